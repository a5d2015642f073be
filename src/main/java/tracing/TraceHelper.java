package tracing;

import android.os.Build;

public final class TraceHelper {
    public static final int version = Build.VERSION.SDK_INT;
}
