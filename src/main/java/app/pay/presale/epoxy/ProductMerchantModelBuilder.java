/*
 * Declares the chainable calls a controller uses to configure a ProductMerchantModel: merchant
 * fields, click callback, ids, layout, lifecycle listeners and span size. Every method returns the
 * builder. ProductMerchantModel implements each by returning itself, so calls can be chained in
 * one expression.
 */
package app.pay.presale.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link ProductMerchantModel}.
 */
@EpoxyBuildScope
public interface ProductMerchantModelBuilder {
  /**
   * Takes a no-argument Kotlin function returning Unit, so a Kotlin lambda can be passed directly.
   */
  ProductMerchantModelBuilder setOnClickListener(Function0<Unit> onClickListener);

  ProductMerchantModelBuilder setMerchantName(String merchantName);

  ProductMerchantModelBuilder setMerchantPic(String merchantPic);

  /**
   * A raw int. In ProductMerchantModel, reset sets it back to 0.
   */
  ProductMerchantModelBuilder setMerchantType(int merchantType);

  /**
   * Overloads for the different ways to give the item a key. The result should stay the same
   * between builds so the same merchant row keeps the same identity.
   */
  ProductMerchantModelBuilder id(long id);

  ProductMerchantModelBuilder id(long id1, long id2);

  ProductMerchantModelBuilder id(@Nullable CharSequence key);

  ProductMerchantModelBuilder id(@Nullable CharSequence key1, long id2);

  ProductMerchantModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  ProductMerchantModelBuilder id(@Nullable Number... ids);

  ProductMerchantModelBuilder layout(@LayoutRes int layoutRes);

  ProductMerchantModelBuilder onBind(OnModelBoundListener<ProductMerchantModel, ViewBindingHolder> listener);

  ProductMerchantModelBuilder onUnbind(OnModelUnboundListener<ProductMerchantModel, ViewBindingHolder> listener);

  ProductMerchantModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductMerchantModel, ViewBindingHolder> listener);

  ProductMerchantModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductMerchantModel, ViewBindingHolder> listener);

  /**
   * May be null, which leaves the span size unchanged.
   */
  ProductMerchantModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
