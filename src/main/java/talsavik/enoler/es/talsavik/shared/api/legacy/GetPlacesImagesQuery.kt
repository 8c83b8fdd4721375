/*
 * Describes a GraphQL query that sends a list of place codes and gets back, for each code, a list
 * of image strings. The Apollo runtime reads id(), document() and name() to identify the
 * operation. It calls serializeVariables to write the codes list, then parses the response JSON
 * through adapter() into Data, while rootField() supplies the field tree for caching. Because this
 * is a data class, two queries with equal codes lists are equal.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetPlacesImagesQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetPlacesImagesQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.GetPlacesImagesQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

/**
 * Elements may be null, matching the declared variable type [String]!, where only the list itself
 * is required.
 */
data class GetPlacesImagesQuery(
  val codes: List<String?>
) : l0_2<GetPlacesImagesQuery.Data> {
  public data class Data(
    val getPlacesImages: List<GetPlacesImage?>
  ) : l0_2.Data {
    /**
     * Drops null entries and keeps the order, so [a, null, b] gives [a, b]; each call builds a new
     * list.
     */
    public inline fun getPlacesImagesFilterNotNull(): List<GetPlacesImage> =
        getPlacesImages.filterNotNull()
  }

  public data class GetPlacesImage(
    val code: String,
    val images: List<String?>
  ) {
    public inline fun imagesFilterNotNull(): List<String> =
        images.filterNotNull()
  }

  public companion object {
    public const val OPERATION_ID: String =
        "40d7600a62b7d7ea536882acbcf9cddd3097cf6337405adb624c55156c5f2c8a"

    /**
     * The \$ escapes stop Kotlin string templating, so the server receives the literal $codes
     * variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getPlacesImages(\$codes: [String]!) { getPlacesImages(codes: \$codes) { code images } }"

    public const val OPERATION_NAME: String = "getPlacesImages"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPlacesImagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPlacesImagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type).selections(GetPlacesImagesQuerySelections.__root).build()

  public inline fun codesFilterNotNull(): List<String> = codes.filterNotNull()
}
