package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import p5.b_2
import p5.d_2
import p5.j0_2
import p5.t_2
import t5.f_2
import t5.g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputCity

/**
 * Writes an InputCity's fields. The type is write-only, so fromJson always throws
 * IllegalStateException.
 */
internal object InputCity_InputAdapter : b_2<InputCity> {
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputCity {
      error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputCity) {
      writer.e1("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      // Optional field. Its key and value are written only when the value is a j0_2.c_2. Otherwise
      // nothing at all is written for it, not even the key.
      if (value.state is j0_2.c_2) {
        writer.e1("state")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.state as j0_2.c_2)
      }
      if (value.country is j0_2.c_2) {
        writer.e1("country")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.country as j0_2.c_2)
      }
      // latitude and longitude are always written, in this fixed spot between optional fields.
      writer.e1("latitude")
      d_2.c.toJson(writer, customScalarAdapters, value.latitude)

      writer.e1("longitude")
      d_2.c.toJson(writer, customScalarAdapters, value.longitude)

      if (value.status is j0_2.c_2) {
        writer.e1("status")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.status as j0_2.c_2)
      }
      if (value.locale is j0_2.c_2) {
        writer.e1("locale")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.locale as j0_2.c_2)
      }
      if (value.subState is j0_2.c_2) {
        writer.e1("subState")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.subState as j0_2.c_2)
      }
      if (value.givenName is j0_2.c_2) {
        writer.e1("givenName")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.givenName as j0_2.c_2)
      }
      if (value.action is j0_2.c_2) {
        writer.e1("action")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.action as j0_2.c_2)
      }
    }
}
