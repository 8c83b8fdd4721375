/*
 * Describes the search query, which takes one non-null query string and returns a list of matching
 * users. Each match has an optional id, personal data, friendship type and privacy flag. The
 * Apollo client calls serializeVariables to write the $query variable and sends the operation text
 * or id from the companion constants. It then decodes the reply with the response adapter into
 * Data, whose Search and PersonalData classes mirror the fields selected in OPERATION_DOCUMENT.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.SearchQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.SearchQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.SearchQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

/**
 * search user by query
 */
public data class SearchQuery(
  public val query: String
) : com.apollographql.apollo3.api.Query<SearchQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes this whole instance to the variables adapter; query is its only property, so it is
    // the only value that can become $query.
    SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      SearchQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(SearchQuerySelections.__root)
      .build()

  public data class Data(
    public val search: List<Search?>
  ) : com.apollographql.apollo3.api.Query.Data {
    // Drops null entries and keeps the order, so a result of [a, null, b] gives [a, b]. An empty
    // or all-null list gives an empty list.
    public fun searchFilterNotNull(): List<Search> = search.filterNotNull()
  }

  public data class Search(
    public val id: Int?,
    public val personalData: PersonalData?,
    public val friendshipType: String?,
    public val isPrivate: Boolean?
  )

  public data class PersonalData(
    public val uid: String,
    public val originCountry: String,
    public val pictureUrl: String?,
    public val nickname: String?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c4dde3e59d56099704fd47abfc6cc8dbdf5022563b206ae5a46c9eca605970e3"

    public val OPERATION_DOCUMENT: String
      get() = "query search(\$query: String!) { search(query: \$query) { id personalData { uid originCountry pictureUrl nickname } friendshipType isPrivate } }" // ktlint-disable max-line-length

    public const val OPERATION_NAME: String = "search"
  }
}
