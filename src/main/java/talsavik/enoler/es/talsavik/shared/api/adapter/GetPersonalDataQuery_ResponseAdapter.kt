/*
 * Maps the JSON response of GetPersonalDataQuery onto its model tree: Data holds a required User,
 * whose optional friendship and personalData lead to a Friendship with a list of Friend entries
 * and to a PersonalData record. Every fromJson reads field names through selectName against its
 * RESPONSE_NAMES, fills nullable locals, and on leaving the loop enforces required fields with !!,
 * so a missing required key ends in a NullPointerException. Each toJson writes every field, nulls
 * included, in list order, delegating nested objects to obj() wrappers and the friendship enum to
 * FriendshipType_ResponseAdapter.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.GetPersonalDataQuery
import talsavik.enoler.es.talsavik.shared.api.type.FriendshipType
import talsavik.enoler.es.talsavik.shared.api.type.adapter.FriendshipType_ResponseAdapter

object GetPersonalDataQuery_ResponseAdapter {
  object Data : Adapter<GetPersonalDataQuery.Data> {
    /**
     * Index 0 of this list is what the when branch below reads as user; reordering the list
     * without the branches would route values to the wrong local.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery.Data {
      var _user: GetPersonalDataQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested user object around User.fromJson, which itself only
          // reads fields.
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPersonalDataQuery.Data(
        user = _user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery.Data) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Friend : Adapter<GetPersonalDataQuery.Friend> {
    /**
     * Order matters: selectName returns the position in this list, so 0 is friendshipType and 3 is
     * userId.
     */
    val RESPONSE_NAMES: List<String> = listOf("friendshipType", "nickname", "pictureUrl", "userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery.Friend {
      var _friendshipType: FriendshipType? = null
      var _nickname: String? = null
      var _pictureUrl: String? = null
      var _userId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value goes through FriendshipType_ResponseAdapter, the same adapter
          // Friendship uses, so both levels decode it the same way.
          0 -> _friendshipType = FriendshipType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pictureUrl is the only field allowed to stay null; a friend missing nickname, userId or
      // friendshipType makes the matching !! throw.
      return GetPersonalDataQuery.Friend(
        friendshipType = _friendshipType!!,
        nickname = _nickname!!,
        pictureUrl = _pictureUrl,
        userId = _userId!!
      )
    }

    /**
     * The same four names are written back; a null pictureUrl becomes "pictureUrl": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery.Friend) {
      writer.name("friendshipType")
      FriendshipType_ResponseAdapter.toJson(writer, customScalarAdapters, value.friendshipType)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("userId")
      IntAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  object Friendship : Adapter<GetPersonalDataQuery.Friendship> {
    val RESPONSE_NAMES: List<String> = listOf("friends", "friendshipType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery.Friendship {
      var _friends: List<GetPersonalDataQuery.Friend>? = null
      var _friendshipType: FriendshipType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array with obj() around each Friend element, so [] yields an empty
          // list, while a missing key leaves _friends null and the !! below throws.
          0 -> _friends = Friend.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _friendshipType = FriendshipType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPersonalDataQuery.Friendship(
        friends = _friends!!,
        friendshipType = _friendshipType!!
      )
    }

    /**
     * friends is written as a JSON array, each element as an object through the same Friend
     * adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery.Friendship) {
      writer.name("friends")
      Friend.obj().list().toJson(writer, customScalarAdapters, value.friends)
      writer.name("friendshipType")
      FriendshipType_ResponseAdapter.toJson(writer, customScalarAdapters, value.friendshipType)
    }
  }

  object PersonalData : Adapter<GetPersonalDataQuery.PersonalData> {
    /**
     * Ten fields, indexed 0 to 9 in the when below; the adapter chosen per index encodes
     * nullability, e.g. index 1 isPrivate uses BooleanAdapter and is required, while index 0 email
     * uses NullableStringAdapter and may be null.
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
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isPrivate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _loginMethod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _originCountry = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _picture = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sync = DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five fields are required here (isPrivate, nickname, originCountry, sync, uid); for example
      // a payload without uid leaves _uid null and construction throws at uid = _uid!!, while a
      // missing picture just yields picture = null.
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
     * Writes the ten fields in the same order as RESPONSE_NAMES; nullable ones go through Nullable
     * adapters, so a null email is written as "email": null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery.PersonalData) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("isPrivate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivate)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("loginMethod")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginMethod)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("originCountry")
      StringAdapter.toJson(writer, customScalarAdapters, value.originCountry)
      writer.name("picture")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.picture)
      writer.name("sync")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.sync)
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
  }

  object User : Adapter<GetPersonalDataQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("friendship", "id", "personalData")
    /**
     * All three fields are optional: friendship and personalData use nullable() wrappers, so a
     * JSON null or an absent key both leave the property null and no !! is applied.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery.User {
      var _friendship: GetPersonalDataQuery.Friendship? = null
      var _id: Int? = null
      var _personalData: GetPersonalDataQuery.PersonalData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _friendship = Friendship.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _personalData = PersonalData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPersonalDataQuery.User(
        friendship = _friendship,
        id = _id,
        personalData = _personalData
      )
    }

    /**
     * Unlike the variables adapters, a null friendship or personalData is still written, as an
     * explicit JSON null via nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery.User) {
      writer.name("friendship")
      Friendship.obj().nullable().toJson(writer, customScalarAdapters, value.friendship)
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("personalData")
      PersonalData.obj().nullable().toJson(writer, customScalarAdapters, value.personalData)
    }
  }
}
