/*
 * Binds the social screen layout. bind finds a frame container and an included update-config
 * layout inside fragment_social, wraps the latter in its own binding, and returns both with the
 * RelativeLayout root. A missing view makes bind throw, naming the first id not found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentSocialContainer;

  /**
   * Typed access to the included update-config layout's children comes through this nested
   * binding.
   */
  @NonNull
  public final ActivityUpdateConfigBinding fragmentSocialUpdateConfig;

  private FragmentSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentSocialContainer,
      @NonNull ActivityUpdateConfigBinding fragmentSocialUpdateConfig) {
    this.rootView = rootView;
    this.fragmentSocialContainer = fragmentSocialContainer;
    this.fragmentSocialUpdateConfig = fragmentSocialUpdateConfig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false gives the root its layout parameters without attaching it;
   * when attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_social_container;
      FrameLayout fragmentSocialContainer = rootView.findViewById(R.id.fragment_social_container);
      if (fragmentSocialContainer == null) {
        break missingId;
      }

      // Reached only when the container was found. If this view is absent, id holds
      // fragment_social_update_config's id and the nested bind is skipped.
      id = com.ekocustom.ascender.R.id.fragment_social_update_config;
      View fragmentSocialUpdateConfig = rootView.findViewById(com.ekocustom.ascender.R.id.fragment_social_update_config);
      if (fragmentSocialUpdateConfig == null) {
        break missingId;
      }
      ActivityUpdateConfigBinding binding_fragmentSocialUpdateConfig = ActivityUpdateConfigBinding.bind(fragmentSocialUpdateConfig);

      // The cast fails with a ClassCastException when the root is not a RelativeLayout.
      return new FragmentSocialBinding((RelativeLayout) rootView, fragmentSocialContainer,
          binding_fragmentSocialUpdateConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
