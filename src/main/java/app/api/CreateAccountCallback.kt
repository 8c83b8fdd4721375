/*
 * Discards the create-account response, so the caller only gets Unit back.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountMutation

object CreateAccountCallback : (CreateAccountMutation.Data?) -> Unit {
    override fun invoke(data: CreateAccountMutation.Data?) {}
}
