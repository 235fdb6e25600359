package app.confirmphoto;

import app.core.CoreComposables;
import k0.ComposableLambda;
import m1.TopBarComposables;

/**
 * Composable lambdas for the confirm-photo screen, keyed by fixed group ids.
 */
public abstract class ConfirmSelectPhotoComposables {
    public static final ComposableLambda topBarLambda = com.bumptech.glide.e_2.D(-1225983560, CoreComposables.TopBarContent, false);
    public static final ComposableLambda textButtonLambda = com.bumptech.glide.e_2.D(-770858022, TextButtonContent.contentInstance, false);
    public static final ComposableLambda closeButtonLambda = com.bumptech.glide.e_2.D(-1021061565, TextButtonContent.closeButtonInstance, false);

    static {
        com.bumptech.glide.e_2.D(-2131410970, TopBarComposables.TITLE, false);
        com.bumptech.glide.e_2.D(576064317, TopBarComposables.ACTIONS, false);
    }
}
