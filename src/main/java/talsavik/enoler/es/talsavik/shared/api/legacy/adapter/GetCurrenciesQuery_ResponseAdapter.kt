/*
 * Converts the currencies query response into GetCurrenciesQuery.Data and back. Data reads the
 * top-level "currencies" array and passes each element to Currency, which reads the two required
 * string fields "code" and "name". Here both the list and its elements may be null. A missing or
 * null "currencies" value therefore gives a null list rather than an error.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.GetCurrenciesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "PropertyName", "RemoveRedundantQualifierName", "FunctionName",
    "UNUSED_VARIABLE")
public object GetCurrenciesQuery_ResponseAdapter {
  /**
   * Adapter for serializing [GetCurrenciesQuery.Data] objects.
   */
  public object Data : Adapter<GetCurrenciesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("currencies")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrenciesQuery.Data {
      var _currencies: List<GetCurrenciesQuery.Currency?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() accepts a JSON null for the whole array, and the inner one
          // accepts null entries; for example, [null, {...}] gives a two-element list whose first
          // entry is null.
          0 ->
              _currencies =
                  Currency.obj().nullable().list().nullable().fromJson(
                      reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so the result is null when the key was absent.
      return GetCurrenciesQuery.Data(
        currencies = _currencies
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCurrenciesQuery.Data,
    ) {
      writer.name("currencies")
      Currency.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.currencies)
    }
  }

  /**
   * Adapter for serializing [GetCurrenciesQuery.Currency] objects.
   */
  public object Currency : Adapter<GetCurrenciesQuery.Currency> {
    /**
     * Index 0 fills code and index 1 fills name, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrenciesQuery.Currency {
      var code: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a currency object lacking either one throws NullPointerException
      // here.
      return GetCurrenciesQuery.Currency(
        code = code!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCurrenciesQuery.Currency,
    ) {
      // Output order is always code, then name, whatever order the fields had on input.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
