/*
 * Text component view whose metadata is a TextFieldModel, with a callback for a chosen mention.
 */
package com.syvavia.card.component.view;

import com.syvavia.card.model.TextFieldModel;
import com.linkedin.android.spyglass.mentions.Mentionable;

public interface TextFieldView extends BaseComponentView<TextFieldModel> {

    void onMentionChosen(Mentionable mentionable);

}
