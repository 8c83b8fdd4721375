/*
 * Builds the compiled selection tree for a query that takes a codes variable and returns image
 * lists for places. Each result pairs a non-null code with its image URLs.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.PlaceImages

public object GetPlacesImagesQuerySelections {
  /**
   * images is [String]!: the list is non-null, but any entry in it may be null.
   */
  private val __getPlacesImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = GraphQLString.type.list().notNull()
    ).build()
  )

  /**
   * The result is a non-null list whose items may be null. The codes argument is read from the
   * operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getPlacesImages",
      type = PlaceImages.type.list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "codes",
          value = CompiledVariable("codes")
        ).build()
      )
    ).selections(__getPlacesImages
    ).build()
  )
}
