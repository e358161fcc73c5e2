/*
 * Paints one shared drawable as strips around a child view's layout bounds. horizontalOffset is
 * the thickness of the left and right strips, and verticalOffset the thickness of the top and
 * bottom ones. Top and bottom strips reach sideways by horizontalOffset, and side strips reach up
 * and down by verticalOffset, so the corners are covered. Each call moves the drawable's bounds
 * and draws at once, so the drawable is reused for every strip.
 */
package app.ui.divider;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/***
 * 描画分隔线
 */
public class DividerDrawer {
    /** 分隔线drawable **/
    private final Drawable drawable;
    /** 水平偏移(左右分隔线宽度) **/
    private final int horizontalOffset;
    /** 垂直偏移(上下分隔线高度) **/
    private final int verticalOffset;

    /** 构造器 **/
    public DividerDrawer(Drawable drawable, int horizontalOffset, int verticalOffset) {
        this.drawable = drawable;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
    }

    /** 描画底部分隔线 **/
    public void drawBottom(View child, Canvas canvas) {
        // With left 10, right 110, bottom 50, horizontalOffset 4 and verticalOffset 2, the bounds
        // are (6, 50, 114, 52), just below the child.
        int left = child.getLeft() - this.horizontalOffset;
        int top = child.getBottom();
        int right = child.getRight() + this.horizontalOffset;
        this.drawable.setBounds(left, top, right, top + verticalOffset);
        this.drawable.draw(canvas);
    }

    /** 描画左侧分隔线 **/
    public void drawLeft(View child, Canvas canvas) {
        int left = child.getLeft() - this.horizontalOffset;
        int top = child.getTop() - this.verticalOffset;
        // The strip runs from left - horizontalOffset up to the child's left edge. For left 10 and
        // offset 4, that is 6 to 10.
        int right = left + this.horizontalOffset;
        int bottom = child.getBottom() + this.verticalOffset;
        this.drawable.setBounds(left, top, right, bottom);
        this.drawable.draw(canvas);
    }

    /** 描画右侧分隔线 **/
    public void drawRight(View child, Canvas canvas) {
        // This strip starts at the child's right edge and extends outward by horizontalOffset.
        int left = child.getRight();
        int top = child.getTop() - this.verticalOffset;
        int right = left + this.horizontalOffset;
        int bottom = child.getBottom() + this.verticalOffset;
        this.drawable.setBounds(left, top, right, bottom);
        this.drawable.draw(canvas);
    }

    /** 描画顶部分隔线 **/
    public void drawTop(View child, Canvas canvas) {
        int left = child.getLeft() - this.horizontalOffset;
        int top = child.getTop() - this.verticalOffset;
        int right = child.getRight() + this.horizontalOffset;
        // The strip ends exactly at the child's top, so it sits entirely above the child.
        int bottom = top + this.verticalOffset;
        this.drawable.setBounds(left, top, right, bottom);
        this.drawable.draw(canvas);
    }
}
