/*
 * Content lambda for an AnimatedVisibility block that shows an AlbumList through
 * FlowKt.AlbumListContent. The constructor captures the list, a MutableState and a Function1
 * callback. invoke receives the AnimatedVisibilityScope receiver, the Composer and a boxed int.
 * Inside a replaceable group it remembers a SwitchingLambda built from the callback and the state,
 * rebuilding it only when one of them changes, and hands that remembered function to
 * AlbumListContent as the list's callback.
 */
package ui.compose;

import app.photogrid.AlbumList;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.ui.callback.SwitchingLambda;

import checks.ArgChecker;

import kotlin.Unit;

import flows.FlowKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class AnimatedVisibilityLambda extends Lambda implements Function3 {
    public final int variant;
    public final Object content;
    public final int flags;
    public final Object state;
    public final Function1 body;

    public AnimatedVisibilityLambda(AlbumList albumList, MutableState googlePhotoUiState, Function1 function1, int i) {
        super(3);
        // The only constructor sets variant to 1, so invoke always runs its default branch.
        this.variant = 1;
        this.content = albumList;
        this.state = googlePhotoUiState;
        this.body = function1;
        this.flags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Object state = this.state;
        Object content = this.content;
        switch (variant) {
            default: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ArgChecker.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                AlbumList albumList = (AlbumList) content;
                MutableState googlePhotoUiState = (MutableState) state;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(511388516);
                boolean stateChanged = composerImpl.changed(googlePhotoUiState);
                Function1 function1 = this.body;
                // The non-short-circuit | makes composerImpl.changed run for both the state and
                // the callback on every pass, not only until the first one returns true.
                boolean changed = stateChanged | composerImpl.changed(function1);
                Object rememberedValue = composerImpl.rememberedValue();
                // A new SwitchingLambda is built when either input changed or when nothing has
                // been remembered yet, which Compose reports as Composer.Companion.getEmpty().
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SwitchingLambda(4, function1, googlePhotoUiState);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The group opened by startReplaceableGroup must be closed before AlbumListContent
                // composes, or the start and end calls would no longer pair.
                composerImpl.endReplaceableGroup();
                FlowKt.AlbumListContent(albumList, (Function1) rememberedValue, Modifier.Companion, composerImpl, 392, 0);
                return unit;
            }
        }
    }
}
