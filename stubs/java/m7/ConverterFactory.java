// Stand-in for the HTTP client library's converter factory: turns response bodies of the types it handles into objects.
package m7;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class ConverterFactory {
    public interface Converter<T> {
        T convert(ResponseBody body) throws IOException;
    }

    public abstract Converter<?> get(Type type, d0_2 client);
}
