/*
 * UsaState2 is a Location2 with capital and largest-city data, plus a copy method that keeps the
 * inherited location fields.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.location

data class UsaState2(
    var capital: String? = null,
    var biggestCity: String? = null,
    var biggestCityPopulation: Int = 0
) : Location2() {

    /**
     * Builds the result from the argument, not the receiver. The generated copy() takes only the
     * capital and city fields, so apply sets the Location2 fields such as code and population.
     */
    fun copy(usaState: UsaState2): UsaState2 {
        return usaState.copy().apply {
            this!!.code = usaState!!.code
            this!!.name = usaState!!.name
            this!!.latitude = usaState!!.latitude
            this!!.longitude = usaState!!.longitude
            this!!.area = usaState!!.area
            this!!.population = usaState!!.population
            this!!.infoUrl = usaState!!.infoUrl
            this!!.country = usaState!!.country
            this!!.description = usaState!!.description
        }

    }

    override fun toString(): String {
        return "UsaState(capital=$capital, biggestCity=$biggestCity, biggestCityPopulation=$biggestCityPopulation)"
    }
}
