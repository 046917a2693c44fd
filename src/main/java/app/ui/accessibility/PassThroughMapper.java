package app.ui.accessibility;

/**
 * Returns the given value unchanged.
 */
public final class PassThroughMapper implements ValueTransformer {

    /**
     * Identity mapping: the same instance comes back, null included, never a copy.
     */
    @Override
    public final Value apply(Value value) {
        return value;
    }
}
