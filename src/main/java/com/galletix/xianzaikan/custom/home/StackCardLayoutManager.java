/*
 * Keeps one float offset as the only scroll state and rebuilds every visible card from it in
 * layoutCards, on each layout, scroll and animation frame. Drags move the offset through scrollBy.
 * The idle state and the auto-cycle runnable call settleTo, whose animator moves the offset to a
 * whole card. The card size comes from measuring item 0, so nothing scrolls until a layout has set
 * cardWidth. Auto-cycling runs on a main-thread Handler while the manager is attached and is held
 * during a drag.
 */
package com.galletix.xianzaikan.custom.home;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out as a stack of cards: the current card in front, the next
 * {@link StackConfig#stackCount} - 1 cards behind it, each one {@link StackConfig#space} further
 * towards the stack's {@link StackDirection} and smaller by {@link StackConfig#stackScale}.
 * A horizontal drag pulls the front card away and brings the next one forward; on release the
 * stack settles on the nearest card. With {@link StackConfig#isCycle} the items repeat endlessly,
 * and with {@link StackConfig#isAutoCycle} the stack advances by itself every
 * {@link StackConfig#autoCycleTime} ms.
 */
public class StackCardLayoutManager extends RecyclerView.LayoutManager {

    public enum StackDirection {
        LEFT, RIGHT, UP, DOWN
    }

    public static class StackConfig {
        /**
         * Each step deeper applies the factor again: with 0.9, the card two steps back is scaled
         * to 0.81.
         */
        float stackScale = 0.9f;
        /**
         * Cards shown at once, counting the front card; setStackCount keeps it at least 1.
         */
        int stackCount = 3;
        /**
         * Card put in front at the first layout with a known size; scrollToPosition stores its
         * position here while the size is unknown.
         */
        int stackPosition = 0;
        /**
         * Pixels each deeper card is shifted; the whole stack takes (stackCount - 1) * space
         * beside the card.
         */
        int space = 0;
        /**
         * Multiplier on how far the outgoing front card moves; 1 moves it by a full card size.
         */
        float parallex = 1f;
        boolean isCycle = false;
        boolean isAutoCycle = false;
        int autoCycleTime = 3000;
        /**
         * When true, cards fill the parent minus the stack's extent; otherwise item 0's own layout
         * params decide the size.
         */
        boolean isAdjustSize = true;
        StackDirection direction = StackDirection.RIGHT;

        public void setStackScale(float stackScale) {
            this.stackScale = stackScale;
        }

        public void setStackCount(int stackCount) {
            this.stackCount = Math.max(1, stackCount);
        }

        public void setStackPosition(int stackPosition) {
            this.stackPosition = stackPosition;
        }

        public void setSpace(int space) {
            this.space = space;
        }

        public void setParallex(float parallex) {
            this.parallex = parallex;
        }

        public void setCycle(boolean cycle) {
            isCycle = cycle;
        }

        public void setAutoCycle(boolean autoCycle) {
            isAutoCycle = autoCycle;
        }

        public void setAutoCycleTime(int autoCycleTime) {
            this.autoCycleTime = autoCycleTime;
        }

        public void setAdjustSize(boolean adjustSize) {
            isAdjustSize = adjustSize;
        }

        public void setDirection(StackDirection direction) {
            this.direction = direction;
        }
    }

    private final StackConfig config;
    /** Scroll distance in px; one card width (height when vertical) is one position. */
    private float offset;
    private int cardWidth;
    private int cardHeight;
    private RecyclerView recyclerView;
    private ValueAnimator settleAnimator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Moves one card past the nearest whole position, then reschedules itself. Without cycling, it
     * stops at the last card because settleTo clamps. With one item, or before the first sizing,
     * it only reschedules.
     */
    private final Runnable autoCycle = new Runnable() {
        @Override
        public void run() {
            if (recyclerView != null && getItemCount() > 1 && cardWidth > 0) {
                settleTo(Math.round(offset / (horizontal() ? cardWidth : cardHeight)) + 1);
            }
            scheduleAutoCycle();
        }
    };

    public StackCardLayoutManager(StackConfig config) {
        this.config = config;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        scheduleAutoCycle();
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        handler.removeCallbacks(autoCycle);
        if (settleAnimator != null) settleAnimator.cancel();
        recyclerView = null;
    }

    private void scheduleAutoCycle() {
        // Removing the pending run first keeps at most one queued, so calls from attach, idle and
        // the runnable itself don't pile up.
        handler.removeCallbacks(autoCycle);
        if (config.isAutoCycle && recyclerView != null) {
            handler.postDelayed(autoCycle, config.autoCycleTime);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // An offset of -1 marks a start position still to be applied; it is set only before the
        // first size is known.
        if (cardWidth == 0 && config.stackPosition > 0) {
            // The starting card is applied once the card size is known.
            offset = -1;
        }
        layoutCards(recycler);
        // The first pass measured the card, and the second lays the cards out again at the start
        // card: stackPosition 2 with cardWidth 300 gives offset 600.
        if (offset < 0) {
            offset = config.stackPosition * (float) (horizontal() ? cardWidth : cardHeight);
            layoutCards(recycler);
        }
    }

    private boolean horizontal() {
        return config.direction == StackDirection.LEFT || config.direction == StackDirection.RIGHT;
    }

    private void layoutCards(RecyclerView.Recycler recycler) {
        // Every card is scrapped and added again on each pass, so no per-view positions need
        // tracking between passes.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) return;
        int parentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int parentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int stackExtent = (config.stackCount - 1) * config.space;

        // Measure one card to know the unit of scrolling.
        View probe = recycler.getViewForPosition(0);
        addView(probe);
        if (config.isAdjustSize) {
            // The stack's extent is taken off the axis the cards spread along, so the front card
            // plus the stack fits the parent.
            int w = horizontal() ? parentWidth - stackExtent : parentWidth;
            int h = horizontal() ? parentHeight : parentHeight - stackExtent;
            // A height that is zero or less is measured as unspecified, so the card keeps its own
            // height.
            probe.measure(View.MeasureSpec.makeMeasureSpec(Math.max(w, 0), View.MeasureSpec.EXACTLY),
                    h > 0 ? View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        } else {
            measureChildWithMargins(probe, 0, 0);
        }
        cardWidth = probe.getMeasuredWidth();
        cardHeight = probe.getMeasuredHeight();
        detachAndScrapView(probe, recycler);
        // A zero width stops with no cards added, and scrolling and settling stay off until a
        // later pass measures a width.
        if (cardWidth <= 0) return;

        float unit = horizontal() ? cardWidth : Math.max(cardHeight, 1);
        // first is the logical index of the front card and fraction is how far it has been pulled
        // away: offset 450 with unit 300 gives first 1 and fraction 0.5.
        int first = (int) Math.floor(offset / unit);
        float fraction = offset / unit - first;

        // Back cards first, so that the front card is drawn on top.
        for (int i = config.stackCount; i >= 0; i--) {
            int logical = first + i;
            int position;
            if (config.isCycle) {
                // The double modulo brings negative logical indices into range: logical -1 with 5
                // items gives 4.
                position = ((logical % count) + count) % count;
            } else {
                if (logical < 0 || logical >= count) continue;
                position = logical;
            }
            // Depth 0 is the front card, fractional depths fall between slots, and a negative
            // depth is the front card being pulled off.
            float depth = i - fraction;
            if (depth > config.stackCount - 1) continue;
            View child = recycler.getViewForPosition(position);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cardHeight, View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft();
            int top = getPaddingTop();
            if (config.direction == StackDirection.LEFT) left += stackExtent;
            if (config.direction == StackDirection.UP) top += stackExtent;
            // All cards share one base rectangle, placed on the side away from the stack's
            // direction. The stack effect comes only from the translation and scale below.
            layoutDecorated(child, left, top, left + cardWidth, top + cardHeight);

            float shift;
            float scale;
            float alpha = 1f;
            if (depth >= 0) {
                shift = depth * config.space;
                // Example: depth 1.5 with space 20 and scale 0.9 shifts the card 30 px and scales
                // it to about 0.854.
                scale = (float) Math.pow(config.stackScale, depth);
            } else {
                // The front card leaves by the full card size while the rest move forward.
                shift = depth * unit * config.parallex;
                scale = 1f;
                // Fades linearly while pulled: half a card away gives alpha 0.5.
                alpha = Math.max(0f, 1f + depth);
            }
            // Scaling around the edge on the stack side keeps that edge fixed, so each deeper
            // card's edge lands exactly shift px beyond the front card's.
            child.setPivotX(config.direction == StackDirection.LEFT ? 0 : cardWidth);
            child.setPivotY(cardHeight / 2f);
            if (!horizontal()) {
                child.setPivotX(cardWidth / 2f);
                child.setPivotY(config.direction == StackDirection.UP ? 0 : cardHeight);
            }
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(alpha);
            // Both translations are cleared because a view reused from scrap keeps its earlier
            // values.
            child.setTranslationX(0);
            child.setTranslationY(0);
            switch (config.direction) {
                case RIGHT:
                    child.setTranslationX(shift);
                    break;
                case LEFT:
                    child.setTranslationX(-shift);
                    break;
                case DOWN:
                    child.setTranslationY(shift);
                    break;
                case UP:
                    child.setTranslationY(-shift);
                    break;
            }
        }
        recycler.clear();
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontal();
    }

    @Override
    public boolean canScrollVertically() {
        return !horizontal();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // Before the first sizing nothing is consumed, so RecyclerView sees no scroll.
        if (getItemCount() == 0 || cardWidth == 0) return 0;
        float unit = horizontal() ? cardWidth : cardHeight;
        float target = offset + delta;
        if (!config.isCycle) {
            float max = (getItemCount() - 1) * unit;
            // Without cycling, the offset stays between the first and last card: 5 items of 300 px
            // cap it at 1200.
            target = Math.max(0, Math.min(target, max));
        }
        int consumed = (int) (target - offset);
        offset = target;
        layoutCards(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Before a size is known, the position is kept and applied later by onLayoutChildren's
        // second pass.
        if (cardWidth == 0) {
            config.stackPosition = position;
            return;
        }
        offset = position * (float) (horizontal() ? cardWidth : cardHeight);
        requestLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            // A drag takes over from any settle animation and holds the auto cycle until it ends.
            if (settleAnimator != null) settleAnimator.cancel();
            handler.removeCallbacks(autoCycle);
        } else if (state == RecyclerView.SCROLL_STATE_IDLE && cardWidth > 0) {
            float unit = horizontal() ? cardWidth : cardHeight;
            // Settles on the nearest card by rounding: with unit 300, offset 420 goes to card 1
            // and offset 460 to card 2.
            settleTo(Math.round(offset / unit));
            scheduleAutoCycle();
        }
    }

    /** Animates the stack until card {@code logical} is in front. */
    private void settleTo(int logical) {
        if (!config.isCycle) {
            // Clamped like scrollBy. With cycling, any logical index is allowed and layoutCards
            // wraps it.
            logical = Math.max(0, Math.min(logical, getItemCount() - 1));
        }
        float unit = horizontal() ? cardWidth : cardHeight;
        float target = logical * unit;
        // When already in place no animation starts, so auto cycle at the last card without
        // cycling does nothing.
        if (target == offset) return;
        if (settleAnimator != null) settleAnimator.cancel();
        settleAnimator = ValueAnimator.ofFloat(offset, target);
        settleAnimator.setDuration(300);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        // Each frame only moves the offset and requests a layout; onLayoutChildren rebuilds the
        // cards from it.
        settleAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            requestLayout();
        });
        settleAnimator.start();
    }

    /** The adapter position of the card in front. */
    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0 || cardWidth == 0) return 0;
        float unit = horizontal() ? cardWidth : cardHeight;
        int logical = Math.round(offset / unit);
        // Wraps the logical index the same way layoutCards does, so with cycling it is still an
        // adapter position.
        return ((logical % count) + count) % count;
    }
}
