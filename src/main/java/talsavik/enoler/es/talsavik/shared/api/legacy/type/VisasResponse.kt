package talsavik.enoler.es.talsavik.shared.api.legacy.type

import p5.g0_2

class VisasResponse {
  companion object {
    /**
     * This name starts lowercase, unlike the class, and is not taken from the class name.
     */
    val type: g0_2 = g0_2.a_2("visasResponse").a()
  }
}
