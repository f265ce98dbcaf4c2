/*
 * Shows the user's borrowing records as a paged list with pull-to-refresh and load-more, fetching
 * pages of 10 from the presenter. pageIndex and isRefreshing are shared between the gesture
 * callbacks and onRecordsLoaded. A refresh resets to page 1 and makes the next result replace the
 * list; a load-more advances the page and makes the result append. The first page is requested in
 * onPresenterReady. An empty view appears when a refresh returns nothing or when a failed load
 * leaves the adapter empty.
 */
package com.ry.sqd.ui.my.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.ui.my.bean.TransactionRecordListBean;
import com.ry.sqd.widget.refresh.base.SwipeToLoadLayout;
import com.stanfordtek.pinjamduit.R;

import account.TransactionRecordPresenter;

import adapter.TransactionRecordAdapter;

import app.binding.TransactionRecordBinding;

import refresh.LoadMoreCallback;
import refresh.RefreshCallback;

import views.TransactionRecordView;

import java.util.List;

/**
 * 借款记录
 */
public class TransactionRecordActivity extends BaseBindingActivity<TransactionRecordPresenter, TransactionRecordBinding> implements TransactionRecordView, RefreshCallback, LoadMoreCallback {
    /**
     * Holds only the most recent page; onLoadMore treats null as no successful load yet.
     */
    private List<TransactionRecordListBean> recordList;
    private TransactionRecordAdapter recordAdapter;
    /**
     * 1-based page number, sent to the presenter as a string.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * True means the next result replaces the adapter content. It starts true so the initial load
     * clears before adding.
     */
    private boolean isRefreshing = true;

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        initRecordList();
    }

    private void initRecordList() {
        windowHelper.setTitle(R.string.borrowing_record);
        binding.pullLayout.swipeLayout.setOnRefreshListener(this);
        binding.pullLayout.swipeLayout.setOnLoadMoreListener(this);
        binding.pullLayout.swipeTarget.setLayoutManager(new LinearLayoutManager(activityContext));
        recordAdapter = new TransactionRecordAdapter();
        binding.pullLayout.swipeTarget.setAdapter(recordAdapter);
    }

    @Override
    public void onFailure(String s, String apiCode) {
        Toast.makeText(activityContext, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequireLogin(String message) {

    }

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        presenter.loadRecords(pageIndex + "", pageSize + "");
    }

    @Override
    public TransactionRecordBinding inflateBinding(LayoutInflater inflater) {
        return TransactionRecordBinding.inflate(inflater);
    }

    /**
     * Ends whichever indicator is running, with refresh checked first; a null layout is ignored.
     */
    protected void stopLoadingAnim(SwipeToLoadLayout swipeLayout) {
        if (swipeLayout != null) {
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            } else if (swipeLayout.isLoadingMore()) {
                swipeLayout.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Paging is allowed only after a page has arrived; otherwise the load-more spinner is just
        // closed.
        if (recordList != null) {
            pageIndex++;
            isRefreshing = false;
            presenter.loadRecords("" + pageIndex, "" + pageSize);
            // The spinner stops right after the request is issued rather than when the page
            // arrives, because a successful append in onRecordsLoaded never stops it.
            stopLoadingAnim(binding.pullLayout.swipeLayout);
        } else {
            binding.pullLayout.swipeLayout.setLoadingMore(false);
            stopLoadingAnim(binding.pullLayout.swipeLayout);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 and flagging a refresh makes the next result replace the list
        // instead of appending to it.
        pageIndex = 1;
        isRefreshing = true;
        presenter.loadRecords("" + pageIndex, "" + pageSize);
    }

    @Override
    public void onRecordsLoaded(List<TransactionRecordListBean> recordListJson, String errorMessage) {
        if (recordListJson != null) {
            // A refresh clears the old rows first so page 1 replaces them; an append skips this
            // block and adds to what is already shown.
            if (isRefreshing) {
                recordAdapter.clearData();
                stopLoadingAnim(binding.pullLayout.swipeLayout);
                // An empty first page shows the no-record layout, sized to fill the list, on a
                // white background.
                if (recordListJson.size() == 0) {
                    if (recordAdapter.getDataCount() == 0) {
                        binding.pullLayout.swipeLayout.setBackgroundResource(com.megvii.lv5.sdk.R.color.white);
                        View view = LayoutInflater.from(activityContext).inflate(R.layout.layout_pop_norecord_style, null);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        recordAdapter.setEmptyView(view);
                    }
                } else {
                    if (recordListJson.size() > 0) {
                        recordAdapter.removeEmptyView();
                    }
                }
            }
            // Runs for refresh and append alike, so after the clear above the adapter holds only
            // page 1.
            recordList = recordListJson;
            recordAdapter.addData(recordList);
        } else {
            // A null list counts as a failed load.
            stopLoadingAnim(binding.pullLayout.swipeLayout);
            if (isRefreshing) {
                recordAdapter.clearData();
            } else if (pageIndex > 1) {
                pageIndex--;
            }
            // Shown only when the failure leaves nothing to display; a failed append keeps the
            // rows already loaded.
            if (recordAdapter.getDataCount() == 0) {
                binding.pullLayout.swipeLayout.setBackgroundResource(com.megvii.lv5.sdk.R.color.white);
                View view = LayoutInflater.from(activityContext).inflate(R.layout.layout_pop_norecord_style, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                recordAdapter.setEmptyView(view);
            }
        }
    }
}
