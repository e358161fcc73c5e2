/*
 * Binds a LiveData of UserInfo onto three toolbar views of the mine screen: an avatar, a nickname
 * text and a tag row. setUserInfo, or a change in the observed LiveData, sets dirty bits and
 * requests a rebind. executeBindings then swaps those bits out under the lock and reads the
 * current UserInfo. For the avatar and the nickname it shows either the audit value or the
 * published one, depending on whether the matching in-auditing flag equals 1. The other views
 * listed in sViewsWithIds are only found by id and handed to the base class, with no expression
 * bound to them.
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.easytoys.R;

import app.blur.BindingAdapters;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 4 to 8; slots 0 to 3 are the root and the three
     * expression-bound views, which are found by tag instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_page, 4);
        sViewsWithIds.put(R.id.rv_mine, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tb_audit_avatar, 7);
        sViewsWithIds.put(R.id.tb_audit_nickname, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the total slot count: 0 to 3 found by tag, plus 4 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the one LiveData is registered at index
        // 0 in setUserInfo.
        super(bindingComponent, root, 1
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.xiaomi.common.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.valrora.easytoys.widget.TagLinearLayoutView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the bound views during mapping, so they carry no
        // binding markers afterwards.
        this.mboundView0.setTag(null);
        this.toolbarAvatar.setTag(null);
        this.toolbarNickname.setTag(null);
        this.toolbarTag.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views even before
        // any UserInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning instead of OR-ing also replaces the
                // all-ones start value of mDirtyFlags, so only the defined bits 0x1 and 0x2 can
                // drive the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the derived ones, counts as pending, since
            // executeBindings zeroes the field as a whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts. Any other id returns false and leaves
        // state untouched.
        if (3 == variableId) {
            setUserInfo((androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo> UserInfo) {
        // The LiveData is registered at local field 0, so its later changes come back through
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // 0x1 marks userInfo as changed; together with 0x2 it forms the 0x3 mask that
            // executeBindings tests before it reads anything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists here. Any other id returns false, so no rebind is scheduled
        // for it.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo> UserInfo, int fieldId) {
        // Only fieldId 0 sets the userInfo bit and reports true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // views are being set then leaves fresh bits for the next pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String auditNickNameUserInfo = null;
        androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo> userInfo = mUserInfo;
        java.lang.String avatarStringAuditAvatarAvatar = null;
        java.util.ArrayList<java.lang.String> userInfoTag = null;
        com.valrora.easytoys.bean.UserInfo userInfoNameDEM = null;
        java.lang.String auditAvatarUserInfo = null;
        boolean userInfoAvatarInAuditing1 = false;
        boolean userInfoAuditAvatarNull = false;
        int userInfoAvatarInAuditing = 0;
        int userInfoNickNameInAuditing = 0;
        java.lang.String userInfoAvatar = null;
        boolean userInfoAvatarNull = false;
        boolean userInfoNickNameInAuditing1 = false;
        java.lang.String nickNameWithAudit = null;
        java.lang.String userInfoNickName = null;
        java.lang.String avatarOrEmpty = null;
        java.lang.String auditAvatarOrEmpty = null;

        // Every value here is read only when userInfo was replaced (0x1) or everything was
        // invalidated (0x2). A null LiveData or a null value keeps the defaults: both flags stay
        // 0, so the published branches win, and the tag list stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.getValue()
                    userInfoNameDEM = userInfo.getValue();
                }


                if (userInfoNameDEM != null) {
                    // read userInfo.avatarInAuditing
                    userInfoAvatarInAuditing = userInfoNameDEM.getAvatarInAuditing();
                    // read userInfo.tag
                    userInfoTag = userInfoNameDEM.getTag();
                    // read userInfo.nickNameInAuditing
                    userInfoNickNameInAuditing = userInfoNameDEM.getNickNameInAuditing();
                }


                // read (userInfo.avatarInAuditing) == (1)
                userInfoAvatarInAuditing1 = ((userInfoAvatarInAuditing) == (1));
                // read (userInfo.nickNameInAuditing) == (1)
                userInfoNickNameInAuditing1 = ((userInfoNickNameInAuditing) == (1));
            // 0x20 / 0x10 select the audit or published avatar, 0x8 / 0x4 the audit or published nickname
            if((dirtyFlags & 0x3L) != 0) {
                // Example: avatarInAuditing 1 gives 0x20, while 0 or any other number such as 2
                // gives 0x10. So exactly one avatar branch and one nickname branch is set on each
                // 0x3 pass.
                if(userInfoAvatarInAuditing1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoNickNameInAuditing1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // 0x3c covers the four branch bits 0x4, 0x8, 0x10 and 0x20. Only the fields of the chosen
        // branches are read from UserInfo.
        if ((dirtyFlags & 0x3cL) != 0) {



                if (userInfo != null) {
                    // read userInfo.getValue()
                    userInfoNameDEM = userInfo.getValue();
                }
                if ((dirtyFlags & 0x20L) != 0) {

                        if (userInfoNameDEM != null) {
                            // read userInfo.auditAvatar
                            auditAvatarUserInfo = userInfoNameDEM.getAuditAvatar();
                        }

                        // read userInfo.auditAvatar == null
                        userInfoAuditAvatarNull = (auditAvatarUserInfo) == (null);
                    if((dirtyFlags & 0x20L) != 0) {
                        // 0x200 and 0x100 record whether auditAvatar is null, so that
                        // auditAvatarOrEmpty below can swap a null for the empty string.
                        if(userInfoAuditAvatarNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // The published nickname is read only when the nickname is not in auditing.
                if ((dirtyFlags & 0x4L) != 0) {

                        if (userInfoNameDEM != null) {
                            // read userInfo.nickName
                            userInfoNickName = userInfoNameDEM.getNickName();
                        }
                }
                if ((dirtyFlags & 0x10L) != 0) {

                        if (userInfoNameDEM != null) {
                            // read userInfo.avatar
                            userInfoAvatar = userInfoNameDEM.getAvatar();
                        }

                        // read userInfo.avatar == null
                        userInfoAvatarNull = (userInfoAvatar) == (null);
                    if((dirtyFlags & 0x10L) != 0) {
                        // 0x80 and 0x40 play the same null-or-not role for the published avatar as
                        // 0x200 and 0x100 do for the audit one.
                        if(userInfoAvatarNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8L) != 0) {

                        if (userInfoNameDEM != null) {
                            // read userInfo.auditNickName
                            auditNickNameUserInfo = userInfoNameDEM.getAuditNickName();
                        }
                }
        }
        // The nickname may still be null here, for example when auditNickName is null while in
        // auditing; unlike the avatar, it gets no empty-string fallback.
        if ((dirtyFlags & 0x3L) != 0) {
                // read userInfo.nickNameInAuditing == 1 ? userInfo.auditNickName : userInfo.nickName
                nickNameWithAudit = ((userInfoNickNameInAuditing1) ? (auditNickNameUserInfo) : (userInfoNickName));
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read userInfo.avatar == null ? "" : userInfo.avatar
                avatarOrEmpty = ((userInfoAvatarNull) ? ("") : (userInfoAvatar));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read userInfo.auditAvatar == null ? "" : userInfo.auditAvatar
                auditAvatarOrEmpty = ((userInfoAuditAvatarNull) ? ("") : (auditAvatarUserInfo));
        }
        // Example: avatarInAuditing 1 with auditAvatar null sets 0x20 and 0x200.
        // auditAvatarOrEmpty becomes "", so setAvatarUrl receives "" and not null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read userInfo.avatarInAuditing == 1 ? auditAvatar : avatar
                avatarStringAuditAvatarAvatar = ((userInfoAvatarInAuditing1) ? (auditAvatarOrEmpty) : (avatarOrEmpty));

            // The three views are written only on a 0x3 pass, so derived bits left alone never
            // update them.
            this.toolbarAvatar.setAvatarUrl(avatarStringAuditAvatarAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarNickname, nickNameWithAudit);
            BindingAdapters.setTags(this.toolbarTag, userInfoTag);
        }
    }
    /**
     * The all-ones start is replaced by invalidateAll in the constructor before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
