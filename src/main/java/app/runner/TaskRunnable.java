/*
 * Runs one deferred action, chosen by an integer type code, on a target object given at
 * construction. run() casts the target to the class that code expects, so a mismatched code and
 * target fail with ClassCastException only when the task runs. Each run performs one action and
 * returns. Code 8 is the one case that does more than a few steps: it builds emoji metadata from a
 * fetched font and reports the outcome to a callback.
 */
package app.runner;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Network;
import android.os.Bundle;
import android.os.Trace;
import android.provider.FontsContract;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import imaging.StateHolder;

import java.nio.MappedByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import camera.CaptureSessionState;
import camera.ProcessingCaptureSession;

public final class TaskRunnable implements Runnable {
    /**
     * Action selector. Values 0 to 8 and 10 to 17 have their own cases, and any other value, 9
     * included, takes the default branch.
     */
    public final int type;
    /**
     * Receiver of the action. Its runtime class must match what the case for type casts it to.
     */
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The type selects which action to perform on the target object.
        switch (type) {
            // Cases from here on do one action on the casted target and return, so no case falls
            // through into the next.
            case 0:
                ((QueuedWork) target).perform();
                return;
            case 1:
                ((camera.DeviceController) target).update();
                return;
            case 2: {
                ProcessingCaptureSession session = (ProcessingCaptureSession) target;
                imaging.Logger.debug("ProcessingCaptureSession", "== deInitSession (id=" + session.sessionId + ")");
                session.processor.deInitSession();
                return;
            }
            case 3: {
                CaptureSessionState state = (CaptureSessionState) target;
                state.onSessionFinished(state);
                return;
            }
            case 4: {
                androidx.camera.core.ImageAnalysisNonBlockingAnalyzer analyzer = (androidx.camera.core.ImageAnalysisNonBlockingAnalyzer) target;
                // The pending value is taken and the field cleared under the same lock, so it is
                // passed to onValidImageAvailable only once.
                synchronized (analyzer.lock) {
                    // The posted marker is cleared whether or not a cached image is waiting.
                    analyzer.postedImage = null;
                    androidx.camera.core.ImageProxy pending = analyzer.cachedImage;
                    if (pending != null) {
                        analyzer.cachedImage = null;
                        analyzer.onValidImageAvailable(pending);
                    }
                    return;
                }
            }
            case 5:
                ((imaging.ImageSource) target).release();
                return;
            case 6:
                ((tasks.CancellableFuture) target).cancel(true);
                return;
            case 7:
                ((StateHolder) target).observable.post(new signals.SignalTypes.Marker());
                return;
            case 8:
                loadFontsAndNotify();
                return;
            // The saved bundle is handed to the owner's saved-state controller, then the screen's
            // reference is set to null, so a later run passes null instead of the same bundle.
            case 10: {
                ui.Screen screen = (ui.Screen) target;
                ui.ViewLifecycleOwner owner = screen.viewLifecycleOwner;
                Bundle savedState = screen.savedState;
                owner.savedStateController.restore(savedState);
                screen.savedState = null;
                return;
            }
            case 11: {
                Context context = (Context) target;
                // The executor has no core threads, at most one thread and zero keep-alive, so its
                // single worker ends once the queued task is done and goes idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new startup.ContextTask(context, 1));
                return;
            }
            case 12: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                messaging.MessagingSetup.initialize(firebaseMessaging.c);
                messaging.ProxyNotifications.update(firebaseMessaging.c, firebaseMessaging.d, firebaseMessaging.k());
                // k() is called twice, once for the proxy update and once here, so the two calls
                // may see different values.
                if (firebaseMessaging.k()) {
                    firebaseMessaging.h();
                }
                return;
            }
            case 13: {
                // Completing with null finishes the waiting side even though the intent's handling
                // did not end in time.
                messaging.ServiceBinder.BoundIntent boundIntent = (messaging.ServiceBinder.BoundIntent) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + boundIntent.intent.getAction() + " finishing.");
                boundIntent.completion.complete(null);
                return;
            }
            case 14: {
                engine.JobRunner jobRunner = (engine.JobRunner) target;
                // The head action runs before it is removed, so if it throws, it stays at index 0.
                // The loop stops when the queue is empty or failure is non-null; on an empty queue
                // it does nothing.
                while (!jobRunner.queue.isEmpty() && jobRunner.failure == null) {
                    jobRunner.queue.get(0).action.run();
                    jobRunner.queue.remove(0);
                }
                return;
            }
            case 15: {
                connectivity.NetworkStateReceiver receiver = (connectivity.NetworkStateReceiver) target;
                channels.EventStream.Sink sink = receiver.sink;
                connectivity.NetworkInspector inspector = receiver.inspector;
                // The capabilities of the current active network are turned into network types and
                // sent to the event sink.
                Network activeNetwork = inspector.connectivityManager.getActiveNetwork();
                sink.success(connectivity.NetworkInspector.networkTypes(inspector.connectivityManager.getNetworkCapabilities(activeNetwork)));
                return;
            }
            case 16:
                ((status.StatusTracker) target).pending = false;
                return;
            case 17:
                ((io.appmetrica.analytics.impl.e_2) target).a();
                return;
            default:
                ((events.Dispatcher.Delivery) target).deliver();
                return;
        }
    }

    // Builds the emoji metadata from the fetched font and reports success or failure to the loader's callback.
    private void loadFontsAndNotify() {
        final androidx.emoji2.text.FontRequestEmojiCompatConfig.b_2 loader = (androidx.emoji2.text.FontRequestEmojiCompatConfig.b_2) target;
        // If loader.h is null when read under the lock on loader.d, the method returns without
        // fetching anything or calling any callback.
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            final fonts.FontInfo fontInfo = loader.d();
            int resultCode = fontInfo.resultCode;
            if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized (loader.d) {
                }
            }
            // Any result code other than OK becomes a RuntimeException. The outer catch routes it
            // to onFailed.
            if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.MetadataRepo metadataRepo;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.a;
                Typeface typeface = fontload.TypefaceFactory.impl.createFromFonts(context, new fonts.FontInfo[]{fontInfo}, Typeface.NORMAL);
                MappedByteBuffer buffer = fontload.FontFiles.map(loader.a, fontInfo.uri);
                // A null typeface or a null mapped buffer counts as a failure and is reported
                // through onFailed like any other exception.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new androidx.emoji2.text.MetadataRepo(typeface, metadata.MetadataReader.read(buffer));
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th) {
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
            // loader.h is read again under the lock, because it may have become null while the
            // font was being built. In that case the repo is built but not delivered.
            synchronized (loader.d) {
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            // loader.b() runs after the callback on success, and the catch branch calls it too, so
            // it is reached on both outcomes.
            loader.b();
        } catch (Throwable th2) {
            synchronized (loader.d) {
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                if (callback != null) {
                    callback.onFailed(th2);
                }
            }
            loader.b();
        }
    }
}
