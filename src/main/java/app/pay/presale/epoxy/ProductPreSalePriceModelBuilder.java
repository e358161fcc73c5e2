/*
 * Declares chainable setters for a pre-sale price item: sale, original, deposit and discount
 * prices, a click callback, ids, lifecycle listeners and span size. Each method returns the
 * builder so calls can be chained.
 */
package app.pay.presale.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.pay.detail.epoxy_models.ProductPreSalePriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link PreSalePriceModelBuilder}.
 */
@EpoxyBuildScope
public interface ProductPreSalePriceModelBuilder {
  /**
   * Nullable, so a caller may leave the item without a click action.
   */
  ProductPreSalePriceModelBuilder setOnClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);

  /**
   * A boxed Long, so null can mean an unset price, separate from a price of 0. The same applies to
   * the three price setters below.
   */
  ProductPreSalePriceModelBuilder setSalePrice(@org.jetbrains.annotations.Nullable Long salePrice);

  ProductPreSalePriceModelBuilder setOriginalPrice(@org.jetbrains.annotations.Nullable Long originalPrice);

  ProductPreSalePriceModelBuilder setDepositPrice(@org.jetbrains.annotations.Nullable Long depositPrice);

  ProductPreSalePriceModelBuilder setDiscountPrice(@org.jetbrains.annotations.Nullable Long discountPrice);

  /**
   * Overloads for the different key forms a caller may use. The key should be stable between
   * builds.
   */
  ProductPreSalePriceModelBuilder id(long id);

  ProductPreSalePriceModelBuilder id(long id1, long id2);

  ProductPreSalePriceModelBuilder id(@Nullable CharSequence key);

  ProductPreSalePriceModelBuilder id(@Nullable CharSequence key1, long id2);

  ProductPreSalePriceModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  ProductPreSalePriceModelBuilder id(@Nullable Number... ids);

  /**
   * The listener type arguments are fixed here. An implementing class must accept listeners of
   * exactly these types.
   */
  ProductPreSalePriceModelBuilder onBind(
      OnModelBoundListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> listener);

  ProductPreSalePriceModelBuilder onUnbind(
      OnModelUnboundListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> listener);

  ProductPreSalePriceModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> listener);

  ProductPreSalePriceModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> listener);

  /**
   * May be null, which leaves the span size unchanged.
   */
  ProductPreSalePriceModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
