/*
 * Builds the compiled selection tree for a map query. Its one root field, maps, takes a code
 * variable and returns a nullable map object with display settings and a list of places. The place
 * fields are declared first, nested under the map fields and finally under __root, matching the
 * order in which Kotlin initializes object properties.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLFloat
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Map
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Place

public object GetMapQuerySelections {
  /**
   * Place leaves. code, name, latitude and longitude are non-null, while infoUrl, imageUrl,
   * country and description may be null.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "infoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Map leaves. zoom is typed as a string, not a number. data is [Place]!, so the list itself is
   * always present but single entries may be null.
   */
  private val __maps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entityId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "zoom",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = Place.type.list().notNull()
    ).selections(__data
    ).build()
  )

  /**
   * The code argument is a CompiledVariable, resolved from the operation's variables when the
   * field is used, so different code values yield distinct maps fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maps",
      type = Map.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "code",
          value = CompiledVariable("code")
        ).build()
      )
    ).selections(__maps
    ).build()
  )
}
