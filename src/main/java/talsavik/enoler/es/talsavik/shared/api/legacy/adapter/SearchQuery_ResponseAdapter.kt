package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.SearchQuery

public object SearchQuery_ResponseAdapter {
  public object Data : Adapter<SearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Data {
      var search: List<SearchQuery.Search?>? = null
      while (true) {
        // Branch 0 is the position of "search" in RESPONSE_NAMES. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search = Adapters.list(Adapters.nullable(Adapters.obj(Search))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "search" is missing or null, the !! throws NullPointerException. Elements inside the
      // list may still be null.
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
      Adapters.list(Adapters.nullable(Adapters.obj(Search))).toJson(writer, customScalarAdapters,
          value.search)
    }
  }

  /**
   * Every field of a search result is nullable, so an absent key leaves that field null.
   */
  public object Search : Adapter<SearchQuery.Search> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "personalData", "friendshipType",
        "isPrivate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Search {
      var id: Int? = null
      var personalData: SearchQuery.PersonalData? = null
      var friendshipType: String? = null
      var isPrivate: Boolean? = null
      while (true) {
        // Branch numbers follow the order of RESPONSE_NAMES ("id", "personalData",
        // "friendshipType", "isPrivate"). Both must change together.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> personalData = Adapters.nullable(Adapters.obj(PersonalData)).fromJson(reader,
              customScalarAdapters)
          2 -> friendshipType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isPrivate = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Search(
        id = id,
        personalData = personalData,
        friendshipType = friendshipType,
        isPrivate = isPrivate
      )
    }

    /**
     * All four keys are always written, in the same order as RESPONSE_NAMES, whatever their
     * values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Search,
    ) {
      writer.name("id")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("personalData")
      Adapters.nullable(Adapters.obj(PersonalData)).toJson(writer, customScalarAdapters,
          value.personalData)
      writer.name("friendshipType")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.friendshipType)
      writer.name("isPrivate")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivate)
    }
  }

  /**
   * uid and originCountry are read with non-null adapters. pictureUrl and nickname may be null.
   */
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
          0 -> uid = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> originCountry = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pictureUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nickname = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "uid" or "originCountry" never appears in the object, the !! throws
      // NullPointerException. A missing "pictureUrl" or "nickname" just stays null.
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
      // uid and originCountry go through the non-null string adapter, so they are written as
      // strings.
      writer.name("uid")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("originCountry")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.originCountry)
      writer.name("pictureUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("nickname")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
