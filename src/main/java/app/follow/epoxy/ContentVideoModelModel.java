/*
 * Describes a full-width list row whose view, a ContentVideoModel, is created in code rather than
 * inflated. The model carries a required PlayVideoInfo plus an optional play callback and an
 * optional two-string callback. addTo refuses a model whose playVideoInfo was never set, and
 * onMutation guards every setter once the model is in a controller. On bind the values are copied
 * onto the view; a rebind against a previous model of the same type copies only what differs, and
 * handlePostBind then calls bindVideo on the view. unbind detaches both callbacks from the view
 * and calls clearState before the view is reused.
 */
package app.follow.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo;
import com.valrora.easytoys.discovery.follow.epoxy_models.ContentVideoModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.BitSet;

public class ContentVideoModelModel extends EpoxyModel<ContentVideoModel> implements GeneratedModel<ContentVideoModel>, ContentVideoModelModelBuilder {
    // Tracks which required attributes have been assigned.
    private final BitSet assignedFlags = new BitSet(3);
    /**
     * Lifecycle listeners. They count in equals and hashCode only by nullness.
     */
    private OnModelBoundListener<ContentVideoModelModel, ContentVideoModel> onBindListener;
    /**
     * Handed to the view in bind and set to null on the view in unbind.
     */
    @org.jetbrains.annotations.Nullable
    private Function1<? super String, Unit> onPlayListener;
    @org.jetbrains.annotations.Nullable
    private Function2<? super String, ? super String, Unit> listener = null;
    /**
     * Required: the setter rejects null, and addTo throws if the setter was never called. It is
     * the only field of this class compared by value in equals.
     */
    @NonNull
    private PlayVideoInfo playVideoInfo;
    private OnModelUnboundListener<ContentVideoModelModel, ContentVideoModel> onUnbindListener;
    private OnModelVisibilityStateChangedListener<ContentVideoModelModel, ContentVideoModel> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContentVideoModelModel, ContentVideoModel> onVisibilityChangedListener;

    @Override
    public ContentVideoModelModel playVideoInfo(@NonNull PlayVideoInfo playVideoInfo) {
        if (playVideoInfo == null) {
            throw new IllegalArgumentException("playVideoInfo cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.playVideoInfo = playVideoInfo;
        return this;
    }

    @Override
    public ContentVideoModelModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.assignedFlags.clear();
        this.playVideoInfo = null;
        this.listener = null;
        this.onPlayListener = null;
        super.reset();
        return this;
    }

    @Override
    public ContentVideoModelModel show() {
        super.show();
        return this;
    }

    @Override
    public ContentVideoModelModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContentVideoModelModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ContentVideoModel object) {
        super.unbind(object);
        OnModelUnboundListener<ContentVideoModelModel, ContentVideoModel> onModelUnboundListener = this.onUnbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setListener(null);
        object.setOnPlayListener(null);
        object.clearState();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for playVideoInfo");
        }
    }

    @Override
    public void bind(final ContentVideoModel object) {
        super.bind(object);
        object.setOnPlayListener(this.onPlayListener);
        object.playVideoInfo = this.playVideoInfo;
        object.setListener(this.listener);
    }

    @Override
    public void bind(final ContentVideoModel object, EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof ContentVideoModelModel)) {
            bind(object);
            return;
        }
        ContentVideoModelModel that = (ContentVideoModelModel) epoxyModel;
        super.bind(object);
        if ((this.onPlayListener == null) != (that.onPlayListener == null)) {
            object.setOnPlayListener(this.onPlayListener);
        }
        PlayVideoInfo currentInfo = this.playVideoInfo;
        if (currentInfo != null ? !currentInfo.equals(that.playVideoInfo) : that.playVideoInfo != null) {
            object.playVideoInfo = this.playVideoInfo;
        }
        if ((this.listener == null) != (that.listener == null)) {
            object.setListener(this.listener);
        }
    }

    @Override
    public ContentVideoModel buildView(ViewGroup viewGroup) {
        ContentVideoModel contentVideoView = new ContentVideoModel(viewGroup.getContext());
        contentVideoView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return contentVideoView;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentVideoModelModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContentVideoModelModel that = (ContentVideoModelModel) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        PlayVideoInfo currentInfo = this.playVideoInfo;
        if (currentInfo != null) {
            if (!currentInfo.equals(that.playVideoInfo)) {
                return false;
            }
        } else if (that.playVideoInfo != null) {
            return false;
        }
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        if ((this.onPlayListener == null) != (that.onPlayListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(final ContentVideoModel object, int position) {
        OnModelBoundListener<ContentVideoModelModel, ContentVideoModel> onModelBoundListener = this.onBindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bindVideo();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final ContentVideoModel object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Throws because the view is built in buildView; layout() below throws for the same
        // reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public ContentVideoModelModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme, each callback adding 1 when present and
        // playVideoInfo adding its own hash. With every other part null, the value is
        // super.hashCode() times 31 to the seventh power, wrapping on overflow.
        int result = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31;
        PlayVideoInfo currentInfo = this.playVideoInfo;
        return ((((result + (currentInfo != null ? currentInfo.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0)) * 31) + (this.onPlayListener != null ? 1 : 0);
    }

    @Override
    public ContentVideoModelModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentVideoModelModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ContentVideoModelModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContentVideoModelModel id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public ContentVideoModelModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContentVideoModelModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContentVideoModelModel layout(@LayoutRes int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ContentVideoModelModel setListener(@org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Function2<? super String, ? super String, Unit> getListener() {
        return this.listener;
    }

    @Override
    public ContentVideoModelModel onBind(OnModelBoundListener<ContentVideoModelModel, ContentVideoModel> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public ContentVideoModelModel setOnPlayListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onPlayListener) {
        onMutation();
        this.onPlayListener = onPlayListener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Function1<? super String, Unit> getOnPlayListener() {
        return this.onPlayListener;
    }

    @Override
    public String toString() {
        return "ContentVideoModelModel_{playVideoInfo_PlayVideoInfo=" + this.playVideoInfo + "}" + super.toString();
    }

    @Override
    public ContentVideoModelModel onUnbind(OnModelUnboundListener<ContentVideoModelModel, ContentVideoModel> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public ContentVideoModelModel onVisibilityChanged(OnModelVisibilityChangedListener<ContentVideoModelModel, ContentVideoModel> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ContentVideoModel object) {
        OnModelVisibilityChangedListener<ContentVideoModelModel, ContentVideoModel> onModelVisibilityChangedListener = this.onVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        object.onVisibleChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ContentVideoModelModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentVideoModelModel, ContentVideoModel> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ContentVideoModel object) {
        OnModelVisibilityStateChangedListener<ContentVideoModelModel, ContentVideoModel> onModelVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        object.onVisibilityStateChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @NonNull
    public PlayVideoInfo getPlayVideoInfo() {
        return this.playVideoInfo;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
