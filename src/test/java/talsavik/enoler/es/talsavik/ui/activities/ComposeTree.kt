package talsavik.enoler.es.talsavik.ui.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What a Compose screen shows, read from its semantics tree, and clicks on it. */
object ComposeTree {
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Lets the main looper run, with a few frames. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Every node of the activity's Compose content, parents before children, after the looper idles. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        idle()
        val root = composeRoot(activity.window.decorView) ?: error("no Compose content")
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap(::texts)

    /** Clicks the first clickable node that holds text (or any clickable node when text is null). */
    fun click(activity: Activity, text: String? = null) {
        val target = nodes(activity).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && (text == null || text in subtreeTexts(n))
        }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun subtreeTexts(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap(::subtreeTexts)

    /** Clicks the button that holds [text] in the dialog shown last (a Compose dialog has its own window). */
    fun clickInDialog(text: String) {
        idle()
        val root = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView) ?: error("no Compose dialog")
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        walk(root.semanticsOwner.unmergedRootSemanticsNode).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && text in subtreeTexts(n) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Scrolls the first lazy list to the row at index. */
    fun scrollTo(activity: Activity, index: Int) {
        nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        idle()
    }
}
