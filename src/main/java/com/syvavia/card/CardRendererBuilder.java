/*
 * Picks a card row's renderer from a flag fixed at construction. The constructor builds both
 * renderer prototypes once, each with the same fragment manager, chat flag and callback.
 * getPrototypeClass then returns the edit renderer for every card when isEditMode is set, and the
 * plain renderer otherwise.
 */
package com.syvavia.card;

import androidx.fragment.app.FragmentManager;

import com.syvavia.card.data.realm.CardDB;
import com.syvavia.card.renderer.CardEditRenderer;
import com.syvavia.card.renderer.CardItemCallback;
import com.syvavia.card.renderer.CardRenderer;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.pedrogomez.renderers.Renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders every card of a list as a plain row, or as a selectable row while the list is in edit
 * mode.
 */
public class CardRendererBuilder extends BaseRendererBuilder<CardDB> {

    private final boolean isEditMode;

    public CardRendererBuilder(FragmentManager fragmentManager,
                               boolean isCardsInChat,
                               CardItemCallback cardItemCallback,
                               boolean isEditMode) {
        this.isEditMode = isEditMode;
        List<Renderer<CardDB>> prototypes = new ArrayList<>();
        prototypes.add(new CardRenderer(fragmentManager, isCardsInChat, cardItemCallback));
        prototypes.add(new CardEditRenderer(fragmentManager, isCardsInChat, cardItemCallback));
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(CardDB content) {
        // The card itself is never consulted, and the flag is final, so a builder stays in one
        // mode for its whole life.
        return isEditMode ? CardEditRenderer.class : CardRenderer.class;
    }
}
