package com.ry.sqd.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 状态布局：内容 / 空 / 错误 / 无网络 / 加载中
 * Status: 0 content, 1 empty, 2 error, 3 no network, 4 loading.
 * The children declared in XML are the content; the other states are built here.
 */
public class LoadingLayout extends FrameLayout {

    private static final int SUCCESS = 0;
    private static final int EMPTY = 1;
    private static final int ERROR = 2;
    private static final int NO_NETWORK = 3;
    private static final int LOADING = 4;

    private int status = SUCCESS;

    private final LinearLayout stateView;
    private final ProgressBar progressBar;
    private final ImageView stateImage;
    private final TextView stateText;
    private final TextView retryText;

    private int emptyImage;
    private String emptyText = "Tidak ada data";
    private String errorText = "Gagal memuat";

    private OnRetryListener retryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setClickable(true);
        stateView.setBackgroundColor(Color.WHITE);
        progressBar = new ProgressBar(context);
        stateImage = new ImageView(context);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        retryText = new TextView(context);
        retryText.setText("Coba lagi");
        retryText.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        retryText.setPadding(padding, padding, padding, padding);
        retryText.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onRetry(v);
            }
        });
        stateView.addView(progressBar);
        stateView.addView(stateImage);
        stateView.addView(stateText);
        stateView.addView(retryText);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showStatus();
    }

    public void setStatus(int status) {
        this.status = status;
        showStatus();
    }

    public LoadingLayout setErrorText(String text) {
        errorText = text;
        return this;
    }

    public void setEmptyText(String text) {
        emptyText = text;
        showStatus();
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
        showStatus();
    }

    public void setBackgroundColorRes(int colorRes) {
        stateView.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    private void showStatus() {
        if (stateView.getParent() == null) {
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(status == SUCCESS ? View.VISIBLE : View.GONE);
            }
        }
        stateView.setVisibility(status == SUCCESS ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(status == LOADING ? View.VISIBLE : View.GONE);
        stateImage.setVisibility(status == EMPTY && emptyImage != 0 ? View.VISIBLE : View.GONE);
        if (emptyImage != 0) {
            stateImage.setImageResource(emptyImage);
        }
        retryText.setVisibility(status == EMPTY || status == ERROR || status == NO_NETWORK ? View.VISIBLE : View.GONE);
        switch (status) {
            case EMPTY:
                stateText.setText(emptyText);
                break;
            case ERROR:
                stateText.setText(errorText);
                break;
            case NO_NETWORK:
                stateText.setText("Internet tidak berfungsi");
                break;
            default:
                stateText.setText("");
                break;
        }
    }

    public interface OnRetryListener {
        void onRetry(View view);
    }
}
