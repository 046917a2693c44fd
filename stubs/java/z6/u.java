// Stand-in for the HTTP library's client: the OkHttp client that sends the calls.
package z6;

import okhttp3.OkHttpClient;

public class u extends OkHttpClient {
}
