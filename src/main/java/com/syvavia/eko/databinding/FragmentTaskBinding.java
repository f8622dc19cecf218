/*
 * Binds the task screen layout to seven typed views: a create-task floating button, a collapsing
 * image, an included empty-stage layout, a pager, an app bar, a tab strip and a toolbar. inflate
 * builds fragment_task and passes its root to bind. bind looks each view up in a fixed order,
 * wraps the empty-stage view in its own binding, and builds the result only when all are present.
 * A missing view stops bind with a NullPointerException naming the first absent id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.SolidToolbar;
import com.syvavia.home.UnscrollableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonCreateTask;

  @NonNull
  public final ImageView cardCollapsingView;

  /**
   * Nested binding over the included empty-stage layout; its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutCardEmptyStageBinding emptyStageView;

  @NonNull
  public final UnscrollableViewPager pager;

  @NonNull
  public final AppBarLayout taskAppBar;

  @NonNull
  public final SmartTabLayout taskTabs;

  @NonNull
  public final SolidToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all seven views found.
   */
  private FragmentTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonCreateTask, @NonNull ImageView cardCollapsingView,
      @NonNull LayoutCardEmptyStageBinding emptyStageView,
      @NonNull UnscrollableViewPager pager, @NonNull AppBarLayout taskAppBar,
      @NonNull SmartTabLayout taskTabs, @NonNull SolidToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCreateTask = buttonCreateTask;
    this.cardCollapsingView = cardCollapsingView;
    this.emptyStageView = emptyStageView;
    this.pager = pager;
    this.taskAppBar = taskAppBar;
    this.taskTabs = taskTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attaching, the inflater is told attach false, so it returns the layout's root rather
   * than parent. A true attachToParent with a null parent throws from addView.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.button_create_task;
      FloatingActionButton buttonCreateTask = rootView.findViewById(com.ekocustom.ascender.R.id.button_create_task);
      if (buttonCreateTask == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_collapsing_view;
      ImageView cardCollapsingView = rootView.findViewById(com.ekocustom.ascender.R.id.card_collapsing_view);
      if (cardCollapsingView == null) {
        break missingId;
      }

      // The empty-stage view must be found before it is bound, since the nested bind receives this
      // view as its root.
      id = com.ekocustom.ascender.R.id.empty_stage_view;
      View emptyStageView = rootView.findViewById(com.ekocustom.ascender.R.id.empty_stage_view);
      if (emptyStageView == null) {
        break missingId;
      }
      LayoutCardEmptyStageBinding binding_emptyStageView = LayoutCardEmptyStageBinding.bind(emptyStageView);

      // If the first three views exist but pager does not, id now holds the pager's id, and the
      // break skips the app bar, tabs and toolbar checks.
      id = com.syvavia.workflow.R.id.pager;
      UnscrollableViewPager pager = rootView.findViewById(com.syvavia.workflow.R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.task_app_bar;
      AppBarLayout taskAppBar = rootView.findViewById(com.ekocustom.ascender.R.id.task_app_bar);
      if (taskAppBar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.task_tabs;
      SmartTabLayout taskTabs = rootView.findViewById(com.ekocustom.ascender.R.id.task_tabs);
      if (taskTabs == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      SolidToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails on this cast with a ClassCastException, not with
      // the missing-view message.
      return new FragmentTaskBinding((RelativeLayout) rootView, buttonCreateTask,
          cardCollapsingView, binding_emptyStageView, pager, taskAppBar, taskTabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
