package magick;

/**
 * Stands in for magick.Magick of the JMagick 6.2.4 jar (Maven Central), whose loader does not call
 * the native init() that Debian's libJMagick (libjmagick6-jni, 6.6.9) needs before any other call:
 * without it the first ImageInfo crashes the JVM. Loads the library and initialises it, as the
 * loader that comes with that native library does.
 */
public class Magick {

    private static native void init();

    public static native int parseImageGeometry(String geometry, java.awt.Rectangle rect);

    static {
        System.loadLibrary("JMagick");
        init();
    }
}
