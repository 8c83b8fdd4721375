/*
 * Turns the JSON response of the account opt-in mutation into CreateAccountOptinMutation.Data and
 * back. Data.fromJson reads the top-level createAccountOptin field and hands its object to the
 * CreateAccountOptin adapter through obj().nullable(). A JSON null there gives a null field, while
 * an object is parsed into id and version. toJson walks the same path in reverse, writing the
 * field names in the order listed in RESPONSE_NAMES.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*

object CreateAccountOptinMutation_ResponseAdapter {
  object CreateAccountOptin: com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.CreateAccountOptin> {
    /**
     * The index in this list is what selectName returns, so its order must match the when branches
     * below: 0 is id and 1 is version.
     */
    val RESPONSE_NAMES = listOf("id", "version")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.CreateAccountOptin {
      var id: Int? = null
      var version: Int? = null
      // Loops until selectName reports no further listed field. If a name appears twice, the later
      // value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> version = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If id or version never appeared in the object, the !! throws
      // NullPointerException rather than building a partial value.
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.CreateAccountOptin(id!!, version!!)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.CreateAccountOptin) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("version")
      IntAdapter.toJson(writer, customScalarAdapters, value.version)
    }
  }

  object Data: com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.Data> {
    val RESPONSE_NAMES = listOf("createAccountOptin")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.Data {
      var createAccountOptin: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.CreateAccountOptin? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so it reads one JSON object, and nullable() lets a JSON null
          // become a null createAccountOptin; this adapter never rewinds, so no buffering is asked
          // for.
          0 -> createAccountOptin = CreateAccountOptin.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.Data(createAccountOptin)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation.Data) {
      writer.name("createAccountOptin")
      CreateAccountOptin.obj().nullable().toJson(writer, customScalarAdapters, value.createAccountOptin)
    }
  }
}
