// Stand-in for the HTTP client library's JSON converter factory: reads any type from the body through the given Gson.
package n7;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import m7.ConverterFactory;
import m7.d0_2;

public final class a_2 extends ConverterFactory {
    private final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?> get(Type type, d0_2 client) {
        return body -> gson.getAdapter(TypeToken.get(type)).fromJson(body.charStream());
    }
}
