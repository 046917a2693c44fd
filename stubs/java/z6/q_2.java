// Stand-in for the HTTP library's URL class: an HTTP address with its path segments, handing on to okhttp3.HttpUrl.
package z6;

import java.util.List;

import okhttp3.HttpUrl;

public final class q_2 {
    public final HttpUrl url;
    public final List<String> f;

    q_2(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class a_2 {
        private HttpUrl url;

        public void b(q_2 base, String text) {
            url = base == null ? HttpUrl.get(text) : base.url.resolve(text);
            if (url == null) {
                throw new IllegalArgumentException("Invalid URL: " + text);
            }
        }

        public q_2 a() {
            return new q_2(url);
        }
    }
}
