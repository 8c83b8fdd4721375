package talsavik.enoler.es.talsavik.shared.api.adapter

import p5.b_2
import p5.d_2
import p5.t_2

import t5.f_2
import t5.g_2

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
 * Each nested object pairs a RESPONSE_NAMES list with a when over its indices in fromJson and a
 * key-by-key write in toJson. The three must change together.
 */
object UserQuery_ResponseAdapter {
  object Data : b_2<UserQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Data {
      var user: UserQuery.User? = null
      // The loop exits only through the else branch. A key that shows up twice is read twice and
      // the later value overwrites the earlier one.
      while (true) {
        // Branch numbers line up with positions in RESPONSE_NAMES, so "user" is 0. Reordering or
        // inserting a name without renumbering the branches would store values in the wrong field.
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> user = d_2.d(User, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "user" is required. If it never appears, `user` stays null and `!!` throws a
      // NullPointerException instead of returning a Data with no user.
      return UserQuery.Data(
        user = user!!
      )
    }

    /**
     * toJson names the same keys as RESPONSE_NAMES, in the same order, so its output carries every
     * key that fromJson looks for.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Data
    ) {
      writer.e1("user")
      d_2.d(User, false, 1, null).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : b_2<UserQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("friendship", "id", "locations", "personalData",
        "pictures", "products")

    /**
     * Each field starts as null and is set only when its key is read. The nullability checks at
     * the end decide which missing keys are fatal.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.User {
      var friendship: UserQuery.Friendship? = null
      var id: Int? = null
      var locations: UserQuery.Locations? = null
      var personalData: UserQuery.PersonalData? = null
      var pictures: List<UserQuery.Picture>? = null
      var products: UserQuery.Products? = null
      while (true) {
        // Positions 0 to 5 match RESPONSE_NAMES in order, so 0 is "friendship" and 5 is
        // "products". Moving a name means renumbering its branch.
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> friendship = d_2.b(d_2.d(Friendship, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          1 -> id = d_2.k.fromJson(reader, customScalarAdapters)
          2 -> locations = d_2.b(d_2.d(Locations, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          3 -> personalData = d_2.b(d_2.d(PersonalData, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          4 -> pictures = d_2.a(d_2.d(Picture, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          5 -> products = d_2.b(d_2.d(Products, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only "pictures" is required here. A missing friendship, id, locations, personalData or
      // products is kept as null, but a missing pictures list throws.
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
     * Every key is named even when its value is null, so optional fields are emitted for null
     * values too rather than skipped.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.User
    ) {
      writer.e1("friendship")
      d_2.b(d_2.d(Friendship, false, 1, null)).toJson(writer, customScalarAdapters,
          value.friendship)

      writer.e1("id")
      d_2.k.toJson(writer, customScalarAdapters, value.id)

      writer.e1("locations")
      d_2.b(d_2.d(Locations, false, 1, null)).toJson(writer, customScalarAdapters,
          value.locations)

      writer.e1("personalData")
      d_2.b(d_2.d(PersonalData, false, 1, null)).toJson(writer, customScalarAdapters,
          value.personalData)

      writer.e1("pictures")
      d_2.a(d_2.d(Picture, false, 1, null)).b(writer, customScalarAdapters, value.pictures)

      writer.e1("products")
      d_2.b(d_2.d(Products, false, 1, null)).toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Locations : b_2<UserQuery.Locations> {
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
        // Index 0 is "cities", 1 "countries", 2 "places", 3 "territories" and 4 "usaStates". The
        // three string lists share one reader shape, so swapping their indices would silently mix
        // them up.
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> cities = d_2.a(d_2.d(City, false, 1, null)).fromJson(reader, customScalarAdapters)
          1 -> countries = d_2.a(d_2.a).fromJson(reader,
              customScalarAdapters)
          2 -> places = d_2.a(d_2.d(Place, false, 1, null)).fromJson(reader, customScalarAdapters)
          3 -> territories = d_2.a(d_2.a).fromJson(reader,
              customScalarAdapters)
          4 -> usaStates = d_2.a(d_2.a).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All five lists are required. A present but empty list passes unchanged, while an absent
      // list throws instead of defaulting to empty.
      return UserQuery.Locations(
        cities = cities!!,
        countries = countries!!,
        places = places!!,
        territories = territories!!,
        usaStates = usaStates!!
      )
    }

    /**
     * The key order follows RESPONSE_NAMES, so a name added to the list needs a matching step here
     * as well as a branch in fromJson.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Locations
    ) {
      writer.e1("cities")
      d_2.a(d_2.d(City, false, 1, null)).b(writer, customScalarAdapters, value.cities)

      writer.e1("countries")
      d_2.a(d_2.a).b(writer, customScalarAdapters, value.countries)

      writer.e1("places")
      d_2.a(d_2.d(Place, false, 1, null)).b(writer, customScalarAdapters, value.places)

      writer.e1("territories")
      d_2.a(d_2.a).b(writer, customScalarAdapters,
          value.territories)

      writer.e1("usaStates")
      d_2.a(d_2.a).b(writer, customScalarAdapters, value.usaStates)
    }
  }

  object Place : b_2<UserQuery.Place> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "data", "entityType", "icon", "zoom")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Place {
      var code: String? = null
      var data: List<UserQuery.Data1>? = null
      var entityType: EntityType? = null
      var icon: String? = null
      var zoom: Zoom? = null
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> code = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> data = d_2.a(d_2.d(Data1, false, 1, null)).fromJson(reader, customScalarAdapters)
          2 -> entityType = EntityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> icon = d_2.a.fromJson(reader, customScalarAdapters)
          4 -> zoom = Zoom_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of a place is required, including the nested data list and both enum values.
      // Any one missing key makes the whole place fail.
      return UserQuery.Place(
        code = code!!,
        data = data!!,
        entityType = entityType!!,
        icon = icon!!,
        zoom = zoom!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Place
    ) {
      writer.e1("code")
      d_2.a.toJson(writer, customScalarAdapters, value.code)

      writer.e1("data")
      d_2.a(d_2.d(Data1, false, 1, null)).b(writer, customScalarAdapters, value.data)

      writer.e1("entityType")
      EntityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.entityType)

      writer.e1("icon")
      d_2.a.toJson(writer, customScalarAdapters, value.icon)

      writer.e1("zoom")
      Zoom_ResponseAdapter.toJson(writer, customScalarAdapters, value.zoom)
    }
  }

  object Data1 : b_2<UserQuery.Data1> {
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
      while (true) {
        // The order here follows RESPONSE_NAMES as listed, not alphabetical order: "latitude",
        // "longitude", then "imageUrl" at 5. Branch 5 must stay imageUrl and 7 must stay name.
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> code = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> country = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> latitude = d_2.c.fromJson(reader, customScalarAdapters)
          4 -> longitude = d_2.c.fromJson(reader, customScalarAdapters)
          5 -> imageUrl = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> infoUrl = d_2.i.fromJson(reader, customScalarAdapters)
          7 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // code, latitude, longitude and name are required. country, description, imageUrl and
      // infoUrl may be missing and stay null.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Data1
    ) {
      writer.e1("code")
      d_2.a.toJson(writer, customScalarAdapters, value.code)

      writer.e1("country")
      d_2.i.toJson(writer, customScalarAdapters, value.country)

      writer.e1("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)

      writer.e1("latitude")
      d_2.c.toJson(writer, customScalarAdapters, value.latitude)

      writer.e1("longitude")
      d_2.c.toJson(writer, customScalarAdapters, value.longitude)

      writer.e1("imageUrl")
      d_2.i.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.e1("infoUrl")
      d_2.i.toJson(writer, customScalarAdapters, value.infoUrl)

      writer.e1("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PersonalData : b_2<UserQuery.PersonalData> {
    public val RESPONSE_NAMES: List<String> = listOf("email", "isPrivate", "language", "loginMethod",
        "name", "nickname", "originCountry", "picture", "sync", "uid")

    /**
     * Ten locals map one to one to the ten RESPONSE_NAMES entries, which are handled by branches 0
     * through 9.
     */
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
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> email = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> isPrivate = d_2.f.fromJson(reader, customScalarAdapters)
          2 -> language = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> loginMethod = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> name = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> nickname = d_2.a.fromJson(reader, customScalarAdapters)
          6 -> originCountry = d_2.a.fromJson(reader, customScalarAdapters)
          7 -> picture = d_2.i.fromJson(reader, customScalarAdapters)
          8 -> sync = d_2.c.fromJson(reader, customScalarAdapters)
          9 -> uid = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isPrivate, nickname, originCountry, sync and uid are required. email, language,
      // loginMethod, name and picture may be absent. A missing isPrivate therefore throws rather
      // than becoming false.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.PersonalData
    ) {
      writer.e1("email")
      d_2.i.toJson(writer, customScalarAdapters, value.email)

      writer.e1("isPrivate")
      d_2.f.toJson(writer, customScalarAdapters, value.isPrivate)

      writer.e1("language")
      d_2.i.toJson(writer, customScalarAdapters, value.language)

      writer.e1("loginMethod")
      d_2.i.toJson(writer, customScalarAdapters, value.loginMethod)

      writer.e1("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)

      writer.e1("nickname")
      d_2.a.toJson(writer, customScalarAdapters, value.nickname)

      writer.e1("originCountry")
      d_2.a.toJson(writer, customScalarAdapters, value.originCountry)

      writer.e1("picture")
      d_2.i.toJson(writer, customScalarAdapters, value.picture)

      writer.e1("sync")
      d_2.c.toJson(writer, customScalarAdapters, value.sync)

      writer.e1("uid")
      d_2.a.toJson(writer, customScalarAdapters, value.uid)
    }
  }

