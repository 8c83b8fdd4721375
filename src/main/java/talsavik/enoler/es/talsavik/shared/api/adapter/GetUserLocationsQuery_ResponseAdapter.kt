/*
 * Converts the user-locations query's JSON response to and from its generated model classes, with
 * one adapter object for each nested selection. Parsing starts at Data, which reads user. User
 * reads locations, which reads the lists of cities and places, and each place reads its data
 * entries through Data1. Each fromJson gathers fields into local nullable variables in whatever
 * order the keys arrive, then builds the model, failing on a missing required field. Each toJson
 * writes the same keys back in a fixed order, and obj() opens and closes each nested object.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import talsavik.enoler.es.talsavik.shared.api.GetUserLocationsQuery
import talsavik.enoler.es.talsavik.shared.api.type.EntityType
import talsavik.enoler.es.talsavik.shared.api.type.VisitedStatus
import talsavik.enoler.es.talsavik.shared.api.type.Zoom
import talsavik.enoler.es.talsavik.shared.api.type.adapter.EntityType_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.type.adapter.VisitedStatus_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.type.adapter.Zoom_ResponseAdapter

object GetUserLocationsQuery_ResponseAdapter {
  /**
   * Root adapter, whose single "user" field is required, so a response without it fails at the !!
   * below instead of yielding a Data with no user.
   */
  object Data : Adapter<GetUserLocationsQuery.Data> {
    /**
     * The positions in this list are the indices selectName returns, and they must line up with
     * the when branches; reordering the list without the branches would send values to the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserLocationsQuery.Data {
      var _user: GetUserLocationsQuery.User? = null
      // Walks the object's keys in the order the server sent them; the loop ends on any selectName
      // result that has no branch, such as the -1 the reader returns once no fields remain.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps User so the reader steps into the nested JSON object before User.fromJson
          // reads its keys, and steps out afterwards.
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _user stays null if the "user" key never appeared, and the !! then throws a
      // NullPointerException.
      return GetUserLocationsQuery.Data(
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserLocationsQuery.Data,
    ) {
      // There is no beginObject here, because the caller's obj() wrapper opens and closes the
      // surrounding object, so this method emits only name/value pairs.
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetUserLocationsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserLocationsQuery.User {
      var _id: Int? = null
      var _locations: GetUserLocationsQuery.Locations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null for locations become null instead of failing inside the
          // Locations adapter.
          1 -> _locations = Locations.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional, so a missing key leaves its variable null and the User is still
      // built.
      return GetUserLocationsQuery.User(
        id = _id,
        locations = _locations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserLocationsQuery.User,
    ) {
      // Both keys are always written, even when their values are null, which go out as JSON null.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("locations")
      Locations.obj().nullable().toJson(writer, customScalarAdapters,
          value.locations)
    }
  }

  object Locations : Adapter<GetUserLocationsQuery.Locations> {
    val RESPONSE_NAMES: List<String> = listOf("cities", "countries", "places", "territories",
        "usaStates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserLocationsQuery.Locations {
      var _cities: List<GetUserLocationsQuery.City>? = null
      var _countries: List<String>? = null
      var _places: List<GetUserLocationsQuery.Place>? = null
      var _territories: List<String>? = null
      var _usaStates: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Cities and places are arrays of objects with each element parsed through obj(), while
          // countries, territories and usaStates are plain string arrays.
          0 -> _cities = City.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> _countries = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          2 -> _places = Place.obj().list().fromJson(reader,
              customScalarAdapters)
          3 -> _territories = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          4 -> _usaStates = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All five lists are required: an empty JSON array yields an empty list and passes the !!
      // checks, but a key that never appears throws here.
      return GetUserLocationsQuery.Locations(
        cities = _cities!!,
        countries = _countries!!,
        places = _places!!,
        territories = _territories!!,
        usaStates = _usaStates!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserLocationsQuery.Locations,
    ) {
      // Keys are written in RESPONSE_NAMES order, though reading does not depend on any order.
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

  object City : Adapter<GetUserLocationsQuery.City> {
    val RESPONSE_NAMES: List<String> = listOf("country", "givenName", "id", "latitude", "locale",
        "longitude", "name", "state", "status", "subState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserLocationsQuery.City {
      var _country: String? = null
      var _givenName: String? = null
      var _id: String? = null
      var _latitude: Double? = null
      var _locale: String? = null
      var _longitude: Double? = null
      var _name: String? = null
      var _state: String? = null
      var _status: VisitedStatus? = null
      var _subState: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _givenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // id, latitude, longitude, name and status are read with non-null adapters, while
          // country, givenName, locale, state and subState accept JSON null.
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _locale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Example: for the key "status" selectName returns 8, so its value goes through
          // VisitedStatus_ResponseAdapter into _status.
          8 -> _status = VisitedStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _subState = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A City whose JSON lacks, say, "latitude" throws at its !! here, even if every other key
      // was present.
      return GetUserLocationsQuery.City(
        country = _country,
        givenName = _givenName,
        id = _id!!,
        latitude = _latitude!!,
        locale = _locale,
        longitude = _longitude!!,
        name = _name!!,
        state = _state,
        status = _status!!,
        subState = _subState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserLocationsQuery.City,
    ) {
      // Nullable fields are written as an explicit JSON null rather than left out, so every key
      // appears in the output.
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

  object Place : Adapter<GetUserLocationsQuery.Place> {
    val RESPONSE_NAMES: List<String> = listOf("code", "data", "entityType", "icon", "zoom")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserLocationsQuery.Place {
      var _code: String? = null
      var _data: List<GetUserLocationsQuery.Data1>? = null
      var _entityType: EntityType? = null
      var _icon: String? = null
      var _zoom: Zoom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All five Place fields are required, and each is checked with !! when the model is
          // built.
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the data array is parsed by the Data1 adapter defined below.
          1 -> _data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          // entityType and zoom are enums, read through their own type adapters rather than as raw
          // strings.
          2 -> _entityType = EntityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _icon = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zoom = Zoom_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserLocationsQuery.Place(
        code = _code!!,
        `data` = _data!!,
        entityType = _entityType!!,
        icon = _icon!!,
        zoom = _zoom!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserLocationsQuery.Place,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters, value.`data`)
      writer.name("entityType")
      // The same enum adapters used for reading turn entityType and zoom back into JSON.
      EntityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.entityType)
      writer.name("icon")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("zoom")
      Zoom_ResponseAdapter.toJson(writer, customScalarAdapters, value.zoom)
    }
  }

  object Data1 : Adapter<GetUserLocationsQuery.Data1> {
    /**
     * latitude and longitude sit at indices 3 and 4, before imageUrl, and the when branches follow
     * this list's order, not alphabetical order.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "country", "description", "latitude",
        "longitude", "imageUrl", "infoUrl", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserLocationsQuery.Data1 {
      var _code: String? = null
      var _country: String? = null
      var _description: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _imageUrl: String? = null
      var _infoUrl: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _infoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // code, latitude, longitude and name are required, while country, description, imageUrl and
      // infoUrl stay null when their keys are missing.
      return GetUserLocationsQuery.Data1(
        code = _code!!,
        country = _country,
        description = _description,
        latitude = _latitude!!,
        longitude = _longitude!!,
        imageUrl = _imageUrl,
        infoUrl = _infoUrl,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserLocationsQuery.Data1,
    ) {
      // Keys are emitted in RESPONSE_NAMES order, with the four optional strings written as JSON
      // null when unset.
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
}
