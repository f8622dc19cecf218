/*
 * Binds the activity_leaderboard layout, a LinearLayout root with a ListView and an included
 * toolbar, to typed fields. Both inflate overloads finish in bind, which resolves the list first
 * and the toolbar second. If either is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    // Inflation above used attachToRoot false, so this addView is the only attach. It throws a
    // NullPointerException if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The toolbar id comes from the com.syvavia.workflow R class, so the layout's include must
      // use that same id.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is held as a ToolbarBlackTextBinding built from the found view, not as the raw
      // View.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityLeaderboardBinding((LinearLayout) rootView, listView, binding_toolbar);
    }
    // For example, if the list is found but the toolbar is not, id still holds the workflow
    // toolbar id when the block is left, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
