/*
 * Connects CardRenderer's view fields and click handlers to a row's view tree, and undoes the link
 * in unbind. The constructor looks up each view by id in source. A required lookup fails with an
 * exception naming the field when the view is absent or of the wrong type. swipeIcon may be
 * missing, and then it stays null. Two debounced click listeners forward to onPinClick and
 * onClick, ignoring rapid repeat taps. unbind may run only once after construction.
 */
package com.syvavia.card.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.syvavia.eko.R;

public class CardRenderer_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private CardRenderer target;

    /**
     * The pin button, kept so unbind can detach its click listener.
     */
    private View view7f0a02fc;

    /**
     * The main card view, kept for the same reason.
     */
    private View view7f0a02e4;

    public CardRenderer_ViewBinding(final CardRenderer target, View source) {
        this.target = target;

        // Reused for both clickable views before each is stored.
        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.task_card_title_textview, "field 'titleTextView'", TextView.class);
        target.priorityView = Utils.findRequiredView(source, R.id.priority_container, "field 'priorityView'");
        target.duedateView = Utils.findRequiredView(source, R.id.card_duedate_view, "field 'duedateView'");
        target.dueDateTextView = Utils.findRequiredViewAsType(source, R.id.card_duedate_textview, "field 'dueDateTextView'", TextView.class);
        target.assigneeView = Utils.findRequiredView(source, R.id.card_assignee_container, "field 'assigneeView'");
        target.assigneeTextView = Utils.findRequiredViewAsType(source, R.id.card_assignee_count_textview, "field 'assigneeTextView'", TextView.class);
        target.pinTopView = Utils.findRequiredView(source, R.id.card_pin_top_icon, "field 'pinTopView'");
        target.previewImageView = Utils.findRequiredViewAsType(source, R.id.card_item_image_view, "field 'previewImageView'", ImageView.class);
        target.cardView = Utils.findRequiredView(source, R.id.task_card_view, "field 'cardView'");
        target.bottomView = Utils.findRequiredView(source, R.id.card_bottom_view, "field 'bottomView'");
        target.dueDateIcon = Utils.findRequiredViewAsType(source, R.id.due_date_icon, "field 'dueDateIcon'", ImageView.class);
        target.priorityBackgroud = Utils.findRequiredView(source, R.id.cards_item_priority_container, "field 'priorityBackgroud'");
        target.priorityTextView = Utils.findRequiredViewAsType(source, R.id.cards_item_priority_textview, "field 'priorityTextView'", TextView.class);
        target.priorityIcon = Utils.findRequiredViewAsType(source, R.id.cards_item_priority_imageview, "field 'priorityIcon'", ImageView.class);
        target.lastUpdatedTextView = Utils.findRequiredViewAsType(source, R.id.card_last_updated_textview, "field 'lastUpdatedTextView'", TextView.class);
        target.storageTextView = Utils.findRequiredViewAsType(source, R.id.card_storage_text_view, "field 'storageTextView'", TextView.class);
        target.pinnedTopView = Utils.findRequiredView(source, R.id.card_pinned_top_view, "field 'pinnedTopView'");
        target.pinnedBottomView = Utils.findRequiredView(source, R.id.card_pinned_bottom_view, "field 'pinnedBottomView'");
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.card_swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
        // The description names both the field and the handler, so a missing view's error points
        // at both.
        view = Utils.findRequiredView(source, R.id.card_pin_button, "field 'pinButton' and method 'onPinClick'");
        target.pinButton = view;
        view7f0a02fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPinClick();
            }
        });
        target.pinIcon = Utils.findRequiredViewAsType(source, R.id.card_pin_icon, "field 'pinIcon'", ImageView.class);
        target.unreadIcon = Utils.findRequiredView(source, R.id.card_unread_icon, "field 'unreadIcon'");
        target.checkboxView = Utils.findRequiredView(source, R.id.card_checkbox_view, "field 'checkboxView'");
        // Optional lookup: a layout without this id leaves swipeIcon null, and CardRenderer checks
        // for that.
        target.swipeIcon = Utils.findOptionalViewAsType(source, R.id.card_swipe_icon, "field 'swipeIcon'", ImageView.class);
        // The main view only gets a click handler; no field on the target holds it.
        view = Utils.findRequiredView(source, R.id.card_main_view, "method 'onClick'");
        view7f0a02e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CardRenderer target = this.target;
        // A second unbind throws, so a repeated call is not silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared so the binding no longer references the renderer.
        this.target = null;

        // Every bound field is set to null so the renderer keeps no views after unbinding.
        target.titleTextView = null;
        target.priorityView = null;
        target.duedateView = null;
        target.dueDateTextView = null;
        target.assigneeView = null;
        target.assigneeTextView = null;
        target.pinTopView = null;
        target.previewImageView = null;
        target.cardView = null;
        target.bottomView = null;
        target.dueDateIcon = null;
        target.priorityBackgroud = null;
        target.priorityTextView = null;
        target.priorityIcon = null;
        target.lastUpdatedTextView = null;
        target.storageTextView = null;
        target.pinnedTopView = null;
        target.pinnedBottomView = null;
        target.swipeLayout = null;
        target.pinButton = null;
        target.pinIcon = null;
        target.unreadIcon = null;
        target.checkboxView = null;
        target.swipeIcon = null;

        // Removing the listeners stops the views from referencing the renderer through the handler
        // objects.
        view7f0a02fc.setOnClickListener(null);
        view7f0a02fc = null;
        view7f0a02e4.setOnClickListener(null);
        view7f0a02e4 = null;
    }
}
