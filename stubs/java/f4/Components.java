// Stand-in for Firebase's component registry: one component per class.
package f4;

import java.util.Map;

public class Components {

    private final Map<Class<?>, Object> byType;

    Components(Map<Class<?>, Object> byType) {
        this.byType = byType;
    }

    public <T> T a(Class<T> type) {
        return type.cast(byType.get(type));
    }
}
