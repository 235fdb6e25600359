/*
 * Supplies CreationExtras on demand as a no-argument Kotlin function. invoke() hands off to
 * resolveExtras(), which gets a ViewModelStoreOwner from the Lazy owner. If that owner implements
 * HasDefaultViewModelProviderFactory, its default creation extras are returned; otherwise
 * CreationExtras.Empty is returned, so the result is never null. The kind value picks a branch in
 * both switches, but every branch is identical, so kind never changes the result.
 */
package app.confirmphoto;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    /**
     * Holds the owner that is asked for extras. The constructor only stores it; it is read again
     * on each resolveExtras call.
     */
    public final Lazy owner;
    /**
     * Branch selector: 0 to 12 have explicit cases and every other value, negatives included,
     * falls to default, which does the same thing.
     */
    public final int kind;

    /**
     * Stores the arguments as given; super(0) declares a zero arity to match Function0.
     */
    public ViewModelExtrasProvider(Lazy viewModelOwner, int i) {
        super(0);
        this.kind = i;
        this.owner = viewModelOwner;
    }

    // Every kind resolves the owner's default extras, falling back to empty extras
    public final CreationExtras resolveExtras() {
        // All fourteen branches repeat one body, so an edit to the lookup must be applied to each
        // of them to keep kinds in step.
        switch (this.kind) {
            case 0:
                // The owner is fetched from the Lazy on every call rather than cached in this
                // object.
                ViewModelStoreOwner storeOwner = jf.c0_2.j(this.owner);
                // Safe cast: an owner that lacks HasDefaultViewModelProviderFactory becomes null
                // instead of throwing ClassCastException.
                HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // The result is null in two cases: the cast above failed, or the owner returned
                // null extras. The next line treats both alike.
                CreationExtras defaultViewModelCreationExtras = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : null;
                // Example: an owner that implements the interface but returns null extras gets
                // CreationExtras.Empty.INSTANCE, the same as an owner that does not implement it.
                // Unlike the factory lookup, no null check is needed here because the fallback is
                // never null.
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            case 1:
                ViewModelStoreOwner storeOwner2 = jf.c0_2.j(this.owner);
                // Same steps as case 0; only the local names differ.
                HasDefaultViewModelProviderFactory extrasOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                CreationExtras defaultViewModelCreationExtras2 = extrasOwner2 != null ? extrasOwner2.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras2 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras2;
            case 2:
                ViewModelStoreOwner storeOwner3 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                CreationExtras defaultViewModelCreationExtras3 = extrasOwner3 != null ? extrasOwner3.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras3 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras3;
            case 3:
                ViewModelStoreOwner storeOwner4 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner4 = storeOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner4 : null;
                CreationExtras defaultViewModelCreationExtras4 = extrasOwner4 != null ? extrasOwner4.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras4 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras4;
            case 4:
                ViewModelStoreOwner storeOwner5 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner5 = storeOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner5 : null;
                CreationExtras defaultViewModelCreationExtras5 = extrasOwner5 != null ? extrasOwner5.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras5 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras5;
            case 5:
                ViewModelStoreOwner storeOwner6 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner6 = storeOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner6 : null;
                CreationExtras defaultViewModelCreationExtras6 = extrasOwner6 != null ? extrasOwner6.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras6 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras6;
            case 6:
                ViewModelStoreOwner storeOwner7 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner7 = storeOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner7 : null;
                CreationExtras defaultViewModelCreationExtras7 = extrasOwner7 != null ? extrasOwner7.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras7 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras7;
            case 7:
                ViewModelStoreOwner storeOwner8 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner8 = storeOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner8 : null;
                CreationExtras defaultViewModelCreationExtras8 = extrasOwner8 != null ? extrasOwner8.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras8 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras8;
            case 8:
                ViewModelStoreOwner storeOwner9 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner9 = storeOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner9 : null;
                CreationExtras defaultViewModelCreationExtras9 = extrasOwner9 != null ? extrasOwner9.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras9 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras9;
            case 9:
                ViewModelStoreOwner storeOwner10 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner10 = storeOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner10 : null;
                CreationExtras defaultViewModelCreationExtras10 = extrasOwner10 != null ? extrasOwner10.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras10 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras10;
            case 10:
                ViewModelStoreOwner storeOwner11 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner11 = storeOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner11 : null;
                CreationExtras defaultViewModelCreationExtras11 = extrasOwner11 != null ? extrasOwner11.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras11 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras11;
            case 11:
                ViewModelStoreOwner storeOwner12 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner12 = storeOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner12 : null;
                CreationExtras defaultViewModelCreationExtras12 = extrasOwner12 != null ? extrasOwner12.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras12 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras12;
            case 12:
                ViewModelStoreOwner storeOwner13 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner13 = storeOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner13 : null;
                CreationExtras defaultViewModelCreationExtras13 = extrasOwner13 != null ? extrasOwner13.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras13 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras13;
            // Catches every kind outside 0 to 12, so each possible value gets a result.
            default:
                ViewModelStoreOwner storeOwner14 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner14 = storeOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner14 : null;
                CreationExtras defaultViewModelCreationExtras14 = extrasOwner14 != null ? extrasOwner14.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras14 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras14;
        }
    }

    /**
     * Function0 entry point. It returns Object, so callers must cast the result to CreationExtras.
     */
    @Override
    public final Object invoke() {
        // Every branch, default included, calls resolveExtras(), so this switch does not change
        // the outcome.
        switch (this.kind) {
            case 0:
                // No caching: each invocation repeats the lookup, and the extras returned can
                // change if the owner hands out new ones.
                return resolveExtras();
            case 1:
                return resolveExtras();
            case 2:
                return resolveExtras();
            case 3:
                return resolveExtras();
            case 4:
                return resolveExtras();
            case 5:
                return resolveExtras();
            case 6:
                return resolveExtras();
            case 7:
                return resolveExtras();
            case 8:
                return resolveExtras();
            case 9:
                return resolveExtras();
            case 10:
                return resolveExtras();
            case 11:
                return resolveExtras();
            case 12:
                return resolveExtras();
            default:
                return resolveExtras();
        }
    }
}
