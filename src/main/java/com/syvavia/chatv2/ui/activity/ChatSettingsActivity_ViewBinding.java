/*
 * Connects ChatSettingsActivity to its settings layout: it fills the activity's view fields, sends
 * clicks on ten views to the matching activity methods, and forwards the open-group switch, the
 * name field's editor actions and its text changes. Each listener set here stays reachable,
 * through a stored view, the target's fields or the saved text watcher, so unbind can remove every
 * one of them and leave the activity holding no views.
 */
package com.syvavia.chatv2.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.syvavia.common.view.TintedSwitchCompat;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * Binds the views and handlers that ChatSettingsActivity declares with ButterKnife annotations.
 */
public class ChatSettingsActivity_ViewBinding implements Unbinder {
  private ChatSettingsActivity target;

  /**
   * Kept because a TextWatcher can only be removed by passing the same instance back.
   */
  private TextWatcher groupNameTextWatcher;

  /**
   * Views with click handlers are stored apart from the target's fields, so their listeners can
   * still be cleared in unbind after those fields are nulled; the media and notification views
   * have no field at all.
   */
  private View viewGroupDetailNameIcon;

  private View viewGroupDetailMemberView;

  private View viewGroupDetailCameraContainer;

  private View viewGroupDetailArchiveChatView;

  private View viewGroupDetailEngagementView;

  private View viewGroupDetailArchivedTopicView;

  private View viewGroupDetailLeaveChatView;

  private View viewGroupDetailProfileView;

  private View viewGroupDetailMediaView;

  private View viewGroupDetailNotifView;

