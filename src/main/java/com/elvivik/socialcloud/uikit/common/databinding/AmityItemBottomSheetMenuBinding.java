/*
 * Binds a bottom sheet menu row whose root is a RelativeLayout holding an icon ImageView and a
 * title TextView. inflate creates the tree and passes it to bind. bind looks up the icon and title
 * by id, and the third field simply reuses the root. If a looked-up view is missing, bind throws a
 * NullPointerException naming that id.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityItemBottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomMenuIcon;

  @NonNull
  public final TextView bottomMenuTitle;

  @NonNull
  public final RelativeLayout fragmentHistoryMenuBottom;

  private AmityItemBottomSheetMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomMenuIcon, @NonNull TextView bottomMenuTitle,
      @NonNull RelativeLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.bottomMenuIcon = bottomMenuIcon;
    this.bottomMenuTitle = bottomMenuTitle;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because attaching happens through addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.amity_item_bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemBottomSheetMenuBinding bind(@NonNull View rootView) {
    int id;
    // The icon is searched before the title. If both are missing, the exception names
    // bottom_menu_icon.
    missingId: {
      id = R.id.bottom_menu_icon;
      ImageView bottomMenuIcon = (ImageView) rootView.findViewById(id);
      if (bottomMenuIcon == null) {
        break missingId;
      }

      id = R.id.bottom_menu_title;
      TextView bottomMenuTitle = (TextView) rootView.findViewById(id);
      if (bottomMenuTitle == null) {
        break missingId;
      }

      // No lookup is done for this field; it is the root itself, so fragmentHistoryMenuBottom and
      // rootView refer to the same object.
      RelativeLayout fragmentHistoryMenuBottom = (RelativeLayout) rootView;

      // Both RelativeLayout casts apply to the same root, so a root of any other type throws
      // ClassCastException.
      return new AmityItemBottomSheetMenuBinding((RelativeLayout) rootView, bottomMenuIcon,
          bottomMenuTitle, fragmentHistoryMenuBottom);
    }
    // id holds the id of the lookup that failed, which getResourceName converts to a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
