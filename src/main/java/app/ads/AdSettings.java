package app.ads;

public final class AdSettings {

    /**
     * Process-wide mutable flags, separate from AdHelper.adsEnabled.
     */
    public static boolean adsEnabled, adsShown;
    public static String adStatus;

}
