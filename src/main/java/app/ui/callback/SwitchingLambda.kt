/*
 * Runs one of several unrelated one-argument callbacks, chosen by a fixed case number: passing on
 * a picked album, handling splash errors, placing a Compose constraint, reacting to order events,
 * labelling a selection-mode button, toggling a photo's selection and showing a message. Each
 * instance holds the case number and two captured values whose types depend on the case. invoke
 * casts the captures and its argument to those types, so mismatched values fail with
 * ClassCastException only when the callback runs. Case 5 and every unmatched case number hand the
 * argument to handleError, which acts only for case 5.
 */
package app.ui.callback

import android.content.Context
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.review.ReviewException
import completion.TaskSource
import androidx.compose.runtime.MutableState as MutableValue
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.common.exception.ApiTimeoutException
import jp.pelterio.photoprint2.data.repository.album.Album
import jp.pelterio.photoprint2.ui.MainActivity
import jp.pelterio.photoprint2.ui.order.OrderFragment
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment
import jp.pelterio.photoprint2.ui.splash.SplashViewModel
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoFragment
import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedReference
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import listeners.CompletionCallback
import status.NavigationAction as OrderEvent
import orderflow.OrderEventMapping
import app.order.syncOrderAction
import app.viewphoto.jobs.PictureSliderAdapter as PhotoPagerAdapter
import playtasks.PlayTask
import requests.ReviewFlowRequest
import review.ReviewClient
import screens.MessageFragment
import shared.ReviewRequester
import splash.SplashCheck as SplashLoadTask
import splashui.SplashLaunchBlock
import splashui.SplashUiState
import support.KotlinSupport
import util.SharedFunctions

