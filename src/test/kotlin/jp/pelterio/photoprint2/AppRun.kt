/*
 * Runs the whole app in Robolectric for UI tests. start() first prepares process-wide state: the
 * uncaught-exception handler, the Keystore provider, fresh Compose dispatchers, a zero animation
 * scale, the server URL property and a per-run WorkManager. Only then does it build the main
 * activity, because that state must be in place when setup() creates it. stop() tears down the
 * activity, stops the server and clears the property. In between, settle turns the main looper
 * until a condition holds, clickText finds and clicks Compose nodes by text, texts collects what
 * is on screen, and png renders the window to a file.
 */
package jp.pelterio.photoprint2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.standin.AndroidKeyStoreProvider
import jp.pelterio.photoprint2.standin.ShopServer
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app in Robolectric the way the start and the tests need it: the Keystore stand-in
 * installed, the stand-in shop server running and the app pointed at it, MainActivity launched
 * through PhotoApp, and the main looper turned until a screen is reached.
 */
class AppRun {
    val server = ShopServer()
    /**
     * Set by start(), and typed as out FragmentActivity because the activity class is loaded by
     * name.
     */
    lateinit var controller: ActivityController<out FragmentActivity>

    /**
     * Read from the controller on every access, so it is only usable after start().
     */
    val activity: FragmentActivity get() = controller.get()

    fun start(): AppRun {
        // Crashlytics, with no platform handler behind it, would end the test VM on an uncaught exception: print it
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in $thread"); e.printStackTrace() }
        AndroidKeyStoreProvider.install()
        // Must run before the activity is built, so its Compose windows use the fresh dispatcher.
        freshComposeDispatchers()
        // endless progress animations would keep the looper busy for ever: animations end at once, as with the
        // developer setting
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        System.setProperty(SERVER_URL_PROPERTY, server.start() + "/")
        // WorkManager keeps its instance in a static, which would outlive this app run; each run gets its own, set up
        // with the app's configuration (its worker factory), and runs work as soon as it is due
        val app = RuntimeEnvironment.getApplication()
        // PRESERVE_EXECUTORS keeps the executors from the app's own configuration instead of
        // replacing them with synchronous test executors.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, (app as Configuration.Provider).workManagerConfiguration, WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName(MAIN_ACTIVITY) as Class<out FragmentActivity>
        // setup() takes the activity through create, start, resume and becoming visible before
        // returning.
        controller = Robolectric.buildActivity(main).setup()
        return this
    }

    fun stop() {
        // The lifecycle is wound down before the server stops and the URL property is cleared.
        controller.pause().stop().destroy()
        server.stop()
        System.clearProperty(SERVER_URL_PROPERTY)
    }

    /** The id of the navigation destination shown now. */
    val destination: Int?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** Turns the main looper, letting the app's background work (network, database) run, until [done] or [timeout]. */
    fun settle(timeout: Duration = Duration.ofSeconds(20), done: () -> Boolean): Boolean {
        // The deadline uses nanoTime, which keeps counting monotonically regardless of wall-clock
        // changes.
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            // Advances the looper's clock by 100 ms at a time, running the tasks due in that
            // window. The short real sleep then gives background threads time to post their
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done()
    }

    /** Runs the click action of the Compose node showing [text] (or of its nearest clickable parent, or of the checkbox beside it). */
    fun clickText(text: String, checkbox: Boolean = false) {
        // Collects every Compose root in the view tree, depth first, including roots nested inside
        // other views.
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun find(n: SemanticsNode): SemanticsNode? =
            n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } ?: n.children.firstNotNullOfOrNull(::find)
        // Dialogs have windows of their own, so their decor views are searched after the
        // activity's.
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
        // firstNotNullOf throws when no window shows the text, which fails the calling test.
        var node = windows.flatMap(::roots).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        // With checkbox set, moves to the sibling that has a toggleable state instead of the label
        // itself.
        if (checkbox) node = node.parent!!.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // Climbs through the parents until one carries a click action; reaching the root without
        // finding one throws on parent!!.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Gives the click's effects 300 ms of looper time; the condition always returns false, so
        // the full time is used.
        settle(Duration.ofMillis(300)) { false }
    }

    /** The texts on the screen: views' texts and the Compose semantics texts, in tree order. */
    fun texts(root: View = activity.window.decorView): List<String> {
        val out = mutableListOf<String>()
        fun semantics(node: SemanticsNode) {
            // A node's Text can hold several strings, and all of them are added.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            node.children.forEach { semantics(it) }
        }
        fun walk(view: View) {
            // An invisible or gone view is skipped together with its whole subtree.
            if (view.visibility != View.VISIBLE) return
            when {
                view is ViewRootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
                view is TextView && !view.text.isNullOrEmpty() -> out += view.text.toString()
                view is androidx.appcompat.widget.Toolbar && !view.title.isNullOrEmpty() -> out += view.title.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws the window into [file] as a PNG (native graphics). */
    fun png(file: File): File {
        val root = activity.window.decorView
        // Sized to the decor view's current layout, so the window must already be laid out; a zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect on the output.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        /** The app's launcher activity, as the manifest names it. */
        const val MAIN_ACTIVITY = "jp.pelterio.photoprint2.ui.MainActivity"

        /** ApiModule.SERVER_URL_PROPERTY: the base URL the app's startup and Google services take instead of their own. */
        const val SERVER_URL_PROPERTY = "photoprint2.serverUrl"

        /**
         * Compose keeps its main-thread dispatcher per thread and its snapshot observer in statics; Robolectric runs every
         * test on one main thread and clears its queue in between, so a later test's windows would wait on work that the
         * clearing dropped. Each run gets a fresh dispatcher and observer, as a new app process would.
         */
        fun freshComposeDispatchers() {
            // Reaches private members by reflection, so this depends on the field names inside
            // Compose UI.
            val dispatcher = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher")
            (dispatcher.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
            // Main is a lazy value; forcing it yields its coroutine context, whose interceptor is
            // the dispatcher object reset below.
            val main = (dispatcher.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>).value
                as kotlin.coroutines.CoroutineContext
            val mainDispatcher = main[kotlin.coroutines.ContinuationInterceptor]!!
            // Rebinds the dispatcher to the current Choreographer instance and to a Handler on the
            // current main looper.
            dispatcher.getDeclaredField("choreographer").apply { isAccessible = true }.set(mainDispatcher, android.view.Choreographer.getInstance())
            dispatcher.getDeclaredField("handler").apply { isAccessible = true }.set(mainDispatcher, android.os.Handler(Looper.getMainLooper()))
            // Clears the flags that mark a dispatch as already queued. Left set, the dispatcher
            // would keep waiting for a queued dispatch that the cleared queue no longer holds.
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                dispatcher.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(mainDispatcher, false)
            }
            val snapshots = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
            // Resetting started and sent lets the snapshot manager start again and send its next
            // apply notification.
            for (flag in listOf("started", "sent")) {
                (snapshots.getDeclaredField(flag).apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
            }
        }
    }
}
