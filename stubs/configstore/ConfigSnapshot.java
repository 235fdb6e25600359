// Stands in for Firebase Remote Config's ConfigContainer (firebase-config is not served): one set of config values with
// its fetch time, A/B experiments, personalization metadata and template version, kept as one JSON object as the real one.
package configstore;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSnapshot {
    /** The fetch time given to defaults, which were never fetched. */
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    private final JSONObject containerJson = new JSONObject();

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata,
                          long templateVersion) throws JSONException {
        containerJson.put("configs_key", configs);
        containerJson.put("fetch_time_key", fetchTime.getTime());
        containerJson.put("abt_experiments_key", abtExperiments);
        containerJson.put("personalization_metadata_key", personalizationMetadata);
        containerJson.put("template_version_number_key", templateVersion);
    }

    public JSONObject getConfigs() {
        return containerJson.optJSONObject("configs_key");
    }
}
