/*
 * Binds the fragment_check_in_settings layout, exposing its RecyclerView under settings_list
 * alongside the RelativeLayout root. Callers either use inflate, which inflates the layout and
 * passes the root to bind, or call bind on a root they already have. bind throws when the list is
 * absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentCheckInSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView settingsList;

  private FragmentCheckInSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView settingsList) {
    this.rootView = rootView;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.syvavia.eko.R, but the list ID below is resolved through
    // com.ekocustom.ascender.R.
    View root = inflater.inflate(R.layout.fragment_check_in_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id is set only in the failure branch, which still guarantees it is
      // assigned before the throw.
      RecyclerView settingsList = rootView.findViewById(com.ekocustom.ascender.R.id.settings_list);
      if (settingsList == null) {
        id = com.ekocustom.ascender.R.id.settings_list;
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentCheckInSettingsBinding((RelativeLayout) rootView, settingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
