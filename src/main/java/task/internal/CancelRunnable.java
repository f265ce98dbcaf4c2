/*
 * Runs on the notifier's executor and, holding the notifier's lock, calls its listener's
 * onCanceled unless the listener is null.
 */
package task.internal;

final class CancelRunnable implements Runnable {
  CancelRunnable(CanceledNotifier notifier) {
    this.owner = notifier;
  }

  @Override
  public final void run() {
    // 获取锁以确保同步
    synchronized (CanceledNotifier.getLock(owner)) {
      // 如果取消通知器的监听器不为空，则调用监听器的取消方法
      if (CanceledNotifier.getListener(owner) != null) {
        CanceledNotifier.getListener(owner).onCanceled();
      }
    }
  }

  final CanceledNotifier owner;
}
