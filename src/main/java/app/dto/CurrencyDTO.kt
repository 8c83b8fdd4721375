/*
 * Serializable currency name and code; toCurrency turns them into the domain Currency with the
 * country it is given.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.domain.models.Currency2 as Currency

@Serializable
@SerialName("talsavik.example.talsavik.shared.domain.models.api.CurrencyDTO")
data class CurrencyDTO(
    val name: String,
    val code: String,
) {
    fun toCurrency(country: String?): Currency {
        // Exchange is set to 0.0 because this class has no rate field, and a null country is
        // passed on unchanged.
        return Currency(
            acronym = code,
            country = country,
            exchange = 0.0,
            name = name
        )
    }
}
