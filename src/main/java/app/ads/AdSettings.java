/*
 * Holds two static flags and an API base URL as shared state.
 */
package app.ads;

public final class AdSettings {

    public static boolean remoteConfigFetched, updateChecked;
    public static String apiBaseUrl;

}
