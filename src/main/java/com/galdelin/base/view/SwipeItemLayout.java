/*
 * Row ViewGroup that shows one main child and places its menu children past its right edge. The
 * row opens by scrolling its own content left, with scrollX going from 0 to menuWidth. onMeasure
 * sorts the children and sums menuWidth, onLayout places them, and moveTo clamps every scroll to
 * that range. The nested OnSwipeItemTouchListener, added to a RecyclerView, drives the rows. It
 * picks the row under the down event, decides from the movement whether the gesture is a
 * horizontal swipe and drags the row while it is. On release it opens or closes the row by fling
 * velocity or by whether the row is past half open.
 */
package com.galdelin.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List row whose main view can be swiped left to reveal the menu views laid out to its right.
 * Children say their part with app:layout_itemType: main (0) or menu (1); without it the first
 * child is the main view and the rest are menus. The swiping is done by the RecyclerView's
 * OnSwipeItemTouchListener.
 */
public class SwipeItemLayout extends ViewGroup {

    public static final int ITEM_TYPE_MAIN = 0;
    public static final int ITEM_TYPE_MENU = 1;

    /**
     * Length in ms of each animated open or close.
     */
    private static final int ANIMATION_DURATION = 200;

    /**
     * False stops new swipes on this row (a row already open still closes).
     */
    public boolean enable = true;

