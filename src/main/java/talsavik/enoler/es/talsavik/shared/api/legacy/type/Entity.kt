/*
 * Describes the schema object type named Entity as an Apollo ObjectType descriptor.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.ObjectType

public class Entity {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Entity").build()
  }
}
