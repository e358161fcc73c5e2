/*
 * Epoxy model that drives one ActivityInfoModel row built in code. Callers chain the setters to
 * store nullable activity values, and Epoxy creates the view with buildView. bind then pushes the
 * stored values into the view, and handlePostBind runs the bound listener, the mutation check and
 * afterPropsSet. When a previous model of the same class is given, only the values that differ are
 * pushed. equals and hashCode feed Epoxy's diffing, and unbind nulls every view property before
 * recycling. Every setter calls onMutation, so values belong on the model before it is added to a
 * controller.
 */
package activity.recommend.epoxy;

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
import com.valrora.easytoys.pay.originalprice.epoxy_model.ActivityInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Model for the view {@link ActivityInfoModel}.
 */
public class ActivityInfoEpoxyModel extends com.airbnb.epoxy.EpoxyModel<ActivityInfoModel>
    implements GeneratedModel<ActivityInfoModel>, ActivityInfoModelBuilder {
  /**
   * Optional lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<ActivityInfoEpoxyModel, ActivityInfoModel> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ActivityInfoEpoxyModel, ActivityInfoModel> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ActivityInfoEpoxyModel, ActivityInfoModel> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ActivityInfoEpoxyModel, ActivityInfoModel> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Click callback handed to the view; it takes an Integer argument. The diff bind and equals
   * compare it only by null or not, so replacing one non-null callback with another does not count
   * as a change.
   */
  @org.jetbrains.annotations.Nullable
  private Function1<? super Integer, Unit> onItemClickListener;

  /**
   * Nullable view properties, where null means unset and is passed to the view as null. Each is
   * stored by a setter whose name differs from the field: for example setItemId writes
   * activityEndTime and setTypeId writes originalPrice.
   */
  @org.jetbrains.annotations.Nullable
  private Long activityEndTime;

  @org.jetbrains.annotations.Nullable
  private String activityName;

  @org.jetbrains.annotations.Nullable
  private Long price;

  @org.jetbrains.annotations.Nullable
  private Long originalPrice;

  @org.jetbrains.annotations.Nullable
  private Integer activityProductNum;

  @org.jetbrains.annotations.Nullable
  private Long spreadPrice;

  @org.jetbrains.annotations.Nullable
  private String picture;

  @org.jetbrains.annotations.Nullable
  private Boolean activityEnd;

  /**
   * Runs the base add and then Epoxy's debug validation, which records the model's state so the
   * bind-time checks can detect changes made after it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Starts with every property null, the same state that reset restores.
   */
  public ActivityInfoEpoxyModel() {
    super();
    this.onItemClickListener = null;
    this.activityEndTime = null;
    this.activityName = null;
    this.price = null;
    this.originalPrice = null;
    this.activityProductNum = null;
    this.spreadPrice = null;
    this.picture = null;
    this.activityEnd = null;
  }

  /**
   * Runs after bind has pushed the values. It calls the bound listener first, then checks that
   * nothing mutated the model during bind, and calls afterPropsSet on the view last, once every
   * setter in bind has run.
   */
  @SuppressWarnings({"unchecked", "NullableProblems"})
  @Override
  public void handlePostBind(final ActivityInfoModel object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.afterPropsSet();
  }

  /**
   * Before binding, fails if the model's state has changed since addTo; nothing else happens here.
   */
  @SuppressWarnings({"unchecked", "NullableProblems"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActivityInfoModel object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Listener setters call onMutation before storing, which lets Epoxy reject a change made once
   * the model is in a controller. Passing null clears the listener, and each setter returns this
   * for chaining.
   */
  @Override
  public ActivityInfoEpoxyModel onBind(
      OnModelBoundListener<ActivityInfoEpoxyModel, ActivityInfoModel> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActivityInfoEpoxyModel onUnbind(
      OnModelUnboundListener<ActivityInfoEpoxyModel, ActivityInfoModel> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActivityInfoEpoxyModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ActivityInfoEpoxyModel, ActivityInfoModel> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards visibility changes to the registered listener, if any, before the base handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ActivityInfoModel object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ActivityInfoEpoxyModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActivityInfoEpoxyModel, ActivityInfoModel> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ActivityInfoModel object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Full bind: pushes all nine stored values into the view, nulls included, so a recycled view
   * keeps none of these properties from an earlier row.
   */
  @SuppressWarnings({"unchecked", "NullableProblems"})
  @Override
  public void bind(final ActivityInfoModel object) {
    super.bind(object);
    object.setActivityName(activityName);
    object.setPicture(picture);
    object.setSpreadPrice(spreadPrice);
    object.setOriginalPrice(originalPrice);
    object.setActivityEnd(activityEnd);
    object.setActivityEndTime(activityEndTime);
    object.setOnItemClickListener(onItemClickListener);
    object.setPrice(price);
    object.setActivityProductNum(activityProductNum);
  }

  /**
   * Diff bind, used when Epoxy supplies the model previously bound to this view. If that model is
   * another class, it falls back to the full bind.
   */
  @SuppressWarnings({"unchecked", "NullableProblems"})
  @Override
  public void bind(final ActivityInfoModel object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ActivityInfoEpoxyModel)) {
      bind(object);
      return;
    }
    ActivityInfoEpoxyModel that = (ActivityInfoEpoxyModel) previousModel;
    super.bind(object);
    // Each property is pushed only when it differs from the previous model's, using a null-safe
    // comparison. Example: previous price 100 and current price 100 skips setPrice, while previous
    // picture "a" and current null calls setPicture(null).
    if (activityName != null ? !activityName.equals(that.activityName) : that.activityName != null) {
      object.setActivityName(activityName);
    }
    if (picture != null ? !picture.equals(that.picture) : that.picture != null) {
      object.setPicture(picture);
    }
    if (spreadPrice != null ? !spreadPrice.equals(that.spreadPrice) : that.spreadPrice != null) {
      object.setSpreadPrice(spreadPrice);
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      object.setOriginalPrice(originalPrice);
    }
    if (activityEnd != null ? !activityEnd.equals(that.activityEnd) : that.activityEnd != null) {
      object.setActivityEnd(activityEnd);
    }
    if (activityEndTime != null ? !activityEndTime.equals(that.activityEndTime) : that.activityEndTime != null) {
      object.setActivityEndTime(activityEndTime);
    }
    // Only the null state of the click callback is compared here, so a new non-null callback that
    // replaces an old non-null one is not pushed.
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      object.setOnItemClickListener(onItemClickListener);
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      object.setPrice(price);
    }
    if (activityProductNum != null ? !activityProductNum.equals(that.activityProductNum) : that.activityProductNum != null) {
      object.setActivityProductNum(activityProductNum);
    }
  }

  /**
   * Runs the unbind listener, then nulls every property on the view including the click callback.
   * onRecycled is called last, after the view has been cleared.
   */
  @Override
  public void unbind(ActivityInfoModel object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnItemClickListener(null);
    object.setActivityEndTime(null);
    object.setActivityName(null);
    object.setPrice(null);
    object.setOriginalPrice(null);
    object.setActivityProductNum(null);
    object.setSpreadPrice(null);
    object.setPicture(null);
    object.setActivityEnd(null);
    object.onRecycled();
  }

  /**
   * Stores originalPrice, the value bind passes to setOriginalPrice.
   */
  @Override
  public ActivityInfoEpoxyModel setTypeId(@org.jetbrains.annotations.Nullable Long originalPrice) {
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Long getOriginalPrice() {
    return this.originalPrice;
  }

  /**
   * Stores picture, the value bind passes to setPicture.
   */
  @Override
  public ActivityInfoEpoxyModel setTitle(@org.jetbrains.annotations.Nullable String picture) {
    onMutation();
    this.picture = picture;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public String getPicture() {
    return this.picture;
  }

  /**
   * Stores price, the value bind passes to setPrice.
   */
  @Override
  public ActivityInfoEpoxyModel setEndTime(@org.jetbrains.annotations.Nullable Long price) {
    onMutation();
    this.price = price;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Long getPrice() {
    return this.price;
  }

  /**
   * Builds the view in code from the parent's context, full width and wrapping its content height,
   * because this model has no layout resource.
   */
  @Override
  public ActivityInfoModel buildView(ViewGroup parent) {
    ActivityInfoModel v = new ActivityInfoModel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Always throws, because the view comes from buildView rather than from a layout; layout()
   * throws for the same reason.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Takes the whole span count, so in a grid the row fills its line; with 2 spans it returns 2.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Value fields are compared with equals, while the listeners and the click callback are compared
   * only by whether they are set. Epoxy's diffing relies on this to decide whether a row changed.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ActivityInfoEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActivityInfoEpoxyModel that = (ActivityInfoEpoxyModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    if (activityEndTime != null ? !activityEndTime.equals(that.activityEndTime) : that.activityEndTime != null) {
      return false;
    }
    if (activityName != null ? !activityName.equals(that.activityName) : that.activityName != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      return false;
    }
    if (activityProductNum != null ? !activityProductNum.equals(that.activityProductNum) : that.activityProductNum != null) {
      return false;
    }
    if (spreadPrice != null ? !spreadPrice.equals(that.spreadPrice) : that.spreadPrice != null) {
      return false;
    }
    if (picture != null ? !picture.equals(that.picture) : that.picture != null) {
      return false;
    }
    if (activityEnd != null ? !activityEnd.equals(that.activityEnd) : that.activityEnd != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes in only a 1 or 0 for whether each field is set, never the values themselves, which keeps
   * it consistent with equals. Models that differ only in price, 100 versus 200, share a hash but
   * are not equal.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    result = 31 * result + (activityEndTime != null ? 1 : 0);
    result = 31 * result + (activityName != null ? 1 : 0);
    result = 31 * result + (price != null ? 1 : 0);
    result = 31 * result + (originalPrice != null ? 1 : 0);
    result = 31 * result + (activityProductNum != null ? 1 : 0);
    result = 31 * result + (spreadPrice != null ? 1 : 0);
    result = 31 * result + (picture != null ? 1 : 0);
    result = 31 * result + (activityEnd != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the value fields only; the listeners are left out.
   */
  @Override
  public String toString() {
    return "ActivityInfoModelModel_{"
        + "activityEndTime_Long=" + activityEndTime
        + ", activityName_String=" + activityName
        + ", price_Long=" + price
        + ", originalPrice_Long=" + originalPrice
        + ", activityProductNum_Integer=" + activityProductNum
        + ", spreadPrice_Long=" + spreadPrice
        + ", picture_String=" + picture
        + ", activityEnd_Boolean=" + activityEnd
        + "}"
        + super.toString();
  }

  /**
   * Stores the click callback after onMutation; null clears it.
   */
  @Override
  public ActivityInfoEpoxyModel setOnItemClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function1<? super Integer, Unit> getOnItemClickListener() {
    return onItemClickListener;
  }

  /**
   * Stores activityEndTime, which bind passes to setActivityEndTime.
   */
  @Override
  public ActivityInfoEpoxyModel setItemId(@org.jetbrains.annotations.Nullable Long activityEndTime) {
    onMutation();
    this.activityEndTime = activityEndTime;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Long getActivityEndTime() {
    return this.activityEndTime;
  }

  /**
   * Stores activityName, which bind passes to setActivityName.
   */
  @Override
  public ActivityInfoEpoxyModel setDescription(@org.jetbrains.annotations.Nullable String activityName) {
    onMutation();
    this.activityName = activityName;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public String getActivityName() {
    return this.activityName;
  }

  /**
   * Stores spreadPrice, which bind passes to setSpreadPrice.
   */
  @Override
  public ActivityInfoEpoxyModel setStartTime(@org.jetbrains.annotations.Nullable Long spreadPrice) {
    onMutation();
    this.spreadPrice = spreadPrice;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Long getSpreadPrice() {
    return this.spreadPrice;
  }

  /**
   * Stores activityEnd, a nullable Boolean, so null is a third state distinct from false in equals
   * and bind.
   */
  @Override
  public ActivityInfoEpoxyModel setEnabled(@org.jetbrains.annotations.Nullable Boolean activityEnd) {
    onMutation();
    this.activityEnd = activityEnd;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Boolean getActivityEnd() {
    return this.activityEnd;
  }

  /**
   * Stores activityProductNum, which bind passes to setActivityProductNum.
   */
  @Override
  public ActivityInfoEpoxyModel setStatus(@org.jetbrains.annotations.Nullable Integer activityProductNum) {
    onMutation();
    this.activityProductNum = activityProductNum;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer getActivityProductNum() {
    return this.activityProductNum;
  }

  /**
   * The id overloads pass through to the base model and return this, so the chain keeps this type.
   * The id is how Epoxy matches this row across rebuilds.
   */
  @Override
  public ActivityInfoEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActivityInfoEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActivityInfoEpoxyModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActivityInfoEpoxyModel id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ActivityInfoEpoxyModel id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ActivityInfoEpoxyModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Throws for any layout id, since the view is built in code.
   */
  @Override
  public ActivityInfoEpoxyModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ActivityInfoEpoxyModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ActivityInfoEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ActivityInfoEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActivityInfoEpoxyModel hide() {
    super.hide();
    return this;
  }

  /**
   * Returns 0 rather than a layout id, since getDefaultLayout has none to give.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Clears every listener and property back to null before the base reset, giving the same state
   * as a new instance.
   */
  @Override
  public ActivityInfoEpoxyModel reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onItemClickListener = null;
    this.activityEndTime = null;
    this.activityName = null;
    this.price = null;
    this.originalPrice = null;
    this.activityProductNum = null;
    this.spreadPrice = null;
    this.picture = null;
    this.activityEnd = null;
    super.reset();
    return this;
  }
}
