/*
 * Binds a chat list banner row: a LinearLayout root that holds a RecyclerView under list_banners.
 * Only the RecyclerView is looked up. listBannersContainer is the root itself, cast, so getRoot
 * and that field return the same object.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewHolderChatListItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listBanners;

  @NonNull
  public final LinearLayout listBannersContainer;

  private ViewHolderChatListItemBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listBanners, @NonNull LinearLayout listBannersContainer) {
    this.rootView = rootView;
    this.listBanners = listBanners;
    this.listBannersContainer = listBannersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatListItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChatListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params fit it. Attaching is left to the flag, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.view_holder_chat_list_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChatListItemBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.list_banners;
      // This class sets no adapter or layout manager on the RecyclerView, so callers must supply
      // both before it shows anything.
      RecyclerView listBanners = rootView.findViewById(id);
      if (listBanners == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing. The cast fails if the top
      // element is not a LinearLayout.
      LinearLayout listBannersContainer = (LinearLayout) rootView;

      return new ViewHolderChatListItemBannerBinding((LinearLayout) rootView, listBanners,
          listBannersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
