/*
 * Checks TaskRunnable case by case: each test builds a target, runs TaskRunnable with a code on
 * it, and inspects either the shared calls list or the target's fields. Robolectric supplies the
 * application Context and its system services, so the preferences, notification and connectivity
 * calls work without a device. Because calls keeps insertion order, each assertion also checks
 * which callbacks fired and in what sequence.
 */
package app.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.EmojiCompat;
import com.google.common.eventbus.Subscribe;
import com.google.firebase.messaging.FirebaseMessaging;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Shared record of side effects; JUnit creates a new test object for each method, so every
     * test starts with an empty list.
     */
    private final List<Object> calls = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Creates a TaskRunnable for one code and target and calls run directly on the test thread.
     */
    private static void run(int code, Object target) {
        new TaskRunnable(code, target).run();
    }

    @Test
    public void callerTargets() {
        run(0, (QueuedWork) () -> calls.add(0));
        run(1, (camera.DeviceController) () -> calls.add(1));
        // Kept in a variable so the assertion can check that code 3 passes this same object back
        // as the argument.
        camera.CaptureSessionState state = calls::add;
        run(3, state);
        run(5, (imaging.ImageSource) () -> calls.add(5));
        run(17, (io.appmetrica.analytics.impl.e_2) () -> calls.add(17));
        run(9, (events.Dispatcher.Delivery) () -> calls.add(9));
        camera.ProcessingCaptureSession session = new camera.ProcessingCaptureSession();
        // Code 2 reaches the processor through the session, so the processor must be set before
        // the run.
        session.processor = () -> calls.add(2);
        run(2, session);
        // The order follows the run calls, so each code must fire its callback exactly once,
        // during run.
        assertEquals(List.of(0, 1, state, 5, 17, 9, 2), calls);
    }

    @Test
    public void handOnCancelPostRestoreClear() {
        androidx.camera.core.ImageAnalysisNonBlockingAnalyzer analyzer = new androidx.camera.core.ImageAnalysisNonBlockingAnalyzer() {
            public void onValidImageAvailable(androidx.camera.core.ImageProxy image) {
                calls.add(image);
            }
        };
        // The image is cached before running; the second code-4 run adds nothing, so code 4 hands
        // the cached image on once and then has none left.
        androidx.camera.core.ImageProxy image = analyzer.cachedImage = new androidx.camera.core.ImageProxy();
        run(4, analyzer);
        run(4, analyzer);
        imaging.StateHolder holder = new imaging.StateHolder();
        // Guava routes events to @Subscribe methods by parameter type, so this subscriber receives
        // Marker events.
        holder.observable.register(new Object() {
            @Subscribe
            public void on(signals.SignalTypes.Marker marker) {
                calls.add(marker.getClass());
            }
        });
        run(7, holder);
        // One image despite two code-4 runs, then the Marker class posted by code 7.
        assertEquals(List.of(image, signals.SignalTypes.Marker.class), calls);
        tasks.CancellableFuture<Object> future = new tasks.CancellableFuture<>(() -> 1);
        run(6, future);
        ui.Screen screen = new ui.Screen();
        // Bundle.EMPTY is compared by identity below, which proves code 10 passes this same bundle
        // to restore.
        screen.savedState = Bundle.EMPTY;
        run(10, screen);
        status.StatusTracker tracker = new status.StatusTracker();
        tracker.pending = true;
        run(16, tracker);
        // Code 6 cancels the future, code 16 clears pending, and code 10 moves the bundle into the
        // controller and nulls savedState.
        assertTrue(future.isCancelled() && !tracker.pending && screen.savedState == null
                && screen.viewLifecycleOwner.savedStateController.restoredState == Bundle.EMPTY);
    }

    @Test
    public void emojiMetadataOrFailure() throws Exception {
        // A 60-byte font: one table record at 12, whose offset field at 20 holds 28. The meta
        // table at 28 lists one map at 44 that points 28 bytes on and is 4 bytes long, so the
        // value 9 sits at 56.
        Path font = Files.write(Files.createTempFile("font", null), ByteBuffer.allocate(60).putShort(4, (short) 1).putInt(12, 0x6D657461).putInt(20, 28)
                .putInt(40, 1).putInt(44, 0x456D6A69).putInt(48, 28).putInt(52, 4).putInt(56, 9).array());
        FontRequestEmojiCompatConfig.b_2 loader = new FontRequestEmojiCompatConfig.b_2();
        loader.a = app;
        loader.font = new fonts.FontInfo();
        loader.font.uri = Uri.fromFile(font.toFile());
        EmojiCompat.MetadataRepoLoaderCallback callback = new EmojiCompat.MetadataRepoLoaderCallback() {
            public void onFailed(Throwable throwable) {
                calls.add(throwable.getMessage());
            }

            public void onLoaded(MetadataRepo repo) {
                calls.add(List.of(repo.metadata.getInt(0), repo.metadata.remaining()));
            }
        };
        loader.h = callback;
        run(8, loader);
        // Set again because a run leaves h null, as the last assertion checks.
        loader.h = callback;
        // A nonzero result code makes this run report failure with the code in the message instead
        // of loading.
        loader.font.resultCode = 1;
        run(8, loader);
        // The first run yields the 4-byte slice starting with 9; the second yields only the
        // failure message.
        assertEquals(List.of(List.of(9, 4), "fetchFonts result is not OK. (1)"), calls);
        assertTrue(loader.h == null);
    }

    @Test
    public void startupMessagingSlowIntent() throws Exception {
        run(11, app);
        SharedPreferences startup = app.getSharedPreferences("startup", 0);
        // Code 11 writes task_1 off the test thread, so this loop polls up to 100 times at 20 ms,
        // about two seconds, before asserting.
        for (int i = 0; i < 100 && !startup.contains("task_1"); i++) {
            Thread.sleep(20);
        }
        FirebaseMessaging firebase = new FirebaseMessaging();
        firebase.c = app;
        // With auto-init on, code 12 must create the "Messages" channel, set d as the notification
        // delegate and sync once, so syncs reaches 1.
        firebase.autoInitEnabled = true;
        run(12, firebase);
        messaging.ServiceBinder.BoundIntent bound = new messaging.ServiceBinder.BoundIntent();
        // Even for this "slow" action, the completion future must be done as soon as run returns.
        bound.intent = new Intent("slow");
        run(13, bound);
        assertTrue(startup.getBoolean("task_1", false) && bound.completion.isDone());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(List.of("Messages", firebase.d, 1), List.of(manager.getNotificationChannel("messages").getName(),
                manager.getNotificationDelegate(), firebase.syncs));
    }

    @Test
    public void jobQueueAndNetworkTypes() {
        engine.JobRunner runner = new engine.JobRunner();
        for (int i = 0; i < 3; i++) {
            jobs.QueuedJob job = new jobs.QueuedJob();
            int index = i;
            // Each job logs its index; add returns true, so only index 1 leaves an Exception in
            // failure, while job 0 sets it to null.
            job.action = () -> runner.failure = calls.add(index) && index == 1 ? new Exception() : null;
            runner.queue.add(job);
        }
        // Jobs 0 and 1 run and job 2 stays queued, so the queue size logged next is 1.
        run(14, runner);
        calls.add(runner.queue.size());
        connectivity.NetworkStateReceiver receiver = new connectivity.NetworkStateReceiver();
        receiver.sink = calls::add;
        receiver.inspector = new connectivity.NetworkInspector();
        // The assertion expects ["mobile"] from Robolectric's default active network.
        receiver.inspector.connectivityManager = app.getSystemService(ConnectivityManager.class);
        run(15, receiver);
        // Null capabilities give ["none"].
        calls.add(connectivity.NetworkInspector.networkTypes(null));
        assertEquals(List.of(0, 1, 1, List.of("mobile"), List.of("none")), calls);
    }
}
