/*
 * Counts success, failure and cancel callbacks from a known number of tasks and settles one
 * TaskCompletionSource when the last expected callback arrives. All three callbacks update the
 * counters under one lock and then call checkCompletion, so counting and the final decision never
 * interleave.
 */
package task.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

/**
 * 实现了 TaskAggregateListener 接口，并在所有任务结束后通过 TaskCompletionSource 给出最终状态。
 *
 * @param <T> 任务的结果类型
 */
final class WhenAllListener<T> implements TaskAggregateListener<T> {
  private final int taskCount;
  private final TaskCompletionSource completionSource;
  private final Object lock = new Object();
  private int successCount;
  private int failureCount;
  private int cancelCount;
  /**
   * Holds only the latest failure; each onFailure overwrites it, and it becomes the cause of the
   * ExecutionException.
   */
  private Exception exception;
  private boolean cancelled;

  /**
   * 构造函数
   *
   * @param taskCount         监听的任务数量
   * @param completionSource  用于驱动最终任务状态的TaskCompletionSource
   */
  public WhenAllListener(int taskCount, TaskCompletionSource completionSource) {
    this.taskCount = taskCount;
    this.completionSource = completionSource;
  }

  /**
   * 检查所有任务是否完成，并根据结果更新 completionSource 的状态。
   */
  private final void checkCompletion() {
    // Failure wins over cancel, and cancel over success; for example taskCount 3 with one success,
    // one failure and one cancel gives s with an ExecutionException reading 1 out of 3 underlying
    // tasks failed. With taskCount 0 no callback arrives, so this never runs.
    if (successCount + failureCount + cancelCount == taskCount) {
      if (exception != null) {
        completionSource.s(new ExecutionException(failureCount + " out of " + taskCount + " underlying tasks failed", exception));
      } else if (cancelled) {
        completionSource.u();
      } else {
        completionSource.t(null);
      }
    }
  }

  /**
   * 当任务成功时调用，增加成功计数并检查是否所有任务都已完成。
   *
   * @param result 任务的结果
   */
  @Override
  public final void onSuccess(T result) {
    synchronized (lock) {
      ++successCount;
      checkCompletion();
    }
  }

  /**
   * 当任务被取消时调用，增加取消计数并检查是否所有任务都已完成。
   */
  @Override
  public final void onCanceled() {
    synchronized (lock) {
      ++cancelCount;
      cancelled = true;
      checkCompletion();
    }
  }

  /**
   * 当任务失败时调用，增加失败计数并检查是否所有任务都已完成。
   *
   * @param e 任务失败的异常
   */
  @Override
  public final void onFailure(@NonNull Exception e) {
    synchronized (lock) {
      ++failureCount;
      exception = e;
      checkCompletion();
    }
  }
}
