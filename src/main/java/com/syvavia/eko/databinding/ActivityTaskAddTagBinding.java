/*
 * Wraps the activity_task_add_tag layout in one object with a typed, non-null reference to each
 * view bind looks up, under a LinearLayout root. Either inflate overload inflates without
 * attaching, optionally adds the root to parent, and hands it to bind. bind checks each id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. Two included
 * layouts, an action progress bar and a search toolbar, are held as nested bindings rather than
 * views.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class ActivityTaskAddTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout create;

  @NonNull
  public final TextView createText;

  @NonNull
  public final ImageView icCreateTag;

  /**
   * A nested binding built from the view at R.id.include_action_progressbar. Like
   * includeToolbarSearch, it is bound inside bind as soon as its view is found.
   */
  @NonNull
  public final ActionProgressbarBinding includeActionProgressbar;

  @NonNull
  public final ToolbarSearchBinding includeToolbarSearch;

  @NonNull
  public final TintedProgressBar submitProgressBar;

  @NonNull
  public final RecyclerView tagChooserRecyclerview;

  @NonNull
  public final LinearLayout taskTagCreateTagContainer;

  @NonNull
  public final TextView taskTagCreateTagTextview;

  @NonNull
  public final LinearLayout viewSearchEmptyLayout;

  @NonNull
  public final TextView viewSearchEmptyTextview;

  /**
   * Stores its arguments without checks. Only bind calls it, after every lookup has succeeded.
   */
  private ActivityTaskAddTagBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout create,
      @NonNull TextView createText, @NonNull ImageView icCreateTag,
      @NonNull ActionProgressbarBinding includeActionProgressbar,
      @NonNull ToolbarSearchBinding includeToolbarSearch,
      @NonNull TintedProgressBar submitProgressBar, @NonNull RecyclerView tagChooserRecyclerview,
      @NonNull LinearLayout taskTagCreateTagContainer, @NonNull TextView taskTagCreateTagTextview,
      @NonNull LinearLayout viewSearchEmptyLayout, @NonNull TextView viewSearchEmptyTextview) {
    this.rootView = rootView;
    this.create = create;
    this.createText = createText;
    this.icCreateTag = icCreateTag;
    this.includeActionProgressbar = includeActionProgressbar;
    this.includeToolbarSearch = includeToolbarSearch;
    this.submitProgressBar = submitProgressBar;
    this.tagChooserRecyclerview = tagChooserRecyclerview;
    this.taskTagCreateTagContainer = taskTagCreateTagContainer;
    this.taskTagCreateTagTextview = taskTagCreateTagTextview;
    this.viewSearchEmptyLayout = viewSearchEmptyLayout;
    this.viewSearchEmptyTextview = viewSearchEmptyTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the root itself, which bind needs. When attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_task_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskAddTagBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed the lookup.
    int id;
    missingId: {
      id = R.id.create;
      FrameLayout create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.createText;
      TextView createText = rootView.findViewById(id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.ic_create_tag;
      ImageView icCreateTag = rootView.findViewById(id);
      if (icCreateTag == null) {
        break missingId;
      }

      id = R.id.include_action_progressbar;
      // The include is found as a plain View and bound at once, so its nested binding is built
      // before the lookups after it. If a later id is missing, that binding is discarded along
      // with the exception.
      View includeActionProgressbar = rootView.findViewById(id);
      if (includeActionProgressbar == null) {
        break missingId;
      }
      ActionProgressbarBinding binding_includeActionProgressbar = ActionProgressbarBinding.bind(includeActionProgressbar);

      id = R.id.include_toolbar_search;
      View includeToolbarSearch = rootView.findViewById(id);
      if (includeToolbarSearch == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_includeToolbarSearch = ToolbarSearchBinding.bind(includeToolbarSearch);

      // The lookup ids mix naming styles, such as createText and submitProgressBar beside
      // snake_case ids. Each must match the layout's id exactly as written.
      id = R.id.submitProgressBar;
      TintedProgressBar submitProgressBar = rootView.findViewById(id);
      if (submitProgressBar == null) {
        break missingId;
      }

      id = R.id.tag_chooser_recyclerview;
      RecyclerView tagChooserRecyclerview = rootView.findViewById(id);
      if (tagChooserRecyclerview == null) {
        break missingId;
      }

      id = R.id.task_tag_create_tag_container;
      LinearLayout taskTagCreateTagContainer = rootView.findViewById(id);
      if (taskTagCreateTagContainer == null) {
        break missingId;
      }

      id = R.id.task_tag_create_tag_textview;
      TextView taskTagCreateTagTextview = rootView.findViewById(id);
      if (taskTagCreateTagTextview == null) {
        break missingId;
      }

      id = R.id.view_search_empty_layout;
      LinearLayout viewSearchEmptyLayout = rootView.findViewById(id);
      if (viewSearchEmptyLayout == null) {
        break missingId;
      }

      id = R.id.view_search_empty_textview;
      TextView viewSearchEmptyTextview = rootView.findViewById(id);
      if (viewSearchEmptyTextview == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. A root of another class throws
      // ClassCastException even after all ids were found.
      return new ActivityTaskAddTagBinding((LinearLayout) rootView, create, createText, icCreateTag,
          binding_includeActionProgressbar, binding_includeToolbarSearch, submitProgressBar,
          tagChooserRecyclerview, taskTagCreateTagContainer, taskTagCreateTagTextview,
          viewSearchEmptyLayout, viewSearchEmptyTextview);
    }
    // Reached only by a break, with id holding the first failed lookup. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
