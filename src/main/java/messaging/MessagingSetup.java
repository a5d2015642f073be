/*
 * Registers the notification channel with id "messages", user-visible name "Messages" and default
 * importance.
 */
package messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class MessagingSetup {
    public static void initialize(Context context) {
        // Creating a channel again with the same id does not make a second channel.
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
    }
}
