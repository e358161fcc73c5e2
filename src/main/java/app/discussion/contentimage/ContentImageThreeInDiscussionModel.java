/*
 * Backs one list row that shows a list of String pictures, configured through chained setters that
 * each return this. Each setter calls onMutation before writing a field. addTo records the model's
 * hash, and the pre-bind and post-bind hooks compare the current hashCode against it, so any
 * change made after adding is reported. Equality weighs the picture list by value and each
 * listener only by presence, which decides whether the controller's diffing rebinds the row.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ContentImageThreeInDiscussionModel extends DiscussionImageThreeModel implements GeneratedModel<ViewBindingHolder>,ContentImageThreeInDiscussionModelBuilder {

	/**
	 * Null means no bind hook. Only its presence counts in equals and hashCode, and the same holds
	 * for the three listener fields below.
	 */
	private OnModelBoundListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> onBindListener;

	private OnModelUnboundListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> onUnbindListener;

	private OnModelVisibilityStateChangedListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> onVisibilityStateChangedListener;

	private OnModelVisibilityChangedListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> onVisibilityChangedListener;

	@Override
	public ContentImageThreeInDiscussionModel onVisibilityChanged(
			OnModelVisibilityChangedListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> listener) {
		// onMutation runs before the assignment, so a change after the model was added is rejected
		// before the field moves.
		onMutation();
		this.onVisibilityChangedListener = listener;
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityStateChangedListener = listener;
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel setPictures(List<String> pictures) {
		onMutation();
		// The caller's list is kept by reference, so later edits to that list change this model's
		// hashCode too.
		super.pictures = pictures;
		return this;
	}
	
	/**
	 * Returns the stored list itself, with no copy.
	 */
	public List<String> getPictures(){
		return super.pictures;
	}
	/**
	 * All six fields this class writes are nulled before super.reset clears the base state, so a
	 * reused instance starts empty.
	 */
	@Override
	public ContentImageThreeInDiscussionModel reset() {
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
	public ContentImageThreeInDiscussionModel show() {
		super.show();
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel spanSizeOverride(
			@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public void addTo(EpoxyController controller) {
		// After super.addTo places the model, addWithDebugValidation records the hash that both
		// bind hooks later check.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}


	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ContentImageThreeInDiscussionModel)) {
			return false;
		}
		// Base state such as the id must match before any field of this class is compared.
		if (!super.equals(o)) {
			return false;
		}
		ContentImageThreeInDiscussionModel that = (ContentImageThreeInDiscussionModel) o;
		// Presence only: two different non-null listeners compare equal, so a lambda rebuilt on
		// every pass does not count as a change.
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
		// Compares by List.equals. Both lists null counts as equal, while null against an empty
		// list does not.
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
		// Each field is folded in as result*31+value. With a superclass hash of 1, no listeners, a
		// pictures list whose hashCode is 5 and a click listener set, the steps run 31, 961,
		// 29791, 923521, 28629156, 887503837.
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
	public ContentImageThreeInDiscussionModel hide() {
		super.hide();
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel id(@Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public String toString() {
		// Prints the picture list, then the superclass text. Listeners are not shown.
		return "ContentImageThreeInDiscussionModel_{" + 
			"pictures=" + pictures +
			"}" + super.toString();
	}

	@Override
	public ContentImageThreeInDiscussionModel id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel layout(@LayoutRes int res) {
		super.layout(res);
		return this;
	}


	@Override
	public ContentImageThreeInDiscussionModel onBind(OnModelBoundListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> listener) {
		onMutation();
		this.onBindListener = listener;
		return this;
	}

	@Override
	public ContentImageThreeInDiscussionModel setOnItemClickListener(
			Function1<? super Integer, Unit> onItemClick) {
		onMutation();
		// Stored in the inherited field. Replacing one non-null callback with another does not
		// alter equals or hashCode.
		super.onItemClickListener = onItemClick;
		return this;
	}
	
	public Function1<? super Integer, Unit> getOnItemClickListener(){
		return super.onItemClickListener;
	}

	@Override
	public ContentImageThreeInDiscussionModel onUnbind(
			OnModelUnboundListener<ContentImageThreeInDiscussionModel, ViewBindingHolder> listener) {
		onMutation();
		this.onUnbindListener = listener;
		return this;
	}

	@Override
	public void handlePostBind(final ViewBindingHolder object, int position) {
		// The bind listener runs first. If it mutates the model, the check after it fails with the
		// during-bind message.
		if (onBindListener != null) {
			onBindListener.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
		// Fires when a setter ran after addTo but before this bind, because the hash no longer
		// matches the recorded one.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}
	@Override
	public void unbind(ViewBindingHolder object) {
		// The superclass unbind completes before the listener is notified.
		super.unbind(object);
		if (onUnbindListener != null) {
			onUnbindListener.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        // The listener is called ahead of the superclass, unlike unbind, where the superclass goes
        // first.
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
		// Default layout for the row, used unless layout(res) was called on the model.
		return R.layout.item_discussion_content_image_three;
	}

}
