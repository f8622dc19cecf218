/*
 * A tag chip for a contact: it shows the contact's name and oval avatar, caps its width, and can
 * show a close icon whose clicks are published as an Observable. The Builder gathers contact,
 * width and removability and passes them to a constructor that stores them before init. That lets
 * init render and size the freshly bound views. The other constructors leave the contact null, the
 * width zero and the item not removable, so nothing is rendered and the close icon is gone.
 */
package com.syvavia.eko.views.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class EkoUserTagItem extends LinearLayout {

    @BindView(R.id.tag_title_textview)
    TextView titleTextView;
    @BindView(R.id.tag_avatar_view)
    AvatarView avatarView;
    @BindView(R.id.bounded_tag_item_container)
    BoundedLinearLayout container;
    @BindView(R.id.tag_close_icon)
    View removeIcon;

    /**
     * Emits the close-icon view on each click. Being a PublishSubject, it delivers only to
     * subscribers present at the time of the click.
     */
    private PublishSubject<View> removeClickPublishSubject = PublishSubject.create();

    private int maxWidth;
    private Contact contact;
    private boolean removable;

    public static class Builder {
        private Context context;
        private int maxWidth;
        private Contact contact;
        private boolean removable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder contact(Contact contact) {
            this.contact = contact;
            return this;
        }

        public Builder removable(boolean removable) {
            this.removable = removable;
            return this;
        }

        public EkoUserTagItem build() {
            return new EkoUserTagItem(context, this);
        }
    }

    protected EkoUserTagItem(Context context) {
        super(context);
        init();
    }

    protected EkoUserTagItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected EkoUserTagItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected EkoUserTagItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected EkoUserTagItem(Context context, Builder builder) {
        super(context);
        // The fields must be copied before init, which reads them right after binding.
        maxWidth = builder.maxWidth;
        contact = builder.contact;
        removable = builder.removable;
        init();
    }

    public void render(Contact contact) {
        // Sets the title from the contact's name under the current name settings, and loads the
        // contact into the avatar drawn as an oval.
        titleTextView.setText(contact.getName(Contacts.getNameSettings()));
        avatarView.oval().withContact(contact);
    }

    public Observable<View> removeClickObservable() {
        return removeClickPublishSubject.asObservable();
    }

    public void setMaxWidth(int maxWidth) {
        container.setMaxWidth(maxWidth);
        // The title gets a share of the width, smaller when the close icon is shown. For 300,
        // removable gives 198 and otherwise 255 (0.85 × 300 truncated to int). It reads the
        // current removable field.
        titleTextView.setMaxWidth((int) ((removable ? 0.66 : 0.85) * maxWidth));
    }

    private void init() {
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_eko_user_tag_item_view, this));
        // Rendering and sizing come after binding because the bound fields are null until then. A
        // zero width means no cap is applied.
        if (contact != null) {
            render(contact);
        }
        if (maxWidth != 0) {
            setMaxWidth(maxWidth);
        }
        removeIcon.setVisibility(removable ? VISIBLE : GONE);
    }

    @OnClick(R.id.tag_close_icon)
    protected void onRemoveClick(View view) {
        // Called through the binding's debouncing click listener on the close icon.
        removeClickPublishSubject.onNext(view);
    }
}
