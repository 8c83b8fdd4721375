package app.changelog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import g6.Changelog.Kind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import talsavik.enoler.es.talsavik.R

@RunWith(RobolectricTestRunner::class)
class ChangelogDialogTest {
    @Test
    fun showsVersionsNewestFirstOnceAndOkRunsTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var okClicks = 0
        assertTrue(ChangelogDialog.show(activity) { okClicks++ })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        val rows = (dialog.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ScrollView).getChildAt(0)
            .let { it as LinearLayout }.let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }
        val newest = rows.take(8).map { it.text.toString() }
        assertEquals(listOf(activity.getString(R.string.changelog_version_8_2_1), activity.getString(R.string.changelog_build_167)) +
            (1..6).map { activity.getString(R.string::class.java.getField("changelog_167_$it").getInt(null)) }, newest)
        val kinds = rows.subList(2, 8).map { shadowOf(it.compoundDrawables[0]).createdFromResId }
        assertEquals(listOf(Kind.NEW, Kind.NEW, Kind.NEW, Kind.NEW, Kind.NEW, Kind.CHANGED).map { it.icon }, kinds)
        // 44 versions, build 64 once, oldest last.
        val builds = rows.indices.filter { rows[it].text.startsWith("Build ") }
        assertEquals(44, builds.size)
        assertEquals(activity.getString(R.string.changelog_version_2_5), rows[builds.last() - 1].text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, okClicks)
        assertFalse(dialog.isShowing)

        assertFalse(ChangelogDialog.show(activity) { okClicks++ })
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
