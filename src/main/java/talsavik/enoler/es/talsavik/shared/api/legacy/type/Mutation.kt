package talsavik.enoler.es.talsavik.shared.api.legacy.type

import p5.g0_2

/**
 * Has no members of its own; it only holds the type built from "Mutation".
 */
class Mutation {
  companion object {
    val type: g0_2 = g0_2.a_2("Mutation").a()
  }
}
