/*
 * Shows a task's checklist with an input field for adding items, in one of two modes chosen by
 * whether a real task id was given. In create mode, typed items are kept as plain strings in a
 * create adapter and read back through getChecklistStrings. In edit mode, a presenter is started
 * when the view is attached, and updateEditableView fills the list; from then on, changes are
 * reported to the TaskSubtaskViewListener. In both modes an item is added when a newline is typed.
 * The taskId field must be set before init() runs, because setupRecyclerView reads the mode at
 * that moment.
 */
package com.syvavia.task.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.CheckListItemDB;
import com.syvavia.Models.TaskDB;
import com.syvavia.common.view.BaseCustomView;
import com.syvavia.eko.R;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.presenter.TaskSubtaskPresenter;
import com.syvavia.task.ui.adapter.CreateCheckListRecyclerViewAdapter;
import com.syvavia.task.ui.adapter.EditCheckListRecyclerViewAdapter;
import com.syvavia.task.view.TaskSubtaskViewView;
import com.syvavia.util.Colors;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class TaskSubtaskView extends BaseCustomView implements TaskSubtaskViewView, EditCheckListRecyclerViewAdapter.Listener {

    @BindView(R.id.task_add_checklist_edittext) EditText editText;
    @BindView(R.id.task_add_checklist_recyclerview) RecyclerView recyclerView;

    /**
     * Defaults to NO_TASK_ID, so the view stays in create mode until init(listener, taskId,
     * viewOnly) supplies a real id.
     */
    private String taskId = Task.NO_TASK_ID;
    private boolean viewOnly;
    private CreateCheckListRecyclerViewAdapter createAdapter;
    private EditCheckListRecyclerViewAdapter editAdapter;
    private TaskSubtaskPresenter presenter;
    private TaskSubtaskViewListener taskSubtaskViewListener;

    /**
     * True only while taskId still equals Task.NO_TASK_ID; every create/edit branch in this class
     * keys off this check.
     */
    public boolean isCreateMode() {
        return Objects.equal(Task.NO_TASK_ID, taskId);
    }

    /**
     * Before the edit adapter exists, the flag is only stored, and updateEditableView later passes
     * it to the new adapter. Once the adapter exists, the input field is hidden when view-only and
     * the adapter is updated directly.
     */
    public void setViewOnly(boolean enableView) {
        viewOnly = enableView;
        if (editAdapter != null) {
            showEditText(!enableView);
            editAdapter.setViewOnly(viewOnly);
        }
    }

    /**
     * Fields are assigned before init() so that setupRecyclerView sees the real mode; calling
     * init() first would always wire up create mode.
     */
    public void init(TaskSubtaskViewListener taskSubtaskViewListener, String taskId, boolean viewOnly) {
        this.taskId = taskId;
        this.viewOnly = viewOnly;
        this.taskSubtaskViewListener = taskSubtaskViewListener;
        init();
    }

    public interface TaskSubtaskViewListener {
        void onSubtaskUpdated(List<CheckListItemDB> checkListItemDBs);
        void onSubtaskEditing();
    }

    /**
     * Leaves taskId untouched, so unless it was set earlier the view runs in create mode; the
     * listener is stored only after setup.
     */
    public void init(TaskSubtaskViewListener taskSubtaskViewListener) {
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_task_subtask, this));
        setupRecyclerView();

        editText.setImeActionLabel("ADD", KeyEvent.KEYCODE_ENTER);
        editText.setHintTextColor(Colors.INSTANCE.action());
        this.taskSubtaskViewListener = taskSubtaskViewListener;
    }

    public TaskSubtaskView(Context context) {
        super(context);
    }

    public TaskSubtaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskSubtaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_task_subtask, this));

        setupRecyclerView();

        editText.setImeActionLabel("ADD", KeyEvent.KEYCODE_ENTER);
        editText.setHintTextColor(Colors.INSTANCE.action());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Edit mode only: a new presenter tied to this view's lifecycle is built on every attach
        // and given the id and view-only flag; create mode never has a presenter.
        if (!isCreateMode()) {
            presenter = new TaskSubtaskPresenter(this, ViewKt.lifecycleProviderFromView(this));
            presenter.init(taskId, viewOnly);
        }
    }

    /**
     * In edit mode there is no create adapter, so callers get an empty list.
     */
    public ArrayList<String> getChecklistStrings() {
        if (createAdapter != null) {
            return createAdapter.getCheckListStrings();
        } else {
            return Lists.newArrayList();
        }
    }

    private void setupRecyclerView() {
        // normal state is transparent
        changeEditTextColor(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Edit mode gets no adapter, text watcher or focus tint here; updateEditableView attaches
        // the adapter and watcher once task data arrives.
        if (isCreateMode()) {
            createAdapter = new CreateCheckListRecyclerViewAdapter(new ArrayList<String>());
            recyclerView.setAdapter(createAdapter);

            editText.addTextChangedListener(watcher);
            editText.setOnFocusChangeListener((view, hasFocus) -> changeEditTextColor(hasFocus));
        }
    }

    @Override
    public void showEditText(boolean show) {
        editText.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void updateEditableView(TaskDB taskDB) {
        // Replaces any earlier adapter with one built from the task's checklist and the current
        // viewOnly flag, then pushes the full list to the listener so it starts in sync.
        editAdapter = new EditCheckListRecyclerViewAdapter(this, taskDB.getChecklist(), viewOnly);
        recyclerView.setAdapter(editAdapter);

        editText.addTextChangedListener(watcher);

        setVisibility(VISIBLE);

        taskSubtaskViewListener.onSubtaskUpdated(editAdapter.getCheckListItems());
    }


    @Override
    public void hideView() {
        setVisibility(GONE);
    }

    @Override
    public void clearComposingText() {
        editText.setText("");
    }

    @Override
    public void onSubtaskUpdated(List<CheckListItemDB> checkListItems) {
        taskSubtaskUpdated(checkListItems);
    }

    @Override
    public void onSubtaskItemUpdated(CheckListItemDB checkListItem) {
        // Relies on presenter, which exists only in edit mode after onAttachedToWindow; the item's
        // done state is sent along with its id.
        presenter.updateSubtaskStatus(taskId, checkListItem.get_id(), checkListItem.isDone());
    }

    @Override
    public void onSubtaskEditing() {
        taskSubtaskViewListener.onSubtaskEditing();
    }

    @Override
    public void taskSubtaskUpdated(List<CheckListItemDB> checkListItemDBs) {
        taskSubtaskViewListener.onSubtaskUpdated(checkListItemDBs);
    }

    private void changeEditTextColor(boolean hasFocus) {
        // Focused gives the theme colour as the field's tint; unfocused gives a transparent tint,
        // which is also the starting state.
        ColorStateList colorStateList = ColorStateList.valueOf(
                hasFocus ? Colors.INSTANCE.theme() : (getResources().getColor(R.color.transparent)));
        ViewCompat.setBackgroundTintList(editText, colorStateList);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the inserted range, from start for count characters, is handed on, so earlier
            // text is not rescanned.
            checkForNewLine(s, start, count);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Example: typing "Buy milk" then Enter inserts '\n', the field becomes "Buy milk", that
     * string is added to the adapter and the field is cleared. For "  \n" the trimmed text is
     * empty, so the field is emptied and nothing is added.
     */
    private void checkForNewLine(CharSequence s, int start, int count) {
        for (int i = start; i < start + count; i++) {
            if (s.charAt(i) == '\n') {
                String subtaskItem = editText.getText().toString().replace("\n", "").trim();
                // Writing back the newline-free text fires the watcher again, but with no '\n'
                // left that pass adds nothing.
                editText.setText(subtaskItem);
                if (!TextUtils.isEmpty(subtaskItem) && !Objects.equal("", subtaskItem)) {
                    if (isCreateMode()) {
                        createAdapter.addChecklistItem(subtaskItem);
                        editText.setText("");
                    } else {
                        editAdapter.addChecklistItem(subtaskItem);
                        editText.setText("");
                        // Only edit mode notifies the listener after each add; create-mode strings
                        // are collected later through getChecklistStrings.
                        taskSubtaskViewListener.onSubtaskUpdated(editAdapter.getCheckListItems());
                    }
                }
            }
        }
    }
}
