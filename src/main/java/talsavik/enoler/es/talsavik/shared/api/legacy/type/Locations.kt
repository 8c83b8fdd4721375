package talsavik.enoler.es.talsavik.shared.api.legacy.type

import p5.g0_2

class Locations {
  companion object {
    /**
     * Built once, when the companion is first used, from the literal name "Locations".
     */
    val type: g0_2 = g0_2.a_2("Locations").a()
  }
}
