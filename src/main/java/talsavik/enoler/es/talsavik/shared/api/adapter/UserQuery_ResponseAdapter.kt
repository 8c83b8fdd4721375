/*
 * Converts the JSON response of UserQuery into nested UserQuery model objects and back, with one
 * adapter object per JSON object type. Reading starts at Data, which hands the "user" object to
 * User. User fans out to Friendship, Locations, PersonalData, Picture and Products; Friendship
 * goes on to Friend, Locations to City and Place, and Place to Data1. Each child is wrapped by
 * obj(), list() or nullable() from the Apollo API. Each fromJson keeps one local per field, fills
 * it while listed names match, then builds the model, applying !! to the fields the model treats
 * as required. Each toJson writes the same keys in the fixed order of its RESPONSE_NAMES list.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2

import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

import talsavik.enoler.es.talsavik.shared.api.UserQuery
import talsavik.enoler.es.talsavik.shared.api.type.EntityType
import talsavik.enoler.es.talsavik.shared.api.type.FriendshipType
import talsavik.enoler.es.talsavik.shared.api.type.Plan
import talsavik.enoler.es.talsavik.shared.api.type.VisitedStatus
import talsavik.enoler.es.talsavik.shared.api.type.Zoom
import talsavik.enoler.es.talsavik.shared.api.type.adapter.EntityType_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.type.adapter.FriendshipType_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.type.adapter.Plan_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.type.adapter.VisitedStatus_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.type.adapter.Zoom_ResponseAdapter

/**
 * Groups the adapters so callers reach them as UserQuery_ResponseAdapter.Data and so on; each
 * object holds only an immutable name list, so one instance serves every parse.
 */
