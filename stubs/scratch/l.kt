// SCRATCH placeholder (lead), NOT a stand-in: lets the DI chain compile until the real class does. Its real file is listed in README "Left out" as "SCRATCH placeholder"; when the real class compiles, delete this file and that README line. Never ships.
package jp.pelterio.photoprint2.ui.selectphoto
class SelectPhotoViewModel(a: android.app.Application, vararg x: Any?) : androidx.lifecycle.ViewModel()
