/*
 * A callback that takes a session state; code 3 passes the target itself as the argument.
 */
package camera;

public interface CaptureSessionState {
    void onSessionFinished(CaptureSessionState session);
}
