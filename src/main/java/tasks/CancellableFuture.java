/*
 * A FutureTask with nothing added; code 6 cancels it.
 */
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class CancellableFuture<V> extends FutureTask<V> {
    public CancellableFuture(Callable<V> callable) {
        super(callable);
    }
}
