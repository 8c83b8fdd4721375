/*
 * Returns the server's syncUser flag, treating missing data or null as false.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.SyncUserMutation

object SyncUserCallback : (SyncUserMutation.Data?) -> Boolean {
    override fun invoke(data: SyncUserMutation.Data?) = data?.syncUser ?: false
}
