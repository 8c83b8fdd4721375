package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.EnumType

enum class VisitedStatus(
  val rawValue: String,
) {
  FAVOURITE("FAVOURITE"),
  LIVED("LIVED"),
  VISITED("VISITED"),
  WOULD_LIKE("WOULD_LIKE"),
  /**
   * Returned by safeValueOf for a raw value that is not one of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is excluded here, as in knownValues(), so the schema never lists it.
     */
    val type: EnumType = EnumType(
      name = "VisitedStatus",
      values = listOf("FAVOURITE", "LIVED", "VISITED", "WOULD_LIKE")
    )

    fun knownValues(): Array<VisitedStatus> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * The match is exact and case-sensitive; unmatched strings yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VisitedStatus = VisitedStatus.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
