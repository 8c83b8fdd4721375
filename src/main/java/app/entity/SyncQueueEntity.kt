/*
 * Converts sync queue items between the domain Queue, the database row SyncQueue and a storage
 * entity that holds visited as an Int, which toQueue reads as true when nonzero.
 */
package app.entity

import analytics.BooleanConverter
import app.database.SyncQueue
import talsavik.enoler.es.talsavik.shared.domain.models.Queue as QueueItem

data class SyncQueueEntity(
    val code: String,
    var visited: Int = 0,
    var entityId: Int = 1
) {
    fun toQueue(): QueueItem {
        return QueueItem(
            code = this.code,
            entityId = this.entityId,
            visited = this.visited != 0
        )
    }

    companion object {
        fun from(syncQueue: QueueItem): SyncQueueEntity {
            return SyncQueueEntity(
                code = syncQueue.code,
                visited = BooleanConverter.toInt(syncQueue.visited),
                entityId = syncQueue.entityId
            )
        }

        fun from(syncQueue: SyncQueue): SyncQueueEntity {
            return SyncQueueEntity(
                code = syncQueue.code,
                visited = syncQueue.visited.toInt(),
                entityId = syncQueue.entityId.toInt()
            )
        }
    }
}
