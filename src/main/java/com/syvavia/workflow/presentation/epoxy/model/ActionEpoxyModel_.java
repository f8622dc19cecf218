/*
 * Concrete Epoxy model for an action button. It holds the actionModel and click listener set
 * through ActionEpoxyModelBuilder, plus optional bound, unbound and visibility hooks. Each setter
 * calls onMutation before writing, and addTo together with the pre- and post-bind hooks checks
 * that the state has not changed since the model was added. Epoxy's diffing relies on equals and
 * hashCode, which compare actionModel by value but listeners only by whether they are set. The
 * drawing itself is done by ActionEpoxyModel.bind, on a Holder created here for the
 * item_workflow_action layout.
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
import com.syvavia.workflow.extendsions.model.entity.workflow.ActionModel;

public class ActionEpoxyModel_ extends ActionEpoxyModel
        implements GeneratedModel<ActionEpoxyModel.Holder>, ActionEpoxyModelBuilder {
    /**
     * Optional hooks set through onBind, onUnbind and the two visibility setters; null means no
     * hook.
     */
    private OnModelBoundListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy check, when its debug validation is on, that the model's state does not
        // change after this point.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ActionEpoxyModel.Holder object,
                             final int position) {
        // Fails when validation is on and a setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final ActionEpoxyModel.Holder object, int position) {
        // The bound hook runs after ActionEpoxyModel.bind, and the state check comes after the
        // hook, so a hook that changes the model is also caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ActionEpoxyModel_ onBind(
            OnModelBoundListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> listener) {
        // onMutation comes before the write so Epoxy can reject changes to a model already added
        // to a controller; every setter here follows this order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ActionEpoxyModel.Holder object) {
        // The unbound hook runs after the base unbind.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ActionEpoxyModel_ onUnbind(
            OnModelUnboundListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ActionEpoxyModel.Holder object) {
        // Visibility hooks run before the base implementation, the reverse of the unbound hook's
        // order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ActionEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final ActionEpoxyModel.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ActionEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ActionEpoxyModel_ actionModel(ActionModel actionModel) {
        onMutation();
        // actionModel is compared by equals in equals and hashCode, so a changed ActionModel makes
        // Epoxy bind the button again.
        this.actionModel = actionModel;
        return this;
    }

    public ActionModel actionModel() {
        return actionModel;
    }
    @Override
    public   ActionEpoxyModel_ actionClickListener(ActionEpoxyModel.ActionClickListener actionClickListener) {
        onMutation();
        this.actionClickListener = actionClickListener;
        return this;
    }

    public   ActionEpoxyModel.ActionClickListener actionClickListener() {
        return actionClickListener;
    }


    @Override
    public ActionEpoxyModel_ id(long id) {
        // The id, layout and visibility overloads only delegate and narrow the return type, so
        // chained calls keep returning ActionEpoxyModel_.
        super.id(id);
        return this;
    }

    @Override
    public ActionEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ActionEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ActionEpoxyModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ActionEpoxyModel_ id(CharSequence id1, CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    @Override
    public ActionEpoxyModel_ id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ActionEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ActionEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ActionEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ActionEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ActionEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ActionEpoxyModel.Holder createNewHolder() {
        // Epoxy creates one Holder per view, and bindView then fills it in.
        return new ActionEpoxyModel.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout() supplies another resource; Holder.bindView looks up its views by id
        // in this layout.
        return R.layout.item_workflow_action;
    }

    @Override
    public ActionEpoxyModel_ reset() {
        // Sets every property, hooks included, back to null before the base reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.actionModel = null;
        this.actionClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActionEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ActionEpoxyModel_ that = (ActionEpoxyModel_) o;
        // Listeners are compared only by whether they are set, so rebuilding with a fresh lambda
        // does not count as a change or trigger a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }

        if (actionModel != null ? !actionModel.equals(that.actionModel) : that.actionModel != null) {
            return false;
        }
        if ((actionClickListener == null)
                != (that.actionClickListener == null)) {
            return false;
        }


        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 and actionModel adds its own hash, so equal
        // models always get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (actionModel != null ? actionModel.hashCode() : 0);
        result = 31 * result + (actionClickListener != null ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "ActionEpoxyModel_{" +
                "actionModel=" + actionModel +
                ", actionClickListener=" + actionClickListener +
                "}" + super.toString();
    }
}
