// Stand-in for Firebase Remote Config's step that turns a finished fetch into a finished task.
package h4;

import z2.Continuation;
import z2.i_2;

public class b_2 implements Continuation<Object, i_2<Object>> {

    public b_2(int kind) {
    }

    @Override
    public i_2<Object> then(i_2<Object> task) {
        return i_2.of(task.result());
    }
}
