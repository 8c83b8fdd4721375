package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

object CreateErrorMutation_ResponseAdapter {
  /**
   * Pairs __typename with the Id fragment, decoded from the same object in two passes.
   */
  object CreateError: p5.b_2<talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.CreateError> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: t5.f_2, customScalarAdapters: p5.t_2): talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.CreateError {
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the loop. Only __typename is captured here.
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> __typename = p5.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the Id fragment adapter reads the same object
      reader.o()
      val id = talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter.Id.fromJson(reader, customScalarAdapters)
      // A missing __typename makes !! throw NullPointerException, after the Id fragment has
      // already been read.
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.CreateError(__typename!!, id)
    }

    override fun toJson(writer: t5.g_2, customScalarAdapters: p5.t_2, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.CreateError) {
      writer.e1("__typename")
      p5.d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written for id, so the fragment's fields merge into the object that already
      // holds __typename.
      talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter.Id.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data: p5.b_2<talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.Data> {
    val RESPONSE_NAMES = listOf("createError")

    override fun fromJson(reader: t5.f_2, customScalarAdapters: p5.t_2): talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.Data {
      var createError: talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.CreateError? = null
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          // createError stays nullable in Data. toJson below uses the same chain, so keep both
          // sides identical.
          0 -> createError = p5.d_2.b(p5.d_2.c(CreateError, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.Data(createError)
    }

    override fun toJson(writer: t5.g_2, customScalarAdapters: p5.t_2, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.Data) {
      writer.e1("createError")
      p5.d_2.b(p5.d_2.c(CreateError, true)).toJson(writer, customScalarAdapters, value.createError)
    }
  }
}
