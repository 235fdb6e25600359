/*
 * Adapts one flow collector to several unrelated screens: an integer kind picks the branch that
 * handles each emitted value, and target and extra are cast to whatever that branch needs. Values
 * arrive through emit and are cast to the type the branch expects. They then drive a ripple state
 * layer, analytics and selection clearing, upload worker progress, a quality badge, a Google
 * Photos album list, a trimming editor, a token hand-off, or a once-only sharing start. Results
 * that outlive a single emission are written back through Ref boxes or forwarded to another
 * FlowCollector held in target or extra. A value, target or extra of the wrong type for a kind
 * makes the cast throw at the first emission.
 */
package app.interaction

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.k0_2
import androidx.work.CoroutineWorker
import com.appsflyer.AppsFlyerLib
import androidx.compose.runtime.State as ValueState
import app.confirmphoto.clearSelection
import photosource.PhotoSource as SelectedPhotoAdapter
import jp.pelterio.photoprint2.data.repository.album.Album
import app.selectphoto.AlbumItem
import app.selectphoto.GooglePhotoDisconnectItem
import app.selectphoto.GooglePhotoDisconnectListener
import app.selectphoto.GooglePhotoTabFragment
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.common.exception.UploadApiException
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import jp.pelterio.photoprint2.ui.order.UploadAllWorker
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment
import app.album.repository.AlbumSortOrder
import app.album.repository.PhotoClickListener
import app.album.repository.PreviewMode
import app.album.repository.TrimmingClickListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import logging.AppLog
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import result.Failure
import result.Result
import result.Success
import androidx.compose.foundation.interaction.PressInteraction.Cancel as CancelInteraction
import androidx.compose.foundation.interaction.DragInteraction.Cancel as DragCancelInteraction
import androidx.compose.foundation.interaction.DragInteraction.Start as DragStartInteraction
import androidx.compose.foundation.interaction.DragInteraction.Stop as DragStopInteraction
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnterInteraction
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExitInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Press as PressInteraction
import androidx.compose.foundation.interaction.PressInteraction.Release as ReleaseInteraction
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as UnfocusInteraction
import app.sync.GetGoogleTokenUseCase
import auth.AccessToken
// Kind 2 publishes a picture that could not be uploaded (the others go on) as progress with its error, and keeps the
// run's end: every picture uploaded, or the upload stopped at a picture.
import event.UploadErrorEvent as UploadCanceled
import event.UploadCompletedEvent as UploadCompleted
import event.UploadWarningEvent as UploadError
import event.UploadProgressEvent as UploadProgress
import event.UploadState
import app.binding.TrimmingEditorBinding
import app.viewholder.BinderBase

/**
 * Flow collector whose behaviour is chosen by [kind]; [target] and [extra] carry the objects that kind works on.
 */
