/*
 * Builds and posts message notifications from a title, a body, a time string, a target Intent and
 * an optional image URL. showNotification wraps the Intent in a PendingIntent and prepares a
 * builder. If the image downloads and decodes, it posts a big-picture notification under id 101;
 * if no image is given or the download fails, it hands the same builder and PendingIntent to
 * showSimpleNotification, which posts an inbox-style notification under id 654. An empty body, or
 * an image string that is not a web URL, posts nothing. The image fetch blocks the calling thread,
 * so showNotification must be called off the main thread.
 */
package app.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.core.graphics.drawable.IconCompat;

import app.onetap.headshot.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import notification.BigPictureStyle;
import notification.NotificationBuilder;
import notification.InboxStyle;

public final class NotificationHelper {

    /**
     * Used for resources, system services and the PendingIntent.
     */
    public final Context context;
    /**
     * Android reads this as an initial delay followed by alternating on and off spans in
     * milliseconds: wait 1 s, vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s.
     */
    public final long[] vibratePattern = new long[]{1000, 1000, 1000, 1000, 1000};


    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Shows a notification for a received message, with a big picture when a valid image URL is given.
     */
    public final void showNotification(String messageTitle, String messageBody, String messageTime, Intent intent, String image) {

        // TextUtils.isEmpty also covers null, so a missing body ends the call before any
        // PendingIntent or builder is made.
        if (TextUtils.isEmpty(messageBody)) {
            return;
        }

        // Flags depend on API level. SDK 33 gives CANCEL_CURRENT plus MUTABLE, SDK 28 gives
        // CANCEL_CURRENT plus IMMUTABLE, and SDK 23 gives CANCEL_CURRENT alone. Android 12 and
        // later require one of the two mutability flags.
        int flags;
        int version = Build.VERSION.SDK_INT;
        if (version > Build.VERSION_CODES.R){
            flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE;
        }else if (version > Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else flags = PendingIntent.FLAG_CANCEL_CURRENT;

        // With both flags, a tap reuses an existing instance of the target activity instead of
        // stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for a matching
        // intent, so the new one carries this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);

        String channelId = context.getString(R.string.default_notification_channel_id);
        NotificationBuilder notificationBuilder;


        boolean isImage = false;
        // On O and later the builder is tied to the channel id; earlier versions pass null because
        // channels do not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationBuilder(context, channelId);
        } else {
            notificationBuilder = new NotificationBuilder(context, null);
        }

        Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;


        // This only records that an image string was given; the check below decides whether it can
        // be used.
        isImage = !TextUtils.isEmpty(image);
        if (isImage) {
            // The string must be longer than four characters and match Patterns.WEB_URL. Otherwise
            // the else branch returns without any notification, whereas an empty image falls back
            // to the simple notification.
            if (image != null && image.length() > 4 && Patterns.WEB_URL.matcher(image).matches()) {

                Bitmap bitmap = null;
                HttpURLConnection connection = null;
                // This is a blocking HTTP fetch; on the main thread Android throws
                // NetworkOnMainThreadException, which this catch does not handle.
                try {
                    URL url = new URL(image);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    // try-with-resources closes the stream. decodeStream returns null for data it
                    // cannot decode, and that sends the call to the simple notification below.
                    try (InputStream input = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(input);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("MyFirebaseMsgService", "ERROR: " + e.getMessage());
                } finally {
                    // Runs on success and on failure, so the connection is always released.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                if (bitmap != null) {
                    BigPictureStyle style = new BigPictureStyle();
                    style.bigContentTitle = NotificationBuilder.toText(messageTitle);
                    // Converting through Html.fromHtml and toString strips the markup, so the
                    // expanded summary shows plain text, while contentText below still gets the
                    // raw body.
                    Spanned spanned = Html.fromHtml(messageBody);

                    String plainBody = spanned.toString();
                    style.summaryText = NotificationBuilder.toText(plainBody);
                    style.summaryTextSet = true;
                    IconCompat iconCompat = new IconCompat(1);
                    iconCompat.mObj1 = bitmap;
                    style.picture = iconCompat;

                    Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_notification);

                    // The icon is scaled by density / 3. For example, density 2.0 gives 0.667, so
                    // a 96-pixel-wide icon becomes 64 pixels; at density 3.0 the size is
                    // unchanged.
                    final float densityMultiplier = context.getResources().getDisplayMetrics().density / 3f;

                    int w = (int) (originalBitmap.getWidth() * densityMultiplier);
                    int h = (int) (originalBitmap.getHeight() * densityMultiplier);

                    Bitmap largeIcon = Bitmap.createScaledBitmap(originalBitmap, w, h, false);


                    // when is zeroed here and overwritten below by the parsed message time.
                    notificationBuilder.notification.icon = R.mipmap.ic_notification;
                    notificationBuilder.notification.tickerText = NotificationBuilder.toText(messageTitle);
                    notificationBuilder.notification.when = 0;
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.contentTitle = NotificationBuilder.toText(messageTitle);
                    notificationBuilder.contentIntent = pendingIntent;
                    notificationBuilder.notification.defaults = Notification.DEFAULT_SOUND;

                    notificationBuilder.setStyle(style);


                    // messageTime must match yyyy-MM-dd HH:mm:ss and is read in the device's
                    // default time zone. A string that does not parse leaves the timestamp at 0.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long dateMilli = 0;
                    try {
                        dateMilli = sdf.parse(messageTime).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    notificationBuilder.notification.when = dateMilli;
                    notificationBuilder.notification.vibrate = vibratePattern;
                    notificationBuilder.notification.icon = R.mipmap.ic_notification;
                    notificationBuilder.setLargeIcon(largeIcon);
                    notificationBuilder.contentText = NotificationBuilder.toText(messageBody);

                    Notification notification = notificationBuilder.build();

                    NotificationManager notificationManager =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    //If on Oreo then notification required a notification channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On O and later the channel must exist before notify or the notification
                        // is not shown. Creating it again with an existing id keeps the user's
                        // settings for that channel.
                        NotificationChannel channel = new NotificationChannel(channelId,
                                context.getString(R.string.default_notification_channel_name),
                                NotificationManager.IMPORTANCE_HIGH);
                        notificationManager.createNotificationChannel(channel);
                    }

                    // With a fixed id, each new image notification replaces the previous one and
                    // stays separate from the simple ones under 654.
                    notificationManager.notify(101, notification);
                } else {


                    // The download or decode failed. The builder is still untouched here, so the
                    // inbox path can fill it from scratch.
                    showSimpleNotification(notificationBuilder, messageTitle, messageBody, messageTime, pendingIntent);
                }

            } else {

                return;
            }


        } else {
            // No image was given, so the inbox-style notification is posted.
            showSimpleNotification(notificationBuilder, messageTitle, messageBody, messageTime, pendingIntent);
        }
    }

