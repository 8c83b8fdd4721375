/*
 * Holds one currency conversion result built by from, which maps the query response's target to
 * acronym and copies its exchange and source.
 */
package app.dto

import talsavik.enoler.es.talsavik.shared.api.CurrencyConverterQuery

data class CurrencyConverterDTO(
    val acronym: String,
    val exchange: Double,
    private val source: String
) {
    companion object {
        fun from(currencyResponse: CurrencyConverterQuery.CurrencyConverter): CurrencyConverterDTO = CurrencyConverterDTO(
            acronym = currencyResponse.target,
            exchange = currencyResponse.exchange,
            source = currencyResponse.source
        )
    }
}
