package analytics

import org.apache.commons.lang3.StringUtils

/** A name without its accents, for sorting and matching, e.g. "Perú" gives "Peru". */
object NameNormalizer {
    fun normalize(name: String): String = StringUtils.stripAccents(name)
}

fun String.normalizeBasic(): String = StringUtils.stripAccents(this)
