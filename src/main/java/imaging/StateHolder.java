/*
 * Owns a Guava EventBus; code 7 posts a SignalTypes.Marker to its subscribers.
 */
package imaging;

import com.google.common.eventbus.EventBus;

public class StateHolder {
    public final EventBus observable = new EventBus();
}
