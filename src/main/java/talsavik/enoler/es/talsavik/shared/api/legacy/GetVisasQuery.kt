/*
 * Describes a GraphQL query that takes a country and returns visa and passport data through the
 * VisasResponse fragment. serializeVariables writes country through the variables adapter,
 * document() supplies the query text, and adapter() parses the reply into Data, whose visas field
 * may be null. Queries with equal country strings are equal objects.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetVisasQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetVisasQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.GetVisasQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

data class GetVisasQuery(
  val country: String
) : l0_2<GetVisasQuery.Data> {
  public data class Data(
    val visas: Visas?
  ) : l0_2.Data

  /**
   * __typename is selected alongside the fragment, and the fragment's fields arrive as a separate
   * VisasResponse object rather than inline.
   */
  public data class Visas(
    val __typename: String,
    val visasResponse: VisasResponse
  )

  public companion object {
    public const val OPERATION_ID: String =
        "520a55852375dadbed75a2b03680836b953b4eb3da0dbb016a577a97dcdc8630"

    /**
     * The query spreads VisasResponse, which in turn spreads Visa and Passport, so all three
     * fragment definitions follow the operation in the document for the server to resolve them.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getVisas(\$country: String!) { visas: visas(country: \$country) { __typename ...VisasResponse } }  fragment Visa on Visa { passportDestination visaType }  fragment Passport on Passport { code name points ranking visaFree visaOnArrival visaRequired }  fragment VisasResponse on visasResponse { visas { __typename ...Visa } passports { __typename ...Passport } }"

    public const val OPERATION_NAME: String = "getVisas"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetVisasQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetVisasQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type).selections(GetVisasQuerySelections.__root).build()
}
