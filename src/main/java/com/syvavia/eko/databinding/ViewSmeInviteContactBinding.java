/*
 * Binds the view_sme_invite_contact layout, a LinearLayout root holding one required TextView.
 * inflate creates the view and passes it to bind. If that TextView is absent, bind throws a
 * NullPointerException naming its id. The root's type is checked only by the cast at construction.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewSmeInviteContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smeInviteContactNetworkCodeTextview;

  private ViewSmeInviteContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView smeInviteContactNetworkCodeTextview) {
    this.rootView = rootView;
    this.smeInviteContactNetworkCodeTextview = smeInviteContactNetworkCodeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmeInviteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmeInviteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_sme_invite_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmeInviteContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path below can name this id if it is missing.
      id = R.id.sme_invite_contact_network_code_textview;
      TextView smeInviteContactNetworkCodeTextview = rootView.findViewById(id);
      if (smeInviteContactNetworkCodeTextview == null) {
        break missingId;
      }

      // The root is cast only after the TextView is found; a root of another type throws
      // ClassCastException here.
      return new ViewSmeInviteContactBinding((LinearLayout) rootView,
          smeInviteContactNetworkCodeTextview);
    }
    // getResourceName turns the id into its package:id/name form, here ending in
    // id/sme_invite_contact_network_code_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
