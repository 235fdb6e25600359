// Placeholder for the project's own jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel, whose file (src/main/java) does not compile yet (README, "Left out"):
// an empty class under its name with only the members the compiling code names, so that the DI graph, MainActivity and
// the other screens build and run. What the real class does is missing. Not a stand-in for
// outside code; delete this file and its README line once the real class compiles.
package jp.pelterio.photoprint2.ui.confirmselectphoto
class ConfirmSelectPhotoViewModel(vararg x: Any?) : androidx.lifecycle.ViewModel() { fun execute(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {}; @JvmField val uiState = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null); fun getAppContext(): android.content.Context = throw UnsupportedOperationException() }
