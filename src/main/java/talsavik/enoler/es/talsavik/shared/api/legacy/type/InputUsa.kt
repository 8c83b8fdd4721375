/*
 * Describes a US state input for GraphQL: usaState is required, while status and action default to
 * Absent and are left out unless set.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.Optional as j0_2

data class InputUsa(
  val usaState: String,
  val status: j0_2<String?> = j0_2.Absent,
  val action: j0_2<String?> = j0_2.Absent
)
