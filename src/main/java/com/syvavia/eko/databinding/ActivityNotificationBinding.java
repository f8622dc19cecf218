/*
 * Inflates the notification screen layout and collects references to its views in one object. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up twenty-five
 * required views by ID and builds the binding only if every one is found; otherwise it throws,
 * naming the first ID that was missing. getRoot returns the same root view that bind received, so
 * the caller shows or attaches that view. Each reference is final and assigned once in the private
 * constructor, so an instance never changes after bind returns it.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.chatroom.view.NotificationSettingList;
import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.eko.views.VariableWeightTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is typed LinearLayout because bind
   * casts the incoming view to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VariableWeightTextView Title;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PrimaryTintedButton btnCancel;

  @NonNull
  public final TintedButtonWithProgress btnMarkRead;

  @NonNull
  public final VariableWeightTextView dataWorkHours;

  @NonNull
  public final ImageView icMessage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconWorkHours;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout layoutDataSnooze;

  @NonNull
  public final LinearLayout layoutDataWorkHours;

  @NonNull
  public final LinearLayout layoutIconWorkHours;

  @NonNull
  public final View line;

  /**
   * Uses a view type from the chatroom module, so the layout must declare that exact class for
   * bind's lookup to return a usable instance.
   */
  @NonNull
  public final NotificationSettingList notificationSettingList;

  @NonNull
  public final RelativeLayout optionWorkHours;

  /**
   * Filled from an ID in another module's R class rather than this module's, unlike most of its
   * neighbours.
   */
  @NonNull
  public final TintedProgressBar progress;

  @NonNull
  public final RelativeLayout snoozeLine;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final VariableWeightTextView status;

  @NonNull
  public final VariableWeightTextView titleWorkHours;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleGlobalSetting;

  @NonNull
  public final TextView txtTitleUnread;

  @NonNull
  public final VariableWeightTextView unreadNumber;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already passed
   * its null check; the constructor only stores references and does no lookup.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull VariableWeightTextView Title, @NonNull AppBarLayout appbar,
      @NonNull PrimaryTintedButton btnCancel, @NonNull TintedButtonWithProgress btnMarkRead,
      @NonNull VariableWeightTextView dataWorkHours, @NonNull ImageView icMessage,
      @NonNull ImageView icon, @NonNull ImageView iconWorkHours, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout l, @NonNull LinearLayout layoutDataSnooze,
      @NonNull LinearLayout layoutDataWorkHours, @NonNull LinearLayout layoutIconWorkHours,
      @NonNull View line, @NonNull NotificationSettingList notificationSettingList,
      @NonNull RelativeLayout optionWorkHours, @NonNull TintedProgressBar progress,
      @NonNull RelativeLayout snoozeLine, @NonNull Spinner spinner,
      @NonNull VariableWeightTextView status, @NonNull VariableWeightTextView titleWorkHours,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleGlobalSetting,
      @NonNull TextView txtTitleUnread, @NonNull VariableWeightTextView unreadNumber) {
    this.rootView = rootView;
    this.Title = Title;
    this.appbar = appbar;
    this.btnCancel = btnCancel;
    this.btnMarkRead = btnMarkRead;
    this.dataWorkHours = dataWorkHours;
    this.icMessage = icMessage;
    this.icon = icon;
    this.iconWorkHours = iconWorkHours;
    this.imageLayout = imageLayout;
    this.l = l;
    this.layoutDataSnooze = layoutDataSnooze;
    this.layoutDataWorkHours = layoutDataWorkHours;
    this.layoutIconWorkHours = layoutIconWorkHours;
    this.line = line;
    this.notificationSettingList = notificationSettingList;
    this.optionWorkHours = optionWorkHours;
    this.progress = progress;
    this.snoozeLine = snoozeLine;
    this.spinner = spinner;
    this.status = status;
    this.titleWorkHours = titleWorkHours;
    this.txtTitle = txtTitle;
    this.txtTitleGlobalSetting = txtTitleGlobalSetting;
    this.txtTitleUnread = txtTitleUnread;
    this.unreadNumber = unreadNumber;
  }

  /**
   * Returns the same view object that was given to bind, so adding it to an activity or parent
   * displays the views the public fields point at.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters derived from a container and is not
   * attached; the caller must place it, for example through an activity's
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false lets the inflater build the root's layout
   * parameters from parent, while this method decides attachment itself. A true attachToParent
   * needs a non-null parent because addView is called on it. The view is added before bind runs.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view in a fixed order before building anything, so the caller gets either
   * a fully filled binding or an exception, never a partial object. rootView must itself be a
   * LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labelled block skips the return inside it and continues at the error
    // path below; the block can only be left normally through that return.
    missingId: {
      // id is set before each lookup, not after, so when the lookup returns null the variable
      // already holds the ID to report.
      id = R.id.Title;
      // findViewById searches rootView and its descendants and returns the first match, so if two
      // views share an ID the first one found is the one bound.
      VariableWeightTextView Title = rootView.findViewById(R.id.Title);
      if (Title == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      PrimaryTintedButton btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_mark_read;
      TintedButtonWithProgress btnMarkRead = rootView.findViewById(R.id.btn_mark_read);
      if (btnMarkRead == null) {
        break missingId;
      }

      id = R.id.data_work_hours;
      VariableWeightTextView dataWorkHours = rootView.findViewById(R.id.data_work_hours);
      if (dataWorkHours == null) {
        break missingId;
      }

      id = R.id.icMessage;
      ImageView icMessage = rootView.findViewById(R.id.icMessage);
      if (icMessage == null) {
        break missingId;
      }

      // This ID comes from the com.syvavia R class, not this module's, so renaming it there changes
      // the lookup here.
      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(com.syvavia.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_work_hours;
      ImageView iconWorkHours = rootView.findViewById(R.id.icon_work_hours);
      if (iconWorkHours == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = rootView.findViewById(R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = rootView.findViewById(R.id.l);
      if (l == null) {
        break missingId;
      }

      id = R.id.layout_data_snooze;
      LinearLayout layoutDataSnooze = rootView.findViewById(R.id.layout_data_snooze);
      if (layoutDataSnooze == null) {
        break missingId;
      }

      id = R.id.layout_data_work_hours;
      LinearLayout layoutDataWorkHours = rootView.findViewById(R.id.layout_data_work_hours);
      if (layoutDataWorkHours == null) {
        break missingId;
      }

      id = R.id.layout_icon_work_hours;
      LinearLayout layoutIconWorkHours = rootView.findViewById(R.id.layout_icon_work_hours);
      if (layoutIconWorkHours == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.notification_setting_list;
      NotificationSettingList notificationSettingList = rootView.findViewById(R.id.notification_setting_list);
      if (notificationSettingList == null) {
        break missingId;
      }

      id = R.id.option_work_hours;
      RelativeLayout optionWorkHours = rootView.findViewById(R.id.option_work_hours);
      if (optionWorkHours == null) {
        break missingId;
      }

      // The layout's progress view must carry this other module's ID, or this lookup returns null
      // and bind fails here.
      id = com.ekocustom.ascender.R.id.progress;
      TintedProgressBar progress = rootView.findViewById(com.ekocustom.ascender.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.snooze_line;
      RelativeLayout snoozeLine = rootView.findViewById(R.id.snooze_line);
      if (snoozeLine == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.status;
      VariableWeightTextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_work_hours;
      VariableWeightTextView titleWorkHours = rootView.findViewById(R.id.title_work_hours);
      if (titleWorkHours == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleGlobalSetting;
      TextView txtTitleGlobalSetting = rootView.findViewById(R.id.txtTitleGlobalSetting);
      if (txtTitleGlobalSetting == null) {
        break missingId;
      }

      id = R.id.txtTitleUnread;
      TextView txtTitleUnread = rootView.findViewById(R.id.txtTitleUnread);
      if (txtTitleUnread == null) {
        break missingId;
      }

      id = R.id.unread_number;
      VariableWeightTextView unreadNumber = rootView.findViewById(R.id.unread_number);
      if (unreadNumber == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The argument order must match the
      // constructor's parameters, because several share a type, such as the VariableWeightTextView
      // and LinearLayout groups, and a swap would still compile.
      return new ActivityNotificationBinding((LinearLayout) rootView, Title, appbar, btnCancel,
          btnMarkRead, dataWorkHours, icMessage, icon, iconWorkHours, imageLayout, l,
          layoutDataSnooze, layoutDataWorkHours, layoutIconWorkHours, line, notificationSettingList,
          optionWorkHours, progress, snoozeLine, spinner, status, titleWorkHours, txtTitle,
          txtTitleGlobalSetting, txtTitleUnread, unreadNumber);
    }
    // getResourceName turns the recorded int into a readable name of the form package:id/entry.
    // For example, a layout without unread_number yields a message ending in id/unread_number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the block is left at the
    // first null. A layout missing both status and spinner reports spinner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
