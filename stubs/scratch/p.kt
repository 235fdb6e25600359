// Placeholder for the project's own app.confirmphoto.clearSelection (src/main/java/app/confirmphoto/ClearSelectionCoroutine.kt), whose file does not compile yet (README, "Left out"):
// an empty function under its name, so that app/interaction/ViewUpdateCollector (kind 1, reached only from the confirm
// screen, which is not built yet) builds. What the real function does is missing. Not a stand-in for
// outside code; delete this file and its README line once the real file compiles.
package app.confirmphoto
internal suspend fun clearSelection(model: jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel) {}
