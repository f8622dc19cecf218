/*
 * Binds a layout whose root is a RelativeLayout holding a divider, a TabLayout, a toolbar and a
 * ViewPager. The toolbar is not kept as a view: bind finds it by ID and wraps it in its own
 * ToolbarBlackTextBinding, whose bind resolves that toolbar's children. inflate builds the tree
 * and passes the root to bind. Lookups run in a fixed order, and the first one that is absent ends
 * in a NullPointerException naming its ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvavia.eko.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityUnlockCollaborationBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final TabLayout tabs;

  /**
   * A nested binding, not a view; callers reach the toolbar's children through its fields and the
   * toolbar view through its getRoot.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUnlockCollaborationBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout divider, @NonNull TabLayout tabs,
      @NonNull ToolbarBlackTextBinding toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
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
  public static ActivityUnlockCollaborationBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockCollaborationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unlock_collaboration_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockCollaborationBoardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      RelativeLayout divider = (RelativeLayout) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // Kept as a plain View because it is only passed on to the nested binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates straight out of this method; it is not
      // routed to the missingId handler below.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // Looked up only after the toolbar has bound, so a missing toolbar is reported even if this
      // view is also absent.
      id = com.ekocustom.ascender.R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityUnlockCollaborationBoardBinding((RelativeLayout) rootView, divider, tabs,
          binding_toolbar, viewPager);
    }
    // id is the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
