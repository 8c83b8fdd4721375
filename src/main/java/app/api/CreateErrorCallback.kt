/*
 * Returns true whenever it is reached and ignores the response content.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation

object CreateErrorCallback : (CreateErrorMutation.Data?) -> Boolean {
    override fun invoke(data: CreateErrorMutation.Data?) = true
}
