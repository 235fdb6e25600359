/*
 * Sets up the remote config client registered as "firebase" and seeds it with default values. The
 * constructor hands a settings builder, together with the client and its executor, to c_2.o, then
 * reads the remote_config_defaults XML resource into a key to value map and stores it as a
 * ConfigSnapshot in the client's defaults cache. XML and JSON failures are logged rather than
 * thrown, and entries read before an XML error are still stored.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.emoji2.text.z_2;

import java.io.IOException;
import java.util.HashMap;

import jp.pelterio.PhotoPrint2.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import callables.IndexedCallable;
import checks.ArgChecker;
import configstore.ConfigSnapshot;
import continuations.IndexedContinuation;
import core.ApplicationContext;
import com.google.firebase.concurrent.FirebaseExecutors;
import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigRegistry;
import remoteconfig.RemoteConfigSettingsBuilder;

/**
 * Initializes the RemoteConfig object.
 */
public final class RemoteConfigInitializer {

    public RemoteConfigInitializer() {
        RemoteConfigClient remoteConfig = ((RemoteConfigRegistry) ApplicationContext.getInstance()
                .getComponent(RemoteConfigRegistry.class))
                .get("firebase");
        ArgChecker.checkExpressionValueIsNotNull(remoteConfig, "getInstance()");
        androidx.room.b_2 init = androidx.room.b_2.i;
        RemoteConfigSettingsBuilder remoteConfigSettings = new RemoteConfigSettingsBuilder();
        init.invoke(remoteConfigSettings);
        z_2 remoteConfigSettings2 = new z_2(remoteConfigSettings);
        IndexedCallable callable = new IndexedCallable(3, remoteConfig, remoteConfigSettings2);
        com.bumptech.glide.c_2.o(remoteConfig.executor, callable);
        Context context = remoteConfig.context;
        HashMap hashMap = new HashMap();
        try {
            Resources resources = context.getResources();
            // Missing resources are logged and leave the map empty, so an empty defaults snapshot
            // is still stored below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                String tagName = null;
                String str = null;
                String str2 = null;
                // Event types follow XmlPullParser: the loop runs until END_DOCUMENT (1), records
                // the name on START_TAG (2), handles END_TAG (3) and reads TEXT (4) only while
                // inside a tag.
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // A closing entry stores its pair only if both key and value text were
                        // seen, then clears both; an entry holding only a key logs a warning and
                        // stores nothing.
                        if (xml.getName().equals("entry")) {
                            if (str != null && str2 != null) {
                                hashMap.put(str, str2);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            str2 = null;
                            str = null;
                        }
                        // Clearing the tag name at every end tag stops text between elements from
                        // overwriting the key or value just read.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        String name = tagName;
                        char c = 65535;
                        int hashCode = name.hashCode();
                        // The hash test is confirmed with equals, so only the exact names key and
                        // value select case 0 or 1; any other tag keeps the initial c and logs a
                        // warning.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && name.equals("value")) {
                                c = 1;
                            }
                        } else if (name.equals("key")) {
                            c = 0;
                        }

                        switch (c) {
                            case 0:
                                str = xml.getText();
                                break;
                            case 1:
                                str2 = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Parsing stops at the first error, but entries collected before it remain in the map.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // Values keep their XML text, so a value written as 1 is stored as the string "1" in
            // the snapshot's JSONObject.
            ConfigSnapshot dafaultsConfigContainer = new ConfigSnapshot(new JSONObject(hashMap), ConfigSnapshot.DEFAULT_FETCH_TIME, new JSONArray(), new JSONObject(), 0L);
            remoteConfig.defaultsCache.put(dafaultsConfigContainer).continueOnSuccess(FirebaseExecutors.directExecutor(), new IndexedContinuation(6));
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            com.bumptech.glide.c_2.F((Object) null);
        }
    }
}
