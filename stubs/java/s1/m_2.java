// Stand-in for Firebase Remote Config's fetch step: reuses a recent fetch, else downloads the template.
package s1;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import t5.ConfigContainer;
import z2.Continuation;
import z2.i_2;

public class m_2 implements Continuation<ConfigContainer, ConfigContainer> {

    private final ConfigFetchHandler handler;
    private final long minimumInterval;
    private final Map<String, String> headers;

    public m_2(ConfigFetchHandler handler, long minimumInterval, Map<String, String> headers) {
        this.handler = handler;
        this.minimumInterval = minimumInterval;
        this.headers = headers;
    }

    @Override
    public ConfigContainer then(i_2<ConfigContainer> task) throws Exception {
        SharedPreferences prefs = handler.g.a;
        long now = System.currentTimeMillis();
        ConfigContainer cached = task.result();
        if (cached != null && prefs.getLong("last_fetch_time_in_millis", 0) + minimumInterval * 1000 > now) {
            return cached;
        }
        // The address comes from a system property and the template is read by a plain GET,
        // whereas Firebase posts to its own backend and backs off when throttled.
        String url = System.getProperty("firebase.remoteconfig.url");
        if (url == null) {
            throw new IOException("firebase.remoteconfig.url is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        headers.forEach(connection::setRequestProperty);
        String body;
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
        JSONObject entries = new JSONObject(body).getJSONObject("entries");
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, entries.getString(key));
        }
        ConfigContainer config = new ConfigContainer(values, now);
        handler.e.put(config);
        prefs.edit().putLong("last_fetch_time_in_millis", now).commit();
        return config;
    }
}
