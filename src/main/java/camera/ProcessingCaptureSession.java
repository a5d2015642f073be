/*
 * Holds a session id and a processor; code 2 calls the processor's deInitSession.
 */
package camera;

public class ProcessingCaptureSession {
    public int sessionId;
    public Processor processor;

    public interface Processor {
        void deInitSession();
    }
}
