/*
 * Binds the contacts screen layout: a RelativeLayout root with an invite floating action button, a
 * ViewPager2 and a TabLayout. inflate creates the layout detached, adds it to the parent only on
 * request, and passes the root to bind. bind looks up the three views in turn and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavia.eko.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton contactInviteFab;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  private FragmentContactsBinding(@NonNull RelativeLayout rootView,
                                  @NonNull FloatingActionButton contactInviteFab, @NonNull ViewPager2 pager,
                                  @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.contactInviteFab = contactInviteFab;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_invite_fab;
      FloatingActionButton contactInviteFab = rootView.findViewById(id);
      if (contactInviteFab == null) {
        break missingId;
      }

      // The pager and tabs ids are read from the R classes of com.syvavia.workflow and
      // com.ekocustom.ascender rather than this module's R. The lookup succeeds only if the views
      // in the layout carry those ids.
      id = com.syvavia.workflow.R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast to RelativeLayout throws
      // ClassCastException if the layout root is another type.
      return new FragmentContactsBinding((RelativeLayout) rootView, contactInviteFab, pager, tabs);
    }
    // id still holds the value from the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
