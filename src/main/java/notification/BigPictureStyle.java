/*
 * Notification style that shows a large bitmap with a content title, and adds summary text only
 * when it was set.
 */
package notification;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyle extends Style {

    public CharSequence bigContentTitle;
    public CharSequence summaryText;
    /**
     * Tells an unset summary apart from one that was set on purpose, which may be null.
     */
    public boolean summaryTextSet;
    public IconCompat picture;

    @Override
    public void apply(Notification.Builder builder) {
        // picture must be set and hold a Bitmap in mObj1; its value is cast directly.
        Notification.BigPictureStyle style = new Notification.BigPictureStyle()
                .bigPicture((Bitmap) picture.mObj1)
                .setBigContentTitle(bigContentTitle);
        if (summaryTextSet) {
            style.setSummaryText(summaryText);
        }
        builder.setStyle(style);
    }
}
