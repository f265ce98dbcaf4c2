/*
 * Forwards a finished task to an OnFailureListener on the given executor when both task.p() and
 * task.n() return false; FailureRunnable then reads the listener again under the same lock before
 * calling it.
 */
package task.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class FailureNotifier implements TaskCallback {
  public FailureNotifier(@NonNull Executor executor, @NonNull OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  static OnFailureListener getListener(FailureNotifier notifier) {
    return notifier.listener;
  }


  static Object getLock(FailureNotifier notifier) {
    return notifier.lock;
  }

  @Override
  public final void onComplete(@NonNull Task task) {
    // A task for which either p() or n() returns true is ignored here without touching the lock.
    if (!task.p() && !task.n()) {
      // 获取锁以确保线程安全
      synchronized (lock) {
        // 如果监听器为空，则直接返回，不需要进行通知操作
        if (listener == null) {
          return;
        }
      }

      // 在执行器上执行故障通知的操作
      executor.execute(new FailureRunnable(this, task));
    }
  }

  private final Object lock = new Object(); // 用于同步的锁
  private final Executor executor;          // 用于执行通知操作的执行器
  @Nullable
  private OnFailureListener listener;       // 可为空的故障通知监听器
}
