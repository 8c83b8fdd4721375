/*
 * Represents a continent as a Location2 whose only own property is the isDefault flag, with a copy
 * helper that also carries the inherited location fields.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.location

data class Continent2(
    private val isDefault: Boolean? = true
):Location2() {
    override fun toString(): String {
        return "Continent(isDefault=$isDefault)"
    }
    fun copy(continent: Continent2): Continent2{
        // The generated copy() carries only isDefault, so the inherited fields are set one by one
        // on the new instance.
        return continent.copy().apply {
            this.code = continent.code
            this.name = continent.name
            this.latitude = continent.latitude
            this.longitude = continent.longitude
            this.area = continent.area
            this.population = continent.population
            this.infoUrl = continent.infoUrl
            this.country = continent.country
            this.description = continent.description
        }
    }
}
