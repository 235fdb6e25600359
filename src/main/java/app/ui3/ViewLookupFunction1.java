/*
 * Provides one-argument helpers chosen by an int kind: rebuilding saved text values, walking View
 * and Context chains, reading owner objects from View tags, setting flags on navigation builders
 * and reading database properties. invoke is the entry point. Kinds that share logic forward to
 * unwrapContext, parentView or getParentDestination, and each of these returns null when there is
 * no next step, so a caller walking a chain stops at the first null. Static instances exist for
 * kinds 0 to 24 except 8.
 */
package app.ui3;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;

import g1.s0_2;

import java.lang.ref.WeakReference;
import java.util.List;

import jp.pelterio.PhotoPrint2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui3.c_2;
import app.ui3.p_2;
import app.ui3.u_2;
import app.ui3.x_2;
import app.ui3.y_2;

import app.ui.callback.b0_2;
import app.ui.callback.e0_2;
import app.ui.callback.k0_2;
import app.ui.callback.w0_2;

/**
 * Kinds 25 to 28 and the default branch have no static instance and are reached only through
 * instances built with those values via the public constructor.
 */
public final class ViewLookupFunction1 extends Lambda implements Function1 {
    public static final ViewLookupFunction1 instance0 = new ViewLookupFunction1(0);
    public static final ViewLookupFunction1 instance1 = new ViewLookupFunction1(1);
    public static final ViewLookupFunction1 instance2 = new ViewLookupFunction1(2);
    public static final ViewLookupFunction1 instance3 = new ViewLookupFunction1(3);
    public static final ViewLookupFunction1 instance4 = new ViewLookupFunction1(4);
    public static final ViewLookupFunction1 instance5 = new ViewLookupFunction1(5);
    public static final ViewLookupFunction1 instance6 = new ViewLookupFunction1(6);
    public static final ViewLookupFunction1 instance7 = new ViewLookupFunction1(7);
    public static final ViewLookupFunction1 instance9 = new ViewLookupFunction1(9);
    public static final ViewLookupFunction1 instance10 = new ViewLookupFunction1(10);
    public static final ViewLookupFunction1 instance11 = new ViewLookupFunction1(11);
    public static final ViewLookupFunction1 instance12 = new ViewLookupFunction1(12);
    public static final ViewLookupFunction1 instance13 = new ViewLookupFunction1(13);
    public static final ViewLookupFunction1 instance14 = new ViewLookupFunction1(14);
    public static final ViewLookupFunction1 instance15 = new ViewLookupFunction1(15);
    public static final ViewLookupFunction1 instance16 = new ViewLookupFunction1(16);
    public static final ViewLookupFunction1 instance17 = new ViewLookupFunction1(17);
    public static final ViewLookupFunction1 instance18 = new ViewLookupFunction1(18);
    public static final ViewLookupFunction1 instance19 = new ViewLookupFunction1(19);
    public static final ViewLookupFunction1 instance20 = new ViewLookupFunction1(20);
    public static final ViewLookupFunction1 instance21 = new ViewLookupFunction1(21);
    public static final ViewLookupFunction1 instance22 = new ViewLookupFunction1(22);
    public static final ViewLookupFunction1 instance23 = new ViewLookupFunction1(23);
    public static final ViewLookupFunction1 instance24 = new ViewLookupFunction1(24);
    /**
     * Chosen at construction and read on every call; the helper methods switch on it again, so
     * forwarding from invoke keeps the original kind.
     */
    public final int kind;

