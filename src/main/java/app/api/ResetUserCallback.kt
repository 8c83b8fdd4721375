/*
 * Ignores the reset-user response, so the caller receives only Unit back.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.ResetUserMutation

object ResetUserCallback : (ResetUserMutation.Data?) -> Unit {
    override fun invoke(data: ResetUserMutation.Data?) {}
}
