package util

/** True with this chance in percent, e.g. 20.isEnabled() holds about one time in five. */
fun Int.isEnabled(): Boolean = analytics.BooleanConverter.randomChance(this)
