package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.EnumType

enum class Zoom(
  val rawValue: String,
) {
  BIG("BIG"),
  MEDIUM("MEDIUM"),
  NONE("NONE"),
  SMALL("SMALL"),
  /**
   * Returned by safeValueOf for a raw value that is not one of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here, so the schema never lists it as a Zoom value.
     */
    val type: EnumType = EnumType(
      name = "Zoom",
      values = listOf("BIG", "MEDIUM", "NONE", "SMALL")
    )

    fun knownValues(): Array<Zoom> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Case-sensitive match; any other string becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Zoom = Zoom.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
