/*
 * A one-method callback with no input or result; TaskRunnable code 0 invokes it in the tests.
 */
package app.runner;

public interface QueuedWork {
    void perform();
}
