/*
 * Enumerates the values the schema's EntityType enum may hold, plus UNKNOWN__ for strings this
 * client does not know. Each constant's rawValue equals its name, and safeValueOf turns a wire
 * string into a constant without throwing.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.EnumType

enum class EntityType(val rawValue: String) {
  ACCOUNT("ACCOUNT"), BADGE("BADGE"), CITY("CITY"), CITY_SUGGESTION("CITY_SUGGESTION"),
  CONTINENT("CONTINENT"), COUNTRY("COUNTRY"), CURRENCY("CURRENCY"),
  LOGIN_METHOD("LOGIN_METHOD"), MAP_AIRPORT("MAP_AIRPORT"), MAP_CURRENCY("MAP_CURRENCY"),
  MAP_DRIVEN("MAP_DRIVEN"), MAP_FOOTBALL_STADIUM("MAP_FOOTBALL_STADIUM"),
  MAP_SEA_OCEAN("MAP_SEA_OCEAN"), MAP_UNESCO("MAP_UNESCO"), PASSPORT("PASSPORT"),
  PRIVACY_POLICY("PRIVACY_POLICY"), STATS("STATS"), STATUS("STATUS"),
  TERMS_CONDITIONS("TERMS_CONDITIONS"), TERRITORY("TERRITORY"), USA_STATE("USA_STATE"),
  /**
   * UNKNOWN__ is left out of both type.values and knownValues. Adding a schema value means editing
   * the constant list and both of those lists together, all of which now hold the same 24 names in
   * the same order.
   */
  USER("USER"), VISA("VISA"), VISA_TYPE("VISA_TYPE"), UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "EntityType",
      values = listOf("ACCOUNT", "BADGE", "CITY", "CITY_SUGGESTION", "CONTINENT", "COUNTRY",
          "CURRENCY", "LOGIN_METHOD", "MAP_AIRPORT", "MAP_CURRENCY", "MAP_DRIVEN",
          "MAP_FOOTBALL_STADIUM", "MAP_SEA_OCEAN", "MAP_UNESCO", "PASSPORT", "PRIVACY_POLICY",
          "STATS", "STATUS", "TERMS_CONDITIONS", "TERRITORY", "USA_STATE", "USER", "VISA",
          "VISA_TYPE")
    )

    fun knownValues(): Array<EntityType> = arrayOf(ACCOUNT, BADGE, CITY, CITY_SUGGESTION,
        CONTINENT, COUNTRY, CURRENCY, LOGIN_METHOD, MAP_AIRPORT, MAP_CURRENCY, MAP_DRIVEN,
        MAP_FOOTBALL_STADIUM, MAP_SEA_OCEAN, MAP_UNESCO, PASSPORT, PRIVACY_POLICY, STATS, STATUS,
        TERMS_CONDITIONS, TERRITORY, USA_STATE, USER, VISA, VISA_TYPE)

    /**
     * Searches values(), which includes UNKNOWN__, comparing rawValue exactly and
     * case-sensitively. For example, "CITY" gives CITY, while "city" or any unlisted string gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EntityType {
        return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
