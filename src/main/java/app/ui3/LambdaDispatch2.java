/*
 * Implements thirty small two-argument functions in one Function2 class whose int kind picks the
 * behaviour, with static instances for kinds 0 through 29 except 17. Kinds 0 to 9 turn
 * text-styling values into lists or single values for state saving. Kinds 10, 16 and 22 to 29 emit
 * composable content through renderContent. Kinds 11 to 15 copy a value from a LayoutNode onto its
 * View, and kinds 17 to 21 rewire vertical constraints through assignSlot. invoke is the single
 * entry point and casts both arguments to the types the kind expects.
 */
package app.ui3;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import app.flow.l3_2;

import app.confirmphoto.BooleanIgnoreBlock;

import buttons.ButtonDefaultColors;
import buttons.ButtonDefaultShapes;

import composeview.ComposeViewHelper;

import ui.compose.EmptyContentLambda;

import dialogs.ComposeDialogs;

import jp.pelterio.PhotoPrint2.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lists.ListFactory;

import app.ui3.p_2;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.constraintlayout.core.state.ConstraintReference;

import composebridge.TextValues;

/**
 * Apart from kind an instance holds no state, so one static instance can be shared by every
 * caller. A kind with no branch of its own falls to the default branch of each switch, which in
 * invoke means renderContent and then its emptyPlaceholder branch.
 */
public final class LambdaDispatch2 extends Lambda implements Function2 {
    public static final LambdaDispatch2 instance0 = new LambdaDispatch2(0);
    public static final LambdaDispatch2 instance1 = new LambdaDispatch2(1);
    public static final LambdaDispatch2 instance2 = new LambdaDispatch2(2);
    public static final LambdaDispatch2 instance3 = new LambdaDispatch2(3);
    public static final LambdaDispatch2 instance4 = new LambdaDispatch2(4);
    public static final LambdaDispatch2 instance5 = new LambdaDispatch2(5);
    public static final LambdaDispatch2 instance6 = new LambdaDispatch2(6);
    public static final LambdaDispatch2 instance7 = new LambdaDispatch2(7);
    public static final LambdaDispatch2 instance8 = new LambdaDispatch2(8);
    public static final LambdaDispatch2 instance9 = new LambdaDispatch2(9);
    public static final LambdaDispatch2 instance10 = new LambdaDispatch2(10);
    public static final LambdaDispatch2 instance11 = new LambdaDispatch2(11);
    public static final LambdaDispatch2 instance12 = new LambdaDispatch2(12);
    public static final LambdaDispatch2 instance13 = new LambdaDispatch2(13);
    public static final LambdaDispatch2 instance14 = new LambdaDispatch2(14);
    public static final LambdaDispatch2 instance15 = new LambdaDispatch2(15);
    public static final LambdaDispatch2 instance16 = new LambdaDispatch2(16);
    public static final LambdaDispatch2 instance18 = new LambdaDispatch2(18);
    public static final LambdaDispatch2 instance19 = new LambdaDispatch2(19);
    public static final LambdaDispatch2 instance20 = new LambdaDispatch2(20);
    public static final LambdaDispatch2 instance21 = new LambdaDispatch2(21);
    public static final LambdaDispatch2 instance22 = new LambdaDispatch2(22);
    public static final LambdaDispatch2 instance23 = new LambdaDispatch2(23);
    public static final LambdaDispatch2 instance24 = new LambdaDispatch2(24);
    public static final LambdaDispatch2 instance25 = new LambdaDispatch2(25);
    public static final LambdaDispatch2 instance26 = new LambdaDispatch2(26);
    public static final LambdaDispatch2 instance27 = new LambdaDispatch2(27);
    public static final LambdaDispatch2 instance28 = new LambdaDispatch2(28);
    public static final LambdaDispatch2 instance29 = new LambdaDispatch2(29);
    /**
     * Fixed at construction and read on every call; invoke forwards to renderContent or
     * assignSlot, which switch on this same value again, so forwarding keeps the branch
     * consistent.
     */
    public final int kind;

    /**
     * Arity 2 is passed to Lambda to match the two-argument Function2 contract.
     */
    public LambdaDispatch2(int i) {
        super(2);
        this.kind = i;
    }

