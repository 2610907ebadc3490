// Adapter: compat.NotificationsCompat is androidx.core.app.NotificationManagerCompat (core) as from(context) builds it: the platform NotificationManager.
package compat;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationsCompat {
    public final NotificationManager notificationManager;

    public NotificationsCompat(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
