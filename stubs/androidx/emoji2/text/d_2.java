// Stand-in for EmojiCompat's loader callback.
package androidx.emoji2.text;

public class d_2 {
    public interface h {
        void a(Throwable throwable);

        void b(MetadataRepo metadataRepo);
    }
}
