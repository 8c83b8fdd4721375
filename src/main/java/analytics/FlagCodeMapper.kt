package analytics

/**
 * The image name of a place's flag: its code in lower case with "-" as "_", e.g. "ES" is "es" and
 * "GB-GI" is "gb_gi".
 */
object FlagCodeMapper {
    fun map(code: String): String = code.lowercase().replace("-", "_")
}