@Suppress("UNCHECKED_CAST")
class SwitchingLambda(
    val caseId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every branch returns Unit. The argument's type is fixed by caseId: case 9 expects a Boolean
     * and case 10 a String.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        4 -> {
            val album = p1 as Album
            (capturedSecond as MutableValue<Boolean>).value = false
            (capturedFirst as (Any?) -> Any?).invoke(album)
            Unit
        }
        5 -> {
            handleError(p1 as Throwable?)
            Unit
        }
        6 -> {
            val scope = p1 as ConstraintScope
            val parent = scope.parent
            scope.top.linkTo(parent.top)
            scope.bottom.linkTo(parent.bottom)
            // The reference sits between two neighbours: its start follows capturedFirst's end and
            // its end precedes capturedSecond's start, while top and bottom stretch to the parent.
            scope.start.linkTo((capturedFirst as ConstrainedReference).end)
            scope.end.linkTo((capturedSecond as ConstrainedReference).start)
            Unit
        }
        7 -> {
            val event = p1 as OrderEvent?
            when (if (event != null) OrderEventMapping.indices[event.ordinal] else -1) {
                1 -> {
                    val fragment = capturedFirst as OrderFragment
                    val viewModel = fragment.viewModel
                    viewModel.launchTask { syncOrderAction(viewModel) }
                    // The in-app review flow runs only when startup info enables it and the
                    // fragment still has a context.
                    if (fragment.viewModel.startupInfo.storeReview) {
                        val context = fragment.context
                        if (context != null) {
                            val activity = capturedSecond as MainActivity
                            // The application context is used when present; otherwise the
                            // fragment's own context is used.
                            val appContext = context.applicationContext ?: context
                            val requester = ReviewRequester(ReviewClient(appContext))
                            val client = requester.client as ReviewClient
                            val logger = ReviewClient.logger
                            logger.info("requestInAppReview (%s)", client.packageName)
                            val connector = client.connector
                            val task: PlayTask
                            // With no connector, the task is created already failed with a
                            // ReviewException. The completion listener is attached either way, so
                            // it also sees this failure.
                            if (connector == null) {
                                logger.error("Play Store app is either not installed or not the official version")
                                val exception = ReviewException()
                                task = PlayTask()
                                task.setException(exception)
                            } else {
                                val source = TaskSource()
                                // The request is posted to the connector together with source, and
                                // the listener below is attached to source's task.
                                connector.post(ReviewFlowRequest(client, source, source, 3), source)
                                task = source.task
                            }
                            task.addCompletionListener(CompletionCallback(requester, activity, context, 6))
                        }
                    }
                }
                2 -> {
                    val options = NavigationOptions(
                        false,
                        false,
                        R.id.selectPaperSizeFragment,
                        true,
                        false,
                        -1,
                        -1,
                        -1,
                        -1,
                    )
                    SharedFunctions.navigate(
                        j3_2.W(capturedFirst as OrderFragment),
                        R.id.action_orderFragment_to_selectPaperSizeFragment,
                        options,
                        10,
                    )
                }
                3 -> { (capturedFirst as OrderFragment).closeOrder() }
                else -> {}
            }
            Unit
        }
        8 -> {
            // Only SELECT mode shows expansion_text. Any other value, including null, shows the
            // cancel text.
            val text = if (p1 == SelectPhotoActionMode.SELECT) {
                (capturedSecond as SelectPhotoFragment).resources.getString(R.string.expansion_text)
            } else {
                (capturedSecond as SelectPhotoFragment).resources.getString(R.string.expansion_cancel_text)
            }
            (capturedFirst as MaterialButton).text = text
            Unit
        }
        9 -> {
            val checked = p1 as Boolean
            val fragment = capturedFirst as ViewPhotoFragment
            // Nothing happens when the picture list is null or empty.
            if ((fragment.viewModel.pictures.value as List<*>?)?.takeIf { !it.isEmpty() } != null) {
                val adapter = capturedSecond as PhotoPagerAdapter
                run {
                    val viewPager = fragment.viewPager
                    val pos = viewPager.currentItem
                    // require throws IllegalArgumentException when the pager's current item is
                    // past the adapter's list. For example, position 3 with 3 pictures fails.
                    require(adapter.pictures.size > pos) { "position $pos is out of range." }
                    adapter.pictures[pos].apply { isSelect = checked }
                }
                // The fragment is updated with the same flag only after the adapter's item has
                // been marked.
                fragment.updateSelection(checked)
            }
            Unit
        }
        10 -> {
            (capturedFirst as MessageFragment).run {
                binding.messageText.apply { text = p1 as String }
                (capturedSecond as String?).takeUnless { it.isNullOrEmpty() }?.let { eventValue ->
                    val tag = p1 as String
                    firebaseEventUtil.sendEvent(MessageFragment::class.java.simpleName, tag, eventValue)
                }
            }
            Unit
        }
        else -> {
            // The argument is cast to Throwable here, and handleError does nothing for any case
            // number other than 5.
            handleError(p1 as Throwable?)
            Unit
        }
    }

    /**
     * For case 5, a timeout resets the splash state and retries loading. Any other error,
     * including null, shows the main activity's error screen.
     */
    fun handleError(throwable: Throwable?) {
        when (caseId) {
            5 -> {
                // For errors other than a timeout, the activity is looked up from the Context in
                // capturedSecond. The cast throws if that lookup does not yield a MainActivity.
                when (throwable) {
                    is ApiTimeoutException -> {
                        val viewModel = capturedFirst as SplashViewModel
                        // Compare-and-set loop: it rereads the state and retries until the copy is
                        // written without a concurrent change in between, so no other update is
                        // overwritten.
                        while (true) {
                            val state = viewModel.uiState
                            val current = state.value
                            if (state.compareAndSet(current, SplashUiState.copyWith(current, null, 2))) break
                        }
                        // The new load is started only after the state change above has succeeded.
                        val loadTask = SplashLoadTask(viewModel, null)
                        KotlinSupport.launch(
                            com.bumptech.glide.e_2.t0(viewModel),
                            null,
                            0,
                            SplashLaunchBlock(loadTask, viewModel, null),
                            3,
                        )
                    }
                    else -> (KotlinSupport.findActivity(capturedSecond as Context) as MainActivity).showError()
                }
            }
        }
    }
}
