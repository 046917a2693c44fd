// Stand-in for Firebase Remote Config's config snapshot: its entries and when they were fetched.
package t5;

import java.util.Map;

public class ConfigContainer {

    public final Map<String, String> entries;
    public final long fetchTime;

    public ConfigContainer(Map<String, String> entries, long fetchTime) {
        this.entries = entries;
        this.fetchTime = fetchTime;
    }
}
