/*
 * Chainable builder contract for MineOrderModel: the five counter setters, the Epoxy id overloads,
 * layout, span-size override and four listener registrations each return the builder, so calls can
 * be strung together. MineOrderModel implements it and returns itself from every one of these
 * methods.
 */
package app.mine.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * The build-scope annotation keeps nested Kotlin builder lambdas from reaching this builder's
 * methods implicitly.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface MineOrderModelBuilder {

	MineOrderModelBuilder setWillCommentNum(int willCommentNum);

	MineOrderModelBuilder setWillPayNum(int willPayNum);

	MineOrderModelBuilder setWillDoneNum(int willDoneNum);

	/**
	 * Each id overload reduces its arguments to the model's single Epoxy id; models in one
	 * controller need distinct ids for the diff to match them.
	 */
	MineOrderModelBuilder id(long id);

	MineOrderModelBuilder id(long id1, long id2);

	MineOrderModelBuilder id(@Nullable CharSequence key);

	MineOrderModelBuilder id(@Nullable CharSequence key, long id);

	MineOrderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

	MineOrderModelBuilder id(@Nullable Number... ids);

	MineOrderModelBuilder layout(@LayoutRes int layoutRes);

	MineOrderModelBuilder setWillGoodsNum(int willGoodsNum);

	MineOrderModelBuilder onBind(OnModelBoundListener<MineOrderModel, ViewBindingHolder> listener);

	MineOrderModelBuilder onUnbind(OnModelUnboundListener<MineOrderModel, ViewBindingHolder> listener);

	MineOrderModelBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<MineOrderModel, ViewBindingHolder> listener);

	MineOrderModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<MineOrderModel, ViewBindingHolder> listener);

	MineOrderModelBuilder setWillReceiveNum(int willReceiveNum);

	MineOrderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
