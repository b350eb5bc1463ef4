/*
 * Stand-in for JMessage's task (no registry serves the SDK): a finished piece of work with its
 * result, from which a continuation runs at once.
 */
package cn.jpush.im.android.tasks;

public class Task<TResult> {
    private final TResult result;

    private Task(TResult result) {
        this.result = result;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }

    public TResult getResult() {
        return result;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation) throws Exception {
        return forResult(continuation.then(this));
    }
}
