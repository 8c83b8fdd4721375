/*
 * Discards the purchase mutation response; the caller only receives Unit back.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation

object CreatePurchaseCallback : (CreatePurchaseMutation.Data?) -> Unit {
    override fun invoke(data: CreatePurchaseMutation.Data?) {}
}
