/*
 * Backs an editable checklist list with its own list of CheckListItemDB entries, binding each
 * entry to a row with a checkbox, an edit text and a delete icon that is hidden in view-only mode.
 * Row events from the holder change the list by replacing entries with new copies and report to
 * Listener: onSubtaskEditing when editing starts, onSubtaskUpdated with the whole list after
 * edits, and onSubtaskItemUpdated with a single toggled item in view-only mode. lastPosition is
 * shared between the touch handler and binding so that the row last touched gets focus and the
 * keyboard again after it is rebound.
 */
package com.syvavia.task.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.syvavia.Models.CheckListItemDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoViewHolder;
import com.syvavia.util.Colors;

import java.util.ArrayList;
import java.util.List;

public class EditCheckListRecyclerViewAdapter extends RecyclerView.Adapter<EditCheckListRecyclerViewAdapter.CheckListViewHolder> {
    private final int NO_POSITION = -1;
    /**
     * The constructor copies the caller's entries into this list, so adding or removing entries in
     * the caller's list later does not change it.
     */
    private ArrayList<CheckListItemDB> checkListItems = new ArrayList<>();
    private Listener listener;
    /**
     * Set when an edit text is touched and reset to NO_POSITION by the delayed focus task in
     * onBindViewHolder.
     */
    private int lastPosition = NO_POSITION;
    private boolean viewOnly;


    public EditCheckListRecyclerViewAdapter(Listener listener, List<CheckListItemDB> checkListItems, boolean viewOnly) {
        this.listener = listener;
        this.checkListItems.clear();
        this.checkListItems.addAll(checkListItems);
        this.viewOnly = viewOnly;
    }

    /**
     * Returns the internal list itself, not a copy, so changes made through it skip the adapter's
     * change notifications.
     */
    public List<CheckListItemDB> getCheckListItems() {
        return checkListItems;
    }

    /**
     * Rebinds every row so each delete icon's visibility follows the new mode.
     */
    public void setViewOnly(boolean viewOnly) {
        this.viewOnly = viewOnly;
        notifyDataSetChanged();
    }

