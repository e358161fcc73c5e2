/*
 * Lottie animation view that discards its saved instance state, so no animation progress or
 * composition is restored after recreation.
 */
package com.xiaomi.common.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class SiLottieAnimationView extends LottieAnimationView {

    public SiLottieAnimationView(Context context) {
        super(context);
    }

    public SiLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SiLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The super call is still needed because View throws IllegalStateException when it is skipped;
     * its result is dropped by returning null.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        super.onSaveInstanceState();
        return null;
    }
}
