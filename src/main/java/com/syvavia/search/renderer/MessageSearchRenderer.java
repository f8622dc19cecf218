/*
 * Renders message search hits with the default layout and behavior, highlighting matched terms
 * only in the message text.
 */
package com.syvavia.search.renderer;

import com.syvavia.eko.R;
import com.google.common.collect.Sets;

import java.util.Set;

public class MessageSearchRenderer extends SearchRenderer {
    public MessageSearchRenderer(String highlightTerms) {
        super(highlightTerms);
    }

    @Override
    @SuppressWarnings("UnstableApiUsage")
    protected Set<Integer> getHighlightTextViews() {
        return Sets.newHashSet(R.id.search_message_data_text_view);
    }
}
