package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

/**
 * The fields of fragment Id: the id of the object that a create mutation made.
 */
data class Id(
  val id: String,
)
