/*
 * Lists the six friendship states the schema defines, plus UNKNOWN__ as a fallback that both type
 * and knownValues omit.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.EnumType

enum class FriendshipType(val rawValue: String) {
  ACTIVE("ACTIVE"), NONE("NONE"), OWN("OWN"), RECEIVED("RECEIVED"), REJECTED("REJECTED"),
  REQUESTED("REQUESTED"), UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "FriendshipType",
      values = listOf("ACTIVE", "NONE", "OWN", "RECEIVED", "REJECTED", "REQUESTED")
    )

    fun knownValues(): Array<FriendshipType> =
        arrayOf(ACTIVE, NONE, OWN, RECEIVED, REJECTED, REQUESTED)

    /**
     * Matches rawValue exactly over values(): "ACTIVE" gives ACTIVE, while "active" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FriendshipType {
        return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
