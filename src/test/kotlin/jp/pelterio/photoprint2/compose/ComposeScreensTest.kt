/*
 * Hosts one composable at a time in a ComponentActivity under Robolectric and checks it only
 * through its semantics tree. compose sets up the activity and content, idles the looper and
 * returns the Compose root. nodes flattens that root's unmerged tree, and texts, click and the
 * tests' own filters read that flat list. idle advances the main looper so that what a click or
 * state change sets off has recomposed before the next assertion.
 */
package jp.pelterio.photoprint2.compose

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.album.model.LinkAction
import app.album.model.StoreAction
import app.photogrid.GroupingDateList
import app.photogrid.PhotoSelectUseCase
import app.menu.AppStoreLinkList
import app.menu.MenuScreenKt
import app.ui3.LambdaDispatch2
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.data.db.picture.Picture
import b8.showErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import photogrid.photoGrid
import splash.SplashContent
import ui.compose.LoadResult
import java.time.Duration

/** Composes the app's Compose screens in a ComposeView, reads their texts through semantics and clicks them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the composables alone, without the app's start-up
class ComposeScreensTest {
    /**
     * Strings come from the app's resources, so the assertions follow the current resource texts.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun compose(content: @Composable () -> Unit): ViewRootForTest {
        jp.pelterio.photoprint2.AppRun.freshComposeDispatchers() // an app run before this one in the JVM left its own
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Animations off (as on a test device): an indeterminate progress indicator would otherwise never let the
        // looper idle.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val view = ComposeView(activity).apply { setContent(content) }
        activity.setContentView(view)
        // Lets the first composition run before the root is looked up.
        idle()
        return findRoot(view) ?: error("no compose root")
    }

    /**
     * Runs the main looper's queued work and 100 ms of its clock. Every click is followed by this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Depth-first search of the view tree that returns the first view exposing a semantics owner,
     * or null.
     */
    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * The tree is unmerged, so a text inside a clickable row stays its own node and click has to
     * climb to the clickable parent. The list is in pre-order: a parent before its children, and
     * children in their order. The list assertions in the tests depend on that order.
     */
    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /**
     * A node may hold several text entries; all are taken, so there can be more strings than
     * nodes.
     */
    private fun texts(root: ViewRootForTest) =
        nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the nearest clickable node that holds, or is a parent of, the given text. */
    private fun click(root: ViewRootForTest, text: String) {
        // first throws when no node shows the text. A chain of parents with no OnClick ends at the
        // !! below.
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
        // Any node with progress-bar range info counts as a progress indicator, determinate or
        // not.
        fun progress(root: ViewRootForTest) =
            nodes(root).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        val loaded = compose { SplashContent(object : LoadResult { override fun getValue(): Any = "startup" }) }
        assertTrue("PhotoPrint" in texts(loaded))
        assertFalse(progress(loaded))
    }

    @Test
    fun sideMenuShowsItsEntriesAndSendsTheClickedOne() {
        // Collects what the menu sends, in click order.
        val events = mutableListOf<Any>()
        val book = StartupInfo.AppStoreLink("Photo Book", "book", "https://store.example/book", "https://img.example/b.png")
        // Logged in, with points and a new notice; the FAQ entry hidden (its URL is empty).
        val root = compose {
            MenuScreenKt.MenuContent(true, "mail", "delivery", true, "120", true, true, false, true, true,
                AppStoreLinkList(listOf(book)), "1.4.23", { event: Any -> events += event }, Modifier, currentComposer, 0, 0, 0)
        }
        val shown = texts(root)
        listOf(R.string.menu_home_text, R.string.menu_logout_text, R.string.menu_how_to_order_text, R.string.nav_licenses_text)
            .forEach { assertTrue(str(it), str(it) in shown) }
        // Logged in, so the login entry is absent while logout is shown.
        assertFalse(str(R.string.menu_login_text) in shown)
        assertFalse(str(R.string.menu_question_text) in shown)
        assertTrue("Photo Book" in shown && "1.4.23" in shown)
        click(root, str(R.string.menu_home_text))
        click(root, str(R.string.nav_licenses_text))
        click(root, "Photo Book")
        // Home and then licenses send LinkActions with links 1 and 16, in click order. The store
        // entry sends a StoreAction with the link's store URI.
        assertEquals(listOf(1, 16), events.take(2).map { (it as LinkAction).link })
        assertEquals("https://store.example/book", (events[2] as StoreAction).StoreUri)
    }

    @Test
    fun errorScreenShowsItsTitleAndMessage() {
        val root = compose { LambdaDispatch2.instance22.invoke(currentComposer, 0) }
        // Only the start of the message is matched, so the rest of its wording can change without
        // failing the test.
        assertTrue(texts(root).any { it.startsWith("エラーが発生しました。アプリを再起動") })
    }

    @Test
    fun photoGridShowsItsDateGroupsAndTogglesATappedPhoto() {
        // sortDate is in seconds here. b1 lies two days after a1 and a2, which gives a second date
        // group.
        val day = 86_400L
        // Pictures are equal whatever their selection, so the state compares by reference.
        var pictures by mutableStateOf(policy = referentialEqualityPolicy(), value = listOf(
            Picture("a1", "all", filename = "a1.jpg", sortDate = 1_600_000_000L),
            Picture("a2", "all", filename = "a2.jpg", sortDate = 1_600_000_000L),
            Picture("b1", "all", filename = "b1.jpg", sortDate = 1_600_000_000L + 2 * day)
        ))
        // The group labels come from the same method the grid uses and are computed once from the
        // starting list. Toggling selection leaves them unchanged.
        val dates = pictures.map { it.getTookAtForGroupingDate(0) }.distinct()
        var selectAll: Pair<List<Picture>, Boolean>? = null
        val root = compose {
            photoGrid(0, {}, GroupingDateList(dates.map { Pair(0, it) }), 0, { group, all -> selectAll = group to all },
                PhotoSelectUseCase(pictures), { tapped, _ ->
                    // As the view model does: a new list in which the tapped picture's selection is flipped.
                    pictures = pictures.map { p -> if (p != tapped) p else p.copy().also { it.isSelect = !p.isSelect } }
                }, SelectPhotoActionMode.SELECT)
        }
        // One Selected value per photo cell, in tree order a1, a2, b1. All three start selected,
        // so tapping the first cell must flip only a1.
        fun selected() = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) }
        assertEquals(2, dates.size)
        assertTrue(texts(root).containsAll(dates))
        assertEquals(listOf(true, true, true), selected())
        // The first node with a Selected state is a1's cell. Its OnClick is invoked directly
        // rather than found through a text.
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Selected) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(listOf(false, true, true), selected())
        // With a1 unselected, the first group's header offers select all while the still fully
        // selected second group offers unselect all. The filter keeps tree order, so the first
        // group's label comes first.
        assertEquals(listOf(str(R.string.select_all_text), str(R.string.unselect_all_text)),
            texts(root).filter { it == str(R.string.select_all_text) || it == str(R.string.unselect_all_text) })
        // click takes the first node with that text, which is now the second group's header. Its
        // callback gets only b1, paired with true.
        click(root, str(R.string.unselect_all_text))
        assertEquals(listOf("b1") to true, selectAll!!.first.map { it.pictureId } to selectAll!!.second)
    }
}
