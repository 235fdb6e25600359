/*
 * A fragment whose whole view is one TextView, built in code rather than inflated and kept in
 * binding. Its analytics logger is created from the context it is attached to.
 */
package screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.AnalyticsLogger

/**
 * A screen that shows one message. Its text is set, and its analytics event sent, by SwitchingLambda kind 10.
 */
class MessageFragment : Fragment() {

    /** The screen's one view. */
    class Binding(val messageText: TextView)

    lateinit var binding: Binding

    lateinit var firebaseEventUtil: AnalyticsLogger

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the logger is already set by the time the view
        // exists.
        firebaseEventUtil = AnalyticsLogger(context)
    }

    /**
     * binding is assigned only here; because it is lateinit, reading it before the view is created
     * throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { binding = Binding(it) }
}
