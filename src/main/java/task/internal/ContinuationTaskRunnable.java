/*
 * Unlike ContinuationTask, it calls the continuation whatever the outcome of task, and a failure
 * of the continuation itself goes to s on the completion source, with a RuntimeExecutionException
 * unwrapped to its Exception cause.
 */
package task.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;

/**
 * 运行返回任务的 Continuation，并把 owner 注册为所返回任务的监听器。
 */
final class ContinuationTaskRunnable implements Runnable {
  ContinuationTaskRunnable(ContinuationTaskRelay relay, Task task) {
    this.owner = relay; // 将 ContinuationTaskRelay 设置为成员变量
    this.task = task; // 将 Task 对象设置为成员变量
  }

  @Override
  public final void run() {
    Task continuationTask = null;

    try {
      // 调用用户代码生成一个任务
      continuationTask = (Task) ContinuationTaskRelay.getContinuation(owner).a(task);
    } catch (RuntimeExecutionException ex) {
      // 捕获并处理可能的运行时异常
      if (ex.getCause() instanceof Exception) {
        ContinuationTaskRelay.getCompletionSource(owner).s((Exception) ex.getCause());
      } else {
        ContinuationTaskRelay.getCompletionSource(owner).s(ex);
      }
      return;
    } catch (Exception ex) {
      // 捕获并发出异常信号
      ContinuationTaskRelay.getCompletionSource(owner).s(ex);
      return;
    }

    if (continuationTask == null) {
      // 如果返回值为 null，则发出异常信号
      owner.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }

    continuationTask.f(TaskExecutors.b, owner); // 添加成功的监听器
    continuationTask.d(TaskExecutors.b, owner); // 添加失败的监听器
    continuationTask.a(TaskExecutors.b, owner); // 添加取消的监听器
  }

  final ContinuationTaskRelay owner; // ContinuationTaskRelay 对象
  final Task task; // Task 对象
}
