/*
 * A subclass supplies getLayoutId and init, and may override processArguments and the three
 * life-cycle hooks; the base keeps the context, the parent and the inflated view. The constructor
 * calls processArguments, getLayoutId and init, so these run before the subclass's own field
 * initialisers and constructor body. They must not rely on subclass fields set there.
 */
package com.galletix.xianzaikan.live.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A part of a screen: its layout is inflated for a parent (the arguments are taken first), then
 * init() runs. Subscribed to its activity's life cycle it follows onResume/onPause and is
 * released when the activity ends.
 */
public abstract class AbsViewHolder {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public AbsViewHolder(Context context, ViewGroup parentView) {
        // The cast passes a null array rather than an array holding null, so processArguments is
        // skipped.
        this(context, parentView, (Object[]) null);
    }

    public AbsViewHolder(Context context, ViewGroup parentView, Object... args) {
        mContext = context;
        mParentView = parentView;
        if (args != null) {
            processArguments(args);
        }
        // Inflated with attachToRoot false, so the parent's layout params apply but the view joins
        // the parent only through addToParent.
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    protected void processArguments(Object... args) {
    }

    protected abstract int getLayoutId();

    public abstract void init();

    public View getContentView() {
        return mContentView;
    }

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void addToParent() {
        // Does nothing without a parent or when the view already has one, so repeated calls don't
        // throw.
        if (mParentView != null && mContentView.getParent() == null) {
            mParentView.addView(mContentView);
        }
    }

    public void removeFromParent() {
        // Uses the view's actual parent, which may differ from mParentView.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
    }

    public void subscribeActivityLifeCycle() {
        // A context that isn't a LifecycleOwner gets no hooks. Each call adds another observer, so
        // call it once.
        if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    onResume();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    onPause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    release();
                }
            });
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
    }
}
