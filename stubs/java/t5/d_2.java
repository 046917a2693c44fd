// Stand-in for Firebase Remote Config's config cache: holds the current config, or null.
package t5;

import z2.i_2;

public class d_2 {

    private volatile ConfigContainer current;

    public i_2<ConfigContainer> b() {
        return i_2.of(current);
    }

    public ConfigContainer get() {
        return current;
    }

    public void put(ConfigContainer config) {
        current = config;
    }
}
