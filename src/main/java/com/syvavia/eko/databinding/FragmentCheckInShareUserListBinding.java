/*
 * Binds the fragment_check_in_share_user_list layout, exposing an add_manager LinearLayout, an
 * empty-view TextView and a managers RecyclerView next to the LinearLayout root. inflate produces
 * the root and passes it to bind, which looks up the three IDs in order and builds the binding
 * only when all of them are present. A missing ID ends the lookups at once and is reported by its
 * resource name.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentCheckInShareUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the add_manager element must be a LinearLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout addManager;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final RecyclerView managersList;

  private FragmentCheckInShareUserListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addManager, @NonNull TextView emptyViewText,
      @NonNull RecyclerView managersList) {
    this.rootView = rootView;
    this.addManager = addManager;
    this.emptyViewText = emptyViewText;
    this.managersList = managersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInShareUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInShareUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_in_share_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInShareUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for reporting: if add_manager and managers_list are both absent,
      // the message names add_manager.
      id = com.ekocustom.ascender.R.id.add_manager;
      LinearLayout addManager = rootView.findViewById(com.ekocustom.ascender.R.id.add_manager);
      if (addManager == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.empty_view_text;
      TextView emptyViewText = rootView.findViewById(com.ekocustom.ascender.R.id.empty_view_text);
      if (emptyViewText == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.managers_list;
      RecyclerView managersList = rootView.findViewById(com.ekocustom.ascender.R.id.managers_list);
      if (managersList == null) {
        break missingId;
      }

      // Requires the layout root itself to be a LinearLayout, independent of the addManager
      // lookup.
      return new FragmentCheckInShareUserListBinding((LinearLayout) rootView, addManager,
          emptyViewText, managersList);
    }
    // Reached only through a break, so id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
