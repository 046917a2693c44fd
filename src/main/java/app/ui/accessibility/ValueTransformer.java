/*
 * Single-method mapping from one Value to another.
 */
package app.ui.accessibility;

public interface ValueTransformer {

    Value apply(Value value);
}
