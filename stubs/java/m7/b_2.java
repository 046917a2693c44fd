// Stand-in for the HTTP client library's call: sends the request in the background and reports on the callback executor.
package m7;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.ResponseBody;

public final class b_2<T> {
    private final Call call;
    private final ConverterFactory.Converter<T> converter;
    private final Executor executor;

    b_2(Call call, ConverterFactory.Converter<T> converter, Executor executor) {
        this.call = call;
        this.converter = converter;
        this.executor = executor;
    }

    public void c(Callback<T> callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call raw, IOException e) {
                executor.execute(() -> callback.onFailure(b_2.this, e));
            }

            @Override
            public void onResponse(Call raw, okhttp3.Response response) {
                Response<T> result;
                try (ResponseBody body = response.body()) {
                    // Non-2xx responses keep no body here, where Retrofit keeps it as an error
                    // body, and 204 and 205 bodies are still converted.
                    result = new Response<>(response.code(), response.isSuccessful() ? converter.convert(body) : null);
                } catch (Exception e) {
                    executor.execute(() -> callback.onFailure(b_2.this, e));
                    return;
                }
                executor.execute(() -> callback.onResponse(b_2.this, result));
            }
        });
    }
}
