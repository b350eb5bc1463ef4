/*
 * Stand-in for JMessage's task continuation (no registry serves the SDK): the step run on a
 * finished task's result.
 */
package cn.jpush.im.android.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
