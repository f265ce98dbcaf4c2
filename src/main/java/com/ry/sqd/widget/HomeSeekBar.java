/*
 * A SeekBar that keeps the thumb drawable it is given and reports each unclamped setProgress call
 * to its change listener with fromUser false. It also holds a handler that, on message 1, steps
 * the bar toward targetProgress 20 units at a time and re-posts itself every millisecond.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class HomeSeekBar extends SeekBar {
    Drawable thumb;
    private OnSeekBarChangeListener progressListener;
    private int animatedProgress = 1;
    private int targetProgress;
    private int step = 20;
    /**
     * Built with no Looper argument, so it runs on the thread that creates the view. On message 1,
     * with animatedProgress 1 and targetProgress 50, it shows 1, 21 and 41, then sets 61, because
     * the last step is applied without capping at the target.
     */
    private Handler animHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (animatedProgress < targetProgress) {
                        HomeSeekBar.this.setProgress(animatedProgress);
                        animatedProgress += step;
                        sendEmptyMessageDelayed(1, 1);
                    } else {
                        HomeSeekBar.this.setProgress(animatedProgress);
                    }
                    break;
                default:
                    HomeSeekBar.this.setProgress(animatedProgress);
                    break;
            }
        }
    };

    public HomeSeekBar(Context context) {
        super(context);
    }

    public Drawable getSeekBarThumb() {
        return thumb;
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        progressListener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);

        OnSeekBarChangeListener l = progressListener;
        // getProgress differs from the argument when SeekBar has clamped it to its range, and in
        // that case the listener is not told.
        if (progress == getProgress()) {
            if (null != l) {
                l.onProgressChanged(HomeSeekBar.this, getProgress(), false);
            }
        }
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumb = thumb;
    }

    public HomeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
