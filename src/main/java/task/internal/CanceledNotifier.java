/*
 * Forwards a finished task to an OnCanceledListener on the given executor, but only when task.n()
 * returns true. The listener is checked under the lock here and read again under the same lock by
 * CancelRunnable, which reaches the private fields through the static getters.
 */
package task.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class CanceledNotifier implements TaskCallback {
  public CanceledNotifier(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  static OnCanceledListener getListener(CanceledNotifier notifier) {
    return notifier.listener;
  }


  static Object getLock(CanceledNotifier notifier) {
    return notifier.lock;
  }

  @Override
  public final void onComplete(@NonNull Task task) {
    if (!task.n()) {
      // 如果任务未被取消，则直接返回，不需要进行通知操作
      return;
    }

    // The lock covers only the null check; execute runs outside it.
    synchronized (lock) {
      // 获取锁以确保线程安全
      if (listener == null) {
        // 如果监听器为空，则直接返回，不需要进行通知操作
        return;
      }
    }

    // 在执行器上执行取消通知的操作
    executor.execute(new CancelRunnable(this));
  }

  private final Object lock = new Object(); // 用于同步的锁
  private final Executor executor;          // 用于执行通知操作的执行器
  @Nullable
  private OnCanceledListener listener;      // 可为空的取消通知监听器
}
