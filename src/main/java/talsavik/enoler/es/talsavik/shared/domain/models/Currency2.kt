/*
 * Domain currency holding an exchange value, built from a converter DTO plus a name supplied
 * separately.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import app.dto.CurrencyConverterDTO

data class Currency (
    var acronym: String,
    var country: String? = null,
    var exchange: Double = 0.0,
    var name: String
) {
    /**
     * Compares acronyms ignoring case, so "usd" matches "USD".
     */
    fun isSameCurrency(currency: String): Boolean = acronym.lowercase() == currency.lowercase()
    companion object {
        // Country stays null here.
        fun from(currencyConverterDTO: CurrencyConverterDTO, name: String) =
                Currency(currencyConverterDTO.acronym, exchange = currencyConverterDTO.exchange, name = name)
    }
}
