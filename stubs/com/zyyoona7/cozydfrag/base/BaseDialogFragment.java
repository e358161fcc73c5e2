// Stand-in for zyyoona7 CozyDialogFragment base.BaseDialogFragment: a DialogFragment whose window gravity, size,
// outside-touch cancel, touchability and enter/exit animation are set before it shows, plus the listener lookup its
// subclasses use.
package com.zyyoona7.cozydfrag.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

public class BaseDialogFragment extends AppCompatDialogFragment {
    protected FragmentActivity mActivity;
    private int mGravity = Gravity.CENTER;
    private int mHeight = 0;
    private boolean mCanceledOnTouchOutside = true;
    private float mWidthScale = 0f;
    private boolean mMask = true;
    private boolean mTouchable = true;
    private int mAnimationStyle = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) mActivity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null || !getShowsDialog() || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = mGravity;
        if (mHeight > 0 || mHeight == ViewGroup.LayoutParams.WRAP_CONTENT || mHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = mHeight;
        }
        if (mWidthScale > 0f) {
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * mWidthScale);
        }
        if (!mMask) {
            params.dimAmount = 0f;
        }
        window.setAttributes(params);
        if (!mTouchable) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (mAnimationStyle != 0) window.setWindowAnimations(mAnimationStyle);
        if (isCancelable()) getDialog().setCanceledOnTouchOutside(mCanceledOnTouchOutside);
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    /** The window's width as this share of the screen's. */
    public void setWidthScale(float widthScale) {
        mWidthScale = widthScale;
    }

    /** False: the screen behind is not dimmed. */
    public void setMask(boolean mask) {
        mMask = mask;
    }

    public void setWrapHeight() {
        mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** False: touches pass through the window. */
    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    /** The window slides in from the bottom edge. */
    public void setCustomAnimation() {
        mAnimationStyle = android.R.style.Animation_InputMethod;
    }

    /** The window slides out through the bottom edge as it goes (the same slide as setCustomAnimation). */
    public void popExitAnimation() {
        mAnimationStyle = android.R.style.Animation_InputMethod;
    }

    /** The first of target fragment, parent fragment and activity that implements [listenerInterface]. */
    @Nullable
    @SuppressWarnings({"unchecked", "deprecation"})
    protected <T> T getDialogListener(Class<T> listenerInterface) {
        if (listenerInterface.isInstance(getTargetFragment())) return (T) getTargetFragment();
        if (listenerInterface.isInstance(getParentFragment())) return (T) getParentFragment();
        if (listenerInterface.isInstance(getActivity())) return (T) getActivity();
        return null;
    }
}
