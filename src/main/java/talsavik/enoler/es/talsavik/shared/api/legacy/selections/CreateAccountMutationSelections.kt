/*
 * Describes the createAccount mutation. It has eight arguments, each bound to the operation
 * variable of the same name, and a result whose fields are chosen by type. The result object
 * reports __typename. Only when that equals "Id" are the fields of IdSelections also read, which
 * is a single non-null id.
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

public object CreateAccountMutationSelections {
  /**
   * __typename must stay in this list, because the runtime compares it against possibleTypes to
   * decide whether the Id fragment applies.
   */
  private val __createAccount: List<CompiledSelection> = listOf(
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
   * The field type has no notNull(), so createAccount may return null instead of an object. In
   * that case neither __typename nor id is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAccount",
      type = Id1.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "country", value = CompiledVariable("country")
      ).build(),
        CompiledArgument.Builder(
        name = "email", value = CompiledVariable("email")
      ).build(),
        CompiledArgument.Builder(
        name = "language", value = CompiledVariable("language")
      ).build(),
        CompiledArgument.Builder(
        name = "loginMethod", value = CompiledVariable("loginMethod")
      ).build(),
        CompiledArgument.Builder(
        name = "name", value = CompiledVariable("name")
      ).build(),
        CompiledArgument.Builder(
        name = "oldUid", value = CompiledVariable("oldUid")
      ).build(),
        CompiledArgument.Builder(
        name = "picture", value = CompiledVariable("picture")
      ).build(),
        CompiledArgument.Builder(
        name = "uid", value = CompiledVariable("uid")
      ).build()
      )).selections(__createAccount).build()
  )
}
