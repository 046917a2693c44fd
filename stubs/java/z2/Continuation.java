// Stand-in for the Firebase task library: a step run with a finished task, returning a value or a task.
package z2;

public interface Continuation<T, R> {
    R then(i_2<T> task) throws Exception;
}
