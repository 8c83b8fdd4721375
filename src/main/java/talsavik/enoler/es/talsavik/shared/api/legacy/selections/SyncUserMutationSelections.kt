/*
 * Describes a mutation whose single root field, syncUser, takes six variables: cities, countries,
 * pictures, places, territories and usaStates. It returns a nullable Boolean without
 * sub-selections.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean

public object SyncUserMutationSelections {
  /**
   * The arguments are listed in alphabetical order, each bound to a variable of the same name. A
   * renamed variable must therefore be renamed here too, or the argument will not pick up its
   * value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "syncUser",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "cities",
          value = CompiledVariable("cities")
        ).build(),
        CompiledArgument.Builder(
          name = "countries",
          value = CompiledVariable("countries")
        ).build(),
        CompiledArgument.Builder(
          name = "pictures",
          value = CompiledVariable("pictures")
        ).build(),
        CompiledArgument.Builder(
          name = "places",
          value = CompiledVariable("places")
        ).build(),
        CompiledArgument.Builder(
          name = "territories",
          value = CompiledVariable("territories")
        ).build(),
        CompiledArgument.Builder(
          name = "usaStates",
          value = CompiledVariable("usaStates")
        ).build()
      )
    ).build()
  )
}
