/*
 * Pairs an intent with a future; after code 13 handles the intent, that future is done.
 */
package messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public class ServiceBinder {
    public static class BoundIntent {
        public Intent intent;
        public final CompletableFuture<Void> completion = new CompletableFuture<>();
    }
}
