/*
 * Discards the user update response; the caller receives only Unit back.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.UpdateUserMutation

object IncrementTimesAccessedCallback : (UpdateUserMutation.Data?) -> Unit {
    override fun invoke(data: UpdateUserMutation.Data?) {}
}
