/*
 * Takes one app run from launch to the paper-size screen and then its opened side menu. At each
 * step, show prints the screen's texts to stdout and writes a PNG to the output directory. If the
 * paper-size screen never appears, a "stuck" snapshot is taken before the failure. main runs the
 * class under JUnit, prints any failure traces and exits with 0 on success or 1 otherwise. The
 * finally block stops the run whatever happens.
 */
package jp.pelterio.photoprint2

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import java.io.File
import jp.pelterio.PhotoPrint2.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: runs the app in Robolectric against the stand-in shop server, prints the texts of each
 * screen it reaches (the splash, then the paper-size screen and its side menu) and writes PNGs of
 * them to target/start/. Not a test: run through main() (see README.md, "Start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        // The start.dir system property, when set, replaces the default output directory.
        val out = File(System.getProperty("start.dir", "target/start"))
        val run = AppRun().start()
        try {
            show(run, "splash", out)
            if (!run.settle { run.destination == R.id.selectPaperSizeFragment }) {
                show(run, "stuck", out)
                throw AssertionError("the paper-size screen was not reached; destination ${run.destination}")
            }
            show(run, "paper-size", out)
            run.activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
            // The condition never holds, so settle runs for its whole two seconds and the drawer
            // has time to open before the snapshot.
            run.settle(java.time.Duration.ofSeconds(2)) { false }
            show(run, "side-menu", out)
        } finally {
            run.stop()
        }
    }

    private fun show(run: AppRun, name: String, out: File) {
        println("---- $name")
        run.texts().forEach { println(it) }
        println("---- $name -> " + run.png(File(out, "$name.png")).absolutePath)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
