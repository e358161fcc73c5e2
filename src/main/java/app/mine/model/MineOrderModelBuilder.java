package app.mine.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import d.b.c.f1;
import d.b.c.k1;
import d.b.c.l1;
import d.b.c.m1;
import d.b.c.z;

/**
 * Chained setters for MineOrderModel. Each returns the builder so calls can be joined in one
 * expression. The five count setters feed the will*Num values that the model compares in equals.
 */
@d.b.c.t_2
public interface MineOrderModelBuilder {

	MineOrderModelBuilder setWillCommentNum(int willCommentNum);

	MineOrderModelBuilder setWillPayNum(int willPayNum);

	MineOrderModelBuilder setWillDoneNum(int willDoneNum);

	MineOrderModelBuilder id(long id);

	MineOrderModelBuilder id(long id1, long id2);

	MineOrderModelBuilder id(@Nullable CharSequence key);

	MineOrderModelBuilder id(@Nullable CharSequence key, long id);

	MineOrderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

	/**
	 * The id overloads give the model its identity in several forms.
	 */
	MineOrderModelBuilder id(@Nullable Number... ids);

	MineOrderModelBuilder layout(@LayoutRes int layoutRes);

	MineOrderModelBuilder setWillGoodsNum(int willGoodsNum);

	MineOrderModelBuilder onBind(f1<MineOrderModel, ViewBindingHolder> listener);

	MineOrderModelBuilder onUnbind(k1<MineOrderModel, ViewBindingHolder> listener);

	MineOrderModelBuilder onVisibilityChanged(
			l1<MineOrderModel, ViewBindingHolder> listener);

	MineOrderModelBuilder onVisibilityStateChanged(
			m1<MineOrderModel, ViewBindingHolder> listener);

	MineOrderModelBuilder setWillReceiveNum(int willReceiveNum);

	MineOrderModelBuilder spanSizeOverride(@Nullable z.c_2 spanSizeOverride);
}
