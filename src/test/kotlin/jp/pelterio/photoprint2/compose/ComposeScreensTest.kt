package jp.pelterio.photoprint2.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import b8.showErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.SplashContent
import ui.compose.LoadResult
import java.time.Duration

/** Composes the app's Compose screens in a ComposeView, reads their texts through semantics and clicks them. */
@RunWith(RobolectricTestRunner::class)
class ComposeScreensTest {
    private fun compose(content: @Composable () -> Unit): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent(content) }
        activity.setContentView(view)
        idle()
        return findRoot(view) ?: error("no compose root")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun texts(root: ViewRootForTest) =
        nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the nearest clickable node that holds, or is a parent of, the given text. */
    private fun click(root: ViewRootForTest, text: String) {
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun quantityPickerPassesThePickedNumberOn() {
        var picked = -1
        val root = compose { showErrorDialog("picture-1", 3, { picked = it }) }
        assertTrue(texts(root).containsAll(listOf("−", "3", "+", "OK")))
        click(root, "+")
        click(root, "+")
        click(root, "−")
        assertTrue("4" in texts(root))
        click(root, "OK")
        assertEquals(4, picked)
    }

    @Test
    fun splashContentShowsTheAppWithoutProgressOnceLoaded() {
        fun progress(root: ViewRootForTest) =
            nodes(root).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        val loaded = compose { SplashContent(object : LoadResult { override fun getValue(): Any = "startup" }) }
        assertTrue("PhotoPrint" in texts(loaded))
        assertFalse(progress(loaded))
    }
}