    /**
     * Rewires the vertical anchors of the receiver reference against other and returns that same
     * reference. Each kind first sets to null the anchors that would compete with the new link,
     * then sets exactly one; for example kind 19 clears topToTop and the baseline, then links its
     * top to the bottom of other. invoke reaches this only for kinds 17 to 21, so the default
     * branch serves kind 21.
     */
    public final ConstraintReference assignSlot(ConstraintReference arrayOf, Object other) {
        switch (this.kind) {
            case 17:
                // Baseline alignment clears all four top and bottom anchors, not just one, so only
                // the baseline link is left to place the element vertically.
                Intrinsics.checkNotNullParameter(arrayOf, "$this$null");
                Intrinsics.checkNotNullParameter(other, "other");
                arrayOf.topToTop(null);
                arrayOf.topToBottom(null);
                arrayOf.bottomToTop(null);
                arrayOf.bottomToBottom(null);
                arrayOf.baselineToBaseline(other);
                return arrayOf;
            case 18:
                Intrinsics.checkNotNullParameter(arrayOf, "$this$arrayOf");
                Intrinsics.checkNotNullParameter(other, "other");
                // The top-side kinds 18 and 19 leave the bottom anchors untouched, so a bottom
                // link set earlier still holds alongside the new top link.
                arrayOf.topToBottom(null);
                arrayOf.baselineToBaseline(null);
                arrayOf.topToTop(other);
                return arrayOf;
            case 19:
                Intrinsics.checkNotNullParameter(arrayOf, "$this$arrayOf");
                Intrinsics.checkNotNullParameter(other, "other");
                arrayOf.topToTop(null);
                arrayOf.baselineToBaseline(null);
                arrayOf.topToBottom(other);
                return arrayOf;
            case 20:
                Intrinsics.checkNotNullParameter(arrayOf, "$this$arrayOf");
                Intrinsics.checkNotNullParameter(other, "other");
                // The bottom-side kind 20 and the default leave the top anchors untouched, so a
                // top link set earlier still holds alongside the new bottom link.
                arrayOf.bottomToBottom(null);
                arrayOf.baselineToBaseline(null);
                arrayOf.bottomToTop(other);
                return arrayOf;
            default:
                Intrinsics.checkNotNullParameter(arrayOf, "$this$arrayOf");
                Intrinsics.checkNotNullParameter(other, "other");
                arrayOf.bottomToTop(null);
                arrayOf.baselineToBaseline(null);
                arrayOf.bottomToBottom(other);
                return arrayOf;
        }
    }

