/*
 * Binds the chat media container layout: a LinearLayout root holding a ViewPager, a TabLayout and
 * an included toolbar. bind resolves the pager, tabs and toolbar in that order, using ids from two
 * packages' R classes. It wraps the toolbar in ToolbarBlackTextBinding and constructs the binding
 * only after all three lookups succeed.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvavia.eko.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityChatMediaContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pager and tabs are exposed as independent views; nothing in this class links the TabLayout
   * to the ViewPager.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityChatMediaContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pager, @NonNull TabLayout tabs, @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMediaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to be resolved against, and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMediaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_media_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMediaContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.syvavia.workflow.R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding receives the toolbar's root view and checks its children itself.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      return new ActivityChatMediaContainerBinding((LinearLayout) rootView, pager, tabs,
          binding_toolbar);
    }
    // If the pager is found but the tabs are not, the break leaves id set to the tabs id. The
    // message then names that entry rather than the pager's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
