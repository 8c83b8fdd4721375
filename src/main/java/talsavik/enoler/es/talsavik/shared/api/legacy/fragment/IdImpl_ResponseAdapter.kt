package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

import p5.b_2
import p5.d_2
import p5.t_2
import t5.f_2
import t5.g_2

object IdImpl_ResponseAdapter {
  object Id : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: f_2,
        customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id {
      var _id: String? = null
      // The loop stops at the first U0 result other than 0; a repeated id key keeps the last
      // value.
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with NullPointerException if no id was read.
      return talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id(
        id = _id!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id,
    ) {
      writer.e1("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
