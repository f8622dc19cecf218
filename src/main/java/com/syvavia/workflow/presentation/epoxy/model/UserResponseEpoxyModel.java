/*
 * Binds one user's response row in a workflow list: name, avatar, a status line, completion date,
 * an expand arrow and, optionally, a nested carousel of the values that user submitted. Epoxy
 * fills the attributes, and bind reads responseModel for the header. When isStageHistory is set,
 * bind refills modelList through addInputModel, pairing each template input of
 * workflowStageHistoryItemData with its value from a response's JSON via getInputValue. It then
 * passes that list to the carousel. Holder caches the view references in bindView, which Epoxy
 * runs before bind.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;
import com.syvavia.workflow.R2;
import com.syvavia.workflow.extendsions.model.WorkflowStatus;
import com.syvavia.workflow.extendsions.model.entity.stage.ResponseModel;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem;
import com.syvavia.workflow.internal.InternalWorkflowApp;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.WorkflowInputType;
import com.syvavia.workflow.presentation.callback.EmptyInputTypeCallback;
import com.syvavia.workflow.presentation.customview.WorkflowAvatarView;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.syvavia.workflow.util.SeatCarousel;
import com.google.common.base.Strings;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

@EpoxyModelClass(layout = R2.layout.item_user_response)
public abstract class UserResponseEpoxyModel extends EpoxyModelWithHolder<UserResponseEpoxyModel.Holder> {

    /**
     * Must be non-null, because bind dereferences it on its first use.
     */
    @EpoxyAttribute ResponseModel responseModel;
    @EpoxyAttribute StageHistoryModelItem workflowStageHistoryItemData;
    /**
     * These Boolean attributes are unboxed in bind, so a null value throws NullPointerException
     * there.
     */
    @EpoxyAttribute Boolean isStartStage, isExpanded;
    @EpoxyAttribute Boolean isHideExpandView;
    @EpoxyAttribute View.OnClickListener userClickListener;
    /**
     * Position in workflowStageHistoryItemData's responses whose input values are shown; it must
     * be in range whenever that list is non-empty and isStageHistory is set.
     */
    @EpoxyAttribute int index;
    @EpoxyAttribute String workflowId;

    /**
     * DoNotHash keeps this and the flags below out of the model's hash, so a change to only these
     * flags does not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(DoNotHash)
    boolean isHidePadding = false;

    @EpoxyAttribute(DoNotHash)
    boolean isStageHistory = false;

    @EpoxyAttribute(DoNotHash)
    boolean isExpandedInput = false;

    @EpoxyAttribute(DoNotHash)
    boolean isProcessing = false;

    /**
     * Kept across binds and refilled from scratch on each stage-history bind.
     */
    private final List<EpoxyModel<?>> modelList = new ArrayList<>();

    @Override public void bind(@NonNull final Holder holder) {
        super.bind(holder);
        final Context context = holder.avatarView.getContext();
        int paddingInDp = 16;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels and rounds to nearest, e.g. density 2.625 gives 42 + 0.5 = 42.5,
        // truncated to 42.
        int paddingInPx = (int) (paddingInDp * scale + 0.5f);
        if (isHidePadding) {
            holder.respondContainer.setPadding(0, 0, 0, 0);
        } else {
            holder.respondContainer.setPadding(paddingInPx, paddingInPx, paddingInPx, 0);
        }
        // Is true when there is no completion time; with a non-start stage that yields the orange
        // "Processing" label.
        boolean isResponded = responseModel.getCompletionTime() == null;
        // Visibility and colour are reset on every bind because a recycled view may still be
        // hidden or orange from an earlier row.
        holder.actionTextView.setVisibility(View.VISIBLE);
        holder.actionTextView.setTextColor(context.getResources().getColor(R.color.secondary_text_color));
        if (isResponded && !isStartStage) {
            holder.actionTextView.setText("Processing");
            holder.actionTextView.setTextColor(context.getResources().getColor(R.color.primary_orange));
        } else {
            if (!isStartStage) {
                // Maps the raw status string to a localized text resource, used only when the
                // label is empty.
                final String defaultStatus = context.getResources().getString(WorkflowStatus.Companion.fromString(responseModel.getStatus()).getTextRes());
                final SpannableStringBuilder spStatus = new SpannableStringBuilder();
                spStatus.append("Chose ");
                final String response = Strings.nullToEmpty(responseModel.getLabel());
                // An empty or null label falls back to the localized status text, and the colour
                // span below covers whichever text is shown.
                final SpannableString ssResponse = new SpannableString(!response.isEmpty() ? response : defaultStatus);
                if (responseModel.getColor() != null && !responseModel.getColor().equals("")) {
                    try {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, which falls back to the default response colour below.
                        ssResponse.setSpan(new ForegroundColorSpan(Color.parseColor(responseModel.getColor())), 0, ssResponse.length(), 0);
                    } catch (final NullPointerException | IllegalArgumentException e) {
                        ssResponse.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_response_color)), 0, ssResponse.length(), 0);
                    }
                } else {
                    ssResponse.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_response_color)), 0, ssResponse.length(), 0);
                }
                spStatus.append(ssResponse);
                holder.actionTextView.setText(spStatus);
            } else {
                holder.actionTextView.setVisibility(View.GONE);
                hideExpandView(holder);
            }
        }

        // A response with no assignee shows the generic recipient title instead of a name.
        final String userName = responseModel.getAssignee() != null ? responseModel.getAssignee().getName() : context.getString(R.string.workflow_custom_view_workflow_recipient_title);
        holder.userNameTextView.setText(userName);

        holder.respondDateContainer.setVisibility(ViewVisibilitys.fromBoolean(responseModel.getCompletionTime() != null));

        if (responseModel.getCompletionTime() != null) {
            // The formatter receives the completion time's toString() output, not the object
            // itself.
            final String date = InternalWorkflowApp.Companion.getEssentialFunctions().getDateFormatter().formatDateTime(responseModel.getCompletionTime().toString());
            holder.respondTextView.setText("On " + date);
        } else {
            // Cleared so that a recycled view does not keep the date from its previous row.
            holder.respondTextView.setText("");
        }

        // Cleared first so that a recycled avatar does not keep the previous user's image; without
        // an assignee it is then painted with the divider colour.
        holder.avatarView.clearView();

        if (responseModel.getAssignee() != null) {
            holder.avatarView.render(responseModel.getAssignee());
        } else {
            holder.avatarView.setBackground(context.getResources().getDrawable(R.color.divider_color));
        }
        holder.expandButton.setBackground(context.getResources().getDrawable(R.drawable.ic_arrow_expandable));
        // The field is read at click time, so a null userClickListener turns the click into a
        // no-op.
        holder.respondContainer.setOnClickListener(v -> {
            if (userClickListener != null) userClickListener.onClick(v);
        });
        if (isExpanded) {
            holder.expandButton.setBackground(context.getResources().getDrawable(R.drawable.ic_arrow_collapsible));
        } else {
            holder.expandButton.setBackground(context.getResources().getDrawable(R.drawable.ic_arrow_expandable));
        }
        // A true value shows the arrow and makes the container clickable. Because this runs after
        // the start-stage call at hideExpandView, it decides the final state in every case.
        if (isHideExpandView) {
            showExpandView(holder);
        } else {
            hideExpandView(holder);
        }

        if (isStageHistory) {
            holder.inputRecyclerView.setVisibility(View.VISIBLE);
            // modelList outlives binds, so it must be emptied before each refill or earlier rows'
            // inputs would pile up.
            modelList.clear();
            boolean isHaveLastedInput = false;
            final ArrayList<ResponseModel> stageResponseModelList = workflowStageHistoryItemData.getResponses();
            if (stageResponseModelList != null && !stageResponseModelList.isEmpty()) {
                JsonObject lastedResponseInputJsonObject = stageResponseModelList.get(index).getInputValues();
                // The response's input values are only eligible for the expanded branches when it
                // is not the sole response, e.g. two responses with non-null inputs at index.
                if (lastedResponseInputJsonObject != null && stageResponseModelList.size() > 1) {
                    isHaveLastedInput = true;
                }
                // The start stage shows the stage-level input values. Other stages show the
                // response at index when it is the only one and not processing, or when
                // isExpandedInput is set and isHaveLastedInput holds; otherwise nothing is added.
                if (isStartStage) {
                    addInputModel(workflowStageHistoryItemData.getInputValues());
                } else if (!isProcessing && isExpandedInput && isHaveLastedInput) {
                    lastedResponseInputJsonObject = stageResponseModelList.get(index).getInputValues();
                    addInputModel(lastedResponseInputJsonObject);
                } else if (!isProcessing && stageResponseModelList.size() == 1) {
                    lastedResponseInputJsonObject = stageResponseModelList.get(index).getInputValues();
                    addInputModel(lastedResponseInputJsonObject);
                } else if (isExpandedInput && isHaveLastedInput) {
                    lastedResponseInputJsonObject = stageResponseModelList.get(index).getInputValues();
                    addInputModel(lastedResponseInputJsonObject);
                }
            }
            // Called even with an empty list, which clears whatever the carousel showed for a
            // previous row.
            holder.inputRecyclerView.setModels(modelList);
            holder.userResponseDivider.setVisibility(View.VISIBLE);
        } else {
            holder.inputRecyclerView.setVisibility(View.GONE);
            holder.userResponseDivider.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("CheckResult")
    private void addInputModel(final JsonObject inputValueJsonObject) {
        // One callback instance is shared by every input model created in this call.
        final EmptyInputTypeCallback callback = new EmptyInputTypeCallback();
        // A stage with null or empty inputs adds nothing, leaving the carousel empty.
        if (workflowStageHistoryItemData.getInputs() != null && !workflowStageHistoryItemData.getInputs().isEmpty()) {
            for (final TemplateFieldModel inputModel : workflowStageHistoryItemData.getInputs()) {
                final JsonElement jsonElement = getInputValue(inputValueJsonObject, inputModel.getId());
                final WorkflowInputType inputType = WorkflowInputType.fromApiString(inputModel.getType());
                // Bundles the workflow id, stage id and this field's value (possibly null) for the
                // model creator.
                final InputUber inputUber = new InputUber(workflowId, workflowStageHistoryItemData.getId(), jsonElement);
                if (inputType == WorkflowInputType.SECTION_BREAK ||
                        inputType == WorkflowInputType.IMAGE ||
                        inputType == WorkflowInputType.FILE ||
                        inputType == WorkflowInputType.SIGNATURE) {
                    // Ids come from the spacer's position in the list, so each spacer's id is
                    // distinct.
                    modelList.add(new EmptySpace20dpEpoxyModel_().id("spacer", modelList.size()));
                } else {
                    // Each displayable input is followed by a spacer, e.g. a text field then an
                    // image field adds the text model, a spacer with id ("spacer", 1), then a
                    // spacer with id ("spacer", 2).
                    modelList.add(inputType.getEpoxyModelCreator().createModelWithInputValue(inputModel, callback, inputUber));
                    modelList.add(new EmptySpace20dpEpoxyModel_().id("spacer", modelList.size()));
                }
            }
        }
    }

    private JsonElement getInputValue(final JsonObject inputValueJsonObject, final String id) {
        // Yields null both when the whole object is null and, as Gson's get does, when the id is
        // absent.
        return inputValueJsonObject != null ? inputValueJsonObject.get(id) : null;
    }

    /**
     * Makes the row tappable together with showing the arrow, so the click listener only fires
     * while the arrow is visible.
     */
    private void showExpandView(final Holder holder) {
        holder.expandButton.setVisibility(View.VISIBLE);
        holder.respondContainer.setClickable(true);
    }

    /**
     * Disables tapping as well as hiding the arrow.
     */
    private void hideExpandView(final Holder holder) {
        holder.expandButton.setVisibility(View.GONE);
        holder.respondContainer.setClickable(false);
    }


    /**
     * Holds the row's child views; every id looked up in bindView must exist in
     * item_user_response, or bind fails on the null reference.
     */
    public static class Holder extends EpoxyHolder {

        TextView userNameTextView;
        TextView actionTextView;
        TextView respondTextView;
        View respondDateContainer;
        View respondContainer;
        View userResponseDivider;
        WorkflowAvatarView avatarView;
        ImageButton expandButton;
        SeatCarousel inputRecyclerView;

        /**
         * Runs once per inflated view, so bind reuses these references instead of searching the
         * hierarchy on each bind.
         */
        @Override protected void bindView(@NonNull final View v) {
            userNameTextView = v.findViewById(R.id.user_response_item_user_textview);
            actionTextView = v.findViewById(R.id.user_response_item_action_textview);
            respondTextView = v.findViewById(R.id.user_response_item_respond_date_textview);
            respondDateContainer = v.findViewById(R.id.user_response_item_respond_date_container);
            respondContainer = v.findViewById(R.id.user_response_view_container);
            avatarView = v.findViewById(R.id.user_response_item_avatar_view);
            expandButton = v.findViewById(R.id.expand_button);
            inputRecyclerView = v.findViewById(R.id.user_response_item_input_recycler_view);
            userResponseDivider = v.findViewById(R.id.user_response_divider);
        }
    }

}
