/*
 * Wraps a single target object behind many small callback interfaces. The kind field records which
 * behaviour an instance serves, and each method casts target to the type it needs. The
 * constructors fill target according to kind or API level: a HashSet, ArrayDeque, SparseArray,
 * main-looper handler, MultiHandler, insets controller, input-content object or ContentInfo.
 * Methods delegate popup menus, pager paging, window insets, image-loading factories, measurement
 * listeners and logging, sign-in completion and a one-way binder call to that target. Calling a
 * method whose cast does not match the constructed target throws ClassCastException.
 */
package versioning;

import accessibility.ViewCommand;

import analytics.EventLogger;
import analytics.MeasurementHost;
import analytics.MeasurementLog;
import analytics.MeasurementService;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.f2_2;
import androidx.appcompat.widget.t1_2;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import api.ApiClient;
import api.BaseClient;
import api.PhotoFilterUseCase;

import apiclient.ServiceClient;
import apiclient.ServiceProxy;

import binder.StubProxy;

import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.z0_2;

import compatdata.CompatData;

import defaultloaders.DefaultLoader;

import events.EventListener;

import fontfiles.FontInfo;

import fonts.FontStyleResolver;

import inputcontent.InputContentApi25;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import layout.ChildLayoutParams;

import loaders.AssetFetcherFactory;
import loaders.AssetModelLoader;
import loaders.BytesConverter;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderSource;
import loaders.ResourceModelLoader;
import loaders.UriFetcherFactory;
import loaders.UriModelLoader;

import loading.LoadCallbacks;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PendingAction;
import menu.PopupInfo;

import pager.PageAccessibility;


import platform.VersionedHelper;

import app.pending.FragmentRegistry;
import app.pending.RemoteConsumer;

import shared.MultiHandler;

import signin.AccountLoader;

import tasks.ResultSink;

import threads.HandlerFactory;

import util.ObjectUtils;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsWrapper;

public class ObjectWrapper implements t1_2, f2_2, MenuCallback, InsetsListener, ViewCommand, ContentInfoSource, FontStyleResolver, LoaderFactory, AssetFetcherFactory, BytesConverter, UriFetcherFactory, LoadCallbacks, RemoteConsumer, EventLogger {
    public static volatile ObjectWrapper instance;

    // Selects which of the merged behaviours this instance provides.
    public int kind;
    /**
     * Its real type depends on which constructor ran and with which kind. No method checks the
     * type before casting.
     */
    public Object target;

