/*
 * Binds the add-teammate empty state, a LinearLayout with an icon, a message and an add-teammates
 * text view, to typed fields. The inflate methods create the tree and hand it to bind. bind looks
 * up the three children by ids from the com.ekocustom.ascender R class, casts the root for the
 * layout field, and throws on the first child it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewAddTeammateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTeammatesTextview;

  @NonNull
  public final ImageView emptyStageIcon;

  /**
   * This is the root itself, so it and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout emptyStageLayout;

  @NonNull
  public final TextView emptyStageMsg;

  private ViewAddTeammateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTeammatesTextview, @NonNull ImageView emptyStageIcon,
      @NonNull LinearLayout emptyStageLayout, @NonNull TextView emptyStageMsg) {
    this.rootView = rootView;
    this.addTeammatesTextview = addTeammatesTextview;
    this.emptyStageIcon = emptyStageIcon;
    this.emptyStageLayout = emptyStageLayout;
    this.emptyStageMsg = emptyStageMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddTeammateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddTeammateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand below rather than by the inflater, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_add_teammate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddTeammateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three child ids here come from the other package's R, not the local one imported
      // above. The layout's views must carry those ids to be found.
      id = com.ekocustom.ascender.R.id.add_teammates_textview;
      TextView addTeammatesTextview = rootView.findViewById(id);
      if (addTeammatesTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.empty_stage_icon;
      ImageView emptyStageIcon = rootView.findViewById(id);
      if (emptyStageIcon == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a wrong root type is reported as ClassCastException
      // only if the text view and the icon were both found.
      final LinearLayout emptyStageLayout = (LinearLayout) rootView;

      id = com.ekocustom.ascender.R.id.empty_stage_msg;
      TextView emptyStageMsg = rootView.findViewById(id);
      if (emptyStageMsg == null) {
        break missingId;
      }

      // Reaching the constructor means all three lookups returned non-null views.
      return new ViewAddTeammateBinding((LinearLayout) rootView, addTeammatesTextview, emptyStageIcon,
          emptyStageLayout, emptyStageMsg);
    }
    // id still holds the id of the failed lookup, since each assignment comes just before its own
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
