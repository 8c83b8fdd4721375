package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import p5.b_2
import p5.d_2
import p5.j0_2
import p5.t_2
import t5.f_2
import t5.g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputTerritory

internal object InputTerritory_InputAdapter : b_2<InputTerritory> {
    /**
     * Reading is unsupported: this always throws IllegalStateException.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputTerritory {
      error("Input type used in output position")
    }

    /**
     * territory is always written. status and action are written only when each is a j0_2.c_2;
     * otherwise their keys are left out.
     */
    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputTerritory) {
      writer.e1("territory")
      d_2.a.toJson(writer, customScalarAdapters, value.territory)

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
    }
}
