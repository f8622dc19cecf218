/*
 * Concrete mention strategy for card updates that changed who is mentioned. Based on which id
 * lists in the record are non-empty, it picks the add-only, remove-only or add-and-remove
 * template. It fills the template with the actor's full name, the formatted user names and the
 * record description. It returns CardActivityData holding the actor's avatar and name, that text
 * and the record's creation time.
 */
package com.syvavia.card.model.log.mention;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.eko.R;

import rx.functions.Func2;

public class UpdateMentionCardActionStrategy extends MentionUsersActionStrategy {
  @Override protected Func2<MentionUsersData, UserDB, CardActivityData> beautify(final CardActivityDB cardActivityDB) {
    return new Func2<MentionUsersData, UserDB, CardActivityData>() {
      @Override public CardActivityData call(MentionUsersData mentionUsersData, UserDB actor) {
        // The branches test the record's raw id lists, not the looked-up user lists or name
        // strings.
        if (cardActivityDB.getAddUserIds().size() > 0 && cardActivityDB.getRemoveUserIds().size() == 0) {
          return getAddMention(cardActivityDB, actor, mentionUsersData);
        } else if (cardActivityDB.getAddUserIds().size() == 0 && cardActivityDB.getRemoveUserIds().size() > 0) {
          return getRemoveMention(cardActivityDB, actor, mentionUsersData);
        } else if (cardActivityDB.getAddUserIds().size() > 0 && cardActivityDB.getRemoveUserIds().size() > 0) {
          return getAddAndRemoveMention(cardActivityDB, actor, mentionUsersData);
        }

        // When both id lists are empty no template applies, and the zip emits null as the
        // CardActivityData.
        return null;
      }
    };
  }

  /**
   * Template arguments, in order: actor name, added names, description.
   */
  private CardActivityData getAddMention(CardActivityDB cardActivityDB, UserDB actor, MentionUsersData mentionUsersData) {
    String actorName = User.fullName(actor);
    String comment = Eko.get().getString(R.string.card_activity_action_add_mention_card,
      actorName,
      mentionUsersData.getAddedUserNames(),
      cardActivityDB.getDescription());
    // All three builders return the same shape: avatar, actor name, formatted text and the
    // record's timestamp.
    return new CardActivityData(actor.getAvatar(), actorName, comment, cardActivityDB.getCreatedAt());
  }

  private CardActivityData getRemoveMention(CardActivityDB cardActivityDB, UserDB actor, MentionUsersData mentionUsersData) {
    String actorName = User.fullName(actor);
    String comment = Eko.get().getString(R.string.card_activity_action_remove_mention_card,
      actorName,
      mentionUsersData.getRemovedUserNames(),
      cardActivityDB.getDescription());
    return new CardActivityData(actor.getAvatar(), actorName, comment, cardActivityDB.getCreatedAt());
  }

  /**
   * Arguments are passed as actor, added names, removed names, description, and this order must
   * match the placeholders in the template.
   */
  private CardActivityData getAddAndRemoveMention(CardActivityDB cardActivityDB, UserDB actor, MentionUsersData mentionUsersData) {
    String actorName = User.fullName(actor);
    String comment = Eko.get().getString(R.string.card_activity_action_add_and_remove_mention_card,
      actorName,
      mentionUsersData.getAddedUserNames(),
      mentionUsersData.getRemovedUserNames(),
      cardActivityDB.getDescription());
    return new CardActivityData(actor.getAvatar(), actorName, comment, cardActivityDB.getCreatedAt());
  }
}
