/*
 * Flow layout that places tag views left to right and wraps to a new row when the next child would
 * pass the available width. A TagAdapter supplies the child views: setAdapter registers
 * dataObserver, and each onChanged replaces all children with the adapter's current views.
 * onMeasure counts the rows and stores the width in lineWidth, and onLayout then uses that same
 * width to decide where each row breaks. All children are expected to share the first child's
 * height and left margin, because both passes take those values from child 0.
 */
package com.elbebex.password.category.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import tag.TagAdapter;

public class GridTagView extends ViewGroup {
    public TagAdapter adapter;
    /**
     * Recomputed from 1 on every onMeasure; used only to derive the measured height.
     */
    public int rowCount = 1;
    /**
     * Written by onMeasure and read by onLayout, so layout breaks rows against the width from the
     * latest measure pass; before any measure it is 0.
     */
    public int lineWidth = 0;
    public DataObserver dataObserver = new DataObserver();

    public GridTagView(Context context) {
        this(context, null);
    }

    public GridTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new GridTagView.LayoutParams(getContext(), attrs);
    }

    /**
     * 获取child的 {@link GridTagView.LayoutParams}，不是该类型时重新生成
     */
    public final GridTagView.LayoutParams getLayoutParamsOf(View child) {
        // A child without this class's params gets a newly made copy that is not set on the child,
        // so edits to that copy do not stick.
        if (child.getLayoutParams() instanceof GridTagView.LayoutParams) {
            return (GridTagView.LayoutParams) child.getLayoutParams();
        } else {
            return (GridTagView.LayoutParams) generateLayoutParams(child.getLayoutParams());
        }
    }

    public class DataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Rebuilds from scratch: every child is removed and the adapter's list is re-added in
            // order, so the adapter must return the views it wants shown, including ones already
            // displayed.
            removeAllViews();
            List<View> views = adapter.getViews();
            for (int i = 0; i < views.size(); i++) {
                addView(views.get(i));
            }
        }

        @Override
        public void onInvalidated() {
            Log.d("Mrz", "fd");
        }
    }

    /**
     * 获取某个view的高度,包含margins
     */
    public final int getChildHeight(View view) {
        MarginLayoutParams mp = getLayoutParamsOf(view);
        return view.getMeasuredHeight() + mp.topMargin + mp.bottomMargin;
    }

    /**
     * 获取某个view的宽度,包含margins
     */
    public final int getChildWidth(View view) {
        MarginLayoutParams mp = getLayoutParamsOf(view);
        return view.getMeasuredWidth() + mp.leftMargin + mp.rightMargin;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        int childCount = getChildCount();
        // The first child's margins set the start of every row, including rows that begin with
        // other children.
        MarginLayoutParams mp = getLayoutParamsOf(getChildAt(0));
        int childleft = mp.leftMargin + getPaddingLeft();
        int childtop = mp.topMargin + getPaddingTop();
        //每次排列之前定义默认的左边距[childleft];

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            /**
             * 确定高度和宽度；
             */
            if (getChildWidth(child) + childleft > lineWidth) {
                childleft = mp.leftMargin + getPaddingLeft();
                //如果该子控剪的宽度会超出父控件的宽度,那么将childleft设置为默认的左边距;
                childtop += getChildHeight(child); //换下一行
            }
            //开始布局
            child.layout(childleft, childtop, childleft + child.getMeasuredWidth(), child.getMeasuredHeight() + childtop);
            //布局结束之后,将childleft往右移;
            childleft += getChildWidth(child);
        }
    }

    /**
     * 只需确定宽度；高度为行数乘以第一个子控件的高度，没有子控件时使用父控件给出的高度
     *
     * @param widthMeasureSpec  父控件的宽度的规定
     * @param heightMeasureSpec 父控件的高度的规定
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //整体布局所允许的宽高
        int sizeheight = 0;
        int sizewidth = 0;

        rowCount = 1;
        //宽度和高度初始设置为父辈设置的宽度和高度(记住,是声明;具体后面再转换)
        sizewidth = MeasureSpec.getSize(widthMeasureSpec);
        sizeheight = MeasureSpec.getSize(heightMeasureSpec);
        //记录单行的宽度总和;
        int rowStart = getChildCount() > 0 ? getLayoutParamsOf(getChildAt(0)).leftMargin + getPaddingLeft() : 0;
        int childWidthMax = rowStart;
        //记住第一个view的高度;
        int childHeightMax = 0;

        //确定layout的高度和宽度，这里确定宽度就可以了，高度就是中的view所累积的高度;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            //调用系统的测量方式测量
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            if (childWidthMax + getChildWidth(child) > sizewidth) {
                childWidthMax = rowStart;
                rowCount++;
            }
            childWidthMax += getChildWidth(child);

            // Only the first non-zero child height is kept; the height is that value times
            // rowCount, e.g. 40 x 2 = 80, plus vertical padding. With no children the parent's size
            // is used.
            if (childHeightMax == 0) {
                childHeightMax = getChildHeight(child);
            }
        }
        // The full spec size is kept as the width whatever the mode, so under an unspecified width
        // spec of size 0 each child after the first starts a new row.
        lineWidth = sizewidth;
        //设置当前的布局的确定的宽度和高度;
        sizeheight = (childHeightMax == 0) ? sizeheight : childHeightMax * rowCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(sizewidth, sizeheight);
    }

    /**
     * 为组件设置adapter
     */
    public void setAdapter(TagAdapter adapter) {
        // Detaching from the old adapter stops its later changes from rebuilding this view. The
        // new adapter must be non-null, since it is used right away.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(dataObserver);
        // Registration comes first so that this notification reaches dataObserver and fills the
        // view at once.
        this.adapter.notifyDataChanged();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new GridTagView.LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams s) {
            super(s);
        }

        /**
         * Sets the same margin on all four sides, which keeps rows and row starts even in
         * onMeasure and onLayout.
         */
        public void setAllMargins(int margin) {
            this.leftMargin = margin;
            this.rightMargin = margin;
            this.topMargin = margin;
            this.bottomMargin = margin;
        }
    }

    public String getText() {
        return  "";
    }
}
