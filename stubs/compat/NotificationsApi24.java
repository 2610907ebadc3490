// Adapter: compat.NotificationsApi24 is the API 24 part of androidx.core.app.NotificationManagerCompat (core).
package compat;

import android.app.NotificationManager;

public final class NotificationsApi24 {
    private NotificationsApi24() {
    }

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }
}
