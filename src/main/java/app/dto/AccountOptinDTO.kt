/*
 * Holds an entity type with its actual and accepted opt-in counts.
 */
package app.dto

data class AccountOptinDTO(val entityType: String, val actual: Int, val accepted: Int)
