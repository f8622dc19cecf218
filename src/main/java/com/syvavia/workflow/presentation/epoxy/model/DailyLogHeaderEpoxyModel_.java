/*
 * Adds the list plumbing to DailyLogHeaderEpoxyModel: fluent setters for time, manager and four
 * lifecycle listeners, bind and unbind hooks, listener dispatch, and value equality that Epoxy
 * uses to diff lists. Every setter calls onMutation before it writes a field, so Epoxy can flag
 * edits to a model that is already added. A controller adds the model through addTo. Epoxy then
 * calls handlePreBind before binding, handlePostBind after it, and later unbind and the visibility
 * callbacks. Shared state is the inherited time and manager fields plus the four listener fields
 * declared here.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact;

import org.joda.time.DateTime;

public class DailyLogHeaderEpoxyModel_ extends DailyLogHeaderEpoxyModel
        implements GeneratedModel<DailyLogHeaderEpoxyModel.Holder>, DailyLogHeaderEpoxyModelBuilder {

    /**
     * A null listener means no callback. Only whether each listener is null takes part in equals
     * and hashCode, so replacing one non-null listener with another does not change equality.
     */
    private OnModelBoundListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets the later validateStateHasNotChangedSinceAdded checks compare the model against its
        // state at the moment it was added.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DailyLogHeaderEpoxyModel.Holder object, final int position) {
        // Catches a setter call made after the model was added but before it was bound. The
        // message names that window.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final DailyLogHeaderEpoxyModel.Holder object, int position) {
        // The listener runs before the second check, so a listener that changes the model during
        // bind is caught by the check below.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DailyLogHeaderEpoxyModel_ onBind(
            OnModelBoundListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> listener) {
        // onMutation runs before the field changes, so Epoxy can flag the edit on an added model
        // before any state moves.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DailyLogHeaderEpoxyModel.Holder object) {
        // The base unbind runs first, and the listener then sees the holder after that cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public DailyLogHeaderEpoxyModel_ onUnbind(
            OnModelUnboundListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DailyLogHeaderEpoxyModel.Holder object) {
        // The listener is told before the base model handles the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel
                    .onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DailyLogHeaderEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final DailyLogHeaderEpoxyModel.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel
                    .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DailyLogHeaderEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ time(DateTime time) {
        onMutation();
        // Writes the inherited field that the base model reads when it binds the header.
        this.time = time;
        return this;
    }

    /**
     * Plain getter with no onMutation, so reading never counts as a change.
     */
    public DateTime time() {
        return this.time;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ manager(WorkflowContact manager) {
        onMutation();
        this.manager = manager;
        return this;
    }

    public WorkflowContact manager() {
        return this.manager;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ id(long id) {
        // Each id overload only delegates and narrows the return type, so chained calls keep the
        // concrete model type.
        super.id(id);
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected DailyLogHeaderEpoxyModel.Holder createNewHolder() {
        // Epoxy calls this for each new view, and Holder.bindView then looks up the child views.
        return new DailyLogHeaderEpoxyModel.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout() was never called on the model.
        return R.layout.item_workflow_daily_log_header;
    }

    @Override
    public DailyLogHeaderEpoxyModel_ reset() {
        // Clears every field declared here before the base reset, so a reused model keeps no
        // listener or value from an earlier build.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        time = null;
        manager = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses the base state such as id and layout, then listener presence, then time
        // and manager through their own equals. Two models with different non-null onBind
        // listeners but the same values compare equal.
        if (o == this) return true;
        if (!(o instanceof DailyLogHeaderEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        DailyLogHeaderEpoxyModel_ that = (DailyLogHeaderEpoxyModel_) o;
        if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        // Null-safe comparison: two null times match, while a null time against a set one does
        // not.
        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }
        if (manager != null ? !manager.equals(that.manager) : that.manager != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike. Each listener adds 1 if set and 0 if not.
        // With only onBind set, the first step gives 31 × base + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (manager != null ? manager.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only time and manager, then appends the base model's text. Listeners are left out.
        return "DailyLogHeaderEpoxyModel_{" +
                "time=" + time +
                ", manager=" + manager +
                "}" + super.toString();
    }
}
