/*
 * Marker type with no members, used as the input and output of ValueTransformer.
 */
package app.ui.accessibility;

public interface Value {
}
