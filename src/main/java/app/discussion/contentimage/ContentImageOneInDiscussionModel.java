/*
 * Backs one list row that shows a list of PictureInfo items, configured through chained setters
 * that each return this. Every setter calls onMutation before writing its field. addTo records the
 * model's hash through addWithDebugValidation, and handlePreBind and handlePostBind then check
 * that hashCode has not moved since that point. equals and hashCode compare the picture list by
 * value but each listener only by whether it is set, so the controller's diffing rebinds a row
 * when its pictures change, not when a fresh lambda replaces an old one.
 */
package app.discussion.contentimage;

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
import com.valrora.easytoys.discovery.follow.bean.PictureInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ContentImageOneInDiscussionModel extends ContentImageOneBaseModel implements GeneratedModel<ViewBindingHolder>,ContentImageOneInDiscussionModelBuilder {

	/**
	 * Optional hook run after each bind, where null means none. Like the other three listener
	 * fields, it counts toward equals and hashCode only by being set or unset.
	 */
	private OnModelBoundListener<ContentImageOneInDiscussionModel, ViewBindingHolder> onBindListener;

	private OnModelUnboundListener<ContentImageOneInDiscussionModel, ViewBindingHolder> onUnbindListener;

	private OnModelVisibilityStateChangedListener<ContentImageOneInDiscussionModel, ViewBindingHolder> onVisibilityStateChangedListener;

	private OnModelVisibilityChangedListener<ContentImageOneInDiscussionModel, ViewBindingHolder> onVisibilityChangedListener;
	/**
	 * Returns the inherited list itself, not a copy. Editing it after the model is added changes
	 * hashCode, which the bind-time checks then report.
	 */
	public List<PictureInfo> getPictures(){
		return pictures;
	}
	/**
	 * Sets every field this class and its setters write back to null, then lets the superclass
	 * reset its own state, so a reused instance carries no stale pictures or listeners.
	 */
	@Override
	public ContentImageOneInDiscussionModel reset() {
		onBindListener = null;
		onUnbindListener = null;
		onVisibilityStateChangedListener = null;
		onVisibilityChangedListener = null;
		pictures = null;
		onItemClickListener = null;
		super.reset();
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel show() {
		super.show();
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel spanSizeOverride(
			@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public void addTo(EpoxyController controller) {
		// super.addTo puts the model on the controller. addWithDebugValidation then stores the
		// current hashCode, which validateStateHasNotChangedSinceAdded later compares against.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}


	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ContentImageOneInDiscussionModel)) {
			return false;
		}
		// The superclass compares its own state first, and this class's fields are only checked
		// when that matches.
		if (!super.equals(o)) {
			return false;
		}
		ContentImageOneInDiscussionModel that = (ContentImageOneInDiscussionModel) o;
		// Presence only: two models holding different non-null bind listeners still count as
		// equal, so a new lambda on each rebuild does not force a rebind.
		if ((onBindListener == null) != (that.onBindListener == null)) {
			return false;
		}
		if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
			return false;
		}
		if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
			return false;
		}
		if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
			return false;
		}
		// List.equals compares element by element. Two null lists match, but a null list and an
		// empty list do not.
		if (pictures != null ? !pictures.equals(that.pictures) : that.pictures != null) {
			return false;
		}
		if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds each field in with a 31 multiplier. Take a superclass hash of 7, only
		// onBindListener set and pictures null: 218, 6758, 209498, 6494438, 201327578, then
		// 6241154918, which wraps in int arithmetic to 1946187622.
		int _result = super.hashCode();
		_result = 31 * _result + (onBindListener != null ? 1 : 0);
		_result = 31 * _result + (onUnbindListener != null ? 1 : 0);
		_result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
		_result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
		_result = 31 * _result + (pictures != null ? pictures.hashCode() : 0);
		_result = 31 * _result + (onItemClickListener != null ? 1 : 0);
		return _result;
	}

	@Override
	public ContentImageOneInDiscussionModel hide() {
		super.hide();
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel id(@Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel layout(@LayoutRes int res) {
		super.layout(res);
		return this;
	}


	@Override
	public ContentImageOneInDiscussionModel onBind(OnModelBoundListener<ContentImageOneInDiscussionModel, ViewBindingHolder> listener) {
		// Calling onMutation before the write lets Epoxy reject a change made after the model was
		// added to a controller, before any field moves. Every setter here follows this pattern.
		onMutation();
		this.onBindListener = listener;
		return this;
	}

	@Override
	public String toString() {
		// Only the picture list is printed for this class, followed by the superclass text.
		// Listeners are left out.
		return "ContentImageOneInDiscussionModel_{" + 
			"pictures=" + pictures +
			"}" + super.toString();
	}

	@Override
	public ContentImageOneInDiscussionModel setOnItemClickListener(
			Function1<? super Integer, Unit> onItemClick) {
		onMutation();
		// The callback is stored in the inherited field. Because equals sees only whether it is
		// null, swapping one non-null callback for another leaves the model equal to its earlier
		// version.
		super.onItemClickListener = onItemClick;
		return this;
	}

	public Function1<? super Integer, Unit> getOnItemClickListener(){
		return super.onItemClickListener;
	}

	@Override
	public ContentImageOneInDiscussionModel onUnbind(
			OnModelUnboundListener<ContentImageOneInDiscussionModel, ViewBindingHolder> listener) {
		onMutation();
		this.onUnbindListener = listener;
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel onVisibilityChanged(
			OnModelVisibilityChangedListener<ContentImageOneInDiscussionModel, ViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityChangedListener = listener;
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ContentImageOneInDiscussionModel, ViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityStateChangedListener = listener;
		return this;
	}

	@Override
	public ContentImageOneInDiscussionModel setPictures(List<PictureInfo> pictures) {
		onMutation();
		super.pictures = pictures;
		return this;
	}
	
	@Override
	public void handlePostBind(final ViewBindingHolder object, int position) {
		// The listener runs before the hash check, so a listener that calls a setter during bind
		// is reported with the during-bind message.
		if (onBindListener != null) {
			onBindListener.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
		// Runs before binding. A hash that differs from the one stored in addTo means a setter ran
		// between adding and binding.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}
	@Override
	public void unbind(ViewBindingHolder object) {
		// The superclass finishes with the holder before the unbind listener is told.
		super.unbind(object);
		if (onUnbindListener != null) {
			onUnbindListener.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        // The listener hears about the change before the superclass handles it, which is the
        // reverse of the order in unbind.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}
	@Override
	public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
		if (onVisibilityStateChangedListener != null) {
			onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	@LayoutRes
	public int getDefaultLayout() {
		// This is the default row layout. Calling layout(res) on the model replaces it.
		return R.layout.item_follow_content_image_one;
	}

}
