package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import p5.b_2
import p5.d_2
import p5.t_2
import t5.f_2
import t5.g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputEntity

internal object InputEntity_InputAdapter : b_2<InputEntity> {
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputEntity {
      error("Input type used in output position")
    }

    /**
     * Both fields are required and always written: entity through d_2.b, date through d_2.a.
     */
    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputEntity) {
      writer.e1("entity")
      d_2.b.toJson(writer, customScalarAdapters, value.entity)

      writer.e1("date")
      d_2.a.toJson(writer, customScalarAdapters, value.date)
    }
}
