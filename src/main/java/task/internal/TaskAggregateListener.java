package task.internal;

/**
 * 用于多个 task 聚合的监听器接口。它同时接收任务成功/失败/取消的回调。
 *
 * @param <T> 任务的结果类型
 */
interface TaskAggregateListener<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
