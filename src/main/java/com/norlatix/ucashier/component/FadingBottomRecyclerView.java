/*
 * A RecyclerView that keeps the normal bottom fading edge but never draws a top one, because the
 * top edge strength is fixed at 0.
 */
package com.norlatix.ucashier.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 顶部取消渐变效果
 */
public class FadingBottomRecyclerView extends RecyclerView {
    public FadingBottomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FadingBottomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingBottomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A strength of 0 removes the top fade at every scroll position, whatever fadingEdgeLength is
     * set. The bottom strength still comes unchanged from RecyclerView.
     */
    @Override
    public float getTopFadingEdgeStrength() {
        return 0;
    }
}
