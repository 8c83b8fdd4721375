package text

// The string helpers under the names the screens import: commons-lang3's StringUtils, and the
// project's StringUtilsKt.lowercaseOrNull as the extension that its callers use.

typealias StringUtils = org.apache.commons.lang3.StringUtils

/** The text in lower case (default locale), or null for null. */
fun String?.lowercaseOrNull(): String? = StringUtilsKt.lowercaseOrNull(this)
