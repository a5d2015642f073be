package messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public class ServiceBinder {
    public static class BoundIntent {
        public Intent intent;
        public final Completion completion = new Completion();
    }

    public static class Completion extends CompletableFuture<Void> {
        public void d(Void result) {
            complete(result);
        }
    }
}
