// Stand-in for the collection library's array map: a map that keeps its size in a field.
package m;

import java.util.LinkedHashMap;

public class h_2 extends LinkedHashMap<String, String> {

    public int o;

    @Override
    public String put(String key, String value) {
        String old = super.put(key, value);
        o = size();
        return old;
    }
}
