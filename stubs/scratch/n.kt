// SCRATCH placeholder (lead), NOT a stand-in: lets the DI chain compile until the real class does. Its real file is listed in README "Left out" as "SCRATCH placeholder"; when the real class compiles, delete this file and that README line. Never ships.
package jp.pelterio.photoprint2.ui.confirmselectphoto
class ConfirmSelectPhotoFragment : androidx.fragment.app.Fragment() { fun confirmSelection() {}; companion object { @JvmField val CLASS_INIT = 0; @JvmField val DEFAULT_ID = 0 } }
