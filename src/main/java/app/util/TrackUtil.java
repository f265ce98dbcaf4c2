package app.util;

/**
 * TrackUtil 是 {@link EventReporter} 的另一个名字（LendFragment 以此名调用），无自身成员。
 */
public final class TrackUtil extends EventReporter {
    private TrackUtil() {
    }
}
