package tracker;

/**
 * ActivityStack 是 {@link ActivityTracker} 的另一个名字（LendFragment 以此名调用），无自身成员。
 */
public final class ActivityStack extends ActivityTracker {
    private ActivityStack() {
    }
}