class ViewUpdateCollector(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : FlowCollector<Any?> {

    /**
     * Each call handles exactly one value, and the class holds no mutable state of its own, so
     * anything that must persist between emissions lives in the objects held by target and extra.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 6 have their own branches; any other kind, negative ones included, treats the
        // value as a number and goes to collectIfPositive.
        when (kind) {
            // Kind 0 drives a ripple: each press gets its own ripple, while hover, focus and drag
            // feed a single state layer whose overlay follows the most recent interaction that is
            // still active.
            0 -> {
                val interaction = value as Interaction
                // Release and cancel carry the press they end, so the ripple removed is exactly
                // the one added for that press.
                if (interaction is PressInteraction) {
                    (target as RippleInstance).addRipple(interaction, extra as CoroutineScope)
                } else if (interaction is ReleaseInteraction) {
                    (target as RippleInstance).removeRipple(interaction.press)
                } else if (interaction is CancelInteraction) {
                    (target as RippleInstance).removeRipple(interaction.press)
                } else {
                    // Hover, focus and drag are kept in the state layer's list, and each ending
                    // interaction removes the start it carries, matched by reference, so
                    // overlapping interactions can end in any order.
                    val ripple = target as RippleInstance
                    val scope = extra as CoroutineScope
                    val stateLayer = ripple.stateLayer
                    val interactions = stateLayer.interactions as MutableList<Interaction>
                    // Kept separately because it decides whether the incoming hover is added to
                    // the list.
                    val isHover = interaction is HoverEnterInteraction
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is HoverExitInteraction) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction) {
                        interactions.add(interaction)
                    } else if (interaction is UnfocusInteraction) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragStartInteraction) {
                        interactions.add(interaction)
                    } else if (interaction is DragStopInteraction) {
                        interactions.remove(interaction.start)
                    } else if (interaction is DragCancelInteraction) {
                        interactions.remove(interaction.start)
                    } else {
                        // Any other kind of interaction leaves the list and the overlay untouched.
                        return
                    }
                    // The overlay follows the last element. Example: hover enter then focus gives
                    // [hover, focus], so newest is focus; after unfocus only hover remains and
                    // becomes newest again.
                    val newest = interactions.lastOrNull()
                    // When the newest interaction is already the one shown, nothing is launched,
                    // so removing an older entry from the middle of the list starts no animation.
                    if ((stateLayer.currentInteraction as Interaction?) != newest) {
                        if (newest != null) {
                            // The alpha and the animation spec both follow the newest one.
                            val targetAlpha = when {
                                // Alphas are read from the rippleAlpha state at the moment of the
                                // change, so later changes to that state affect only later
                                // transitions.
                                newest is HoverEnterInteraction -> ((stateLayer.rippleAlpha as ValueState<*>).value as RippleAlpha).hoveredAlpha
                                newest is FocusInteraction -> ((stateLayer.rippleAlpha as ValueState<*>).value as RippleAlpha).focusedAlpha
                                newest is DragStartInteraction -> ((stateLayer.rippleAlpha as ValueState<*>).value as RippleAlpha).draggedAlpha
                                else -> 0.0f
                            }
                            // Focus and drag fade in over a 45 ms linear tween with no delay,
                            // while hover and anything else use the default tween.
                            val spec = when (newest) {
                                is HoverEnterInteraction -> RippleSpecs.defaultTween
                                is FocusInteraction -> TweenSpec<Float>(45, 0, LinearEasing)
                                is DragStartInteraction -> TweenSpec<Float>(45, 0, LinearEasing)
                                else -> RippleSpecs.defaultTween
                            }
                            // The fade runs in its own coroutine on the scope from extra, so emit
                            // returns without waiting for the animation.
                            scope.launch(block = StateLayerFadeInLambda(stateLayer, targetAlpha, spec, null))
                        } else {
                            // With the list empty, the fade-out speed depends on the interaction
                            // being left: a drag fades over 150 ms linearly, and everything else
                            // uses the default tween.
                            val current = stateLayer.currentInteraction as Interaction?
                            val spec = when (current) {
                                is HoverEnterInteraction -> RippleSpecs.defaultTween
                                is FocusInteraction -> RippleSpecs.defaultTween
                                is DragStartInteraction -> TweenSpec<Float>(150, 0, LinearEasing)
                                else -> RippleSpecs.defaultTween
                            }
                            scope.launch(block = StateLayerFadeOutLambda(stateLayer, spec, null))
                        }
                        // Recorded after the launch, so the next change compares against this
                        // interaction and picks its fade-out spec from it.
                        stateLayer.currentInteraction = newest
                    }
                }
            }
            // Kind 1 ignores the Boolean's value; every emission logs an af_content_view event
            // against the Context in extra and then clears the view model's selection through
            // execute.
            1 -> {
                value as Boolean
                target as ConfirmSelectPhotoFragment
                // Reading the lateinit property fails fast if it was never set.
                target.envVar
                AppsFlyerLib.getInstance().logEvent(extra as Context, "af_content_view", null)
                val vm = target.viewModel
                vm.execute { clearSelection(vm) }
            }
            // Kind 2 expects Result values whose success data is an UploadState; target must be
            // the UploadAllWorker, and extra the box that receives the final outcome.
            2 -> {
                value as Result<*>
                if (value is Success<*>) {
                    val response = value.data as UploadState
                    when (response) {
                        is UploadProgress -> {
                            // Progress carries only the running counts, for example total 10 and
                            // completed 4.
                            val worker: CoroutineWorker = target as UploadAllWorker
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "OUTPUT_KEY_TOTAL" to response.total,
                                "OUTPUT_KEY_COMPLETED" to response.completed
                            )
                            // A fresh builder is filled pair by pair, passing the value before the
                            // key, and what b returns is handed to setProgress.
                            val builder = k0_2(2)
                            for (pair in pairs) {
                                builder.c(pair.second, pair.first)
                            }
                            worker.setProgress(builder.b())
                        }
                        is UploadError -> {
                            // The error is logged and reported to Crashlytics before any progress
                            // is built from it.
                            AppLog.error()
                            val worker: CoroutineWorker = target as UploadAllWorker
                            val errorException = response.error
                            CrashReporter.getInstance().recordException(errorException)
                            // The error type and API status come from the worker's static helpers,
                            // while the code comes from the exception itself and only for the two
                            // API exception types.
                            val errorType = UploadAllWorker.getErrorType(errorException)
                            val message = errorException.message
                            val apiStatus = UploadAllWorker.getApiStatusCode(errorException)

                            // Only API exceptions carry an error code.
                            val code = when (errorException) {
                                is CartApiException -> errorException.code
                                is UploadApiException -> errorException.code
                                else -> ""
                            }

                            // Total and completed are repeated so that the error update also
                            // carries the counts, alongside the id of the picture concerned.
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "OUTPUT_KEY_TOTAL" to response.total,
                                "OUTPUT_KEY_COMPLETED" to response.completed,
                                "ERROR_KEY_EXCEPTION_TYPE" to errorType,
                                "ERROR_KEY_EXCEPTION_MESSAGE" to message,
                                "ERROR_KEY_EXCEPTION_API_STATUS" to apiStatus,
                                "ERROR_KEY_EXCEPTION_API_CODE" to code,
                                "ERROR_KEY_EXCEPTION_PICTURE_ID" to response.pictureId
                            )
                            val builder = k0_2(2)
                            for (pair in pairs) {
                                builder.c(pair.second, pair.first)
                            }
                            worker.setProgress(builder.b())
                        }
                        is UploadCompleted,
                        is UploadCanceled -> {
                            // Completed and canceled end states are stored as the whole Result in
                            // the shared ObjectRef, where code holding the same box reads them; a
                            // later end state overwrites an earlier one.
                            extra as Ref.ObjectRef<Any?>
                            extra.element = value
                        }
                    }
                } else if (value is Failure) {
                    // A Failure is logged, reported and stored in the same box as the end states,
                    // so whichever of them arrives last is what the holder of the box sees.
                    AppLog.error()
                    CrashReporter.getInstance().recordException(value.error)
                    extra as Ref.ObjectRef<Any?>
                    extra.element = value
                }
            }
            // Kind 3 shows or hides the restart button and the quality badge in the view held by
            // target, depending on whether the string is empty.
            3 -> {
                value as String
                if(value.isNotEmpty()) {
                    (target as View).findViewById<ImageView>(R.id.restart_order_button).visibility = View.VISIBLE
                    target.findViewById<TextView>(R.id.selected_quality_badge_text).visibility = View.VISIBLE
                    target.findViewById<TextView>(R.id.selected_quality_badge_text).text = value
                    // A new listener, bound to the SelectPaperSizeFragment in extra, is set on
                    // every non-empty value.
                    target.setOnClickListener(DispatchingClickListener(4, extra as SelectPaperSizeFragment))
                } else {
                    (target as View).findViewById<ImageView>(R.id.restart_order_button).visibility = View.INVISIBLE
                    // INVISIBLE keeps the views' layout space, so the surrounding layout does not
                    // shift when the badge disappears.
                    target.findViewById<TextView>(R.id.selected_quality_badge_text).visibility = View.INVISIBLE
                    // Removing the listener stops clicks from reaching the fragment while no badge
                    // is shown.
                    target.setOnClickListener(null)
                }
            }
            // Kind 4 rebuilds the Google Photos album list; an empty list changes nothing, leaving
            // the previous spinner text and adapter contents in place.
            4 -> {
                value as List<Album>
                if(value.isNotEmpty()) {
                    target as GooglePhotoTabFragment
                    // The !! throws if the fragment's view binding is null when an album list
                    // arrives.
                    val b = target.binding!!
                    val unAuthorizedSpinner = b.spinnerLayout.findViewById<TextView>(R.id.spinner_text)
                    // The spinner shows the first album whose albumId equals the tab state's
                    // email, or the default album text when none matches.
                    val selectedAccount = value.firstOrNull { it.albumId == target.getViewModel().uiState.value.tabState.email }
                    unAuthorizedSpinner.text = selectedAccount?.name ?: target.resources.getString(R.string.default_album_text)
                    val albumsClickListener = GooglePhotoDisconnectListener(target)
                    val disconnectClickListener = GooglePhotoDisconnectListener(target)
                    val accountClickListener = GooglePhotoDisconnectListener(target)
                    extra as SelectedPhotoAdapter
                    // The adapter list starts with one disconnect item for the account email,
                    // followed by one AlbumItem per album in the given order; three albums give
                    // four entries.
                    val albumListItem: MutableList<Any> = mutableListOf()
                    albumListItem.add(GooglePhotoDisconnectItem(target.getViewModel().uiState.value.email, disconnectClickListener))
                    value.forEach { album -> albumListItem.add(AlbumItem(album, albumsClickListener, accountClickListener)) }
                    // Only entries that are BinderBase instances are passed on to update.
                    extra.update(albumListItem.filterIsInstance<BinderBase>())
                }
            }
            // Kind 5 refreshes the trimming editor for the current picture; a null picture leaves
            // the editor untouched.
            5 -> {
                val (picturesAndTrimming, sortOrder) = value as Pair<PictureAndTrimming?, AlbumSortOrder>
                if (picturesAndTrimming != null) {
                    AppLog.debug()
                    target as TrimmingEditorBinding
                    extra as TrimmingFragment
                    // Every button listener is replaced on each emission, so each listener
                    // captures this picture rather than an earlier one.
                    target.rotateRightButton.setOnClickListener(TrimmingClickListener(extra, picturesAndTrimming, 0))
                    target.rotateLeftButton.setOnClickListener(TrimmingClickListener(extra, picturesAndTrimming, 1))
                    target.resetButton.setOnClickListener(PhotoClickListener(extra, target, picturesAndTrimming, 0))
                    target.applyButton.setOnClickListener(PhotoClickListener(extra, picturesAndTrimming, target))
                    TrimmingFragment.updateCountText(extra, picturesAndTrimming.picture.pictureId)
                    target.cancelButton.setOnClickListener(TrimmingClickListener(extra, picturesAndTrimming, 2))
                    // Cancel is enabled only when the picture already has a trimming and the reset
                    // button has not been clicked.
                    target.cancelButton.isEnabled = picturesAndTrimming.trimming != null && !extra.viewModel.uiState.value.isClickedResetBtn
                    val trimmingImageView = target.trimmingImageView
                    // A disabled PreviewMode shows the picture as it is. In every other case the
                    // image view changes only after a reset click; any other sort order without a
                    // reset keeps the current picture.
                    if (sortOrder is PreviewMode && !sortOrder.enabled) {
                        trimmingImageView.setPicture(picturesAndTrimming)
                    } else {
                        if (extra.viewModel.uiState.value.isClickedResetBtn) {
                            extra.viewModel.setLoading(false)
                            // The trimming is cleared before setPicture so the view receives the
                            // untrimmed picture, and the position is reset afterwards.
                            picturesAndTrimming.trimming = null
                            trimmingImageView.setPicture(picturesAndTrimming)
                            trimmingImageView.setResetPosition(true)
                        }
                    }
                }
            }
            // Kind 6 turns a token string into a successful AccessToken and forwards it to the
            // collector in target; an empty string yields a token with both fields empty and reads
            // nothing from extra.
            6 -> {
                value as String
                val result = if(value.isEmpty()) {
                    Success(AccessToken("",""))
                } else {
                    extra as GetGoogleTokenUseCase
                    Success(AccessToken(value, extra.account.email))
                }
                target as FlowCollector<Any?>
                target.emit(result)
            }
            else -> collectIfPositive((value as Number).toInt())
        }
    }

    /**
     * Emits SharingCommand.START to the collector in extra the first time a positive number
     * arrives, with the BooleanRef in target as a once-only flag that nothing here resets.
     * Example: the values 0, 2, 3 ignore 0, emit START for 2 and send nothing for 3.
     */
    suspend fun collectIfPositive(i: Int) {
        if (i > 0) {
            target as Ref.BooleanRef
            if (!target.element) {
                // The flag is set before emitting, so a positive value that arrives while that
                // emit is still running does not send a second START.
                target.element = true
                @Suppress("UNCHECKED_CAST")
                extra as FlowCollector<Any?>
                extra.emit(SharingCommand.START)
            }
        }
    }
}
