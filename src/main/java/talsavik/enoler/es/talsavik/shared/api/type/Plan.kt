package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.EnumType

enum class Plan(
  val rawValue: String,
) {
  BUSINESS("BUSINESS"),
  ECONOMY("ECONOMY"),
  FIRST_CLASS("FIRST_CLASS"),
  PREMIUM("PREMIUM"),
  /**
   * Returned by safeValueOf for a raw value that is not one of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here, so the schema never lists it as a Plan value.
     */
    val type: EnumType = EnumType(
      name = "Plan",
      values = listOf("BUSINESS", "ECONOMY", "FIRST_CLASS", "PREMIUM")
    )

    fun knownValues(): Array<Plan> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Unmatched strings map to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Plan = Plan.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
