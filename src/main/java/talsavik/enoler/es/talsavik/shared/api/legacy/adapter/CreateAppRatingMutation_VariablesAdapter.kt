package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

object CreateAppRatingMutation_VariablesAdapter:
    p5.b_2<talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation> {
  override fun fromJson(reader: t5.f_2, customScalarAdapters: p5.t_2): talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: t5.g_2, customScalarAdapters: p5.t_2, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation) {
    writer.e1("rating")
    p5.d_2.b.toJson(writer, customScalarAdapters, value.rating)
    // comment is written only when it is a p5.j0_2.c_2 value. Any other value omits the key
    // entirely rather than sending null.
    if (value.comment is p5.j0_2.c_2) {
      writer.e1("comment")
      p5.d_2.e(p5.d_2.i).b(writer, customScalarAdapters, value.comment)
    }
  }
}
