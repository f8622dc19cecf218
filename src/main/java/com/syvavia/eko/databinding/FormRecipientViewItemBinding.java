/*
 * Binds a recipient stage item: a stage icon, a connecting line and a title, an expandable text
 * with its toggle button, and layouts for the user list and a view-more area. inflate creates the
 * tree and calls bind, and bind can also take an existing root. bind finds all ten children by id
 * in order. The first missing one aborts with a NullPointerException carrying its resource name;
 * otherwise every final field is set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.view.StageIconView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * The constructor is private, so every instance comes from bind with all fields non-null.
 */
public final class FormRecipientViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final TextView stageTitle;

  @NonNull
  public final StageIconView stateIcon;

  /**
   * stateLine is held as a plain View, so any view class may sit under state_line without a cast
   * failure.
   */
  @NonNull
  public final View stateLine;

  @NonNull
  public final LinearLayout stateView;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final LinearLayout viewMoreDetail;

  /**
   * The constructor only stores the references that bind has already checked.
   */
  private FormRecipientViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull TextView stageTitle,
      @NonNull StageIconView stateIcon, @NonNull View stateLine, @NonNull LinearLayout stateView,
      @NonNull LinearLayout userContainer, @NonNull LinearLayout userView,
      @NonNull LinearLayout viewMoreDetail) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.stageTitle = stageTitle;
    this.stateIcon = stateIcon;
    this.stateLine = stateLine;
    this.stateView = stateView;
    this.userContainer = userContainer;
    this.userView = userView;
    this.viewMoreDetail = viewMoreDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRecipientViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a detached root with no container layout params. The caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRecipientViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. With attachToParent true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.form_recipient_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any root whose tree contains these ids. For example, if view_more_detail is
   * absent, all nine earlier lookups run, the tenth breaks out, and the message names
   * view_more_detail.
   */
  @NonNull
  public static FormRecipientViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The three expandable-text ids are checked first, so a layout without them fails before any
      // stage or user view is looked up.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.stage_title;
      TextView stageTitle = rootView.findViewById(id);
      if (stageTitle == null) {
        break missingId;
      }

      id = R.id.state_icon;
      StageIconView stateIcon = rootView.findViewById(id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_line;
      View stateLine = rootView.findViewById(id);
      if (stateLine == null) {
        break missingId;
      }

      id = R.id.state_view;
      LinearLayout stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayout userContainer = rootView.findViewById(id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_view;
      LinearLayout userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.view_more_detail;
      LinearLayout viewMoreDetail = rootView.findViewById(id);
      if (viewMoreDetail == null) {
        break missingId;
      }

      // This is reached only when all ten lookups have succeeded. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new FormRecipientViewItemBinding((LinearLayout) rootView, expandCollapse,
          expandTextView, expandableText, stageTitle, stateIcon, stateLine, stateView,
          userContainer, userView, viewMoreDetail);
    }
    // id still holds the failed lookup's id, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
