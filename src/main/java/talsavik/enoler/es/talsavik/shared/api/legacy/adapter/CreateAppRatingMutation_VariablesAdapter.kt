/*
 * Writes the app-rating mutation's variables into an object opened by the caller. fromJson always
 * throws, since variables are never parsed.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*

object CreateAppRatingMutation_VariablesAdapter:
    com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation) {
    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    // comment is an Optional. Absent leaves the key out entirely, while Present writes it,
    // including an explicit JSON null when the wrapped value is null. rating is written on every
    // call.
    if (value.comment is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
