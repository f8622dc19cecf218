/*
 * Binds a layout with a RelativeLayout root, a FloatingActionMenu and two FloatingActionButtons
 * named for sending a task and sending text. inflate inflates view_floating_send_button_v2 and
 * hands the root to bind, which resolves the three children in field order and throws on the first
 * one missing, so a returned binding never holds a null view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class ViewFloatingSendButtonV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final FloatingActionButton sendTaskFab;

  @NonNull
  public final FloatingActionButton sendTextFab;

  private ViewFloatingSendButtonV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionMenu menu, @NonNull FloatingActionButton sendTaskFab,
      @NonNull FloatingActionButton sendTextFab) {
    this.rootView = rootView;
    this.menu = menu;
    this.sendTaskFab = sendTaskFab;
    this.sendTextFab = sendTextFab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingSendButtonV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingSendButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view; addView below
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_floating_send_button_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingSendButtonV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids are taken from another package's R class while the layout comes from this
      // package's R, so each lookup depends on those ids matching the layout's.
      id = com.ekocustom.ascender.R.id.menu;
      FloatingActionMenu menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.send_task_fab;
      FloatingActionButton sendTaskFab = rootView.findViewById(id);
      if (sendTaskFab == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.send_text_fab;
      FloatingActionButton sendTextFab = rootView.findViewById(id);
      if (sendTextFab == null) {
        break missingId;
      }

      return new ViewFloatingSendButtonV2Binding((RelativeLayout) rootView, menu, sendTaskFab,
          sendTextFab);
    }
    // Reached only after a break; if menu and send_task_fab exist but send_text_fab does not, id
    // is send_text_fab and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
