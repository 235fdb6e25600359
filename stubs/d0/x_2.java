// Stands in for: the shrunk name d0.x_2 under which the first commit drives Compose's ComposerImpl with shrunk
// method names. A thin adapter: it wraps the real androidx.compose.runtime.Composer, hands each call on, and
// is itself a Composer so that it can be passed wherever the code passes its composer.
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 implements Composer {
    private final Composer composer;

    private x_2(Composer composer) {
        this.composer = composer;
    }

    public static x_2 of(Composer composer) {
        return composer instanceof x_2 ? (x_2) composer : new x_2(composer);
    }

    // Returns the wrapped composer rather than this adapter. ComposerImpl.startRestartGroup
    // returns the composer it was called on, so code that keeps using the result is no longer
    // going through x_2.
    public Composer X(int key) { return composer.startRestartGroup(key); }
    public ScopeUpdateScope t() { return composer.endRestartGroup(); }
    public void W(int key) { composer.startReplaceableGroup(key); }
    /** end(isNode): endNode() for a node, else endReplaceableGroup(). */
    public void r(boolean isNode) { if (isNode) composer.endNode(); else composer.endReplaceableGroup(); }
    public boolean y() { return composer.getSkipping(); }
    public void R() { composer.skipToGroupEnd(); }
    public void T() { composer.startDefaults(); }
    public void s() { composer.endDefaults(); }
    public boolean x() { return composer.getDefaultsInvalid(); }
    public boolean e(Object value) { return composer.changed(value); }
    public boolean f(boolean value) { return composer.changed(value); }
    public boolean c(int value) { return composer.changed(value); }
    public boolean g(Object value) { return composer.changedInstance(value); }
    public Object B() { return composer.rememberedValue(); }
    public void i0(Object value) { composer.updateRememberedValue(value); }
    public Object k(CompositionLocal local) { return composer.consume(local); }
    public void Z() { composer.startReusableNode(); }
    public void l(Function0 factory) { composer.createNode(factory); }
    public void k0() { composer.useNode(); }
    public void q() { composer.enableReusing(); }

    @Override public androidx.compose.runtime.Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int a0) { composer.startReplaceableGroup(a0); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int a0) { composer.startReplaceGroup(a0); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { composer.startMovableGroup(a0, a1); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); }
    @Override public void startDefaults() { composer.startDefaults(); }
    @Override public void endDefaults() { composer.endDefaults(); }
    // Hands back the inner composer, not this adapter, whereas Compose's ComposerImpl returns
    // itself. Pass the result through of to get an x_2 again.
    @Override public androidx.compose.runtime.Composer startRestartGroup(int a0) { return composer.startRestartGroup(a0); }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { return composer.endRestartGroup(); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { composer.insertMovableContent(a0, a1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { composer.insertMovableContentReferences(a0); }
    @Override public void sourceInformation(java.lang.String a0) { composer.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { composer.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean a0) { composer.deactivateToEndGroup(a0); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); }
    @Override public void startNode() { composer.startNode(); }
    @Override public void startReusableNode() { composer.startReusableNode(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) { composer.createNode(a0); }
    @Override public void useNode() { composer.useNode(); }
    @Override public void endNode() { composer.endNode(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { composer.startReusableGroup(a0, a1); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { composer.endToMarker(a0); }
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { composer.apply(a0, a1); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return composer.joinKey(a0, a1); }
    @Override public java.lang.Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object a0) { composer.updateRememberedValue(a0); }
    @Override public boolean changed(java.lang.Object a0) { return composer.changed(a0); }
    @Override public boolean changed(boolean a0) { return composer.changed(a0); }
    @Override public boolean changed(char a0) { return composer.changed(a0); }
    @Override public boolean changed(byte a0) { return composer.changed(a0); }
    @Override public boolean changed(short a0) { return composer.changed(a0); }
    @Override public boolean changed(int a0) { return composer.changed(a0); }
    @Override public boolean changed(float a0) { return composer.changed(a0); }
    @Override public boolean changed(long a0) { return composer.changed(a0); }
    @Override public boolean changed(double a0) { return composer.changed(a0); }
    @Override public boolean changedInstance(java.lang.Object a0) { return composer.changedInstance(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { composer.recordUsed(a0); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { composer.recordSideEffect(a0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { return composer.consume(a0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { composer.startProviders(a0); }
    @Override public void endProviders() { composer.endProviders(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { composer.startProvider(a0); }
    @Override public void endProvider() { composer.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return composer.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
}
