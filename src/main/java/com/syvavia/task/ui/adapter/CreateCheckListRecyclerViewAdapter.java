/*
 * Shows the checklist being written as rows of a disabled checkbox and a text field, backed by the
 * list passed in. Items are appended at the end and removed by position, and each change sends the
 * matching insert or remove notification. The checked state lives only on each row's CheckBox and
 * is flipped by tapping the row.
 */
package com.syvavia.task.ui.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoViewHolder;
import com.syvavia.util.Colors;
import com.google.common.collect.Lists;

import java.util.ArrayList;

public class CreateCheckListRecyclerViewAdapter extends RecyclerView.Adapter<CreateCheckListRecyclerViewAdapter.CheckListViewHolder> {

    private ArrayList<String> checkListStrings;

    public CreateCheckListRecyclerViewAdapter(ArrayList<String> checkListStrings) {
        this.checkListStrings = Lists.newArrayList();
        // The adapter keeps the caller's list itself, so getCheckListStrings and the caller see
        // the same additions and removals.
        this.checkListStrings = checkListStrings;
    }

    public ArrayList<String> getCheckListStrings() {
        return checkListStrings;
    }

    public void addChecklistItem(String checkListString) {
        checkListStrings.add(checkListString);
        // After the add, the new item is at index size - 1, which is the position reported as
        // inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeChecklistItem(int position) {
        // Out-of-range positions are ignored, including the -1 that getAdapterPosition returns for
        // a holder no longer in the adapter.
        if (position >= 0 && position < checkListStrings.size()) {
            checkListStrings.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public CheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_checklist_recyclerview_item,
            parent,
            false);
        return new CheckListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckListViewHolder holder, int position) {
        holder.editText.setText(checkListStrings.get(position));
        // Sets the checkbox tint to the current action colour each time a row is bound.
        CompoundButtonCompat.setButtonTintList(holder.checkBox, ColorStateList.valueOf(Colors.INSTANCE.action()));
    }

    @Override
    public int getItemCount() {
        return checkListStrings.size();
    }

    public class CheckListViewHolder extends EkoViewHolder {

        @BindView(R.id.task_add_checklist_checkbox)
        CheckBox checkBox;
        @BindView(R.id.task_add_checklist_edittext)
        AppCompatEditText editText;

        public CheckListViewHolder(View itemView) {
            super(itemView);
            // The checkbox is disabled, so tapping it does not toggle it; onCheckboxItemClick
            // flips it from the row container instead.
            checkBox.setEnabled(false);
        }

        @OnClick(R.id.task_add_checklist_delete_imageview)
        protected void onDeleteIconClick() {
            // Passes the holder's current position so that removal stays correct after earlier
            // rows have been removed.
            removeChecklistItem(getAdapterPosition());
        }

        @OnClick(R.id.task_add_item_container)
        protected void onCheckboxItemClick() {
            checkBox.setChecked(!checkBox.isChecked());
        }
    }
}
