package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.IncrementSearchedCityMutation

object IncrementSearchedCityMutation_ResponseAdapter {
  object Data : Adapter<IncrementSearchedCityMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("incrementSearchedCity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IncrementSearchedCityMutation.Data {
      var incrementSearchedCity: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The result is nullable, so an explicit null or a missing key both leave
          // incrementSearchedCity null and do not throw.
          0 -> incrementSearchedCity = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IncrementSearchedCityMutation.Data(
        incrementSearchedCity = incrementSearchedCity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IncrementSearchedCityMutation.Data
    ) {
      // The key is always written, even when the value is null.
      writer.name("incrementSearchedCity")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.incrementSearchedCity)
    }
  }
}
