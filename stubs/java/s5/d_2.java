// Stand-in for Firebase Remote Config's settings task: stores the minimum fetch interval.
package s5;

import java.util.concurrent.Callable;

public class d_2 implements Callable<Void> {

    private final f_2 config;
    private final k_2 settings;

    public d_2(f_2 config, k_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.e.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
        return null;
    }
}
