/*
 * Carries the build's environment values as read-only properties. @JvmOverloads gives Java callers
 * constructors that leave out trailing arguments. When the system property is unset, the client id
 * defaults to the empty string, and the property is read again for each instance built without
 * that argument.
 */
package env

/**
 * The build's environment constants, injected into the screens, view models and API module as
 * `envVar`. An empty [googleClientId] hides the Google Photos tab; an empty [appsFlyerDevKey]
 * leaves AppsFlyer off. [versionCode] goes into the web view's user agent ("_print2/90"). The
 * Google client id is the build's setting [GOOGLE_CLIENT_ID_PROPERTY] (none by default).
 */
class AppPreferences @JvmOverloads constructor(
    val googleClientId: String = System.getProperty(GOOGLE_CLIENT_ID_PROPERTY, ""),
    val appsFlyerDevKey: String = "",
    val versionCode: Int = 90,
) {
    companion object {
        const val GOOGLE_CLIENT_ID_PROPERTY = "photoprint2.googleClientId"
    }
}
