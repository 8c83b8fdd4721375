/*
 * Reads and writes the JSON response of the currency converter query. Data holds a required list
 * of CurrencyConverter entries, and each entry has a source string, a target string and a Double
 * exchange value. fromJson loops over the object's field names, indexes them through
 * RESPONSE_NAMES and hands each value to the matching scalar or nested adapter. It then builds the
 * result with every field required, and toJson writes the fields back in list order.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.CurrencyConverterQuery

/**
 * @suppress
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
object CurrencyConverterQuery_ResponseAdapter {
  /**
   * @suppress
   */
  object Data : Adapter<CurrencyConverterQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("currencyConverter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyConverterQuery.Data {
      var currencyConverter: List<CurrencyConverterQuery.CurrencyConverter>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, and obj(false) decodes each element as a non-null
          // CurrencyConverter object.
          0 -> currencyConverter = CurrencyConverter.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrencyConverterQuery.Data(
        currencyConverter = currencyConverter!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrencyConverterQuery.Data
    ) {
      writer.name("currencyConverter")
      // The whole list is written as one JSON array, with each entry as an object in source,
      // target, exchange order.
      CurrencyConverter.obj(false).list().toJson(writer,
          customScalarAdapters, value.currencyConverter)

    }
  }

  /**
   * @suppress
   */
  object CurrencyConverter : Adapter<CurrencyConverterQuery.CurrencyConverter> {
    /**
     * Example: {"source":"USD","target":"EUR","exchange":0.9} selects indexes 0, 1 and 2 in turn
     * and yields CurrencyConverter(source = "USD", target = "EUR", exchange = 0.9).
     */
    val RESPONSE_NAMES: List<String> = listOf("source", "target", "exchange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyConverterQuery.CurrencyConverter {
      var source: String? = null
      var target: String? = null
      var exchange: kotlin.Double? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> target = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> exchange = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required; if any is missing from the JSON object, its local stays
      // null and the matching !! throws.
      return CurrencyConverterQuery.CurrencyConverter(
        source = source!!,
        target = target!!,
        exchange = exchange!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrencyConverterQuery.CurrencyConverter
    ) {
      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("target")
      StringAdapter.toJson(writer, customScalarAdapters, value.target)

      writer.name("exchange")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.exchange)
    }
  }
}
