// Stand-in for the HTTP client library's client: makes service interfaces whose methods POST their form fields.
package m7;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;

import o7.o_2;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class d0_2 {
    private final OkHttpClient client;
    private final HttpUrl baseUrl;
    private final List<ConverterFactory> converterFactories;
    private final List<c.a_2> callAdapterFactories;

    @SuppressWarnings("unchecked")
    public d0_2(OkHttpClient client, HttpUrl baseUrl, List converterFactories, List callAdapterFactories) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
    }

    public <T> T b(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            c adapter = null;
            for (c.a_2 factory : callAdapterFactories) {
                if ((adapter = factory.get(method.getGenericReturnType())) != null) {
                    break;
                }
            }
            if (adapter == null) {
                throw new IllegalArgumentException("No call adapter for " + method);
            }
            FormBody.Builder form = new FormBody.Builder();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    // Arguments go in as their toString text, whereas Retrofit adds each element
                    // of an iterable or array field on its own.
                    if (annotation instanceof o7.c field && args[i] != null) {
                        form.add(field.value(), args[i].toString());
                    }
                }
            }
            // Every call is a form POST to its o_2 path here, and o7.e_2 is not checked, while
            // Retrofit requires form encoding for fields and offers other HTTP methods.
            Request request = new Request.Builder()
                    .url(baseUrl.resolve(method.getAnnotation(o_2.class).value()))
                    .post(form.build())
                    .build();
            return adapter.adapt(client.newCall(request), converter(adapter.responseType()));
        }));
    }

    public ConverterFactory.Converter<?> converter(Type type) {
        for (ConverterFactory factory : converterFactories) {
            ConverterFactory.Converter<?> converter = factory.get(type, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("No converter for " + type);
    }
}
