/*
 * Backs one list row that shows a list of String pictures, configured by chained setters that each
 * return this and call onMutation before writing. addTo stores the model's hash. handlePreBind and
 * handlePostBind compare the current hashCode against that stored value, catching changes made
 * after adding or during bind. equals and hashCode weigh pictures by value and listeners by
 * presence only, so the controller's diffing sees a picture change but not a swapped lambda.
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
public class ContentImageTwoInDiscussionModel extends DiscussionImageTwoModel implements GeneratedModel<ViewBindingHolder>,ContentImageTwoInDiscussionModelBuilder {

	/**
	 * A null field means no hook. Each of the four listener fields affects equality only by being
	 * set or unset.
	 */
	private OnModelBoundListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> onBindListener;

	private OnModelUnboundListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> onUnbindListener;

	private OnModelVisibilityStateChangedListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> onVisibilityStateChangedListener;

	private OnModelVisibilityChangedListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> onVisibilityChangedListener;

	@Override
	public ContentImageTwoInDiscussionModel setPictures(List<String> pictures) {
		// Calling onMutation first lets Epoxy refuse the write if the model is already on a
		// controller.
		onMutation();
		super.pictures = pictures;
		return this;
	}
	
	/**
	 * Returns the stored list without copying it, so changes through this reference change the
	 * model's hashCode.
	 */
	public List<String> getPictures(){
		return super.pictures;
	}
	@Override
	public ContentImageTwoInDiscussionModel reset() {
		// These fields are cleared before super.reset runs, leaving no pictures or listeners
		// behind for the next use of the instance.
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
	public ContentImageTwoInDiscussionModel show() {
		super.show();
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel spanSizeOverride(
			@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Records the hash right after the model joins the controller. Both bind hooks compare
		// against this value.
		addWithDebugValidation(controller);
	}


	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ContentImageTwoInDiscussionModel)) {
			return false;
		}
		// If the superclass state differs, the models are unequal whatever this class holds.
		if (!super.equals(o)) {
			return false;
		}
		ContentImageTwoInDiscussionModel that = (ContentImageTwoInDiscussionModel) o;
		// Compared by presence only, so two models with distinct non-null listeners are still
		// equal.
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
		// List.equals compares each element in order. Null equals only null.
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
		// Each step computes result*31+value. With a superclass hash of 0 and every field null the
		// result is 0. Setting only the click listener gives 1, because that field is folded in
		// last and is not multiplied again.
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
	public ContentImageTwoInDiscussionModel hide() {
		super.hide();
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel id(@Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel layout(@LayoutRes int res) {
		super.layout(res);
		return this;
	}


	@Override
	public ContentImageTwoInDiscussionModel onBind(OnModelBoundListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> listener) {
		onMutation();
		this.onBindListener = listener;
		return this;
	}

	@Override
	public String toString() {
		// Only pictures are printed for this class, followed by the superclass text.
		return "ContentImageTwoInDiscussionModel_{" + 
			"pictures=" + pictures +
			"}" + super.toString();
	}

	@Override
	public ContentImageTwoInDiscussionModel setOnItemClickListener(
			Function1<? super Integer, Unit> onItemClick) {
		onMutation();
		// Stored in the inherited field. Swapping one non-null callback for another leaves equals
		// and hashCode unchanged.
		super.onItemClickListener = onItemClick;
		return this;
	}
	
	public Function1<? super Integer, Unit> getOnItemClickListener(){
		return super.onItemClickListener;
	}

	@Override
	public ContentImageTwoInDiscussionModel onUnbind(
			OnModelUnboundListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> listener) {
		onMutation();
		this.onUnbindListener = listener;
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel onVisibilityChanged(
			OnModelVisibilityChangedListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityChangedListener = listener;
		return this;
	}

	@Override
	public ContentImageTwoInDiscussionModel onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ContentImageTwoInDiscussionModel, ViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityStateChangedListener = listener;
		return this;
	}

	@Override
	public void handlePostBind(final ViewBindingHolder object, int position) {
		// The listener runs before the check, so a listener that mutates this model triggers the
		// during-bind message.
		if (onBindListener != null) {
			onBindListener.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
		// Reports a setter call made between addTo and this bind, detected as a hash mismatch.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}
	@Override
	public void unbind(ViewBindingHolder object) {
		// The superclass unbinds first, then the listener is notified.
		super.unbind(object);
		if (onUnbindListener != null) {
			onUnbindListener.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
        // The listener runs before the superclass handles the event, the opposite of unbind's
        // order.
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
		// Default row layout. layout(res) replaces it for this model.
		return R.layout.item_discussion_content_image_two;
	}

}
