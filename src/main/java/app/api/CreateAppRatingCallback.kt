/*
 * Ignores the app rating response entirely, so the caller receives only Unit.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation

object CreateAppRatingCallback : (CreateAppRatingMutation.Data?) -> Unit {
    override fun invoke(data: CreateAppRatingMutation.Data?) {}
}