  object Friendship : b_2<UserQuery.Friendship> {
    public val RESPONSE_NAMES: List<String> = listOf("friends", "friendshipType")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Friendship {
      var friends: List<UserQuery.Friend>? = null
      var friendshipType: FriendshipType? = null
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> friends = d_2.a(d_2.d(Friend, false, 1, null)).fromJson(reader, customScalarAdapters)
          1 -> friendshipType = FriendshipType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both the friends list and friendshipType are required. An empty friends list is accepted.
      return UserQuery.Friendship(
        friends = friends!!,
        friendshipType = friendshipType!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Friendship
    ) {
      writer.e1("friends")
      d_2.a(d_2.d(Friend, false, 1, null)).b(writer, customScalarAdapters, value.friends)

      writer.e1("friendshipType")
      FriendshipType_ResponseAdapter.toJson(writer, customScalarAdapters, value.friendshipType)
    }
  }

  object Friend : b_2<UserQuery.Friend> {
    public val RESPONSE_NAMES: List<String> = listOf("friendshipType", "nickname", "pictureUrl",
        "userId")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Friend {
      var friendshipType: FriendshipType? = null
      var nickname: String? = null
      var pictureUrl: String? = null
      var userId: Int? = null
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> friendshipType = FriendshipType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> nickname = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> pictureUrl = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> userId = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only pictureUrl may be absent. friendshipType, nickname and userId must all be present or
      // the friend fails to build.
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
      writer.e1("friendshipType")
      FriendshipType_ResponseAdapter.toJson(writer, customScalarAdapters, value.friendshipType)

      writer.e1("nickname")
      d_2.a.toJson(writer, customScalarAdapters, value.nickname)

      writer.e1("pictureUrl")
      d_2.i.toJson(writer, customScalarAdapters, value.pictureUrl)

      writer.e1("userId")
      d_2.b.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  object Products : b_2<UserQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("coins", "plan", "purchases")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2):
        UserQuery.Products {
      var coins: Int? = null
      var plan: Plan? = null
      var purchases: List<String>? = null
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> coins = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> plan = Plan_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> purchases = d_2.a(d_2.a).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // coins, plan and purchases are all required. A missing coins value throws rather than
      // becoming 0.
      return UserQuery.Products(
        coins = coins!!,
        plan = plan!!,
        purchases = purchases!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Products
    ) {
      writer.e1("coins")
      d_2.b.toJson(writer, customScalarAdapters, value.coins)

      writer.e1("plan")
      Plan_ResponseAdapter.toJson(writer, customScalarAdapters, value.plan)

      writer.e1("purchases")
      d_2.a(d_2.a).b(writer, customScalarAdapters,
          value.purchases)
    }
  }

