/*
 * Sets or clears the package allowed to post notifications on this app's behalf.
 */
package messaging;

import android.app.NotificationManager;
import android.content.Context;

public final class ProxyNotifications {
    public static void update(Context context, String proxyPackage, boolean enabled) {
        // When enabled is false, null removes any delegate and proxyPackage is ignored.
        context.getSystemService(NotificationManager.class).setNotificationDelegate(enabled ? proxyPackage : null);
    }
}
