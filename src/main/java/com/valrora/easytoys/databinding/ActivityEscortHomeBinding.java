/*
 * Finds the views of the escort home layout by id and keeps them in final fields: app bar,
 * coordinator, refresh layout, list, toolbar, titles and pager. inflate builds the view tree
 * without attaching it, adds it to the parent only on request, then hands it to bind. bind looks
 * up each required id in a fixed order and either builds the holder or throws NullPointerException
 * naming the first id it could not find. The root must be a FrameLayout, because bind casts it to
 * one.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class ActivityEscortHomeBinding implements ViewBinding {

    /**
     * The inflated root view that getRoot returns.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View background;

    @NonNull
    public final ConstraintLayout toolbarBlackLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so only bind creates instances, and by then every view has been found, so each
     * field is non-null. Parameter names follow the layout ids; backgroud, for example, fills
     * background.
     */
    private ActivityEscortHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull View backgroud, @NonNull ConstraintLayout clToolbarBlack,
            @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivBack,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
            @NonNull Toolbar tbToolbar, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appbar;
        this.background = backgroud;
        this.toolbarBlackLayout = clToolbarBlack;
        this.coordinatorLayout = coordinator;
        this.backImage = ivBack;
        this.refreshLayout = refreshLayout;
        this.list = rvList;
        this.toolbar = tbToolbar;
        this.title = tvTitle;
        this.toolbarTitle = tvToolbarTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Gives the FrameLayout type, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityEscortHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEscortHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand, so the parent still shapes
        // the layout params while attachToParent decides about attaching; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_escort_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEscortHomeBinding bind(@NonNull View rootView) {
        // id holds the first view that is missing, for the error message
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding that view's id
        // and falls through to the throw; a full match returns from inside the block. The check
        // order decides what is reported: if appbar and rv_list are both absent, appbar is named.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.backgroud;
            View backgroud = rootView.findViewById(id);
            if (backgroud == null) {
                break missingId;
            }

            id = R.id.cl_toolbar_black;
            ConstraintLayout clToolbarBlack = rootView.findViewById(id);
            if (clToolbarBlack == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tb_toolbar;
            Toolbar tbToolbar = rootView.findViewById(id);
            if (tbToolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // A root of any other type than FrameLayout makes this cast throw ClassCastException.
            return new ActivityEscortHomeBinding((FrameLayout) rootView, appbar, backgroud,
                    clToolbarBlack, coordinator, ivBack, refreshLayout, rvList, tbToolbar, tvTitle,
                    tvToolbarTitle, viewPager);
        }
        // getResourceName gives the full package:type/entry name, which the message then appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
