/*
 * Describes one programmatically built ProductPreSalePriceModel view. It holds five nullable
 * values, a callback and four Long values, and copies them onto the view. bind pushes all five,
 * the two-argument bind pushes only those that differ from the previous model, and handlePostBind
 * calls refreshPrices after the bind listener has run. unbind sets all five to null on the view
 * and calls cancelCountDown, so a recycled view keeps nothing from this model. Its value and
 * listener setters call onMutation and return this, while equals and hashCode compare the Longs by
 * value and the callbacks only by nullness.
 */
package app.pay.presale.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valrora.easytoys.pay.detail.epoxy_models.ProductPreSalePriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PreSalePriceModelBuilder extends EpoxyModel<ProductPreSalePriceModel> implements GeneratedModel<ProductPreSalePriceModel>, ProductPreSalePriceModelBuilder {
	/**
	 * Optional hooks invoked from handlePostBind, unbind and the two visibility methods; null
	 * disables each one.
	 */
	private OnModelBoundListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> bindListener;
	private OnModelUnboundListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> unbindListener;
	private OnModelVisibilityStateChangedListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> visibilityStateListener;
	private OnModelVisibilityChangedListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> visibilityListener;
	/**
	 * The five values below start as null and return to null on reset, and bind hands a null to
	 * the view unchanged.
	 */
	@org.jetbrains.annotations.Nullable
	private Function0<Unit> preSaleEndListener = null;
	@org.jetbrains.annotations.Nullable
	private Long preSalePrice = null;
	@org.jetbrains.annotations.Nullable
	private Long price = null;
	@org.jetbrains.annotations.Nullable
	private Long originalPrice = null;
	@org.jetbrains.annotations.Nullable
	private Long preSaleEndTime = null;

	@org.jetbrains.annotations.Nullable
	public Long getPreSaleEndTime() {
		return preSaleEndTime;
	}

	/**
	 * Stores its argument in preSalePrice; as with every value setter here, onMutation runs first
	 * so that a change after addTo is caught.
	 */
	@Override
	public PreSalePriceModelBuilder setDiscountPrice(@org.jetbrains.annotations.Nullable Long preSalePrice) {
		onMutation();
		this.preSalePrice = preSalePrice;
		return this;
	}

	@org.jetbrains.annotations.Nullable
	public Long getPreSalePrice() {
		return preSalePrice;
	}

	@Override
	public PreSalePriceModelBuilder setSalePrice(@org.jetbrains.annotations.Nullable Long price) {
		// setSalePrice stores its argument in price, which bind passes to the view through
		// setPrice.
		onMutation();
		this.price = price;
		return this;
	}

	@org.jetbrains.annotations.Nullable
	public Long getPrice() {
		return price;
	}

	@Override
	public PreSalePriceModelBuilder reset() {
		// Clears every listener and all five values to null, then lets super.reset() restore the
		// base state.
		bindListener = null;
		unbindListener = null;
		visibilityStateListener = null;
		visibilityListener = null;
		preSaleEndListener = null;
		this.preSalePrice = null;
		this.price = null;
		this.originalPrice = null;
		this.preSaleEndTime = null;
		super.reset();
		return this;
	}

	@Override
	public PreSalePriceModelBuilder show() {
		super.show();
		return this;
	}

	@Override
	public PreSalePriceModelBuilder show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public PreSalePriceModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	public void unbind(ProductPreSalePriceModel object) {
		// super.unbind and the unbind listener run while the view still holds this model's values;
		// only afterwards are those values set to null.
		super.unbind(object);
		if (unbindListener != null) {
			unbindListener.onModelUnbound(this, object);
		}
		// Nulling each value and calling cancelCountDown means a recycled view carries no prices,
		// end time or callback from this model when another model binds it.
		object.setPreSaleEndListener(null);
		object.setPreSalePrice(null);
		object.setPrice(null);
		object.setOriginalPrice(null);
		object.setPreSaleEndTime(null);
		object.cancelCountDown();
	}

	@Override
	public void addTo(EpoxyController controller) {
		// addWithDebugValidation after super.addTo records the state that handlePreBind and
		// handlePostBind later check.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public void bind(final ProductPreSalePriceModel object) {
		// Full bind: every value is pushed, nulls included, so the view ends up matching this
		// model whatever it showed before.
		super.bind(object);
		object.setPreSaleEndTime(preSaleEndTime);
		object.setOriginalPrice(originalPrice);
		object.setPreSaleEndListener(preSaleEndListener);
		object.setPrice(price);
		object.setPreSalePrice(preSalePrice);
	}

	@Override
	public void bind(final ProductPreSalePriceModel object, EpoxyModel previousModel) {
		// A previous model of another type offers nothing to compare, so all values are pushed
		// through bind(object).
		if (!(previousModel instanceof PreSalePriceModelBuilder)) {
			bind(object);
			return;
		}
		PreSalePriceModelBuilder that = (PreSalePriceModelBuilder) previousModel;
		super.bind(object);
		// Only attributes that differ from the previous model are rebound (the listener by nullness)
		if ((preSaleEndTime != null ? !preSaleEndTime.equals(that.preSaleEndTime) : that.preSaleEndTime != null)) {
			object.setPreSaleEndTime(preSaleEndTime);
		}
		if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
			object.setOriginalPrice(originalPrice);
		}
		if ((preSaleEndListener == null) != (that.preSaleEndListener == null)) {
			object.setPreSaleEndListener(preSaleEndListener);
		}
		// Example: the previous model has price 100 and preSalePrice 90, this one has 100 and 80,
		// and the rest are equal; this check is skipped and only setPreSalePrice(80) runs below.
		if ((price != null ? !price.equals(that.price) : that.price != null)) {
			object.setPrice(price);
		}
		if ((preSalePrice != null ? !preSalePrice.equals(that.preSalePrice) : that.preSalePrice != null)) {
			object.setPreSalePrice(preSalePrice);
		}
	}

	@Override
	public ProductPreSalePriceModel buildView(ViewGroup parent) {
		// The view is created from the parent's context with full-width, content-height margin
		// layout params, because no layout resource is inflated.
		ProductPreSalePriceModel v = new ProductPreSalePriceModel(parent.getContext());
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return v;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof PreSalePriceModelBuilder)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		PreSalePriceModelBuilder that = (PreSalePriceModelBuilder) o;
		// Listeners, including preSaleEndListener, are compared only by nullness, and the four
		// Long values by equals, so two nulls count as equal.
		if ((bindListener == null) != (that.bindListener == null)) {
			return false;
		}
		if ((unbindListener == null) != (that.unbindListener == null)) {
			return false;
		}
		if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
			return false;
		}
		if ((visibilityListener == null) != (that.visibilityListener == null)) {
			return false;
		}
		if ((preSaleEndListener == null) != (that.preSaleEndListener == null)) {
			return false;
		}
		if ((preSalePrice != null ? !preSalePrice.equals(that.preSalePrice) : that.preSalePrice != null)) {
			return false;
		}
		if ((price != null ? !price.equals(that.price) : that.price != null)) {
			return false;
		}
		if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
			return false;
		}
		if ((preSaleEndTime != null ? !preSaleEndTime.equals(that.preSaleEndTime) : that.preSaleEndTime != null)) {
			return false;
		}
		return true;
	}

	/**
	 * The bind listener runs before validation, so a change it makes is reported as made during
	 * the bind. refreshPrices comes last, after every value from bind is already on the view.
	 */
	@Override
	public void handlePostBind(final ProductPreSalePriceModel object, int position) {
		if (bindListener != null) {
			bindListener.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
		object.refreshPrices();
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final ProductPreSalePriceModel object,
            final int position) {

		// Reports any change made between addTo and this bind.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	@LayoutRes
	public int getDefaultLayout() {
		// No layout resource exists for this view because buildView creates it, so both
		// getDefaultLayout and layout(int) throw.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public PreSalePriceModelBuilder hide() {
		super.hide();
		return this;
	}

	/**
	 * Mirrors equals: each listener adds 1 or 0, and each Long adds its hashCode, or 0 when null,
	 * so equal models hash alike.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (bindListener != null ? 1 : 0);
		result = 31 * result + (unbindListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		result = 31 * result + (preSaleEndListener != null ? 1 : 0);
		result = 31 * result + (preSalePrice != null ? preSalePrice.hashCode() : 0);
		result = 31 * result + (price != null ? price.hashCode() : 0);
		result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
		result = 31 * result + (preSaleEndTime != null ? preSaleEndTime.hashCode() : 0);
		return result;
	}

	@Override
	public int getViewType() {
		// Every instance reports the same constant view type, so views from buildView can be
		// reused across instances of this model.
		return 0;
	}

	@Override
	public PreSalePriceModelBuilder id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public PreSalePriceModelBuilder id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public PreSalePriceModelBuilder id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public PreSalePriceModelBuilder id(@Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public PreSalePriceModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others) {
		super.id(key, others);
		return this;
	}

	@Override
	public PreSalePriceModelBuilder id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public PreSalePriceModelBuilder layout(@LayoutRes int arg0) {
		throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
	}

	@Override
	public PreSalePriceModelBuilder onBind(OnModelBoundListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> arg0) {
		onMutation();
		this.bindListener = arg0;
		return this;
	}

	@Override
	public PreSalePriceModelBuilder onUnbind(OnModelUnboundListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> arg0) {
		onMutation();
		this.unbindListener = arg0;
		return this;
	}

	@Override
	public PreSalePriceModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> arg0) {

		onMutation();
		this.visibilityListener = arg0;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final ProductPreSalePriceModel object) {

		if (visibilityListener != null) {
			visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public PreSalePriceModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PreSalePriceModelBuilder, ProductPreSalePriceModel> arg0) {

		onMutation();
		this.visibilityStateListener = arg0;
		return this;
	}

	@Override
	public String toString() {
		// Lists the four Long values but no listeners, then appends the base toString.
		return "ProductPreSalePriceModelModel_{" +
				"preSalePrice_Long=" + preSalePrice +
				", price_Long=" + price +
				", originalPrice_Long=" + originalPrice +
				", preSaleEndTime_Long=" + preSaleEndTime +
				"}" +
				super.toString();
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, final ProductPreSalePriceModel object) {
		// The model's listener is told before the superclass handler runs, as in
		// onVisibilityChanged.
		if (visibilityStateListener != null) {
			visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public int getSpanSize(int spanCount, int position, int itemCount) {
		// Returning spanCount makes the item fill a whole grid row; with spanCount 3 it takes all
		// 3 spans at any position.
		return spanCount;
	}

	@Override
	public PreSalePriceModelBuilder setOriginalPrice(@org.jetbrains.annotations.Nullable Long originalPrice) {
		onMutation();
		this.originalPrice = originalPrice;
		return this;
	}

	@org.jetbrains.annotations.Nullable
	public Long getOriginalPrice() {
		return originalPrice;
	}

	@Override
	public PreSalePriceModelBuilder setOnClickListener(@org.jetbrains.annotations.Nullable Function0<Unit> onClickListener) {
		// setOnClickListener stores its argument as preSaleEndListener, which bind passes to the
		// view through setPreSaleEndListener.
		onMutation();
		this.preSaleEndListener = onClickListener;
		return this;
	}

	@org.jetbrains.annotations.Nullable
	public Function0<Unit> getPreSaleEndListener() {
		return preSaleEndListener;
	}

	@Override
	public PreSalePriceModelBuilder setDepositPrice(@org.jetbrains.annotations.Nullable Long preSaleEndTime) {
		// setDepositPrice stores its argument as preSaleEndTime, which bind passes to the view
		// through setPreSaleEndTime.
		onMutation();
		this.preSaleEndTime = preSaleEndTime;
		return this;
	}
}
