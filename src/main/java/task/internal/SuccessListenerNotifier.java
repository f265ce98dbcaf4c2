/*
 * Forwards a finished task to an OnSuccessListener on the given executor, only when task.p()
 * returns true. The null check under the lock here is repeated by SuccessDispatchRunnable, which
 * reads the value with task.l() at run time.
 */
package task.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class SuccessListenerNotifier implements TaskCallback {
  public SuccessListenerNotifier(@NonNull Executor executor, @NonNull OnSuccessListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  static OnSuccessListener getListener(SuccessListenerNotifier notifier) {
    return notifier.listener;
  }

  static Object getLock(SuccessListenerNotifier notifier) {
    return notifier.lock;
  }

  @Override
  public final void onComplete(@NonNull Task task) {
    if (!task.p()) {
      // 如果任务未成功，则直接返回，不需要进行通知操作
      return;
    }

    // Only the null check is locked; the runnable is queued after the lock is released.
    synchronized (lock) {
      // 获取锁以确保线程安全
      if (listener == null) {
        // 如果监听器为空，则直接返回，不需要进行通知操作
        return;
      }
    }

    // 在执行器上执行成功通知的操作
    executor.execute(new SuccessDispatchRunnable(this, task));
  }

  private final Object lock = new Object(); // 用于同步的锁
  private final Executor executor;          // 用于执行通知操作的执行器
  @Nullable
  private OnSuccessListener listener;       // 可为空的成功监听器
}
