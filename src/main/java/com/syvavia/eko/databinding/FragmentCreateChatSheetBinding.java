/*
 * Binds the views of the fragment_create_chat_sheet layout to typed final fields, so callers reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required id under that root in a fixed order. It either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 * The root must be a LinearLayout, since bind casts it, and an instance holds no state beyond the
 * references captured once at construction.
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

/**
 * Holds one reference per required view. Every public field is non-null, because bind calls the
 * constructor only after all of its lookups have succeeded, so callers need no null checks.
 */
public final class FragmentCreateChatSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout broadcastSheet;

  @NonNull
  public final RelativeLayout calendarSheet;

  @NonNull
  public final TextView calendarSheetDesc;

  @NonNull
  public final ImageView calendarSheetIcon;

  @NonNull
  public final TextView calendarSheetTitle;

  /**
   * Looked up under R.id.card_sheet; the field name is the camel-cased form of that id, as with
   * formIcon and formTextview.
   */
  @NonNull
  public final RelativeLayout cardSheet;

  @NonNull
  public final RelativeLayout chatSheet;

  @NonNull
  public final RelativeLayout conferenceSheet;

  @NonNull
  public final TextView conferenceSheetDesc;

  @NonNull
  public final ImageView conferenceSheetIcon;

  @NonNull
  public final TextView conferenceSheetTitle;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final ImageView formIcon;

  @NonNull
  public final RelativeLayout formSheet;

  @NonNull
  public final TextView formTextview;

  @NonNull
  public final ImageView imageView191;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView221;

  @NonNull
  public final ImageView imageView222;

  @NonNull
  public final ImageView imageView223;

  @NonNull
  public final RelativeLayout taskSheet;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView182;

  @NonNull
  public final TextView textView183;

  @NonNull
  public final TextView textView184;

  @NonNull
  public final TextView textView191;

  @NonNull
  public final TextView textView192;

  @NonNull
  public final TextView textView193;

  @NonNull
  public final RelativeLayout worfklowSheet;

  /**
   * Private, so bind is the only way to get an instance, and bind guarantees each argument is
   * non-null. The parameter order must match the argument order of the new call at the end of
   * bind.
   */
  private FragmentCreateChatSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout broadcastSheet, @NonNull RelativeLayout calendarSheet,
      @NonNull TextView calendarSheetDesc, @NonNull ImageView calendarSheetIcon,
      @NonNull TextView calendarSheetTitle, @NonNull RelativeLayout cardSheet,
      @NonNull RelativeLayout chatSheet, @NonNull RelativeLayout conferenceSheet,
      @NonNull TextView conferenceSheetDesc, @NonNull ImageView conferenceSheetIcon,
      @NonNull TextView conferenceSheetTitle, @NonNull LinearLayout createLayout,
      @NonNull ImageView formIcon, @NonNull RelativeLayout formSheet, @NonNull TextView formTextview,
      @NonNull ImageView imageView191, @NonNull ImageView imageView22, @NonNull ImageView imageView221,
      @NonNull ImageView imageView222, @NonNull ImageView imageView223,
      @NonNull RelativeLayout taskSheet, @NonNull TextView textView141,
      @NonNull TextView textView151, @NonNull TextView textView181, @NonNull TextView textView182,
      @NonNull TextView textView183, @NonNull TextView textView184,
      @NonNull TextView textView191, @NonNull TextView textView192, @NonNull TextView textView193,
      @NonNull RelativeLayout worfklowSheet) {
    // Plain field capture: no view is copied or changed, so each field aliases the live view
    // inside the tree.
    this.rootView = rootView;
    this.broadcastSheet = broadcastSheet;
    this.calendarSheet = calendarSheet;
    this.calendarSheetDesc = calendarSheetDesc;
    this.calendarSheetIcon = calendarSheetIcon;
    this.calendarSheetTitle = calendarSheetTitle;
    this.cardSheet = cardSheet;
    this.chatSheet = chatSheet;
    this.conferenceSheet = conferenceSheet;
    this.conferenceSheetDesc = conferenceSheetDesc;
    this.conferenceSheetIcon = conferenceSheetIcon;
    this.conferenceSheetTitle = conferenceSheetTitle;
    this.createLayout = createLayout;
    this.formIcon = formIcon;
    this.formSheet = formSheet;
    this.formTextview = formTextview;
    this.imageView191 = imageView191;
    this.imageView22 = imageView22;
    this.imageView221 = imageView221;
    this.imageView222 = imageView222;
    this.imageView223 = imageView223;
    this.taskSheet = taskSheet;
    this.textView141 = textView141;
    this.textView151 = textView151;
    this.textView181 = textView181;
    this.textView182 = textView182;
    this.textView183 = textView183;
    this.textView184 = textView184;
    this.textView191 = textView191;
    this.textView192 = textView192;
    this.textView193 = textView193;
    this.worfklowSheet = worfklowSheet;
  }

  /**
   * Returns the same LinearLayout object that was passed to bind, or that inflate produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChatSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container against which to turn the root's layout
    // attributes into layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChatSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so the inflater can build
    // layout parameters that suit it; attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_create_chat_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so an inflated layout missing any required view fails right away,
    // before the binding is returned.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one built by inflate. It calls findViewById once per
   * field, and that search covers rootView and its descendants.
   */
  @NonNull
  public static FragmentCreateChatSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // The labeled block is the single failure exit: any null check breaks out of it and skips the
    // remaining lookups and the return. Example: if the layout lacks calendarSheetIcon, the first
    // three lookups succeed and the fourth returns null with id still equal to
    // R.id.calendarSheetIcon. The exception then names that id, and the later ids are never
    // queried.
    missingId: {
      id = R.id.broadcastSheet;
      RelativeLayout broadcastSheet = rootView.findViewById(id);
      if (broadcastSheet == null) {
        break missingId;
      }

      id = R.id.calendarSheet;
      RelativeLayout calendarSheet = rootView.findViewById(id);
      if (calendarSheet == null) {
        break missingId;
      }

      id = R.id.calendarSheetDesc;
      TextView calendarSheetDesc = rootView.findViewById(id);
      if (calendarSheetDesc == null) {
        break missingId;
      }

      id = R.id.calendarSheetIcon;
      ImageView calendarSheetIcon = rootView.findViewById(id);
      if (calendarSheetIcon == null) {
        break missingId;
      }

      id = R.id.calendarSheetTitle;
      TextView calendarSheetTitle = rootView.findViewById(id);
      if (calendarSheetTitle == null) {
        break missingId;
      }

      id = R.id.card_sheet;
      RelativeLayout cardSheet = rootView.findViewById(id);
      if (cardSheet == null) {
        break missingId;
      }

      id = R.id.chatSheet;
      RelativeLayout chatSheet = rootView.findViewById(id);
      if (chatSheet == null) {
        break missingId;
      }

      id = R.id.conferenceSheet;
      RelativeLayout conferenceSheet = rootView.findViewById(id);
      if (conferenceSheet == null) {
        break missingId;
      }

      id = R.id.conferenceSheetDesc;
      TextView conferenceSheetDesc = rootView.findViewById(id);
      if (conferenceSheetDesc == null) {
        break missingId;
      }

      id = R.id.conferenceSheetIcon;
      ImageView conferenceSheetIcon = rootView.findViewById(id);
      if (conferenceSheetIcon == null) {
        break missingId;
      }

      id = R.id.conferenceSheetTitle;
      TextView conferenceSheetTitle = rootView.findViewById(id);
      if (conferenceSheetTitle == null) {
        break missingId;
      }

      id = R.id.createLayout;
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.form_icon;
      ImageView formIcon = rootView.findViewById(id);
      if (formIcon == null) {
        break missingId;
      }

      id = R.id.formSheet;
      RelativeLayout formSheet = rootView.findViewById(id);
      if (formSheet == null) {
        break missingId;
      }

      id = R.id.form_textview;
      TextView formTextview = rootView.findViewById(id);
      if (formTextview == null) {
        break missingId;
      }

      id = R.id.imageView191;
      ImageView imageView191 = rootView.findViewById(id);
      if (imageView191 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView221;
      ImageView imageView221 = rootView.findViewById(id);
      if (imageView221 == null) {
        break missingId;
      }

      id = R.id.imageView222;
      ImageView imageView222 = rootView.findViewById(id);
      if (imageView222 == null) {
        break missingId;
      }

      id = R.id.imageView223;
      ImageView imageView223 = rootView.findViewById(id);
      if (imageView223 == null) {
        break missingId;
      }

      id = R.id.taskSheet;
      RelativeLayout taskSheet = rootView.findViewById(id);
      if (taskSheet == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = rootView.findViewById(id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView151;
      TextView textView151 = rootView.findViewById(id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.textView181;
      TextView textView181 = rootView.findViewById(id);
      if (textView181 == null) {
        break missingId;
      }

      id = R.id.textView182;
      TextView textView182 = rootView.findViewById(id);
      if (textView182 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = rootView.findViewById(id);
      if (textView183 == null) {
        break missingId;
      }

      id = R.id.textView184;
      TextView textView184 = rootView.findViewById(id);
      if (textView184 == null) {
        break missingId;
      }

      id = R.id.textView191;
      TextView textView191 = rootView.findViewById(id);
      if (textView191 == null) {
        break missingId;
      }

      id = R.id.textView192;
      TextView textView192 = rootView.findViewById(id);
      if (textView192 == null) {
        break missingId;
      }

      id = R.id.textView193;
      TextView textView193 = rootView.findViewById(id);
      if (textView193 == null) {
        break missingId;
      }

      id = R.id.worfklowSheet;
      RelativeLayout worfklowSheet = rootView.findViewById(id);
      if (worfklowSheet == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups found a view. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentCreateChatSheetBinding((LinearLayout) rootView, broadcastSheet,
          calendarSheet, calendarSheetDesc, calendarSheetIcon, calendarSheetTitle, cardSheet,
          chatSheet, conferenceSheet, conferenceSheetDesc, conferenceSheetIcon, conferenceSheetTitle,
          createLayout, formIcon, formSheet, formTextview, imageView191, imageView22, imageView221,
          imageView222, imageView223, taskSheet, textView141, textView151, textView181, textView182,
          textView183, textView184, textView191, textView192, textView193, worfklowSheet);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout missing a required view fails at binding
    // time rather than on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
