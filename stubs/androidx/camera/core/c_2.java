// Stand-in for CameraX's image analyzer.
package androidx.camera.core;

public abstract class c_2 {
    public final Object u = new Object();
    public d_2 v;
    public Object w;

    public abstract void f(d_2 image);
}
