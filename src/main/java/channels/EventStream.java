/*
 * Wraps a sink interface whose success method receives each emitted event object.
 */
package channels;

public class EventStream {
    public interface Sink {
        void success(Object event);
    }
}
