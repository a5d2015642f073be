/*
 * A font's URI plus a result code; a nonzero code makes code 8 report failure.
 */
package fonts;

import android.net.Uri;

public class FontInfo {
    public Uri uri;
    public int resultCode;
}
