/*
 * Composes the header row of one date section by hand, through the composer's group and node
 * calls. It builds a 56-high full-width row holding the bold 15sp date title, which takes the
 * leftover width, and a column containing the clickable icon-and-label row. The title, pictures,
 * selected state and both resource ids come from PhotoGridContent, which picks the red or gray
 * icon and the matching text. Every start of a group or node must be matched, in reverse order, by
 * the end calls near the bottom of invoke.
 */
package app.photogrid;

import alignment.Alignments;

import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;

import checks.ArgChecker;

import com.google.android.gms.internal.measurement.j3_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import fenralia.FenraLia;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import groups.GroupHelpers;

import helpers.SharedHelpers;

import androidx.compose.foundation.ImageKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import composebridge.ComposeBridge;
import layouts.RowLayouts;
import androidx.compose.foundation.layout.RowScopeInstance;
import layouts.Sizes;

import material.MultiAction;
import material.TextKit;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import nodes.UiNode;
import nodes.UiNodeFactory;

import androidx.compose.ui.graphics.painter.Painter;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Applier;

import uiutil.UiUtil;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Header row of a date group: the date title and a clickable select-all toggle.
 */
public final class SelectAllHeader extends Lambda implements Function3 {

	/**
	 * Date string shown as the header text; it is also the key used to group this section's
	 * pictures.
	 */
	public final String title;

	public final Function2 onSelectAll;

	public final List pictures;

	/**
	 * Result of the all-selected check, passed on to the click action together with pictures.
	 */
	public final boolean allSelected;

	public final int iconRes;

	public final int labelRes;