object UserQuery_ResponseAdapter {
  /**
   * Entry point for the whole response: reads and writes the top-level data object, whose only
   * listed key is "user".
   */
  object Data : b_2<UserQuery.Data> {
    /**
     * The position of each name here is the number selectName returns and the when branch below
     * must use; reordering this list without renumbering the branches would route values to the
     * wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user")

    /**
     * Makes no beginObject or endObject call itself, so whoever calls it must handle the braces of
     * the surrounding object; obj() does that only for the nested "user" value.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Data {
      // Starts as null so that a response without a "user" key reaches the !! below still null.
      var user: UserQuery.User? = null
      // Loops over the keys of the current object; any selectName result other than 0 leaves the
      // loop. A repeated "user" key overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when no "user" key was read, because the model field is
      // non-null.
      return UserQuery.Data(
        user = user!!
      )
    }

    /**
     * Writes only the "user" name and its value, with no surrounding beginObject or endObject; the
     * caller must open and close the enclosing object.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Data
    ) {
      // The name is written before its value, since inside a JSON object the writer needs a key
      // ahead of each value.
      writer.name("user")
      // obj() emits the braces around the user object and delegates the fields to User.toJson.
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads and writes the user node; of its six fields only pictures is required, while the other
   * five accept JSON null through nullable() or NullableIntAdapter.
   */
  object User : b_2<UserQuery.User> {
    /**
     * Index mapping: friendship 0, id 1, locations 2, personalData 3, pictures 4, products 5,
     * matching the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("friendship", "id", "locations", "personalData",
        "pictures", "products")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.User {
      // Each local stays null until its key is read, so an absent optional key and an explicit
      // JSON null both end up as null in the model.
      var friendship: UserQuery.Friendship? = null
      var id: Int? = null
      var locations: UserQuery.Locations? = null
      var personalData: UserQuery.PersonalData? = null
      var pictures: List<UserQuery.Picture>? = null
      var products: UserQuery.Products? = null
      while (true) {
        // When a key repeats, the later value replaces the earlier one, since each branch simply
        // reassigns its local.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> friendship = Friendship.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The id is read with NullableIntAdapter, so it may be null here even though
          // Friend.userId below is a required Int.
          1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> locations = Locations.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> personalData = PersonalData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // pictures has no nullable() wrapper, so the response must carry an array for it; an
          // absent key leaves the local null and the !! in the constructor call throws.
          4 -> pictures = Picture.obj().list().fromJson(reader,
              customScalarAdapters)
          5 -> products = Products.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: {"pictures":[],"id":7} makes selectName return 4 and then 1, giving id 7, an
      // empty pictures list and null friendship, locations, personalData and products.
      return UserQuery.User(
        friendship = friendship,
        id = id,
        locations = locations,
        personalData = personalData,
        pictures = pictures!!,
        products = products
      )
    }

    /**
     * Writes all six keys in the same order as RESPONSE_NAMES, emitting JSON null for absent
     * optional values rather than omitting the key.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.User
    ) {
      // nullable() writes JSON null when friendship is null and otherwise lets obj() write the
      // object through Friendship.toJson.
      writer.name("friendship")
      Friendship.obj().nullable().toJson(writer, customScalarAdapters,
          value.friendship)

      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("locations")
      Locations.obj().nullable().toJson(writer, customScalarAdapters,
          value.locations)

      writer.name("personalData")
      PersonalData.obj().nullable().toJson(writer, customScalarAdapters,
          value.personalData)

      writer.name("pictures")
      Picture.obj().list().toJson(writer, customScalarAdapters, value.pictures)

      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * Reads and writes the location lists of a user; all five lists are required, and the three
   * string lists share StringAdapter.list().
   */
  object Locations : b_2<UserQuery.Locations> {
    /**
     * Index mapping: cities 0, countries 1, places 2, territories 3, usaStates 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cities", "countries", "places", "territories",
        "usaStates")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Locations {
      var cities: List<UserQuery.City>? = null
      var countries: List<String>? = null
      var places: List<UserQuery.Place>? = null
      var territories: List<String>? = null
      var usaStates: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // City and Place entries each pass through obj() for their braces and list() for the
          // surrounding array.
          0 -> cities = City.obj().list().fromJson(reader, customScalarAdapters)
          // Plain string lists: each element goes through StringAdapter, not a nullable variant.
          1 -> countries = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          2 -> places = Place.obj().list().fromJson(reader, customScalarAdapters)
          3 -> territories = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          4 -> usaStates = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Any of the five keys missing makes its !! throw, so a locations object is built only when
      // every list was present, though each list may be empty.
      return UserQuery.Locations(
        cities = cities!!,
        countries = countries!!,
        places = places!!,
        territories = territories!!,
        usaStates = usaStates!!
      )
    }

    /**
     * Keys are written in the order cities, countries, places, territories, usaStates, whatever
     * order they arrived in when read.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Locations
    ) {
      writer.name("cities")
      City.obj().list().toJson(writer, customScalarAdapters, value.cities)

      writer.name("countries")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.countries)

      writer.name("places")
      Place.obj().list().toJson(writer, customScalarAdapters, value.places)

      writer.name("territories")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.territories)

      writer.name("usaStates")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.usaStates)
    }
  }

  /**
   * Reads and writes one place entry; every field is required, and the nested data array is made
   * of Data1 items.
   */
  object Place : b_2<UserQuery.Place> {
    /**
     * Index mapping: code 0, data 1, entityType 2, icon 3, zoom 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "data", "entityType", "icon", "zoom")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Place {
      var code: String? = null
      var data: List<UserQuery.Data1>? = null
      var entityType: EntityType? = null
      var icon: String? = null
      var zoom: Zoom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          // EntityType and Zoom values go through their own type adapters rather than
          // StringAdapter, so they come back as EntityType and Zoom values.
          2 -> entityType = EntityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zoom = Zoom_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields use !!, so a place missing any key throws instead of being built partly
      // filled.
      return UserQuery.Place(
        code = code!!,
        data = data!!,
        entityType = entityType!!,
        icon = icon!!,
        zoom = zoom!!
      )
    }

    /**
     * Writes code, data, entityType, icon and zoom in that order; entityType and zoom are written
     * by the same type adapters used for reading.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Place
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)

      writer.name("entityType")
      EntityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.entityType)

      writer.name("icon")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon)

      writer.name("zoom")
      Zoom_ResponseAdapter.toJson(writer, customScalarAdapters, value.zoom)
    }
  }

  /**
   * Reads and writes one item of a place's data array; code, latitude, longitude and name are
   * required, and the four other strings may be null.
   */
  object Data1 : b_2<UserQuery.Data1> {
    /**
     * Index mapping: code 0, country 1, description 2, latitude 3, longitude 4, imageUrl 5,
     * infoUrl 6, name 7.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "country", "description", "latitude",
        "longitude", "imageUrl", "infoUrl", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Data1 {
      var code: String? = null
      var country: String? = null
      var description: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var imageUrl: String? = null
      var infoUrl: String? = null
      var name: String? = null
      // Example: {"name":"A","code":"B","latitude":1.5,"longitude":2.0} gives selectName results
      // 7, 0, 3 and 4 in that order, then the loop ends and country, description, imageUrl and
      // infoUrl stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Coordinates use DoubleAdapter, not a nullable variant, and the constructor call
          // applies !! to both, so a Data1 without both numbers is never built.
          3 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> infoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates the arguments left to right, so the first missing required key in the
      // order code, latitude, longitude, name is the one whose !! throws.
      return UserQuery.Data1(
        code = code!!,
        country = country,
        description = description,
        latitude = latitude!!,
        longitude = longitude!!,
        imageUrl = imageUrl,
        infoUrl = infoUrl,
        name = name!!
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, with JSON null for each absent optional
     * string.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Data1
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("infoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoUrl)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads and writes a user's personal data; isPrivate, nickname, originCountry, sync and uid are
   * required, while email, language, loginMethod, name and picture may be null.
   */
  object PersonalData : b_2<UserQuery.PersonalData> {
    /**
     * Index mapping: email 0, isPrivate 1, language 2, loginMethod 3, name 4, nickname 5,
     * originCountry 6, picture 7, sync 8, uid 9.
     */
    public val RESPONSE_NAMES: List<String> = listOf("email", "isPrivate", "language", "loginMethod",
        "name", "nickname", "originCountry", "picture", "sync", "uid")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.PersonalData {
      var email: String? = null
      var isPrivate: Boolean? = null
      var language: String? = null
      var loginMethod: String? = null
      var name: String? = null
      var nickname: String? = null
      var originCountry: String? = null
      var picture: String? = null
      var sync: Double? = null
      var uid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isPrivate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> loginMethod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> originCountry = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> picture = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sync is a required Double, so a missing "sync" key makes its !! below throw.
          8 -> sync = DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields get !!, and optional ones pass through as read; for the optional fields, a
      // key that never appeared and one sent as JSON null give the same null result.
      return UserQuery.PersonalData(
        email = email,
        isPrivate = isPrivate!!,
        language = language,
        loginMethod = loginMethod,
        name = name,
        nickname = nickname!!,
        originCountry = originCountry!!,
        picture = picture,
        sync = sync!!,
        uid = uid!!
      )
    }

