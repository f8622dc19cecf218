/*
 * Wraps the activity_renovated_workspace layout so callers reach its twelve child views through
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each child by ID in field order, wraps the toolbar in its own
 * ToolbarBlackTextBinding, and passes everything to the private constructor. The first child that
 * cannot be found stops binding with a NullPointerException naming its resource. Once built, the
 * object only holds references and does no further work.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.noties.scrollable.ScrollableLayout;

public final class ActivityRenovatedWorkspaceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to RelativeLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAddMember;

  @NonNull
  public final FloatingActionButton buttonCreateTopic;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final ImageView coverPhotoEdit;

  @NonNull
  public final TintedProgressBar coverPhotoProgressBar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ProgressBar progressResult;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * Holds the binding that ToolbarBlackTextBinding.bind builds from the toolbar view, not the
   * toolbar view itself.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRenovatedWorkspaceBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonAddMember,
      @NonNull FloatingActionButton buttonCreateTopic, @NonNull ImageView coverPhoto,
      @NonNull ImageView coverPhotoEdit, @NonNull TintedProgressBar coverPhotoProgressBar,
      @NonNull RelativeLayout header, @NonNull LinearLayout progressContainer,
      @NonNull ProgressBar progressResult, @NonNull ScrollableLayout scrollableLayout,
      @NonNull PagerSlidingTabStrip tabs, @NonNull ToolbarBlackTextBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonAddMember = buttonAddMember;
    this.buttonCreateTopic = buttonCreateTopic;
    this.coverPhoto = coverPhoto;
    this.coverPhotoEdit = coverPhotoEdit;
    this.coverPhotoProgressBar = coverPhotoProgressBar;
    this.header = header;
    this.progressContainer = progressContainer;
    this.progressResult = progressResult;
    this.scrollableLayout = scrollableLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenovatedWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenovatedWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_renovated_workspace, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenovatedWorkspaceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Each break leaves this labeled block early and falls through to the throw, so reaching the
    // return means all twelve lookups succeeded. Lookups run in field order, so only the first
    // missing view is reported: if both tabs and viewPager are absent, the message names tabs.
    missingId: {
      id = R.id.button_add_member;
      FloatingActionButton buttonAddMember = rootView.findViewById(id);
      if (buttonAddMember == null) {
        break missingId;
      }

      id = R.id.button_create_topic;
      FloatingActionButton buttonCreateTopic = rootView.findViewById(id);
      if (buttonCreateTopic == null) {
        break missingId;
      }

      id = R.id.coverPhoto;
      ImageView coverPhoto = rootView.findViewById(id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.coverPhotoEdit;
      ImageView coverPhotoEdit = rootView.findViewById(id);
      if (coverPhotoEdit == null) {
        break missingId;
      }

      id = R.id.coverPhotoProgressBar;
      TintedProgressBar coverPhotoProgressBar = rootView.findViewById(id);
      if (coverPhotoProgressBar == null) {
        break missingId;
      }

      // This ID constant comes from another package's R class. findViewById only compares the int
      // value with the IDs in the inflated tree.
      id = com.ekocustom.ascender.R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressResult;
      ProgressBar progressResult = rootView.findViewById(id);
      if (progressResult == null) {
        break missingId;
      }

      id = R.id.scrollable_layout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // Looked up as a plain View because it is handed to ToolbarBlackTextBinding.bind rather than
      // stored directly.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBlackTextBinding.bind never receives a
      // missing toolbar.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = com.ekocustom.ascender.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRenovatedWorkspaceBinding((RelativeLayout) rootView, buttonAddMember,
          buttonCreateTopic, coverPhoto, coverPhotoEdit, coverPhotoProgressBar, header,
          progressContainer, progressResult, scrollableLayout, tabs, binding_toolbar, viewPager);
    }
    // getResourceName turns the saved int into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
