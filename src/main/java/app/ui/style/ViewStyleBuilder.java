package app.ui.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

/**
 * the common style builder for view
 * 样式构造器
 */
public class ViewStyleBuilder extends com.yanzhenjie.recyclerview.SwipeMenuItem {
    /**
     * Every setter returns this so calls can be chained. Fields never set read back as null for
     * objects and 0 for ints. The exceptions are width and height, which start at WRAP_CONTENT,
     * and padding, which starts at 0.
     */
    private Context context;

    private Drawable icon;
    private String text;
    private ColorStateList textColors;
    private int textStyle;
    private int gravity;
    private Drawable background;
    private Typeface typeface;
    /**
     * Width and height take either a LayoutParams constant such as WRAP_CONTENT or MATCH_PARENT,
     * or a concrete size. Padding is one value for all four sides.
     */
    private int height = LinearLayout.LayoutParams.WRAP_CONTENT;
    private int width = LinearLayout.LayoutParams.WRAP_CONTENT;
    private int padding = 0;

    public ViewStyleBuilder(Context context) {
        super(context);
        this.context = context;
    }

    /** The swipe menu draws the item's image: the icon set here. */
    @Override
    public Drawable getImage() {
        return icon;
    }

    /**
     * 获取背景drawable对象
     */
    public Drawable getBackground() {
        return background;
    }

    /**
     * 获取宽度
     */
    public int getWidth() {
        return width;
    }

    /**
     * 获取icon
     */
    public Drawable getIcon() {
        return icon;
    }

    /**
     * 获取文本
     */
    public String getText() {
        return text;
    }

    /**
     * 获取文本样式
     */
    public int getTextStyle() {
        return textStyle;
    }

    /**
     * 获取gravity
     */
    public int getGravity() {
        return gravity;
    }

    /***
     * 获取文本typeface
     */
    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * 获取文本颜色
     */
    public ColorStateList getTextColors() {
        return textColors;
    }

    /**
     * 获取四边统一padding值
     */
    public int getPadding() {
        return padding;
    }

    /**
     * 获取高度值
     */
    public int getHeight() {
        return height;
    }

    /**
     * 设置样式属性 - 背景drawable资源
     *
     * @param resId - 背景drawable资源id
     */
    public ViewStyleBuilder setBackgroundRes(@DrawableRes int resId) {
        // The drawable is resolved at once through the stored context, so the resource id must
        // exist for that context when this is called.
        return setBackground(ContextCompat.getDrawable(context, resId));
    }

    /**
     * 设置样式属性 - 背景drawable对象
     *
     * @param background - 背景drawable对象
     */
    public ViewStyleBuilder setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    /**
     * 设置样式属性 - 背景颜色值
     *
     * @param color - 颜色值
     */
    public ViewStyleBuilder setBackgroundColor(@ColorInt int color) {
        // The background drawable, resource, color and color-resource setters all write the same
        // field, so whichever runs last wins.
        this.background = new ColorDrawable(color);
        return this;
    }

    /**
     * 设置样式属性 - 背景颜色资源
     *
     * @param colorRes - 颜色资源id
     */
    public ViewStyleBuilder setBackgroundColorRes(@ColorRes int colorRes) {
        return setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * 设置宽度
     *
     * @param width - 宽度 {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT} 等
     * @see android.view.ViewGroup.LayoutParams#WRAP_CONTENT
     * @see android.view.ViewGroup.LayoutParams#MATCH_PARENT
     */
    public ViewStyleBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * 设置样式属性 - 图标资源
     *
     * @param iconRes drawable资源
     */
    public ViewStyleBuilder setIconRes(@DrawableRes int iconRes) {
        return setIcon(ContextCompat.getDrawable(context, iconRes));
    }

    /**
     * 设置样式属性 - 图标
     *
     * @param icon drawable对象
     */
    public ViewStyleBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    /**
     * 设置样式属性 - 文本字符串
     *
     * @param text 字符串id
     */
    public ViewStyleBuilder setTextRes(@StringRes int text) {
        // The string is looked up once, at call time. A later locale or configuration change does
        // not update the stored text.
        return setText(context.getString(text));
    }

    /**
     * 设置样式属性 - 文本字符串
     *
     * @param text 字符串
     */
    public ViewStyleBuilder setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * 设置样式属性 - 文本样式
     *
     * @param style 文本样式id
     */
    public ViewStyleBuilder setTextStyle(@StyleRes int style) {
        // This holds a style resource id, not a Typeface style constant. A value of 0 means no
        // style was set.
        this.textStyle = style;
        return this;
    }

    /**
     * 设置样式属性 - 文本颜色值
     *
     * @param color 颜色值
     */
    public ViewStyleBuilder setTextColor(@ColorInt int color) {
        // A single-color ColorStateList applies the same color in every view state.
        this.textColors = ColorStateList.valueOf(color);
        return this;
    }

    /**
     * 设置样式属性 - 文本颜色资源值
     *
     * @param colorRes 颜色id
     */
    public ViewStyleBuilder setTextColorRes(@ColorRes int colorRes) {
        return setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * 设置样式属性 - gravity
     *
     * @param gravity gravity属性值
     */
    public ViewStyleBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /***
     * 设置样式属性 - 文本typeface
     * @param font 字体
     */
    public ViewStyleBuilder setTypeface(Typeface font) {
        this.typeface = font;
        return this;
    }

    /**
     * 设置样式属性 - padding值 (四边统一)
     *
     * @param padding requested new padding value
     */
    public ViewStyleBuilder setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    /**
     * 设置样式属性 - height值
     *
     * @param height requested new height value
     */
    public ViewStyleBuilder setHeight(int height) {
        this.height = height;
        return this;
    }
}
