package task.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * 前驱任务完成后运行 Continuation，并将其结果写入完成源。
 */
final class ContinuationCompleter implements TaskCallback {

  /**
   * 构造函数
   *
   * @param executor         用于运行 Continuation 的执行器
   * @param continuation     要运行的延续
   * @param completionSource 用于通知结果的完成源
   */
  public ContinuationCompleter(@NonNull Executor executor, @NonNull Continuation continuation,
                               @NonNull TaskCompletionSource completionSource) {
    // The executor decides the thread the continuation runs on. onComplete only queues work, so
    // with a direct executor the continuation runs on the completing thread.
    this.executor = executor;
    this.continuation = continuation;
    this.completionSource = completionSource;
  }

  /**
   * 获取 Continuation 对象
   *
   * @param completer ContinuationCompleter 实例
   * @return Continuation 对象
   */
  static Continuation getContinuation(ContinuationCompleter completer) {
    // Static accessors let ContinuationTask in the same package reach these private fields.
    return completer.continuation;
  }

  /**
   * 获取 TaskCompletionSource 对象
   *
   * @param completer ContinuationCompleter 实例
   * @return TaskCompletionSource 对象
   */
  static TaskCompletionSource getCompletionSource(ContinuationCompleter completer) {
    return completer.completionSource;
  }

  /**
   * 任务完成时的回调方法，创建一个 ContinuationTask 并在 Executor 上执行。
   *
   * @param task 任务对象
   */
  @Override
  public final void onComplete(@NonNull Task task) {
    // 创建一个 ContinuationTask 用于处理任务
    ContinuationTask ct = new ContinuationTask(this, task);
    // 在执行器上执行 ContinuationTask
    executor.execute(ct);
  }

  private final Executor executor;               // 用于运行 Continuation 的执行器
  private final Continuation continuation;       // 要运行的延续
  /**
   * Each run of ContinuationTask calls exactly one of s, t or u on this source.
   */
  private final TaskCompletionSource completionSource;  // 用于通知结果的完成源
}
