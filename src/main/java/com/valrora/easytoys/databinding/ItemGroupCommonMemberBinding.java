/*
 * Binds one row of the group common-member list: bind finds eight required children under a
 * ConstraintLayout root and keeps them as final fields. inflate creates the view from
 * item_group_common_member and passes it to bind, so bind holds all the lookups and the single
 * error path. The fields map to the member_* IDs by dropping the prefix, with avatarBg and
 * separateLine kept as untyped View instances.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.FollowStatusView;

/**
 * Description:群共同成员item
 */
public final class ItemGroupCommonMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final View avatarBg;
    @NonNull
    public final CheckBox check;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final FollowStatusView relation;
    @NonNull
    public final TextView role;
    @NonNull
    public final View separateLine;
    @NonNull
    public final ImageView tag;

    /**
     * Arguments are positional and must arrive in the order bind passes them; two of them are
     * plain View, so swapping memberAvatarBg and memberSeparateLine would still compile while
     * binding the wrong views.
     */
    private ItemGroupCommonMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView memberAvatar,
            @NonNull View memberAvatarBg,
            @NonNull CheckBox memberCheck,
            @NonNull TextView memberNickname,
            @NonNull FollowStatusView memberRelation,
            @NonNull TextView memberRole,
            @NonNull View memberSeparateLine,
            @NonNull ImageView memberTag) {
        this.root = rootView;
        this.avatar = memberAvatar;
        this.avatarBg = memberAvatarBg;
        this.check = memberCheck;
        this.nickname = memberNickname;
        this.relation = memberRelation;
        this.role = memberRole;
        this.separateLine = memberSeparateLine;
        this.tag = memberTag;
    }

    @NonNull
    public static ItemGroupCommonMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemGroupCommonMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is inflated unattached; addView below is the only way it joins parent,
        // and it runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_group_common_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemGroupCommonMemberBinding bind(@NonNull View rootView) {
        String missingId;
        // The eight lookups go from member_avatar to member_tag, each guarded by the previous
        // non-null check, and id is updated before each one. If member_role were absent, five
        // finds would succeed, id would be R.id.member_role, and the exception would name it while
        // member_separate_line and member_tag are skipped.
        int id = R.id.member_avatar;
        ShapeableImageView memberAvatar = (ShapeableImageView)rootView.findViewById(id);
        if (memberAvatar != null) {
            id = R.id.member_avatar_bg;
            // member_avatar_bg and member_separate_line are fetched without a cast, so they bind
            // whatever view type carries those IDs.
            View memberAvatarBg = rootView.findViewById(id);
            if (memberAvatarBg != null) {
                id = R.id.member_check;
                CheckBox memberCheck = (CheckBox)rootView.findViewById(id);
                if (memberCheck != null) {
                    id = R.id.member_nickname;
                    TextView memberNickname = (TextView)rootView.findViewById(id);
                    if (memberNickname != null) {
                        id = R.id.member_relation;
                        FollowStatusView memberRelation = (FollowStatusView)rootView.findViewById(id);
                        if (memberRelation != null) {
                            id = R.id.member_role;
                            TextView memberRole = (TextView)rootView.findViewById(id);
                            if (memberRole != null) {
                                id = R.id.member_separate_line;
                                View memberSeparateLine = rootView.findViewById(id);
                                if (memberSeparateLine != null) {
                                    id = R.id.member_tag;
                                    ImageView memberTag = (ImageView)rootView.findViewById(id);
                                    if (memberTag != null) {
                                        // A root that is not a ConstraintLayout passes every
                                        // lookup and fails only here with ClassCastException.
                                        return new ItemGroupCommonMemberBinding((ConstraintLayout)rootView, memberAvatar, memberAvatarBg, memberCheck, memberNickname, memberRelation, memberRole, memberSeparateLine, memberTag);
                                    }
                                }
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
