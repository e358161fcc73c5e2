/*
 * Finds the toolbar, ViewPager2 and page indicator of the member-examine layout by id and holds
 * them. inflate creates the layout without attaching it, adds it to a parent only on request, then
 * calls bind, which checks the three ids in order and throws NullPointerException naming the first
 * one it cannot find.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityEscortMemberExamineBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolBar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Filled from the vp_indicator view.
     */
    @NonNull
    public final MagicIndicator indicator;

    /**
     * Reached only from bind after all three views are found, so every field is non-null.
     */
    private ActivityEscortMemberExamineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolBar toolbar, @NonNull ViewPager2 viewPager,
            @NonNull MagicIndicator vpIndicator) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.indicator = vpIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEscortMemberExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEscortMemberExamineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, and only when attachToParent is true, which then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_escort_member_examine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEscortMemberExamineBinding bind(@NonNull View rootView) {
        // id holds the first view that is missing, for the error message
        int id;
        // A failed lookup breaks out with id naming that view; when all three are found, the
        // method returns from inside the block.
        missingId: {
            id = R.id.toolbar;
            ToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.vp_indicator;
            MagicIndicator vpIndicator = rootView.findViewById(id);
            if (vpIndicator == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityEscortMemberExamineBinding((ConstraintLayout) rootView, toolbar,
                    viewPager, vpIndicator);
        }
        // The full resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
