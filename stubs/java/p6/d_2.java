// Stand-in for Kotlin's parameter null check.
package p6;

public final class d_2 {
    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
