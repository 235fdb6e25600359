/*
 * Zero-argument Kotlin function that resolves a lazily held owner and returns that owner's
 * ViewModelStore after a not-null check. Resolution happens on each invoke, not at construction.
 * The id field picks a switch branch in invoke and in resolveStore, but every branch, including
 * each default, runs the same steps. For a given owner, any id therefore yields the same store.
 */
package app.confirmphoto;

import androidx.lifecycle.ViewModelStore;

import checks.ArgChecker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import owners.OwnerResolver;

public final class ViewModelStoreLazy extends Lambda implements Function0 {
    /**
     * Branch selector only: ids 0 to 12 and every other int reach identical code, so it does not
     * change the returned store.
     */
    public final int id;
    /**
     * Kept unresolved; each resolveStore call passes it through OwnerResolver.resolve before
     * reading the store.
     */
    public final Lazy owner;

    public ViewModelStoreLazy(final Lazy owner, final int id) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.id = id;
        this.owner = owner;
    }

    /**
     * Example: id 5 and id 42 both run resolve, getViewModelStore and the labelled not-null check,
     * and return the same store for the same owner.
     */
    public final ViewModelStore resolveStore() {
        final int id = this.id;
        final Lazy owner = this.owner;
        switch (id) {
            default: {
                final ViewModelStore viewModelStore = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 12: {
                final ViewModelStore viewModelStore2 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore2, "owner.viewModelStore");
                return viewModelStore2;
            }
            case 11: {
                final ViewModelStore viewModelStore3 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore3, "owner.viewModelStore");
                return viewModelStore3;
            }
            case 10: {
                final ViewModelStore viewModelStore4 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore4, "owner.viewModelStore");
                return viewModelStore4;
            }
            case 9: {
                final ViewModelStore viewModelStore5 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore5, "owner.viewModelStore");
                return viewModelStore5;
            }
            case 8: {
                final ViewModelStore viewModelStore6 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore6, "owner.viewModelStore");
                return viewModelStore6;
            }
            case 7: {
                final ViewModelStore viewModelStore7 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore7, "owner.viewModelStore");
                return viewModelStore7;
            }
            case 6: {
                final ViewModelStore viewModelStore8 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore8, "owner.viewModelStore");
                return viewModelStore8;
            }
            case 5: {
                final ViewModelStore viewModelStore9 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore9, "owner.viewModelStore");
                return viewModelStore9;
            }
            case 4: {
                final ViewModelStore viewModelStore10 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore10, "owner.viewModelStore");
                return viewModelStore10;
            }
            case 3: {
                final ViewModelStore viewModelStore11 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore11, "owner.viewModelStore");
                return viewModelStore11;
            }
            case 2: {
                final ViewModelStore viewModelStore12 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore12, "owner.viewModelStore");
                return viewModelStore12;
            }
            case 1: {
                final ViewModelStore viewModelStore13 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore13, "owner.viewModelStore");
                return viewModelStore13;
            }
            case 0: {
                final ViewModelStore viewModelStore14 = OwnerResolver.resolve(owner).getViewModelStore();
                ArgChecker.checkNotNullValue(viewModelStore14, "owner.viewModelStore");
                return viewModelStore14;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return resolveStore();
            case 1:
                return resolveStore();
            case 2:
                return resolveStore();
            case 3:
                return resolveStore();
            case 4:
                return resolveStore();
            case 5:
                return resolveStore();
            case 6:
                return resolveStore();
            case 7:
                return resolveStore();
            case 8:
                return resolveStore();
            case 9:
                return resolveStore();
            case 10:
                return resolveStore();
            case 11:
                return resolveStore();
            case 12:
                return resolveStore();
            default:
                return resolveStore();
        }
    }
}
