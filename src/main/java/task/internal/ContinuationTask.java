/*
 * Runs a continuation for a finished task and reports the outcome to the completer's
 * TaskCompletionSource: u when task.n() returns true, s with an exception when a throws, and t
 * with the returned value otherwise.
 */
package task.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;

final class ContinuationTask implements Runnable {
  ContinuationTask(ContinuationCompleter completer, Task task) {
    this.owner = completer;
    this.task = task;
  }

  @Override
  public final void run() {
    if (task.n()) {
      // 如果任务已被取消，则将完成状态信号标记为取消
      ContinuationCompleter.getCompletionSource(owner).u();
      return;
    }

    Object cresult;
    try {
      // 调用 Continuation 的 a 方法，处理任务
      cresult = ContinuationCompleter.getContinuation(owner).a(task);
    } catch (RuntimeExecutionException ex) {
      // 如果发生运行时异常，特别处理 Java 异常原因
      if (ex.getCause() instanceof Exception) {
        // A RuntimeExecutionException is unwrapped so s gets its cause; when the cause is null or
        // not an Exception, the wrapper itself is passed.
        ContinuationCompleter.getCompletionSource(owner).s((Exception) ex.getCause());
      } else {
        ContinuationCompleter.getCompletionSource(owner).s(ex);
      }
      return;
    } catch (Exception ex) {
      // 捕获其他异常，并通过完成源发出异常信号
      ContinuationCompleter.getCompletionSource(owner).s(ex);
      return;
    }

    // Continuation 成功完成，设置新的结果
    ContinuationCompleter.getCompletionSource(owner).t(cresult);
  }

  final ContinuationCompleter owner;
  final Task task;
}
