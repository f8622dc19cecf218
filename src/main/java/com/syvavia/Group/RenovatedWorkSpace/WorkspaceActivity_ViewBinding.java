/*
 * Wires the workspace activity's views and click handlers onto the activity after the base binding
 * has run. The constructor looks up each view by id, with some ids drawn from other modules'
 * resource classes, and stores it on the activity. It attaches debounced listeners that forward
 * taps on the header and the two floating buttons to the activity's handler methods. Those three
 * clickable views are also kept in fields so that unbind can detach their listeners. unbind clears
 * the activity's fields, removes the listeners and then delegates to the base unbind; a second
 * call throws.
 */
package com.syvavia.Group.RenovatedWorkSpace;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.noties.scrollable.ScrollableLayout;

public class WorkspaceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WorkspaceActivity target;

  /**
   * Header view, kept so unbind can remove its click listener.
   */
  private View view7f0a0678;

  /**
   * Create-topic button, kept so unbind can remove its click listener.
   */
  private View view7f0a0261;

  /**
   * Add-member button, kept so unbind can remove its click listener.
   */
  private View view7f0a0257;

  public WorkspaceActivity_ViewBinding(WorkspaceActivity target) {
    // Searches the window's decor view, so the whole activity content is scanned; the content must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WorkspaceActivity_ViewBinding(final WorkspaceActivity target, View source) {
    // The base binding runs first, so base fields are set before this class's own fields.
    super(target, source);

    this.target = target;

    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    View view;
    // Looked up untyped because the header field is a plain View; the debouncing listener
    // collapses a burst of taps into one call.
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.header, "field 'header' and method 'didClickCoverPhoto'");
    target.header = view;
    view7f0a0678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickCoverPhoto();
      }
    });
    target.welcomeLayout = Utils.findRequiredView(source, R.id.welcome_layout, "field 'welcomeLayout'");
    target.viewPager = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.iconNotiStatus = Utils.findRequiredViewAsType(source, R.id.iconNotiStatus, "field 'iconNotiStatus'", ImageView.class);
    target.coverPhoto = Utils.findRequiredViewAsType(source, R.id.coverPhoto, "field 'coverPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_create_topic, "field 'createTopicButton' and method 'didClickCreateTopic'");
    // Found as a plain view for the listener, then cast to FloatingActionButton; castView throws
    // if the view has another type.
    target.createTopicButton = Utils.castView(view, R.id.button_create_topic, "field 'createTopicButton'", FloatingActionButton.class);
    view7f0a0261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickCreateTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add_member, "field 'addMemberButton' and method 'didClickAddMember'");
    target.addMemberButton = Utils.castView(view, R.id.button_add_member, "field 'addMemberButton'", FloatingActionButton.class);
    view7f0a0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickAddMember();
      }
    });
    target.coverPhotoProgressBar = Utils.findRequiredViewAsType(source, R.id.coverPhotoProgressBar, "field 'coverPhotoProgressBar'", ProgressBar.class);
    target.addCoverPhotoView = Utils.findRequiredView(source, R.id.add_cover_photo_view, "field 'addCoverPhotoView'");
    target.editCircleIcon = Utils.findRequiredViewAsType(source, R.id.coverPhotoEdit, "field 'editCircleIcon'", ImageView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", LinearLayout.class);
    target.progressResult = Utils.findRequiredViewAsType(source, R.id.progressResult, "field 'progressResult'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WorkspaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching the activity again.
    this.target = null;

    target.mScrollableLayout = null;
    target.tabs = null;
    target.header = null;
    target.welcomeLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.iconNotiStatus = null;
    target.coverPhoto = null;
    target.createTopicButton = null;
    target.addMemberButton = null;
    target.coverPhotoProgressBar = null;
    target.addCoverPhotoView = null;
    target.editCircleIcon = null;
    target.progressContainer = null;
    target.progressResult = null;

    // Removing the listeners drops the anonymous listener objects, which capture the activity.
    view7f0a0678.setOnClickListener(null);
    view7f0a0678 = null;
    view7f0a0261.setOnClickListener(null);
    view7f0a0261 = null;
    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;

    // Base fields are cleared last, after this class's own bindings.
    super.unbind();
  }
}
