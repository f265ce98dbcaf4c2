/*
 * Runs on the notifier's executor and hands task.k() to the listener's onFailure while holding the
 * notifier's lock.
 */
package task.internal;

final class FailureRunnable implements Runnable {
  FailureRunnable(FailureNotifier notifier, Task task) {
    this.owner = notifier;
    this.task = task;
  }

  @Override
  public final void run() {
    // 获取锁以确保同步
    synchronized (FailureNotifier.getLock(owner)) {
      // 如果故障通知器的监听器不为空，则调用监听器的故障方法
      if (FailureNotifier.getListener(owner) != null) {
        // checkNotNull throws NullPointerException if k() returns null, before onFailure runs.
        FailureNotifier.getListener(owner).onFailure(com.google.android.gms.common.internal.Preconditions.checkNotNull(task.k()));
      }
    }
  }

  final FailureNotifier owner;
  final Task task;
}
