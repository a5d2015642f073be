/*
 * Wraps one Runnable; JobRunner's queue holds these and code 14 runs them.
 */
package jobs;

public class QueuedJob {
    public Runnable action;
}
