/*
 * Describes the createTranslation mutation. It binds the email and language variables and reads
 * the result through the shared Id fragment.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections.IdSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Id1

public object CreateTranslationMutationSelections {
  /**
   * The two-entry pattern, __typename followed by a fragment, repeats across the Id-returning
   * mutations. The id itself is declared only in IdSelections.
   */
  private val __createTranslation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Id",
      possibleTypes = listOf("Id")
    ).selections(IdSelections.__root).build()
  )

  /**
   * Id1 is the declared result type, and the fragment's condition is the string "Id". The id is
   * read only when the returned __typename equals that string.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTranslation",
      type = Id1.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "email", value = CompiledVariable("email")
      ).build(),
        CompiledArgument.Builder(
        name = "language", value = CompiledVariable("language")
      ).build()
      )).selections(__createTranslation).build()
  )
}
