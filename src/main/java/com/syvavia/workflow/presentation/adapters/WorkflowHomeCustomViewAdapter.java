/*
 * Shows one item per saved search pattern, plus an add button. Items come from submitList. An item
 * whose id matches the ADD_BUTTON model is drawn as the add button, and every other item as
 * highlighted or plain text. Selection is stored in the models themselves. Tapping an unselected
 * item clears every model's flag, sets its own, redraws the whole list and then tells the
 * listener. Long presses and add-button taps go straight to the listener when one is set.
 */
package com.syvavia.workflow.presentation.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel;
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowCustomViewViewHolder;
import com.google.common.base.Objects;

import java.util.Collections;
import java.util.List;

public class WorkflowHomeCustomViewAdapter extends WorkflowAdapter<WorkflowCustomViewViewHolder> {

    /**
     * Empty until submitList is called; the given list is kept by reference, and selection changes
     * write into its models.
     */
    private List<SearchQueryPatternModel> searchQueryPatternModelList = Collections.emptyList();
    private OnCustomViewItemClickListener customViewItemClickListener;

    public WorkflowHomeCustomViewAdapter(Context context) {
        super(context);
    }

    /**
     * Only swaps the reference; no notify call is made here.
     */
    public void submitList(List<SearchQueryPatternModel> searchQueryPatternModelList) {
        this.searchQueryPatternModelList = searchQueryPatternModelList;
    }

    @Override
    public int getItemCount() {
        return searchQueryPatternModelList.size();
    }

    public void setCustomViewItemClickListener(OnCustomViewItemClickListener onCustomViewItemClickListener) {
        this.customViewItemClickListener = onCustomViewItemClickListener;
    }

    @NonNull
    @Override
    public WorkflowCustomViewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_workflow_customview, null);
        return new WorkflowCustomViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkflowCustomViewViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SearchQueryPatternModel customViewData = searchQueryPatternModelList.get(position);
        // Objects.equal accepts a null id on either side.
        if (Objects.equal(customViewData.get_id(), SearchQueryPatternModel.Companion.getADD_BUTTON().get_id())) {
            presentAddButton(holder);
        } else {
            presentText(holder, customViewData, position);
        }
    }

    private void presentAddButton(WorkflowCustomViewViewHolder holder) {
        holder.getAddButton().setVisibility(View.VISIBLE);
        holder.getTextContainer().setVisibility(View.GONE);
        // The start gap is shown only before the first text item, so it is hidden for the add
        // button.
        holder.getStartGap().setVisibility(View.GONE);
        setAddButtonClickListener(holder);
    }

    private void presentText(WorkflowCustomViewViewHolder holder, SearchQueryPatternModel customViewData, int position) {
        boolean isFirstPosition = position == 0;
        holder.getAddButton().setVisibility(View.GONE);
        holder.getTextContainer().setVisibility(View.VISIBLE);
        Drawable drawable = getContext().getResources()
                .getDrawable(customViewData.isSelected() ?
                        R.drawable.bg_customview_hilight_rounded_corner : R.drawable.bg_customview_unhilight_rounded_corner);
        // The background and the text color are both chosen from the item's selected flag.
        int textColor = getContext().getResources().getColor(customViewData.isSelected() ? R.color.custom_view_unhilight_color : R.color.custom_view_hilight_color);
        holder.getTextContainer().setBackground(drawable);
        holder.getTitleTextView().setVisibility(View.VISIBLE);
        holder.getTitleTextView().setTextColor(textColor);
        holder.getTitleTextView().setText(getTitleView(customViewData));
        // Example: the item at position 0 gets the leading gap; items at position 1 onward do not.
        holder.getStartGap().setVisibility(isFirstPosition ? View.VISIBLE : View.GONE);
        setTextClickListener(holder, position);
    }

    /**
     * The lambdas capture the model and the position from this bind; each selection rebinds the
     * list, which refreshes them.
     */
    private void setTextClickListener(WorkflowCustomViewViewHolder holder, int position) {
        SearchQueryPatternModel customViewData = searchQueryPatternModelList.get(position);
        holder.getTextContainer().setOnClickListener(v -> {
            // Tapping the item that is already selected does nothing, so the listener is not told
            // again. Example: with A selected and B tapped, every flag is cleared, B's flag is
            // set, all rows are rebound, and then onTextItemClick receives B and its position.
            if (!customViewData.isSelected()) {
                clearSelectionStatus();
                customViewData.setSelected(true);
                notifyDataSetChanged();
                if (customViewItemClickListener != null) {
                    customViewItemClickListener.onTextItemClick(customViewData, position);
                }
            }
        });
        // Returning true consumes the long press, so the click listener does not also fire.
        holder.getTextContainer().setOnLongClickListener(v -> {
            if (customViewItemClickListener != null) {
                customViewItemClickListener.onTextItemLongClick(searchQueryPatternModelList, v, position);
            }
            return true;
        });
    }

    private void setAddButtonClickListener(WorkflowCustomViewViewHolder holder) {
        holder.getAddButton().setOnClickListener(v -> {
            if (customViewItemClickListener != null) {
                customViewItemClickListener.onAddButtonClick();
            }
        });
    }

    private void clearSelectionStatus() {
        for (SearchQueryPatternModel data : searchQueryPatternModelList) {
            data.setSelected(false);
        }
    }

    /**
     * The main view pattern gets a localized label in place of its stored title.
     */
    private String getTitleView(SearchQueryPatternModel searchQueryPatternModel) {
        if (SearchQueryPatternModel.Companion.getMAIN_VIEW().get_id().equals(searchQueryPatternModel.get_id())) {
            return getContext().getResources().getString(R.string.workflow_homeview);
        }
        return searchQueryPatternModel.getTitle();
    }

    /**
     * Callbacks for the host; the long-press callback receives the whole list and the pressed
     * view.
     */
    public interface OnCustomViewItemClickListener {
        void onTextItemLongClick(List<SearchQueryPatternModel> searchQueryPatternModels, View view, int pos);

        void onTextItemClick(SearchQueryPatternModel data, int pos);

        void onAddButtonClick();
    }
}
