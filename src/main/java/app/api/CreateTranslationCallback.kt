/*
 * Ignores the translation mutation response, so the caller only gets Unit back.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.CreateTranslationMutation

object CreateTranslationCallback : (CreateTranslationMutation.Data?) -> Unit {
    override fun invoke(data: CreateTranslationMutation.Data?) {}
}
