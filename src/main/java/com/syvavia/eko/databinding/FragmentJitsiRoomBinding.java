/*
 * Binds the room layout: a single AppCompatButton under a LinearLayout root, with the button's ID
 * taken from com.ekocustom.ascender.R. inflate builds the tree and calls bind. bind returns the
 * binding when the button is found and otherwise throws, naming its ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentJitsiRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fragmentJitsiRoomButton;

  private FragmentJitsiRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fragmentJitsiRoomButton) {
    this.rootView = rootView;
    this.fragmentJitsiRoomButton = fragmentJitsiRoomButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJitsiRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJitsiRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_jitsi_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJitsiRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only this one ID can be reported by the throw below, since it is the sole lookup.
      id = com.ekocustom.ascender.R.id.fragment_jitsi_room_button;
      AppCompatButton fragmentJitsiRoomButton = rootView.findViewById(id);
      if (fragmentJitsiRoomButton == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the root alone. A different root type throws
      // ClassCastException even though the button was found.
      return new FragmentJitsiRoomBinding((LinearLayout) rootView, fragmentJitsiRoomButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
