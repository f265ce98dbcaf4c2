/*
 * Forwards every finished task to a CompletionListener on the given executor, whatever p() or n()
 * return; the only condition is a non-null listener, checked under the lock here and again by
 * SuccessRunnable.
 */
package task.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class SuccessNotifier implements TaskCallback {
  public SuccessNotifier(@NonNull Executor executor, @NonNull CompletionListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  static CompletionListener getListener(SuccessNotifier notifier) {
    return notifier.listener;
  }


  static Object getLock(SuccessNotifier notifier) {
    return notifier.lock;
  }

  @Override
  public final void onComplete(@NonNull Task task) {
    // Unlike the other notifiers, no task state is tested before this check.
    synchronized (lock) {
      // 获取锁以确保线程安全
      if (listener == null) {
        // 如果监听器为空，则直接返回，不需要进行通知操作
        return;
      }
    }

    // 在执行器上执行完成通知的操作
    executor.execute(new SuccessRunnable(this, task));
  }

  private final Object lock = new Object(); // 用于同步的锁
  private final Executor executor;          // 用于执行通知操作的执行器
  @Nullable
  private CompletionListener listener;      // 可为空的完成通知监听器
}
