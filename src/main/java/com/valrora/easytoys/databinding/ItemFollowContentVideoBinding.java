/*
 * Binds the item_follow_content_video layout, whose root is itself a JzvdStdListItem, so the root
 * and the video field refer to the same object.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.custom_video.JzvdStdListItem;

import com.valrora.easytoys.R;

/**
 * 描述：列表内容item视频内容
 */
public final class ItemFollowContentVideoBinding implements ViewBinding {
    @NonNull
    private final JzvdStdListItem root;
    @NonNull
    public final JzvdStdListItem video;

    private ItemFollowContentVideoBinding(@NonNull JzvdStdListItem rootView, @NonNull JzvdStdListItem video) {
        this.root = rootView;
        this.video = video;
    }

    @NonNull
    public static ItemFollowContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemFollowContentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_follow_content_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemFollowContentVideoBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at runtime, so this explicit test gives a null
        // argument a named NullPointerException instead of one from a later call.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // No child lookup is made: the root is cast directly, so binding a view of any other
            // type throws ClassCastException.
            JzvdStdListItem video = (JzvdStdListItem)rootView;
            return new ItemFollowContentVideoBinding((JzvdStdListItem)rootView, video);
        }
    }

    @NonNull
    @Override
    public JzvdStdListItem getRoot() {
        return this.root;
    }
}
