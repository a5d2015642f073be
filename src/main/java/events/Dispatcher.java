/*
 * Holds a callback interface whose only method is deliver; code 9 invokes it.
 */
package events;

public class Dispatcher {
    public interface Delivery {
        void deliver();
    }
}
