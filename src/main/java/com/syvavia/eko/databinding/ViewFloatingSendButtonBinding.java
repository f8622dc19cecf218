/*
 * Holds the views of a floating action layout: its RelativeLayout root, a FloatingActionMenu, and
 * two FloatingActionButtons for sending a task and sending text. Callers get it from inflate,
 * which inflates and binds, or from bind on an existing view; bind resolves the three children in
 * order and throws on the first one that is absent.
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

public final class ViewFloatingSendButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final FloatingActionButton sendTaskFab;

  @NonNull
  public final FloatingActionButton sendTextFab;

  private ViewFloatingSendButtonBinding(@NonNull RelativeLayout rootView,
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
  public static ViewFloatingSendButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingSendButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params and addView below
    // attaches the view, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_floating_send_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingSendButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These ids come from a different package's R class than the layout reference above, so the
      // lookups succeed only if those ids match the ones in the inflated layout.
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewFloatingSendButtonBinding((RelativeLayout) rootView, menu, sendTaskFab,
          sendTextFab);
    }
    // id holds the first missing lookup, for example send_task_fab if the menu was found but that
    // button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
