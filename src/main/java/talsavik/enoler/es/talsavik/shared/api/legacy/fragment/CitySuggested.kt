/*
 * Holds one suggested city: name is required, and every other field is nullable.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

data class CitySuggested(
  val id: Int?,
  val cityNameId: Int?,
  val name: String,
  val state: String?,
  val country: String?,
  val latitude: Double?,
  val longitude: Double?,
)
