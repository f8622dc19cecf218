/*
 * Binds one card record to a list row: title, last-activity or archived/closed label, total
 * attachment size, unread marker, priority badge, due date, assignee count, pin markers, first
 * photo preview and closed-state styling. render calls one present step per element in a fixed
 * order, and each step reads the bound card through getContent. The priority badge and due date
 * stay hidden until a read-permission check on this card returns true on the main thread. The
 * attachment size comes from a query whose handler updates the label. Subscriptions end with the
 * root view's lifecycle. Clicks open the card, and pin presses and left swipes go to the
 * CardItemCallback.
 */
package com.syvavia.card.renderer;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardDB;
import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.card.data.realm.ComponentDataDB;
import com.syvavia.card.intent.CardIntent;
import com.syvavia.card.model.AttachmentModel;
import com.syvavia.card.model.CardPriority;
import com.syvavia.card.model.CardStatus;
import com.syvavia.card.model.ComponentType;
import com.syvavia.card.util.CardSwipeListener;
import com.syvavia.cards.domain.permission.CardPermissionUC;
import com.syvavia.cards.model.permission.model.Action;
import com.syvavia.cards.model.permission.model.Possession;
import com.syvavia.cards.model.permission.model.Resource;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.file.FileManager;
import com.syvavia.realm.ComponentDBGetter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.workflow.presentation.util.ColorFilters;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.google.common.base.Objects;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Sort;

import org.joda.time.DateTime;
import org.joda.time.Instant;

public class CardRenderer extends BaseRenderer<CardDB> {

  @BindView(R.id.task_card_title_textview)
  TextView titleTextView;

  @BindView(R.id.priority_container)
  View priorityView;

  @BindView(R.id.card_duedate_view)
  View duedateView;

  @BindView(R.id.card_duedate_textview)
  TextView dueDateTextView;

  @BindView(R.id.card_assignee_container)
  View assigneeView;

  @BindView(R.id.card_assignee_count_textview)
  TextView assigneeTextView;

  @BindView(R.id.card_pin_top_icon)
  View pinTopView;

  @BindView(R.id.card_item_image_view)
  ImageView previewImageView;

  @BindView(R.id.task_card_view)
  View cardView;

  @BindView(R.id.card_bottom_view)
  View bottomView;

  @BindView(R.id.due_date_icon)
  ImageView dueDateIcon;

  @BindView(R.id.cards_item_priority_container)
  View priorityBackgroud;

  @BindView(R.id.cards_item_priority_textview)
  TextView priorityTextView;

  @BindView(R.id.cards_item_priority_imageview)
  ImageView priorityIcon;

  @BindView(R.id.card_last_updated_textview)
  TextView lastUpdatedTextView;

  @BindView(R.id.card_storage_text_view)
  TextView storageTextView;

  @BindView(R.id.card_pinned_top_view)
  View pinnedTopView;

  @BindView(R.id.card_pinned_bottom_view)
  View pinnedBottomView;

  @BindView(R.id.card_swipe_layout)
  SwipeLayout swipeLayout;

  @BindView(R.id.card_pin_button)
  View pinButton;

  @BindView(R.id.card_pin_icon)
  ImageView pinIcon;

  @BindView(R.id.card_unread_icon)
  View unreadIcon;

  @BindView(R.id.card_checkbox_view)
  View checkboxView;

  /**
   * Optional in the layout, so it may be null; setupSwipeLayout checks it before setting the
   * archive or unarchive icon.
   */
  @Nullable
  @BindView(R.id.card_swipe_icon)
  ImageView swipeIcon;

  /**
   * Receives pin and swipe actions; onPinClick skips the call when it is null.
   */
  protected CardItemCallback cardItemCallback;

  /**
   * Permission use case held per renderer; isReadable queries it for the bound card.
   */
  private CardPermissionUC cardPermission = new CardPermissionUC();

  private FragmentManager fragmentManager;

  /**
   * When true, the unread marker is always shown, whatever the card's read flag.
   */
  private boolean isCardsInChat;

  private static final int MENU_DELETE = 3112;

  public CardRenderer(FragmentManager fragmentManager, boolean isCardsInChat, CardItemCallback cardItemCallback) {
    this.fragmentManager = fragmentManager;
    this.isCardsInChat = isCardsInChat;
    this.cardItemCallback = cardItemCallback;
  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the row comes back unattached and the parent list adds it itself.
    return inflater.inflate(R.layout.card_recylcerview_item, parent, false);
  }

