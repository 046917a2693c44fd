/*
 * Gathers notification fields and turns them into a platform Notification in build. The small
 * icon, ticker, time, defaults and vibration pattern are read from the notification field, while
 * the title, text, intent, auto-cancel flag and large icon come from this object's fields. The
 * style, if any, is applied last, and toText caps a CharSequence at a fixed length.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationBuilder {

    /**
     * Maximum number of characters that toText keeps.
     */
    public static final int MAX_TEXT_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    /**
     * Used only as a holder: build reads icon, tickerText, when, defaults and vibrate from it.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean autoCancel;
    public Style style;
    public Bitmap largeIcon;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    /**
     * Builds a new platform builder on every call, so the fields can be changed and build called
     * again.
     */
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setTicker(notification.tickerText)
                .setWhen(notification.when)
                .setDefaults(notification.defaults)
                .setVibrate(notification.vibrate)
                .setAutoCancel(autoCancel)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon);
        // The style is applied after every other field has been set, and a null style leaves the
        // default layout.
        if (style != null) {
            style.apply(builder);
        }
        return builder.build();
    }

    /**
     * Text of 6000 characters comes back as its first 5120 characters. Null and shorter text are
     * returned unchanged.
     */
    public static CharSequence toText(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }
}
