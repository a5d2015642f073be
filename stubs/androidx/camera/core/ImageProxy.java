// Stand-in for a CameraX image.
package androidx.camera.core;

/**
 * An empty class in this stub, while CameraX's ImageProxy is an interface.
 */
public class ImageProxy {
}
