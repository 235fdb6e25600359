/*
 * Supplies a ViewModelProvider.Factory on demand as a no-argument Kotlin function, for code that
 * resolves its factory lazily. invoke() hands off to resolveFactory(), which gets a
 * ViewModelStoreOwner from the Lazy owner. If that owner implements
 * HasDefaultViewModelProviderFactory, its default factory is used; otherwise the fragment's
 * default factory is used. The kind value picks a branch in both switches, but every branch runs
 * the same steps, so kind never changes the result.
 */
package app.confirmphoto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Source of the owner that is asked for a factory first. The constructor only stores it; it is
     * read again on each resolveFactory call.
     */
    public final Lazy owner;
    /**
     * Fallback source: its default factory is taken whenever the owner yields none.
     */
    public final Fragment fragment;
    /**
     * Branch selector for both switches. Values 0 to 12 have their own case, and any other value,
     * negative ones included, goes to default. All of them behave the same.
     */
    public final int kind;

    /**
     * Keeps the arguments as given; super(0) sets the lambda's arity to zero to match Function0.
     */
    public FragmentViewModelFactoryProvider(Fragment fragment, Lazy viewModelOwner, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
        this.owner = viewModelOwner;
    }

    // Every kind prefers the owner's default factory and falls back to the fragment's
    public final ViewModelProvider.Factory resolveFactory() {
        // Fourteen branches (0 to 12 plus default) have identical bodies, so any change to the
        // lookup must be copied into each one or kinds will start to differ.
        switch (this.kind) {
            case 0:
                // The owner is fetched from the Lazy on every call, not once at construction, so
                // each call sees whatever the Lazy returns at that moment.
                ViewModelStoreOwner storeOwner = jf.c0_2.j(this.owner);
                // Safe cast: an owner without HasDefaultViewModelProviderFactory becomes null here
                // instead of throwing ClassCastException.
                HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // The result is null in two cases: the cast above failed, or the owner itself
                // returned no default factory. Both cases lead to the same fragment fallback.
                ViewModelProvider.Factory defaultViewModelProviderFactory = extrasOwner != null ? extrasOwner.getDefaultViewModelProviderFactory() : null;
                // Example: the owner is a plain ViewModelStoreOwner, so extrasOwner is null and
                // the factory is null, and this branch replaces it with the fragment's factory.
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                // Kotlin runtime check: if the fragment also gives null, a NullPointerException
                // with this message is thrown, so the method never returns null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 1:
                // Same lookup as case 0 step for step; only the local names carry a suffix.
                ViewModelStoreOwner storeOwner2 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = extrasOwner2 != null ? extrasOwner2.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory2 == null) {
                    defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            case 2:
                ViewModelStoreOwner storeOwner3 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = extrasOwner3 != null ? extrasOwner3.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory3 == null) {
                    defaultViewModelProviderFactory3 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
            case 3:
                ViewModelStoreOwner storeOwner4 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner4 = storeOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner4 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = extrasOwner4 != null ? extrasOwner4.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory4 == null) {
                    defaultViewModelProviderFactory4 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory4, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
            case 4:
                ViewModelStoreOwner storeOwner5 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner5 = storeOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner5 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory5 = extrasOwner5 != null ? extrasOwner5.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory5 == null) {
                    defaultViewModelProviderFactory5 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory5, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory5;
            case 5:
                ViewModelStoreOwner storeOwner6 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner6 = storeOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner6 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = extrasOwner6 != null ? extrasOwner6.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory6 == null) {
                    defaultViewModelProviderFactory6 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory6, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory6;
            case 6:
                ViewModelStoreOwner storeOwner7 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner7 = storeOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner7 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory7 = extrasOwner7 != null ? extrasOwner7.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory7 == null) {
                    defaultViewModelProviderFactory7 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory7, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory7;
            case 7:
                ViewModelStoreOwner storeOwner8 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner8 = storeOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner8 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory8 = extrasOwner8 != null ? extrasOwner8.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory8 == null) {
                    defaultViewModelProviderFactory8 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory8, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory8;
            case 8:
                ViewModelStoreOwner storeOwner9 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner9 = storeOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner9 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory9 = extrasOwner9 != null ? extrasOwner9.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory9 == null) {
                    defaultViewModelProviderFactory9 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory9, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory9;
            case 9:
                ViewModelStoreOwner storeOwner10 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner10 = storeOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner10 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory10 = extrasOwner10 != null ? extrasOwner10.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory10 == null) {
                    defaultViewModelProviderFactory10 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory10, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory10;
            case 10:
                ViewModelStoreOwner storeOwner11 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner11 = storeOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner11 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory11 = extrasOwner11 != null ? extrasOwner11.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory11 == null) {
                    defaultViewModelProviderFactory11 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory11, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory11;
            case 11:
                ViewModelStoreOwner storeOwner12 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner12 = storeOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner12 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory12 = extrasOwner12 != null ? extrasOwner12.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory12 == null) {
                    defaultViewModelProviderFactory12 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory12, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory12;
            case 12:
                ViewModelStoreOwner storeOwner13 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner13 = storeOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner13 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory13 = extrasOwner13 != null ? extrasOwner13.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory13 == null) {
                    defaultViewModelProviderFactory13 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory13, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory13;
            // Catches every kind outside 0 to 12, so no value of kind can leave the switch without
            // a factory.
            default:
                ViewModelStoreOwner storeOwner14 = jf.c0_2.j(this.owner);
                HasDefaultViewModelProviderFactory extrasOwner14 = storeOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner14 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory14 = extrasOwner14 != null ? extrasOwner14.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory14 == null) {
                    defaultViewModelProviderFactory14 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory14, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory14;
        }
    }

    /**
     * Function0 entry point. The declared return type is Object, so callers get the factory
     * untyped and must cast it to ViewModelProvider.Factory.
     */
    @Override
    public final Object invoke() {
        // Every case, default included, returns resolveFactory(), so this switch has no effect on
        // the outcome either.
        switch (this.kind) {
            case 0:
                // Nothing is cached: each invocation repeats the whole lookup. Repeated calls can
                // therefore give different instances if the owner or fragment hands out new
                // factories.
                return resolveFactory();
            case 1:
                return resolveFactory();
            case 2:
                return resolveFactory();
            case 3:
                return resolveFactory();
            case 4:
                return resolveFactory();
            case 5:
                return resolveFactory();
            case 6:
                return resolveFactory();
            case 7:
                return resolveFactory();
            case 8:
                return resolveFactory();
            case 9:
                return resolveFactory();
            case 10:
                return resolveFactory();
            case 11:
                return resolveFactory();
            case 12:
                return resolveFactory();
            default:
                return resolveFactory();
        }
    }
}
