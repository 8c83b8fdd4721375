/*
 * Names the schema object type ConfigSchema, built from its name alone.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.ObjectType

class ConfigSchema {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ConfigSchema"
    ).build()
  }
}
