package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

object CreateAccountOptinMutation_ResponseAdapter {
  /**
   * Reads and writes the createAccountOptin object. The order of RESPONSE_NAMES fixes which index
   * each when branch matches, so reordering the list changes the mapping.
   */
  object CreateAccountOptin: p5.b_2<talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.CreateAccountOptin> {
    val RESPONSE_NAMES = listOf("id", "version")

    override fun fromJson(reader: t5.f_2, customScalarAdapters: p5.t_2): talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.CreateAccountOptin {
      var id: Int? = null
      var version: Int? = null
      while (true) {
        // Index 0 fills id and index 1 fills version, so the two fields may arrive in either
        // order. Any other result ends the loop.
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> id = p5.d_2.b.fromJson(reader, customScalarAdapters)
          1 -> version = p5.d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either never appeared, !! throws NullPointerException instead
      // of building a partial object.
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.CreateAccountOptin(id!!, version!!)
    }

    override fun toJson(writer: t5.g_2, customScalarAdapters: p5.t_2, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.CreateAccountOptin) {
      writer.e1("id")
      p5.d_2.b.toJson(writer, customScalarAdapters, value.id)
      writer.e1("version")
      p5.d_2.b.toJson(writer, customScalarAdapters, value.version)
    }
  }

  object Data: p5.b_2<talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.Data> {
    val RESPONSE_NAMES = listOf("createAccountOptin")

    override fun fromJson(reader: t5.f_2, customScalarAdapters: p5.t_2): talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.Data {
      var createAccountOptin: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.CreateAccountOptin? = null
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> createAccountOptin = p5.d_2.b(p5.d_2.d(CreateAccountOptin, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createAccountOptin is still null here when its key was absent, and Data accepts that.
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.Data(createAccountOptin)
    }

    override fun toJson(writer: t5.g_2, customScalarAdapters: p5.t_2, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.Data) {
      writer.e1("createAccountOptin")
      p5.d_2.b(p5.d_2.d(CreateAccountOptin, false, 1, null)).toJson(writer, customScalarAdapters, value.createAccountOptin)
    }
  }
}
