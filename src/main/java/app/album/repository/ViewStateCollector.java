/*
 * Updates views of a TrimmingEditorBinding from (AlbumId, AlbumSortOrder) pairs, with kind
 * choosing which views change. Kind 0 only enables or disables the rotate buttons. Any other kind
 * passes the mode to the trimming image view and switches bar visibility, grid drawing and the
 * flip and footer controls between the preview and edit layouts. A null album in the pair leaves
 * every view untouched.
 */
package app.album.repository;

import android.view.View;

import jp.pelterio.photoprint2.ui.common.TrimmingImageView;
import app.album.AlbumId;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import app.binding.TrimmingEditorBinding;

public final class ViewStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final TrimmingEditorBinding views;

    public final int kind;

    public ViewStateCollector(TrimmingEditorBinding views, int kind) {
        this.kind = kind;
        this.views = views;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                updateViews((Pair) obj);
                return unit;
            }
            default: {
                updateViews((Pair) obj);
                return unit;
            }
        }
    }

    public final Object updateViews(Pair component1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // 0 is View.VISIBLE; it is used for the footer bar when flipping is enabled.
        int visibility = 0;
        TrimmingEditorBinding views = this.views;
        switch (kind) {
            case 0: {
                AlbumId album = (AlbumId) component1.getFirst();
                AlbumSortOrder mode = (AlbumSortOrder) component1.getSecond();
                if (album != null) {
                    // The rotate buttons follow album.enabled only in PreviewMode; in any other
                    // mode both are disabled.
                    if (mode instanceof PreviewMode) {
                        View rotateRightButton = views.rotateRightButton;
                        boolean enabled = album.enabled;
                        rotateRightButton.setEnabled(enabled);
                        views.rotateLeftButton.setEnabled(enabled);
                    } else {
                        views.rotateRightButton.setEnabled(false);
                        views.rotateLeftButton.setEnabled(false);
                    }
                }
                return unit;
            }
            default: {
                AlbumId album = (AlbumId) component1.getFirst();
                AlbumSortOrder mode = (AlbumSortOrder) component1.getSecond();
                if (album != null) {
                    TrimmingImageView trimmingImg = views.trimmingImageView;
                    // The image view receives every mode, even one that matches neither branch
                    // below.
                    trimmingImg.setMode(mode);
                    boolean isPreview = mode instanceof PreviewMode;
                    View cropBar = views.cropBar;
                    View flipBar = views.flipBar;
                    View rotateBar = views.rotateBar;
                    View aspectBar = views.aspectBar;
                    // Preview shows the crop and flip bars and hides the aspect and rotate bars;
                    // edit does the reverse and turns the grid on.
                    if (isPreview) {
                        aspectBar.setVisibility(View.GONE);
                        rotateBar.setVisibility(View.GONE);
                        flipBar.setVisibility(View.VISIBLE);
                        cropBar.setVisibility(View.VISIBLE);
                        trimmingImg.setIsDrawGrid(false);
                        // invalidate requests a redraw so the grid change becomes visible.
                        trimmingImg.invalidate();
                    } else if (mode instanceof EditMode) {
                        aspectBar.setVisibility(View.VISIBLE);
                        rotateBar.setVisibility(View.VISIBLE);
                        flipBar.setVisibility(View.GONE);
                        cropBar.setVisibility(View.GONE);
                        trimmingImg.setIsDrawGrid(true);
                        trimmingImg.invalidate();

                        View flipBtn = views.flipButton;
                        // flipEnabled sets three things: the flip button's enabled state, its
                        // visibility and the footer bar's visibility.
                        boolean z = album.flipEnabled;
                        flipBtn.setEnabled(z);
                        flipBtn.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
                        // For example, flipEnabled false makes both the flip button and the footer
                        // bar INVISIBLE, which keeps their space in the layout; true makes both
                        // VISIBLE.
                        int i = !z ? View.INVISIBLE : visibility;
                        views.footerBar.setVisibility(i);
                    }
                }
                return unit;
            }
        }
    }
}
