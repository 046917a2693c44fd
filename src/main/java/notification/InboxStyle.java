/*
 * Notification style that adds each collected line to an inbox-style notification, in list order.
 */
package notification;

import android.app.Notification;

import java.util.ArrayList;

public class InboxStyle extends Style {

    public final ArrayList<CharSequence> lines = new ArrayList<>();

    @Override
    public void apply(Notification.Builder builder) {
        Notification.InboxStyle style = new Notification.InboxStyle();
        for (CharSequence line : lines) {
            style.addLine(line);
        }
        builder.setStyle(style);
    }
}