  @Override public void render() {
    setupSwipeLayout();
    presentTitle();
    presentLastUpdate();
    presentStorage();
    presentUnreadStatus();
    presentPriority();
    presentDueDate();
    presentAssignee();
    presentPinnedView();
    presentImagePreview();
    presentStatus();
    // This renderer never shows the selection checkbox, and hiding it here also clears it on a
    // recycled row.
    checkboxView.setVisibility(View.GONE);
  }

  @OnClick(R.id.card_main_view)
  protected void onClick() {
    // Opens the card screen for the bound card's id.
    CardIntent intent = new CardIntent(getContext(), getContent().get_id());
    getContext().startActivity(intent);
  }

  @OnClick(R.id.card_pin_button)
  protected void onPinClick() {
    // The row closes with animation before the callback runs, so it doesn't stay open after
    // pinning.
    swipeLayout.close(true);
    if (cardItemCallback != null) {
      cardItemCallback.onPinCardClick(getContent().get_id());
    }
  }

  /**
   * Last non-zero horizontal offset seen in onUpdate; a positive value means the row was dragged
   * to reveal the left edge. Because zero is never stored, the value survives the row closing.
   */
  private int currentSwipeOffset;

  /**
   * Both drag edges are added on every render. addSwipeListener replaces the previous swipe
   * listener, because the view is reused when the row is recycled.
   */
  private void setupSwipeLayout() {
    swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.card_swipe_layout_right));
    swipeLayout.addDrag(SwipeLayout.DragEdge.Left, swipeLayout.findViewById(R.id.card_swipe_layout_left));
    swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
    if (swipeIcon != null) {
      swipeIcon.setImageResource(getContent().isArchived() ? R.drawable.ic_card_unarchive : R.drawable.ic_card_archive);
    }
    addSwipeListener();
  }

  /**
   * Kept so the previous listener can be removed when the row is rebound.
   */
  private CardSwipeListener swipeListener;

  private void addSwipeListener() {
    View leftSwipeView = swipeLayout.findViewById(R.id.card_swipe_layout_left);
    if (swipeListener != null) {
      swipeLayout.removeSwipeListener(swipeListener);
    }
    swipeListener = new CardSwipeListener() {
      @Override public void onOpen(SwipeLayout layout) {
        super.onOpen(layout);
        // Only an open reached with a positive last offset reports onSwipedLeft: a drag last seen
        // at 700 sends this card's id, while one at -200 sends nothing.
        if (currentSwipeOffset > 0) {
          cardItemCallback.onSwipedLeft(getContent().get_id());
        }
      }

      @Override public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
        super.onUpdate(layout, leftOffset, topOffset);

        // Once the offset passes 600, the left panel is hidden; onStartClose shows it again.
        if (leftOffset > 600) {
          leftSwipeView.setVisibility(View.INVISIBLE);
        }
        // Zero is skipped so that the direction of the last drag is still known when onOpen and
        // onStartClose run.
        if (leftOffset != 0) {
          currentSwipeOffset = leftOffset;
        }
      }

      @Override public void onStartClose(SwipeLayout layout) {
        super.onStartClose(layout);
        if (currentSwipeOffset > 0) {
          leftSwipeView.setVisibility(View.VISIBLE);
        }
      }
    };
    swipeLayout.addSwipeListener(swipeListener);
  }

  private void presentTitle() {
    titleTextView.setText(getContent().getTitle());
  }

  private void presentLastUpdate() {
    // lastActivity has to be an ISO-8601 string that Joda's Instant.parse accepts; its millis feed
    // the relative-time text.
    long instant = Instant.parse(getContent().getLastActivity()).getMillis();
    CharSequence closedText = getContext().getString(R.string.card_filter_closed);
    CharSequence timeSpan = DateFormatter.getRelativeCardUpdatedTime(getContext(), instant);
    // Archived takes precedence over closed: an archived card shows the archived label at full
    // opacity even if it is closed. A closed card shows the closed label dimmed to 0.4, and any
    // other card shows the relative update time.
    if (getContent().isArchived()) {
      lastUpdatedTextView.setText(R.string.card_archived);
      lastUpdatedTextView.setAlpha(1f);
    } else {
      lastUpdatedTextView.setText(isCardClosed() ? closedText : timeSpan);
      lastUpdatedTextView.setAlpha(isCardClosed() ? 0.4f : 1f);
    }
  }

  private void presentStorage() {
    // Counts only the non-deleted file, photo and gallery components of this card.
    ComponentDBGetter.with()
      .cardIdEqualTo(getContent().get_id())
      .deleteEqualTo(false)
      .typeIn(new String[]{
        ComponentType.FILE.getApiString(),
        ComponentType.PHOTO.getApiString(),
        ComponentType.IMAGE_GALLERY.getApiString()
      }).getAsync(RealmLogger.getInstance())
      .map(components -> {
        long sum = 0L;
        for (ComponentDB component : components) {
          ComponentDataDB data = component.getData();
          String meta = data != null ? data.getMeta() : null;
          // Each component's meta JSON is parsed as AttachmentModel and its size is added. The
          // running total is kept as a long. A component with null data or null meta adds 0.
          sum = (sum + (meta != null ?
            new Gson().fromJson(meta, AttachmentModel.class).getSize() : 0L));
        }
        return sum;
      }).doOnNext(size -> {
        // A total of 0 hides the label, including when no component has meta. Sizes 1024 and 2048
        // give 3072, which FileManager shows in human-readable form.
        if (size > 0) {
          storageTextView.setText(FileManager.humanReadableByteCount(size));
          storageTextView.setVisibility(View.VISIBLE);
        } else {
          storageTextView.setText("");
          storageTextView.setVisibility(View.GONE);
        }
      }).compose(FlowableExtension.untilLifecycleEnd(getRootView()))
      .subscribe();
    // The label starts empty and hidden on each render so a recycled row shows no old size; only
    // the doOnNext branch above makes it visible.
    storageTextView.setText("");
    storageTextView.setVisibility(View.GONE);
    // Dimmed to 0.4 for a closed card, matching the last-update label.
    storageTextView.setAlpha(isCardClosed() ? 0.4f : 1f);
  }

  private void presentUnreadStatus() {
    unreadIcon.setVisibility(ViewVisibilitys.fromBoolean(!getContent().isRead() || isCardsInChat));
  }

  private void presentPriority() {
    CardPriority priority = CardPriority.fromApiInteger(getContent().getPriority());
    // Hidden first so a recycled row shows no old badge while the permission check is pending.
    priorityView.setVisibility(View.GONE);
    if (priority == CardPriority.NONE) {
      priorityView.setVisibility(View.GONE);
    } else {
      // The badge appears only if the user may read this card; an error goes to ErrorConsumer and
      // leaves the badge hidden.
      isReadable()
        .compose(SingleExtension.untilLifecycleEnd(getRootView()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(isReadable -> {
          if (isReadable) {
            colorizePriority(priority);
            priorityView.setVisibility(View.VISIBLE);
          } else {
            priorityView.setVisibility(View.GONE);
          }
        }, new ErrorConsumer());
    }
  }

  private void colorizePriority(CardPriority priority) {
    // A closed card uses the dark blue color in place of the priority's own color.
    @ColorInt int color = getContext().getResources().getColor(priority.getStatusColorRes());
    if (isCardClosed()) {
      color = getContext().getResources().getColor(R.color.card_dark_blue_9);
    }
    // The background tint is the same color with alpha 55 of 255, about 22% opaque, so the badge
    // fill is lighter than its icon and text.
    ColorFilter backgroudColor = ColorFilters.CustomeColorInt(ColorUtils.setAlphaComponent(color, 55));
    Colorizer.apply(color).toColorFilter().on(priorityIcon);
    Colorizer.apply(color).toTextColor().on(priorityTextView);
    Colorizer.apply(color).toColorFilter().on(priorityIcon);
    priorityTextView.setText(priority.getShortTitleStringRes());
    priorityBackgroud.getBackground().setColorFilter(backgroudColor);
  }

  private void presentDueDate() {
    String dueDate = getContent().getDueDate();
    // TextUtils.isEmpty covers both a null and an empty string.
    if (TextUtils.isEmpty(dueDate)) {
      duedateView.setVisibility(View.GONE);
    } else {
      // Like the priority badge, this stays hidden until the read check returns true.
      duedateView.setVisibility(View.GONE);
      isReadable()
        .compose(SingleExtension.untilLifecycleEnd(getRootView()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(isReadable -> {
          if (isReadable) {
            duedateView.setVisibility(View.VISIBLE);
            dueDateTextView.setText(formatDueDate(dueDate));
            DateTime instant = new DateTime(Instant.parse(dueDate));
            // A due instant earlier than now counts as overdue and switches the badge to the red
            // palette.
            setDueDateOverDueStatus(DateTime.now().isAfter(instant));
          } else {
            duedateView.setVisibility(View.GONE);
          }
        }, new ErrorConsumer());
    }
  }

  private void setDueDateOverDueStatus(boolean isOverDue) {
    // Text and icon use the _9 shade and the background tint uses the _5 shade: red when overdue,
    // dark blue otherwise.
    @ColorInt int textColor = isOverDue ? getContext().getResources().getColor(R.color.card_red_color_9) :
      getContext().getResources().getColor(R.color.card_dark_blue_9);
    ColorFilter backgroundColor = ColorFilters.CustomeColorInt(
      isOverDue ? getContext().getResources().getColor(R.color.card_red_color_5) :
        getContext().getResources().getColor(R.color.card_dark_blue_5)
    );

    dueDateTextView.setTextColor(textColor);
    dueDateIcon.setColorFilter(textColor);
    duedateView.getBackground().setColorFilter(backgroundColor);
  }

  private void presentAssignee() {
    int assigneeCount = getContent().getUserCount();
    // No count is shown for zero or one assignee; a card with 3 users shows "3".
    if (assigneeCount <= 1) {
      assigneeView.setVisibility(View.GONE);
    } else {
      assigneeView.setVisibility(View.VISIBLE);
      assigneeTextView.setText(String.valueOf(assigneeCount));
    }
  }

  private void presentImagePreview() {
    // Looks up this card's non-deleted photo with the lowest index; the null check below covers a
    // card with none.
    ComponentDB firstImageComponent = ComponentDBGetter.with()
      .cardIdEqualTo(getContent().get_id())
      .deleteEqualTo(false)
      .typeEqualTo(ComponentType.PHOTO.getApiString())
      .sortByIndex(Sort.ASCENDING)
      .first()
      .get();

    // Both the data and its value must be present; ImageUtil turns the value into an image URL,
    // which is loaded with fitCenter.
    if (firstImageComponent != null && firstImageComponent.getData() != null && firstImageComponent.getData().getValue() != null) {
      previewImageView.setVisibility(View.VISIBLE);
      GlideUtil.load(getContext(), ImageUtil.getImageUrlFromId(firstImageComponent.getData().getValue()))
        .fitCenter()
        .into(previewImageView);
    } else {
      previewImageView.setVisibility(View.GONE);
    }
  }

  private void presentStatus() {
    if (isCardClosed()) {
      presentClosedStatusView();
    } else {
      presentOpenStatusView();
    }
  }

  private void presentClosedStatusView() {
    bottomView.setAlpha(0.3f);
    titleTextView.setAlpha(0.4f);
    titleTextView.setTextColor(getContext().getResources().getColor(R.color.card_dark_blue_9));
    previewImageView.setAlpha(0.4f);
    // The strike-through flag is OR-ed in so the other paint flags stay intact.
    titleTextView.setPaintFlags(titleTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
  }

  private void presentOpenStatusView() {
    bottomView.setAlpha(1f);
    titleTextView.setAlpha(1f);
    titleTextView.setTextColor(getContext().getResources().getColor(R.color.primary_text_color));
    previewImageView.setAlpha(1f);
    // Clearing the flag is needed because a recycled row may still carry the strike-through from a
    // closed card.
    titleTextView.setPaintFlags(titleTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
  }

  private String formatDueDate(String dueDate) {
    // Formats the date as day, short month and two-digit year in the default time zone.
    return new DateTime(Instant.parse(dueDate).getMillis()).toString("dd MMM yy");
  }

  private boolean isCardClosed() {
    // Objects.equal is null-tolerant, so any status other than CLOSED, null included, counts as
    // open.
    return Objects.equal(CardStatus.fromApiString(getContent().getStatus()), CardStatus.CLOSED);
  }

  private void presentPinnedView() {
    int drawable = getContent().isFavorited() ? R.drawable.ic_unpin_white_border : R.drawable.ic_pin_white_border;
    pinnedTopView.setVisibility(ViewVisibilitys.fromBoolean(getContent().isFirstPinned()));
    pinnedBottomView.setVisibility(ViewVisibilitys.fromBoolean(getContent().isLastPinned()));
    // The top pin marker is hidden for archived cards, even when they are favorited.
    pinTopView.setVisibility(ViewVisibilitys.fromBoolean(getContent().isFavorited() && !getContent().isArchived()));
    // Layout params take raw pixels: 52 for a favorited card, 36 otherwise. requestLayout below
    // applies the change, since editing the params alone doesn't trigger a relayout.
    pinIcon.getLayoutParams().height = getContent().isFavorited() ? 52 : 36;
    pinIcon.getLayoutParams().width = getContent().isFavorited() ? 52 : 36;
    pinIcon.requestLayout();
    pinIcon.setImageResource(drawable);
  }


  private Single<Boolean> isReadable() {
    // Asks for READ on CARD with OWN possession for this card id. The compose ends the check with
    // the root view, and callers add their own lifecycle compose.
    return cardPermission.execute(getContent().get_id(), Resource.CARD, Action.READ, Possession.OWN)
      .compose(SingleExtension.untilLifecycleEnd(getRootView()));
  }
}
