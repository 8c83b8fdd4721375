/*
 * Returns true whenever it is reached and ignores the response content.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.StatusLegacyQuery

object StatusCallback : (StatusLegacyQuery.Data?) -> Boolean {
    override fun invoke(data: StatusLegacyQuery.Data?) = true
}
