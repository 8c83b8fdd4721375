package talsavik.enoler.es.talsavik.shared.api.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.GetPersonalDataQuery
import talsavik.enoler.es.talsavik.shared.api.type.FriendshipType
import talsavik.enoler.es.talsavik.shared.api.type.adapter.FriendshipType_ResponseAdapter

/**
 * Each nested adapter fills nullable locals from matching keys, then asserts the required ones
 * when constructing the result.
 */
object GetPersonalDataQuery_ResponseAdapter {
  object Data : Adapter<GetPersonalDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery.Data {
      var _user: GetPersonalDataQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = Adapters.obj(User).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPersonalDataQuery.Data(
        user = _user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery.Data) {
      writer.name("user")
      Adapters.obj(User).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Friend : Adapter<GetPersonalDataQuery.Friend> {
    /**
     * Index 0 is friendshipType and 3 is userId; reordering this list without the when branches
     * would read values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("friendshipType", "nickname", "pictureUrl", "userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery.Friend {
      var _friendshipType: FriendshipType? = null
      var _nickname: String? = null
      var _pictureUrl: String? = null
      var _userId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // friendshipType is decoded through FriendshipType_ResponseAdapter rather than a string
          // adapter.
          0 -> _friendshipType = FriendshipType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // pictureUrl is the only optional field of Friend; a missing or null value stays null.
          2 -> _pictureUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing friendshipType, nickname or userId makes the matching !! throw a
      // NullPointerException.
      return GetPersonalDataQuery.Friend(
        friendshipType = _friendshipType!!,
        nickname = _nickname!!,
        pictureUrl = _pictureUrl,
        userId = _userId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery.Friend) {
      writer.name("friendshipType")
      FriendshipType_ResponseAdapter.toJson(writer, customScalarAdapters, value.friendshipType)
      writer.name("nickname")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("pictureUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("userId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  object Friendship : Adapter<GetPersonalDataQuery.Friendship> {
    val RESPONSE_NAMES: List<String> = listOf("friends", "friendshipType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery.Friendship {
      var _friends: List<GetPersonalDataQuery.Friend>? = null
      var _friendshipType: FriendshipType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // friends is read as a non-nullable list, so a missing key fails at the !! below rather
          // than yielding an empty list.
          0 -> _friends = Adapters.list(Adapters.obj(Friend)).fromJson(reader, customScalarAdapters)
          1 -> _friendshipType = FriendshipType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPersonalDataQuery.Friendship(
        friends = _friends!!,
        friendshipType = _friendshipType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery.Friendship) {
      writer.name("friends")
      Adapters.list(Adapters.obj(Friend)).toJson(writer, customScalarAdapters, value.friends)
      writer.name("friendshipType")
      FriendshipType_ResponseAdapter.toJson(writer, customScalarAdapters, value.friendshipType)
    }
  }

  object PersonalData : Adapter<GetPersonalDataQuery.PersonalData> {
    /**
     * Ten names are matched by position to branches 0 to 9 below. "isPrivate" at index 1 is read
     * as a Boolean and "sync" at index 8 as a Double.
     */
    val RESPONSE_NAMES: List<String> = listOf("email", "isPrivate", "language", "loginMethod", "name", "nickname", "originCountry", "picture", "sync", "uid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery.PersonalData {
      var _email: String? = null
      var _isPrivate: Boolean? = null
      var _language: String? = null
      var _loginMethod: String? = null
      var _name: String? = null
      var _nickname: String? = null
      var _originCountry: String? = null
      var _picture: String? = null
      var _sync: Double? = null
      var _uid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isPrivate, nickname, originCountry, sync and uid are required; the other five default
          // to null when absent.
          1 -> _isPrivate = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _language = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _loginMethod = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _nickname = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _originCountry = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _picture = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sync = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _uid = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the five required keys is missing, its !! throws, so no PersonalData is built
      // from a partial object.
      return GetPersonalDataQuery.PersonalData(
        email = _email,
        isPrivate = _isPrivate!!,
        language = _language,
        loginMethod = _loginMethod,
        name = _name,
        nickname = _nickname!!,
        originCountry = _originCountry!!,
        picture = _picture,
        sync = _sync!!,
        uid = _uid!!
      )
    }

    /**
     * Every field is written, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery.PersonalData) {
      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("isPrivate")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivate)
      writer.name("language")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("loginMethod")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginMethod)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nickname")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("originCountry")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.originCountry)
      writer.name("picture")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.picture)
      writer.name("sync")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.sync)
      writer.name("uid")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
  }

  object User : Adapter<GetPersonalDataQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("friendship", "id", "personalData")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery.User {
      var _friendship: GetPersonalDataQuery.Friendship? = null
      var _id: Int? = null
      var _personalData: GetPersonalDataQuery.PersonalData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // friendship, id and personalData are all nullable, so a user with none of them still
          // parses.
          0 -> _friendship = Adapters.nullable(Adapters.obj(Friendship)).fromJson(reader, customScalarAdapters)
          1 -> _id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _personalData = Adapters.nullable(Adapters.obj(PersonalData)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPersonalDataQuery.User(
        friendship = _friendship,
        id = _id,
        personalData = _personalData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery.User) {
      writer.name("friendship")
      Adapters.nullable(Adapters.obj(Friendship)).toJson(writer, customScalarAdapters, value.friendship)
      writer.name("id")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("personalData")
      Adapters.nullable(Adapters.obj(PersonalData)).toJson(writer, customScalarAdapters, value.personalData)
    }
  }
}
