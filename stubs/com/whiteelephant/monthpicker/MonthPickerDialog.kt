// Replacement for the month-and-year picker dialog (com.whiteelephant.monthpicker), which the registry
// doesn't serve. It shows a dialog with a month wheel (0 = January) and a year wheel and answers the
// chosen month and year to the listener on OK. Only the members the app calls are here.
package com.whiteelephant.monthpicker

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import java.text.DateFormatSymbols

class MonthPickerDialog private constructor(
    context: Context,
    listener: OnDateSetListener,
    month: Int,
    year: Int,
    minYear: Int,
    maxYear: Int,
    title: String?,
) : AlertDialog(context) {

    fun interface OnDateSetListener {
        fun onDateSet(selectedMonth: Int, selectedYear: Int)
    }

    init {
        val monthPicker = NumberPicker(context).apply {
            minValue = 0
            maxValue = 11
            displayedValues = DateFormatSymbols.getInstance().shortMonths.copyOfRange(0, 12)
            value = month.coerceIn(0, 11)
        }
        val yearPicker = NumberPicker(context).apply {
            minValue = minYear
            maxValue = maxYear
            wrapSelectorWheel = false
            value = year.coerceIn(minYear, maxYear)
        }
        val wheels = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(monthPicker)
            addView(yearPicker)
        }
        setView(wheels)
        title?.let { setTitle(it) }
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            listener.onDateSet(monthPicker.value, yearPicker.value)
        }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }

    class Builder(
        private val context: Context,
        private val listener: OnDateSetListener,
        private var year: Int,
        private var month: Int,
    ) {
        private var minYear = year
        private var maxYear = year
        private var title: String? = null

        fun setActivatedMonth(month: Int) = apply { this.month = month }

        fun setActivatedYear(year: Int) = apply { this.year = year }

        fun setMinYear(year: Int) = apply { minYear = year }

        fun setMaxYear(year: Int) = apply { maxYear = year }

        fun setTitle(title: String) = apply { this.title = title }

        fun build() = MonthPickerDialog(context, listener, month, year, minYear, maxOf(minYear, maxYear), title)
    }
}
