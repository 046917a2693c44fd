// Stand-in for Firebase Remote Config's activate step: the fetched config becomes active when newer.
package l0;

import s5.f_2;
import t5.ConfigContainer;
import z2.Continuation;
import z2.i_2;

public class d_2 implements Continuation<Object, i_2<Boolean>> {

    private final f_2 config;

    public d_2(int kind, f_2 config) {
        this.config = config;
    }

    @Override
    public i_2<Boolean> then(i_2<Object> task) {
        ConfigContainer fetched = config.e.e.get();
        ConfigContainer active = config.f.c.get();
        if (fetched != null && (active == null || fetched.fetchTime > active.fetchTime)) {
            config.f.c.put(fetched);
            return i_2.of(true);
        }
        return i_2.of(false);
    }
}
