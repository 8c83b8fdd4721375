/*
 * Ignores the searched-city increment response, so the caller gets only Unit back.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.IncrementSearchedCityMutation

object IncrementSearchedCityCallback : (IncrementSearchedCityMutation.Data?) -> Unit {
    override fun invoke(data: IncrementSearchedCityMutation.Data?) {}
}
