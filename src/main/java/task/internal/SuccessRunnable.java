/*
 * Runs on the notifier's executor and, under its lock, passes the task itself rather than a result
 * to the listener's onComplete.
 */
package task.internal;

final class SuccessRunnable implements Runnable {
  SuccessRunnable(SuccessNotifier notifier, Task task) {
    this.owner = notifier;
    this.task = task;
  }

  @Override
  public final void run() {
    // 获取锁以确保同步
    synchronized (SuccessNotifier.getLock(owner)) {
      // 如果通知器的监听器不为空，则调用监听器的完成方法
      if (SuccessNotifier.getListener(owner) != null) {
        SuccessNotifier.getListener(owner).onComplete(task);
      }
    }
  }

  final SuccessNotifier owner;
  final Task task;
}
