/*
 * Binds the view_record_v2 layout to typed fields for its centre group, mic icon, record
 * background and record text. The root is exposed both through getRoot and as the container field.
 * The inflate overloads create the layout and then call bind. bind resolves the children by ID and
 * fails fast if any of them is absent.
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

public final class ViewRecordV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final RelativeLayout recordBackground;

  @NonNull
  public final TextView recordText;

  private ViewRecordV2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout center,
      @NonNull RelativeLayout container, @NonNull ImageView micIcon,
      @NonNull RelativeLayout recordBackground, @NonNull TextView recordText) {
    this.rootView = rootView;
    this.center = center;
    this.container = container;
    this.micIcon = micIcon;
    this.recordBackground = recordBackground;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches, so the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added explicitly when attachToParent is
    // true. Because of this, bind always receives the layout's own root rather than the parent. A
    // null parent combined with true fails at addView.
    View root = inflater.inflate(R.layout.view_record_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block has two exits: a return once every lookup succeeds, or a break that
    // leaves id pointing at the first view not found.
    missingId: {
      id = R.id.center;
      LinearLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      // The container is the root cast directly. A root of another type throws ClassCastException
      // here, before any later lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mic_icon;
      ImageView micIcon = rootView.findViewById(id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.record_background;
      RelativeLayout recordBackground = rootView.findViewById(id);
      if (recordBackground == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      return new ViewRecordV2Binding((RelativeLayout) rootView, center, container, micIcon,
          recordBackground, recordText);
    }
    // getResourceName turns the stored integer ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
