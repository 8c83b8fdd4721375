/*
 * Describes the fields the user locations query reads: user by the id variable, then its locations
 * object with five lists. cities and places hold objects with their own selections, places nesting
 * a data list of point entries, while countries, territories and usaStates are plain string lists.
 * Lists are declared deepest first because each builder captures its child list when the object
 * initializes in source order.
 */
package talsavik.enoler.es.talsavik.shared.api.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.type.CityDto
import talsavik.enoler.es.talsavik.shared.api.type.EntityType
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLFloat
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.type.MapDto
import talsavik.enoler.es.talsavik.shared.api.type.PlaceDto
import talsavik.enoler.es.talsavik.shared.api.type.UserLocationsSchema
import talsavik.enoler.es.talsavik.shared.api.type.UserSchema
import talsavik.enoler.es.talsavik.shared.api.type.VisitedStatus
import talsavik.enoler.es.talsavik.shared.api.type.Zoom

public object GetUserLocationsQuerySelections {
  /**
   * Each city needs id, latitude, longitude, name and status; country, givenName, locale, state
   * and subState may be missing.
   */
  private val __cities: List<CompiledSelection> = listOf(CompiledField.Builder("country", GraphQLString.type)
      .build(), CompiledField.Builder("givenName", GraphQLString.type).build(),
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(), CompiledField.Builder("latitude",
      GraphQLFloat.type.notNull()).build(), CompiledField.Builder("locale", GraphQLString.type)
      .build(), CompiledField.Builder("longitude", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(), CompiledField.Builder("state",
      GraphQLString.type).build(), CompiledField.Builder("status", VisitedStatus.type.notNull())
      .build(), CompiledField.Builder("subState", GraphQLString.type).build())

  /**
   * Each entry in a place's data list needs code, latitude, longitude and name; country,
   * description, imageUrl and infoUrl are optional strings.
   */
  private val __data: List<CompiledSelection> = listOf(CompiledField.Builder("code", GraphQLString.type.notNull())
      .build(), CompiledField.Builder("country", GraphQLString.type).build(), CompiledField.Builder("description",
      GraphQLString.type).build(), CompiledField.Builder("latitude", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("longitude", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("imageUrl", GraphQLString.type).build(), CompiledField.Builder("infoUrl",
      GraphQLString.type).build(), CompiledField.Builder("name", GraphQLString.type.notNull()).build())

  /**
   * A place group pairs a code, entityType, icon and zoom level with its data entries; all five
   * fields are non-null, and data is typed [PlaceDto!]!.
   */
  private val __places: List<CompiledSelection> = listOf(CompiledField.Builder("code", GraphQLString.type.notNull())
      .build(), CompiledField.Builder("data", PlaceDto.type.notNull().list().notNull()).selections(__data).build(),
      CompiledField.Builder("entityType", EntityType.type.notNull()).build(), CompiledField.Builder("icon",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("zoom", Zoom.type.notNull()).build())

  /**
   * All five lists are non-null with non-null elements, for example countries as [String!]!, so a
   * response must give a list, possibly empty, rather than null, and no entry may be null.
   */
  private val __locations: List<CompiledSelection> = listOf(CompiledField.Builder("cities",
      CityDto.type.notNull().list().notNull()).selections(__cities).build(),
      CompiledField.Builder("countries", GraphQLString.type.notNull().list().notNull()).build(),
      CompiledField.Builder("places", MapDto.type.notNull().list().notNull()).selections(__places).build(),
      CompiledField.Builder("territories", GraphQLString.type.notNull().list().notNull()).build(),
      CompiledField.Builder("usaStates", GraphQLString.type.notNull().list().notNull()).build())

  /**
   * locations is nullable, so the whole list tree can be absent while user stays non-null.
   */
  private val __user: List<CompiledSelection> = listOf(CompiledField.Builder("id", GraphQLInt.type).build(),
      CompiledField.Builder("locations", UserLocationsSchema.type).selections(__locations).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("user", UserSchema.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__user).build())
}
