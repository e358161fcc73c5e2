/*
 * Turns an inflated root view and its layout resource id into the matching binding object for 21
 * layouts of this module, and maps tag strings and binding variable ids back to layout ids and
 * names. A static SparseIntArray converts each R.layout id into a local number from 1 to 21, which
 * selects a switch case. The view's tag must then equal "layout/<name>_0" for that layout, or the
 * call throws. Layouts outside the table yield null, and collectDependencies names three further
 * mappers. Two nested lookup classes hold the reverse tables: tag to layout id, and binding id to
 * variable name.
 */
package com.valrora.easytoys;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.easytoys.databinding.ActivityCircleInfoBindingImpl;
import com.valrora.easytoys.databinding.ActivityConfirmActivityBindingImpl;
import com.valrora.easytoys.databinding.ActivityEditIntroduceBindingImpl;
import com.valrora.easytoys.databinding.ActivityEditNicknameBindingImpl;
import com.valrora.easytoys.databinding.ActivityEditPictureBindingImpl;
import com.valrora.easytoys.databinding.ActivityEditToyBindingImpl;
import com.valrora.easytoys.databinding.ActivityEditToyTagsBindingImpl;
import com.valrora.easytoys.databinding.ActivityEditUserProfileBindingImpl;
import com.valrora.easytoys.databinding.ActivityLoginEditProfileBindingImpl;
import com.valrora.easytoys.databinding.ActivityMerchantDetailBindingImpl;
import com.valrora.easytoys.databinding.ActivityMyProfileBindingImpl;
import com.valrora.easytoys.databinding.ActivityOrderDetailBindingImpl;
import com.valrora.easytoys.databinding.ActivityOrderListBindingImpl;
import com.valrora.easytoys.databinding.ActivitySearchAndSelectToyInfoBindingImpl;
import com.valrora.easytoys.databinding.ActivitySearchBindingImpl;
import com.valrora.easytoys.databinding.ActivityToyVerifyDetailBindingImpl;
import com.valrora.easytoys.databinding.FragmentMeBindingImpl;
import com.valrora.easytoys.databinding.FragmentMineBindingImpl;
import com.valrora.easytoys.databinding.FragmentToySearchResultBindingImpl;
import com.valrora.easytoys.databinding.LayoutEditToyAreaEditBindingImpl;
import com.valrora.easytoys.databinding.LayoutSearchToyFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled once, when its class is initialized, so instances hold no
 * state of their own and can be shared freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers for the switch in getDataBinder. They must be compile-time constants to
   * serve as case labels, and they must match the values stored in layoutIdMap below.
   */
  private static final int layoutId1=1;
  private static final int layoutId2=2;
  private static final int layoutId3=3;
  private static final int layoutId4=4;
  private static final int layoutId5=5;
  private static final int layoutId6=6;
  private static final int layoutId7=7;
  private static final int layoutId8=8;
  private static final int layoutId9=9;
  private static final int layoutId10=10;
  private static final int layoutId11=11;
  private static final int layoutId12=12;
  private static final int layoutId13=13;
  private static final int layoutId14=14;
  private static final int layoutId15=15;
  private static final int layoutId16=16;
  private static final int layoutId17=17;
  private static final int layoutId18=18;
  private static final int layoutId19=19;
  private static final int layoutId20=20;
  private static final int layoutId21=21;
  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 21, sized 21 up front. A
   * key that is not present reads back as 0, which getDataBinder treats as unknown, so no layout
   * may be given the number 0.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(21);
  static {
    // Example: a view inflated from activity_circle_info has a resource id that reads back as 1
    // here, so getDataBinder goes to case layoutId1 and checks the tag
    // "layout/activity_circle_info_0".
    layoutIdMap.put(R.layout.activity_circle_info, 1);
    layoutIdMap.put(R.layout.activity_confirm_activity, 2);
    layoutIdMap.put(R.layout.activity_edit_introduce, 3);
    layoutIdMap.put(R.layout.activity_edit_nickname, 4);
    layoutIdMap.put(R.layout.activity_edit_picture, 5);
    layoutIdMap.put(R.layout.activity_edit_toy, 6);
    layoutIdMap.put(R.layout.activity_edit_toy_tags, 7);
    layoutIdMap.put(R.layout.activity_edit_user_profile, 8);
    layoutIdMap.put(R.layout.activity_login_edit_profile, 9);
    layoutIdMap.put(R.layout.activity_merchant_detail, 10);
    layoutIdMap.put(R.layout.activity_my_profile, 11);
    layoutIdMap.put(R.layout.activity_order_detail, 12);
    layoutIdMap.put(R.layout.activity_order_list, 13);
    layoutIdMap.put(R.layout.activity_search, 14);
    layoutIdMap.put(R.layout.activity_search_and_select_toy_info, 15);
    layoutIdMap.put(R.layout.activity_toy_verify_detail, 16);
    layoutIdMap.put(R.layout.fragment_me, 17);
    layoutIdMap.put(R.layout.fragment_mine, 18);
    layoutIdMap.put(R.layout.fragment_toy_search_result, 19);
    layoutIdMap.put(R.layout.layout_edit_toy_area_edit, 20);
    layoutIdMap.put(R.layout.layout_search_toy_footer, 21);
  }

  /**
   * Builds a new list of three mappers on each call. The data binding library consults these for
   * layouts and ids this mapper does not know, which is why getDataBinder returns null rather than
   * throwing for unknown layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.xiaomi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in two steps: the resource id picks a case through layoutIdMap, then the tag confirms
   * the view is the root of that layout before a binding is built from the given component and
   * view. An unknown id returns null, a known id with a null tag throws RuntimeException, and a
   * wrong tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the check below separates this module's
    // layouts from all others.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules
      // never reach the null-tag error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the layout name plus the suffix _0,
      // build the matching binding on a match, and otherwise throw. Adding a layout needs a new
      // constant, a layoutIdMap entry, a case here and an InnerLayoutIdLookup entry, all with the
      // same name.
      switch(localizedLayoutId) {
        case  layoutId1: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw.
          if("layout/activity_circle_info_0".equals(tag)) {
            return new ActivityCircleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_info is invalid. Received: " + tag);
        }
        case  layoutId2: {
          if("layout/activity_confirm_activity_0".equals(tag)) {
            return new ActivityConfirmActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_activity is invalid. Received: " + tag);
        }
        case  layoutId3: {
          if("layout/activity_edit_introduce_0".equals(tag)) {
            return new ActivityEditIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_introduce is invalid. Received: " + tag);
        }
        case  layoutId4: {
          if("layout/activity_edit_nickname_0".equals(tag)) {
            return new ActivityEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
        }
        case  layoutId5: {
          if("layout/activity_edit_picture_0".equals(tag)) {
            return new ActivityEditPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_picture is invalid. Received: " + tag);
        }
        case  layoutId6: {
          if("layout/activity_edit_toy_0".equals(tag)) {
            return new ActivityEditToyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_toy is invalid. Received: " + tag);
        }
        case  layoutId7: {
          if("layout/activity_edit_toy_tags_0".equals(tag)) {
            return new ActivityEditToyTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_toy_tags is invalid. Received: " + tag);
        }
        case  layoutId8: {
          if("layout/activity_edit_user_profile_0".equals(tag)) {
            return new ActivityEditUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_profile is invalid. Received: " + tag);
        }
        case  layoutId9: {
          if("layout/activity_login_edit_profile_0".equals(tag)) {
            return new ActivityLoginEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_edit_profile is invalid. Received: " + tag);
        }
        case  layoutId10: {
          if("layout/activity_merchant_detail_0".equals(tag)) {
            return new ActivityMerchantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_detail is invalid. Received: " + tag);
        }
        case  layoutId11: {
          if("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  layoutId12: {
          if("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  layoutId13: {
          if("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  layoutId14: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  layoutId15: {
          if("layout/activity_search_and_select_toy_info_0".equals(tag)) {
            return new ActivitySearchAndSelectToyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_and_select_toy_info is invalid. Received: " + tag);
        }
        case  layoutId16: {
          if("layout/activity_toy_verify_detail_0".equals(tag)) {
            return new ActivityToyVerifyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toy_verify_detail is invalid. Received: " + tag);
        }
        case  layoutId17: {
          if("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  layoutId18: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  layoutId19: {
          if("layout/fragment_toy_search_result_0".equals(tag)) {
            return new FragmentToySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toy_search_result is invalid. Received: " + tag);
        }
        case  layoutId20: {
          if("layout/layout_edit_toy_area_edit_0".equals(tag)) {
            return new LayoutEditToyAreaEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_toy_area_edit is invalid. Received: " + tag);
        }
        case  layoutId21: {
          if("layout/layout_search_toy_footer_0".equals(tag)) {
            return new LayoutSearchToyFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_toy_footer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdMap has no entry for layoutId, because every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null at once.
   * For a known layout, only the first view's tag is checked for null, and the method then returns
   * null, since no case here builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it looks the tag up in InnerLayoutIdLookup and
   * returns the R.layout id. For example, "layout/fragment_me_0" gives R.layout.fragment_me. A
   * null tag or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding id; for example, 3 gives "userInfo". SparseArray.get
   * returns null for ids outside 0 to 4, so callers get null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids and their names, with id 0 as "_all". As a nested class, it is
   * initialized only on first use, and the private constructor keeps it from being instantiated.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toyDetail");
      sKeys.put(2, "toyVerifyDetail");
      sKeys.put(3, "userInfo");
      sKeys.put(4, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Maps tag strings to R.layout ids for the same 21 layouts. Each key must equal the tag tested
   * in the matching getDataBinder case, or getLayoutId and getDataBinder will disagree about that
   * layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_circle_info_0", R.layout.activity_circle_info);
      sKeys.put("layout/activity_confirm_activity_0", R.layout.activity_confirm_activity);
      sKeys.put("layout/activity_edit_introduce_0", R.layout.activity_edit_introduce);
      sKeys.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_edit_picture_0", R.layout.activity_edit_picture);
      sKeys.put("layout/activity_edit_toy_0", R.layout.activity_edit_toy);
      sKeys.put("layout/activity_edit_toy_tags_0", R.layout.activity_edit_toy_tags);
      sKeys.put("layout/activity_edit_user_profile_0", R.layout.activity_edit_user_profile);
      sKeys.put("layout/activity_login_edit_profile_0", R.layout.activity_login_edit_profile);
      sKeys.put("layout/activity_merchant_detail_0", R.layout.activity_merchant_detail);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_and_select_toy_info_0", R.layout.activity_search_and_select_toy_info);
      sKeys.put("layout/activity_toy_verify_detail_0", R.layout.activity_toy_verify_detail);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_toy_search_result_0", R.layout.fragment_toy_search_result);
      sKeys.put("layout/layout_edit_toy_area_edit_0", R.layout.layout_edit_toy_area_edit);
      sKeys.put("layout/layout_search_toy_footer_0", R.layout.layout_search_toy_footer);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
