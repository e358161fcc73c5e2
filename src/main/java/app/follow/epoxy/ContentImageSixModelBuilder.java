/*
 * Sets out the chainable calls that configure a ContentImageSixModel: its picture list, its click
 * callback, its id, its layout, its lifecycle listeners and its span size. Each method returns the
 * builder so calls can be chained, and @EpoxyBuildScope limits which receivers Kotlin's builder
 * DSL will resolve inside one model's block.
 */
package app.follow.epoxy;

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
import kotlin.jvm.functions.Function1;

import java.util.List;

@EpoxyBuildScope
public interface ContentImageSixModelBuilder {

    /**
     * The class that implements this stores the list as given and compares it by content when
     * diffing.
     */
    ContentImageSixModelBuilder pictures(List<String> pictures);

    /**
     * The callback takes an Integer argument, and only whether one is set affects model equality.
     */
    ContentImageSixModelBuilder onItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    ContentImageSixModelBuilder id(long id);

    ContentImageSixModelBuilder id(long id1, long id2);

    ContentImageSixModelBuilder id(@Nullable CharSequence key);

    ContentImageSixModelBuilder id(@Nullable CharSequence key, long id);

    ContentImageSixModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * All six id overloads identify the row for Epoxy's diffing, from numbers, strings or a string
     * combined with a number.
     */
    ContentImageSixModelBuilder id(@Nullable Number... ids);

    ContentImageSixModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Each listener is typed on ContentImageSixModel, so a callback receives the concrete model
     * class.
     */
    ContentImageSixModelBuilder onBind(OnModelBoundListener<ContentImageSixModel, ViewBindingHolder> listener);

    ContentImageSixModelBuilder onUnbind(OnModelUnboundListener<ContentImageSixModel, ViewBindingHolder> listener);

    ContentImageSixModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentImageSixModel, ViewBindingHolder> listener);

    ContentImageSixModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentImageSixModel, ViewBindingHolder> listener);

    /**
     * A null callback is allowed here.
     */
    ContentImageSixModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
