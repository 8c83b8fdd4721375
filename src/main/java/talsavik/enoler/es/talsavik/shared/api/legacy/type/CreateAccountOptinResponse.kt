/*
 * Describes a schema object type for Apollo, whose name starts lowercase
 * (createAccountOptinResponse), unlike the class.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.ObjectType

public class CreateAccountOptinResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("createAccountOptinResponse").build()
  }
}
