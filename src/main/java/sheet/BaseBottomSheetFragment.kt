package sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets (the number picker). */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