    /**
     * The new entry carries only a description; with three entries it lands at index 3, which is
     * getItemCount() - 1 after the add.
     */
    public void addChecklistItem(String description) {
        CheckListItemDB checkListItemDB = new CheckListItemDB();
        checkListItemDB.setDescription(description);
        checkListItems.add(checkListItemDB);
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeChecklistItem(int position) {
        // Positions at or past the end are ignored, as is a negative position such as
        // RecyclerView.NO_POSITION.
        if (position >= 0 && position < checkListItems.size()) {
            checkListItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public EditCheckListRecyclerViewAdapter.CheckListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.task_checklist_recyclerview_item, parent, false);
        return new CheckListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EditCheckListRecyclerViewAdapter.CheckListViewHolder holder, final int position) {
        String checkListItemDescription = checkListItems.get(position).getDescription();
        // setText also fires the bound text watcher, so onEditTextChange runs during binding and
        // stores the trimmed text back into the list.
        holder.editText.setText(checkListItemDescription);
        holder.deleteIcon.setVisibility(viewOnly ? View.GONE : View.VISIBLE);
        holder.checkBox.setChecked(checkListItems.get(position).isDone());
        // The checkbox tint is applied on every bind from Colors.INSTANCE.action().
        CompoundButtonCompat.setButtonTintList(holder.checkBox, ColorStateList.valueOf(Colors.INSTANCE.action()));

        //auto focus to task check list edittext
        if (position == lastPosition && !holder.editText.hasFocus()) {
            // Runs 300 ms later and only for the last touched row that lacks focus; lastPosition
            // is reset first so later binds of that row do not refocus it.
            holder.editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lastPosition = NO_POSITION;
                    // For the text "Milk" the selection is set to 4, placing the cursor after the
                    // last character.
                    if (holder.editText.getText() != null) {
                        //move cursor to end of text once edittext focus, otherwise cursor stays at the start
                        holder.editText.setSelection(holder.editText.getText().toString().length());
                    }
                    holder.editText.requestFocus();
                    showKeyboard(holder.editText.getContext(), holder.editText);
                }
            }, 300);
        }
    }

    @Override
    public int getItemCount() {
        return checkListItems.size();
    }

    /**
     * Asks the input method service to show the soft keyboard for the edit text, with no flags.
     */
    private void showKeyboard(Context context, AppCompatEditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, 0);
    }

    public class CheckListViewHolder extends EkoViewHolder {
        @BindView(R.id.task_add_checklist_checkbox)
        CheckBox checkBox;
        @BindView(R.id.task_add_checklist_edittext)
        AppCompatEditText editText;
        @BindView(R.id.task_add_checklist_delete_imageview)
        View deleteIcon;

        /**
         * Removal is skipped when the holder has no adapter position; the listener is told in
         * either case and gets the whole list.
         */
        @OnClick(R.id.task_add_checklist_delete_imageview)
        protected void onDeleteIconClick() {
            removeChecklistItem(getAdapterPosition());
            listener.onSubtaskEditing();
            listener.onSubtaskUpdated(checkListItems);
        }

        /**
         * The done flag is the opposite of the checkbox's current state; id and description are
         * copied from the old entry.
         */
        @OnClick(R.id.task_add_item_container)
        protected void onCheckboxItemClick() {
            CheckListItemDB oldItem = getCheckListItems().get(getAdapterPosition());
            CheckListItemDB item = new CheckListItemDB();
            item.set_id(oldItem.get_id());
            item.setDescription(oldItem.getDescription());
            item.setDone(!checkBox.isChecked());
            // In view-only mode only the single changed item is reported; the list and the
            // checkbox stay as they are until new data arrives.
            if (viewOnly) {
                listener.onSubtaskItemUpdated(item);
            } else {
                checkListItems.set(getAdapterPosition(), item);
                checkBox.setChecked(checkListItems.get(getAdapterPosition()).isDone());
                listener.onSubtaskEditing();
                listener.onSubtaskUpdated(checkListItems);
            }
        }

        @OnTouch(R.id.task_add_checklist_edittext)
        protected boolean onEditTextTouch () {
            // Layout position is recorded so that onBindViewHolder can refocus this row when it is
            // bound at that position.
            lastPosition = getLayoutPosition();
            listener.onSubtaskEditing();
            return false;
        }

        @OnTextChanged(R.id.task_add_checklist_edittext)
        protected void onEditTextChange(CharSequence s) {
            // Keeps the old id and done flag and stores trimmed text; no notify call follows, so
            // the row is not rebound while the user types.
            CheckListItemDB oldItem = getCheckListItems().get(getAdapterPosition());
            CheckListItemDB item = new CheckListItemDB();
            item.set_id(oldItem.get_id());
            item.setDescription(s.toString().trim());
            item.setDone(oldItem.isDone());
            checkListItems.set(getAdapterPosition(), item);
            listener.onSubtaskUpdated(checkListItems);
        }

        public CheckListViewHolder(@NonNull View itemView) {
            super(itemView);
            // The checkbox does not handle clicks itself; its state changes only through binding
            // and onCheckboxItemClick.
            checkBox.setClickable(false);
        }
    }

    public interface Listener {
        /**
         * Called only from a checkbox toggle in view-only mode.
         */
        void onSubtaskItemUpdated(CheckListItemDB checkListItemDB);

        /**
         * Receives the adapter's live list after a delete, an edit-mode toggle or a text change.
         */
        void onSubtaskUpdated(List<CheckListItemDB> checkListItemDBS);

        /**
         * Called on edit text touch, on delete and on an edit-mode toggle.
         */
        void onSubtaskEditing();
    }
}
