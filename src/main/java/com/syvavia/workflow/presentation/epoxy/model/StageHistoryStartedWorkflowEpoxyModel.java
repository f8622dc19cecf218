/*
 * Renders the "workflow started" row of a stage history list as an Epoxy model. bind fills the
 * Holder's views from the attribute fields: it picks the title by comparing the stage's user id
 * with the current user, and styles the bottom line from hasOneStage and hasAwaitingStage. It then
 * builds a nested list of rows, one section header plus one UserResponseEpoxyModel_ per response,
 * into the shared modelList and hands that list to the SeatCarousel. The isExpanded attribute
 * decides whether all responses or at most three are listed. Taps on the show-more row are only
 * forwarded to userClickListener. Holder.bindView must have resolved the views before bind runs.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;
import com.syvavia.workflow.R2;
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact;
import com.syvavia.workflow.extendsions.model.entity.stage.ResponseModel;
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem;
import com.syvavia.workflow.internal.InternalWorkflowApp;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.syvavia.workflow.util.SeatCarousel;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The builder interface names the concrete subclass StageHistoryStartedWorkflowEpoxyModel_,
 * through which these attributes are set; the annotation ties the model to its row layout.
 */
@EpoxyModelClass(layout = R2.layout.list_item_workflow_started)
public abstract class StageHistoryStartedWorkflowEpoxyModel extends EpoxyModelWithHolder<StageHistoryStartedWorkflowEpoxyModel.Holder> {
    /**
     * Must be non-null when bind runs, because its user id, input count and responses are read
     * without a null check.
     */
    @EpoxyAttribute
    StageHistoryModelItem workflowStageHistoryItemData;

    @EpoxyAttribute
    WorkflowContact creator;

    @EpoxyAttribute
    DateTime createdAt;

    /**
     * Together with hasAwaitingStage, decides the bottom line: it is hidden only when there is one
     * stage and none is awaiting, and it is drawn dashed grey only when both flags are true.
     */
    @EpoxyAttribute
    boolean hasOneStage;

    @EpoxyAttribute
    boolean hasAwaitingStage;

    @EpoxyAttribute
    String workflowId;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    View.OnClickListener userClickListener;

    /**
     * These boxed flags are unboxed in presentUserResponse, so each must be set before binding;
     * isExpanded is only read when the responses list is non-null.
     */
    @EpoxyAttribute
    Boolean isExpanded;

    @EpoxyAttribute
    Boolean isShowMore;

    @EpoxyAttribute
    Boolean isHideExpandView;

    /**
     * Holds row positions as strings, toggled in and out by the child rows' click listeners;
     * nothing here clears it, so it persists across binds.
     */
    private final List<String> expandedResponseIndexList = new ArrayList<>();
    /**
     * Reused for the nested carousel and cleared at the start of each build, so rebinding does not
     * stack duplicate rows.
     */
    private final List<EpoxyModel<?>> modelList = new ArrayList<>();
    /**
     * Always false; passed unchanged to every child response row.
     */
    private final boolean isStartStage = false;

    public StageHistoryStartedWorkflowEpoxyModel() {
    }

    @Override
    @SuppressWarnings({"VariableDeclarationUsageDistance", "ConstantConditions"})
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        Context context = holder.titleTextView.getContext();

        holder.container.setOnClickListener(clickListener);

        holder.bottomDashedLine.setVisibility(ViewVisibilitys.fromBoolean(!hasOneStage || hasAwaitingStage));

        // Example: hasOneStage true with hasAwaitingStage false hides the line, so the divider
        // background set below is not seen.
        if (hasAwaitingStage && hasOneStage) {
            holder.bottomDashedLine.setBackground(holder.container.getContext().getResources().getDrawable(R.drawable.drawable_grey_dashed_line));
        } else {
            // getDrawable is given a color resource here, which Android resolves to a
            // ColorDrawable of the divider color.
            holder.bottomDashedLine.setBackground(holder.container.getContext().getResources().getDrawable(R.color.divider_color));
        }

