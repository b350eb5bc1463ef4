/*
 * Stand-in for the observer helper of the com.secoo common SDK, which no registry serves: an RxJava
 * Observer that hands each value to the given consumer and logs a failure.
 */
package com.secoo.commonsdk.ext;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ExcuteObserverExt<T> implements Observer<T> {

    private static final String TAG = "ExcuteObserverExt";
    private final Consumer<T> mOnNext;
    private Disposable mDisposable;

    public ExcuteObserverExt(Consumer<T> onNext) {
        mOnNext = onNext;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {
        try {
            mOnNext.accept(t);
        } catch (Exception e) {
            mDisposable.dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
