/*
 * Fills one stage-history row of a workflow timeline from a StageHistoryModelItem. The row shows
 * the title, a summary of who acted and when, connecting dashed lines, a status icon tint chosen
 * by workflow status and position, and a nested carousel of response rows. bind works in a fixed
 * order: row defaults, then dashed lines, then the status branch, then description-container
 * visibility, then presentUserResponse. presentUserResponse rebuilds the nested models through
 * addUserResponseModel and addFormDetailsSectionHeader. modelList and expandedResponseIndexList
 * live on the model and persist across binds. Holder looks up every view once per created row.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.WorkflowStatus;
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact;
import com.syvavia.workflow.extendsions.model.entity.stage.ResponseModel;
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem;
import com.syvavia.workflow.internal.InternalWorkflowApp;
import com.syvavia.workflow.presentation.util.ColorFilters;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.syvavia.workflow.util.SeatCarousel;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

public abstract class StageHistoryEpoxyModel extends EpoxyModelWithHolder<StageHistoryEpoxyModel.Holder> {

  /**
   * Source of every label, count and response shown. bind reads it without a null check, so it
   * must be set before binding.
   */
  StageHistoryModelItem workflowStageHistoryItemData;

  String workflowId;

  /**
   * Drives only the bottom dashed line in presentDashedLine.
   */
  boolean isLastItem;

  /**
   * Used only to pick the completed/rejected branch in bind, separately from isLastItem.
   */
  boolean isLastItemInArray;

  View.OnClickListener clickListener;

  private final boolean isStartStage = false;

  View.OnClickListener userClickListener;

  /**
   * Unboxed only after a null check. True shows the response list and makes the show-more area
   * clickable; null or false hides it.
   */
  Boolean isHideExpandView;

  /**
   * Unboxed without a null check at the end of presentUserResponse, so it must be non-null
   * whenever bind runs.
   */
  Boolean isShowMore;

  boolean hasAwaitingStage;

  boolean isProcessing;

  /**
   * Unboxed whenever the item has a non-null response list, so it must then be non-null. True
   * shows every response; false shows at most three.
   */
  Boolean isExpanded;

  WorkflowStatus workflowStatus;

  /**
   * Holds the string indexes of response rows the user has tapped. Each row's click listener adds
   * its index, or removes it if already present.
   */
  private final List<String> expandedResponseIndexList = new ArrayList<>();
  /**
   * Reused on every bind. addUserResponseModel clears and refills it before handing it to the
   * carousel.
   */
  private final List<EpoxyModel<?>> modelList = new ArrayList<>();

  @Override public void bind(Holder holder) {
    super.bind(holder);
    Context context = holder.titleTextView.getContext();
    // Click listener, arrow and response count get defaults first, because the holder may still
    // carry state from another row that a branch below changed.
    holder.titleTextView.setText(workflowStageHistoryItemData.getLabel());
    holder.container.setOnClickListener(clickListener);
    holder.arrow.setVisibility(View.VISIBLE);
    // Example: an inputCount of 2 shows the assignment icon; 0 hides it.
    holder.assignmentIcon.setVisibility(
        workflowStageHistoryItemData.getInputCount() > 0 ? View.VISIBLE : View.GONE);

    presentDashedLine(holder);

    holder.descriptionTextView.setText(getCompositeActionString(context));
    // The text is filled now but hidden. Only the completed/rejected branch and the final else
    // branch make it visible.
    holder.responseCount.setText(getResponseStringCount(workflowStageHistoryItemData.getResponseCount()));
    holder.responseCount.setVisibility(View.GONE);

    boolean isCancelled = workflowStatus == WorkflowStatus.CANCELED;
    boolean isCompletedOrRejected = workflowStatus == WorkflowStatus.COMPLETED || workflowStatus == WorkflowStatus.REJECTED;

    // The branches are exclusive and checked in order, so a cancelled workflow takes this path
    // even when isProcessing is true.
    if (isCancelled) {
      holder.descriptionTextView.setTextColor(context.getResources().getColor(R.color.secondary_text_color));
      ColorFilter colorFilter = ColorFilters.custome(context, workflowStatus.getColorRes());
      holder.statusIcon.setColorFilter(colorFilter);
      if (workflowStageHistoryItemData.getTime() != null) {
        // The composite description is replaced by the formatted time alone, or cleared when there
        // is no time. The row then stops reacting to clicks and hides its arrow.
        String time = InternalWorkflowApp.Companion.getEssentialFunctions().getDateFormatter().formatDateTime(workflowStageHistoryItemData.getTime().toString());
        holder.descriptionTextView.setText("On " + time);
      } else {
        holder.descriptionTextView.setText("");
      }
      holder.container.setOnClickListener(null);
      holder.arrow.setVisibility(View.GONE);
    } else if (isLastItemInArray && !hasAwaitingStage && isCompletedOrRejected) {
      holder.descriptionTextView.setTextColor(context.getResources().getColor(R.color.secondary_text_color));
      ColorFilter colorFilter = ColorFilters.custome(context, workflowStatus.getColorRes());
      holder.statusIcon.setColorFilter(colorFilter);
      holder.responseCount.setVisibility(View.VISIBLE);
    } else if (isProcessing) {
      // With no responses yet, the processing label replaces the composite text.
      if (workflowStageHistoryItemData.getResponseCount() == 0) {
        holder.descriptionTextView.setText(R.string.workflow_status_processing);
      } else {
        holder.descriptionTextView.setText(getCompositeActionString(context));
      }
      ColorFilter colorFilter = ColorFilters.custome(context, workflowStatus.getColorRes());
      holder.statusIcon.setColorFilter(colorFilter);
    } else {
      // Any row not caught above, such as an earlier stage when nothing is processing, gets a grey
      // icon with the count shown.
      holder.descriptionTextView.setTextColor(context.getResources().getColor(R.color.secondary_text_color));
      ColorFilter colorFilter = ColorFilters.custome(context, R.color.grey_bg_button_color);
      holder.statusIcon.setColorFilter(colorFilter);
      holder.responseCount.setVisibility(View.VISIBLE);
    }

    // A non-null but empty response list shows descriptionContainer, as a null list does.
    if (workflowStageHistoryItemData.getResponses() != null) {
      if (!workflowStageHistoryItemData.getResponses().isEmpty()) {
        holder.descriptionContainer.setVisibility(View.GONE);
      } else {
        holder.descriptionContainer.setVisibility(View.VISIBLE);
      }
    } else {
      holder.descriptionContainer.setVisibility(View.VISIBLE);
    }

    presentUserResponse(holder, context);
  }

  private String getResponseStringCount(int responseCount) {
    // Counts responses beyond the first. A count of 0 or 1 gives an empty string; a count of 3
    // gives "+2".
    return responseCount > 1 ? "+" + (responseCount - 1) : "";
  }

  private String getCompositeActionString(Context context) {
    // Kept as the label when userId or assignees is null, or when no assignee matches.
    String recipientName = context.getString(
        R.string.workflow_custom_view_workflow_recipient_title);
    String action = workflowStageHistoryItemData.getAction();
    String time = workflowStageHistoryItemData.getTime() != null ?
        InternalWorkflowApp.Companion.getEssentialFunctions().getDateFormatter()
            .formatDateTime(workflowStageHistoryItemData.getTime().toString()) : "";

    if (workflowStageHistoryItemData.getUserId() != null
        && workflowStageHistoryItemData.getAssignees() != null) {
      // The loop has no break, so if several assignees share the userId, the last match sets the
      // name. The current user is shown as "You".
      for (WorkflowContact recipient : workflowStageHistoryItemData.getAssignees()) {
        if (recipient.get_id().equals(workflowStageHistoryItemData.getUserId())) {
          recipientName = Objects.equal(recipient.get_id(), InternalWorkflowApp.Companion.getEssentialFunctions().getMyUserId())
              ? "You" : recipient.getName();
        }
      }
    }
    // The resource receives three values in order: name, action and time. Time is an empty string
    // when the item has none.
    return context.getString(R.string.workflow_respond_to_stage_on, recipientName, action, time);
  }

  private void presentDashedLine(Holder holder) {
    // Example: the last item with no awaiting stage hides its bottom line; any other item shows
    // it.
    boolean showBottomDashedLine = !isLastItem || hasAwaitingStage;
    holder.topDashedLine.setVisibility(View.VISIBLE);
    holder.bottomDashedLine.setVisibility(ViewVisibilitys.fromBoolean(showBottomDashedLine));

    // Only show for last item of stack and there is awaiting stage in the list
    if (hasAwaitingStage && isLastItem) {
      holder.bottomDashedLine.setBackground(
          holder.container.getContext().getResources().getDrawable(R.drawable.drawable_grey_dashed_line));
    } else {
      // In every other case the line gets a solid divider-colored background.
      holder.bottomDashedLine.setBackground(
          holder.container.getContext().getResources().getDrawable(R.color.divider_color));
    }
  }

  private void presentUserResponse(Holder holder, Context context) {
    // Text and icon start at the collapsed defaults. They are overwritten below only when the item
    // has a response list.
    holder.expandText.setText(context.getResources().getString(R.string.workflow_response_show_more));
    holder.expandButton.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_arrow_expandable));
    holder.expandButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_blue)));

    // userClickListener is read at click time, so if it is null the tap does nothing.
    holder.showMoreContainer.setOnClickListener(view -> {
      if (userClickListener != null) {
        userClickListener.onClick(view);
      }
    });

    if (workflowStageHistoryItemData.getResponses() != null) {
      // Example: with five responses, expanded builds five nested rows and collapsed builds three.
      if (isExpanded) {
        addUserResponseModel(holder, context, workflowStageHistoryItemData.getResponses().size());
        holder.expandText.setText(context.getResources().getString(R.string.workflow_response_show_less));
        holder.expandButton.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_arrow_collapsible));
      } else {
        //collapsed view
        addUserResponseModel(holder, context, Math.min(workflowStageHistoryItemData.getResponses().size(), 3));
        holder.expandText.setText(context.getResources().getString(R.string.workflow_response_show_more));
        holder.expandButton.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_arrow_expandable));
      }
    }
    if (isHideExpandView != null && isHideExpandView) {
      showExpandView(holder);
    } else {
      hideExpandView(holder);
    }
    // Whether the show-more area is visible at all depends only on isShowMore, apart from its
    // clickability set just above.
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

  private void addUserResponseModel(Holder holder, Context context, int listSize) {
    // Clearing first stops rows from a previous bind from piling up in the shared list.
    modelList.clear();
    ArrayList<ResponseModel> responses = workflowStageHistoryItemData.getResponses();
    // An empty response list also skips the header, so the carousel receives an empty list.
    if (responses != null && !responses.isEmpty()) {
      addFormDetailsSectionHeader(context);
      // listSize must not exceed the response count. Both callers pass the full size or at most
      // three.
      for (int i = 0; i < listSize; i++) {
        // Ids are the position as a string ("0", "1", ...), so nested rows are identified by index
        // on each rebuild.
        final String indexId = String.valueOf(i);
        modelList.add(new UserResponseEpoxyModel_()
            .id(indexId)
            .isHidePadding(true)
            .isStartStage(false)
            .responseModel(responses.get(i))
            .isExpanded(true)
            .isHideExpandView(false)
            .userClickListener(view -> {
              if (expandedResponseIndexList.contains(indexId)) {
                expandedResponseIndexList.remove(indexId);
              } else {
                expandedResponseIndexList.add(indexId);
              }
            })
            .isStageHistory(true)
            .isExpandedInput(true)
            .workflowId(workflowId)
            .workflowStageHistoryItemData(workflowStageHistoryItemData)
            .index(i)
            .isProcessing(isProcessing));
      }
    }
    holder.userResponseRecyclerView.setModels(modelList);
  }

  private void addFormDetailsSectionHeader(Context context) {
    String responseCount = getResponseCount(context);
    // The header always sits first in modelList, ahead of the response rows.
    modelList.add(new SectionHeaderEpoxyModel_()
        .id("formSectionHeaderId")
        .isHidePadding(true)
        .isCapitalized(true)
        .title(responseCount));
  }

  private String getResponseCount(Context context) {
    int count;
    int responseCounter = 0;
    ArrayList<ResponseModel> responses = workflowStageHistoryItemData.getResponses();
    if (responses != null && !responses.isEmpty()) {
      // Example: four responses, three with a completion time, give "(3/4)" inserted into the
      // count title. One response or none gives the plain title.
      count = responses.size();
      for (ResponseModel response : responses) {
        if (response.getCompletionTime() != null) {
          responseCounter++;
        }
      }
    } else {
      count = 0;
    }

    return  count > 1
        ? String.format(context.getResources().getString(R.string.workflow_response_title_count),
        "(" + responseCounter + "/" + count + ")")
        : context.getResources().getString(R.string.workflow_response_title);
  }

  /**
   * Each field is looked up from the row's view. If an id is absent from the layout, findViewById
   * leaves that field null, and bind dereferences every one of these fields.
   */
  public static class Holder extends EpoxyHolder {

    ImageView assignmentIcon;
    TextView titleTextView;
    TextView descriptionTextView;
    TextView responseCount;
    View topDashedLine;
    View bottomDashedLine;
    ImageView statusIcon;
    ImageView arrow;
    View container;
    View descriptionContainer;
    View userResponses;
    View showMoreContainer;
    TextView expandText;
    ImageButton expandButton;
    SeatCarousel userResponseRecyclerView;

    @Override protected void bindView(View itemView) {
      titleTextView = itemView.findViewById(R.id.workflow_stage_history_item_title_textview);
      assignmentIcon = itemView.findViewById(R.id.workflow_stage_history_item_title_imageview);
      descriptionTextView =
          itemView.findViewById(R.id.workflow_stage_history_item_description_textview);
      responseCount = itemView.findViewById(R.id.response_count);
      topDashedLine = itemView.findViewById(R.id.workflow_stage_history_item_top_dashed_line);
      bottomDashedLine =
          itemView.findViewById(R.id.workflow_stage_history_item_bottom_dashed_line);
      container = itemView.findViewById(R.id.workflow_stage_history_container);
      statusIcon =
          itemView.findViewById(R.id.workflow_stage_history_item_state_imageview);
      arrow = itemView.findViewById(R.id.arrow);
      descriptionContainer = itemView.findViewById(R.id.workflow_stage_history_item_description_container);
      userResponses = itemView.findViewById(R.id.workflow_stage_history_item_user_response);
      userResponseRecyclerView = itemView.findViewById(R.id.workflow_stage_history_user_response_recycler_view);
      showMoreContainer = itemView.findViewById(R.id.user_response_show_more_view_container);
      expandText = itemView.findViewById(R.id.expand_text);
      expandButton = itemView.findViewById(R.id.expand_button);
    }
  }
}
