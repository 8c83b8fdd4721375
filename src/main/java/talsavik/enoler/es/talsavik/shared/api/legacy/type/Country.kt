/*
 * Describes the schema object type named Country as an Apollo ObjectType descriptor.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.ObjectType

public class Country {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Country").build()
  }
}
