/*
 * Finds the views of the escort member screen by id and holds them for callers: back, cancel,
 * delete, upgrade, downgrade and manager texts, two constraint Groups, the member RecyclerView and
 * the title views. Callers use inflate, which creates the layout without attaching it, adds it to
 * a parent when asked and then calls bind, or call bind on a view tree they already have. bind
 * checks eleven ids in turn and stops at the first missing one with a NullPointerException naming
 * it. The root view is cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityEscortMemberBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView cancel;

    /**
     * A constraint Group, found by id like any other view.
     */
    @NonNull
    public final Group captainEditGroup;

    @NonNull
    public final TextView delete;

    @NonNull
    public final Group deleteGroup;

    @NonNull
    public final TextView downgrade;

    @NonNull
    public final TextView manager;

    @NonNull
    public final RecyclerView memberRecycler;

    @NonNull
    public final TextView title;

    @NonNull
    public final View titleBackground;

    @NonNull
    public final TextView upgrade;

    /**
     * Only bind calls this, after all eleven lookups have succeeded, so none of these fields can
     * be null. Each escort-prefixed parameter fills the field without that prefix, and
     * escortTitleBg fills titleBackground.
     */
    private ActivityEscortMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView escortBack, @NonNull TextView escortCancel,
            @NonNull Group escortCaptainEditGroup, @NonNull TextView escortDelete,
            @NonNull Group escortDeleteGroup, @NonNull TextView escortDowngrade,
            @NonNull TextView escortManager, @NonNull RecyclerView escortMemberRecycler,
            @NonNull TextView escortTitle, @NonNull View escortTitleBg,
            @NonNull TextView escortUpgrade) {
        this.rootView = rootView;
        this.back = escortBack;
        this.cancel = escortCancel;
        this.captainEditGroup = escortCaptainEditGroup;
        this.delete = escortDelete;
        this.deleteGroup = escortDeleteGroup;
        this.downgrade = escortDowngrade;
        this.manager = escortManager;
        this.memberRecycler = escortMemberRecycler;
        this.title = escortTitle;
        this.titleBackground = escortTitleBg;
        this.upgrade = escortUpgrade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type, so callers can use it without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityEscortMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEscortMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third inflate argument is always false; attaching happens below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_escort_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEscortMemberBinding bind(@NonNull View rootView) {
        // id holds the first view that is missing, for the error message
        int id;
        // The lookups run in a fixed order from escort_back to escort_upgrade. The first null
        // breaks out of the labeled block with id set to that view, so later ids are not checked;
        // if escort_delete and escort_upgrade are both absent, only escort_delete is reported.
        missingId: {
            id = R.id.escort_back;
            ImageView escortBack = rootView.findViewById(id);
            if (escortBack == null) {
                break missingId;
            }

            id = R.id.escort_cancel;
            TextView escortCancel = rootView.findViewById(id);
            if (escortCancel == null) {
                break missingId;
            }

            id = R.id.escort_captain_edit_group;
            Group escortCaptainEditGroup = rootView.findViewById(id);
            if (escortCaptainEditGroup == null) {
                break missingId;
            }

            id = R.id.escort_delete;
            TextView escortDelete = rootView.findViewById(id);
            if (escortDelete == null) {
                break missingId;
            }

            id = R.id.escort_delete_group;
            Group escortDeleteGroup = rootView.findViewById(id);
            if (escortDeleteGroup == null) {
                break missingId;
            }

            id = R.id.escort_downgrade;
            TextView escortDowngrade = rootView.findViewById(id);
            if (escortDowngrade == null) {
                break missingId;
            }

            id = R.id.escort_manager;
            TextView escortManager = rootView.findViewById(id);
            if (escortManager == null) {
                break missingId;
            }

            id = R.id.escort_member_recycler;
            RecyclerView escortMemberRecycler = rootView.findViewById(id);
            if (escortMemberRecycler == null) {
                break missingId;
            }

            id = R.id.escort_title;
            TextView escortTitle = rootView.findViewById(id);
            if (escortTitle == null) {
                break missingId;
            }

            id = R.id.escort_title_bg;
            View escortTitleBg = rootView.findViewById(id);
            if (escortTitleBg == null) {
                break missingId;
            }

            id = R.id.escort_upgrade;
            TextView escortUpgrade = rootView.findViewById(id);
            if (escortUpgrade == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ActivityEscortMemberBinding((ConstraintLayout) rootView, escortBack,
                    escortCancel, escortCaptainEditGroup, escortDelete, escortDeleteGroup,
                    escortDowngrade, escortManager, escortMemberRecycler, escortTitle, escortTitleBg,
                    escortUpgrade);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
