// Stand-in for the HTTP client library's default call adapter factory: methods returning m7.b_2, calling back on an executor.
package m7;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Call;

public final class i_2 extends c.a_2 {
    private final Executor executor;

    public i_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public c get(Type returnType) {
        Type type = parameter(returnType, b_2.class);
        return type == null ? null : new c() {
            @Override
            public Type responseType() {
                return type;
            }

            @Override
            @SuppressWarnings({"rawtypes", "unchecked"})
            public Object adapt(Call call, ConverterFactory.Converter<?> converter) {
                return new b_2(call, converter, executor);
            }
        };
    }
}
