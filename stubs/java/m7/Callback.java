// Stand-in for the HTTP client library's callback: told of a call's response or failure.
package m7;

public interface Callback<T> {
    void onResponse(b_2<T> call, Response<T> response);

    void onFailure(b_2<T> call, Throwable t);
}