    /**
     * Recomputed by resolveChildren on every measure; menuWidth is recomputed there as well and is
     * the largest scrollX that moveTo allows.
     */
    private View mainView;
    private final List<View> menuViews = new ArrayList<>();
    private int menuWidth;
    /**
     * The running open/close animation, kept so that a new move or a drag can cancel it.
     */
    private ValueAnimator animator;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The first pass takes the first child marked main. With none marked, the second pass makes
     * the first child main. Every other visible child becomes a menu, including children with no
     * itemType. Example: children A (none), B (main) and C (menu) give main B and menus A and C.
     */
    private void resolveChildren() {
        mainView = null;
        menuViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).itemType == ITEM_TYPE_MAIN) {
                mainView = child;
                break;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mainView == null) {
                mainView = child;
            } else if (child != mainView && child.getVisibility() != GONE) {
                menuViews.add(child);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resolveChildren();
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int width = paddingH;
        int height = paddingV;
        if (mainView != null) {
            // Only the main view sets the row's size; menus are measured afterwards against the
            // resolved height.
            measureChildWithMargins(mainView, widthMeasureSpec, paddingH, heightMeasureSpec, paddingV);
            LayoutParams lp = (LayoutParams) mainView.getLayoutParams();
            width += mainView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += mainView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);

        // Menus take the row's height and their own width (MATCH_PARENT counts as wrap).
        menuWidth = 0;
        for (View menu : menuViews) {
            LayoutParams lp = (LayoutParams) menu.getLayoutParams();
            // A fixed width is used as given; WRAP_CONTENT and MATCH_PARENT are measured
            // unspecified, so the menu takes the width its content wants.
            int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Clamped at 0, so margins taller than the row never give a negative spec.
            int menuHeight = Math.max(0, height - paddingV - lp.topMargin - lp.bottomMargin);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(menuHeight, MeasureSpec.EXACTLY));
            // Margins are included, so scrolling by menuWidth brings the last menu's right margin
            // exactly to the row's right edge.
            menuWidth += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        if (mainView != null) {
            LayoutParams lp = (LayoutParams) mainView.getLayoutParams();
            int left = x + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            mainView.layout(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
        // Menus start at the right edge of the row, out of sight until swiped in.
        x = getWidth();
        for (View menu : menuViews) {
            LayoutParams lp = (LayoutParams) menu.getLayoutParams();
            x += lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            menu.layout(x, top, x + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
            x += menu.getMeasuredWidth() + lp.rightMargin;
        }
        // After a relayout that shrank the menus, an open row is pulled back so no empty space
        // shows past the last menu.
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    boolean isOpen() {
        // A partly swiped row counts as open, as well as a fully open one.
        return getScrollX() > 0;
    }

    private void moveTo(int offset) {
        // Clamps into 0..menuWidth, so a drag past either end stops at closed or at fully open.
        scrollTo(Math.max(0, Math.min(menuWidth, offset)), 0);
    }

    void smoothOpen() {
        smoothMoveTo(menuWidth);
    }

    void smoothClose() {
        smoothMoveTo(0);
    }

    private void smoothMoveTo(int offset) {
        // Cancels first so two animators never fight over scrollX; on the early return the row is
        // already at the target and no animation runs.
        cancelAnimation();
        if (getScrollX() == offset) {
            return;
        }
        animator = ValueAnimator.ofInt(getScrollX(), offset);
        animator.setDuration(ANIMATION_DURATION);
        // Each frame goes through moveTo, so the clamp also applies if menuWidth changes during
        // the animation.
        animator.addUpdateListener(animation -> moveTo((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        cancelAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // These overrides give every child this class's LayoutParams, which onMeasure and onLayout
        // cast to without checking.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are kept when converting from other margin params; itemType stays -1.
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {

        /**
         * ITEM_TYPE_MAIN, ITEM_TYPE_MENU, or -1 when the attribute is absent.
         */
        public int itemType = -1;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.SwipeItemLayout_Layout);
            // -1 leaves the child to the first-child rule in resolveChildren.
            itemType = a.getInt(R.styleable.SwipeItemLayout_Layout_layout_itemType, -1);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Add to a RecyclerView whose rows are (or contain) SwipeItemLayouts. A horizontal drag
     * opens or closes the row under the finger; a touch anywhere while another row is open
     * closes that row and is used up; a tap on the visible part of an open row closes it; a tap
     * on a menu goes to the menu and then closes the row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private final int minFlingVelocity;

        /**
         * The row found under the last down event; it is set even when the gesture never swipes
         * it.
         */
        private SwipeItemLayout captured;
        private float downX;
        private float downY;
        private float lastX;
        /**
         * Set once a move passes the touch slop horizontally; from then on interception returns
         * true and the RecyclerView sends the rest of the gesture to onTouchEvent.
         */
        private boolean swiping;
        /**
         * The gesture is used up (it closed a row) and goes no further.
         */
        private boolean consumed;
        private VelocityTracker velocityTracker;

        public OnSwipeItemTouchListener(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Clears the flags and any tracker left from a gesture whose UP or CANCEL
                    // never reached this listener.
                    reset();
                    downX = lastX = x;
                    downY = y;
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(e);
                    // findChildViewUnder returns the RecyclerView's direct child; the swipe row
                    // may sit inside it.
                    View row = rv.findChildViewUnder(x, y);
                    captured = row == null ? null : findSwipeItem(row);
                    SwipeItemLayout open = findOpenItem(rv);
                    // Returning true claims the whole gesture, so the down neither scrolls the
                    // list nor clicks. The consumed flag makes onTouchEvent ignore the gesture
                    // until it ends.
                    if (open != null && open != captured) {
                        open.smoothClose();
                        consumed = true;
                        return true;
                    }
                    if (captured != null && captured.isOpen()
                            && x < leftInParent(captured, rv) + captured.getWidth() - captured.getScrollX()) {
                        captured.smoothClose();
                        consumed = true;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(e);
                    }
                    if (captured != null && captured.enable && !swiping) {
                        float dx = x - downX;
                        float dy = y - downY;
                        // Only horizontal movement counts: dx must exceed the slop and be larger
                        // than dy. Example: with a slop of 8, dx 20 and dy 5 start a swipe, while
                        // dx 20 and dy 30 do not yet.
                        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                            swiping = true;
                            // lastX restarts where the swipe began, so the slop distance is not
                            // applied to the row as a jump.
                            lastX = x;
                            captured.cancelAnimation();
                            ViewParent parent = rv.getParent();
                            if (parent != null) {
                                // Tells the RecyclerView's parents not to take the gesture for
                                // their own scrolling.
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                    return swiping;
                case MotionEvent.ACTION_UP:
                    // A click on a menu view: it gets the click, then the row closes.
                    if (captured != null && captured.isOpen() && !swiping) {
                        captured.smoothClose();
                    }
                    reset();
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    reset();
                    return false;
                default:
                    return swiping;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Events of a gesture that closed a row are dropped, and the flag is cleared only when
            // that gesture ends.
            if (consumed) {
                int action = e.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    reset();
                }
                return;
            }
            if (!swiping || captured == null) {
                return;
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(e);
            }
            float x = e.getX();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left (x decreasing) raises scrollX and opens the row; moveTo
                    // clamps the result.
                    captured.moveTo(captured.getScrollX() + Math.round(lastX - x));
                    lastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float velocity = 0;
                    if (velocityTracker != null) {
                        // Velocity in pixels per second, comparable with the scaled minimum fling
                        // velocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        velocity = velocityTracker.getXVelocity();
                    }
                    // A negative x velocity is a fling to the left and opens the row; a slow
                    // release is decided by the half-way rule. Example: with menuWidth 120,
                    // scrollX 60 opens and 59 closes.
                    if (velocity < -minFlingVelocity) {
                        captured.smoothOpen();
                    } else if (velocity > minFlingVelocity) {
                        captured.smoothClose();
                    } else if (captured.getScrollX() * 2 >= captured.menuWidth) {
                        captured.smoothOpen();
                    } else {
                        captured.smoothClose();
                    }
                    reset();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * captured is not cleared here; the next down sets it again.
         */
        private void reset() {
            swiping = false;
            consumed = false;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        /**
         * Depth first, first match wins, so in a row holding two SwipeItemLayouts only the first
         * can be swiped.
         */
        private static SwipeItemLayout findSwipeItem(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * Checks only the RecyclerView's current children and returns the first open row, partly
         * open ones included.
         */
        private static SwipeItemLayout findOpenItem(RecyclerView rv) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                SwipeItemLayout item = findSwipeItem(rv.getChildAt(i));
                if (item != null && item.isOpen()) {
                    return item;
                }
            }
            return null;
        }

        /**
         * Left edge of the view in the RecyclerView's coordinates, ignoring the view's own scroll.
         */
        private static float leftInParent(View view, RecyclerView rv) {
            // Walks up to the RecyclerView, adding each ancestor's left and translation and
            // subtracting its scroll; the RecyclerView's own offset is not added.
            float left = view.getLeft() + view.getTranslationX();
            ViewParent parent = view.getParent();
            while (parent instanceof View && parent != rv) {
                View p = (View) parent;
                left += p.getLeft() + p.getTranslationX() - p.getScrollX();
                parent = p.getParent();
            }
            return left;
        }
    }
}
