/*
 * Holds a picture input in which every field is Optional and defaults to Absent. So InputPicture()
 * is valid and sends no fields. Its date is an Int.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.Optional

public data class InputPicture(
  public val allowedShow: Optional<Boolean?> = Optional.Absent,
  public val placeCode: Optional<String?> = Optional.Absent,
  public val cityCode: Optional<String?> = Optional.Absent,
  public val date: Optional<Int?> = Optional.Absent,
  public val uri: Optional<String?> = Optional.Absent,
  public val action: Optional<String?> = Optional.Absent,
)
