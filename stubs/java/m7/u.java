// Stand-in for the HTTP client library's Optional converter factory: wraps the next converter's result in an Optional.
package m7;

import java.lang.reflect.Type;
import java.util.Optional;

public final class u extends ConverterFactory {
    public static final u a = new u();

    @Override
    public Converter<?> get(Type type, d0_2 client) {
        Type inner = c.a_2.parameter(type, Optional.class);
        if (inner == null) {
            return null;
        }
        Converter<?> next = client.converter(inner);
        return body -> Optional.ofNullable(next.convert(body));
    }
}
