package talsavik.enoler.es.talsavik.shared.api.legacy.type

import p5.g0_2

class Product {
  companion object {
    /**
     * Built once on first use of the companion from the literal "Product".
     */
    val type: g0_2 = g0_2.a_2("Product").a()
  }
}
