/*
 * Receives flow values for the photo confirmation screen and applies them to target, with kind
 * choosing the handler. Kinds 0 and 1 show the total quantity or price, kind 2 toggles the next
 * button and the loading view, kind 3 opens the web view dialog, and kind 4 shows a message. Any
 * other kind copies order data from a Result into the view model's uiState. emit casts value and
 * target to whatever its kind expects, so a mismatched pairing fails with ClassCastException.
 */
package app.confirmphoto;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.SettingsBinding;
import app.ui.common.MessageController;

import dialogs.DialogCallback;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;
import ka.ArgChecker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import helpers.ListFactory;
import kotlin.Unit;
import kotlin.Pair;
import result.Result;
import rd.PhotoOrderInfo;

import java.util.Arrays;

public final class ConfirmSelectPhotoCollector implements FlowCollector {
    /**
     * Chooses the branch in emit, showTotal and handlePair. It must match target: a
     * ConfirmSelectPhotoFragment for kinds 0 to 4, and a ConfirmSelectPhotoViewModel otherwise.
     */
    public final int kind;
    public final Object target;

    public ConfirmSelectPhotoCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 both land here; showTotal checks kind again to choose quantity or
                // price.
                this.showTotal(((Number)value).intValue(), continuation);
                return unit;
            }
            case 1: {
                this.showTotal(((Number)value).intValue(), continuation);
                return unit;
            }
            case 2: {
                // Kinds 2 and 3 share handlePair, which tells them apart by kind.
                this.handlePair((Pair)value);
                return unit;
            }
            case 3: {
                this.handlePair((Pair)value);
                return unit;
            }
            case 4: {
                String message = (String)value;
                MessageController controller = (ConfirmSelectPhotoFragment)target;
                controller.messages().show(message);
                return unit;
            }
            default: {
                // Each attempt copies the state read in that same attempt, so after a lost race it
                // retries with the newer state instead of overwriting it.
                PhotoOrderInfo info = (PhotoOrderInfo)((Result)value).unwrap();
                MutableStateFlow uiState = ((ConfirmSelectPhotoViewModel)target).uiState;
                Object current;
                // Retry until the state update wins against concurrent writers.
                while (!uiState.compareAndSet(current = uiState.getValue(),
                        UiState2.copy((UiState2)current, false, false, false, false, info.pictures, info.totalQuantity, info.totalPrice, info.pictureTrimmings, false, null, null,
                        null, true, 7711))) {}
                return unit;
            }
        }
    }

    /**
     * Kind 0 writes the quantity into summaryText and also sets the next button, while every other
     * kind writes the price into subtitleText.
     */
    public final Object showTotal(int value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ConfirmSelectPhotoFragment fragment = (ConfirmSelectPhotoFragment)target;
                SettingsBinding binding = fragment.binding;
                if (binding == null) {
                    // Reached when the binding is not set; this call, or the throw null after it,
                    // aborts the update.
                    ArgChecker.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = fragment.getResources().getString(R.string.total_quantity_text);
                ArgChecker.checkNotNullExpressionValue(string, "resources.getString(R.string.total_quantity_text)");
                // The value is the single format argument, so with 3 and a pattern such as "%d
                // photos" the text becomes "3 photos".
                String text = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
                ArgChecker.checkNotNullExpressionValue(text, "format(this, *args)");
                binding.summaryText.setText(text);
                SettingsBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    ArgChecker.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Enabled only for a positive quantity: 0 disables the button, and 1 or more
                // enables it.
                binding2.tutorial.nextButton.setEnabled(value > 0);
                return unit;
            }
            default: {
                ConfirmSelectPhotoFragment fragment = (ConfirmSelectPhotoFragment)target;
                SettingsBinding binding = fragment.binding;
                if (binding == null) {
                    ArgChecker.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = fragment.getResources().getString(R.string.total_price_text);
                ArgChecker.checkNotNullExpressionValue(string, "resources.getString(R.string.total_price_text)");
                String text = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
                ArgChecker.checkNotNullExpressionValue(text, "format(this, *args)");
                binding.subtitleText.setText(text);
                return unit;
            }
        }
    }

    public final Object handlePair(Pair pair2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2: {
                // The pair's first item is the loading flag and its second item is the quantity.
                int quantity = ((Number)pair2.getSecond()).intValue();
                ConfirmSelectPhotoFragment confirmSelectPhotoFragment = (ConfirmSelectPhotoFragment)target;
                SettingsBinding settingsBinding = confirmSelectPhotoFragment.binding;
                if (settingsBinding == null) {
                    ArgChecker.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View button = settingsBinding.tutorial.nextButton;
                Boolean loading = (Boolean)pair2.getFirst();
                // A null flag would throw on unboxing. With loading false and quantity 2 the
                // button is enabled; with loading true it stays disabled whatever the quantity.
                button.setEnabled(!loading && quantity > 0);
                if (loading) {
                    confirmSelectPhotoFragment.showLoading();
                } else {
                    confirmSelectPhotoFragment.hideLoading();
                }
                return unit;
            }
            default: {
                // Kind 3 path: only the pair's second item, the start URL, is read.
                FragmentManager childFragmentManager = ((ConfirmSelectPhotoFragment)target).getChildFragmentManager();
                ArgChecker.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Bundle bundle = new Bundle();
                bundle.putString("START_URL", (String)pair2.getSecond());
                // Shown on the child fragment manager under a fixed tag, with the URL stored under
                // START_URL.
                ListFactory.showDialog(childFragmentManager, "WEB_VIEW_DIALOG_FRAGMENT_TAG", bundle, DialogCallback.WEB_VIEW_DIALOG);
                return unit;
            }
        }
    }
}
