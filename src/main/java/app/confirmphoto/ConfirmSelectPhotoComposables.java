/*
 * Holds two shared composable lambdas, built once at class load from the two TextButtonContent
 * instances, each tagged with its own fixed integer key.
 */
package app.confirmphoto;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ConfirmSelectPhotoComposables {
    public static final ComposableLambda textButtonLambda = com.bumptech.glide.e_2.D(-770858022, TextButtonContent.contentInstance, false);
    public static final ComposableLambda closeButtonLambda = com.bumptech.glide.e_2.D(-1021061565, TextButtonContent.closeButtonInstance, false);
}
