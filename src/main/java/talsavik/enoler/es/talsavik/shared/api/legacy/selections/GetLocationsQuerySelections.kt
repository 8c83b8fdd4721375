/*
 * Builds the compiled selection tree for a locations query. Its single root field groups five
 * optional lists: suggested cities, continents, countries, US states and territories. Each list is
 * guarded by an @include condition on a Boolean variable, so a caller fetches only the groups it
 * switches on. The per-group leaf lists are defined first and then wired into __locations, which
 * __root hangs under the locations field. Apart from a suggested city's name, every leaf field is
 * nullable, so readers must expect null for any of them.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.CitySuggested
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Continent
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Country
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLFloat
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Locations
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Territory
import talsavik.enoler.es.talsavik.shared.api.legacy.type.UsaState

/**
 * Holds only read-only lists, built once when the object is first accessed and never changed
 * afterwards.
 */
public object GetLocationsQuerySelections {
  /**
   * Leaf fields of a suggested city. Only name is non-null; state and country may come back null.
   */
  private val __citySuggested: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Continent leaves; both name and code are nullable.
   */
  private val __continents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Country leaves, twelve in all and every one nullable. population and pib are GraphQL Int
   * values (32-bit signed), while latitude, longitude and area are Float. currency and continent
   * are plain strings here, not nested objects.
   */
  private val __countries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "capital",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "population",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "area",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "pib",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "infoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "telephoneCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "continent",
      type = GraphQLString.type
    ).build()
  )

  /**
   * US state leaves: ten nullable fields. The population of biggestCity arrives as a separate Int
   * field, biggestCityPopulation, rather than nested under the city.
   */
  private val __usaStates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "capital",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "biggestCity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "area",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "population",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "infoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "biggestCityPopulation",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Territory leaves: eleven nullable fields. type is an Int rather than a string, and country and
   * continent are plain strings, not nested objects.
   */
  private val __territories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "capital",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "population",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "area",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "infoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "continent",
      type = GraphQLString.type
    ).build()
  )

  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "citySuggested",
      type = CitySuggested.type.list()
    ).condition(listOf(
        CompiledCondition("citySuggested", false)
      )
    ).selections(__citySuggested
    ).build(),
    CompiledField.Builder(
      name = "continents",
      type = Continent.type.notNull().list()
    ).condition(listOf(
        CompiledCondition("continents", false)
      )
    ).selections(__continents
    ).build(),
    CompiledField.Builder(
      name = "countries",
      type = Country.type.notNull().list()
    ).condition(listOf(
        CompiledCondition("countries", false)
      )
    ).selections(__countries
    ).build(),
    CompiledField.Builder(
      name = "usaStates",
      type = UsaState.type.notNull().list()
    ).condition(listOf(
        CompiledCondition("usa", false)
      )
    ).selections(__usaStates
    ).build(),
    CompiledField.Builder(
      name = "territories",
      type = Territory.type.notNull().list()
    ).condition(listOf(
        CompiledCondition("territories", false)
      )
    ).selections(__territories
    ).build()
  )

  /**
   * The locations object itself is nullable; when it is null, none of the five lists are present,
   * whatever the variables say. It is declared last because it reads __locations and object
   * properties initialize top to bottom.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locations",
      type = Locations.type
    ).selections(__locations
    ).build()
  )
}
