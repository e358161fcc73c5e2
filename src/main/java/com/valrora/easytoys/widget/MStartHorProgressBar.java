/*
 * Draws a horizontal row of maxProgress icons, then paints a second row over the first durProgress
 * of them, with half icons allowed when canHalf is set. initAttrs seeds all state from XML. The bg
 * strip is cached in bgBitmap and rebuilt by the setters that change its size, while the fg strip
 * is rebuilt from durProgress on every onDraw. Both strips are drawn at the same origin, taken
 * from getStartX and getStartY. When canTouch is set, progressFromX turns touch x positions into a
 * progress, and the listener is told only when that value changes.
 */
package com.valrora.easytoys.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.valrora.easytoys.R;

import app.util2.BitmapHelper;

public class MStartHorProgressBar extends View {
    /*==============================属性=========================================*/
    private boolean canTouch = false;         //是否可触摸改变（只有触摸可以改变进度可以设置为true、可编程改变进度不可设置）
    private int maxProgress = 5;              //最大进度
    private float durProgress = 0;            //当前进度
    private boolean canHalf = false;          //是否可选择半个星星（只针对触摸改变而言）
    private float limitMoveMinProgress = 0;   //触摸改变最小进度（默认为0）
    /**
     * limitMoveMinProgress rounded down to a whole or half step; progressFromX never returns less
     * than this.
     */
    private float minProgress = 0;            //符合条件的值

    private int iconWidth = 50;               //图标宽
    private int iconHeight = 50;              //图标高
    private int iconMargin = 0;               //图标间距

    private Drawable bgDrawable;            //图标提示图片
    private Drawable fgDrawable;            //图标选中图片

    /**
     * Stays null until the first onDraw or a size-changing setter builds it; the fg bitmap is
     * never cached because it depends on durProgress.
     */
    private Bitmap bgBitmap;                //图标提示位图---->优化效率
    private Paint paint;
    private OnProgressChangeListener progressChangeListener;


    /*=====================================构造=========================================================*/
    public MStartHorProgressBar(Context context) {
        this(context, null);
    }

