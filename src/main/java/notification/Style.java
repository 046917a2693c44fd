/*
 * Base for notification styles; each subclass puts its own platform style on the builder it is
 * given.
 */
package notification;

import android.app.Notification;

public abstract class Style {

    public abstract void apply(Notification.Builder builder);
}
