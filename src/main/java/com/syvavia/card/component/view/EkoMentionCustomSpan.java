/*
 * A mention span that opens a contact profile when a user mention is tapped. A click pushes the
 * user's id into a subject. The pipeline set up in each constructor buffers those ids and stops
 * when the given lifecycle ends. It keeps only the first click in each 100 ms window on the main
 * thread, then starts the profile screen with the stored context.
 */
package com.syvavia.card.component.view;

import android.content.Context;
import android.view.View;

import com.syvavia.Models.UserDB;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class EkoMentionCustomSpan extends MentionSpan {
    /**
     * Links onClick to the pipeline built in subscribeClickEvent; a click leads to a profile start
     * only through this subject.
     */
    private final PublishSubject<String> clickSubject = PublishSubject.create();
    private final Context context;
    private final LifecycleProvider<ViewEvent> lifecycleProvider;

    public EkoMentionCustomSpan(Context context, Mentionable mention, MentionSpanConfig config, LifecycleProvider<ViewEvent> lifecycleProvider) {
        super(mention, config);
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        subscribeClickEvent();
    }

    public EkoMentionCustomSpan(Context context, Mentionable mention, LifecycleProvider<ViewEvent> lifecycleProvider) {
        super(mention);
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        subscribeClickEvent();
    }

    @Override
    public String getDisplayString() {
        return super.getDisplayString();
    }

    /**
     * throttleFirst opens a window at each accepted click. For example, taps at 0 ms and 60 ms
     * start one profile, while a tap at 150 ms starts another.
     */
    private void subscribeClickEvent() {
        clickSubject
                .toFlowable(BackpressureStrategy.BUFFER)
                .compose(FlowableExtension.untilLifecycleEnd(lifecycleProvider))
                .throttleFirst(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String userId) throws Exception {
                        ContactProfileActivity.startInstance(context,userId);
                    }
                })
                .subscribe();
    }

    /**
     * The base click handling runs first. Only UserDB mentions emit their id, so tapping other
     * mention kinds opens nothing.
     */
    @Override
    public void onClick(final View widget) {
        super.onClick(widget);
        final Mentionable mention = getMention();
        if(mention instanceof UserDB){
            UserDB userDB = (UserDB) mention;
            clickSubject.onNext(userDB.get_id());
        }
    }
}
