// Stand-in for the HTTP client library's CompletableFuture call adapter factory.
package m7;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import okhttp3.Call;

public final class e_2 extends c.a_2 {
    public static final e_2 a = new e_2();

    @Override
    public c get(Type returnType) {
        Type type = parameter(returnType, CompletableFuture.class);
        return type == null ? null : new c() {
            @Override
            public Type responseType() {
                return type;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object adapt(Call call, ConverterFactory.Converter<?> converter) {
                CompletableFuture<Object> future = new CompletableFuture<>();
                new b_2<>(call, (ConverterFactory.Converter<Object>) converter, Runnable::run).c(new Callback<Object>() {
                    @Override
                    public void onResponse(b_2<Object> c, Response<Object> response) {
                        if (response.code() / 100 == 2) {
                            future.complete(response.body());
                        } else {
                            // Failure is an IOException here, where Retrofit uses its
                            // HttpException, and cancelling the future does not cancel the call.
                            future.completeExceptionally(new IOException("HTTP " + response.code()));
                        }
                    }

                    @Override
                    public void onFailure(b_2<Object> c, Throwable t) {
                        future.completeExceptionally(t);
                    }
                });
                return future;
            }
        };
    }
}
