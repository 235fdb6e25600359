/*
 * Flow collector that pushes photo-selection updates into a photo adapter and into the fragment's
 * switches and action button. The phase field, fixed at construction, decides how each emitted
 * value is read. Phase 0 expects a List of photos; every other phase expects a Pair of a Boolean
 * and a List, which handleUpdate applies. emit does all work synchronously and returns Unit on
 * every path that does not throw. The two constructors set the same three fields and differ only
 * in parameter order.
 */
package app.confirmphoto;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.List;

import checks.ArgChecker;
import kotlin.coroutines.Continuation;
import app.binding.SettingsBinding;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.Pair;
import app.photo.adapter.SelectedPhotoAdapter;

public final class SelectionCollector implements FlowCollector {
    /**
     * Chooses the branch in both emit and handleUpdate. Values other than 0, 1 and 2 take the
     * default branches, which in handleUpdate drive toggleSwitch.
     */
    public final int phase;
    public final SelectedPhotoAdapter adapter;
    public final ConfirmSelectPhotoFragment fragment;

    public SelectionCollector(final SelectedPhotoAdapter adapter, final ConfirmSelectPhotoFragment fragment, final int phase) {
        this.phase = phase;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    /**
     * Reads first as a Boolean switch state and second as the photo list. The adapter is cleared
     * before new items are set. Example: phase 1 with (true, [a, b]) checks secondSwitch and shows
     * a and b. Phase 2 ignores the Boolean and only replaces items. Any other phase sets
     * toggleSwitch instead.
     */
    public final Object handleUpdate(final Pair update) {
        final Unit instance = Unit.INSTANCE;
        switch (this.phase) {
            default: {
                // A null binding goes to throwUninitialized, and the throw null after it ensures
                // this branch never returns normally.
                final SettingsBinding binding = this.fragment.binding;
                if (binding != null) {
                    final boolean booleanValue = ((Boolean)update.getFirst()).booleanValue();
                    final SwitchCompat toggleSwitch = binding.toggleSwitch;
                    toggleSwitch.setChecked(booleanValue);
                    final SelectedPhotoAdapter adapter = this.adapter;
                    adapter.clear();
                    final ConfirmSelectPhotoFragment fragment = this.fragment;
                    adapter.setItems(ConfirmSelectPhotoFragment.toAdapterItems(fragment, (List)update.getSecond()));
                    adapter.refresh();
                    return instance;
                }
                ArgChecker.throwUninitialized("binding");
                throw null;
            }
            // No switch is updated here, so the first element is neither read nor cast and may
            // hold any value.
            case 2: {
                final SelectedPhotoAdapter adapter2 = this.adapter;
                adapter2.clear();
                final ConfirmSelectPhotoFragment fragment2 = this.fragment;
                adapter2.setItems(ConfirmSelectPhotoFragment.toAdapterItems(fragment2, (List)update.getSecond()));
                adapter2.refresh();
                return instance;
            }
            case 1: {
                final SettingsBinding binding = this.fragment.binding;
                if (binding != null) {
                    final boolean booleanValue2 = ((Boolean)update.getFirst()).booleanValue();
                    final SwitchCompat secondSwitch = binding.secondSwitch;
                    secondSwitch.setChecked(booleanValue2);
                    final SelectedPhotoAdapter adapter3 = this.adapter;
                    adapter3.clear();
                    final ConfirmSelectPhotoFragment fragment3 = this.fragment;
                    adapter3.setItems(ConfirmSelectPhotoFragment.toAdapterItems(fragment3, (List)update.getSecond()));
                    adapter3.refresh();
                    return instance;
                }
                // Falls out of the switch to the shared missing-binding path below.
                break;
            }
        }
        ArgChecker.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        // Every phase except 0 forwards the value to handleUpdate, so it must be a Pair or the
        // cast fails with ClassCastException.
        final int phase = this.phase;
        final Unit instance = Unit.INSTANCE;
        switch (phase) {
            default: {
                this.handleUpdate((Pair)o);
                return instance;
            }
            case 1: {
                this.handleUpdate((Pair)o);
                return instance;
            }
            case 2: {
                this.handleUpdate((Pair)o);
                return instance;
            }
            // Phase 0 receives the whole photo list and sets the button and switch availability
            // from whether it is empty.
            case 0: {
                final List list = (List)o;
                final ArrayList items = ConfirmSelectPhotoFragment.toAdapterItems(this.fragment, list);
                final SelectedPhotoAdapter adapter = this.adapter;
                adapter.setItems(items);
                adapter.refresh();
                // An empty list disables the action button, then unchecks and disables both
                // switches. It also launches two view-model coroutines, each passing false, so the
                // view model is told false for both selecting states along with the UI.
                if (list.isEmpty()) {
                    // binding is read again before each use. A null at any read ends in the
                    // uninitialized-binding exception, after any earlier steps have already taken
                    // effect.
                    final SettingsBinding buttonBinding = this.fragment.binding;
                    if (buttonBinding == null) {
                        ArgChecker.throwUninitialized("binding");
                        throw null;
                    }
                    buttonBinding.actionButton.setEnabled(false);
                    final SettingsBinding toggleBinding = this.fragment.binding;
                    if (toggleBinding == null) {
                        ArgChecker.throwUninitialized("binding");
                        throw null;
                    }
                    final SwitchCompat toggleSwitch = toggleBinding.toggleSwitch;
                    toggleSwitch.setChecked(false);
                    toggleSwitch.setEnabled(false);
                    final ConfirmSelectPhotoViewModel toggleViewModel = this.fragment.getViewModel();
                    // The lambda captures the view model fetched just above, so the launched
                    // coroutine acts on that instance.
                    toggleViewModel.launch((scope, completion) -> ToggleSelectingCoroutineKt.toggleSelecting(toggleViewModel, false, completion));
                    final SettingsBinding secondBinding = this.fragment.binding;
                    if (secondBinding != null) {
                        final SwitchCompat secondSwitch = secondBinding.secondSwitch;
                        secondSwitch.setChecked(false);
                        secondSwitch.setEnabled(false);
                        final ConfirmSelectPhotoViewModel selectViewModel = this.fragment.getViewModel();
                        selectViewModel.launch((scope, completion) -> SetSelectingCoroutineKt.setSelecting(selectViewModel, false, completion));
                        return instance;
                    }
                    ArgChecker.throwUninitialized("binding");
                    throw null;
                }
                else {
                    final SettingsBinding buttonBinding = this.fragment.binding;
                    if (buttonBinding == null) {
                        ArgChecker.throwUninitialized("binding");
                        throw null;
                    }
                    buttonBinding.actionButton.setEnabled(true);
                    final SettingsBinding toggleBinding = this.fragment.binding;
                    if (toggleBinding == null) {
                        ArgChecker.throwUninitialized("binding");
                        throw null;
                    }
                    toggleBinding.toggleSwitch.setEnabled(true);
                    final SettingsBinding secondBinding = this.fragment.binding;
                    if (secondBinding != null) {
                        secondBinding.secondSwitch.setEnabled(true);
                        return instance;
                    }
                    ArgChecker.throwUninitialized("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Same three fields as the first constructor, with fragment and adapter swapped in the
     * parameter list.
     */
    public SelectionCollector(final ConfirmSelectPhotoFragment fragment, final SelectedPhotoAdapter adapter, final int phase) {
        this.phase = phase;
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
