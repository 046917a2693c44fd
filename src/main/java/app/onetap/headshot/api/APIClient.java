package app.onetap.headshot.api;

import app.ads.AdSettings;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import m7.c;
import m7.d0_2;
import m7.i_2;
import m7.y_2;

import n7.a_2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class APIClient {

    /**
     * Builds a new client on every call from the current AdSettings.apiBaseUrl value, so a changed
     * value takes effect on the next call.
     */
    public static d0_2 getClient() {
        y_2 platform = y_2.c;
        List converterFactories = new ArrayList<>();
        List<c.a_2> customCallAdapters = new ArrayList<>();

        String baseUrl = AdSettings.apiBaseUrl;
        // A null base URL fails here with a NullPointerException carrying this message.
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        List<String> pathSegments = httpUrl.pathSegments();
        // The base URL must end with "/". A path of /api/ splits into [api, ""], which passes;
        // /api splits into [api], which throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        Gson gson = new Gson();
        converterFactories.add(new a_2(gson));

        OkHttpClient callFactory = new OkHttpClient();

        Executor callbackExecutor = platform.a();
        List<c.a_2> callAdapterFactories = new ArrayList<>(customCallAdapters);
        i_2 defaultCallAdapter = new i_2(callbackExecutor);
        // extraDefaults is 1 only when platform.a is true. It adds one extra call adapter and one
        // extra converter.
        int extraDefaults = platform.a ? 1 : 0;
        // The extra adapter is placed before the default one, so it is checked first.
        callAdapterFactories.addAll(extraDefaults != 0 ?
                Arrays.asList(new c.a_2[]{m7.e_2.a, defaultCallAdapter}) :
                Collections.singletonList(defaultCallAdapter));

        // The capacity matches what is added below. With one custom converter and extraDefaults 1
        // it is 1 + 1 + 1 = 3.
        List allConverterFactories = new ArrayList<>(1 + converterFactories.size() + extraDefaults);
        // Order matters: this built-in converter comes first, then the JSON converter, then the
        // optional trailing one.
        allConverterFactories.add(new m7.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(extraDefaults != 0 ? Collections.singletonList(m7.u.a) : Collections.emptyList());
        // Both lists are wrapped as unmodifiable before being handed over.
        return new d0_2(callFactory, httpUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(callAdapterFactories));
    }
}
