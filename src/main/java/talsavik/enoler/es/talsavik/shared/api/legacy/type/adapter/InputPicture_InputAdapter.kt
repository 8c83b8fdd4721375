package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import p5.b_2
import p5.d_2
import p5.j0_2
import p5.t_2
import t5.f_2
import t5.g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputPicture

internal object InputPicture_InputAdapter : b_2<InputPicture> {
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputPicture {
      error("Input type used in output position")
    }

    /**
     * Every field here is optional. If none is a j0_2.c_2, no fields are written at all.
     */
    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputPicture) {
      if (value.allowedShow is j0_2.c_2) {
        writer.e1("allowedShow")
        // allowedShow uses d_2.l inside d_2.e, unlike the d_2.i of most neighbours.
        d_2.e(d_2.l).b(writer, customScalarAdapters,
            value.allowedShow as j0_2.c_2)
      }
      if (value.placeCode is j0_2.c_2) {
        writer.e1("placeCode")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.placeCode as j0_2.c_2)
      }
      if (value.cityCode is j0_2.c_2) {
        writer.e1("cityCode")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.cityCode as j0_2.c_2)
      }
      if (value.date is j0_2.c_2) {
        writer.e1("date")
        // date uses d_2.k, not the d_2.i used by placeCode, cityCode, uri and action.
        d_2.e(d_2.k).b(writer, customScalarAdapters, value.date as
            j0_2.c_2)
      }
      if (value.uri is j0_2.c_2) {
        writer.e1("uri")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.uri as j0_2.c_2)
      }
      if (value.action is j0_2.c_2) {
        writer.e1("action")
        d_2.e(d_2.i).b(writer, customScalarAdapters,
            value.action as j0_2.c_2)
      }
    }
}
