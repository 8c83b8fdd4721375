package app.entity

import analytics.BooleanConverter
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2

/**
 * A territories row: flags are 0/1 Ints and read as true when nonzero.
 */
data class TerritoryEntity(
    val code: String,
    var visited: Int = 0,
    var sync: Int = 0,
    var isCountry: Int = 0
) {

    /**
     * Only code, visited and isCountry carry over to the Territory2. Sync stays on the entity.
     */
    fun toTerritory(): Territory2 {
        return Territory2(isCountry = isCountry != 0).also { territory ->
            territory.code = this.code
            territory.isVisited = this.visited != 0
        }
    }

    companion object {

        fun from(territory: app.database.Territory2): TerritoryEntity {
            return TerritoryEntity(territory.code, territory.visited.toInt(), territory.sync.toInt(), territory.isCountry.toInt())
        }

        /**
         * Throws NullPointerException when the territory has no code.
         */
        fun from(territory: Territory2): TerritoryEntity {
            return TerritoryEntity(
                code = territory.code!!,
                visited = BooleanConverter.toInt(territory.isVisited),
                sync = 1,
                isCountry = BooleanConverter.toInt(territory.isCountry)
            )
        }
    }
}
