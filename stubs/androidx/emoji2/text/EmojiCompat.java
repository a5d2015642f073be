// Stand-in for EmojiCompat's loader callback.
package androidx.emoji2.text;

public class EmojiCompat {
    /**
     * An interface in this stub; in EmojiCompat this callback is an abstract class.
     */
    public interface MetadataRepoLoaderCallback {
        void onFailed(Throwable throwable);

        void onLoaded(MetadataRepo metadataRepo);
    }
}
