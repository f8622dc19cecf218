/*
 * Binds the profile data layout, whose root is a ProfileDataView, by finding four children once
 * and storing them with the root in final fields. bind throws, naming the first absent child,
 * instead of returning a partly filled holder.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ProfileDataView;
import com.syvavia.eko.views.TintedProgressBar;

public final class ProfileDataViewBinding implements ViewBinding {
  /**
   * This is typed as ProfileDataView rather than a plain layout, so getRoot() hands callers the
   * custom view directly.
   */
  @NonNull
  private final ProfileDataView rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ProfileDataView container;

  @NonNull
  public final TextView key;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final TextView value;

  private ProfileDataViewBinding(@NonNull ProfileDataView rootView, @NonNull ImageView actionIcon,
      @NonNull ProfileDataView container, @NonNull TextView key,
      @NonNull TintedProgressBar progressBar, @NonNull TextView value) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.container = container;
    this.key = key;
    this.progressBar = progressBar;
    this.value = value;
  }

  @Override
  @NonNull
  public ProfileDataView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDataViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = rootView.findViewById(id);
      if (actionIcon == null) {
        break missingId;
      }

      // The root doubles as container, so both fields hold the same object. The cast throws
      // ClassCastException if the given root is another view type.
      ProfileDataView container = (ProfileDataView) rootView;

      id = R.id.key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.progressBar;
      TintedProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Unlike the other ids, value is taken from the com.ekocustom.ascender R class, and the
      // lookup uses whichever id that class declares.
      id = com.ekocustom.ascender.R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ProfileDataViewBinding((ProfileDataView) rootView, actionIcon, container, key,
          progressBar, value);
    }
    // Only the first failed lookup is reported, because the break leaves the block at once and
    // later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