    /**
     * Fills every field of the builder it receives. Both call sites pass it unmodified, so the
     * result is the same whether the call follows a failed image attempt or not.
     */
    public final void showSimpleNotification(NotificationBuilder notificationBuilder, String messageTitle, String messageBody, String messageTime, PendingIntent pendingIntent) {
        InboxStyle inboxStyle = new InboxStyle();
        // A null body adds no line. showNotification never passes one, because it returns early on
        // an empty body.
        if (messageBody != null) {
            inboxStyle.lines.add(NotificationBuilder.toText(messageBody));
        }

        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_notification);

        // Uses the same density / 3 icon scaling as the image path.
        final float densityMultiplier = context.getResources().getDisplayMetrics().density / 3f;

        int w = (int) (originalBitmap.getWidth() * densityMultiplier);
        int h = (int) (originalBitmap.getHeight() * densityMultiplier);

        Bitmap bitmap = Bitmap.createScaledBitmap(originalBitmap, w, h, false);

        notificationBuilder.notification.icon = R.mipmap.ic_notification;
        notificationBuilder.notification.tickerText = NotificationBuilder.toText(messageTitle);
        notificationBuilder.notification.when = 0;
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.contentTitle = NotificationBuilder.toText(messageTitle);
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.notification.vibrate = vibratePattern;
        notificationBuilder.notification.defaults = Notification.DEFAULT_SOUND;
        notificationBuilder.setStyle(inboxStyle);


        // Uses the same format and fallback to 0 as the image path.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateMilli = 0;
        try {
            dateMilli = sdf.parse(messageTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        notificationBuilder.notification.when = dateMilli;

        notificationBuilder.notification.icon = R.mipmap.ic_notification;
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.contentText = NotificationBuilder.toText(messageBody);


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is read again because this method receives only the builder, not the channel id.
        String channelId = context.getString(R.string.default_notification_channel_id);

        //If on Oreo then notification required a notification channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = notificationBuilder.build();
        // With a fixed id, each simple notification replaces the previous one shown under 654.
        notificationManager.notify(654, notification);
    }


}
