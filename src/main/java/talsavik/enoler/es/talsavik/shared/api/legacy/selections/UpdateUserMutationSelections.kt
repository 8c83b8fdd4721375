/*
 * Describes a mutation whose single root field, updateUser, takes nine user-setting variables and
 * returns a nullable Boolean with nothing selected beneath it.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean

public object UpdateUserMutationSelections {
  /**
   * All nine arguments are bound by name to operation variables and kept in alphabetical order,
   * from email to timesAccessed. The types of those variables are not declared here. This list
   * records only which names the field receives, not whether each one is required, so a renamed
   * variable must be renamed here as well.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUser",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "email",
          value = CompiledVariable("email")
        ).build(),
        CompiledArgument.Builder(
          name = "isPrivate",
          value = CompiledVariable("isPrivate")
        ).build(),
        CompiledArgument.Builder(
          name = "language",
          value = CompiledVariable("language")
        ).build(),
        CompiledArgument.Builder(
          name = "lastSynchronized",
          value = CompiledVariable("lastSynchronized")
        ).build(),
        CompiledArgument.Builder(
          name = "name",
          value = CompiledVariable("name")
        ).build(),
        CompiledArgument.Builder(
          name = "nickname",
          value = CompiledVariable("nickname")
        ).build(),
        CompiledArgument.Builder(
          name = "notificationToken",
          value = CompiledVariable("notificationToken")
        ).build(),
        CompiledArgument.Builder(
          name = "picture",
          value = CompiledVariable("picture")
        ).build(),
        CompiledArgument.Builder(
          name = "timesAccessed",
          value = CompiledVariable("timesAccessed")
        ).build()
      )
    ).build()
  )
}
