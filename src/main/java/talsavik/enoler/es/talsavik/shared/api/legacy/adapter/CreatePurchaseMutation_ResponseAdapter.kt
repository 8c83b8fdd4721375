package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

object CreatePurchaseMutation_ResponseAdapter {
  /**
   * Same shape as the other mutation payloads. __typename is read first, then the Id fragment is
   * read from the same object.
   */
  object CreatePurchase :
      p5.b_2<talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.CreatePurchase>
      {
    val RESPONSE_NAMES = listOf("__typename")

    override
        fun fromJson(reader: t5.f_2, customScalarAdapters: p5.t_2):
        talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.CreatePurchase
        {
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the loop, so this pass captures only __typename.
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> __typename = p5.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the Id fragment adapter reads the same object
      reader.o()
      val id =
              talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter.Id.fromJson(reader,
          customScalarAdapters)
      // A response without __typename throws NullPointerException at !!, even when the fragment
      // parsed.
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.CreatePurchase(__typename!!,
          id)
    }

    override
        fun toJson(writer: t5.g_2, customScalarAdapters: p5.t_2, value:
        talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.CreatePurchase
        ) {
      writer.e1("__typename")
      p5.d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Written without its own key so the fragment's fields merge into the object holding
      // __typename.
      talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter.Id.toJson(writer,
          customScalarAdapters, value.id)
    }
  }

  object Data :
      p5.b_2<talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.Data>
      {
    val RESPONSE_NAMES = listOf("createPurchase")

    override
        fun fromJson(reader: t5.f_2, customScalarAdapters: p5.t_2):
        talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.Data {
      var createPurchase: talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.CreatePurchase? = null
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          // toJson uses this same adapter chain. Keep the two identical so reading and writing
          // agree on nullability.
          0 -> createPurchase = p5.d_2.b(p5.d_2.c(CreatePurchase, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // createPurchase remains null when its key never appeared.
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.Data(createPurchase)
    }

    override
        fun toJson(writer: t5.g_2, customScalarAdapters: p5.t_2, value:
        talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.Data) {
      writer.e1("createPurchase")
      p5.d_2.b(p5.d_2.c(CreatePurchase, true)).toJson(writer, customScalarAdapters,
          value.createPurchase)
    }
  }
}
