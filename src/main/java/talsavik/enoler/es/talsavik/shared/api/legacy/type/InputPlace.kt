/*
 * Describes a place input for GraphQL: place and entityId are required, while status and action
 * default to Absent and are left out unless a value is given.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.Optional as j0_2

data class InputPlace(
  val place: String,
  val status: j0_2<String?> = j0_2.Absent,
  val action: j0_2<String?> = j0_2.Absent,
  val entityId: Int
)
