/*
 * Binds the item_follow_list layout by locating six required children under a ConstraintLayout
 * root and exposing them as final public fields. inflate builds the view and hands it to bind.
 * bind walks the IDs in a fixed order and either constructs the binding or throws for the first
 * child it cannot find.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.FollowStatusView;
import com.valrora.easytoys.widget.TagLinearLayoutView;

/**
 * 描述：关注玩家列表
 */
public final class ItemFollowListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final FollowStatusView followStatus;
    @NonNull
    public final TagLinearLayoutView tag;
    @NonNull
    public final TextView fansNum;
    @NonNull
    public final TextView introduction;
    @NonNull
    public final TextView nickname;

    private ItemFollowListBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView, @NonNull FollowStatusView followStatusView, @NonNull TagLinearLayoutView ivTag, @NonNull TextView tvFansNum, @NonNull TextView tvIntroduction, @NonNull TextView tvNickname) {
        this.root = rootView;
        this.avatar = avatarView;
        this.followStatus = followStatusView;
        this.tag = ivTag;
        this.fansNum = tvFansNum;
        this.introduction = tvIntroduction;
        this.nickname = tvNickname;
    }

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; with attachToParent true the root is added to
        // parent afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_follow_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemFollowListBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookup order is avatar, follow_status_view, iv_tag, tv_fans_num, tv_introduction,
        // tv_nickname; on the first null the nested checks fall through with id still set to that
        // view's ID. Example: if iv_tag is missing, avatar and follow_status_view are found, id is
        // R.id.iv_tag, and the thrown message carries its resource name.
        int id = R.id.avatar;
        AvatarView avatarView = (AvatarView)rootView.findViewById(id);
        if (avatarView != null) {
            id = R.id.follow_status_view;
            FollowStatusView followStatusView = (FollowStatusView)rootView.findViewById(id);
            if (followStatusView != null) {
                id = R.id.iv_tag;
                TagLinearLayoutView ivTag = (TagLinearLayoutView)rootView.findViewById(id);
                if (ivTag != null) {
                    id = R.id.tv_fans_num;
                    TextView tvFansNum = (TextView)rootView.findViewById(id);
                    if (tvFansNum != null) {
                        id = R.id.tv_introduction;
                        TextView tvIntroduction = (TextView)rootView.findViewById(id);
                        if (tvIntroduction != null) {
                            id = R.id.tv_nickname;
                            TextView tvNickname = (TextView)rootView.findViewById(id);
                            if (tvNickname != null) {
                                // Constructor arguments follow the constructor's declared order
                                // rather than the field names, so a new child must be looked up
                                // here and passed in the matching position.
                                return new ItemFollowListBinding((ConstraintLayout)rootView, avatarView, followStatusView, ivTag, tvFansNum, tvIntroduction, tvNickname);
                            }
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
