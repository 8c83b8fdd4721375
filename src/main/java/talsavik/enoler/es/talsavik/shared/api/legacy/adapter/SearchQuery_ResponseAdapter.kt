/*
 * Converts the JSON response of SearchQuery into SearchQuery.Data and back. Data reads the search
 * array and hands each element to Search, which in turn hands the personalData object to
 * PersonalData, so parsing walks down the nesting one adapter per object level. Each fromJson
 * collects fields in local variables inside a selectName loop and builds the model only after the
 * loop ends, so keys may arrive in any order. Nullable fields stay null when absent, while
 * required ones are forced with !! and fail the parse if missing.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.SearchQuery

public object SearchQuery_ResponseAdapter {
  public object Data : Adapter<SearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Data {
      // search is required. If the key never appears, the !! below throws NullPointerException
      // instead of building Data.
      var search: List<SearchQuery.Search?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes each element object, nullable() keeps null elements as null,
          // and list() reads the array, which gives a List<Search?>.
          0 -> search = Search.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Data(
        search = search!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Data,
    ) {
      writer.name("search")
      Search.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.search)
    }
  }

  public object Search : Adapter<SearchQuery.Search> {
    /**
     * Order matters, because the when branches below match these positions, so 0 is id and 3 is
     * isPrivate.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "personalData", "friendshipType",
        "isPrivate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Search {
      var id: Int? = null
      var personalData: SearchQuery.PersonalData? = null
      var friendshipType: String? = null
      var isPrivate: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null yields a null personalData, and otherwise PersonalData reads the nested
          // object.
          1 -> personalData = PersonalData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> friendshipType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isPrivate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is nullable, so an empty object yields a Search with all four values null.
      return SearchQuery.Search(
        id = id,
        personalData = personalData,
        friendshipType = friendshipType,
        isPrivate = isPrivate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Search,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("personalData")
      PersonalData.obj().nullable().toJson(writer, customScalarAdapters,
          value.personalData)
      writer.name("friendshipType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.friendshipType)
      writer.name("isPrivate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivate)
    }
  }

  public object PersonalData : Adapter<SearchQuery.PersonalData> {
    public val RESPONSE_NAMES: List<String> = listOf("uid", "originCountry", "pictureUrl",
        "nickname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.PersonalData {
      var uid: String? = null
      var originCountry: String? = null
      var pictureUrl: String? = null
      var nickname: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uid and originCountry use the non-null StringAdapter, unlike pictureUrl and nickname.
          0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> originCountry = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking uid or originCountry fails here with NullPointerException, while
      // pictureUrl and nickname may be absent.
      return SearchQuery.PersonalData(
        uid = uid!!,
        originCountry = originCountry!!,
        pictureUrl = pictureUrl,
        nickname = nickname
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.PersonalData,
    ) {
      // Fields are written in RESPONSE_NAMES order without braces, which obj() adds when Search
      // writes this nested object.
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("originCountry")
      StringAdapter.toJson(writer, customScalarAdapters, value.originCountry)
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
