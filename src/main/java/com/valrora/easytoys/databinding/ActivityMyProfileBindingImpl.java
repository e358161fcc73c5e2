/*
 * Binds a user profile, held in a MutableLiveData, to three toolbar views: an avatar, a nickname
 * text and a tag row. Setting the variable, or a change to the LiveData, sets dirty bits and
 * requests a rebind. executeBindings later takes and clears those bits, reads only the getters its
 * branches need, and writes the results to the views. When an auditing flag on the profile equals
 * 1, the audit avatar or audit nickname is shown instead of the normal one. Every read and write
 * of the dirty flags happens inside a synchronized block on this binding, so changes can arrive
 * while a bind is running.
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.easytoys.R;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, and this map lists only the views found by id. Slots 0 to
        // 3 are not in it: the constructor reads the root and the three toolbar views from those
        // slots and clears their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_user_profile, 4);
        sViewsWithIds.put(R.id.home_appbar, 5);
        sViewsWithIds.put(R.id.rv_user_info, 6);
        sViewsWithIds.put(R.id.tb_toolbar, 7);
        sViewsWithIds.put(R.id.tb_audit_avatar, 8);
        sViewsWithIds.put(R.id.tb_audit_nickname, 9);
        sViewsWithIds.put(R.id.vp_indicator, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.rl_toolbar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
    }


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the LiveData or its value changed, and bit 0x2 means a full rebind. Bits 0x4
     * to 0x200 exist only in the local copy inside executeBindings. The constructor replaces the
     * starting -1 with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slot 0 is the root, slots 1 to 3 are the bound
        // toolbar views, and slots 4 to 13 are the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.xiaomi.common.widget.AvatarView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.valrora.easytoys.widget.TagLinearLayoutView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[11]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarAvatar.setTag(null);
        this.toolbarNickname.setTag(null);
        this.toolbarTag.setTag(null);
        // After the tags are cleared, invalidateAll schedules a first bind. With no user info set
        // yet, that bind writes an empty avatar URL, a null nickname and a null tag list.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is overwritten. 0x2 on its own still
            // falls inside the 0x3 mask that drives every view update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the user info. Any other id is not stored and the method returns false.
        if (3 == variableId) {
            setUserInfo((androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo> UserInfo) {
        // The new LiveData is registered as local field 0 before the reference is stored, so its
        // later value changes arrive in onFieldChange with id 0.
        updateLiveDataRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This announces property 3 and schedules executeBindings rather than binding immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo> UserInfo, int fieldId) {
        // Only fieldId 0 marks the profile dirty. Returning true asks the base class for a rebind;
        // returning false asks for nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset to zero under the lock. A change that arrives
            // mid-bind therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo> userInfo = this.userInfo;
        java.lang.String userInfoNickName = null;
        int userInfoAvatarInAuditing = 0;
        int userInfoNickNameInAuditing = 0;
        java.lang.String userInfoAuditNickName = null;
        java.lang.String userInfoAvatar = null;
        java.util.ArrayList<java.lang.String> userInfoTag = null;
        java.lang.String userInfoAuditAvatar = null;
        com.valrora.easytoys.bean.UserInfo userInfoGetValue = null;
        boolean tbAuditAvatarViewVISIBLETbAuditAvatarViewGONE = false;
        boolean tbNicknameAuditNicknameViewVISIBLETbNicknameAuditNicknameViewGONE = false;
        boolean avatarNullTrueAvatarNullFalse = false;
        boolean auditAvatarNullTrueAuditAvatarNullFalse = false;

        // Mask 0x3 covers both a LiveData change and a full rebind.
        if ((dirtyFlags & 0x3L) != 0L) {



            if (userInfo != null) {
                // read userInfo.getValue()
                userInfoGetValue = userInfo.getValue();
            }
            if (userInfoGetValue != null) {
                // read userInfo.getValue().getAvatarInAuditing()
                userInfoAvatarInAuditing = userInfoGetValue.getAvatarInAuditing();
                // read userInfo.getValue().getTag()
                userInfoTag = userInfoGetValue.getTag();
                // read userInfo.getValue().getNickNameInAuditing()
                userInfoNickNameInAuditing = userInfoGetValue.getNickNameInAuditing();
            }

            // If the LiveData or its value is null, both auditing ints stay 0, which selects the
            // normal avatar and nickname.
            tbAuditAvatarViewVISIBLETbAuditAvatarViewGONE = (userInfoAvatarInAuditing) == (1);
            tbNicknameAuditNicknameViewVISIBLETbNicknameAuditNicknameViewGONE = (userInfoNickNameInAuditing) == (1);
            // Each flag sets one of two branch bits: 0x20 for the audit avatar or 0x10 for the
            // avatar, and 0x8 for the audit nickname or 0x4 for the nickname. Example:
            // avatarInAuditing 1 and nickNameInAuditing 0 set 0x20 and 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(tbAuditAvatarViewVISIBLETbAuditAvatarViewGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tbNicknameAuditNicknameViewVISIBLETbNicknameAuditNicknameViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x3c is 0x4|0x8|0x10|0x20. The block above always sets one avatar bit and one nickname
        // bit, so this block runs whenever that one did.
        if ((dirtyFlags & 0x3cL) != 0) {



            // The value is read again here. Getters for branches that were not chosen are never
            // called, and their locals stay null.
            if (userInfo != null) {
                // read userInfo.getValue()
                userInfoGetValue = userInfo.getValue();
            }

            if ((dirtyFlags & 0x20L) != 0) {


                    if (userInfoGetValue != null) {
                        // read userInfo.getValue().getAuditAvatar()
                        userInfoAuditAvatar = userInfoGetValue.getAuditAvatar();
                    }


                    // read (userInfo.getValue().getAuditAvatar()) == (null)
                    auditAvatarNullTrueAuditAvatarNullFalse = (userInfoAuditAvatar) == (null);
                // 0x200 marks a null audit avatar and 0x100 a present one. After this point only
                // the boolean is used.
                if((dirtyFlags & 0x20L) != 0) {
                    if(auditAvatarNullTrueAuditAvatarNullFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {


                    if (userInfoGetValue != null) {
                        // read userInfo.getValue().getNickName()
                        userInfoNickName = userInfoGetValue.getNickName();
                    }
            }
            // Example: avatarInAuditing 0 with a null avatar sets 0x10 and then 0x80, and the
            // toolbar avatar receives an empty string.
            if ((dirtyFlags & 0x10L) != 0) {


                    if (userInfoGetValue != null) {
                        // read userInfo.getValue().getAvatar()
                        userInfoAvatar = userInfoGetValue.getAvatar();
                    }


                    // read (userInfo.getValue().getAvatar()) == (null)
                    avatarNullTrueAvatarNullFalse = (userInfoAvatar) == (null);
                if((dirtyFlags & 0x10L) != 0) {
                    if(avatarNullTrueAvatarNullFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {


                    if (userInfoGetValue != null) {
                        // read userInfo.getValue().getAuditNickName()
                        userInfoAuditNickName = userInfoGetValue.getAuditNickName();
                    }
            }
        }

        // a missing avatar url is bound as an empty string
        if (avatarNullTrueAvatarNullFalse) {
            userInfoAvatar = "";
        }
        // The audit avatar gets the same default, for example when avatarInAuditing is 1 but
        // getAuditAvatar returns null.
        if (auditAvatarNullTrueAuditAvatarNullFalse) {
            userInfoAuditAvatar = "";
        }

        // Views are written only on a 0x3 pass. The ternaries repeat the branch choice already
        // made with bits 0x4 to 0x20.
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbarAvatar.setAvatarUrl(tbAuditAvatarViewVISIBLETbAuditAvatarViewGONE ? userInfoAuditAvatar : userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarNickname, tbNicknameAuditNicknameViewVISIBLETbNicknameAuditNicknameViewGONE ? userInfoAuditNickName : userInfoNickName);
            // The tag list is passed exactly as read, so it is null whenever the LiveData or its
            // value is null.
            app.blur.BindingAdapters.setTags(this.toolbarTag, userInfoTag);
        }
    }

}
