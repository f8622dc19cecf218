/*
 * Creates the tokenizer that decides when typed text counts as a mention query.
 */
package com.syvavia.presentation.chatroom.view.compose.mention

import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig

class ComposeViewMentionsWordTokenizer {

    fun create(): WordTokenizer {

        return WordTokenizer(
            Builder.create()
                .build()
        )
    }

    private object Builder {

        fun create(): WordTokenizerConfig.Builder {

            // An explicit "@" starts a query, limited to one keyword, with the threshold set to
            // one character.
            return WordTokenizerConfig.Builder()
                .setExplicitChars("@")
                .setMaxNumKeywords(1)
                .setThreshold(1)
        }
    }
}
