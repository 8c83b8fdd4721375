/*
 * Describes the accountOptins query. It has one field that takes the entityTypes variable and
 * returns Optin objects with entityType, accepted and actual, all of them nullable.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Optin

public object AccountOptinsQuerySelections {
  private val __accountOptins: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entityType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accepted",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "actual",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * list().notNull() gives [Optin]!. The list must be present, but single entries may be null,
   * which is the reverse of the visas field in VisasResponseSelections. The entityTypes argument
   * is bound by name to the operation variable of the same name, so renaming either side must be
   * mirrored on the other.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountOptins",
      type = Optin.type.list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "entityTypes", value = CompiledVariable("entityTypes")
      ).build()
      )).selections(__accountOptins).build()
  )
}
