// Stand-in for the JSON library's entry class: a Gson that names each field by its w5.b_2 annotation.
package v5;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import w5.b_2;

public final class h_2 {
    public final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        b_2 name = field.getAnnotation(b_2.class);
        return name == null ? field.getName() : name.value();
    }).create();
}
