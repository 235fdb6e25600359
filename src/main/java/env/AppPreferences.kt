package env

/**
 * The build's environment constants, injected into the screens, view models and API module as
 * `envVar`. An empty [googleClientId] hides the Google Photos tab; an empty [appsFlyerDevKey]
 * leaves AppsFlyer off. [versionCode] goes into the web view's user agent ("_print2/90").
 */
class AppPreferences @JvmOverloads constructor(
    val googleClientId: String = "",
    val appsFlyerDevKey: String = "",
    val versionCode: Int = 90,
)
