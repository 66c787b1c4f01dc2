// Stand-in for FirebaseRemoteConfig (firebase-config), which Maven Central does not serve, under the
// short name "ar.i_2" that the app's minified build gave it and the code imports; each member is
// named below after the real one. No network here: a fetch fails, so every getter serves the
// defaults the app sets, converted the way Firebase converts them.
package ar;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class i_2 {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static i_2 instance;

    private final Map<String, String> defaults = new HashMap<>();

    private i_2() {
    }

    /** getInstance() */
    public static synchronized i_2 i() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    /** setConfigSettingsAsync(settings) */
    public Task<Void> s(j_2 settings) {
        return Tasks.forResult(null);
    }

    /** setDefaultsAsync(defaults): each value is kept as its string form. */
    public synchronized Task<Void> u(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
            Object v = e.getValue();
            defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
        }
        return Tasks.forResult(null);
    }

    /** fetch(minimumFetchIntervalInSeconds): fails, as there is no server to reach. */
    public Task<Void> g(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new IOException("Firebase Remote Config is not available in this build."));
    }

    /** activate(): nothing was fetched, so nothing changes. */
    public Task<Boolean> f() {
        return Tasks.forResult(false);
    }

    /** getBoolean(key): true for 1/true/t/yes/y/on, else false. */
    public synchronized boolean h(String key) {
        String v = defaults.get(key);
        return v != null && TRUE.matcher(v).matches();
    }

    /** getLong(key): 0 when the value is missing or not a whole number. */
    public synchronized long k(String key) {
        String v = defaults.get(key);
        if (v == null) {
            return 0L;
        }
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** getString(key): "" when the value is missing. */
    public synchronized String l(String key) {
        String v = defaults.get(key);
        return v == null ? "" : v;
    }
}