        int titleId = R.string.workflow_stage_started;
        // Objects.equal is null-safe, so a missing user id falls back to the generic started title
        // instead of throwing.
        if (Objects.equal(workflowStageHistoryItemData.getUserId(), InternalWorkflowApp.Companion.getEssentialFunctions().getMyUserId())) {
            titleId = R.string.workflow_you_started;
        }
        holder.titleTextView.setText(titleId);
        // The icon is hidden when the stage's input count is zero or negative.
        holder.assignmentIcon.setVisibility(workflowStageHistoryItemData.getInputCount() <= 0 ? View.GONE : View.VISIBLE);
        presentUserResponse(holder, context);
    }

    private void presentUserResponse(Holder holder, Context context) {

        // Resets the toggle to its collapsed look first, since a recycled holder may still show
        // the expanded label and arrow; when responses is null these defaults stay.
        holder.expandText.setText(context.getResources().getString(R.string.workflow_response_show_more));
        holder.expandButton.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_arrow_expandable));
        holder.expandButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_blue)));

        // A new listener is set on every bind; a null userClickListener turns the tap into a
        // no-op.
        holder.showMoreContainer.setOnClickListener(view -> {
            if (userClickListener != null) {
                userClickListener.onClick(view);
            }
        });

        if (workflowStageHistoryItemData.getResponses() != null) {
            // Example: with 5 responses, the expanded state lists all 5 and shows the collapse
            // arrow, while the collapsed state lists the first 3.
            if (isExpanded) {
                addUserResponseModel(holder, context, workflowStageHistoryItemData.getResponses().size());
                holder.expandText.setText(context.getResources().getString(R.string.workflow_response_show_less));
                holder.expandButton.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_arrow_collapsible));
            } else {
                // Collapsed view previews at most three responses
                addUserResponseModel(holder, context, Math.min(workflowStageHistoryItemData.getResponses().size(), 3));
                holder.expandText.setText(context.getResources().getString(R.string.workflow_response_show_more));
                holder.expandButton.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_arrow_expandable));
            }
        }

        // A true isHideExpandView makes the response list visible and the show-more row clickable;
        // false hides the list and turns clicks off.
        if (isHideExpandView) {
            showExpandView(holder);
        } else {
            hideExpandView(holder);
        }

        // The show-more row's visibility is set separately from its clickability, so it can be
        // visible yet not clickable.
        holder.showMoreContainer.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
    }

    private void showExpandView(Holder holder) {
        holder.userResponses.setVisibility(View.VISIBLE);
        holder.showMoreContainer.setClickable(true);
    }

    private void hideExpandView(Holder holder) {
        holder.userResponses.setVisibility(View.GONE);
        holder.showMoreContainer.setClickable(false);
    }

    /**
     * count must not exceed the response list size, because rows are fetched with
     * responses.get(i); both callers pass the size or min(size, 3). The header is added only for a
     * non-empty list, so an empty or null list gives the carousel no models.
     */
    private void addUserResponseModel(Holder holder, Context context, int count) {
        modelList.clear();
        ArrayList<ResponseModel> responses = workflowStageHistoryItemData.getResponses();
        boolean hidePadding = true;

        if (responses != null) {
            if (!responses.isEmpty()) {
                addFormDetailsSectionHeader(context);
                for (int i = 0; i < count; i++) {
                    // Captured as a final string for the lambda, so the toggle below calls
                    // remove(Object) and matches by equals rather than removing by index.
                    final String position = String.valueOf(i);
                    // Row ids are the plain indexes 0, 1, 2 and so on, which are unique only
                    // within this carousel.
                    modelList.add(new UserResponseEpoxyModel_()
                            .id(String.valueOf(i))
                            .isHidePadding(hidePadding)
                            .isStartStage(isStartStage)
                            .responseModel(responses.get(i))
                            .isExpanded(Boolean.TRUE)
                            .isHideExpandView(Boolean.FALSE)
                            .userClickListener(view -> {
                                if (expandedResponseIndexList.contains(position)) {
                                    expandedResponseIndexList.remove(position);
                                } else {
                                    expandedResponseIndexList.add(position);
                                }
                            })
                            .isStageHistory(true)
                            .isExpandedInput(true)
                            .workflowId(workflowId)
                            .workflowStageHistoryItemData(workflowStageHistoryItemData)
                            .index(i)
                            .isProcessing(false));
                }
            }
        }

        // Passes the rebuilt list to the carousel once per build.
        holder.userResponseRecyclerView.setModels(modelList);
    }

    /**
     * The fixed id keeps the header's identity the same across rebuilds.
     */
    private void addFormDetailsSectionHeader(Context context) {
        String formSectionHeader = getResponseCount(context);
        modelList.add(new SectionHeaderEpoxyModel_()
                .id("formSectionHeaderId")
                .isHidePadding(true)
                .isCapitalized(true)
                .title(formSectionHeader));
    }

    /**
     * Counts responses that have a completion time as done. Example: 4 responses with 3 completion
     * times give "(3/4)", formatted into the count title; with 0 or 1 response the plain title is
     * returned without numbers.
     */
    private String getResponseCount(Context context) {
        String submissions;
        int totalResponseCount = 0;
        int totalCount = 0;

        ArrayList<ResponseModel> responses = workflowStageHistoryItemData.getResponses();
        if (responses != null) {
            if (!responses.isEmpty()) {
                totalCount = responses.size();
                for (ResponseModel response : responses) {
                    if (response.getCompletionTime() != null) {
                        totalResponseCount++;
                    }
                }
            }
        }

        if (totalCount > 1) {
            submissions = "(" + totalResponseCount + "/" + totalCount + ")";
            return String.format(context.getResources().getString(R.string.workflow_response_title_count), submissions);
        }
        return context.getResources().getString(R.string.workflow_response_title);
    }

    /**
     * Caches the row's views once per inflated layout, so bind does not need to look them up
     * again.
     */
    public static class Holder extends EpoxyHolder {
        TextView titleTextView;
        View container;
        ImageView assignmentIcon;
        View bottomDashedLine;
        View userResponses;
        SeatCarousel userResponseRecyclerView;
        View showMoreContainer;
        TextView expandText;
        ImageButton expandButton;

        @Override
        protected void bindView(@NonNull View view) {
            titleTextView = view.findViewById(R.id.workflow_stage_history_item_title_textview);
            assignmentIcon = view.findViewById(R.id.workflow_stage_history_item_title_imageview);
            bottomDashedLine = view.findViewById(R.id.workflow_stage_history_item_bottom_dashed_line);
            container = view.findViewById(R.id.workflow_stage_history_container);
            userResponses = view.findViewById(R.id.workflow_stage_history_item_user_response);
            userResponseRecyclerView = view.findViewById(R.id.workflow_stage_history_user_response_recycler_view);
            showMoreContainer = view.findViewById(R.id.user_response_show_more_view_container);
            expandText = view.findViewById(R.id.expand_text);
            expandButton = view.findViewById(R.id.expand_button);
        }
    }
}
