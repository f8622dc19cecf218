/*
 * Binds the views of the task_two_assignee_recylcerview_item layout into one object that has a
 * typed, non-null field for each view. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up each view by id inside that root and stops at the first one it
 * cannot find; if none is missing, it calls the private constructor. A binding therefore exists
 * only when every required view was found. getRoot returns the SwipeLayout at the top of the
 * layout, which is also exposed as taskSwipeLayout.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.task.view.CheckBoxTaskView;

public final class TaskTwoAssigneeRecylcerviewItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root view to SwipeLayout, so a root of any other
   * type throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AvatarView avatarViewFirst;

  @NonNull
  public final AvatarView avatarViewSecond;

  @NonNull
  public final CheckBoxTaskView checkboxView;

  @NonNull
  public final TextView checklistCountText;

  @NonNull
  public final LinearLayout checklistView;

  @NonNull
  public final ImageView checklistViewIcon;

  @NonNull
  public final ImageView dueDateIcon;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final LinearLayout dueDateView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FrameLayout lineView;

  @NonNull
  public final RelativeLayout taskAvatarContainer;

  @NonNull
  public final CardView taskItemParentView;

  @NonNull
  public final RelativeLayout taskMoreAvatarContainer;

  @NonNull
  public final TextView taskMoreAvatarTextview;

  @NonNull
  public final ImageView taskPriorityIcon;

  @NonNull
  public final TextView taskPriorityText;

  @NonNull
  public final LinearLayout taskPriorityView;

  @NonNull
  public final LinearLayout taskStatusView;

  @NonNull
  public final TextView taskStorageTextView;

  @NonNull
  public final TextView taskStorageTextViewUnderStatus;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an id lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final SwipeLayout taskSwipeLayout;

  @NonNull
  public final FrameLayout taskSwipeLayoutBack;

  @NonNull
  public final TextView taskTitleTextview;

  @NonNull
  public final FrameLayout taskTrashButton;

  @NonNull
  public final ImageView taskTrashIcon;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null. The constructor itself only stores the references and checks nothing.
   */
  private TaskTwoAssigneeRecylcerviewItemBinding(@NonNull SwipeLayout rootView,
      @NonNull AvatarView avatarViewFirst, @NonNull AvatarView avatarViewSecond,
      @NonNull CheckBoxTaskView checkboxView, @NonNull TextView checklistCountText,
      @NonNull LinearLayout checklistView, @NonNull ImageView checklistViewIcon,
      @NonNull ImageView dueDateIcon, @NonNull TextView dueDateText,
      @NonNull LinearLayout dueDateView, @NonNull LinearLayout headerContainer,
      @NonNull FrameLayout lineView, @NonNull RelativeLayout taskAvatarContainer,
      @NonNull CardView taskItemParentView, @NonNull RelativeLayout taskMoreAvatarContainer,
      @NonNull TextView taskMoreAvatarTextview, @NonNull ImageView taskPriorityIcon,
      @NonNull TextView taskPriorityText, @NonNull LinearLayout taskPriorityView,
      @NonNull LinearLayout taskStatusView, @NonNull TextView taskStorageTextView,
      @NonNull TextView taskStorageTextViewUnderStatus, @NonNull SwipeLayout taskSwipeLayout,
      @NonNull FrameLayout taskSwipeLayoutBack, @NonNull TextView taskTitleTextview,
      @NonNull FrameLayout taskTrashButton, @NonNull ImageView taskTrashIcon) {
    this.rootView = rootView;
    this.avatarViewFirst = avatarViewFirst;
    this.avatarViewSecond = avatarViewSecond;
    this.checkboxView = checkboxView;
    this.checklistCountText = checklistCountText;
    this.checklistView = checklistView;
    this.checklistViewIcon = checklistViewIcon;
    this.dueDateIcon = dueDateIcon;
    this.dueDateText = dueDateText;
    this.dueDateView = dueDateView;
    this.headerContainer = headerContainer;
    this.lineView = lineView;
    this.taskAvatarContainer = taskAvatarContainer;
    this.taskItemParentView = taskItemParentView;
    this.taskMoreAvatarContainer = taskMoreAvatarContainer;
    this.taskMoreAvatarTextview = taskMoreAvatarTextview;
    this.taskPriorityIcon = taskPriorityIcon;
    this.taskPriorityText = taskPriorityText;
    this.taskPriorityView = taskPriorityView;
    this.taskStatusView = taskStatusView;
    this.taskStorageTextView = taskStorageTextView;
    this.taskStorageTextViewUnderStatus = taskStorageTextViewUnderStatus;
    this.taskSwipeLayout = taskSwipeLayout;
    this.taskSwipeLayoutBack = taskSwipeLayoutBack;
    this.taskTitleTextview = taskTitleTextview;
    this.taskTrashButton = taskTrashButton;
    this.taskTrashIcon = taskTrashIcon;
  }

  /**
   * Returns the stored root, which is the same SwipeLayout object for the whole life of the
   * binding.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root is left detached and its layout
   * params are not generated from any parent.
   */
  @NonNull
  public static TaskTwoAssigneeRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then attaches by hand, so the parent is used only
   * to build layout params. When attachToParent is true, parent must be non-null because
   * parent.addView is called on it directly. With false, a null parent is accepted.
   */
  @NonNull
  public static TaskTwoAssigneeRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the item's own root. With true it would return the
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.task_two_assignee_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root is already attached to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView in a fixed order and returns a binding only
   * if every lookup is non-null. findViewById searches rootView and its descendants, so this works
   * whether or not the root is attached anywhere. For example, if both due_date_text and
   * task_trash_icon are absent, the search stops at due_date_text and the message names only that
   * id. A view that has the right id but a different class fails with ClassCastException at its
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public static TaskTwoAssigneeRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.avatar_view_first;
      AvatarView avatarViewFirst = rootView.findViewById(id);
      if (avatarViewFirst == null) {
        break missingId;
      }

      id = R.id.avatar_view_second;
      AvatarView avatarViewSecond = rootView.findViewById(id);
      if (avatarViewSecond == null) {
        break missingId;
      }

      id = R.id.checkbox_view;
      CheckBoxTaskView checkboxView = rootView.findViewById(id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.checklist_count_text;
      TextView checklistCountText = rootView.findViewById(id);
      if (checklistCountText == null) {
        break missingId;
      }

      id = R.id.checklist_view;
      LinearLayout checklistView = rootView.findViewById(id);
      if (checklistView == null) {
        break missingId;
      }

      id = R.id.checklist_view_icon;
      ImageView checklistViewIcon = rootView.findViewById(id);
      if (checklistViewIcon == null) {
        break missingId;
      }

      id = R.id.due_date_icon;
      ImageView dueDateIcon = rootView.findViewById(id);
      if (dueDateIcon == null) {
        break missingId;
      }

      id = R.id.due_date_text;
      TextView dueDateText = rootView.findViewById(id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.due_date_view;
      LinearLayout dueDateView = rootView.findViewById(id);
      if (dueDateView == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the other lookups. It is looked up,
      // and reported if absent, in exactly the same way.
      id = com.syvavia.workflow.R.id.line_view;
      FrameLayout lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.task_avatar_container;
      RelativeLayout taskAvatarContainer = rootView.findViewById(id);
      if (taskAvatarContainer == null) {
        break missingId;
      }

      id = R.id.task_item_parent_view;
      CardView taskItemParentView = rootView.findViewById(id);
      if (taskItemParentView == null) {
        break missingId;
      }

      id = R.id.task_more_avatar_container;
      RelativeLayout taskMoreAvatarContainer = rootView.findViewById(id);
      if (taskMoreAvatarContainer == null) {
        break missingId;
      }

      id = R.id.task_more_avatar_textview;
      TextView taskMoreAvatarTextview = rootView.findViewById(id);
      if (taskMoreAvatarTextview == null) {
        break missingId;
      }

      id = R.id.task_priority_icon;
      ImageView taskPriorityIcon = rootView.findViewById(id);
      if (taskPriorityIcon == null) {
        break missingId;
      }

      id = R.id.task_priority_text;
      TextView taskPriorityText = rootView.findViewById(id);
      if (taskPriorityText == null) {
        break missingId;
      }

      id = R.id.task_priority_view;
      LinearLayout taskPriorityView = rootView.findViewById(id);
      if (taskPriorityView == null) {
        break missingId;
      }

      id = R.id.task_status_view;
      LinearLayout taskStatusView = rootView.findViewById(id);
      if (taskStatusView == null) {
        break missingId;
      }

      id = R.id.task_storage_text_view;
      TextView taskStorageTextView = rootView.findViewById(id);
      if (taskStorageTextView == null) {
        break missingId;
      }

      id = R.id.task_storage_text_view_under_status;
      TextView taskStorageTextViewUnderStatus = rootView.findViewById(id);
      if (taskStorageTextViewUnderStatus == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, and id keeps the previous value. That is
      // harmless because nothing between here and the next assignment of id can break out of the
      // block.
      SwipeLayout taskSwipeLayout = (SwipeLayout) rootView;

      id = R.id.task_swipe_layout_back;
      FrameLayout taskSwipeLayoutBack = rootView.findViewById(id);
      if (taskSwipeLayoutBack == null) {
        break missingId;
      }

      id = R.id.task_title_textview;
      TextView taskTitleTextview = rootView.findViewById(id);
      if (taskTitleTextview == null) {
        break missingId;
      }

      id = R.id.task_trash_button;
      FrameLayout taskTrashButton = rootView.findViewById(id);
      if (taskTrashButton == null) {
        break missingId;
      }

      id = R.id.task_trash_icon;
      ImageView taskTrashIcon = rootView.findViewById(id);
      if (taskTrashIcon == null) {
        break missingId;
      }

      // Reached only when every check above passed. The root is cast again here, giving the same
      // object already stored as taskSwipeLayout.
      return new TaskTwoAssigneeRecylcerviewItemBinding((SwipeLayout) rootView, avatarViewFirst,
          avatarViewSecond, checkboxView, checklistCountText, checklistView, checklistViewIcon,
          dueDateIcon, dueDateText, dueDateView, headerContainer, lineView, taskAvatarContainer,
          taskItemParentView, taskMoreAvatarContainer, taskMoreAvatarTextview, taskPriorityIcon,
          taskPriorityText, taskPriorityView, taskStatusView, taskStorageTextView,
          taskStorageTextViewUnderStatus, taskSwipeLayout, taskSwipeLayoutBack, taskTitleTextview,
          taskTrashButton, taskTrashIcon);
    }
    // getResourceName turns the integer id into its full resource name (package, type and entry),
    // so the message names the missing view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces while the binding is being built, not later when code uses a field that
    // would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
