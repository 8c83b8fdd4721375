/*
 * Represents a country as a Location2 with continent, pib, capital, currency and telephone code
 * added. It has helpers to test its code, turn it into a ListItem and copy it together with its
 * inherited fields.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.location

import app.sync.CountryRepository
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem

data class Country2(
    var continent: String? = null,
    var pib: Int = 0,
    var capital: String? = null,
    var currency: String? = null,
    var telephoneCode: String? = null,
):Location2() {
    override fun toString(): String {
        return "Country(continent=$continent, pib=$pib, capital=$capital, currency=$currency, telephoneCode=$telephoneCode)"
    }

    /**
     * True only when code equals one of four CountryCode entries; a null code gives false.
     */
    fun isUnitedKingdom(): Boolean{
        return this.code == CountryCode.IRELAND.code
                || this.code == CountryCode.ENGLAND.code
                || this.code == CountryCode.WALES.code
                || this.code == CountryCode.SCOTLAND.code
    }

    /**
     * Throws NullPointerException if code or name is null; the image is whatever the repository
     * returns for this code.
     */
    fun toListItem(countryRepository: CountryRepository): ListItem {
        return ListItem(
            code = this.code!!,
            title = this.name!!,
            image = countryRepository.getCountryFlag(this.code)
        )
    }

    fun copy(country: Country2): Country2{
        // The data-class copy() carries only constructor properties, so the inherited location
        // fields are assigned again here.
        return country.copy().apply {
            this.code = country.code
            this.name = country.name
            this.latitude = country.latitude
            this.longitude = country.longitude
            this.area = country.area
            this.population = country.population
            this.infoUrl = country.infoUrl
            this.country = country.country
            this.description = country.description
        }
    }
}
