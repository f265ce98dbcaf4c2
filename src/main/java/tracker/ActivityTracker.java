package tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.ry.sqd.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 页面栈：由 Application.registerActivityLifecycleCallbacks 登记，记录存活的页面
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityTracker instance;

    private final LinkedList<Activity> activities = new LinkedList<>();

    private Activity resumedActivity;

    protected ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 当前（前台或最近打开的）页面
     */
    public synchronized Activity getCurrentActivity() {
        if (resumedActivity != null && !resumedActivity.isFinishing()) return resumedActivity;
        for (Iterator<Activity> it = activities.descendingIterator(); it.hasNext(); ) {
            Activity a = it.next();
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    public synchronized boolean isEmpty() {
        return activities.isEmpty();
    }

    public synchronized boolean contains(Class<?> cls) {
        for (Activity a : activities) {
            if (a.getClass().equals(cls)) return true;
        }
        return false;
    }

    /**
     * 关闭指定类的所有页面
     */
    public void finishActivity(Class<?> cls) {
        List<Activity> toFinish = new ArrayList<>();
        synchronized (this) {
            for (Activity a : activities) {
                if (a.getClass().equals(cls)) toFinish.add(a);
            }
        }
        for (Activity a : toFinish) {
            if (!a.isFinishing()) a.finish();
        }
    }

    /**
     * 关闭首页以外的所有页面（回到首页，首页接收随后的粘性事件）
     */
    public void finishAll() {
        finishAllExcept(MainActivity.class);
    }

    /**
     * 退出应用：关闭所有页面
     */
    public void exitApp(Context context) {
        finishAllExcept(null);
    }

    private void finishAllExcept(Class<?> kept) {
        List<Activity> toFinish;
        synchronized (this) {
            toFinish = new ArrayList<>(activities);
        }
        for (Activity a : toFinish) {
            if (!a.isFinishing() && a.getClass() != kept) a.finish();
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        if (resumedActivity == activity) resumedActivity = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (resumedActivity == activity) resumedActivity = null;
    }
}
