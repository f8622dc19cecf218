/*
 * Shows task priorities in a spinner where both the closed spinner and each drop-down row are
 * drawn as a flag chip tinted with the priority's color. Rows reuse convertView and keep their
 * holder in its tag. Every drop-down row build also calls back the listener.
 */
package com.syvavia.task.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoViewHolder;
import com.syvavia.task.model.v2.TaskPriority;
import com.google.common.base.Objects;

import java.util.List;

/**
 * Spinner adapter that shows task priorities as chips
 */
public class TaskPrioritySpinnerAdapter extends ArrayAdapter<TaskPriority> {

  /**
   * Must not be null, because getDropDownView calls it without a null check.
   */
  private TaskPrioritySpinnerAdapterListener listener;

  public interface TaskPrioritySpinnerAdapterListener {
    /**
     * Called for every drop-down row that is built or rebound, not once per opening of the list.
     */
    void dropDownViewShow();
  }

  public TaskPrioritySpinnerAdapter(TaskPrioritySpinnerAdapterListener listener,
                                    @NonNull Context context, List<TaskPriority> objects) {
    super(context, R.layout.layout_priority_spinner_item, objects);
    this.listener = listener;
  }

  @Override
  public @NonNull
  View getView(int position, View convertView, @NonNull ViewGroup parent) {

    Context context = parent.getContext();
    PriorityItemHolder priorityItemHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.layout_priority_spinner_item,
              parent, false);
      priorityItemHolder = new PriorityItemHolder(convertView);
      // The holder is stored as the view tag so a recycled convertView skips the lookup. This
      // relies on convertView being a row that this adapter inflated.
      convertView.setTag(priorityItemHolder);
    } else {
      priorityItemHolder = (PriorityItemHolder) convertView.getTag();
    }

    TaskPriority priority = getItem(position);
    // NONE uses the inactive color, and every other priority uses its own status color; that one
    // color then tints the text, the icon and the chip.
    int color = context.getResources().getColor(Objects.equal(priority, TaskPriority.NONE) ?
            R.color.inactive_color : priority.getStatusColorRes());
    priorityItemHolder.priorityChip.setText(context.getString(priority.getResStringId()), color);
    priorityItemHolder.priorityChip.setIcon(R.drawable.ic_flag, color);
    priorityItemHolder.priorityChip.setChipColor(color);
    return convertView;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {

    // Runs before the row is built, for each drop-down row, so each row shown or rebound triggers
    // it again.
    listener.dropDownViewShow();

    Context context = parent.getContext();
    PriorityItemHolder priorityItemHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.layout_priority_spinner_item,
              parent, false);
      priorityItemHolder = new PriorityItemHolder(convertView);
      convertView.setTag(priorityItemHolder);
    } else {
      priorityItemHolder = (PriorityItemHolder) convertView.getTag();
    }

    TaskPriority priority = getItem(position);
    int color = context.getResources().getColor(Objects.equal(priority, TaskPriority.NONE) ?
            R.color.inactive_color : priority.getStatusColorRes());
    priorityItemHolder.priorityChip.setText(context.getString(priority.getResStringId()), color);
    priorityItemHolder.priorityChip.setIcon(R.drawable.ic_flag, color);
    priorityItemHolder.priorityChip.setChipColor(color);
    return convertView;
  }


  static class PriorityItemHolder extends EkoViewHolder {
    @BindView(R.id.priority_chip)
    TaskChipView priorityChip;

    PriorityItemHolder(View view) {
      super(view);
    }
  }
}
