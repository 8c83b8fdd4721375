/*
 * Holds a country input in which only country is required. Status, isOrigin and action default to
 * Absent and are omitted until set.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.Optional

public data class InputCountry(
  public val country: String,
  public val status: Optional<String?> = Optional.Absent,
  public val isOrigin: Optional<Boolean?> = Optional.Absent,
  public val action: Optional<String?> = Optional.Absent,
)
