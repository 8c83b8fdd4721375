/*
 * Discards the delete-account response; the caller receives only Unit back.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.DeleteAccountMutation

object DeleteAccountCallback : (DeleteAccountMutation.Data?) -> Unit {
    override fun invoke(data: DeleteAccountMutation.Data?) {}
}
