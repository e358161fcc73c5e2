/*
 * Binds one LiveData-held UserInfo to the edit-profile views. setUserInfo, or setVariable with id
 * 3, registers the LiveData and sets dirty bit 0x1; LiveData updates come back through
 * onFieldChange and set the same bit; invalidateAll sets bit 0x2, and each of these then asks for
 * a rebind. executeBindings takes and clears the pending bits under the lock, reads the current
 * UserInfo, and for avatar, nickname and introduction shows the audit value when the matching
 * auditing field equals 1. Higher bits on a local copy of the flags record which branch each
 * choice needs, so only the getters that branch uses are called.
 */
package com.valrora.easytoys.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valrora.easytoys.R;
import com.valrora.easytoys.bean.UserInfo;

import app.blur.BindingAdapters;

public class ActivityEditUserProfileBindingImpl extends ActivityEditUserProfileBinding {

    /**
     * Maps layout ids of views with no binding expressions to their slots in the 18-entry bindings
     * array that mapBindings fills; slots 0 to 7 hold the root and the seven views that receive
     * values.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_audit_avatar, 9);
        sViewsWithIds.put(R.id.iv_camera, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.iv_audit_nickname, 12);
        sViewsWithIds.put(R.id.tv_introduction, 13);
        sViewsWithIds.put(R.id.iv_audit_introduction, 14);
        sViewsWithIds.put(R.id.tv_gender, 15);
        sViewsWithIds.put(R.id.tv_birth, 16);
        sViewsWithIds.put(R.id.tv_city, 17);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEditUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent testDataBindingComponent, @NonNull View root) {
        // 18 is the slot count: the root, seven bound views and the ten id-only views listed in
        // sViewsWithIds.
        this(testDataBindingComponent, root, mapBindings(testDataBindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserProfileBindingImpl(androidx.databinding.DataBindingComponent testDataBindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; setUserInfo registers the LiveData
        // as local field 0.
        super(testDataBindingComponent, root, 1
            , (com.xiaomi.common.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.xiaomi.common.widget.ToolBar) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving those tags free
        // for other code.
        this.avatar.setTag(null);
        this.etIntroduction.setTag(null);
        this.etNickname.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBirthDate.setTag(null);
        this.tvCityName.setTag(null);
        this.tvContentCount.setTag(null);
        this.tvGenderName.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first binding pass even if no UserInfo is ever set, so every bound view gets
        // its default text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // invalidate-all bit, which executeBindings treats like bit 0x1 through its 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 reach mDirtyFlags; the branch bits are set on the local copy
            // inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: id of the userInfo variable
        if (3 == variableId) {
            // The cast is unchecked, so a value of another type fails later where the LiveData's
            // content is used.
            setUserInfo((androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo>) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo> UserInfo) {
        // Observes the new LiveData as local field 0 and drops the observer of the previous one,
        // so later value changes arrive in onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo>) UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts, so listeners on that property are told the
        // LiveData object itself changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several setter calls collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the userInfo LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo> userInfo, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave the flags untouched, and false means no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<UserInfo> userInfoData = mUserInfo;
        UserInfo userInfo = null;
        String birth = null;
        String introduction = null;
        int gender = 0;
        boolean birthEmpty = false;
        boolean nickNameAuditing = false;
        boolean introductionAuditing = false;
        boolean avatarAuditing = false;
        boolean genderMale = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfoData != null) {
                // With no LiveData, or a LiveData with no value, userInfo stays null and the
                // defaults below apply: empty birth, no field auditing and gender 0.
                userInfo = userInfoData.getValue();
            }
            int nickNameInAuditing = 0;
            int introductionInAuditing = 0;
            int avatarInAuditing = 0;
            if (userInfo != null) {
                birth = userInfo.getBirth();
                introduction = userInfo.getIntroduction();
                nickNameInAuditing = userInfo.getNickNameInAuditing();
                introductionInAuditing = userInfo.getIntroductionInAuditing();
                avatarInAuditing = userInfo.getAvatarInAuditing();
                gender = userInfo.getGender();
            }
            // True for both null and an empty string.
            birthEmpty = TextUtils.isEmpty(birth);
            // Only the exact value 1 counts as auditing; 0, 2 or any other value shows the current
            // data.
            nickNameAuditing = nickNameInAuditing == 1;
            introductionAuditing = introductionInAuditing == 1;
            avatarAuditing = avatarInAuditing == 1;
            genderMale = gender == 1;
            // Each pair of flags records which branch of a conditional expression is needed
            if((dirtyFlags & 0x3L) != 0) {
                if(birthEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(nickNameAuditing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(introductionAuditing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(avatarAuditing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(genderMale) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        String auditAvatar = null;
        boolean auditAvatarMissing = false;
        String userAvatar = null;
        boolean userAvatarMissing = false;
        String nickNameText = null;
        String auditNickName = null;
        String introductionText = null;
        // 0xb30 is 0x800, 0x200, 0x100, 0x20 and 0x10 together: the branches that need a getter
        // not yet called. For example, an avatar under audit sets 0x20, so only getAuditAvatar is
        // read and getAvatar is skipped.
        if ((dirtyFlags & 0xb30L) != 0) {
            if (userInfoData != null) {
                userInfo = userInfoData.getValue();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (userInfo != null) {
                    auditAvatar = userInfo.getAuditAvatar();
                }
                // A null audit avatar is recorded here and replaced by an empty string further
                // down.
                auditAvatarMissing = auditAvatar == null;
                if(auditAvatarMissing) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (userInfo != null) {
                    userAvatar = userInfo.getAvatar();
                }
                userAvatarMissing = userAvatar == null;
                if(userAvatarMissing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The current nickname is read only when the nickname is not under audit.
            if ((dirtyFlags & 0x100L) != 0 && userInfo != null) {
                nickNameText = userInfo.getNickName();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                String auditIntroduction = null;
                if (userInfo != null) {
                    auditIntroduction = userInfo.getAuditIntroduction();
                }
                // The audit introduction is trimmed; when it is null the introduction text stays
                // null.
                if (auditIntroduction != null) {
                    introductionText = auditIntroduction.trim();
                }
            }
            if ((dirtyFlags & 0x200L) != 0 && userInfo != null) {
                auditNickName = userInfo.getAuditNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // An empty birth shows the choose_birth prompt string; a non-empty birth is shown
            // unchanged.
            if (birthEmpty) {
                birth = tvBirthDate.getResources().getString(R.string.choose_birth);
            }
        } else {
            birth = null;
        }
        String genderText = null;
        // Reached for every gender except 1: the value 2 gives the female string and any other
        // value, such as 0 when UserInfo is null, gives unknown_gender.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean genderFemale = gender == 2;
            if(genderFemale) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            genderText = tvGenderName.getResources().getString(genderFemale ? R.string.female : R.string.unknown_gender);
        }
        String introductionTrim = null;
        if ((dirtyFlags & 0x400L) != 0 && introduction != null) {
            introductionTrim = introduction.trim();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (nickNameAuditing) {
                nickNameText = auditNickName;
            }
            // When the introduction is under audit, introductionText already holds the trimmed
            // audit text from the 0x800 block, so only the normal case is filled in here.
            if (!introductionAuditing) {
                introductionText = introductionTrim;
            }
            // Gender 1 sets 0x2000 instead of 0x1000, so the block above is skipped and the male
            // string is chosen here.
            if (genderMale) {
                genderText = tvGenderName.getResources().getString(R.string.male);
            }
        } else {
            nickNameText = null;
            genderText = null;
            introductionText = null;
        }
        // A null current avatar becomes an empty string, so setAvatarUrl receives a non-null value
        // whenever this source is chosen.
        if ((dirtyFlags & 0x10L) != 0) {
            if (userAvatarMissing) {
                userAvatar = "";
            }
        } else {
            userAvatar = null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (auditAvatarMissing) {
                auditAvatar = "";
            }
        } else {
            auditAvatar = null;
        }
        String avatarUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: avatarInAuditing 1 with a null audit avatar yields "", and avatarInAuditing
            // 0 yields the current avatar.
            avatarUrl = avatarAuditing ? auditAvatar : userAvatar;
        }
        // Every bound view is refreshed together whenever bit 0x1 or 0x2 is set; no view is
        // updated alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatar.setAvatarUrl(avatarUrl);
            TextViewBindingAdapter.setText(this.etIntroduction, introductionText);
            TextViewBindingAdapter.setText(this.etNickname, nickNameText);
            TextViewBindingAdapter.setText(this.tvBirthDate, birth);
            // The city view receives the whole UserInfo, which may be null, instead of a string.
            BindingAdapters.bindUserInfo(this.tvCityName, userInfo);
            // The content-count view receives the raw introduction, which is not trimmed, unlike
            // the text shown in etIntroduction.
            BindingAdapters.bindIntroduction(this.tvContentCount, introduction);
            TextViewBindingAdapter.setText(this.tvGenderName, genderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
