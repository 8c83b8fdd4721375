/*
 * Returns true whenever it is reached and ignores the response content.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.FriendshipMutation

object FriendshipCallback : (FriendshipMutation.Data?) -> Boolean {
    override fun invoke(data: FriendshipMutation.Data?) = true
}