    /**
     * Composable bodies for kinds 10, 16 and 22 and up, called with the Composer and the int flags
     * that invoke unboxes. Each branch begins with the same skip test: when i & 11 equals 2 and
     * the composer reports skipping, the group is skipped. For example i = 2 gives 2 & 11 = 2, so
     * the composer's state decides; i = 3 gives 3 and i = 0 gives 0, so the content is emitted
     * without asking.
     */
    public final void renderContent(Composer composer, int i) {
        switch (this.kind) {
            case 10:
                if ((i & 11) == 2) {
                    // The cast assumes the Composer is a ComposerImpl; another Composer type would
                    // throw ClassCastException here, and only on the path where the masked flags
                    // equal 2.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Calls l3_2.c with the literal "Next" as its first argument and null or zero for
                // the optional ones, passing the Composer through.
                l3_2.c("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
                return;
            // Kinds 16, 23 and 24 emit nothing: both outcomes of the skip test return without a
            // call, so these instances serve as empty content.
            case 16:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            case 22:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // Shows an error through ComposeViewHelper.showError with two fixed message
                // strings and the shared EmptyContentLambda as its trailing content.
                ComposeViewHelper.showError(3126, 4, composer, null, "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002", "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u3082\u6539\u5584\u3057\u306a\u3044\u5834\u5408\u3001\u30b5\u30dd\u30fc\u30c8\u7a93\u53e3\u307e\u3067\u304a\u554f\u3044\u5408\u308f\u305b\u304f\u3060\u3055\u3044\u3002", EmptyContentLambda.INSTANCE);
                return;
            case 23:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            case 24:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            case 25:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return;
                    }
                }
                // The label is looked up with stringResource during composition, so it follows the
                // current configuration and locale rather than a string fixed at build time.
                l3_2.b(StringResources_androidKt.stringResource(R.string.alert_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 26:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return;
                    }
                }
                // htmlMessage receives a fixed HTML fragment; interpreting the markup inside it,
                // such as the inline color style, is left to htmlMessage.
                ComposeDialogs.htmlMessage("<p><span style='color: red;'>3/22</span>\u307e\u3067\u306b\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u304c\u5fc5\u8981\u3067\u3059\u3002</p>", null, composer, 6, 2);
                return;
            case 27:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return;
                    }
                }
                // Builds the content from the shared button colors and shape held in
                // ButtonDefaultColors and ButtonDefaultShapes.
                ListFactory.createWith(ButtonDefaultColors.colors, null, ButtonDefaultShapes.shape, composer, 390, 2);
                return;
            case 28:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return;
                    }
                }
                // confirmDialog gets null as its first argument and BooleanIgnoreBlock.INSTANCE as
                // its second.
                ComposeDialogs.confirmDialog(null, BooleanIgnoreBlock.INSTANCE, composer, 48, 1);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return;
                    }
                }
                // Covers kind 29 and any kind without its own branch by emitting
                // ComposeDialogs.emptyPlaceholder.
                ComposeDialogs.emptyPlaceholder(0, null, composer, 6, 2);
                return;
        }
    }

    /**
     * Casts both arguments to the types the kind expects, with no type check before the casts, so
     * mismatched arguments throw ClassCastException. It returns a saved form for kinds 0 to 9, a
     * ConstraintReference for kinds 17 to 21, and Unit after a side effect for the rest.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // A Shadow is saved as [color, offset, blurRadius]. Color and offset each go through
            // p_2.a with their own saver key, while the blur radius is stored as the raw float.
            case 0:
                Shadow shadow = (Shadow) obj2;
                Object[] objArr = new Object[3];
                SaverScope saverScope = (SaverScope) obj;
                Intrinsics.checkNotNullParameter(saverScope, "$this$Saver");
                Intrinsics.checkNotNullParameter(shadow, "it");
                Object color = TextValues.shadowColor(shadow);
                l0.o_2 saverKey = p_2.o;
                objArr[0] = p_2.a(color, saverKey, saverScope);
                objArr[1] = p_2.a(TextValues.shadowOffset(shadow), p_2.q, saverScope);
                objArr[2] = shadow.getBlurRadius();
                return ListFactory.of(objArr);
            case 1:
                // A SpanStyle is saved as a fourteen-entry list with fixed positions: color 0,
                // font size 1, weight 2, style 3, synthesis 4, a constant -1 at 5, feature
                // settings 6, letter spacing 7, baseline shift 8, geometric transform 9, locale
                // list 10, background 11, decoration 12 and shadow 13. Code that restores this
                // list relies on these positions, so entries can't be reordered or dropped on one
                // side only.
                SpanStyle spanStyle = (SpanStyle) obj2;
                Object[] objArr2 = new Object[14];
                SaverScope saverScope2 = (SaverScope) obj;
                Intrinsics.checkNotNullParameter(saverScope2, "$this$Saver");
                Intrinsics.checkNotNullParameter(spanStyle, "it");
                Object color2 = TextValues.color(spanStyle);
                l0.o_2 saverKey2 = p_2.o;
                objArr2[0] = p_2.a(color2, saverKey2, saverScope2);
                Object fontSize = TextValues.fontSize(spanStyle);
                l0.o_2 saverKey3 = p_2.p;
                // Font size and letter spacing share key p_2.p, and color and background share
                // p_2.o, so each pair is saved in the same form.
                objArr2[1] = p_2.a(fontSize, saverKey3, saverScope2);
                l0.o_2 saverKey4 = p_2.k;
                objArr2[2] = p_2.a(spanStyle.getFontWeight(), saverKey4, saverScope2);
                objArr2[3] = TextValues.fontStyle(spanStyle);
                objArr2[4] = TextValues.fontSynthesis(spanStyle);
                objArr2[5] = -1;
                objArr2[6] = spanStyle.getFontFeatureSettings();
                objArr2[7] = p_2.a(TextValues.letterSpacing(spanStyle), saverKey3, saverScope2);
                objArr2[8] = p_2.a(TextValues.baselineShift(spanStyle), p_2.l, saverScope2);
                objArr2[9] = p_2.a(spanStyle.getTextGeometricTransform(), p_2.i, saverScope2);
                objArr2[10] = p_2.a(spanStyle.getLocaleList(), p_2.r, saverScope2);
                Object background = TextValues.background(spanStyle);
                objArr2[11] = p_2.a(background, saverKey2, saverScope2);
                objArr2[12] = p_2.a(spanStyle.getTextDecoration(), p_2.h, saverScope2);
                objArr2[13] = p_2.a(spanStyle.getShadow(), p_2.n, saverScope2);
                return ListFactory.of(objArr2);
            case 2:
                SaverScope saverScope3 = (SaverScope) obj;
                BaselineShift shift = (BaselineShift) obj2;
                Intrinsics.checkNotNullParameter(saverScope3, "$this$Saver");
                Intrinsics.checkNotNullParameter(shift, "it");
                // The saved form is the multiplier alone, with no list around it.
                return shift.getMultiplier();
            case 3:
                SaverScope saverScope4 = (SaverScope) obj;
                // Scale comes first and skew second, as boxed Floats in a two-entry list.
                Float[] floats = new Float[2];
                TextGeometricTransform transform = (TextGeometricTransform) obj2;
                Intrinsics.checkNotNullParameter(saverScope4, "$this$Saver");
                Intrinsics.checkNotNullParameter(transform, "it");
                floats[0] = transform.getScaleX();
                floats[1] = transform.getSkewX();
                return ListFactory.of(floats);
            case 4:
                TextIndent indent = (TextIndent) obj2;
                Object[] objArr3 = new Object[2];
                SaverScope saverScope5 = (SaverScope) obj;
                Intrinsics.checkNotNullParameter(saverScope5, "$this$Saver");
                Intrinsics.checkNotNullParameter(indent, "it");
                // Both entries go through the same p_2.p key, first the first line and then the rest.
                Object firstLine = TextValues.firstLine(indent);
                l0.o_2 saverKey6 = p_2.p;
                objArr3[0] = p_2.a(firstLine, saverKey6, saverScope5);
                objArr3[1] = p_2.a(TextValues.restLine(indent), saverKey6, saverScope5);
                return ListFactory.of(objArr3);
            case 5:
                SaverScope saverScope6 = (SaverScope) obj;
                Integer[] integers = new Integer[2];
                TextRange range = (TextRange) obj2;
                Intrinsics.checkNotNullParameter(saverScope6, "$this$Saver");
                // The start goes to index 0 and the end to index 1.
                integers[0] = TextValues.start(range);
                l0.o_2 saverKey7 = p_2.a;
                integers[1] = TextValues.end(range);
                return ListFactory.of(integers);
            case 6:
                SaverScope saverScope7 = (SaverScope) obj;
                Object[] objArr4 = new Object[2];
                // The unit's value and its type are stored in that order, and neither passes
                // through p_2.a.
                TextUnit textUnit = (TextUnit) obj2;
                Intrinsics.checkNotNullParameter(saverScope7, "$this$Saver");
                objArr4[0] = TextValues.value(textUnit);
                l0.o_2 saverKey8 = p_2.a;
                objArr4[1] = TextValues.type(textUnit);
                return ListFactory.of(objArr4);
            case 7:
                SaverScope saverScope8 = (SaverScope) obj;
                UrlAnnotation annotation = (UrlAnnotation) obj2;
                Intrinsics.checkNotNullParameter(saverScope8, "$this$Saver");
                Intrinsics.checkNotNullParameter(annotation, "it");
                l0.o_2 saverKey9 = p_2.a;
                // Kinds 7 and 8 save only the string. ViewLookupFunction1 kinds 0 and 1 rebuild
                // the annotations from a String.
                return annotation.getUrl();
            case 8:
                SaverScope saverScope9 = (SaverScope) obj;
                VerbatimTtsAnnotation annotation2 = (VerbatimTtsAnnotation) obj2;
                Intrinsics.checkNotNullParameter(saverScope9, "$this$Saver");
                Intrinsics.checkNotNullParameter(annotation2, "it");
                l0.o_2 saverKey10 = p_2.a;
                return annotation2.getVerbatim();
            case 9:
                // A TextFieldValue is saved as [annotated string, selection], matching
                // ViewLookupFunction1 kind 2, which decodes index 0 with key p_2.a and index 1
                // with key p_2.m. That restore passes null as the third constructor argument.
                Object[] objArr5 = new Object[2];
                SaverScope saverScope10 = (SaverScope) obj;
                TextFieldValue fieldValue = (TextFieldValue) obj2;
                Intrinsics.checkNotNullParameter(saverScope10, "$this$Saver");
                Intrinsics.checkNotNullParameter(fieldValue, "it");
                l0.o_2 saverKey11 = p_2.a;
                objArr5[0] = p_2.a(fieldValue.getAnnotatedString(), saverKey11, saverScope10);
                objArr5[1] = p_2.a(TextValues.selection(fieldValue), p_2.m, saverScope10);
                return ListFactory.of(objArr5);
            case 10:
                // Composable kinds take the Composer and a boxed flags value; any Number is
                // accepted because only intValue is read.
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                // Kinds 11 to 15 are updaters on a LayoutNode. Each finds the View that
                // ComposeViewHelper.getView ties to the node and copies one value onto it;
                // Modifier, Density, LifecycleOwner and SavedStateRegistryOwner go to the matching
                // setters.
                Modifier modifier = (Modifier) obj2;
                LayoutNode layoutNode = (LayoutNode) obj;
                Intrinsics.checkNotNullParameter(layoutNode, "$this$set");
                Intrinsics.checkNotNullParameter(modifier, "it");
                ComposeViewHelper.getView(layoutNode).setModifier(modifier);
                return unit;
            case 12:
                Density density = (Density) obj2;
                LayoutNode layoutNode2 = (LayoutNode) obj;
                Intrinsics.checkNotNullParameter(layoutNode2, "$this$set");
                Intrinsics.checkNotNullParameter(density, "it");
                ComposeViewHelper.getView(layoutNode2).setDensity(density);
                return unit;
            case 13:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj2;
                LayoutNode layoutNode3 = (LayoutNode) obj;
                Intrinsics.checkNotNullParameter(layoutNode3, "$this$set");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "it");
                ComposeViewHelper.getView(layoutNode3).setLifecycleOwner(lifecycleOwner);
                return unit;
            case 14:
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) obj2;
                LayoutNode layoutNode4 = (LayoutNode) obj;
                Intrinsics.checkNotNullParameter(layoutNode4, "$this$set");
                Intrinsics.checkNotNullParameter(savedStateRegistryOwner, "it");
                ComposeViewHelper.getView(layoutNode4).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return unit;
            case 15:
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                LayoutNode layoutNode5 = (LayoutNode) obj;
                Intrinsics.checkNotNullParameter(layoutNode5, "$this$set");
                Intrinsics.checkNotNullParameter(layoutDirection, "it");
                View view = ComposeViewHelper.getView(layoutNode5);
                // Maps the enum by ordinal: 0 (Ltr) gives 0 and 1 (Rtl) gives 1, the values of
                // View.LAYOUT_DIRECTION_LTR and View.LAYOUT_DIRECTION_RTL. Any other ordinal
                // reaches NoWhenBranchMatchedException.
                int ordinal = layoutDirection.ordinal();
                int direction;
                if (ordinal != 0) {
                    direction = 1;
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    direction = 0;
                }
                view.setLayoutDirection(direction);
                return unit;
            case 16:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                // Kinds 17 to 21 return the ConstraintReference they were given, after assignSlot
                // has changed its anchors.
                return assignSlot((ConstraintReference) obj, obj2);
            case 18:
                return assignSlot((ConstraintReference) obj, obj2);
            case 19:
                return assignSlot((ConstraintReference) obj, obj2);
            case 20:
                return assignSlot((ConstraintReference) obj, obj2);
            case 21:
                return assignSlot((ConstraintReference) obj, obj2);
            case 22:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 23:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 24:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 25:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 26:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 27:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 28:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            // The default treats kind 29, and any kind without a branch, as composable content, so
            // such an instance must be called with a Composer and a Number.
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