  object Picture : b_2<UserQuery.Picture> {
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
        when (reader.U0(RESPONSE_NAMES)) {
          // date is the only field read through this particular reader, and it is the only
          // optional one. A picture without a date keeps null here.
          0 -> date = d_2.j.fromJson(reader, customScalarAdapters)
          1 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> isAllowedToShow = d_2.f.fromJson(reader, customScalarAdapters)
          3 -> placeCode = d_2.a.fromJson(reader, customScalarAdapters)
          4 -> uri = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, isAllowedToShow, placeCode and uri are required, so a missing isAllowedToShow throws
      // rather than defaulting.
      return UserQuery.Picture(
        date = date,
        id = id!!,
        isAllowedToShow = isAllowedToShow!!,
        placeCode = placeCode!!,
        uri = uri!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.Picture
    ) {
      writer.e1("date")
      d_2.j.toJson(writer, customScalarAdapters, value.date)

      writer.e1("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.e1("isAllowedToShow")
      d_2.f.toJson(writer, customScalarAdapters, value.isAllowedToShow)

      writer.e1("placeCode")
      d_2.a.toJson(writer, customScalarAdapters, value.placeCode)

      writer.e1("uri")
      d_2.a.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  object City : b_2<UserQuery.City> {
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
        // Ten names map to branches 0 to 9, with status at 8 and subState at 9. Keep that mapping
        // in step with RESPONSE_NAMES.
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> country = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> givenName = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> latitude = d_2.c.fromJson(reader, customScalarAdapters)
          4 -> locale = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> longitude = d_2.c.fromJson(reader, customScalarAdapters)
          6 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          7 -> state = d_2.i.fromJson(reader, customScalarAdapters)
          8 -> status = VisitedStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> subState = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, latitude, longitude, name and status are required. country, givenName, locale, state
      // and subState stay null when missing.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: UserQuery.City
    ) {
      writer.e1("country")
      d_2.i.toJson(writer, customScalarAdapters, value.country)

      writer.e1("givenName")
      d_2.i.toJson(writer, customScalarAdapters, value.givenName)

      writer.e1("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.e1("latitude")
      d_2.c.toJson(writer, customScalarAdapters, value.latitude)

      writer.e1("locale")
      d_2.i.toJson(writer, customScalarAdapters, value.locale)

      writer.e1("longitude")
      d_2.c.toJson(writer, customScalarAdapters, value.longitude)

      writer.e1("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.e1("state")
      d_2.i.toJson(writer, customScalarAdapters, value.state)

      writer.e1("status")
      VisitedStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.e1("subState")
      d_2.i.toJson(writer, customScalarAdapters, value.subState)
    }
  }
}
