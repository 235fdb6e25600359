package ui.compose;

import app.galtavan.AlbumList;

import app.fenralia.AnimatedVisibilityScope;

import app.ui.common.BaseUiState;

import callbacks.BodyWrapper;

import checks.ArgChecker;

import kotlin.Unit;

import flows.FlowKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import layout.PaddingValues;

import modifiers.Modifiers;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.GooglePhotoUiState;

import shared.Sentinels;

public final class AnimatedVisibilityLambda extends Lambda implements Function3 {
    public final int variant;
    public final Object content;
    public final int flags;
    public final Object state;
    public final Function1 body;

    public AnimatedVisibilityLambda(Function3 content, int flags, BaseUiState baseUiState, Function1 onCancel) {
        super(3);
        this.variant = 0;
        this.content = content;
        this.flags = flags;
        this.state = baseUiState;
        this.body = onCancel;
    }

    public AnimatedVisibilityLambda(AlbumList albumList, GooglePhotoUiState googlePhotoUiState, Function1 function1, int i) {
        super(3);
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
            case 0: {
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ArgChecker.checkNotNullParameter(paddingValues, "insetPadding");
                // As in other lambdas, a missing change state for the padding is filled in: 4 when
                // it changed, 2 when not.
                if ((intValue & 14) == 0) {
                    intValue |= !((ComposerImpl) composer).changed(paddingValues) ? 2 : 4;
                }
                if ((intValue & 91) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Function3 function3 = (Function3) content;
                int flags = this.flags;
                // The content receives the padding's change bits and bits moved from flags, so it
                // can skip on its own.
                function3.invoke(paddingValues, composer, (intValue & 14) | ((flags >> 15) & 112));
                com.bumptech.glide.e_2.b((BaseUiState) state, body, null, composer, (flags & 112) | 8, 4);
                return unit;
            }
            default: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ArgChecker.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                AlbumList albumList = (AlbumList) content;
                GooglePhotoUiState googlePhotoUiState = (GooglePhotoUiState) state;
                // The remembered callback is rebuilt only when the state or the callback changed,
                // or when nothing has been stored yet.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(511388516);
                boolean stateChanged = composerImpl.changed(googlePhotoUiState);
                Function1 function1 = this.body;
                boolean changed = stateChanged | composerImpl.changed(function1);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == Sentinels.EMPTY) {
                    rememberedValue = new BodyWrapper(4, function1, googlePhotoUiState);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The group opened with key 511388516 has to be closed before the list is drawn,
                // otherwise composition groups no longer match.
                composerImpl.endGroup(false);
                FlowKt.AlbumListContent(albumList, (Function1) rememberedValue, Modifiers.Default, composerImpl, 392, 0);
                return unit;
            }
        }
    }
}
