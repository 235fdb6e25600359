/*
 * Abstract base type with no members, extended by the Google Photos response classes.
 */
package jp.pelterio.photoprint2.data.api.google

abstract class BaseGoogleAPiResponse
