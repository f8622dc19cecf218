/*
 * Binds the invite-contacts layout: seven views under a LinearLayout root. They are two image/text
 * pairs, a LinearLayout named createLayout, and two RelativeLayout rows. bind looks them up in the
 * order of the constructor's parameters and returns only when all seven are found. The first
 * missing one stops the lookups and causes a throw that names its ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentInviteContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addExternalUserImageview;

  @NonNull
  public final TextView addExternalUserTextview;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final ImageView emailImageview;

  @NonNull
  public final TextView emailTextview;

  @NonNull
  public final RelativeLayout inviteContactsByEmailView;

  @NonNull
  public final RelativeLayout inviteExternalContactsView;

  private FragmentInviteContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addExternalUserImageview, @NonNull TextView addExternalUserTextview,
      @NonNull LinearLayout createLayout, @NonNull ImageView emailImageview,
      @NonNull TextView emailTextview, @NonNull RelativeLayout inviteContactsByEmailView,
      @NonNull RelativeLayout inviteExternalContactsView) {
    this.rootView = rootView;
    this.addExternalUserImageview = addExternalUserImageview;
    this.addExternalUserTextview = addExternalUserTextview;
    this.createLayout = createLayout;
    this.emailImageview = emailImageview;
    this.emailTextview = emailTextview;
    this.inviteContactsByEmailView = inviteContactsByEmailView;
    this.inviteExternalContactsView = inviteExternalContactsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must supply a parent, because addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.fragment_invite_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The seven lookups run in this fixed order, and the ID reported is the first one in that
      // order that is absent. For example, if email_textview and invite_external_contacts_view are
      // both missing, id is R.id.email_textview at the break, and invite_external_contacts_view is
      // never looked up.
      id = R.id.add_external_user_imageview;
      ImageView addExternalUserImageview = rootView.findViewById(id);
      if (addExternalUserImageview == null) {
        break missingId;
      }

      id = R.id.add_external_user_textview;
      TextView addExternalUserTextview = rootView.findViewById(id);
      if (addExternalUserTextview == null) {
        break missingId;
      }

      // This ID uses camel case, unlike the others. The view under it must be a LinearLayout, or
      // the assignment throws ClassCastException.
      id = R.id.createLayout;
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.email_imageview;
      ImageView emailImageview = rootView.findViewById(id);
      if (emailImageview == null) {
        break missingId;
      }

      id = R.id.email_textview;
      TextView emailTextview = rootView.findViewById(id);
      if (emailTextview == null) {
        break missingId;
      }

      id = R.id.invite_contacts_by_email_view;
      // Both rows are typed RelativeLayout. Changing a row's type in the layout requires changing
      // this declaration and the field together.
      RelativeLayout inviteContactsByEmailView = rootView.findViewById(id);
      if (inviteContactsByEmailView == null) {
        break missingId;
      }

      id = R.id.invite_external_contacts_view;
      RelativeLayout inviteExternalContactsView = rootView.findViewById(id);
      if (inviteExternalContactsView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. That order matters because several
      // share a type: two ImageViews, two TextViews and two RelativeLayouts. Swapping a pair would
      // still compile but would bind fields to the wrong views.
      return new FragmentInviteContactsBinding((LinearLayout) rootView, addExternalUserImageview,
          addExternalUserTextview, createLayout, emailImageview, emailTextview,
          inviteContactsByEmailView, inviteExternalContactsView);
    }
    // getResourceName resolves the ID held at the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
