/*
 * A releasable resource; code 5 calls release on it.
 */
package imaging;

public interface ImageSource {
    void release();
}