    /**
     * The caller must pass a target whose type matches the casts in the methods that will be used
     * for this kind.
     */
    public ObjectWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Matches convert, which turns byte arrays into a ByteArrayInputStream.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Registers a listener with the d1_2 held as target. Inside a lock on its collection e,
     * duplicates are rejected; otherwise the listener is stored in a Pair together with a new z0_2
     * wrapper. If h is non-null, registration is tried directly on the calling thread. When h is
     * null or the direct attempt fails, a q0_2 built from the wrapper is passed to b instead.
     */
    public final void addEventListener(EventListener listener) {
        d1_2 measurement = (d1_2) this.target;
        Objects.requireNonNull(measurement);
        z0_2 listenerWrapper;
        synchronized (measurement.e) {
            // Duplicates are found with the listener's equals against each stored Pair's first
            // element. A repeat only logs a warning and returns, so nothing is added twice.
            for (int index = 0; index < measurement.e.size(); index++) {
                if (listener.equals(((Pair) measurement.e.get(index)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new z0_2(listener);
            measurement.e.add(new Pair(listener, listenerWrapper));
        }
        // This runs outside the lock. The Pair is already recorded even if the remote call throws
        // one of the listed exceptions.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ignored) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached both when h is null and after a caught failure. A successful direct registration
        // has already returned.
        measurement.b(new q0_2(measurement, listenerWrapper, 1));
    }

    /**
     * Clears every pending callback on the popup's handler, then finds menuModel among
     * showingMenus by reference identity. For example, with three menus showing and menuModel at
     * index 1, the scheduled action gets the popup at index 2; at index 2 it gets null.
     */
    @Override
    public final void c(MenuModel menuModel, MenuEntry menuEntry) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(null);
        int size = ((CascadingPopup) this.target).showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuModel == ((PopupInfo) ((CascadingPopup) this.target).showingMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        // An index of -1 means menuModel is not showing, so nothing is scheduled.
        if (index != -1) {
            int nextIndex = index + 1;
            // The PendingAction is posted with menuModel as its token, to run 200 ms after the
            // current uptime. The token lets j cancel it.
            PopupInfo nextInfo = nextIndex < ((CascadingPopup) this.target).showingMenus.size() ? (PopupInfo) ((CascadingPopup) this.target).showingMenus.get(nextIndex) : null;
            ((CascadingPopup) this.target).handler.postAtTime(new PendingAction(this, nextInfo, menuEntry, menuModel, 0), menuModel, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public final k_2 buildFetcher(AssetManager assetManager, String str) {
        return new k_2(assetManager, str, 0);
    }

    /**
     * The target index is the current item plus one, and pager.c is called with it only when the
     * pager's u flag is set. The method returns true either way.
     */
    @Override
    public final boolean perform(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PageAccessibility pageAccessibility = (PageAccessibility) this.target;
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = pageAccessibility.viewPager;
        if (pager.u) {
            pager.c(currentItem, true);
        }
        return true;
    }

    /**
     * The ContentInfo accessors here and below are meant for instances built by the ContentInfo
     * constructor, which sets kind 10.
     */
    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * TextUtils.isEmpty also treats null as empty. An empty name is not posted: if a host exists,
     * "_err" is logged on its log after checkInitialized is called on that log; otherwise the call
     * does nothing. A non-empty name is posted with the bundle to the service's worker.
     */
    @Override
    public final void logEvent(String str, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            MeasurementHost host = ((MeasurementService) this.target).host;
            if (host != null) {
                MeasurementLog log = host.log;
                MeasurementHost.checkInitialized(log);
                log.errors.log("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        ((MeasurementService) this.target).getWorker().post(new PendingAction(this, str, bundle));
    }

    /**
     * target must be a ContentResolver here.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    /**
     * Removes only callbacks posted with this menuModel as their token, such as the delayed action
     * that c schedules.
     */
    @Override
    public final void j(MenuModel menuModel, MenuItem menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menuModel);
    }

    /**
     * Returns false when the menu view has no D; otherwise returns that MultiHandler's
     * handleMenuItemClick result.
     */
    @Override
    public final boolean onItemSelected(MenuModel menuModel, MenuItem menuItem) {
        ActionMenuView actionMenuView = (ActionMenuView) this.target;
        return actionMenuView.D != null && ((MultiHandler) actionMenuView.D).handleMenuItemClick(menuItem);
    }

    /**
     * The lock on activeFragments is taken and released with an empty block. The same shared set,
     * not a copy, is then handed to the AccountLoader.
     */
    @Override
    public final AccountLoader createLoader() {
        SignInHubActivity activity = (SignInHubActivity) this.target;
        Set activeFragments = FragmentRegistry.activeFragments;
        synchronized (activeFragments) {
        }
        return new AccountLoader(activity, activeFragments);
    }

    /**
     * kind selects the loader. Kind 19 is an asset loader with this instance as its fetcher
     * factory. Kind 21 is a resource loader over a Uri-to-AssetFileDescriptor loader from
     * loaderSource. Kind 22 is a Uri loader using this instance. Any other kind gives a
     * DefaultLoader over the target MultiHandler.
     */
    @Override
    public final Loader build(LoaderSource loaderSource) {
        switch (this.kind) {
            case 19:
                return new AssetModelLoader((AssetManager) this.target, this);
            case 21:
                return new ResourceModelLoader((Resources) this.target, loaderSource.build(Uri.class, AssetFileDescriptor.class));
            case 22:
                return new UriModelLoader(this);
            default:
                return new DefaultLoader((MultiHandler) this.target);
        }
    }

    /**
     * obj must be a FontInfo for this and isItalic.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontInfo) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontInfo) obj).italic;
    }

    /**
     * Acts only when the insets differ from the layout's stored q, so repeated equal insets
     * trigger no relayout. Drawing stays enabled when there is a top inset or a background. For
     * example, a top inset of 24 with no background gives willNotDraw false, while a top inset of
     * 0 with no background gives true.
     */
    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!ObjectUtils.equal(coordinatorLayout.q, insets)) {
            coordinatorLayout.q = insets;
            boolean willNotDraw = true;
            boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.r = hasTopInset;
            if (hasTopInset || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            InsetsImpl impl = insets.impl;
            // The walk runs only for unconsumed insets. It stops at the first child that fits
            // system windows and has a behavior while the insets report themselves consumed.
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int index = 0;
                while (true) {
                    if (index >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(index);
                    if (ViewHelper.fitsSystemWindows(childAt) && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                    index++;
                }
            }
            // A layout is requested on every change, whether or not the insets were consumed.
            coordinatorLayout.requestLayout();
        }
        // The incoming insets object is returned unchanged in every case.
        return insets;
    }

    @Override
    public final void teardown() {
    }

    /**
     * Forwards to the menu view's y callback. When y is null the mode change is dropped.
     */
    @Override
    public final void onModeChange(MenuModel menuModel) {
        MenuCallback callback = ((ActionMenuView) this.target).y;
        if (callback != null) {
            callback.onModeChange(menuModel);
        }
    }

    /**
     * ByteArrayInputStream reads the given array directly, so later changes to bArr show through
     * the stream.
     */
    @Override
    public final Object convert(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    /**
     * The Void result is not read. The activity's result is set from its fields m and n before
     * finish, so the result is in place when the activity closes.
     */
    @Override
    public final void onLoadFinished(Object obj) {
        Void result = (Void) obj;
        SignInHubActivity activity = (SignInHubActivity) this.target;
        activity.setResult(activity.m, activity.n);
        ((SignInHubActivity) this.target).finish();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Only kind 10 has a custom form, "ContentInfoCompat{" plus the ContentInfo's text plus "}".
     * Every other kind uses Object's class-name-and-hash form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 10:
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    /**
     * The parcel holds the proxy's interface token, then 0 for a null use case, or 1 followed by
     * the use case's parcel form. transact is called with code 1, no reply parcel and flag 1,
     * which is IBinder.FLAG_ONEWAY, so the call does not wait for the remote side.
     */
    @Override
    public final void accept(ApiClient apiClient, Object obj) throws RemoteException {
        PhotoFilterUseCase photoFilterUseCase = (PhotoFilterUseCase) this.target;
        BaseClient client = (ServiceClient) apiClient;
        ResultSink resultSink = (ResultSink) obj;
        StubProxy proxy = (ServiceProxy) client.getService();
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.descriptor);
        if (photoFilterUseCase == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            photoFilterUseCase.writeToParcel(obtain, 0);
        }
        // The parcel is recycled on both paths. On failure the throwable is rethrown and the sink
        // never receives a result.
        try {
            proxy.remote.transact(1, obtain, null, 1);
            obtain.recycle();
            resultSink.setResult(null);
        } catch (Throwable th) {
            obtain.recycle();
            throw th;
        }
    }

    /**
     * Queries the g3_2 source and maps column 0 to column 1 for each row; when keys repeat, the
     * later row's value wins. The cursor is closed in finally, including on the zero-row return.
     */
    public final Object queryEntries() {
        Map map;
        g3_2 source = (g3_2) this.target;
        Cursor query = source.a.query(source.b, g3_2.i, null, null, null);
        // A null cursor or zero rows both give an immutable empty map.
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows go into an ArrayMap. Larger counts use a HashMap with load factor 1,
            // whose power-of-two capacity is at least count, so filling it never resizes.
            if (count <= 256) {
                map = new ArrayMap(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            query.close();
        }
    }

    /**
     * createLoader and onLoadFinished cast target to SignInHubActivity.
     */
    public ObjectWrapper(SignInHubActivity signInHubActivity) {
        this.kind = 24;
        this.target = signInHubActivity;
    }

    /**
     * Uses a default capacity of 10, which leads to kind 6.
     */
    public ObjectWrapper() {
        this(10);
    }

    /**
     * Kind 6 holds an empty SparseArray sized to capacity.
     */
    public ObjectWrapper(int capacity) {
        this(6, new SparseArray(capacity));
    }

    /**
     * variant is not read; only kind picks the target. Kinds 2 and 18 get an ArrayDeque. Kind 7
     * gets a VersionedHelper, with 0 on API 28 and up and 1 below. Kind 16 gets a handler for the
     * main looper, and kind 23 a MultiHandler. Any other kind gets a HashSet, which can serve as
     * LibraryVersionContainer's live set.
     */
    public ObjectWrapper(int kind, int variant) {
        this.kind = kind;
        if (kind == 2) {
            this.target = new ArrayDeque();
        } else if (kind != 7) {
            if (kind != 16) {
                if (kind != 18) {
                    if (kind != 23) {
                        this.target = new HashSet();
                    } else {
                        this.target = new MultiHandler();
                    }
                } else {
                    this.target = new ArrayDeque();
                }
            } else {
                this.target = HandlerFactory.create(Looper.getMainLooper());
            }
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.target = new VersionedHelper(0);
        } else {
            this.target = new VersionedHelper(1);
        }
    }

    /**
     * The controller is chosen by API level: level 30 and above uses only the window, while levels
     * 26 to 29 and older ones use both window and view.
     */
    public ObjectWrapper(Window window, View view) {
        this.kind = 11;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            this.target = new InsetsControllerApi30(window);
        } else if (sdkInt >= 26) {
            this.target = new InsetsControllerApi26(window, view);
        } else {
            this.target = new InsetsControllerLegacy(window, view);
        }
    }

    /**
     * API 25 and above use InputContentApi25. Older levels use a CompatData holding the same three
     * values plus 8 and 0.
     */
    public ObjectWrapper(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 12;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentApi25(uri, clipDescription, linkUri);
        } else {
            this.target = new CompatData(uri, clipDescription, linkUri, 8, 0);
        }
    }

    /**
     * A null contentInfo throws NullPointerException before anything is stored.
     */
    public ObjectWrapper(ContentInfo contentInfo) {
        this.kind = 10;
        Objects.requireNonNull(contentInfo);
        this.target = (ContentInfo) contentInfo;
    }
}
