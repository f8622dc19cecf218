/*
 * Puts a message's text into a TextView, turning user mentions into clickable spans and showing a
 * link preview for the first URL that has metadata. render uses the message meta when present;
 * with no meta it sets plain text and hides the preview. Both paths end by installing a link
 * transformation and a movement method so links and spans respond to taps. The public constructor
 * leaves linkPreview and time unset; the package constructor supplies both for chat bubbles.
 */
package com.syvavia.thread_.renderer;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.syvavia.Group.permission.GroupPermissionManager;
import com.syvavia.Models.Url;
import com.syvavia.Models.UrlMeta;
import com.syvavia.common.view.RobotoMediumTypeFace;
import com.syvavia.eko.intent.GroupMemberIntent;
import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.thread_.LinkTransformationMethod;
import com.syvavia.thread_.model.MetaDB;
import com.syvavia.thread_.view.Indices;
import com.syvavia.thread_.view.LinkPreviewView;
import com.syvavia.thread_.view.Mention;

import io.realm.RealmList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RichTextRenderer {
    private Context context;
    private LinkPreviewView linkPreview;
    private TextView message;
    private TextView time;

    public RichTextRenderer(Context context, TextView message) {
        this.context = context;
        this.message = message;
    }

    RichTextRenderer(Context context, LinkPreviewView linkPreview, TextView message, TextView time) {
        this.context = context;
        this.linkPreview = linkPreview;
        this.message = message;
        this.time = time;
    }

    /**
     * With meta present, mentions decide between spanned and plain text. Separately, the URL list
     * decides whether the preview is shown.
     */
    public void render(String text, MetaDB meta) {
        if (meta != null) {

            if (meta.getUserMentions() != null && meta.getUserMentions().size() > 0) {
                // A null text becomes an empty string so that spans can still be attached safely.
                Spannable spannable = new SpannableString(text != null ? text : "");
                for (Mention item : meta.getUserMentions()) {
                    Indices indices = item.getIndices();
                    // Only spans that lie within the text are applied. For a text of length 10,
                    // location 6 with length 4 ends at 10 and is accepted. Location 7 with length
                    // 4 would end at 11 and is skipped, as is any negative location.
                    boolean acceptableIndex = indices != null
                        && indices.getLocation() + indices.getLength() <= spannable.length()
                        && indices.getLocation() >= 0;

                    if (acceptableIndex) {
                        spannable.setSpan(getProfileClickableSpan(item), indices.getLocation(), indices.getLocation() + indices.getLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                setText(spannable);
            } else {
                setText(text);
            }

            RealmList<Url> urls = meta.getUrls();
            // Only the first URL is checked, and the preview appears only when that URL has meta
            // with a full URL.
            if (urls != null && urls.size() > 0 && urls.get(0).getMeta() != null && urls.get(0).getMeta().getFullUrl() != null) {
                UrlMeta urlMeta = urls.get(0).getMeta();
                linkPreview.initWithUrlMeta(urlMeta);
                linkPreview.setVisibility(View.VISIBLE);
            } else {
                linkPreview.setVisibility(View.GONE);
            }
        } else {
            renderText(text);
        }
        // Runs in every branch after the text is set.
        message.setTransformationMethod(new LinkTransformationMethod());
        // A movement method is needed for ClickableSpan taps to be delivered.
        message.setMovementMethod(NoLongClickLinkMovementMethod.INSTANCE);
    }

    public void renderText(String text) {
        setText(text);
        linkPreview.setVisibility(View.GONE);
    }

    private void setText(CharSequence charSequence) {
        // The time view is attached inline only when a time view exists, the target is a
        // TextViewWithInlineTailHint and the text is not null. Otherwise plain setText is used.
        if (time != null && message instanceof TextViewWithInlineTailHint && charSequence != null) {
            ((TextViewWithInlineTailHint) message).setText(charSequence, time);
        } else {
            message.setText(charSequence);
            message.setTransformationMethod(new LinkTransformationMethod());
        }
    }

    private ClickableSpan getProfileClickableSpan(Mention mention) {
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // A mention with a non-empty uid opens that contact's profile; otherwise it opens
                // the member screen of the mention's group.
                if (mention.getUid() != null && !mention.getUid().isEmpty()) {
                    ContactProfileActivity.startInstance(context, mention.getUid());
                } else {
                    navigateToMemberActivity(textView, mention.getGid());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Mentions are drawn without an underline, in the medium typeface.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(RobotoMediumTypeFace.INSTANCE.getInstance());
            }

            // Checks the member-management permission on the io scheduler and handles the result
            // on the main thread. The check is tied to the view's lifecycle, and only its first
            // value is used to open the member screen with the matching canManageMember flag.
            public void navigateToMemberActivity(View view, String groupId) {
                GroupPermissionManager.checkSingle(groupId)
                        .canManageMember()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ObservableExtension.untilLifecycleEnd(view))
                        .first()
                        .subscribe(new BaseObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean canManage) {
                                GroupMemberIntent intent = new GroupMemberIntent(context);
                                intent.setGroupId(mention.getGid());
                                intent.setCanManageMember(canManage);
                                context.startActivity(intent);
                            }
                        });
            }
        };
    }
}
