// Stand-in for AndroidX's saved-state owner interface.
package z0;

public interface c {
}
