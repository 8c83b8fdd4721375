package analytics

import text.StringUtilsKt

// Other names under which the view models call text.StringUtilsKt.stripDiacritics.
object NameNormalizer {
    fun normalize(name: String): String = StringUtilsKt.stripDiacritics(name)
}

fun String.normalizeBasic(): String = StringUtilsKt.stripDiacritics(this)