  /**
   * Runs on the UI thread; every view below is required, so the layout must contain each id with
   * the expected type, or construction fails with an exception naming the field.
   */
  @UiThread
  public ChatSettingsActivity_ViewBinding(final ChatSettingsActivity target, View source) {
    // Stored so unbind can reach the same activity and detect a second call.
    this.target = target;

    View view;
    target.counterTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.text_counter_textview, "field 'counterTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_cover_photo_progressbar, "field 'progressBar'", TintedProgressBar.class);
    // One lookup serves the field and the click handler; the description lists both, so a missing
    // view reports both uses.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.group_detail_name_icon, "field 'editNameIcon', method 'onClearNameClick'");
    target.editNameIcon = Utils.castView(view, com.syvavia.eko.R.id.group_detail_name_icon, "field 'editNameIcon'", ImageView.class);
    viewGroupDetailNameIcon = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a double tap calls onClearNameClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers call the target captured at construction, not this.target, so they keep working
        // until unbind removes them.
        target.onClearNameClick();
      }
    });
    // The count text views below have no listeners; the activity only writes into them.
    target.mediaCountTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_media_count, "field 'mediaCountTextView'", TextView.class);
    target.memberCountTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_member_count, "field 'memberCountTextView'", TextView.class);
    target.profileTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_profile_textview, "field 'profileTextView'", TextView.class);
    target.archivedTopicCountTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_archived_topic_count_textview, "field 'archivedTopicCountTextView'", TextView.class);
    target.leaveTextview = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_leave_chat_textview, "field 'leaveTextview'", TextView.class);
    target.archiveTextview = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_archive_textview, "field 'archiveTextview'", TextView.class);
    target.notifTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_notif_textview, "field 'notifTextView'", TextView.class);
    target.openGroupDescTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.add_group_detail_closed_group_desc_textview, "field 'openGroupDescTextView'", TextView.class);
    // coverHeaderView is looked up as a plain View, so any view type with this id passes the type
    // check.
    target.coverHeaderView = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.header, "field 'coverHeaderView'", View.class);
    target.groupNameEditText = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.group_detail_name_edittext, "field 'groupNameEditText'", EditText.class);
    // memberView and the other clickable rows are cast to View, so only the presence of the id
    // matters for them.
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.group_detail_member_view, "field 'memberView', method 'onMemberClick'");
    target.memberView = Utils.castView(view, com.ekocustom.ascender.R.id.group_detail_member_view, "field 'memberView'", View.class);
    viewGroupDetailMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.group_detail_camera_container, "field 'uploadPhotoView', method 'onSelectPicture'");
    target.uploadPhotoView = Utils.castView(view, com.syvavia.eko.R.id.group_detail_camera_container, "field 'uploadPhotoView'", View.class);
    viewGroupDetailCameraContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPicture();
      }
    });
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.group_detail_archive_chat_view, "field 'archiveChatView', method 'onArchiveChatClick'");
    target.archiveChatView = Utils.castView(view, com.ekocustom.ascender.R.id.group_detail_archive_chat_view, "field 'archiveChatView'", View.class);
    viewGroupDetailArchiveChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArchiveChatClick();
      }
    });
    target.closedGroupSettingView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_closed_group_setting_view, "field 'closedGroupSettingView'", View.class);
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.group_detail_engagement_view, "field 'engagementView', method 'onEngagementClick'");
    target.engagementView = Utils.castView(view, com.ekocustom.ascender.R.id.group_detail_engagement_view, "field 'engagementView'", View.class);
    viewGroupDetailEngagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEngagementClick();
      }
    });
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.group_detail_archived_topic_view, "field 'archiveView', method 'onArchivedTopicClick'");
    target.archiveView = Utils.castView(view, com.ekocustom.ascender.R.id.group_detail_archived_topic_view, "field 'archiveView'", View.class);
    viewGroupDetailArchivedTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArchivedTopicClick();
      }
    });
    target.editNameView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_edit_name_container, "field 'editNameView'", View.class);
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.group_detail_leave_chat_view, "field 'leaveChatView', method 'onLeaveChatClick'");
    target.leaveChatView = Utils.castView(view, com.ekocustom.ascender.R.id.group_detail_leave_chat_view, "field 'leaveChatView'", View.class);
    viewGroupDetailLeaveChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeaveChatClick();
      }
    });
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.group_detail_profile_view, "field 'profileView', method 'onProfileClick'");
    target.profileView = Utils.castView(view, com.ekocustom.ascender.R.id.group_detail_profile_view, "field 'profileView'", View.class);
    viewGroupDetailProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    target.profileAvatarImageView = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.group_detail_profile_avatar_imageview, "field 'profileAvatarImageView'", AvatarView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.coverPhotoImageview = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.group_detail_cover_photo_imageview, "field 'coverPhotoImageview'", ImageView.class);
    // The switch is assigned here, before the checked-change listener below is attached through
    // target.openGroupSwitch.
    target.openGroupSwitch = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.workspace_create_closed_workspace_switch, "field 'openGroupSwitch'", TintedSwitchCompat.class);
    // Bound for its click only; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.group_detail_media_view, "method 'onMediaClick'");
    viewGroupDetailMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick();
      }
    });
    // Like the media view, a click target with no activity field.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.group_detail_notif_view, "method 'onNotifClick'");
    viewGroupDetailNotifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifClick();
      }
    });
    // Android calls this on every change of the checked state, including setChecked from code, so
    // onOpenGroupCheckChanged also runs when the activity itself sets the switch; p1 is the new
    // state.
    target.openGroupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOpenGroupCheckChanged(p1);
      }
    });
    // The activity's return value is passed back: true tells the EditText the action was consumed.
    target.groupNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onGroupNameEditTextAction(p0, p1, p2);
      }
    });
    // Only onTextChanged is forwarded, with the field's full current text; the other two callbacks
    // are left empty.
    groupNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onGroupNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    // Attached after the watcher is built and saved in groupNameTextWatcher, so unbind can detach
    // this exact instance.
    target.groupNameEditText.addTextChangedListener(groupNameTextWatcher);
  }

  /**
   * Marked CallSuper so subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before the fields, so the check above sees the binding as cleared even
    // if a later step throws.
    this.target = null;

    // These listeners are removed through the target's fields, so this must happen before the
    // fields are nulled below; after that the switch and EditText would be out of reach.
    target.openGroupSwitch.setOnCheckedChangeListener(null);
    target.groupNameEditText.setOnEditorActionListener(null);
    target.groupNameEditText.removeTextChangedListener(groupNameTextWatcher);
    // Dropping the watcher reference after removal lets it, and the target it captures, be
    // collected.
    groupNameTextWatcher = null;

    // Each view field is nulled so the activity no longer holds the layout's views after
    // unbinding.
    target.counterTextView = null;
    target.progressBar = null;
    target.editNameIcon = null;
    target.mediaCountTextView = null;
    target.memberCountTextView = null;
    target.profileTextView = null;
    target.archivedTopicCountTextView = null;
    target.leaveTextview = null;
    target.archiveTextview = null;
    target.notifTextView = null;
    target.openGroupDescTextView = null;
    target.coverHeaderView = null;
    target.groupNameEditText = null;
    target.memberView = null;
    target.uploadPhotoView = null;
    target.archiveChatView = null;
    target.closedGroupSettingView = null;
    target.engagementView = null;
    target.archiveView = null;
    target.editNameView = null;
    target.leaveChatView = null;
    target.profileView = null;
    target.profileAvatarImageView = null;
    target.toolbar = null;
    target.coverPhotoImageview = null;
    target.openGroupSwitch = null;
    // Click listeners are cleared through the saved views, which still work after the fields above
    // were nulled.
    viewGroupDetailNameIcon.setOnClickListener(null);
    viewGroupDetailNameIcon = null;
    viewGroupDetailMemberView.setOnClickListener(null);
    viewGroupDetailMemberView = null;
    viewGroupDetailCameraContainer.setOnClickListener(null);
    viewGroupDetailCameraContainer = null;
    viewGroupDetailArchiveChatView.setOnClickListener(null);
    viewGroupDetailArchiveChatView = null;
    viewGroupDetailEngagementView.setOnClickListener(null);
    viewGroupDetailEngagementView = null;
    viewGroupDetailArchivedTopicView.setOnClickListener(null);
    viewGroupDetailArchivedTopicView = null;
    viewGroupDetailLeaveChatView.setOnClickListener(null);
    viewGroupDetailLeaveChatView = null;
    viewGroupDetailProfileView.setOnClickListener(null);
    viewGroupDetailProfileView = null;
    viewGroupDetailMediaView.setOnClickListener(null);
    viewGroupDetailMediaView = null;
    viewGroupDetailNotifView.setOnClickListener(null);
    viewGroupDetailNotifView = null;
  }
}
