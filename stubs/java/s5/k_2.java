// Stand-in for Firebase Remote Config's settings and their builder.
package s5;

public class k_2 {

    public final long minimumFetchInterval;

    public k_2(a_2 builder) {
        minimumFetchInterval = builder.a;
    }

    public static class a_2 {
        public long a;
    }
}
