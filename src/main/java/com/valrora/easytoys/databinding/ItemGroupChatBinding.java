/*
 * Binds the group-chat list item layout: a ConstraintLayout root with seven required children, one
 * of them a plain View kept under divider. inflate produces the view and defers to bind. bind is
 * where every child is looked up and where a layout missing any of them is rejected.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

/**
 * Describe:群聊Item
 */
public final class ItemGroupChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final ShapeableImageView icon;
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView introduction;
    @NonNull
    public final TextView joinGroup;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView num;

    private ItemGroupChatBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView, @NonNull ShapeableImageView ivIcon, @NonNull TextView tvCategory, @NonNull TextView tvIntroduction, @NonNull TextView tvJoinGroup, @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.root = rootView;
        this.divider = dividerView;
        this.icon = ivIcon;
        this.category = tvCategory;
        this.introduction = tvIntroduction;
        this.joinGroup = tvJoinGroup;
        this.name = tvName;
        this.num = tvNum;
    }

    @NonNull
    public static ItemGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the inflater is told not to attach, the returned view is always the item root;
        // attachToParent true then adds it to parent by hand, so parent must not be null in that
        // case.
        View root = inflater.inflate(R.layout.item_group_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemGroupChatBinding bind(@NonNull View rootView) {
        String missingId;
        // Seven lookups run in order from divider to tv_num, and the nesting means a later ID is
        // searched only when every earlier one was found; for example, if tv_name is missing, six
        // finds run, id ends as R.id.tv_name, and tv_num is never checked.
        int id = R.id.divider;
        // divider is not cast, so any view type with this ID is accepted; the other children are
        // cast and throw ClassCastException if the layout gives them another type.
        View divider = rootView.findViewById(id);
        if (divider != null) {
            id = R.id.iv_icon;
            ShapeableImageView ivIcon = (ShapeableImageView)rootView.findViewById(id);
            if (ivIcon != null) {
                id = R.id.tv_category;
                TextView tvCategory = (TextView)rootView.findViewById(id);
                if (tvCategory != null) {
                    id = R.id.tv_introduction;
                    TextView tvIntroduction = (TextView)rootView.findViewById(id);
                    if (tvIntroduction != null) {
                        id = R.id.tv_join_group;
                        TextView tvJoinGroup = (TextView)rootView.findViewById(id);
                        if (tvJoinGroup != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView)rootView.findViewById(id);
                            if (tvName != null) {
                                id = R.id.tv_num;
                                TextView tvNum = (TextView)rootView.findViewById(id);
                                if (tvNum != null) {
                                    return new ItemGroupChatBinding((ConstraintLayout)rootView, divider, ivIcon, tvCategory, tvIntroduction, tvJoinGroup, tvName, tvNum);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
