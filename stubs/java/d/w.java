// Stand-in for AndroidX's lifecycle call logger: which callbacks one dispatch has already run.
package d;

import java.util.HashMap;
import java.util.Map;

public class w {
    public final Map<String, Integer> m = new HashMap<>();
}