	public SelectAllHeader(String title, Function2 onSelectAll, List pictures, boolean allSelected, int iconRes, int labelRes) {
		super(3);
		this.title = title;
		this.onSelectAll = onSelectAll;
		this.pictures = pictures;
		this.allSelected = allSelected;
		this.iconRes = iconRes;
		this.labelRes = labelRes;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Object scope = obj;
		Composer composer = (Composer) obj2;
		int changed = ((Number) obj3).intValue();
		ArgChecker.checkParameterNotNull(scope, "$this$header");
		// The body runs unless the changed bits under mask 81 equal exactly 16 and the composer
		// allows skipping; for changed = 16 on a skippable pass, nothing is redrawn.
		if ((changed & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
			Modifier.Companion base = Modifier.Companion;
			Modifier rowModifier = Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 56);
			String headerText = this.title;
			ComposerImpl impl = (ComposerImpl) composer;
			impl.startReplaceableGroup(693286680);
			Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
			Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
			MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, impl);
			impl.startReplaceableGroup(-1323940314);
			ProvidableCompositionLocal densityKey = e1_2.e;
			Density density = (Density) impl.consume(densityKey);
			ProvidableCompositionLocal layoutDirectionKey = e1_2.k;
			LayoutDirection layoutDirection = (LayoutDirection) impl.consume(layoutDirectionKey);
			ProvidableCompositionLocal viewConfigurationKey = e1_2.p;
			ViewConfiguration viewConfiguration = (ViewConfiguration) impl.consume(viewConfigurationKey);
			UiNode.COMPANION.getClass();
			Function0 constructor = UiNodeFactory.CONSTRUCTOR;
			ComposableLambdaImpl rowContent = androidx.compose.ui.layout.a_2.k(rowModifier);
			// The applier check is done once and reused for all three nodes below; if it fails,
			// FenraLia.invalidApplier is called, and throw null raises a NullPointerException
			// should that call return.
			boolean validApplier = impl.getApplier() instanceof Applier;
			if (!validApplier) {
				FenraLia.invalidApplier();
				throw null;
			}
			impl.startNode();
			// While inserting, as on first composition, a new node is created with the factory
			// constructor; on recomposition the existing node is reused.
			if (impl.getInserting()) {
				impl.createNode(constructor);
			} else {
				impl.useNode();
			}
			impl.disableReusing();
			Function2 setMeasurePolicy = UiNodeFactory.SET_MEASURE_POLICY;
			// Measure policy, density and layout direction are pushed onto the row node, while the
			// view configuration goes through SharedHelpers.nodeUpdater when the row content is
			// invoked.
			FenraLia.setProperty(impl, rowPolicy, setMeasurePolicy);
			Function2 setDensity = UiNodeFactory.SET_DENSITY;
			FenraLia.setProperty(impl, density, setDensity);
			Function2 setLayoutDirection = UiNodeFactory.SET_LAYOUT_DIRECTION;
			FenraLia.setProperty(impl, layoutDirection, setLayoutDirection);
			Function2 setViewConfiguration = UiNodeFactory.SET_VIEW_CONFIGURATION;
			rowContent.invoke(SharedHelpers.nodeUpdater(impl, viewConfiguration, setViewConfiguration, impl), impl, Integer.valueOf(0));
			impl.startReplaceableGroup(2058660585);
			long titleSize = UiUtil.sp(15);
			FontWeight weight = FontWeight.Companion.getBold();
			float sixteenDp = 16;
			// Weight 1 with fill true makes the title take all the width the toggle column leaves
			// over, so the toggle always sits at the right end of the row.
			TextKit.text(headerText, RowScopeInstance.INSTANCE.weight(j3_2.q1(base, sixteenDp, 24, 0.0f, 0.0f, 12), 1.0F, true), 0L, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 131028);
			impl.startReplaceableGroup(-483455358);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, impl, 0);
			impl.startReplaceableGroup(-1323940314);
			// The column reads density, layout direction and view configuration again from the
			// same composition locals rather than reusing the row's values.
			Density columnDensity = (Density) impl.consume(densityKey);
			LayoutDirection columnLayoutDirection = (LayoutDirection) impl.consume(layoutDirectionKey);
			ViewConfiguration columnViewConfiguration = (ViewConfiguration) impl.consume(viewConfigurationKey);
			ComposableLambdaImpl columnContent = androidx.compose.ui.layout.a_2.k(base);
			if (!validApplier) {
				FenraLia.invalidApplier();
				throw null;
			}
			impl.startNode();
			if (impl.getInserting()) {
				impl.createNode(constructor);
			} else {
				impl.useNode();
			}
			impl.disableReusing();
			FenraLia.setProperty(impl, columnPolicy, setMeasurePolicy);
			FenraLia.setProperty(impl, columnDensity, setDensity);
			FenraLia.setProperty(impl, columnLayoutDirection, setLayoutDirection);
			FenraLia.setProperty(impl, columnViewConfiguration, setViewConfiguration);
			impl.enableReusing();
			GroupHelpers.invokeContent(0, columnContent, ComposeBridge.skippableUpdater(impl), impl, 2058660585);
			j3_2.d(Sizes.height(base, 20), impl, 6);
			// Clicking the 26-high toggle row runs a MultiAction built from onSelectAll, this
			// section's pictures and allSelected; it is the header's only interactive part.
			Modifier actionModifier = Sizes.height(UiUtil.clickable(base, new MultiAction(this.onSelectAll, this.pictures, this.allSelected, 3)), 26);
			impl.startReplaceableGroup(693286680);
			MeasurePolicy actionPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, impl);
			impl.startReplaceableGroup(-1323940314);
			Density actionDensity = (Density) impl.consume(densityKey);
			LayoutDirection actionLayoutDirection = (LayoutDirection) impl.consume(layoutDirectionKey);
			ViewConfiguration actionViewConfiguration = (ViewConfiguration) impl.consume(viewConfigurationKey);
			ComposableLambdaImpl actionContent = androidx.compose.ui.layout.a_2.k(actionModifier);
			if (!validApplier) {
				FenraLia.invalidApplier();
				throw null;
			}
			impl.startNode();
			if (impl.getInserting()) {
				impl.createNode(constructor);
			} else {
				impl.useNode();
			}
			impl.disableReusing();
			FenraLia.setProperty(impl, actionPolicy, setMeasurePolicy);
			FenraLia.setProperty(impl, actionDensity, setDensity);
			FenraLia.setProperty(impl, actionLayoutDirection, setLayoutDirection);
			FenraLia.setProperty(impl, actionViewConfiguration, setViewConfiguration);
			impl.enableReusing();
			GroupHelpers.invokeContent(0, actionContent, ComposeBridge.skippableUpdater(impl), impl, 2058660585);
			// The icon and label resources were chosen together by PhotoGridContent, so they
			// always describe the same state.
			Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.iconRes, impl, 0);
			float fourDp = 4;
			// The icon is 16 in size and has no content description.
			ImageKt.Image(icon, null, Sizes.size(j3_2.q1(base, fourDp, fourDp, 0.0f, 0.0f, 12), sixteenDp), null, null, 0.0f, null, impl, 56, 120);
			String label = StringResources.stringResource(this.labelRes, impl);
			long labelSize = UiUtil.sp(12);
			Modifier labelPadding;
			// labelPadding is built with ComposeBridge.padding from 8 and three 4s and then handed
			// to the label text.
			base.then(labelPadding = ComposeBridge.padding(base, 8, fourDp, fourDp, fourDp));
			TextKit.text(label, labelPadding, 0L, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131060);
			// From here the code unwinds what was opened above, innermost first; each start call
			// needs exactly one matching end, or later groups in the grid are read against the
			// wrong slots.
			SharedHelpers.closeGroups(impl, false, true, false, false);
			SharedHelpers.closeGroups(impl, false, true, false, false);
			j3_2.d(Sizes.size(base, 12), impl, 6);
			impl.endReplaceableGroup();
			impl.endNode();
			impl.endReplaceableGroup();
			impl.endReplaceableGroup();
		} else {
			((ComposerImpl) composer).skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
