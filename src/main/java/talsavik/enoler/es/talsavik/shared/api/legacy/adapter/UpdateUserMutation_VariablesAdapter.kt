/*
 * Writes the variables of an UpdateUserMutation as name/value pairs into a JSON writer for a
 * GraphQL request. Each of the nine fields is an Optional. Absent fields are skipped, so their
 * keys never appear, while Present fields are written, and Present(null) is written as an explicit
 * null. Only names and values are written, so the caller must already have begun the enclosing
 * object. Reading is not supported.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.UpdateUserMutation

object UpdateUserMutation_VariablesAdapter : b_2<UpdateUserMutation> {
  override fun fromJson(reader: f_2, customScalarAdapters: t_2): UpdateUserMutation {
    // Variables only go out in a request, so decoding them always fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: t_2, value: UpdateUserMutation) {
    // An Absent email writes nothing, not even the key; Present(null) still writes "email": null.
    if (value.email is j0_2.Present) {
      writer.name("email")
      // present() makes the adapter unwrap the Optional.Present and write its inner value, so it
      // must only receive Present values, which the check above ensures.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.language is j0_2.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.lastSynchronized is j0_2.Present) {
      writer.name("lastSynchronized")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.lastSynchronized)
    }
    if (value.name is j0_2.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.picture is j0_2.Present) {
      writer.name("picture")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.picture)
    }
    if (value.timesAccessed is j0_2.Present) {
      writer.name("timesAccessed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.timesAccessed)
    }
    if (value.nickname is j0_2.Present) {
      writer.name("nickname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nickname)
    }
    if (value.isPrivate is j0_2.Present) {
      writer.name("isPrivate")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPrivate)
    }
    if (value.notificationToken is j0_2.Present) {
      writer.name("notificationToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notificationToken)
    }
  }
}
