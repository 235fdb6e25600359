/*
 * Decides once, at construction, whether data collection is on for one app id. It checks a per-app
 * preferences file first, then the application manifest's metadata, and uses true when neither
 * sets the key.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import p2.StorageContexts;

public final class DataCollectionSettings {

    /** Flag manifest. declare value for collecting data. */
    private static final String MANIFEST_METADATA_COLLECTION_ENABLED =
            "firebase_data_collection_default_enabled";

    /** Shared Prefs key value for collecting data. */
    private static final String DATA_COLLECTION_ENABLED =
            "firebase_data_collection_default_enabled";

    /**
     * Fixed after construction; later changes to the preference or the manifest are not picked up.
     */
    public final boolean enabled;

    public DataCollectionSettings(Context context, String appId) {

        // Storage context used for both the preferences and the package lookup.
        Context directBootContext = StorageContexts.forDirectBoot(context);

        // The file name ends with appId, so each app id keeps its own stored choice.
        SharedPreferences dataCollectionPrefs =
                directBootContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + appId, Context.MODE_PRIVATE);

        boolean dataCollectionEnabled = true;
        // A stored preference wins over the manifest value, which is read only when the key is
        // absent.
        if (dataCollectionPrefs.contains(DATA_COLLECTION_ENABLED)) {
            dataCollectionEnabled = dataCollectionPrefs.getBoolean(DATA_COLLECTION_ENABLED, true);
        } else {
            try {
                PackageManager pm = directBootContext.getPackageManager();
                // A null package manager, missing metadata, an absent key or NameNotFoundException
                // all leave the default of true.
                if (pm != null) {
                    ApplicationInfo appinfo = pm.getApplicationInfo(directBootContext.getPackageName(),
                            PackageManager.GET_META_DATA);

                    if (appinfo != null
                            && appinfo.metaData != null
                            && appinfo.metaData.containsKey(MANIFEST_METADATA_COLLECTION_ENABLED)) {
                        dataCollectionEnabled =
                                appinfo.metaData.getBoolean(MANIFEST_METADATA_COLLECTION_ENABLED);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        this.enabled = dataCollectionEnabled;
    }
}
