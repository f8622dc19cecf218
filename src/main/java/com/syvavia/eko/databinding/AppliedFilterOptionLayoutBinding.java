/*
 * Binds the applied-filter option layout, whose RelativeLayout root doubles as actionLog and which
 * holds one icon view. inflate leads to bind. bind casts the root and looks up card_filter_icon,
 * and throws a NullPointerException naming that ID when it is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * A view binding class for the layout/applied_filter_option_layout.xml file.
 */
public final class AppliedFilterOptionLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * #action_log
   */
  public final RelativeLayout actionLog;

  /**
   * #card_filter_icon
   */
  public final ImageView cardFilterIcon;

  private AppliedFilterOptionLayoutBinding(RelativeLayout rootView, RelativeLayout actionLog,
      ImageView cardFilterIcon) {
    this.rootView = rootView;
    this.actionLog = actionLog;
    this.cardFilterIcon = cardFilterIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * applies [layoutInflater] with null and do not attach to a parent
   */
  @NonNull
  public static AppliedFilterOptionLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * applies [layoutInflater] and [parent] to [layout]
   */
  @NonNull
  public static AppliedFilterOptionLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root for bind. If attachToParent is true, parent must
    // be non-null since addView is called on it.
    View root = layoutInflater.inflate(R.layout.applied_filter_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedFilterOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // actionLog is the root cast, not a lookup. A root of another type throws ClassCastException
      // before the icon is searched.
      RelativeLayout actionLog = (RelativeLayout) rootView;

      // The only lookup. If it misses, id still holds this ID and the message names
      // card_filter_icon.
      id = R.id.card_filter_icon;
      ImageView cardFilterIcon = rootView.findViewById(id);
      if (cardFilterIcon == null) {
        break missingId;
      }

      return new AppliedFilterOptionLayoutBinding((RelativeLayout) rootView, actionLog,
          cardFilterIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
