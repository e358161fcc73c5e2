/*
 * Implements the fragment_me binding by mapping the layout's views into 23 slots, observing the
 * user LiveData and copying its nickname, avatar and tag list into the header and toolbar views.
 * setUserInfo, or setVariable with id 3, registers the LiveData and sets dirty bit 0x1; a LiveData
 * change arrives through onFieldChange and sets the same bit; invalidateAll sets bit 0x2. Each of
 * these paths leads to a rebind. executeBindings then takes and clears the flags under the object
 * lock and writes all six bound views when either bit is set. After construction, every access to
 * mDirtyFlags happens inside synchronized(this).
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrora.easytoys.R;

import app.blur.BindingAdapters;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves nothing beyond this layout.
        sIncludes = null;
        // Views found by id get slots 7 to 22. Slots 0 to 6 are left out of this map, and they are
        // exactly the views the bindings write to, with slot 0 as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_user_profile, 7);
        sViewsWithIds.put(R.id.home_appbar, 8);
        sViewsWithIds.put(R.id.tv_edit_profile, 9);
        sViewsWithIds.put(R.id.tv_introduction, 10);
        sViewsWithIds.put(R.id.ll_num, 11);
        sViewsWithIds.put(R.id.tv_zan_num, 12);
        sViewsWithIds.put(R.id.tv_zan_desc, 13);
        sViewsWithIds.put(R.id.tv_follow_num, 14);
        sViewsWithIds.put(R.id.tv_follow_desc, 15);
        sViewsWithIds.put(R.id.tv_fans_num, 16);
        sViewsWithIds.put(R.id.tv_fans_desc, 17);
        sViewsWithIds.put(R.id.tb_toolbar, 18);
        sViewsWithIds.put(R.id.vp_indicator, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
        sViewsWithIds.put(R.id.rl_toolbar, 21);
        sViewsWithIds.put(R.id.iv_back, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22 for iv_back, so every mapped id and the slots 0
        // to 6 fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field, id 0, used for the user LiveData. The slot
        // indices below must follow the parameter order of the parent constructor: for example,
        // slot 1 feeds avatar and slot 2 feeds nicknameText.
        super(bindingComponent, root, 1
            , (com.xiaomi.common.widget.AvatarView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (com.valrora.easytoys.widget.TagLinearLayoutView) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.xiaomi.common.widget.AvatarView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.valrora.easytoys.widget.TagLinearLayoutView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            );
        // Clears the tags on the slot 0 to 6 views, which mapBindings located by tag rather than
        // by id.
        this.avatar.setTag(null);
        this.tagLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarAvatar.setTag(null);
        this.toolbarNickname.setTag(null);
        this.toolbarTag.setTag(null);
        this.nicknameText.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones starting value; bit 0x2
                // means rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is this binding's variable id for userInfo, the same id passed to
        // notifyPropertyChanged in setUserInfo. Any other id returns false and changes nothing. A
        // non-null value that is not a MutableLiveData fails the cast with ClassCastException.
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
        // Registers an observer for local field 0 on the new LiveData in place of any earlier one.
        // With null there is nothing to observe, and the next bind writes nulls and the none
        // string.
        updateLiveDataRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3 that the variable was replaced before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the base constructor; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo> UserInfo, int fieldId) {
        // Field id 0 stands for the whole value, which is what a LiveData update reports.
        // Returning true after setting bit 0x1 makes the next executeBindings reread the value.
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
        // Copies and clears the flags in one locked step. A change arriving mid-bind therefore
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.valrora.easytoys.bean.UserInfo> userInfo = mUserInfo;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoAvatarAndRootNicknameStringEmptyUserInfoAvatar = null;
        java.util.ArrayList<java.lang.String> userInfoTag = null;
        java.lang.String userInfoNickName = null;
        com.valrora.easytoys.bean.UserInfo userInfoGetValue = null;
        java.lang.String toolbarAvatarUrl = null;
        boolean userInfoAvatarEmpty = false;

        // The 0x3 mask covers both the userInfo bit 0x1 and the full-rebind bit 0x2. Either bit
        // refreshes all six views together: the constructor's 0x2 followed by setUserInfo gives
        // 0x3, which passes this test.
        if ((dirtyFlags & 0x3L) != 0) {

                    userInfoGetValue = null;
                // A null LiveData or a null current value leaves nickname, avatar and tag null, so
                // the views receive nulls instead of being skipped.
                if (userInfo != null) {
                    // read userInfo.getValue()
                    userInfoGetValue = userInfo.getValue();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(userInfoGetValue != null) {
                        // read userInfo.getValue().nickName
                        userInfoNickName = userInfoGetValue.getNickName();
                        // read userInfo.getValue().avatar
                        userInfoAvatar = userInfoGetValue.getAvatar();
                        // read userInfo.getValue().tag
                        userInfoTag = userInfoGetValue.getTag();
                    }
                }

            // read TextUtils.isEmpty(userInfo.getValue().avatar)
            userInfoAvatarEmpty = android.text.TextUtils.isEmpty(userInfoAvatar);
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoAvatarEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // TextUtils.isEmpty is true for both null and "", so either case shows the none
                // resource string. For example, avatar "" yields the none string, while avatar
                // "a.png" passes "a.png" through.
                if (userInfoAvatarEmpty) {
                    // read R.string.none
                    toolbarAvatarUrl = toolbarAvatar.getResources().getString(R.string.none);
                }
                else {
                    // read userInfo.getValue().avatar
                    toolbarAvatarUrl = userInfoAvatar;
                }
                // Applies the same empty-or-value choice to the header avatar, reading the none
                // string through the avatar view's resources.
                if (userInfoAvatarEmpty) {
                    // read R.string.none
                    userInfoAvatarAndRootNicknameStringEmptyUserInfoAvatar = avatar.getResources().getString(R.string.none);
                }
                else {
                    // read userInfo.getValue().avatar
                    userInfoAvatarAndRootNicknameStringEmptyUserInfoAvatar = userInfoAvatar;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // userInfoTag may be null and goes to BindingAdapters.setTags unchanged for both tag
            // views; the nickname is set on both the toolbar text and the header text.
            this.avatar.setAvatarUrl(userInfoAvatarAndRootNicknameStringEmptyUserInfoAvatar);
            BindingAdapters.setTags(this.tagLayout, userInfoTag);
            this.toolbarAvatar.setAvatarUrl(toolbarAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarNickname, userInfoNickName);
            BindingAdapters.setTags(this.toolbarTag, userInfoTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userInfoNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
