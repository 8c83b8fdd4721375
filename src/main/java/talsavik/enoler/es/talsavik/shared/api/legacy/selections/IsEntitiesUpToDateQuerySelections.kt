/*
 * Builds the compiled selection tree for a query that sends an entities variable and gets back,
 * per entity, an Int identifier with an isUpToDate flag. Three levels nest: the entity leaves
 * inside the entities list, inside the isEntitiesUpToDate root field.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.EntitiesUpToDate
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Entity
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLInt

public object IsEntitiesUpToDateQuerySelections {
  /**
   * Both leaves are non-null, so every non-null entry carries an entity number and a flag.
   */
  private val __entities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entity",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isUpToDate",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * [Entity]!: the list is present whenever its parent object is, but entries may be null.
   */
  private val __isEntitiesUpToDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entities",
      type = Entity.type.list().notNull()
    ).selections(__entities
    ).build()
  )

  /**
   * The root object is nullable, so a null result carries no entities list at all.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isEntitiesUpToDate",
      type = EntitiesUpToDate.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "entities",
          value = CompiledVariable("entities")
        ).build()
      )
    ).selections(__isEntitiesUpToDate
    ).build()
  )
}
