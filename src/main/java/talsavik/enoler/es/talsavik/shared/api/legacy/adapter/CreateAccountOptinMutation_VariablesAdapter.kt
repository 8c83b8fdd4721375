package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

object CreateAccountOptinMutation_VariablesAdapter:
    p5.b_2<talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation> {
  override fun fromJson(reader: t5.f_2, customScalarAdapters: p5.t_2): talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation {
    // Reading variables back is unsupported. This always throws IllegalStateException, so only
    // toJson may be called.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: t5.g_2, customScalarAdapters: p5.t_2, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation) {
    // entityType is written every time, with no presence check.
    writer.e1("entityType")
    p5.d_2.a.toJson(writer, customScalarAdapters, value.entityType)
  }
}
