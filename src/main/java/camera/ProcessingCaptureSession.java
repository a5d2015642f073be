package camera;

import java.util.ArrayList;

public class ProcessingCaptureSession {
    public static final ArrayList<ProcessingCaptureSession> instances = new ArrayList<>();
    public int sessionId;
    public Processor processor;

    public interface Processor {
        void deInitSession();
    }
}
