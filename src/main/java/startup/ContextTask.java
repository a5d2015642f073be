/*
 * Records in the private "startup" preferences that a task has run, storing true under "task_"
 * plus its id.
 */
package startup;

import android.content.Context;

public class ContextTask implements Runnable {
    private final Context context;
    private final int id;

    public ContextTask(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public void run() {
        // commit blocks until the write finishes, so the flag is readable once run returns; id 1
        // gives the key task_1.
        context.getSharedPreferences("startup", Context.MODE_PRIVATE).edit().putBoolean("task_" + id, true).commit();
    }
}
