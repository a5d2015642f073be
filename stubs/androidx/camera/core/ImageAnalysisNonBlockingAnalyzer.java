// Stand-in for CameraX's non-blocking image analyzer.
package androidx.camera.core;

public abstract class ImageAnalysisNonBlockingAnalyzer {
    public final Object lock = new Object();
    public ImageProxy cachedImage;
    public Object postedImage;

    public abstract void onValidImageAvailable(ImageProxy image);
}
