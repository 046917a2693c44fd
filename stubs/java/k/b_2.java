// Stand-in for AndroidX's insertion-ordered map: a linked list of entries from m (first) to n (last).
package k;

public class b_2<K, V> {
    public c<K, V> m;
    public c<K, V> n;
    public int p;

    public c<K, V> d(K key) {
        c<K, V> entry = m;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.o;
        }
        return entry;
    }

    public static class c<K, V> {
        public final K key;
        public V n;
        public c<K, V> o;
        public c<K, V> p;

        public c(K key, V value) {
            this.key = key;
            this.n = value;
        }
    }
}
