/*
 * A mutable job queue plus the last failure; code 14 runs queued jobs and stops once failure is
 * set.
 */
package engine;

import java.util.ArrayList;
import java.util.List;

import jobs.QueuedJob;

public class JobRunner {
    public final List<QueuedJob> queue = new ArrayList<>();
    public Throwable failure;
}
