/*
 * Holds a passport's code, name and numeric figures; every field is nullable.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

data class Passport(
  val code: String?,
  val name: String?,
  val points: Int?,
  val ranking: Int?,
  val visaFree: Int?,
  val visaOnArrival: Int?,
  val visaRequired: Int?,
)
