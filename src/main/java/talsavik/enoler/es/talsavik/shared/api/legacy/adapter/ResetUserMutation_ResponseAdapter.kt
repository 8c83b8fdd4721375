package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.ResetUserMutation

public object ResetUserMutation_ResponseAdapter {
  /**
   * resetUser is nullable, so a missing "resetUser" key and a JSON null both give null.
   */
  public object Data : Adapter<ResetUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("resetUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetUserMutation.Data {
      var resetUser: Boolean? = null
      while (true) {
        // Each branch number is a position in RESPONSE_NAMES, so reordering that list without the
        // branches mixes up fields. The loop stops on any other result.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resetUser = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetUserMutation.Data(
        resetUser = resetUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetUserMutation.Data,
    ) {
      writer.name("resetUser")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resetUser)
    }
  }
}
