/*
 * Pairs an Int entity with a date string, both required and without defaults.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

public data class InputEntity(
  public val entity: Int,
  public val date: String,
)
