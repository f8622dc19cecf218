/*
 * Holds typed references to the views of the fragment_network layout: a LinearLayout root, a
 * CommunityList and a nested header binding. Both inflate overloads inflate the layout without
 * attaching it and then pass the root to bind. bind looks up each child by ID and wraps the header
 * view in its own HeaderNetworkBinding.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.chatroom.view.CommunityList;
import com.syvavia.eko.R;

public final class FragmentNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommunityList fragmentNetworkCommunityList;

  @NonNull
  public final HeaderNetworkBinding fragmentNetworkHeader;

  private FragmentNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityList fragmentNetworkCommunityList,
      @NonNull HeaderNetworkBinding fragmentNetworkHeader) {
    this.rootView = rootView;
    this.fragmentNetworkCommunityList = fragmentNetworkCommunityList;
    this.fragmentNetworkHeader = fragmentNetworkHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that bind receives the layout's own root
    // rather than the parent; attachment, when requested, happens on the next line, and parent
    // must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the first view that was not found, which the exception below names.
    missingId: {
      id = R.id.fragment_network_community_list;
      CommunityList fragmentNetworkCommunityList = rootView.findViewById(id);
      if (fragmentNetworkCommunityList == null) {
        break missingId;
      }
      id = R.id.fragment_network_header;
      View fragmentNetworkHeader = rootView.findViewById(id);
      if (fragmentNetworkHeader == null) {
        break missingId;
      }
      HeaderNetworkBinding binding_fragmentNetworkHeader = HeaderNetworkBinding.bind(fragmentNetworkHeader);

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentNetworkBinding((LinearLayout) rootView, fragmentNetworkCommunityList,
          binding_fragmentNetworkHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
