/*
 * Lists the chainable setters for ContentImageThreeModel; each returns the builder, so a model is
 * described in one expression inside a controller. Beside the listener, id, layout and span hooks,
 * it exposes pictures and an Int click callback. show, hide and show(boolean) set whether the
 * model is displayed, and reset returns the model's fields to their defaults.
 */
package app.follow.epoxy;

import android.annotation.SuppressLint;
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
import com.valrora.easytoys.R;
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;
import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Chainable setters of ContentImageThreeModel (the interface Epoxy's processor writes beside a model).
 */
@EpoxyBuildScope
public interface ContentImageThreeModelBuilder {
    /**
     * These listeners fire only once an EpoxyVisibilityTracker is attached to the RecyclerView.
     */
    ContentImageThreeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentImageThreeModel, ViewBindingHolder> listener);

    ContentImageThreeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentImageThreeModel, ViewBindingHolder> listener);

    /**
     * pictures takes plain strings, not PictureInfo objects as ContentImageOneBaseModel does.
     */
    ContentImageThreeModelBuilder pictures(List<String> pictures);

    ContentImageThreeModelBuilder reset();

    ContentImageThreeModelBuilder show();

    ContentImageThreeModelBuilder show(boolean show);

    ContentImageThreeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ContentImageThreeModelBuilder hide();

    ContentImageThreeModelBuilder id(long id);

    ContentImageThreeModelBuilder id(long id1, long id2);

    ContentImageThreeModelBuilder id(@Nullable CharSequence key);

    ContentImageThreeModelBuilder id(@Nullable CharSequence key, long id);

    ContentImageThreeModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Each id overload reduces its inputs to the one id Epoxy uses to match this model between
     * builds.
     */
    ContentImageThreeModelBuilder id(@Nullable Number... ids);

    ContentImageThreeModelBuilder layout(@LayoutRes int layoutRes);

    ContentImageThreeModelBuilder onBind(OnModelBoundListener<ContentImageThreeModel, ViewBindingHolder> listener);

    /**
     * The "? super Integer" bound lets a Kotlin (Int) -> Unit lambda be passed directly.
     */
    ContentImageThreeModelBuilder onItemClick(Function1<? super Integer, Unit> onItemClickListener);

    ContentImageThreeModelBuilder onUnbind(OnModelUnboundListener<ContentImageThreeModel, ViewBindingHolder> listener);
}
