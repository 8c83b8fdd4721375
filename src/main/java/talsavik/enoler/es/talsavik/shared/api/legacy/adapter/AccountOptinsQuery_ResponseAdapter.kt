/*
 * Decodes and encodes the JSON reply of the account opt-ins query. Data reads the "accountOptins"
 * array and hands each element to AccountOptin, wrapped as obj().nullable().list(), so the array
 * itself is required but single entries may be null. AccountOptin reads three nullable scalars,
 * picked by their position in RESPONSE_NAMES. Both toJson methods write the same names in the same
 * order and leave the object braces to the obj() wrapper.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.AccountOptinsQuery

object AccountOptinsQuery_ResponseAdapter {

  /**
   * @see AccountOptinsQuery.Data
   */
  object Data : Adapter<AccountOptinsQuery.Data> {
    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches in fromJson match on that index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "accountOptins"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountOptinsQuery.Data {
      var accountOptins: List<AccountOptinsQuery.AccountOptin?>? = null

      // Reads fields until selectName returns something other than a known index, which ends this
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountOptins =
              AccountOptin.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If "accountOptins" never appeared, the variable is still null and !! throws
      // NullPointerException instead of building Data.
      return AccountOptinsQuery.Data(
        accountOptins = accountOptins!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountOptinsQuery.Data
    ) {
      writer.name("accountOptins")
      AccountOptin.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.accountOptins)
    }
  }

  /**
   * @see AccountOptinsQuery.AccountOptin
   */
  object AccountOptin : Adapter<AccountOptinsQuery.AccountOptin> {
    val RESPONSE_NAMES: List<String> = listOf(
      "entityType",
      "accepted",
      "actual"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountOptinsQuery.AccountOptin {
      // Fields left out of the JSON stay null, which the model accepts because each of these
      // properties is nullable.
      var entityType: String? = null
      var accepted: Int? = null
      var actual: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entityType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accepted = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> actual = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AccountOptinsQuery.AccountOptin(
        entityType = entityType,
        accepted = accepted,
        actual = actual
      )
    }

    /**
     * Writes only field names and values; the surrounding braces come from the obj() adapter that
     * Data uses around this one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountOptinsQuery.AccountOptin
    ) {
      writer.name("entityType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityType)
      writer.name("accepted")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.accepted)
      writer.name("actual")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.actual)
    }
  }
}
