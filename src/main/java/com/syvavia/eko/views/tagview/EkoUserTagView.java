package com.syvavia.eko.views.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.syvavia.contacts.model.Contact;
import com.syvavia.eko.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The picked users as tags in a flow: at most maxUserSize tags, then a "+N" tag for the rest
 * (N counts userSize when one is set, else the picked users), then an add button when enabled.
 * A removable tag's close icon drops that user. Observables: the picked users after each change,
 * the removed user's id, the add button's clicks.
 */
public class EkoUserTagView extends LinearLayout {

  private static final int DEFAULT_MAX_USER_SIZE = 2;
  private static final double REMOVABLE_WIDTH_RATIO = 0.44;
  private static final double UNREMOVABLE_WIDTH_RATIO = 0.4;

  private final ArrayList<Contact> selectedUsers = new ArrayList<>();
  private final PublishSubject<ArrayList<Contact>> selectedUserSubject = PublishSubject.create();
  private final PublishSubject<String> removedUserSubject = PublishSubject.create();
  private final PublishSubject<View> addButtonClickSubject = PublishSubject.create();
  private FlowLayout flowLayout;
  private ScrollView boundedScrollView;
  private int maxUserSize = DEFAULT_MAX_USER_SIZE;
  private int userSize;
  private boolean enableAddButton;
  private boolean itemRemovable = true;
  private int parentWidth;

  public EkoUserTagView(Context context) {
    super(context);
    init();
  }

  public EkoUserTagView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public EkoUserTagView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_eko_user_tag, this);
    flowLayout = findViewById(R.id.flow_layout_view);
    boundedScrollView = findViewById(R.id.bounded_scrollview);
    // Each tag's max width is a share of this view's width: the tags are drawn again when it
    // changes.
    addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      if (parentWidth != v.getWidth()) {
        parentWidth = v.getWidth();
        post(this::renderAllTags);
      }
    });
  }

  public void setMaxUserSize(int maxUserSize) {
    this.maxUserSize = maxUserSize;
    renderAllTags();
  }

  /** The number that the "+N" tag counts from, when it differs from the picked users shown. */
  public void setUserSize(int userSize) {
    this.userSize = userSize;
    renderAllTags();
  }

  public void setEnableAddButton(boolean enableAddButton) {
    this.enableAddButton = enableAddButton;
    renderAllTags();
  }

  public void setItemRemovable(boolean itemRemovable) {
    this.itemRemovable = itemRemovable;
    renderAllTags();
  }

  /** Replaces the picked users. */
  public void addUser(List<? extends Contact> contacts) {
    selectedUsers.clear();
    selectedUsers.addAll(contacts);
    renderAllTags();
    selectedUserSubject.onNext(new ArrayList<>(selectedUsers));
  }

  public ArrayList<String> getSelectedUserIds() {
    ArrayList<String> ids = new ArrayList<>();
    for (Contact contact : selectedUsers) {
      ids.add(contact.get_id());
    }
    return ids;
  }

  public Observable<ArrayList<Contact>> selectedUserObservable() {
    return selectedUserSubject;
  }

  public Observable<String> removedUserObservable() {
    return removedUserSubject;
  }

  public Observable<View> addButtonClickObservable() {
    return addButtonClickSubject;
  }

  private void renderAllTags() {
    flowLayout.removeAllViews();
    int shown = Math.min(maxUserSize, selectedUsers.size());
    for (int i = 0; i < shown; i++) {
      flowLayout.addView(createTag(selectedUsers.get(i)));
    }
    int total = userSize == 0 ? selectedUsers.size() : userSize;
    if (total > shown) {
      EkoMoreTagItem more = new EkoMoreTagItem(getContext());
      more.setTitleTextView("+" + (total - shown));
      flowLayout.addView(more);
    }
    if (enableAddButton) {
      EkoDashedLineAddView add = new EkoDashedLineAddView(getContext());
      add.setOnClickListener(addButtonClickSubject::onNext);
      flowLayout.addView(add);
    }
    boundedScrollView.fullScroll(FOCUS_DOWN);
  }

  private EkoUserTagItem createTag(Contact contact) {
    int maxWidth = (int) (parentWidth * (itemRemovable ? REMOVABLE_WIDTH_RATIO : UNREMOVABLE_WIDTH_RATIO));
    EkoUserTagItem tag = new EkoUserTagItem.Builder(getContext())
        .contact(contact)
        .maxWidth(maxWidth)
        .removable(itemRemovable)
        .build();
    tag.removeClickObservable().subscribe(view -> removeUser(contact));
    return tag;
  }

  private void removeUser(Contact contact) {
    selectedUsers.remove(contact);
    renderAllTags();
    removedUserSubject.onNext(contact.get_id());
    selectedUserSubject.onNext(new ArrayList<>(selectedUsers));
  }
}
