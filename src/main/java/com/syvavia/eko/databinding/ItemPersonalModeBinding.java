/*
 * Gives typed access to the item_personal_mode layout, a LinearLayout whose root also serves as
 * activityNetworkPublicNetwork. bind checks four children in order (avatar, button, icon text,
 * name) and returns a holder only when every one is present. Otherwise it throws a
 * NullPointerException that names the first absent id. Both inflate overloads end in the same bind
 * call, so the checks apply however the binding is created.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds item_personal_mode. The root LinearLayout is also activityNetworkPublicNetwork. The avatar
 * id comes from com.syvavia.eko.R, and the other three ids come from com.ekocustom.ascender.R.
 */
@SuppressWarnings("CanBeFinal")
public final class ItemPersonalModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, as bind assigns both from the one view it receives.
   */
  @NonNull
  public final LinearLayout activityNetworkPublicNetwork;

  @NonNull
  public final ShapeableImageView activityNetworkPublicNetworkAvatar;

  @NonNull
  public final AppCompatTextView activityNetworkPublicNetworkButton;

  @NonNull
  public final AppCompatTextView activityNetworkPublicNetworkIconText;

  @NonNull
  public final AppCompatTextView activityNetworkPublicNetworkName;

  private ItemPersonalModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityNetworkPublicNetwork,
      @NonNull ShapeableImageView activityNetworkPublicNetworkAvatar,
      @NonNull AppCompatTextView activityNetworkPublicNetworkButton,
      @NonNull AppCompatTextView activityNetworkPublicNetworkIconText,
      @NonNull AppCompatTextView activityNetworkPublicNetworkName) {
    this.rootView = rootView;
    this.activityNetworkPublicNetwork = activityNetworkPublicNetwork;
    this.activityNetworkPublicNetworkAvatar = activityNetworkPublicNetworkAvatar;
    this.activityNetworkPublicNetworkButton = activityNetworkPublicNetworkButton;
    this.activityNetworkPublicNetworkIconText = activityNetworkPublicNetworkIconText;
    this.activityNetworkPublicNetworkName = activityNetworkPublicNetworkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand when asked, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_personal_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before id is ever assigned. Every break below comes after an assignment, so id is always
      // set on the failure path.
      LinearLayout activityNetworkPublicNetwork = (LinearLayout) rootView;

      // Each lookup matches only the exact integer from its own R class, so moving an id between
      // the two R classes changes which views this bind can find.
      id = R.id.activity_network_public_network_avatar;
      ShapeableImageView activityNetworkPublicNetworkAvatar = rootView.findViewById(R.id.activity_network_public_network_avatar);
      if (activityNetworkPublicNetworkAvatar == null) {
        break missingId;
      }

      // For example, if the avatar resolves but the button does not, id holds the button's id at
      // the break and the message gives its full resource name. The icon text and name are then
      // never searched.
      id = com.ekocustom.ascender.R.id.activity_network_public_network_button;
      AppCompatTextView activityNetworkPublicNetworkButton = rootView.findViewById(com.ekocustom.ascender.R.id.activity_network_public_network_button);
      if (activityNetworkPublicNetworkButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_network_public_network_icon_text;
      AppCompatTextView activityNetworkPublicNetworkIconText = rootView.findViewById(com.ekocustom.ascender.R.id.activity_network_public_network_icon_text);
      if (activityNetworkPublicNetworkIconText == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_network_public_network_name;
      AppCompatTextView activityNetworkPublicNetworkName = rootView.findViewById(com.ekocustom.ascender.R.id.activity_network_public_network_name);
      if (activityNetworkPublicNetworkName == null) {
        break missingId;
      }

      return new ItemPersonalModeBinding((LinearLayout) rootView, activityNetworkPublicNetwork,
          activityNetworkPublicNetworkAvatar, activityNetworkPublicNetworkButton,
          activityNetworkPublicNetworkIconText, activityNetworkPublicNetworkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, not the raw integer, so it reads the same
    // whichever R class supplied the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
