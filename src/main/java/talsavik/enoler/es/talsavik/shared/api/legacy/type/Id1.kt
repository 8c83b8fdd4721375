/*
 * Describes the schema object type named Id; the class is named differently.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.ObjectType

public class Id1 {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Id").build()
  }
}