    public MStartHorProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MStartHorProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MStartHorProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs);
    }

    /*=======================================工具========================================*/
    private Bitmap createBgBitmap() {
        // Returns null when maxProgress is 0, because getBgWidth is then 0. Icon i starts at
        // i*(iconWidth+iconMargin), so width 50 and margin 10 give starts of 0, 60 and 120.
        if (getBgWidth() <= 0 || getBgHeight() <= 0) {
            return null;
        }

        Bitmap bitmap = BitmapHelper.obtainBitmap(getContext(), getBgWidth(), getBgHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        //单个的bm
        for (int i = 0; i < maxProgress; i++) {
            int curdStartX = i * iconWidth + i * iconMargin;
            if (bgDrawable != null) {
                bgDrawable.setBounds(curdStartX, 0, curdStartX + iconWidth, getBgHeight());
                bgDrawable.draw(canvas);
            }
        }

        return bitmap;
    }

    private Bitmap createFgBitmap() {
        // Returns null while durProgress is 0, because getFgWidth is then 0.
        if (getFgWidth() <= 0 || getFgHeight() <= 0) {
            return null;
        }

        Bitmap bitmap = BitmapHelper.obtainBitmap(getContext(), getFgWidth(), getFgHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        //整数
        int durInt = (int) durProgress;
        for (int i = 0; i < durInt; i++) {
            int curdStartX = i * iconWidth + i * iconMargin;
            if (fgDrawable != null) {
                fgDrawable.setBounds(curdStartX, 0, curdStartX + iconWidth, getFgHeight());
                fgDrawable.draw(canvas);
            }
        }

        // The partial icon is drawn at full iconWidth, but the bitmap is only getFgWidth wide, so
        // its right edge clips the icon to a slice. With durProgress 2.5, width 50 and margin 10,
        // the bitmap is 145 wide and the icon starts at 119, so only 26 px of it show.
        float durFloat = durProgress - (durInt * 1.0F);
        if (durFloat > 0) {
            //添加单个星星
            int startX = (durInt - 1) < 0 ? 0 : (durInt - 1);
            int curdStartX = durInt * iconWidth - 1 + startX * iconMargin;
            if (durInt >= 1) {
                curdStartX = curdStartX + iconMargin;
            }

            if (fgDrawable != null) {
                fgDrawable.setBounds(curdStartX, 0, curdStartX + iconWidth, getFgHeight());
                fgDrawable.draw(canvas);
            }
        }

        return bitmap;
    }

    /**
     * x is in view coordinates: anything left of the strip gives minProgress, and anything at or
     * past its right edge gives maxProgress.
     */
    private float progressFromX(float x) {
        float progress = minProgress;
        if (x <= getStartX()) {
            return progress;
        }

        if (x >= getStartX() + getBgWidth()) {
            return maxProgress;
        }

        float moveDis = (x - getStartX()) * 1.0F;
        //表示进度（可能有小数部分）
        float dur = moveDis / (iconWidth + iconMargin);
        float durInt = (int) dur;
        float durFloat = dur - durInt;
        // Each slot is iconWidth+iconMargin wide. The leftover distance f into the current slot
        // rounds up to a whole icon unless canHalf is set and f is at most half an icon. With
        // width 50, margin 10 and an offset of 130, dur is 2.17 and f is 10, giving 2.5 with
        // canHalf and 3 without; an f of 30 would give 3.
        if (durFloat > 0) {
            //可能加一个或小数
            float f = durFloat * (iconMargin + iconWidth);
            if (f >= iconWidth || !canHalf || f > (1.0F * iconWidth / (1.0F + 1))) {
                //单个星星
                durInt = durInt + 1;
            } else {
                //半个星星
                durInt = durInt + 0.5F;
            }
        }

        // Applies the minProgress floor, so touching before the first icons cannot drop below it.
        if (durInt < progress) {
            return progress;
        }

        return durInt;
    }

    private void initAttrs(AttributeSet attrs) {
        // Attributes are read by styleable index, and each falls back to its field's initial
        // value.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MStartProgressBar);
        canTouch = array.getBoolean(2, canTouch);
        canHalf = array.getBoolean(1, canHalf);
        limitMoveMinProgress = array.getFloat(8, limitMoveMinProgress);
        // The rounding rule also used for durProgress and in the setters: without canHalf the
        // fraction is dropped; with it, a fraction of 0.5 or more becomes .5, otherwise it is
        // dropped. So 3.7 becomes 3.5 and 3.2 becomes 3.
        if (!canHalf) {
            minProgress = (int) limitMoveMinProgress;
        } else {
            float minSub = limitMoveMinProgress - (int) limitMoveMinProgress * 1.0F;
            if (minSub >= 0.5) {
                minProgress = ((int) limitMoveMinProgress) + 0.5F;
            } else {
                minProgress = ((int) limitMoveMinProgress);
            }
        }

        //设置其他属性
        maxProgress = array.getInt(9, maxProgress);
        if (maxProgress < 0) {
            maxProgress = 0;
        }

        // maxProgress is read first, because durProgress is clamped to the range 0 to maxProgress
        // before it is rounded.
        durProgress = array.getFloat(3, durProgress);
        if (durProgress < 0) {
            durProgress = 0;
        } else if (durProgress > maxProgress) {
            durProgress = maxProgress;
        }

        if (!canHalf) {
            durProgress = (int) durProgress;
        } else {
            float durSub = durProgress - (int) durProgress * 1.0F;
            if (durSub >= 0.5) {
                durProgress = ((int) durProgress) + 0.5F;
            } else {
                durProgress = (int) durProgress;
            }
        }

        // A ColorDrawable stands in when no drawable is given, so both strips always have
        // something to paint.
        bgDrawable = array.getDrawable(0);
        if (bgDrawable == null) {
            bgDrawable = new ColorDrawable(0xFFC1C1C1);
        }

        fgDrawable = array.getDrawable(4);
        if (fgDrawable == null) {
            fgDrawable = new ColorDrawable(0xFF00CCFF);
        }

        iconWidth = array.getDimensionPixelSize(7, iconWidth);
        iconHeight = array.getDimensionPixelSize(5, iconHeight);
        iconMargin = array.getDimensionPixelSize(6, iconMargin);
        if (iconWidth <= 0 || iconHeight <= 0 || iconMargin < 0) {
            new RuntimeException("数据异常");
        }

        //确定其他数据
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    private int getBgHeight() {
        return iconHeight;
    }

    /**
     * Gives the full strip width with margins only between icons: width 50, margin 10 and max 5
     * give 250+40=290.
     */
    private int getBgWidth() {
        if (maxProgress == 0) {
            return 0;
        }

        return iconWidth * maxProgress + iconMargin * (maxProgress - 1);
    }

    private int getFgHeight() {
        return getBgHeight();
    }

    /**
     * Width covered by the fg strip: with durProgress 2.5, width 50 and margin 10, two icons plus
     * one margin make 110, half an icon adds 25 and a margin adds 10, for 145.
     */
    private int getFgWidth() {
        if (durProgress == 0) {
            return 0;
        }

        int intStar = (int) durProgress;
        //计算当前选中星星宽度
        int startY = (intStar - 1) < 0 ? 0 : (intStar - 1);
        float width = intStar * iconWidth + startY * iconMargin;

        float intSub = (durProgress - intStar * 1.0F);
        if (intSub > 0) {
            //添加单个星星
            width = width + intSub * iconWidth * 1.0F;
            if (intStar >= 1) {
                width = width + iconMargin;
            }
        }

        return (int) width;
    }

    private int getRealHeight() {
        return getBgHeight() + getPaddingTop() + getPaddingBottom();
    }

    private int getRealWidth() {
        return getBgWidth() + getPaddingLeft() + getPaddingRight();
    }

    /**
     * Centres the strip horizontally, then shifts it for padding. With a measured width of 400 and
     * a strip of 290, startX is 55; a left padding of 60 returns 60. A right padding of 70 instead
     * moves it to 55-15=40, but never left of the left padding.
     */
    private int getStartX() {
        //默认值居中
        float startX = (getMeasuredWidth() * 1.0F - getBgWidth()) / 2.0F;

        //适当向右边偏
        if (getPaddingLeft() >= startX) {
            return getPaddingLeft();
        } else {
            if (getPaddingRight() > startX) {
                startX = (int) (startX - (getPaddingRight() - startX));
                if (startX < getPaddingLeft()) {
                    startX = getPaddingLeft();
                }
                return (int) startX;
            }

            return (int) startX;
        }
    }

    /**
     * Same centring and padding shift as getStartX, applied vertically with the top and bottom
     * padding.
     */
    private int getStartY() {
        //默认值居中
        float startY = (getMeasuredHeight() * 1.0F - getBgHeight()) / 2.0F;

        //向下边偏
        if (getPaddingTop() >= startY) {
            return getPaddingTop();
        } else {
            if (getPaddingBottom() > startY) {
                startY = (int) (startY - (getPaddingBottom() - startY));
                if (startY < getPaddingTop()) {
                    startY = getPaddingTop();
                }
                return (int) startY;
            }

            return (int) startY;
        }
    }

    /*===================公共设置===========================*/
    public boolean isCanHalf() {
        return canHalf;
    }

    public boolean isCanTouch() {
        return canTouch;
    }

    public void setIconSize(int iconW, int iconH) {
        // Non-positive sizes are ignored, so the strip never gets a zero or negative icon size
        // from here.
        if (iconW <= 0 || iconH <= 0) {
            return;
        }

        this.iconWidth = iconW;
        this.iconHeight = iconH;
        // The background strip's size depends on the icon size, so the cached bitmap is rebuilt
        // and the view measured again.
        this.bgBitmap = createBgBitmap();
        requestLayout();
        invalidate();
    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public float getDurProgress() {
        return durProgress;
    }

    public Drawable getFgDrawable() {
        return fgDrawable;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getIconMargin() {
        return iconMargin;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public float getLimitMoveMinProgress() {
        return limitMoveMinProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public OnProgressChangeListener getProgressChangeListener() {
        return progressChangeListener;
    }

    /*===========================重写=========================================*/
    @Override
    public void onDraw(Canvas canvas) {
        // With no icons there is nothing to draw, and both bitmap builders would return null.
        if (maxProgress == 0) {
            return;
        }

        // The bg strip is built lazily, because measured size and attributes are ready by the
        // first draw.
        if (bgBitmap == null) {
            bgBitmap = createBgBitmap();
        }
        int startX = getStartX();
        int startY = getStartY();

        if (bgBitmap != null) {
            canvas.drawBitmap(bgBitmap, startX, startY, paint);
        }

        Bitmap fgBitmap = createFgBitmap();
        if (fgBitmap != null) {
            canvas.drawBitmap(fgBitmap, startX, startY, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //动态情况下宽自适应
        int width = getRealWidth();
        int height = getRealHeight();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without canTouch the base View handles the event and the progress stays fixed.
        if (!canTouch) {
            return super.onTouchEvent(event);
        }

        //获取当前触摸点等同于使用当前触摸点信息设置进度（只有进度不同才会执行改变）
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE: {
                // DOWN, MOVE and UP are treated alike, so a tap and a drag both set the progress
                // under the finger.
                float progress = progressFromX(event.getX());
                if (progress != durProgress) {
                    durProgress = progress;

                    invalidate();
                    if (progressChangeListener != null) {
                        progressChangeListener.onProgressChanged(maxProgress, durProgress);
                    }
                }
                break;
            }
            default:
                break;
        }

        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    /*===================公共设置===========================*/
    public void setBgDrawable(Drawable bgDrawable) {
        if (bgDrawable == null) {
            return;
        }
        this.bgDrawable = bgDrawable;
        this.bgBitmap = createBgBitmap();
        invalidate();
    }

    public void setCanHalf(boolean canHalf) {
        this.canHalf = canHalf;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setDurProgress(float durProgress) {
        // Negative values are ignored. The value is rounded like in initAttrs, and the listener is
        // called on every accepted call, even when the value is unchanged.
        if (durProgress < 0) {
            return;
        }

        if (!canHalf) {
            this.durProgress = (int)durProgress;
        } else {
            float durSub = durProgress - (int) durProgress * 1.0F;
            if (durSub >= 0.5) {
                this.durProgress = ((int) durProgress) + 0.5F;
            } else {
                this.durProgress = (int)durProgress;
            }
        }
        invalidate();
        if (progressChangeListener != null) {
            progressChangeListener.onProgressChanged(maxProgress, this.durProgress);
        }
    }

    public void setFgDrawable(Drawable fgDrawable) {
        if (fgDrawable == null) {
            return;
        }

        // No bitmap rebuild is needed, because onDraw recreates the fg strip each time.
        this.fgDrawable = fgDrawable;
        invalidate();
    }

    public void setIconMargin(int iconMargin) {
        if (iconMargin < 0) {
            return;
        }

        this.iconMargin = iconMargin;
        this.bgBitmap = createBgBitmap();
        requestLayout();
        invalidate();
    }

    public void setLimitMoveMinProgress(float limitMoveMinProgress) {
        this.limitMoveMinProgress = limitMoveMinProgress;

        // Rounding uses canHalf as it is at the time of the call, so setCanHalf must come first
        // for it to apply.
        if (!canHalf) {
            minProgress = (int) limitMoveMinProgress;
        } else {
            float minSub = limitMoveMinProgress - (int) limitMoveMinProgress * 1.0F;
            if (minSub >= 0.5) {
                minProgress = ((int) limitMoveMinProgress) + 0.5F;
            } else {
                minProgress = ((int) limitMoveMinProgress);
            }
        }
    }

    public void setMaxProgress(int maxProgress) {
        // Zero is accepted; onDraw then draws nothing and the measured content width is only
        // padding.
        if (maxProgress < 0) {
            return;
        }

        this.maxProgress = maxProgress;
        // The background strip's width depends on maxProgress, so it is rebuilt and the view
        // measured again.
        this.bgBitmap = createBgBitmap();
        requestLayout();
        invalidate();
        if (progressChangeListener != null) {
            progressChangeListener.onProgressChanged(maxProgress, durProgress);
        }
    }

    public void setProgressChangeListener(OnProgressChangeListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    /*================================相关内部类/接口======================================*/
    public interface OnProgressChangeListener {
        /**
         * Receives the current maxProgress and the progress after rounding or touch mapping.
         */
        void onProgressChanged(int maxProgress, float durProgress);
    }
}
