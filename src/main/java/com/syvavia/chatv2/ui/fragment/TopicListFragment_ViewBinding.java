/*
 * Connects TopicListFragment's view fields and click handlers to a root view. The constructor
 * looks up each view by id, stores it in the fragment's field, and wires the settings, search and
 * add-topic views to onSettingsClick, onSearchClick and onAddTopicClick. It keeps those three
 * clickable views so unbind can detach their listeners, and unbind clears every field the
 * constructor set. unbind may succeed only once per instance.
 */
package com.syvavia.chatv2.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class TopicListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null also marks the bindings as already cleared.
   */
  private TopicListFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View searchIconClickView;

  private View settingIconClickView;

  private View addTopicClickView;

  public TopicListFragment_ViewBinding(final TopicListFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.side_menu_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // One view lookup serves both the settingIcon field and its click binding to onSettingsClick.
    view = Utils.findRequiredView(source, R.id.side_menu_settings_imageview, "field 'settingIcon' and method 'onSettingsClick'");
    target.settingIcon = Utils.castView(view, R.id.side_menu_settings_imageview, "field 'settingIcon'", ImageView.class);
    settingIconClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.side_menu_search_imageview, "field 'searchIcon' and method 'onSearchClick'");
    target.searchIcon = Utils.castView(view, R.id.side_menu_search_imageview, "field 'searchIcon'", ImageView.class);
    searchIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    target.addTopicIcon = Utils.findRequiredViewAsType(source, R.id.side_menu_add_topic_imageview, "field 'addTopicIcon'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.side_menu_title_textview, "field 'titleTextView'", TextView.class);
    target.topicHolderTextView = Utils.findRequiredViewAsType(source, R.id.side_menu_topic_holder_textview, "field 'topicHolderTextView'", TextView.class);
    // mainView and toolbar are declared as plain View, so no cast is needed.
    target.mainView = Utils.findRequiredView(source, R.id.side_menu_main_view, "field 'mainView'");
    target.toolbar = Utils.findRequiredView(source, R.id.side_menu_toolbar, "field 'toolbar'");
    view = Utils.findRequiredView(source, R.id.side_menu_add_topic_view, "field 'addTopicView' and method 'onAddTopicClick'");
    // addTopicView is a plain View, so the found view is assigned without a cast.
    target.addTopicView = view;
    addTopicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTopicClick();
      }
    });
    target.loadingView = Utils.findRequiredView(source, R.id.side_menu_loading_view, "field 'loadingView'");
    target.unreadTextView = Utils.findRequiredViewAsType(source, R.id.side_menu_unread_count_textview, "field 'unreadTextView'", TextView.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.side_menu_back_image_view, "field 'backImageView'", ImageView.class);
    // emptyView and startTopicButton are not set here; the fragment finds them after inflating
    // this stub.
    target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.empty_view_stub, "field 'emptyViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    TopicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.settingIcon = null;
    target.searchIcon = null;
    target.addTopicIcon = null;
    target.titleTextView = null;
    target.topicHolderTextView = null;
    target.mainView = null;
    target.toolbar = null;
    target.addTopicView = null;
    target.loadingView = null;
    target.unreadTextView = null;
    target.backImageView = null;
    target.emptyViewStub = null;

    // With the listeners detached, these views can no longer call into a fragment whose fields are
    // now null.
    settingIconClickView.setOnClickListener(null);
    settingIconClickView = null;
    searchIconClickView.setOnClickListener(null);
    searchIconClickView = null;
    addTopicClickView.setOnClickListener(null);
    addTopicClickView = null;
  }
}
