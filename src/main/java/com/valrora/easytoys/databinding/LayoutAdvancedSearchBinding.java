/*
 * Holds direct references to the sixteen views of layout_advanced_search so callers reach them
 * without repeated lookups. inflate() adds the layout's views into a caller-supplied parent and
 * then calls bind() on that parent. bind() finds every view by id under the given root and throws
 * a NullPointerException if any one is absent. Every reference, root included, is final and set
 * once in the private constructor.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class LayoutAdvancedSearchBinding implements ViewBinding {
  /**
   * This is the view bind() was called with. After inflate() it is the parent passed in, not a
   * newly inflated view, so getRoot() returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout btnToCommonSearch;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCommonSearch;

  @NonNull
  public final RecyclerView rvAddedBrand;

  @NonNull
  public final RecyclerView rvAddedSeriesOne;

  @NonNull
  public final RecyclerView rvAddedSeriesTwo;

  @NonNull
  public final TextView tvAddBrand;

  @NonNull
  public final TextView tvAddSeriesOne;

  @NonNull
  public final TextView tvAddSeriesTwo;

  @NonNull
  public final TextView tvBrandCount;

  @NonNull
  public final TextView tvCommonSearch;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSeriesOneCount;

  @NonNull
  public final TextView tvSeriesTwoCount;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vBg;

  /**
   * Private, so bind() is the only way to build an instance. The nine TextView parameters sit side
   * by side, so swapping two of them still compiles but wires the wrong views.
   */
  private LayoutAdvancedSearchBinding(@NonNull View rootView,
      @NonNull ConstraintLayout btnToCommonSearch, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivCommonSearch, @NonNull RecyclerView rvAddedBrand,
      @NonNull RecyclerView rvAddedSeriesOne, @NonNull RecyclerView rvAddedSeriesTwo,
      @NonNull TextView tvAddBrand, @NonNull TextView tvAddSeriesOne,
      @NonNull TextView tvAddSeriesTwo, @NonNull TextView tvBrandCount,
      @NonNull TextView tvCommonSearch, @NonNull TextView tvReset,
      @NonNull TextView tvSeriesOneCount, @NonNull TextView tvSeriesTwoCount,
      @NonNull TextView tvSure, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnToCommonSearch = btnToCommonSearch;
    this.clContent = clContent;
    this.ivCommonSearch = ivCommonSearch;
    this.rvAddedBrand = rvAddedBrand;
    this.rvAddedSeriesOne = rvAddedSeriesOne;
    this.rvAddedSeriesTwo = rvAddedSeriesTwo;
    this.tvAddBrand = tvAddBrand;
    this.tvAddSeriesOne = tvAddSeriesOne;
    this.tvAddSeriesTwo = tvAddSeriesTwo;
    this.tvBrandCount = tvBrandCount;
    this.tvCommonSearch = tvCommonSearch;
    this.tvReset = tvReset;
    this.tvSeriesOneCount = tvSeriesOneCount;
    this.tvSeriesTwoCount = tvSeriesTwoCount;
    this.tvSure = tvSure;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent from Java is rejected here by name
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes the inflater attach the new views to parent and
    // return parent itself, which is why the result is ignored and parent is what gets bound.
    inflater.inflate(R.layout.layout_advanced_search, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAdvancedSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below. id is
    // declared outside the block, so it still holds the id whose lookup failed. For example, if
    // tv_reset and v_bg are both missing, the search stops at tv_reset and only that name is
    // reported.
    missingId: {
      id = R.id.btn_to_common_search;
      // findViewById searches rootView and all its descendants and returns null when nothing
      // matches. The assignment to a typed local casts the result, so a view of another class
      // under this id throws ClassCastException instead.
      ConstraintLayout btnToCommonSearch = rootView.findViewById(id);
      if (btnToCommonSearch == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_common_search;
      ImageView ivCommonSearch = rootView.findViewById(id);
      if (ivCommonSearch == null) {
        break missingId;
      }

      id = R.id.rv_added_brand;
      RecyclerView rvAddedBrand = rootView.findViewById(id);
      if (rvAddedBrand == null) {
        break missingId;
      }

      id = R.id.rv_added_series_one;
      RecyclerView rvAddedSeriesOne = rootView.findViewById(id);
      if (rvAddedSeriesOne == null) {
        break missingId;
      }

      id = R.id.rv_added_series_two;
      RecyclerView rvAddedSeriesTwo = rootView.findViewById(id);
      if (rvAddedSeriesTwo == null) {
        break missingId;
      }

      id = R.id.tv_add_brand;
      TextView tvAddBrand = rootView.findViewById(id);
      if (tvAddBrand == null) {
        break missingId;
      }

      id = R.id.tv_add_series_one;
      TextView tvAddSeriesOne = rootView.findViewById(id);
      if (tvAddSeriesOne == null) {
        break missingId;
      }

      id = R.id.tv_add_series_two;
      TextView tvAddSeriesTwo = rootView.findViewById(id);
      if (tvAddSeriesTwo == null) {
        break missingId;
      }

      id = R.id.tv_brand_count;
      TextView tvBrandCount = rootView.findViewById(id);
      if (tvBrandCount == null) {
        break missingId;
      }

      id = R.id.tv_common_search;
      TextView tvCommonSearch = rootView.findViewById(id);
      if (tvCommonSearch == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_series_one_count;
      TextView tvSeriesOneCount = rootView.findViewById(id);
      if (tvSeriesOneCount == null) {
        break missingId;
      }

      id = R.id.tv_series_two_count;
      TextView tvSeriesTwoCount = rootView.findViewById(id);
      if (tvSeriesTwoCount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The arguments must follow the
      // constructor's parameter order exactly.
      return new LayoutAdvancedSearchBinding(rootView, btnToCommonSearch, clContent, ivCommonSearch,
          rvAddedBrand, rvAddedSeriesOne, rvAddedSeriesTwo, tvAddBrand, tvAddSeriesOne,
          tvAddSeriesTwo, tvBrandCount, tvCommonSearch, tvReset, tvSeriesOneCount,
          tvSeriesTwoCount, tvSure, vBg);
    }
    // Turns the numeric id into a readable name, such as "com.valrora.easytoys:id/tv_sure", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than leaving a field null, lets code that holds a binding use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
