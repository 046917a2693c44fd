// Stand-in for the HTTP client library's built-in converter factory: hands on raw response bodies, buffered.
package m7;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class a_2 extends ConverterFactory {
    @Override
    public Converter<?> get(Type type, d0_2 client) {
        return type != ResponseBody.class ? null : body -> ResponseBody.create(body.bytes(), body.contentType());
    }
}
