/*
 * Supplies the concrete binding for the profile-editing layout. The constructor maps the inflated
 * views into a sixteen-slot array, passes them to the parent's fields and marks everything dirty.
 * Changes are tracked in mDirtyFlags: setUserInfo sets bit 0x1 and invalidateAll sets 0x2, and
 * each then requests a rebind. executeBindings later takes and clears those flags under the lock
 * and copies the avatar and nickname of userInfo into the avatar and nickname views, which are the
 * only views that receive values from userInfo.
 */
package com.valrora.easytoys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.easytoys.R;

public class ActivityLoginEditProfileBindingImpl extends ActivityLoginEditProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 to 2, used for the root, avatar and
    // nickname views, have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tv_right, 4);
    sViewsWithIds.put(R.id.iv_camera, 5);
    sViewsWithIds.put(R.id.iv_delete, 6);
    sViewsWithIds.put(R.id.nickname_tip, 7);
    sViewsWithIds.put(R.id.gender_tip, 8);
    sViewsWithIds.put(R.id.gender_group, 9);
    sViewsWithIds.put(R.id.gender_male, 10);
    sViewsWithIds.put(R.id.gender_female, 11);
    sViewsWithIds.put(R.id.gender_unknown, 12);
    sViewsWithIds.put(R.id.et_invite_code, 13);
    sViewsWithIds.put(R.id.tv_code_title, 14);
    sViewsWithIds.put(R.id.tv_submit_user_info, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityLoginEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count, one more than the highest index (15) used above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityLoginEditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.xiaomi.common.widget.AvatarView) bindings[1]
      , (android.widget.EditText) bindings[13]
      , (android.widget.EditText) bindings[2]
      , (android.widget.RadioButton) bindings[11]
      , (android.widget.RadioGroup) bindings[9]
      , (android.widget.RadioButton) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.RadioButton) bindings[12]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[15]
      );
    // Resets the tags on the three views that have no id entry in the map, the root included
    // below, once mapping is done.
    this.avatarView.setTag(null);
    this.nickname.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces a first full bind so the views get their initial values even if setUserInfo is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops a pending 0x1 bit; that loses nothing because 0x2
        // alone still passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the same variable id this class passes to notifyPropertyChanged for userInfo; any other
    // id is rejected by returning false.
    if (3 == variableId) {
      setUserInfo((com.valrora.easytoys.bean.UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable com.valrora.easytoys.bean.UserInfo UserInfo) {
    this.userInfo = UserInfo;
    synchronized(this) {
      // For example, with the flags at 0 this leaves 0x1, and 0x1 & 0x3 is non-zero, so the next
      // executeBindings rewrites both views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the parent was given a local field count of 0), so no
    // change is ever reported here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags together under the lock, so a set call that runs during the
      // binding pass leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valrora.easytoys.bean.UserInfo userInfo = this.userInfo;
    java.lang.String userInfoNickName = null;
    java.lang.String userInfoAvatar = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null userInfo leaves both values null, and null is then passed to both views.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.avatarView.setAvatarUrl(userInfoAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userInfoNickName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