    public ViewLookupFunction1(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Peels one layer: it returns the base context of a ContextWrapper and null for any other
     * Context, so repeated calls walk from a wrapper down to the innermost context and stop there.
     * Kinds 14 and 15 behave the same.
     */
    public final Context unwrapContext(Context context) {
        switch (this.kind) {
            case 14:
                Intrinsics.checkNotNullParameter(context, "it");
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(context, "it");
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
        }
    }

    /**
     * Returns the parent only when it is itself a View; a ViewParent that is not a View, as at the
     * top of a window's hierarchy, yields null and ends a walk up the tree. The branches differ
     * only in the parameter name given to the null check.
     */
    public final View parentView(View view) {
        switch (this.kind) {
            case 10:
                Intrinsics.checkNotNullParameter(view, "currentView");
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 12:
                Intrinsics.checkNotNullParameter(view, "view");
                ViewParent parent2 = view.getParent();
                if (parent2 instanceof View) {
                    return (View) parent2;
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ViewParent parent3 = view.getParent();
                if (parent3 instanceof View) {
                    return (View) parent3;
                }
                return null;
        }
    }

    /**
     * Kinds 18 and 19 return the parent graph e only when its o field equals the destination's k,
     * and null otherwise or when there is no parent. Kind 20 returns e as is. The default (kind
     * 21) goes down instead, returning graph.A(graph.o, true) for an e0_2 and null for other
     * destinations. For example, a destination with k = 5 under a graph with o = 5 yields that
     * graph, and with o = 7 yields null.
     */
    public final b0_2 getParentDestination(b0_2 destination) {
        boolean isStartOfParent = true;
        boolean isStartOfParent2 = true;
        switch (this.kind) {
            case 18:
                Intrinsics.checkNotNullParameter(destination, "destination");
                e0_2 parentGraph = destination.e;
                if (parentGraph == null || parentGraph.o != destination.k) {
                    isStartOfParent = false;
                }
                if (isStartOfParent) {
                    return parentGraph;
                }
                return null;
            case 19:
                Intrinsics.checkNotNullParameter(destination, "destination");
                e0_2 parentGraph2 = destination.e;
                if (parentGraph2 == null || parentGraph2.o != destination.k) {
                    isStartOfParent2 = false;
                }
                if (isStartOfParent2) {
                    return parentGraph2;
                }
                return null;
            case 20:
                Intrinsics.checkNotNullParameter(destination, "it");
                return destination.e;
            default:
                Intrinsics.checkNotNullParameter(destination, "it");
                if (destination instanceof e0_2) {
                    e0_2 graph = (e0_2) destination;
                    return graph.A(graph.o, true);
                }
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Kinds 0 and 1 rebuild annotations from the single String that LambdaDispatch2
                // kinds 7 and 8 save.
                return new x_2((String) obj);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                return new y_2((String) obj);
            case 2:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Restores what LambdaDispatch2 kind 9 saves. Each entry is decoded through the b
                // function of its saver key only when it is neither null nor Boolean.FALSE;
                // otherwise the local stays null and checkNotNull throws, so both entries must be
                // present. The text uses key p_2.a, and the selection uses p_2.m, whose a field
                // gives the range passed to s1.w_2.
                List list = (List) obj;
                Object obj2 = list.get(0);
                l0.o_2 saverKey = p_2.a;
                c_2 text = null;
                if (!Intrinsics.areEqual(obj2, (Object) Boolean.FALSE) && obj2 != null) {
                    text = (c_2) saverKey.b.invoke(obj2);
                }
                Intrinsics.checkNotNull(text);
                Object obj3 = list.get(1);
                int i = u_2.c;
                l0.o_2 saverKey2 = p_2.m;
                u_2 range = null;
                if (!Intrinsics.areEqual(obj3, (Object) Boolean.FALSE) && obj3 != null) {
                    range = (u_2) saverKey2.b.invoke(obj3);
                }
                Intrinsics.checkNotNull(range);
                return new s1.w_2(text, range.a, null);
            // Kinds 3 to 7 return Unit with no other effect. They only check or cast their
            // argument, so a wrong argument type still throws.
            case 3:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return unit;
            case 4:
                int i2 = ((s1.h_2) obj).a;
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((s0_2) obj, "$this$layout");
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((k1.s_2) obj, "$this$semantics");
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "$this$null");
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((d2.r_2) obj, "it");
                // Returns the result of h2.c_2.a(); the argument is used only for the null check.
                return h2.c_2.a();
            case 9:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$initializer");
                // Serves as a view-model initializer: the CreationExtras are checked but not read,
                // and each call returns a new d1_2.
                return new d1_2();
            case 10:
                return parentView((View) obj);
            case 11:
                View viewParent = (View) obj;
                Intrinsics.checkNotNullParameter(viewParent, "viewParent");
                // Reads the LifecycleOwner that a view stores under
                // R.id.view_tree_lifecycle_owner; a missing tag or one of another type gives null,
                // so a caller can pair this with parentView to search up the tree.
                Object tag = viewParent.getTag(R.id.view_tree_lifecycle_owner);
                if (tag instanceof LifecycleOwner) {
                    return (LifecycleOwner) tag;
                }
                return null;
            case 12:
                return parentView((View) obj);
            case 13:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                // Does the same tag lookup for the ViewModelStoreOwner stored under
                // R.id.view_tree_view_model_store_owner.
                Object tag2 = view.getTag(R.id.view_tree_view_model_store_owner);
                if (tag2 instanceof ViewModelStoreOwner) {
                    return (ViewModelStoreOwner) tag2;
                }
                return null;
            case 14:
                return unwrapContext((Context) obj);
            case 15:
                return unwrapContext((Context) obj);
            case 16:
                w3.d_2 anim = (w3.d_2) obj;
                Intrinsics.checkNotNullParameter(anim, "$this$anim");
                // Sets both animation fields of the builder receiver to 0.
                anim.a = 0;
                anim.b = 0;
                return unit;
            case 17:
                w0_2 popUpTo = (w0_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                // Sets field a of the popUpTo builder to true.
                popUpTo.a = true;
                return unit;
            case 18:
                return getParentDestination((b0_2) obj);
            case 19:
                return getParentDestination((b0_2) obj);
            case 20:
                return getParentDestination((b0_2) obj);
            case 21:
                return getParentDestination((b0_2) obj);
            case 22:
                return parentView((View) obj);
            case 23:
                View taggedView = (View) obj;
                Intrinsics.checkNotNullParameter(taggedView, "it");
                // The tag may hold either a WeakReference or the NavController itself. A cleared
                // reference returns null from get, and so does a missing or other-typed tag.
                Object tag3 = taggedView.getTag(R.id.nav_controller_view_tag);
                if (tag3 instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag3).get();
                }
                if (tag3 instanceof NavController) {
                    return (NavController) tag3;
                }
                return null;
            case 24:
                k0_2 navOptions = (k0_2) obj;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                // Sets field b of the navOptions builder to true.
                navOptions.b = true;
                return unit;
            case 25:
                // Kinds 25 to 28 read from an f4.b_2 object: p(), J(), getPath(), or null for kind
                // 28. The default instead reads V() from an f4.i_2 record.
                f4.b_2 database = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(database, "obj");
                return database.p();
            case 26:
                f4.b_2 database2 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(database2, "db");
                return database2.J();
            case 27:
                f4.b_2 database3 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(database3, "obj");
                return database3.getPath();
            case 28:
                Intrinsics.checkNotNullParameter((f4.b_2) obj, "it");
                return null;
            default:
                f4.i_2 record = (f4.i_2) obj;
                Intrinsics.checkNotNullParameter(record, "obj");
                return record.V();
        }
    }
}
