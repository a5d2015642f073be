// Stand-in for EmojiCompat's font loader: it hands on the font it holds.
package androidx.emoji2.text;

import android.content.Context;

import fonts.FontInfo;

public class FontRequestEmojiCompatConfig {
    public static class b_2 {
        public Context a;
        public final Object d = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback h;
        public FontInfo font;

        public FontInfo d() {
            return font;
        }

        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
