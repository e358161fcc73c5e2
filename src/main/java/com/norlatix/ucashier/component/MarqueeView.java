/*
 * A dismissible banner that inflates a layout with a text view and a close button into itself. The
 * close button hides the whole banner, and setText changes the text only when it is given
 * non-empty input.
 */
package com.norlatix.ucashier.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlatix.ucashier.R;

import app.click.DebouncedClickListener;

public class MarqueeView extends LinearLayout {
    private TextView textView;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.ucashier_marquee, this, true);
        textView = view.findViewById(R.id.marquee_text);
        View close = view.findViewById(R.id.marquee_close);
        close.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                // GONE removes the banner from the layout. Nothing in this class shows it again,
                // so the caller must reset its visibility to bring it back.
                MarqueeView.this.setVisibility(View.GONE);
            }
        });
    }

    public void setText(String text) {
        // A null or empty string is ignored, so the previous text stays instead of being cleared.
        if (!TextUtils.isEmpty(text) && textView != null) {
            textView.setText(text);
        }
    }
}
