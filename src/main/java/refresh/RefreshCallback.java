package refresh;

/**
 * 下拉刷新回调（SwipeToLoadLayout）
 */
public interface RefreshCallback {
    void onRefresh();
}
