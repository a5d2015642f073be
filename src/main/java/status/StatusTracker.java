/*
 * A flag shared across threads; volatile makes code 16's clearing visible to other readers.
 */
package status;

public class StatusTracker {
    public volatile boolean pending;
}
