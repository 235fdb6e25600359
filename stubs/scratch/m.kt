// Placeholder for the project's own confirm.ConfirmSizeChangeRunnable, whose file (src/main/java) does not compile yet (README, "Left out"):
// an empty class under its name with only the members the compiling code names, so that the DI graph, MainActivity and
// the other screens build and run. What the real class does is missing. Not a stand-in for
// outside code; delete this file and its README line once the real class compiles.
package confirm
class ConfirmSizeChangeRunnable(f: jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment, s: jp.pelterio.photoprint2.data.webview.ReceivedData.PaperSizeSelected) : Runnable { override fun run() {} }
