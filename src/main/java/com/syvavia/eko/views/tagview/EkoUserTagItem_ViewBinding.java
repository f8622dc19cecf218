/*
 * Binds four views of EkoUserTagItem and wires the close icon's clicks to onRemoveClick, then
 * undoes both on unbind. The close icon is also kept here so its listener can still be removed
 * after the target reference is cleared.
 */
package com.syvavia.eko.views.tagview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class EkoUserTagItem_ViewBinding implements Unbinder {
  private EkoUserTagItem target;

  private View removeIconView;

  public EkoUserTagItem_ViewBinding(EkoUserTagItem target) {
    this(target, target);
  }

  public EkoUserTagItem_ViewBinding(final EkoUserTagItem target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tag_title_textview, "field 'titleTextView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.tag_avatar_view, "field 'avatarView'", AvatarView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.bounded_tag_item_container, "field 'container'", BoundedLinearLayout.class);
    // Plain findRequiredView is enough since removeIcon is typed View. The message names both the
    // field and the click method that need this view.
    View view = Utils.findRequiredView(source, R.id.tag_close_icon, "field 'removeIcon' and method 'onRemoveClick'");
    target.removeIcon = view;
    removeIconView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the clicked view to
    // the item.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EkoUserTagItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.avatarView = null;
    target.container = null;
    target.removeIcon = null;

    // Removing the listener drops the anonymous listener's hold on the item.
    removeIconView.setOnClickListener(null);
    removeIconView = null;
  }
}
