/*
 * Combines tab indicator geometry with several unrelated callback implementations. indicatorBounds
 * computes a tab's indicator rectangle. setIndicatorBounds moves a drawable's horizontal edges
 * between the rectangles of two tabs by a scroll offset. The variant chosen at construction, 1 by
 * default, affects only selectModule. The remaining members return fixed defaults or null, create
 * a tracked executor, clear a list or log failed fetches.
 */
package app.tabindicator;

import albums.GoogleAlbumListUseCase;
import listitems.ListItemAction;
import executors.ExecutorTracker;
import components.AppComponent;
import api.PictureRepository2;
import tasks.CompletionResult;
import tasks.FetchCallback;
import threads.ThreadFactories;
import requests.PictureImportUseCase;
import animation.IntEvaluator;
import providers.ExecutorProvider;
import settings.SettingsConfig;
import settings.SettingsParser;
import modules.LookupResult;
import modules.StatusResolver;
import modules.VersionLookup;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class TabIndicatorHelper
    implements ObjectSink,
        PictureImportUseCase,
        StatusResolver,
        ExecutorProvider,
        FetchCallback,
        SettingsParser {

  /**
   * Variant 3 makes selectModule prefer a local version outright, and any other value compares
   * local and remote versions.
   */
  public final int variant;

  public TabIndicatorHelper() {
    variant = 1;
  }

  /**
   * Returns the indicator bounds for a tab as {@code RectF}: the whole tab, or the tab's content
   * area when the indicator does not span the full width.
   */
  public static RectF indicatorBounds(TabLayout layout, View view) {
    if (view == null) {
      return new RectF();
    }

    // The content-sized indicator applies only when full width is off and the view is an
    // AppComponent. Any other view gets the full tab bounds.
    if (!layout.tabIndicatorFullWidth && view instanceof AppComponent) {
      AppComponent tabView = (AppComponent) view;
      int contentWidth = tabView.getContentWidth();
      int contentHeight = tabView.getContentHeight();
      // Minimum indicator width of 24dp.
      int minOffset = (int) com.bumptech.glide.c_2.x(tabView.getContext(), 24);
      // Width is raised to the minimum but never reduced, while height is the content height with
      // no minimum.
      int textWidth = contentWidth < minOffset ? minOffset : contentWidth;
      // Calculate the absolute center of the Tab.
      int left = tabView.getLeft();
      int tabViewCenter = (tabView.getRight() + left) / 2;
      int top = tabView.getTop();
      int tabViewCenterY = (tabView.getBottom() + top) / 2;
      int halfWidth = textWidth / 2;
      int indicatorTop = tabViewCenterY - contentHeight / 2;
      int indicatorBottom = contentHeight / 2 + tabViewCenterY;
      // Example: a tab spanning 100 to 300 is centered at 200, and a width of 48 gives a half of
      // 24, so left is 176 and right is 224. Integer division drops odd remainders.
      return new RectF(tabViewCenter - halfWidth, indicatorTop, halfWidth + tabViewCenter, indicatorBottom);
    }
    // Span the indicator across the entire Tab's bounds.
    return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }

  /**
   * The argument is ignored, and every call builds fresh objects with an expiry one hour (3600000
   * ms) after the current wall-clock time.
   */
  public static SettingsConfig defaultSettings(TabIndicatorHelper clock) {
    GoogleAlbumListUseCase useCase = new GoogleAlbumListUseCase(8);
    ListItemAction listItemAction = new ListItemAction(true, false, false);
    long expiresAt = System.currentTimeMillis() + 3600000;
    return new SettingsConfig(expiresAt, useCase, listItemAction, 10.0, 1.2, 60);
  }

  @Override
  public final Object provide() {
    // Each call creates a new single-thread executor and registers it with ExecutorTracker before
    // returning it.
    ExecutorService service = Executors.newSingleThreadExecutor(ThreadFactories.DEFAULT);
    ExecutorTracker.track(service);
    return service;
  }

  @Override
  public final LookupResult selectModule(Context context, String moduleId, VersionLookup versions) {
    switch (variant) {
      case 3:
        {
          // Uses the local version when present, otherwise the remote one.
          LookupResult result = new LookupResult();
          // The remote version is not queried when a local version exists. If both are 0,
          // selection keeps the value LookupResult is created with.
          if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
            result.selection = -1;
          } else if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)) != 0) {
            result.selection = 1;
          }
          return result;
        }
      default:
        {
          // Uses the local version unless the remote one is newer.
          LookupResult result = new LookupResult();
          int local = result.localVersion = versions.getLocalVersion(context, moduleId);
          int preferred = 0;
          int remote;
          // The remote lookup passes false when a local version exists and true otherwise.
          if (local != 0) {
            remote = versions.getRemoteVersion(context, moduleId, false);
            result.remoteVersion = remote;
          } else {
            remote = versions.getRemoteVersion(context, moduleId, true);
            result.remoteVersion = remote;
          }
          int localVersion = result.localVersion;
          if (localVersion == 0) {
            if (remote == 0) {
              result.selection = 0;
              return result;
            }
          } else {
            preferred = localVersion;
          }
          // Ties favor the local version. Local 5 with remote 7 gives 1, local 7 with remote 7
          // gives -1, local 0 with remote 7 gives 1, and local 4 with remote 0 gives -1.
          if (preferred >= remote) {
            result.selection = -1;
          } else {
            result.selection = 1;
          }
          return result;
        }
    }
  }

  /**
   * An obj that is not a List causes a ClassCastException.
   */
  @Override
  public final void clearList(Object obj) {
    ((List) obj).clear();
  }

  @Override
  public final Object convert(PictureRepository2 result) {
    return null;
  }

  @Override
  public final SettingsConfig parse(TabIndicatorHelper clock, JSONObject object) {
    // The JSON is ignored, so the result always equals defaultSettings.
    return defaultSettings(clock);
  }

  @Override
  public final Object then(CompletionResult task) {
    // A failure is only logged, and null is returned either way.
    if (!task.isSuccessful()) {
      Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
    }
    return null;
  }

  /** Adjusts the indicator bounds to the current relative percentage offset to the next tab. */
  public void setIndicatorBounds(
      TabLayout layout,
      View startTitle,
      View endTitle,
      float positionOffset,
      Drawable indicatorDrawable) {
    // A null view yields an empty RectF. Only the left and right edges move, and edges are
    // truncated to int first, while top and bottom are kept from the drawable's current bounds.
    RectF start = indicatorBounds(layout, startTitle);
    RectF end = indicatorBounds(layout, endTitle);
    indicatorDrawable.setBounds(
        // Left bound property.
        IntEvaluator.lerp((int) start.left, positionOffset, (int) end.left),
        indicatorDrawable.getBounds().top,
        // Right bound property.
        IntEvaluator.lerp((int) start.right, positionOffset, (int) end.right),
        indicatorDrawable.getBounds().bottom);
  }

  public TabIndicatorHelper(int variant) {
    this.variant = variant;
  }
}
