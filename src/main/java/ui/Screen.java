/*
 * Holds saved state, which code 10 hands to the view lifecycle owner and then clears to null.
 */
package ui;

import android.os.Bundle;

public class Screen {
    public final ViewLifecycleOwner viewLifecycleOwner = new ViewLifecycleOwner();
    public Bundle savedState;
}
