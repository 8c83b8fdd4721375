/*
 * Holds two required strings, passportDestination and visaType.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

data class Visa(
  val passportDestination: String,
  val visaType: String,
)
