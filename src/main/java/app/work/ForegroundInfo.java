/*
 * Value object pairing a notification with its id and foreground service type, with equals,
 * hashCode and toString over all three fields.
 */
package app.work;

import android.app.Notification;

public final class ForegroundInfo {
    public final int          notificationId;
    public final Notification notification;
    public final int          foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ForegroundInfo that = (ForegroundInfo) o;
        // notification must be non-null, because both equals and hashCode call methods on it.
        return notificationId == that.notificationId &&
                foregroundServiceType == that.foregroundServiceType &&
                notification.equals(that.notification);
    }

    @Override
    public final int hashCode() {
        // E.g. id 1, type 0 and a notification hash h give (1*31+0)*31+h = 961+h.
        return (((notificationId * 31) + foregroundServiceType) * 31) + notification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + notificationId
                + ", mForegroundServiceType=" + foregroundServiceType
                + ", mNotification=" + notification + "}";
    }
}
