package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import p5.b_2
import p5.d_2
import p5.j0_2
import p5.t_2
import t5.f_2
import t5.g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputCountry

internal object InputCountry_InputAdapter : b_2<InputCountry> {
    /**
     * Always throws IllegalStateException, because this adapter only writes.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputCountry {
      error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputCountry) {
      // country is always written. The fields after it appear only when they are a j0_2.c_2.
      writer.e1("country")
      d_2.a.toJson(writer, customScalarAdapters, value.country)
      if (value.status is j0_2.c_2) {
        writer.e1("status")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.status as j0_2.c_2)
      }
      if (value.isOrigin is j0_2.c_2) {
        writer.e1("isOrigin")
        // isOrigin goes through d_2.l, while status and action go through d_2.i.
        d_2.e(d_2.l).b(writer, customScalarAdapters,
            value.isOrigin as j0_2.c_2)
      }
      if (value.action is j0_2.c_2) {
        writer.e1("action")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.action as j0_2.c_2)
      }
    }
}
