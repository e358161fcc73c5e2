/*
 * Looks up five required child views of the item_follow_content_title layout and keeps them as
 * public fields next to the ConstraintLayout root. Callers get an instance either from inflate,
 * which inflates the layout and delegates to bind, or from bind on an existing view. Either way
 * bind is the only place the child lookups happen, and the fields never change after construction.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.FollowHomeStatusView;

/**
 * 描述：列表内容item标题
 */
public final class ItemFollowContentTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final FollowHomeStatusView followStatus;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final AppCompatImageView checkingStatus;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final AppCompatTextView userName;

    private ItemFollowContentTitleBinding(@NonNull ConstraintLayout rootView, @NonNull FollowHomeStatusView followStatue, @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivCheckingStatus, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvUserName) {
        this.root = rootView;
        this.followStatus = followStatue;
        this.avatar = ivAvatar;
        this.checkingStatus = ivCheckingStatus;
        this.date = tvDate;
        this.userName = tvUserName;
    }

    @NonNull
    public static ItemFollowContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemFollowContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the root's layout parameters can be resolved against it,
        // but attachment is done by hand below so the inflater always returns the layout root
        // rather than parent.
        View root = inflater.inflate(R.layout.item_follow_content_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemFollowContentTitleBinding bind(@NonNull View rootView) {
        String missingId;
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID and the error below names the first missing view; for example, if tv_date is
        // absent the message ends with the resource name of R.id.tv_date and tv_user_name is never
        // searched.
        int id = R.id.follow_statue;
        FollowHomeStatusView followStatue = (FollowHomeStatusView)rootView.findViewById(id);
        if (followStatue != null) {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = (ShapeableImageView)rootView.findViewById(id);
            if (ivAvatar != null) {
                id = R.id.iv_checking_status;
                AppCompatImageView ivCheckingStatus = (AppCompatImageView)rootView.findViewById(id);
                if (ivCheckingStatus != null) {
                    id = R.id.tv_date;
                    AppCompatTextView tvDate = (AppCompatTextView)rootView.findViewById(id);
                    if (tvDate != null) {
                        id = R.id.tv_user_name;
                        AppCompatTextView tvUserName = (AppCompatTextView)rootView.findViewById(id);
                        if (tvUserName != null) {
                            // The root cast happens only after all five children are found; a root
                            // of another type throws ClassCastException instead of the missing-ID
                            // error.
                            return new ItemFollowContentTitleBinding((ConstraintLayout)rootView, followStatue, ivAvatar, ivCheckingStatus, tvDate, tvUserName);
                        }
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
