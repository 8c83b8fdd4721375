package datetime

import kotlinx.datetime.LocalDate

/** A calendar date (kotlinx LocalDate) from its year, month (1-12) and day, as the picture screen builds it. */
fun SimpleDate(year: Int, month: Int, day: Int): LocalDate = LocalDate(year, month, day)
