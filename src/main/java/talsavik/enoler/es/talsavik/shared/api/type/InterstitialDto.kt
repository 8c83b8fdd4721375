/*
 * Names the schema object type InterstitialDto as an ObjectType built from its name alone.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.ObjectType

class InterstitialDto {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "InterstitialDto"
    ).build()
  }
}
