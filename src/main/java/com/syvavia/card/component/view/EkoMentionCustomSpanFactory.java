/*
 * Builds the mention spans for the text field and passes the context and view lifecycle given at
 * construction into each EkoMentionCustomSpan.
 */
package com.syvavia.card.component.view;

import android.content.Context;

import com.syvavia.card.customview.CardMentionsEditText;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.trello.rxlifecycle3.LifecycleProvider;

public class EkoMentionCustomSpanFactory extends CardMentionsEditText.MentionSpanFactory {

    private final Context context;
    private final LifecycleProvider<ViewEvent> lifecycleProvider;

    public EkoMentionCustomSpanFactory(Context context, LifecycleProvider<ViewEvent> lifecycleProvider) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * A null config selects the span constructor that takes no config; otherwise the config is
     * passed on unchanged.
     */
    @Override
    public MentionSpan createMentionSpan(Mentionable mention, MentionSpanConfig mentionSpanConfig) {
        return mentionSpanConfig != null
                ? new EkoMentionCustomSpan(context, mention, mentionSpanConfig, lifecycleProvider)
                : new EkoMentionCustomSpan(context, mention,lifecycleProvider);
    }
}
