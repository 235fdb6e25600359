/*
 * One method that a response object implements to say whether its call succeeded.
 */
package jp.pelterio.photoprint2.data.api;

/**
 * The success test of an API response. Declared in Java so that Kotlin callers may read it as
 * the property {@code isSucceed} as well as call {@code isSucceed()}.
 */
public interface SucceedCheck {
    boolean isSucceed();
}
