// Stand-in for the HTTP client library's response: the status code and the converted body (null unless 2xx).
package m7;

public final class Response<T> {
    private final int code;
    private final T body;

    Response(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }
}
