/*
 * Gives typed access to the nine views of the item_product_presale_process layout: three image
 * views and six text views under a FrameLayout root. inflate builds the tree and passes its root
 * to bind. bind checks every ID in turn and builds the instance only when all nine are found,
 * otherwise it throws naming the missing one. Fields are final and set once through the private
 * constructor, so a caller holding an instance can use any field without a null check.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemProductPresaleProcessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrowOne;

  @NonNull
  public final AppCompatImageView arrowTwo;

  @NonNull
  public final AppCompatImageView presaleMark;

  @NonNull
  public final AppCompatTextView presaleEnd;

  @NonNull
  public final AppCompatTextView presaleEndTime;

  @NonNull
  public final AppCompatTextView presaleStart;

  @NonNull
  public final AppCompatTextView presaleStartTime;

  @NonNull
  public final AppCompatTextView productDone;

  @NonNull
  public final AppCompatTextView productDoneTime;

  /**
   * Private, with bind as the only caller, so an instance exists only once all nine lookups have
   * returned non-null views.
   */
  private ItemProductPresaleProcessBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrowOne, @NonNull AppCompatImageView arrowTwo,
      @NonNull AppCompatImageView presaleMark, @NonNull AppCompatTextView presaleEnd,
      @NonNull AppCompatTextView presaleEndTime, @NonNull AppCompatTextView presaleStart,
      @NonNull AppCompatTextView presaleStartTime, @NonNull AppCompatTextView productDone,
      @NonNull AppCompatTextView productDoneTime) {
    this.rootView = rootView;
    this.arrowOne = arrowOne;
    this.arrowTwo = arrowTwo;
    this.presaleMark = presaleMark;
    this.presaleEnd = presaleEnd;
    this.presaleEndTime = presaleEndTime;
    this.presaleStart = presaleStart;
    this.presaleStartTime = presaleStartTime;
    this.productDone = productDone;
    this.productDoneTime = productDoneTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static ItemProductPresaleProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPresaleProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout params. The actual add happens below, and
    // only when attachToParent is true, in which case parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_product_presale_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed: the three image IDs, then the six text IDs. That order decides
   * which ID the error names when more than one is absent.
   */
  @NonNull
  public static ItemProductPresaleProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow_one;
      // The cast means a view with this ID that is not an AppCompatImageView fails with
      // ClassCastException before the null check is reached.
      AppCompatImageView arrowOne = (AppCompatImageView) rootView.findViewById(id);
      if (arrowOne == null) {
        break missingId;
      }

      id = R.id.iv_arrow_two;
      AppCompatImageView arrowTwo = (AppCompatImageView) rootView.findViewById(id);
      if (arrowTwo == null) {
        break missingId;
      }

      id = R.id.iv_presale_mark;
      AppCompatImageView presaleMark = (AppCompatImageView) rootView.findViewById(id);
      if (presaleMark == null) {
        break missingId;
      }

      id = R.id.tv_presale_end;
      // From here on the lookups cast to AppCompatTextView instead of AppCompatImageView, so each
      // ID must keep the widget type that its field declares.
      AppCompatTextView presaleEnd = (AppCompatTextView) rootView.findViewById(id);
      if (presaleEnd == null) {
        break missingId;
      }

      id = R.id.tv_presale_end_time;
      AppCompatTextView presaleEndTime = (AppCompatTextView) rootView.findViewById(id);
      if (presaleEndTime == null) {
        break missingId;
      }

      id = R.id.tv_presale_start;
      AppCompatTextView presaleStart = (AppCompatTextView) rootView.findViewById(id);
      if (presaleStart == null) {
        break missingId;
      }

      id = R.id.tv_presale_start_time;
      AppCompatTextView presaleStartTime = (AppCompatTextView) rootView.findViewById(id);
      if (presaleStartTime == null) {
        break missingId;
      }

      id = R.id.tv_product_done;
      AppCompatTextView productDone = (AppCompatTextView) rootView.findViewById(id);
      if (productDone == null) {
        break missingId;
      }

      id = R.id.tv_product_done_time;
      AppCompatTextView productDoneTime = (AppCompatTextView) rootView.findViewById(id);
      if (productDoneTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so it must be that type even when every child lookup has
      // succeeded.
      return new ItemProductPresaleProcessBinding((FrameLayout) rootView, arrowOne, arrowTwo,
          presaleMark, presaleEnd, presaleEndTime, presaleStart, presaleStartTime, productDone,
          productDoneTime);
    }
    // For example, if iv_arrow_one and iv_arrow_two are found but iv_presale_mark is not, id is
    // left at R.id.iv_presale_mark, and the exception text carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
