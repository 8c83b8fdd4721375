package app.entity

import app.database.Usa
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2

/**
 * An eeuu row (a US state): visited and sync are 0/1 Ints.
 */
data class RegionModel(
    val code: String,
    var visited: Int = 0,
    var sync: Int = 0
) {

    /**
     * Only code and visited carry over to the UsaState2. Sync stays on the model.
     */
    fun toUsaState(): UsaState2 {
        return UsaState2().also { state ->
            state.code = this.code
            state.isVisited = this.visited != 0
        }
    }

    companion object {

        fun from(usa: Usa): RegionModel {
            return RegionModel(usa.code, usa.visited.toInt(), usa.sync.toInt())
        }
    }
}
