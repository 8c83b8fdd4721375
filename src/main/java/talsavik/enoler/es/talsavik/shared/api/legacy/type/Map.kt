/*
 * Builds a single shared GraphQL object type named Map; within this package the name Map refers to
 * this class, not kotlin.collections.Map.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.ObjectType as g0_2

class Map {
  companion object {
    val type: g0_2 = g0_2.Builder("Map").build()
  }
}
