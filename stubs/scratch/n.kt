// Placeholder for the project's own jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment, whose file (src/main/java) does not compile yet (README, "Left out"):
// an empty class under its name with only the members the compiling code names, so that the DI graph, MainActivity and
// the other screens build and run. What the real class does is missing. Not a stand-in for
// outside code; delete this file and its README line once the real class compiles.
package jp.pelterio.photoprint2.ui.confirmselectphoto
class ConfirmSelectPhotoFragment : app.ui.common.BaseFragment2() { fun confirmSelection() {}; fun onQuantityChecked() {}; val envVar: env.AppPreferences get() = throw UnsupportedOperationException(); val viewModel: ConfirmSelectPhotoViewModel get() = throw UnsupportedOperationException(); companion object { @JvmField val CLASS_INIT = 0; @JvmField val DEFAULT_ID = 0; const val INDEX = 0; const val INIT_MARKER = 0 } }