    /**
     * Writes the ten keys in RESPONSE_NAMES order, with JSON null for each absent optional string.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.PersonalData
    ) {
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

  /**
   * Reads and writes the nullable friendship block of a user; once the block is present, both its
   * friend list and its friendshipType are required.
   */
  object Friendship : b_2<UserQuery.Friendship> {
    /**
     * Index mapping: friends 0, friendshipType 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("friends", "friendshipType")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Friendship {
      var friends: List<UserQuery.Friend>? = null
      var friendshipType: FriendshipType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each friend object goes through obj() and then Friend.fromJson, and list() gathers the
          // results.
          0 -> friends = Friend.obj().list().fromJson(reader, customScalarAdapters)
          1 -> friendshipType = FriendshipType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A friendship object without a friends key or without friendshipType throws here; an empty
      // friends array is accepted.
      return UserQuery.Friendship(
        friends = friends!!,
        friendshipType = friendshipType!!
      )
    }

    /**
     * Writes friends and then friendshipType, through the same FriendshipType adapter that Friend
     * uses for its own field.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Friendship
    ) {
      writer.name("friends")
      Friend.obj().list().toJson(writer, customScalarAdapters, value.friends)

      writer.name("friendshipType")
      FriendshipType_ResponseAdapter.toJson(writer, customScalarAdapters, value.friendshipType)
    }
  }

  /**
   * Reads and writes one entry of a friend list; only pictureUrl may be null.
   */
  object Friend : b_2<UserQuery.Friend> {
    /**
     * Index mapping: friendshipType 0, nickname 1, pictureUrl 2, userId 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("friendshipType", "nickname", "pictureUrl",
        "userId")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Friend {
      var friendshipType: FriendshipType? = null
      var nickname: String? = null
      var pictureUrl: String? = null
      var userId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> friendshipType = FriendshipType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The plain IntAdapter plus the !! below mean a friend without a userId is never built.
          3 -> userId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pictureUrl is left null when its key was absent or JSON null; any other missing key throws
      // at its !!.
      return UserQuery.Friend(
        friendshipType = friendshipType!!,
        nickname = nickname!!,
        pictureUrl = pictureUrl,
        userId = userId!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Friend
    ) {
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

  /**
   * Reads and writes the nullable products block of a user; coins, plan and purchases are all
   * required once the block is present.
   */
  object Products : b_2<UserQuery.Products> {
    /**
     * Index mapping: coins 0, plan 1, purchases 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("coins", "plan", "purchases")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Products {
      var coins: Int? = null
      var plan: Plan? = null
      var purchases: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> coins = IntAdapter.fromJson(reader, customScalarAdapters)
          // plan goes through the Plan type adapter, so the model receives a Plan value.
          1 -> plan = Plan_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> purchases = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: {"coins":0,"purchases":[]} with no "plan" key throws at plan!!, even though coins
      // and purchases were read.
      return UserQuery.Products(
        coins = coins!!,
        plan = plan!!,
        purchases = purchases!!
      )
    }

    /**
     * Writes coins, plan and purchases in that order, with the purchase list written element by
     * element through StringAdapter.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Products
    ) {
      writer.name("coins")
      IntAdapter.toJson(writer, customScalarAdapters, value.coins)

      writer.name("plan")
      Plan_ResponseAdapter.toJson(writer, customScalarAdapters, value.plan)

      writer.name("purchases")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.purchases)
    }
  }

  /**
   * Reads and writes one picture of a user; only date may be null, while id, isAllowedToShow,
   * placeCode and uri are required.
   */
  object Picture : b_2<UserQuery.Picture> {
    /**
     * Index mapping: date 0, id 1, isAllowedToShow 2, placeCode 3, uri 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("date", "id", "isAllowedToShow", "placeCode",
        "uri")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Picture {
      var date: Double? = null
      var id: String? = null
      var isAllowedToShow: Boolean? = null
      var placeCode: String? = null
      var uri: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // date is a nullable Double, so a picture with no date key or a JSON null date is still
          // built, with date null.
          0 -> date = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isAllowedToShow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> placeCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserQuery.Picture(
        date = date,
        id = id!!,
        isAllowedToShow = isAllowedToShow!!,
        placeCode = placeCode!!,
        uri = uri!!
      )
    }

    /**
     * Writes date first, as JSON null when absent, then id, isAllowedToShow, placeCode and uri.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Picture
    ) {
      writer.name("date")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isAllowedToShow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowedToShow)

      writer.name("placeCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.placeCode)

      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads and writes one city of a user's locations; id, latitude, longitude, name and status are
   * required, and the five remaining strings may be null.
   */
  object City : b_2<UserQuery.City> {
    /**
     * Index mapping: country 0, givenName 1, id 2, latitude 3, locale 4, longitude 5, name 6,
     * state 7, status 8, subState 9.
     */
    public val RESPONSE_NAMES: List<String> = listOf("country", "givenName", "id", "latitude",
        "locale", "longitude", "name", "state", "status", "subState")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.City {
      var country: String? = null
      var givenName: String? = null
      var id: String? = null
      var latitude: Double? = null
      var locale: String? = null
      var longitude: Double? = null
      var name: String? = null
      var state: String? = null
      var status: VisitedStatus? = null
      var subState: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> givenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> locale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status goes through the VisitedStatus type adapter and is required, so each city built
          // here carries a VisitedStatus.
          8 -> status = VisitedStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> subState = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys may arrive in any order, since each value is routed by its name index rather than by
      // its position in the JSON.
      return UserQuery.City(
        country = country,
        givenName = givenName,
        id = id!!,
        latitude = latitude!!,
        locale = locale,
        longitude = longitude!!,
        name = name!!,
        state = state,
        status = status!!,
        subState = subState
      )
    }

    /**
     * Writes the ten keys in RESPONSE_NAMES order, with JSON null for each absent optional string
     * and status written through the same VisitedStatus adapter used in fromJson.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.City
    ) {
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("givenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.givenName)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("locale")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("status")
      VisitedStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("subState")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subState)
    }
  }
}
