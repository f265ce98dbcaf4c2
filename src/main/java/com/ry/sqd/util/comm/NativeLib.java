package com.ry.sqd.util.comm;

/**
 * The library loads on first use of this class; if it is absent, that use throws
 * UnsatisfiedLinkError.
 */
public class NativeLib {

    // Loads the 'comm' native library.
    static {
        System.loadLibrary("comm");
    }

    /**
     * A native method that is implemented by the 'comm' native library.
     */
    public native String stringFromJNI();
}
