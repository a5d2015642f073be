/*
 * Owns one saved-state controller, which keeps the last bundle passed to restore.
 */
package ui;

import android.os.Bundle;

public class ViewLifecycleOwner {
    public final SavedStateController savedStateController = new SavedStateController();

    public static class SavedStateController {
        public Bundle restoredState;

        public void restore(Bundle savedState) {
            // Stores the reference as given, so passing null clears any earlier state.
            restoredState = savedState;
        }
    }
}
