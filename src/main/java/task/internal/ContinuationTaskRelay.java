package task.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * 一个任务完成后运行 Continuation，Continuation 返回一个任务，
 * 并让这个返回的任务的结果向 completionSource 发出信号。
 *
 * @param <TResult> 前一个任务返回的结果类型。
 * @param <TContinuationResult> Continuation 返回的任务的结果类型。
 */
final class ContinuationTaskRelay<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>
                                                                     , OnFailureListener
                                                                     , OnCanceledListener
                                                                     , TaskCallback {

  /**
   * 构造函数
   *
   * @param executor         用于运行 Continuation 的执行器
   * @param continuation     要运行的延续
   * @param completionSource 用于通知任务的完成源
   */
  public ContinuationTaskRelay(@NonNull Executor executor, @NonNull Continuation continuation,
                               @NonNull TaskCompletionSource completionSource) {
    this.executor = executor;
    this.continuation = continuation;
    this.completionSource = completionSource;
  }

  /**
   * 获取延续对象
   *
   * @param relay ContinuationTaskRelay 对象
   * @return 延续对象
   */
  static Continuation getContinuation(ContinuationTaskRelay relay) {
    // These accessors exist for ContinuationTaskRunnable, which reads the private fields.
    return relay.continuation;
  }

  /**
   * 获取完成源对象
   *
   * @param relay ContinuationTaskRelay 对象
   * @return 完成源对象
   */
  static TaskCompletionSource getCompletionSource(ContinuationTaskRelay relay) {
    return relay.completionSource;
  }

  /**
   * 当返回的任务成功完成时，将结果传递到 completionSource。
   */
  @Override
  public final void onSuccess(TContinuationResult cresult) {
    // The returned task's result is passed on unchanged.
    completionSource.t(cresult);
  }

  /**
   * This is called for the first task. The runnable then registers this same object on the task
   * the continuation returns. From then on, onSuccess, onFailure and onCanceled relay that second
   * task, not the first.
   */
  @Override
  public final void onComplete(@NonNull Task task) {
    ContinuationTaskRunnable runnable = new ContinuationTaskRunnable(this, task);
    executor.execute(runnable); // 在指定的执行器中执行 ContinuationTaskRunnable
  }

  /**
   * 返回的任务被取消时，指示 completionSource 取消。
   */
  @Override
  public final void onCanceled() {
    completionSource.u(); // 通知任务已被取消
  }

  /**
   * 出现异常时，将异常传递到 completionSource。
   */
  @Override
  public final void onFailure(@NonNull Exception e) {
    // This is also called directly by ContinuationTaskRunnable when the continuation returns null.
    completionSource.s(e); // 将异常信息传递给任务结果
  }

  /**
   * The continuation runs on this executor. Listeners on the returned task use TaskExecutors.b
   * instead.
   */
  private final Executor executor;                 // 用于运行 Continuation 的执行器
  private final Continuation continuation;         // 要运行的延续
  private final TaskCompletionSource completionSource; // 用于通知任务的完成源
}
