/*
 * Binds the item_follow_topic layout: bind finds five required children inside a ConstraintLayout
 * root and stores them in final fields, and the inflate overloads create the view from the layout
 * before calling bind. A binding is immutable once built, so binding a different view means
 * calling bind again.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.FollowTopicStatusView;

public final class ItemFollowTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final FollowTopicStatusView followTopicStatus;
    @NonNull
    public final ImageView topicAvatar;
    @NonNull
    public final TextView exposureTimes;
    @NonNull
    public final TextView logNum;
    @NonNull
    public final TextView topicName;

    /**
     * Parameters are named after the layout IDs (btn_follow_topic, tv_log_num and so on) while the
     * fields drop the prefixes; the mapping is positional, so followTopicStatus receives the view
     * found under btn_follow_topic.
     */
    private ItemFollowTopicBinding(@NonNull ConstraintLayout rootView, @NonNull FollowTopicStatusView btnFollowTopic, @NonNull ImageView topicAvatarView, @NonNull TextView tvExposureTimes, @NonNull TextView tvLogNum, @NonNull TextView tvTopicName) {
        this.root = rootView;
        this.followTopicStatus = btnFollowTopic;
        this.topicAvatar = topicAvatarView;
        this.exposureTimes = tvExposureTimes;
        this.logNum = tvLogNum;
        this.topicName = tvTopicName;
    }

    @NonNull
    public static ItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and without attaching, so the root's
        // layout parameters are not resolved against any container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_follow_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemFollowTopicBinding bind(@NonNull View rootView) {
        String missingId;
        // Each assignment to id precedes its lookup, so after a null result id names the view that
        // was missing; with tv_log_num absent, for example, the first three finds succeed and the
        // exception reports R.id.tv_log_num.
        int id = R.id.btn_follow_topic;
        FollowTopicStatusView btnFollowTopic = (FollowTopicStatusView)rootView.findViewById(id);
        if (btnFollowTopic != null) {
            id = R.id.topic_avatar;
            ImageView topicAvatarView = (ImageView)rootView.findViewById(id);
            if (topicAvatarView != null) {
                id = R.id.tv_exposure_times;
                TextView tvExposureTimes = (TextView)rootView.findViewById(id);
                if (tvExposureTimes != null) {
                    id = R.id.tv_log_num;
                    TextView tvLogNum = (TextView)rootView.findViewById(id);
                    if (tvLogNum != null) {
                        id = R.id.tv_topic_name;
                        TextView tvTopicName = (TextView)rootView.findViewById(id);
                        if (tvTopicName != null) {
                            return new ItemFollowTopicBinding((ConstraintLayout)rootView, btnFollowTopic, topicAvatarView, tvExposureTimes, tvLogNum, tvTopicName);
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
