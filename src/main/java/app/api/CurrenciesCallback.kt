/*
 * Serializes the whole currencies response to JSON text with Apollo's toJson, or returns null when
 * data is null.
 */
package app.api

import com.apollographql.apollo3.api.toJson
import talsavik.enoler.es.talsavik.shared.api.legacy.GetCurrenciesQuery

object CurrenciesCallback : (GetCurrenciesQuery.Data?) -> String? {
    override fun invoke(data: GetCurrenciesQuery.Data?) = data?.toJson()
}
