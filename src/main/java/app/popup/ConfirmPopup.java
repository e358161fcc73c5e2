/*
 * Shows a full-screen confirmation popup with a title, an optional description, up to two buttons,
 * an optional appeal link and an optional custom content view. The setters only store values in
 * fields; refreshViews copies them onto the inflated views each time show or showAt runs, so
 * changes made while the popup is open appear on the next show. The popup closes through the
 * negative button's default handler, a tap on the blank area, or the window's dismiss interceptor,
 * and the showing flag is cleared only by the window's dismiss listener. reset clears the texts,
 * listeners and content view so one instance can be reused.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xiaomi.common.R;
import com.xiaomi.common.popup.InterceptPopupWindow;

public class ConfirmPopup {
    private FrameLayout contentContainer;
    private TextView titleView;
    private TextView descriptionView;
    private TextView positiveButton;
    private TextView negativeButton;
    private View blankView;
    private View contentView;
    private View contentLayout;
    private Context context;
    private InterceptPopupWindow popupWindow;
    private String title;
    private SpannableString spannableTitle;
    private String description;
    private String positiveText;
    private String negativeText;
    /**
     * clickable controls both blank-area taps and the dismiss done in onBackPressed; reset leaves
     * it and showAppeal unchanged.
     */
    private Boolean clickable = true;
    private Boolean showing = false;
    private Boolean dismissed = false;
    private View.OnClickListener negativeListener;
    private View.OnClickListener positiveListener;
    private Boolean showAppeal = false;
    private TextView appealView;
    private View.OnClickListener appealListener;
    private FrameLayout bottomLayout;

    /**
     * With a null context createPopup returns null and inflates no views; show, showAt and dismiss
     * then do nothing, but reset, setContentColor and setContentSize touch views directly and need
     * a non-null context.
     */
    public ConfirmPopup(Context context) {
        this.context = context;
        popupWindow = createPopup(context);
    }

    private void refreshViews() {
        // A spannable title wins over a plain one; setTitle clears the spannable, but
        // setSpannableTitle leaves title set, so setTitle("A") followed by setSpannableTitle(s)
        // shows s.
        if (spannableTitle != null) {
            titleView.setText(spannableTitle);
        } else {
            titleView.setText(title);
        }

        // A null text hides the button. A listener is attached only when non-null and is never
        // detached here, so one set before reset stays on the button until another replaces it.
        if (positiveText == null) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveText);
            if (positiveListener != null) {
                positiveButton.setOnClickListener(positiveListener);
            }
        }
        // Setting a negative listener replaces the default dismiss handler from createPopup, so
        // that listener must call dismiss itself if the popup should close.
        if (negativeText == null) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
            if (negativeListener != null) {
                negativeButton.setOnClickListener(negativeListener);
            }
        }
        if (showAppeal) {
            appealView.setVisibility(View.VISIBLE);
            if (appealListener != null) {
                appealView.setOnClickListener(appealListener);
            }
        } else {
            appealView.setVisibility(View.GONE);
        }
        if (description == null) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        }
        // Taps on the blank area stop dismissing the popup. Setting clickable back to true later
        // reattaches onBlankClick.
        if (!clickable) {
            blankView.setOnClickListener(null);
        } else {
            blankView.setOnClickListener((v) -> onBlankClick(v));
        }

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. A content view already in the
        // container is kept. Any other content view that is already attached to a window takes
        // the else branch, and the container is hidden.
        if (contentView != null && contentView.getParent() == contentContainer) {
            contentContainer.setVisibility(View.VISIBLE);
        } else if (contentView != null && !contentView.isAttachedToWindow()) {
            contentContainer.setVisibility(View.VISIBLE);
            contentContainer.addView(contentView, -1, -2);
        } else {
            contentContainer.setVisibility(View.GONE);
        }
    }

    private InterceptPopupWindow createPopup(Context context) {
        if (context == null) {
            return null;
        }
        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // below is sized MATCH_PARENT in both directions instead.
        View contextView = LayoutInflater.from(context).inflate(R.layout.layout_popup, null);
        titleView = contextView.findViewById(R.id.tvTitle);
        descriptionView = contextView.findViewById(R.id.tvContent);
        positiveButton = contextView.findViewById(R.id.btnPositive);
        negativeButton = contextView.findViewById(R.id.btnNegative);
        contentLayout = contextView.findViewById(R.id.layoutContent);
        contentContainer = contextView.findViewById(R.id.containerContent);
        bottomLayout = contextView.findViewById(R.id.rlBottom);
        appealView = contextView.findViewById(R.id.tvAppeal);

        // The negative button and the blank area both start with a dismiss handler; the positive
        // button gets none here, so it only reacts once a positive listener is set.
        negativeButton.setOnClickListener((v) -> onNegativeClick(v));
        blankView = contextView.findViewById(R.id.viewBlank);
        blankView.setOnClickListener((v) -> onBlankClick(v));
        contextView.setFocusable(true);

        InterceptPopupWindow popupWindow = new InterceptPopupWindow(contextView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(() -> onDismiss());
        popupWindow.setDismissInterceptor(() -> onBackPressed());
        this.popupWindow = popupWindow;
        return popupWindow;
    }

    public void setSpannableTitle(SpannableString spanString) {
        spannableTitle = spanString;
    }

    public void setTitle(String title) {
        this.title = title;
        spannableTitle = null;
    }

    private void onNegativeClick(View view) {
        dismiss();
    }

    private void onBlankClick(View view) {
        dismiss();
    }

    private void onDismiss() {
        showing = false;
    }

    // Consumes the back press while the popup is showing
    private boolean onBackPressed() {
        // With clickable false the popup stays open but the press is still consumed, because true
        // is returned whenever showing is set.
        if (showing) {
            if (clickable) {
                dismiss();
            }
            return true;
        }
        return false;
    }

    public void show(Activity activity, int gravity, int offsetX, int offsetY) {
        if (popupWindow == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Views are refreshed before the window appears, so it opens with the stored texts and
        // listeners already applied.
        refreshViews();

        // Anchored to the activity's decor view; here the fade-in goes on the bottom layout, while
        // showAt fades the content layout instead.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, offsetX, offsetY);
        Animation showAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in);
        bottomLayout.setAnimation(showAnimation);

        showing = true;
        dismissed = false;
    }

    /**
     * Unlike show, there is no activity check; rootView has to supply the window token that
     * showAtLocation needs.
     */
    public void showAt(View rootView, int gravity, int offsetX, int offsetY) {
        if (popupWindow == null) {
            return;
        }
        refreshViews();

        popupWindow.showAtLocation(rootView, gravity, offsetX, offsetY);
        Animation showAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in);
        contentLayout.setAnimation(showAnimation);

        showing = true;
        dismissed = false;
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        // showing is not cleared here; it becomes false only when the window calls onDismiss.
        popupWindow.dismissDirectly();
    }

    public void dismissSilently() {
        if (popupWindow != null) {
            popupWindow.dismissDirectly();
            dismissed = false;
        }
    }

    public Boolean getClickable() {
        return clickable;
    }

    public Boolean isShowing() {
        return showing;
    }

    public void reset() {
        title = null;
        spannableTitle = null;
        description = null;
        positiveText = null;
        negativeText = null;
        positiveListener = null;
        negativeListener = null;
        contentView = null;
        // Removing the old view lets the next refreshViews place a new content view; with
        // contentView now null, the container is hidden.
        if (contentContainer.getChildCount() > 0) {
            contentContainer.removeAllViews();
        }
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContentColor(int color) {
        // color is a color resource id resolved through ContextCompat, not a packed ARGB value.
        descriptionView.setTextColor(ContextCompat.getColor(context, color));
    }

    public void setContentSize(int dimenRes) {
        // getDimension already returns pixels for the current density, so the size is set in
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(dimenRes));
    }

    public void setShowAppeal(Boolean showAppeal) {
        this.showAppeal = showAppeal;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setAppealClickListener(View.OnClickListener listener) {
        this.appealListener = listener;
    }

    public void setNegativeClickListener(View.OnClickListener listener) {
        this.negativeListener = listener;
    }

    public void setPositiveClickListener(View.OnClickListener listener) {
        this.positiveListener = listener;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

}
