package com.cynorel.kotlin.frame.abs.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter;

/**
 * 列表行基类：the row shows the layout getLayoutId() names; init() finds its views, bindView()
 * fills them for one item.
 * <p>
 * The layout can only be known once the holder exists, so the row's itemView is a frame that
 * holds the inflated layout as its only child and takes that layout's size.
 */
public abstract class ItemHolder<T> extends RecyclerView.ViewHolder {

    private final Context mHolderContext;
    private AbsAdapter<T> adapter;
    private ViewGroup parent;

    public ItemHolder(Context context) {
        super(new RowFrame(context));
        mHolderContext = context;
    }

    public abstract int getLayoutId();

    public abstract void bindView(T data, int position);

    /** Puts the layout into the row; an override finds its views after calling this. */
    public void init() {
        RowFrame frame = (RowFrame) itemView;
        if (frame.getChildCount() > 0) {
            return;
        }
        View content = LayoutInflater.from(mHolderContext).inflate(getLayoutId(), parent, false);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        frame.addView(content);
        frame.setLayoutParams(new RecyclerView.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The adapter that made this row. */
    public AbsAdapter<T> getAdapter() {
        return adapter;
    }

    public void attach(AbsAdapter<T> adapter, ViewGroup parent) {
        this.adapter = adapter;
        this.parent = parent;
    }

    /** A frame for one child laid out with its margins, whatever kind of margin params it carries. */
    static final class RowFrame extends ViewGroup {

        RowFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            if (child == null || child.getVisibility() == GONE) {
                setMeasuredDimension(resolveSize(getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                        resolveSize(getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
                return;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight();
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            if (child == null || child.getVisibility() == GONE) {
                return;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }

        @Override
        protected boolean checkLayoutParams(LayoutParams p) {
            return p instanceof MarginLayoutParams;
        }

        @Override
        protected LayoutParams generateLayoutParams(LayoutParams p) {
            return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        public LayoutParams generateLayoutParams(AttributeSet attrs) {
            return new MarginLayoutParams(getContext(), attrs);
        }
    }
}
