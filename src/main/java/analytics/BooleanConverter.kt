package analytics

/**
 * Turns the app's Boolean flags into the 0/1 Ints that the database columns hold.
 */
object BooleanConverter {

    @JvmStatic
    fun toInt(value: Boolean): Int = if (value) 1 else 0

    @JvmStatic
    fun fromBoolean(value: Boolean): Int = toInt(value)

    /** True with the given chance in percent, e.g. 50 is a coin toss. */
    @JvmStatic
    fun randomChance(percent: Int): Boolean = kotlin.random.Random.nextInt(100) < percent
}
