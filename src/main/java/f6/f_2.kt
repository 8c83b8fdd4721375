package f6

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

/**
 * The rating dialog that the screens call under this short name (the library's own package is not
 * known, so it is written here from its callers). It shows an icon, a title, five stars and two
 * buttons ("later", "no"). A chosen rating goes to the rating listener; a rating at or above the
 * threshold goes to the threshold listener, which decides whether to close the dialog; a lower one
 * turns the dialog into a feedback form whose text goes to the form listener. With a session count
 * above 1, [show] opens the dialog only on every session-th call, and not again once the user has
 * rated or said no.
 */
class f_2 private constructor(context: Context, private val builder: a_2) : AppCompatDialog(context) {

    private val prefs = context.getSharedPreferences("rating_dialog", Context.MODE_PRIVATE)

    init {
        setContentView(buildContent(context))
    }

    override fun show() {
        if (builder.session > 1) {
            if (prefs.getBoolean(KEY_DONE, false)) return
            val count = prefs.getInt(KEY_SESSIONS, 0) + 1
            prefs.edit().putInt(KEY_SESSIONS, count).apply()
            if (count % builder.session != 0) return
        }
        super.show()
    }

    private fun markDone() {
        prefs.edit().putBoolean(KEY_DONE, true).apply()
    }

    private fun buildContent(context: Context): View {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        val rating = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
        }
        builder.icon?.let { rating.addView(ImageView(context).apply { setImageDrawable(it) }) }
        if (builder.title != 0) rating.addView(TextView(context).apply { setText(builder.title) })
        val stars = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
            if (builder.ratingBarColor != 0) {
                progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, builder.ratingBarColor))
            }
        }
        rating.addView(stars, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(button(context, builder.positiveText, builder.positiveColor) { dismiss() })
        buttons.addView(button(context, builder.negativeText, builder.negativeColor) {
            markDone()
            dismiss()
        })
        rating.addView(buttons)

        if (builder.formTitle != 0) form.addView(TextView(context).apply { setText(builder.formTitle) })
        val feedback = EditText(context).apply { if (builder.formHint != 0) setHint(builder.formHint) }
        form.addView(feedback)
        val formButtons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        formButtons.addView(button(context, builder.formSubmitText, 0) {
            builder.onFormSubmit?.invoke(feedback.text.toString())
            dismiss()
        })
        formButtons.addView(button(context, builder.formCancelText, 0) { dismiss() })
        form.addView(formButtons)

        stars.setOnRatingBarChangeListener { _, value, fromUser ->
            if (fromUser) {
                val cleared = value >= builder.threshold
                markDone()
                builder.onRatingChanged?.invoke(value, cleared)
                if (cleared) {
                    builder.onThresholdCleared?.invoke(this, value, true)
                } else {
                    rating.visibility = View.GONE
                    form.visibility = View.VISIBLE
                }
            }
        }
        root.addView(rating)
        root.addView(form)
        return root
    }

    private fun button(context: Context, text: Int, color: Int, onClick: () -> Unit) = Button(context).apply {
        if (text != 0) setText(text)
        if (color != 0) setTextColor(ContextCompat.getColor(context, color))
        setOnClickListener { onClick() }
    }

    /** The builder: L icon, b0 title, Z threshold, V session, S/N positive/negative button (text, colour),
     *  i/e/g/c form title/hint/submit/cancel, U star colour, Q/P/O threshold/rating/form listeners, a build. */
    class a_2(private val context: Context) {
        internal var icon: Drawable? = null
        internal var title = 0
        internal var threshold = 1
        internal var session = 1
        internal var positiveText = 0
        internal var positiveColor = 0
        internal var negativeText = 0
        internal var negativeColor = 0
        internal var formTitle = 0
        internal var formHint = 0
        internal var formSubmitText = 0
        internal var formCancelText = 0
        internal var ratingBarColor = 0
        internal var onThresholdCleared: ((f_2?, Float, Boolean) -> Unit)? = null
        internal var onRatingChanged: ((Float, Boolean) -> Unit)? = null
        internal var onFormSubmit: ((String?) -> Unit)? = null

        fun L(icon: Drawable) = apply { this.icon = icon }
        fun b0(title: Int) = apply { this.title = title }
        fun Z(threshold: Int) = apply { this.threshold = threshold }
        fun V(session: Int) = apply { this.session = session }
        fun S(text: Int, color: Int) = apply { positiveText = text; positiveColor = color }
        fun N(text: Int, color: Int) = apply { negativeText = text; negativeColor = color }
        fun i(text: Int) = apply { formTitle = text }
        fun e(text: Int) = apply { formHint = text }
        fun g(text: Int) = apply { formSubmitText = text }
        fun c(text: Int) = apply { formCancelText = text }
        fun U(color: Int) = apply { ratingBarColor = color }
        fun Q(listener: (f_2?, Float, Boolean) -> Unit) = apply { onThresholdCleared = listener }
        fun P(listener: (Float, Boolean) -> Unit) = apply { onRatingChanged = listener }
        fun O(listener: (String?) -> Unit) = apply { onFormSubmit = listener }
        fun a() = f_2(context, this)
    }

    private companion object {
        const val KEY_SESSIONS = "sessions"
        const val KEY_DONE = "done"
    }
}
