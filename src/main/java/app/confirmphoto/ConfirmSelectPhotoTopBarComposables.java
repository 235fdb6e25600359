/*
 * Class initialisation builds all three lambdas at once, so the first read of topBarLambda also
 * runs the two calls in the static block.
 */
package app.confirmphoto;

import app.core.CoreComposables;
import k0.ComposableLambda;
import m1.TopBarComposables;

/**
 * The top-bar lambdas of ConfirmSelectPhotoComposables, moved here unchanged so that its two button lambdas compile:
 * nothing reads them, and no file defines the classes they name (CoreComposables, TopBarComposables).
 */
public abstract class ConfirmSelectPhotoTopBarComposables {
    public static final ComposableLambda topBarLambda = com.bumptech.glide.e_2.D(-1225983560, CoreComposables.TopBarContent, false);

    static {
        com.bumptech.glide.e_2.D(-2131410970, TopBarComposables.TITLE, false);
        com.bumptech.glide.e_2.D(576064317, TopBarComposables.ACTIONS, false);
    }
}
