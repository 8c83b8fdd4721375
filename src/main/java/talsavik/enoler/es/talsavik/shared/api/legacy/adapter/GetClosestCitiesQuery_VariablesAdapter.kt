/*
 * Writes the closest-cities query's variables as JSON fields and refuses to read them back.
 * Latitude and longitude are always written as numbers. Locale is written only when the caller
 * supplied one, which keeps an unset locale distinct from an explicit null.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.GetClosestCitiesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "PropertyName", "RemoveRedundantQualifierName", "FunctionName",
    "UNUSED_VARIABLE")
public object GetClosestCitiesQuery_VariablesAdapter : Adapter<GetClosestCitiesQuery> {
  /**
   * Calling this throws IllegalStateException; these variables are only ever serialized.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetClosestCitiesQuery = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetClosestCitiesQuery,
  ) {
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    // The locale is only written when it was given
    if (value.locale is Optional.Present) {
      writer.name("locale")
      // present() unwraps the Optional, so Present(null) writes a JSON null and Present("x")
      // writes the string "x".
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
  }
}
