package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import p5.b_2
import p5.d_2
import p5.j0_2
import p5.t_2
import t5.f_2
import t5.g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputPlace

internal object InputPlace_InputAdapter : b_2<InputPlace> {
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputPlace {
      error("Input type used in output position")
    }

    /**
     * place and entityId are always written. status and action are written only when each is a
     * j0_2.c_2.
     */
    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputPlace) {
      writer.e1("place")
      d_2.a.toJson(writer, customScalarAdapters, value.place)

      if (value.status is j0_2.c_2) {
        writer.e1("status")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.status as j0_2.c_2)
      }
      if (value.action is j0_2.c_2) {
        writer.e1("action")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.action as j0_2.c_2)
      }
      // entityId comes after the optional fields, so it is always the last field written.
      writer.e1("entityId")
      d_2.b.toJson(writer, customScalarAdapters, value.entityId)
    }
}
