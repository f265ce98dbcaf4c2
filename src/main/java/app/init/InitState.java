/*
 * Holds a static initialization flag that starts false and has only a getter.
 */
package app.init;

/**
 * 静态初始化状态
 */
@SuppressWarnings("unused")
public class InitState {
    private static boolean initialized = false;

    public static boolean getInitialized() {
        return initialized;
    }
}
