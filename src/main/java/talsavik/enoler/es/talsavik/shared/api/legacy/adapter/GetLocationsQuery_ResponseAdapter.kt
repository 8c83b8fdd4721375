/*
 * Converts the JSON of a location query response to and from the GetLocationsQuery model types,
 * with one stateless adapter object per model type. Reading starts at Data, which hands its single
 * "locations" object to Locations. Locations reads five arrays and passes each element to
 * CitySuggested, Continent, Country, UsaState or Territory. Every fromJson expects the reader to
 * already be inside the object's braces, and every toJson writes only name/value pairs. Opening
 * and closing each object is left to the caller or to the obj() wrapper used between levels. The
 * only shared data are the constant RESPONSE_NAMES lists.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import talsavik.enoler.es.talsavik.shared.api.legacy.GetLocationsQuery

/**
 * @see GetLocationsQuery.Data
 */
public object GetLocationsQuery_ResponseAdapter {
  /**
   * @see GetLocationsQuery.CitySuggested
   */
  public object CitySuggested : Adapter<GetLocationsQuery.CitySuggested> {
    /**
     * Each position here is the index that selectName reports, and the when branches in fromJson
     * key on it. Reordering this list without reordering the branches would store a value in the
     * wrong field. For example, "state" sits at index 1 and lands in branch 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "state", "country")

    /**
     * Fields may arrive in any order, since each one is matched by name and not by position. If a
     * key repeats, the later value overwrites the earlier one. A key that never appears leaves its
     * local at null.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetLocationsQuery.CitySuggested {
      // These locals start as null so the constructor call below can tell which keys were absent.
      var name: String? = null
      var state: String? = null
      var country: String? = null

      while (true) {
        // selectName yields the index of the next field in RESPONSE_NAMES. Any result other than
        // 0, 1 or 2 falls to else and ends the loop, and that is how reading of the object stops.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Within this file, only this field is read with the non-null StringAdapter rather than
          // a nullable one.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws a NullPointerException when no "name" key was read, so "name" is required.
      // The state and country fields may stay null.
      return GetLocationsQuery.CitySuggested(
        name = name!!,
        state = state,
        country = country
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES. A key is always written even
     * when its value is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLocationsQuery.CitySuggested
    ) {
      // These key strings are written out separately from RESPONSE_NAMES, so renaming a field
      // means changing both places.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("state")
      // NullableStringAdapter writes a JSON null for a null state. The key named just before still
      // needs a value, so it is not left dangling.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * @see GetLocationsQuery.Continent
   */
  public object Continent : Adapter<GetLocationsQuery.Continent> {
    /**
     * Lists the two keys "name" and "code". Both are optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "code")

    /**
     * An empty object ends the loop on the first selectName call, so it yields a Continent with
     * both fields null.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetLocationsQuery.Continent {
      var name: String? = null
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLocationsQuery.Continent(
        name = name,
        code = code
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLocationsQuery.Continent
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * @see GetLocationsQuery.Country
   */
  public object Country : Adapter<GetLocationsQuery.Country> {
    /**
     * Twelve keys, mapped to indexes 0 to 11. For example, "pib" is at index 7, so it is read by
     * branch 7 as a nullable Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "code", "latitude", "longitude",
        "capital", "population", "area", "pib", "infoUrl", "telephoneCode", "currency", "continent")

    /**
     * Every field here is nullable, so no key is required and a partial object still produces a
     * Country.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetLocationsQuery.Country {
      var name: String? = null
      var code: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var capital: String? = null
      // Population and pib are read as Int, while area and the coordinates are read as Double.
      // Changing one of these types means changing the adapter in both fromJson and toJson.
      var population: Int? = null
      var area: Double? = null
      var pib: Int? = null
      var infoUrl: String? = null
      var telephoneCode: String? = null
      var currency: String? = null
      var continent: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> capital = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> population = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> area = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> pib = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> infoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> telephoneCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The continent is read here as a plain nullable string and not as a nested Continent
          // object.
          11 -> continent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The only way this construction fails is through an error raised while a value was being
      // read. Missing keys alone never cause it to fail.
      return GetLocationsQuery.Country(
        name = name,
        code = code,
        latitude = latitude,
        longitude = longitude,
        capital = capital,
        population = population,
        area = area,
        pib = pib,
        infoUrl = infoUrl,
        telephoneCode = telephoneCode,
        currency = currency,
        continent = continent
      )
    }

    /**
     * The output order matches RESPONSE_NAMES, so writing a Country and reading it back gives the
     * same values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLocationsQuery.Country
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("capital")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.capital)
      writer.name("population")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.population)
      writer.name("area")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("pib")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pib)
      writer.name("infoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoUrl)
      writer.name("telephoneCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephoneCode)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("continent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.continent)
    }
  }

  /**
   * @see GetLocationsQuery.Data
   */
  public object Data : Adapter<GetLocationsQuery.Data> {
    /**
     * The top level has exactly one key, and it is read at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("locations")

    /**
     * This is the entry point for the response data object. Nested objects are reached only
     * through Locations.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetLocationsQuery.Data {
      var locations: GetLocationsQuery.Locations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper turns a JSON null into a null locations value. The obj()
          // wrapper enters the nested object and hands its contents to Locations.fromJson.
          0 -> locations = Locations.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A response with no "locations" key gives Data with locations set to null.
      return GetLocationsQuery.Data(
        locations = locations
      )
    }

    /**
     * Writes the single "locations" key through the same adapter chain that fromJson uses, so the
     * two directions stay symmetric.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLocationsQuery.Data
    ) {
      writer.name("locations")
      Locations.obj().nullable().toJson(writer, customScalarAdapters,
          value.locations)
    }
  }

  /**
   * @see GetLocationsQuery.Locations
   */
  public object Locations : Adapter<GetLocationsQuery.Locations> {
    /**
     * Each of these five keys holds a JSON array, or null, of one of the element types above.
     */
    public val RESPONSE_NAMES: List<String> = listOf("citySuggested", "continents", "countries",
        "usaStates", "territories")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetLocationsQuery.Locations {
      // Only citySuggested has nullable elements. The other four lists have non-null elements.
      var citySuggested: List<GetLocationsQuery.CitySuggested?>? = null
      var continents: List<GetLocationsQuery.Continent>? = null
      var countries: List<GetLocationsQuery.Country>? = null
      var usaStates: List<GetLocationsQuery.UsaState>? = null
      var territories: List<GetLocationsQuery.Territory>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read this chain from the right. The outer nullable lets the whole array be null,
          // list() walks the array, and the inner nullable lets an element be null. The obj()
          // wrapper then parses each object with CitySuggested. For example, [null, {"name":"X"}]
          // becomes a two-element list whose first element is null.
          0 -> citySuggested = CitySuggested.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // This chain has no nullable() between obj() and list(), which matches the non-null
          // element type declared for continents.
          1 -> continents = Continent.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> countries = Country.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> usaStates = UsaState.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> territories = Territory.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Arrays that are absent stay null and are not replaced with empty lists.
      return GetLocationsQuery.Locations(
        citySuggested = citySuggested,
        continents = continents,
        countries = countries,
        usaStates = usaStates,
        territories = territories
      )
    }

