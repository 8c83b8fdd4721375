/*
 * Territory2 extends Location2 with continent, capital, a country flag and a numeric type. Its
 * copy method duplicates a territory together with the inherited location fields.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.location

data class Territory2(
    var continent: String? = null,
    var capital: String? = null,
    var isCountry: Boolean = false,
    var type: Int? = null
) : Location2() {

    // Copies the given territory together with its location fields.
    fun copy(territory: Territory2): Territory2 {
        // The generated copy() duplicates only the four constructor properties, so the inherited
        // fields are set by hand in apply. The result depends only on the argument; the receiver
        // is never read.
        return territory.copy().apply {
            this!!.code = territory!!.code
            this!!.name = territory!!.name
            this!!.latitude = territory!!.latitude
            this!!.longitude = territory!!.longitude
            this!!.area = territory!!.area
            this!!.population = territory!!.population
            this!!.infoUrl = territory!!.infoUrl
            this!!.country = territory!!.country
            this!!.description = territory!!.description
        }
    }

    override fun toString(): String {
        return "Territory(continent=$continent, capital=$capital, isCountry=$isCountry, type=$type)"
    }
}
