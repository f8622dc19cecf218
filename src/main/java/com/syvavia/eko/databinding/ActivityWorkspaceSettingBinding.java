/*
 * Binds the workspace settings screen's layout to typed fields; it uses the same view set and
 * lookup order as the create-topic binding: a LinearLayout root, a NewComposeView and an included
 * toolbar. inflate uses R.layout.activity_workspace_setting and defers to bind. bind resolves
 * composeView, then resolves the toolbar and wraps it in a ToolbarBlackTextBinding. It throws on
 * the first absent view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.Group.NewComposeView;
import com.syvavia.eko.R;

public final class ActivityWorkspaceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewComposeView composeView;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityWorkspaceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull NewComposeView composeView, @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkspaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkspaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using the parent only for layout params; addView attaches it only on
    // request, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_workspace_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkspaceSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order sets which view is reported: composeView is checked before the toolbar, and
    // the block exits on the first miss.
    missingId: {
      id = R.id.composeView;
      NewComposeView composeView = rootView.findViewById(id);
      if (composeView == null) {
        break missingId;
      }

      // The toolbar id comes from the workflow module's R class, the same id used for the toolbar
      // in the other screens here.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only on a non-null toolbar view, since the null check above has
      // already broken out otherwise.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // Requires a LinearLayout root; any other type fails here with ClassCastException after both
      // lookups pass.
      return new ActivityWorkspaceSettingBinding((LinearLayout) rootView, composeView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
