/*
 * Declares the chainable builder contract for RelationModel. It covers identity, layout and span
 * size, the three long counters, and the bind, unbind and visibility listeners typed on
 * RelationModel with a ViewBindingHolder. Each method returns the builder so that calls can chain,
 * and EpoxyBuildScope marks the interface for Epoxy's builder DSL.
 */
package app.mine.model;

import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

@com.airbnb.epoxy.EpoxyBuildScope
public interface RelationModelBuilder {

    /**
     * Each id overload sets the model's Epoxy identity from a different kind of key, and a later
     * call replaces an earlier one.
     */
    RelationModelBuilder id(@androidx.annotation.Nullable Number... ids);

    RelationModelBuilder id(long id);

    RelationModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    RelationModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    RelationModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    RelationModelBuilder id(long id1, long id2);

    /**
     * fansNum, followNum and likesNum each take a long that RelationModel stores after onMutation.
     */
    RelationModelBuilder fansNum(long fansNum);

    RelationModelBuilder followNum(long followNum);

    RelationModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    RelationModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listener setters accept only listeners for RelationModel, which is the type passed back to
     * them.
     */
    RelationModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RelationModel, ViewBindingHolder> listener);

    RelationModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RelationModel, ViewBindingHolder> listener);

    RelationModelBuilder onBind(OnModelBoundListener<RelationModel, ViewBindingHolder> listener);

    RelationModelBuilder onUnbind(OnModelUnboundListener<RelationModel, ViewBindingHolder> listener);

    RelationModelBuilder likesNum(long likesNum);
}
