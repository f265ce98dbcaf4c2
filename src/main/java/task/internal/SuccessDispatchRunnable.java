/*
 * Runs on the notifier's executor and, under its lock, passes task.l() to the listener's onSuccess
 * if the listener is not null.
 */
package task.internal;

final class SuccessDispatchRunnable implements Runnable {
  SuccessDispatchRunnable(SuccessListenerNotifier notifier, Task task) {
    this.owner = notifier;
    this.task = task;
  }

  @Override
  public final void run() {
    // 获取锁以确保同步
    synchronized (SuccessListenerNotifier.getLock(owner)) {
      // 如果成功监听器通知器的监听器不为空，则调用监听器的成功方法
      if (SuccessListenerNotifier.getListener(owner) != null) {
        // Unlike FailureRunnable, the value is passed on without a null check.
        SuccessListenerNotifier.getListener(owner).onSuccess(task.l());
      }
    }
  }

  final SuccessListenerNotifier owner;
  final Task task;
}
