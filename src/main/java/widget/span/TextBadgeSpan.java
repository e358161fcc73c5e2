/*
 * Draws a string as a fixed-width inline replacement within a text line. The text is either
 * centered in an 18dp-tall box centered on the line or dropped toward that box's bottom.
 * Constructors convert sizes through the application context and measure the width once; getSize
 * reports that stored width, while draw builds a fresh paint and places the text on each call. An
 * attached listener is called through onClick.
 */
package widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.common.mvvm.BaseApplication;

/**
 * 徽章样式的span
 */
public class TextBadgeSpan extends ReplacementSpan {

    private Context context;
    private Paint paint;
    private float width;
    private String text;
    private float textSizePx;
    private float textSizeSp = 14; // 默认字体大小 14sp
    private float minSize;// 最小大小
    private int textColor;
    /**是否字符串加粗*/
    private boolean bold = true;
    /**字是否显示在最底部*/
    private boolean bottom = false;

    /**
     * On empty text the constructor returns early, leaving width at 0 and context unset; getSize
     * then reports 0 and draw returns before touching context.
     */
    public TextBadgeSpan(int color, String txt) {
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        init(color, txt);
        width = measureTextWidth(txt);
        initPaint();
    }

    /**
     * textSizeSp must be set before init, which converts it to pixels.
     */
    public TextBadgeSpan(int color, String txt, float textSize, boolean bold) {
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        this.textSizeSp = textSize;
        this.bold = bold;
        init(color, txt);
        width = measureTextWidth(txt);
        initPaint();
    }

    public TextBadgeSpan(int color, String txt, float textSize, boolean bold, boolean bottom) {
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        this.textSizeSp = textSize;
        this.bold = bold;
        init(color, txt);
        width = measureTextWidth(txt);
        this.bottom = bottom;
        initPaint();
    }

    /**
     * Text longer than one character is measured as its bounds width plus 2dp of padding on each
     * side, e.g. 8px of padding at density 2; a single character uses the 18dp minimum instead.
     * This relies on init having run first.
     */
    private float measureTextWidth(String txt) {
        if (txt.length() > 1) {
            float totalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()) * 2;
            Rect bounds = new Rect();
            Paint textPaint = new Paint();
            textPaint.setTextSize(textSizePx);
            textPaint.getTextBounds(txt, 0, txt.length(), bounds);
            return totalPadding + bounds.width();
        } else {
            return minSize;
        }
    }

    private void init(int color, String txt) {
        this.context = BaseApplication.instance;
        this.text = txt;
        // 18dp gives both the single-character width and the height of the box that draw centers
        // on the line.
        this.minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        this.textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics());
        this.textColor = color;
    }

    private void initPaint(){
        paint = new TextPaint();
        // textColor is passed to getColor, so the constructor's color argument is a color resource
        // id, not an ARGB value.
        paint.setColor(context.getResources().getColor(textColor));
        paint.setTextSize(textSizePx);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**当前span需要显示的宽度*/
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
       return (int) width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (TextUtils.isEmpty(TextBadgeSpan.this.text)) {
            return;
        }
        Paint.FontMetrics hackFontMetrics = paint.getFontMetrics();
        float startY = hackFontMetrics.descent - hackFontMetrics.ascent;

        // The host paint's ascent-to-descent height sets the line height, and offy becomes the top
        // of an 18dp box centered vertically on that line around baseline y.
        float offy = y + (startY - minSize) / 2 + hackFontMetrics.ascent;
        //画文字
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColor));
        textPaint.setTextSize(textSizePx);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(bold);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics textFm = textPaint.getFontMetrics();
        float textH = textFm.bottom - textFm.top;
        if (TextBadgeSpan.this.bottom) {
            // Here the baseline is one full text height (bottom minus top) below the box top.
            canvas.drawText(TextBadgeSpan.this.text, x + width / 2, offy + textH, textPaint);
        } else {
            // This centers the text's top-to-bottom extent inside the box; subtracting top, which
            // is negative, turns the top edge into a baseline.
            canvas.drawText(TextBadgeSpan.this.text, x + width / 2, offy + (minSize - textH) / 2 - textFm.top, textPaint);
        }

    }

    public interface SpanClickListener {
        void onSpanClick(TextView view, TextBadgeSpan span);
    }

    public SpanClickListener listener;

    /**
     * Calls the listener with this span, or does nothing when none is set; the other arguments are
     * not used.
     */
    public void onClick(TextView widget, Spannable spannable, boolean pressed, int startPos, int endPos, int l, int r) {
        if (listener != null) {
            listener.onSpanClick(widget, this);
        }
    }

    public void setOnClickListener(SpanClickListener listener) {
        this.listener = listener;
    }

}
