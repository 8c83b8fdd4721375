/*
 * Serializes the whole locations response to JSON text with Apollo's toJson, or returns null for
 * null data.
 */
package app.api

import com.apollographql.apollo3.api.toJson
import talsavik.enoler.es.talsavik.shared.api.legacy.GetLocationsQuery

object LocationsCallback : (GetLocationsQuery.Data?) -> String? {
    override fun invoke(data: GetLocationsQuery.Data?) = data?.toJson()
}
