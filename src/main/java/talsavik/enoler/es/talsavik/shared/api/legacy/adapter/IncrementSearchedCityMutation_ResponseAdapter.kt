/*
 * Parses and writes the mutation's response, whose only field, incrementSearchedCity, is a
 * nullable Boolean. fromJson collects that field by selectName index, and toJson writes it back
 * under the same name.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.IncrementSearchedCityMutation

object IncrementSearchedCityMutation_ResponseAdapter {
  object Data : Adapter<IncrementSearchedCityMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("incrementSearchedCity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IncrementSearchedCityMutation.Data {
      var incrementSearchedCity: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through the nullable adapter, a JSON null stays null.
          0 -> incrementSearchedCity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here. If the field is absent or null, Data is still built, with
      // incrementSearchedCity set to null, instead of the parse failing.
      return IncrementSearchedCityMutation.Data(
        incrementSearchedCity = incrementSearchedCity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IncrementSearchedCityMutation.Data
    ) {
      writer.name("incrementSearchedCity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.incrementSearchedCity)
    }
  }
}
