/*
 * Holds optional lists of visa and passport entries; each entry pairs its __typename with the
 * fragment parsed from the same object.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

data class VisasResponse(
  val visas: List<Visa>?,
  val passports: List<Passport>?,
) {
  data class Visa(
    val __typename: String,
    val visa: talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Visa,
  )

  data class Passport(
    val __typename: String,
    val passport: talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Passport,
  )
}
