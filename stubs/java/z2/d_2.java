// Stand-in for the Firebase task library: a listener told when a task has finished.
package z2;

public interface d_2<T> {
    void e(i_2<T> task);
}
