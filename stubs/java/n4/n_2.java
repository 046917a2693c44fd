// Stand-in for the Firebase task library: an executor that runs each command at once on the calling thread.
package n4;

import java.util.concurrent.Executor;

public enum n_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
