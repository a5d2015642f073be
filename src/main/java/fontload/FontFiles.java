/*
 * Maps the whole file behind a content URI into memory read-only, and returns null on any I/O
 * failure.
 */
package fontload;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFiles {
    public static MappedByteBuffer map(Context context, Uri uri) {
        // The channel closes on exit, but a FileChannel mapping stays valid after its channel is
        // closed.
        try (FileChannel channel = new ParcelFileDescriptor.AutoCloseInputStream(
                context.getContentResolver().openFileDescriptor(uri, "r")).getChannel()) {
            // Maps from offset 0 for channel.size() bytes, so an empty file gives an empty buffer.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
