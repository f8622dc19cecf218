/*
 * Builds the renderer prototypes for card components and picks, for each item, the prototype class
 * that renders it. The constructor makes one renderer per ComponentType, wires each one to the
 * card context and the edit flag, and appends misc, text and checkbox renderers that share one
 * listener for mentions and focus. getPrototypeClass then maps a component's API type string to
 * one of those classes.
 */
package com.syvavia.card.component.renderer;

import com.syvavia.Models.UserDB;
import com.syvavia.card.CardContext;
import com.syvavia.card.component.view.ProxyTextFieldView;
import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.card.model.ComponentType;
import com.syvavia.cards.presentation.component.renderer.CheckBoxComponent;
import com.syvavia.cards.presentation.component.renderer.MiscComponent;
import com.syvavia.cards.presentation.component.renderer.SimpleTextComponent;
import com.syvavia.cards.presentation.component.renderer.view.MentionableComponent;
import com.syvavia.cards.presentation.component.renderer.view.TextComponentListener;
import com.syvavia.contacts.model.Contacts;
import com.google.common.base.Objects;
import com.google.common.collect.FluentIterable;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

/**
 * Picks the renderer prototype matching the type of each component provided by the adapter.
 * <p>
 * Every component type has its own prototype, registered in the constructor.
 */
public class ComponentRendererBuilder extends RendererBuilder {

  public ComponentRendererBuilder(final CardContext cardContext, final boolean enableEdit) {
    // On a mention query this listener asks the card context for mention choices, then writes the
    // chosen user's id and display name back into the requesting component together with the
    // original query token. onActive records the component as the card's active one.
    TextComponentListener listener = new TextComponentListener() {
      @Override public void onMentionQuery(MentionableComponent component, String cardId, QueryToken token) {
        cardContext.requestMentions(new ProxyTextFieldView() {
          @Override public void onMentionChosen(Mentionable mentionable) {
            // The cast needs the mention source to supply UserDB items; any other Mentionable
            // throws ClassCastException.
            UserDB _mentionable = (UserDB) mentionable;

            component.onMention(_mentionable.get_id(), _mentionable.getName(Contacts.getNameSettings()), token);
          }
        }, cardId, token);
      }

      @Override public void onActive(String componentId) {
        cardContext.setActiveComponent(componentId);
      }
    };

    List<Renderer> renderers = FluentIterable.from(ComponentType.getAll())
        .transform(type -> {
          ComponentRenderer renderer = type.getRenderer();
          renderer.setCardContext(cardContext);
          renderer.setEnableEdit(enableEdit);
          return (Renderer) renderer;
        })
        .append(new Renderer[]{new MiscComponent(), new SimpleTextComponent(enableEdit, listener),
            new CheckBoxComponent(enableEdit, listener)})
        .toList();
    // Every renderer, the appended three included, gets the card context here, and the cast needs
    // each one to be a ComponentRenderer.
    for (Renderer renderer : renderers) {
      ((ComponentRenderer) renderer).setCardContext(cardContext);
    }

    setPrototypes(renderers);
  }

  @Override
  protected Class getPrototypeClass(Object content) {
    ComponentDB component = (ComponentDB) content;
    // MISC, TEXT and CHECKBOX are matched first so that they resolve to the appended classes. Any
    // other type string goes through fromApiString and uses the class of that type's renderer.
    if (Objects.equal(ComponentType.MISC.getApiString(), component.getType())) {
      return MiscComponent.class;
    } else if (Objects.equal(ComponentType.TEXT.getApiString(), component.getType())) {
      return SimpleTextComponent.class;
    } else if (Objects.equal(ComponentType.CHECKBOX.getApiString(), component.getType())) {
      return CheckBoxComponent.class;
    } else {
      return ComponentType.fromApiString(component.getType()).getRenderer().getClass();
    }
  }
}
