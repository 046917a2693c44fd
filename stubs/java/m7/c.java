// Stand-in for the HTTP client library's call adapter: turns a raw call into what a service method returns.
package m7;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

public interface c {
    Type responseType();

    Object adapt(Call call, ConverterFactory.Converter<?> converter);

    abstract class a_2 {
        public abstract c get(Type returnType);

        static Type parameter(Type type, Class<?> raw) {
            return type instanceof ParameterizedType p && p.getRawType() == raw ? p.getActualTypeArguments()[0] : null;
        }
    }
}
