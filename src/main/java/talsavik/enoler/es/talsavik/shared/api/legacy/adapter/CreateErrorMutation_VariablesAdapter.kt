package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

object CreateErrorMutation_VariablesAdapter:
    p5.b_2<talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation> {
  override fun fromJson(reader: t5.f_2, customScalarAdapters: p5.t_2): talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: t5.g_2, customScalarAdapters: p5.t_2, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation) {
    // description and project are always written. uid, endpoint and token are written only when
    // they are p5.j0_2.c_2 values. Any other value drops the key instead of sending null.
    writer.e1("description")
    p5.d_2.a.toJson(writer, customScalarAdapters, value.description)
    writer.e1("project")
    p5.d_2.a.toJson(writer, customScalarAdapters, value.project)
    if (value.uid is p5.j0_2.c_2) {
      writer.e1("uid")
      p5.d_2.e(p5.d_2.i).b(writer, customScalarAdapters, value.uid)
    }
    if (value.endpoint is p5.j0_2.c_2) {
      writer.e1("endpoint")
      p5.d_2.e(p5.d_2.i).b(writer, customScalarAdapters, value.endpoint)
    }
    if (value.token is p5.j0_2.c_2) {
      writer.e1("token")
      p5.d_2.e(p5.d_2.i).b(writer, customScalarAdapters, value.token)
    }
  }
}
