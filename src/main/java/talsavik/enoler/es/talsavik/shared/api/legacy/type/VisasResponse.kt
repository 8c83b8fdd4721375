/*
 * Builds a single shared GraphQL object type whose name string, visasResponse, begins with a
 * lowercase letter, unlike the class name.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.ObjectType as g0_2

class VisasResponse {
  companion object {
    val type: g0_2 = g0_2.Builder("visasResponse").build()
  }
}
