/*
 * Connects a UserPickerActivity to its layout: each required view is found in source and assigned
 * to the activity's fields. The search bar's editor actions go to onDoneActionClick and its text
 * changes go to onQueryText. unbind reverses this by clearing the fields and detaching both
 * listeners.
 */
package com.syvavia.chatv2.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.LegacyBaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.search.view.UserPickerSearchResultsView;
import com.syvavia.workflow.R;
import com.turingtechnologies.materialscrollbar.DragScrollBar;

import org.apmem.tools.layouts.FlowLayout;

public class UserPickerActivity_ViewBinding extends LegacyBaseActivity_ViewBinding {
  private UserPickerActivity target;

  private View searchBarView;
  private TextWatcher searchBarTextWatcher;

  public UserPickerActivity_ViewBinding(UserPickerActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public UserPickerActivity_ViewBinding(final UserPickerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.all_contacts_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.dragScrollBar = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.all_contacts_drag_scroll_bar, "field 'dragScrollBar'", DragScrollBar.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.selectedUsers, "field 'flowLayout'", FlowLayout.class);
    target.boundedScrollView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.boundedScrollView, "field 'boundedScrollView'", ScrollView.class);
    target.resultsView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.contact_search_results_view, "field 'resultsView'", UserPickerSearchResultsView.class);
    // A single lookup serves the field and both listeners; it is kept in searchBarView so unbind
    // can detach them from the same view.
    View view = Utils.findRequiredView(source, com.syvavia.eko.R.id.searchBar, "field 'searchBar', method 'onDoneActionClick', and method 'onQueryText'");
    target.searchBar = Utils.castView(view, com.syvavia.eko.R.id.searchBar, "field 'searchBar'", EditText.class);
    searchBarView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDoneActionClick(p0, p1, p2);
      }
    });
    searchBarTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the full current text on every change; the before and after callbacks do nothing.
        target.onQueryText(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchBarTextWatcher);
  }

  @Override
  public void unbind() {
    UserPickerActivity target = this.target;
    // target is set to null below, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.dragScrollBar = null;
    target.flowLayout = null;
    target.boundedScrollView = null;
    target.resultsView = null;
    target.searchBar = null;

    ((TextView) searchBarView).setOnEditorActionListener(null);
    ((TextView) searchBarView).removeTextChangedListener(searchBarTextWatcher);
    searchBarTextWatcher = null;
    searchBarView = null;

    // The parent binding is cleared only after this class's fields and listeners.
    super.unbind();
  }
}
