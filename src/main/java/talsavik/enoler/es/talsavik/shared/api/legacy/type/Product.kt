/*
 * Builds a single shared GraphQL object type named Product, exposed through the companion's type
 * property.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.ObjectType as g0_2

class Product {
  companion object {
    val type: g0_2 = g0_2.Builder("Product").build()
  }
}
