package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import p5.CompiledArgument
import p5.CompiledField
import p5.CompiledSelection
import p5.CompiledVariable
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean

public object UpdateUserMutationSelections {
  /**
   * Each of the nine arguments reads the variable spelled identically to it. Renaming a variable
   * in the operation requires changing the matching string here. The mutation returns a nullable
   * Boolean and selects nothing else.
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
