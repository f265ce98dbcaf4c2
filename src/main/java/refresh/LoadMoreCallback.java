package refresh;

/**
 * 上拉加载更多回调（SwipeToLoadLayout）
 */
public interface LoadMoreCallback {
    void onLoadMore();
}
