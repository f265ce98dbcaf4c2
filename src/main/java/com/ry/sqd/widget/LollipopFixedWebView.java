/*
 * A WebView that sorts each scroll change into reaching the bottom, reaching the top or in
 * between, and reports it to a single listener. Below API 23 it is built on a context from
 * createConfigurationContext with an empty Configuration, not on the caller's context.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    private ScrollChangeListener scrollChangeListener;

    public LollipopFixedWebView(Context context) {
        super(compatContext(context));
    }

    public static Context compatContext(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            Context configurationContext = context.createConfigurationContext(
                    new Configuration());
            return configurationContext;
        }
        return context;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener == null) return;
        // Content height times scale gives the content height in view pixels, and being within 10
        // px of height plus scrollY counts as bottom. For 1000 × 2 = 2000 against 800 + 1195 =
        // 1995 the gap is 5, so onScrollBottom runs. Bottom is tested first, so content that fits
        // the view at scrollY 0 reports bottom, not top.
        if (Math.abs((getContentHeight() * getScale())-(getHeight() + getScrollY()))<10) {
            //到达底部
            scrollChangeListener.onScrollBottom( l,  t,  oldl,  oldt);
        } else if (getScrollY()==0){
            scrollChangeListener.onScrollTop( l,  t,  oldl,  oldt);
        } else {
            scrollChangeListener.onScrolling( l,  t,  oldl,  oldt);
        }
    }


    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(compatContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(compatContext(context), attrs, defStyle);
    }

    public void setOnScrollChangeListener(ScrollChangeListener listener) {
        scrollChangeListener = listener;
    }


    //回调接口
    public interface ScrollChangeListener {
        void onScrollTop(int l, int t, int oldl, int oldt);
        void onScrollBottom(int l, int t, int oldl, int oldt);
        void onScrolling(int l, int t, int oldl, int oldt);
    }
}
