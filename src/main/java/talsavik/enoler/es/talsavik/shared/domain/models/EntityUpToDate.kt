/*
 * Pairs an optional entity number with an optional date-time, both defaulting to null.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import kotlinx.datetime.LocalDateTime as Date2

data class EntityUpToDate(
    var entity: Int? = null,
    var date: Date2? = null
)
