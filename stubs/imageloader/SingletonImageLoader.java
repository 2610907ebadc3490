// Adapter: imageloader.SingletonImageLoader is the singleton slot of coil.Coil (coil 2.7.0): the loader made once and
// the lock it is made under.
package imageloader;

/**
 * Lock and volatile loader slot.
 */
public final class SingletonImageLoader {
    public static final Object LOCK = new Object();
    public static volatile coil.ImageLoader instance;

    private SingletonImageLoader() {
    }
}
