package analytics

import org.apache.commons.lang3.StringUtils

/**
 * A currency's display name as the place details show it, with its first letter in upper case:
 * "euro" is "Euro".
 */
object CurrencyFormatter {
    fun format(name: String): String = StringUtils.capitalize(name)
}
