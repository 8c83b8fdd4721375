/*
 * Holds a city input value whose name, latitude and longitude must be given. Every other field
 * defaults to Optional.Absent, which Apollo leaves out of the request. Optional.Present(null) is
 * different: it sends an explicit null.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.Optional

public data class InputCity(
  public val name: String,
  public val state: Optional<String?> = Optional.Absent,
  public val country: Optional<String?> = Optional.Absent,
  public val latitude: Double,
  public val longitude: Double,
  public val status: Optional<String?> = Optional.Absent,
  public val locale: Optional<String?> = Optional.Absent,
  public val subState: Optional<String?> = Optional.Absent,
  public val givenName: Optional<String?> = Optional.Absent,
  public val action: Optional<String?> = Optional.Absent,
)