    /**
     * Each key uses exactly the chain that its fromJson branch uses. If the nullability in one
     * direction changes, the other must change too, or the declared types will no longer match.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLocationsQuery.Locations
    ) {
      writer.name("citySuggested")
      // A null citySuggested is written as a JSON null, and null elements inside the list are
      // written as nulls.
      CitySuggested.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.citySuggested)
      writer.name("continents")
      Continent.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.continents)
      writer.name("countries")
      Country.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.countries)
      writer.name("usaStates")
      UsaState.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.usaStates)
      writer.name("territories")
      Territory.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.territories)
    }
  }

  /**
   * @see GetLocationsQuery.Territory
   */
  public object Territory : Adapter<GetLocationsQuery.Territory> {
    /**
     * Eleven keys, mapped to indexes 0 to 10. For example, "type" is index 4, and it is read as a
     * nullable Int rather than a string.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "code", "latitude", "longitude",
        "type", "capital", "population", "area", "country", "infoUrl", "continent")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetLocationsQuery.Territory {
      // As in Country, every field is nullable and a missing key leaves it null.
      var name: String? = null
      var code: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var type: Int? = null
      var capital: String? = null
      var population: Int? = null
      var area: Double? = null
      // The country is held as a plain string here, in the same way continent is.
      var country: String? = null
      var infoUrl: String? = null
      var continent: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> capital = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> population = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> area = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> infoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> continent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike CitySuggested, nothing in the constructor call is forced non-null, so this adapter
      // never throws over missing keys.
      return GetLocationsQuery.Territory(
        name = name,
        code = code,
        latitude = latitude,
        longitude = longitude,
        type = type,
        capital = capital,
        population = population,
        area = area,
        country = country,
        infoUrl = infoUrl,
        continent = continent
      )
    }

    /**
     * Writes all eleven keys in RESPONSE_NAMES order, using the same value adapters that fromJson
     * reads with.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLocationsQuery.Territory
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("capital")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.capital)
      writer.name("population")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.population)
      writer.name("area")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("infoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoUrl)
      writer.name("continent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.continent)
    }
  }

  /**
   * @see GetLocationsQuery.UsaState
   */
  public object UsaState : Adapter<GetLocationsQuery.UsaState> {
    /**
     * Here "code" comes first and "name" second, the reverse of Country and Territory. So branch 0
     * is code in this adapter, and copying branches from the other adapters would swap the two
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "name", "latitude", "longitude",
        "capital", "biggestCity", "area", "population", "infoUrl", "biggestCityPopulation")

    /**
     * The loop follows the same pattern as the other adapters. The ten nullable fields are filled
     * by name and left null when their key is absent.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetLocationsQuery.UsaState {
      var code: String? = null
      var name: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var capital: String? = null
      var biggestCity: String? = null
      var area: Double? = null
      var population: Int? = null
      var infoUrl: String? = null
      // The biggestCityPopulation field sits at index 9, the last index. Its branch is split over
      // two lines but behaves like the others.
      var biggestCityPopulation: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> capital = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> biggestCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> area = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> population = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> infoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> biggestCityPopulation = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Arguments are passed by name, so the differing field order here cannot shift any value
      // into the wrong field.
      return GetLocationsQuery.UsaState(
        code = code,
        name = name,
        latitude = latitude,
        longitude = longitude,
        capital = capital,
        biggestCity = biggestCity,
        area = area,
        population = population,
        infoUrl = infoUrl,
        biggestCityPopulation = biggestCityPopulation
      )
    }

    /**
     * Output begins with "code", in the same order as this adapter's RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLocationsQuery.UsaState
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("capital")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.capital)
      writer.name("biggestCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biggestCity)
      writer.name("area")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("population")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.population)
      writer.name("infoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoUrl)
      writer.name("biggestCityPopulation")
      // This is the last key written. The closing of the enclosing object is left to the caller.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.biggestCityPopulation)
    }
  }
}
