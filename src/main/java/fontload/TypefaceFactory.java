/*
 * Builds a Typeface from the first FontInfo's URI, opened read-only through the content resolver,
 * and returns null when opening fails.
 */
package fontload;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import fonts.FontInfo;

public class TypefaceFactory {
    /**
     * Shared instance; the class keeps no state of its own.
     */
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        // Only fonts[0] is read and the rest of the array is ignored; an empty array throws
        // instead of returning null.
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return Typeface.create(new Typeface.Builder(fd.getFileDescriptor()).build(), style);
        } catch (IOException e) {
            return null;
        }
    }
}
