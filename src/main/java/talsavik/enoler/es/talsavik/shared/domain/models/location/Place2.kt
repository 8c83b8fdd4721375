/*
 * Place2 is a Location2 that adds an image URL. Its factory fills a new instance from a
 * GetMapQuery.Data1 map result by copying the shared location fields, imageUrl and description one
 * by one.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.location

import talsavik.enoler.es.talsavik.shared.api.legacy.GetMapQuery

/**
 * Equality and hashing use only imageUrl, the sole constructor property, and imageUrl defaults to
 * an empty string.
 */
data class Place2(var imageUrl: String? = "") : Location2() {

    companion object {

        fun from(apolloPlace: GetMapQuery.Data1): Place2 {
            val place = Place2()
            place!!.code = apolloPlace!!.code
            place!!.name = apolloPlace!!.name
            place!!.latitude = apolloPlace!!.latitude
            place!!.longitude = apolloPlace!!.longitude
            place!!.country = apolloPlace!!.country
            place!!.infoUrl = apolloPlace!!.infoUrl
            place!!.imageUrl = apolloPlace!!.imageUrl
            place!!.description = apolloPlace!!.description
            return place!!

        }
    }

    override fun toString(): String {
        return "Place(imageUrl=$imageUrl)"
    }
}
