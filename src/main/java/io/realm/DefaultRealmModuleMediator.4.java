package io.realm;

import io.realm.internal.RealmProxyMediator;

// Maps each known model class to its simple class name, relying on checkClass and
// getMissingProxyClassException inherited from RealmProxyMediator.

@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation runs before any comparison, so whatever checkClass rejects never reaches the
        // chain below. This method relies on it to handle a null or otherwise unusable argument
        // and does not test for that itself.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class matches. A subclass of a
        // listed class finds no branch and reaches the exception at the end, so callers must pass
        // the model class itself. Because each test is an exact match, the order of branches does
        // not change any result. It only affects how many comparisons run, which is at most one
        // per listed class.
        if (clazz.equals(com.syvavia.common.model.GsonCacheDB.class)) {
            // Each returned string is the bare simple name with no package. Every listed class
            // must therefore have a simple name that no other listed class shares, or two models
            // would map to the same string. When adding a class, check the whole chain for a
            // clash, because the packages below differ widely.
            return "GsonCacheDB";
        } else if (clazz.equals(com.syvavia.chatv2.model.ThreadInfoDB.class)) {
            // The two chat model classes share a package with no other entry. Each still needs its
            // own branch, because nothing here matches by package.
            return "ThreadInfoDB";
        } else if (clazz.equals(com.syvavia.chatv2.model.MediaInfoDB.class)) {
            return "MediaInfoDB";
        } else if (clazz.equals(com.syvavia.task.model.v2.AttachmentMetaDB.class)) {
            return "AttachmentMetaDB";
        } else if (clazz.equals(com.syvavia.task.model.v2.TaskAttachmentDB.class)) {
            return "TaskAttachmentDB";
        } else if (clazz.equals(com.syvavia.task.model.v2.AttachmentParameter.class)) {
            return "AttachmentParameter";
        } else if (clazz.equals(com.syvavia.task.model.v2.AssigneeMetaDB.class)) {
            return "AssigneeMetaDB";
        } else if (clazz.equals(com.syvavia.task.model.v2.TaskMetaDB.class)) {
            return "TaskMetaDB";
        } else if (clazz.equals(com.syvavia.Models.RealmKeyValueObject.class)) {
            // RealmKeyValueObject, RealmKeyValue and RealmKeyValueArray are distinct entries whose
            // names share a prefix. Only the exact class decides which string comes back.
            return "RealmKeyValueObject";
        } else if (clazz.equals(com.syvavia.Models.FormTemplateDBv2.class)) {
            // A trailing version suffix such as v2 is part of the returned name. Renaming the
            // class without updating this string would leave the two out of step.
            return "FormTemplateDBv2";
        } else if (clazz.equals(com.syvavia.Models.GroupUserDB.class)) {
            return "GroupUserDB";
        } else if (clazz.equals(com.syvavia.Models.ThreadDB.class)) {
            return "ThreadDB";
        } else if (clazz.equals(com.syvavia.Models.GroupGlobalSettingsDB.class)) {
            return "GroupGlobalSettingsDB";
        } else if (clazz.equals(com.syvavia.Models.TaskOwnerDB.class)) {
            return "TaskOwnerDB";
        } else if (clazz.equals(com.syvavia.Models.UploadMediaDB.class)) {
            return "UploadMediaDB";
        } else if (clazz.equals(com.syvavia.Models.FormResponseTierDB.class)) {
            return "FormResponseTierDB";
        } else if (clazz.equals(com.syvavia.Models.UserProfileFieldDB.class)) {
            return "UserProfileFieldDB";
        } else if (clazz.equals(com.syvavia.Models.UserDB.class)) {
            return "UserDB";
        } else if (clazz.equals(com.syvavia.Models.FormFieldDB.class)) {
            return "FormFieldDB";
        } else if (clazz.equals(com.syvavia.Models.ReplyToMetaData.class)) {
            return "ReplyToMetaData";
        } else if (clazz.equals(com.syvavia.Models.PollResponseDB.class)) {
            return "PollResponseDB";
        } else if (clazz.equals(com.syvavia.Models.CheckListItemDB.class)) {
            return "CheckListItemDB";
        } else if (clazz.equals(com.syvavia.Models.CustomValueDB.class)) {
            return "CustomValueDB";
        } else if (clazz.equals(com.syvavia.Models.TaskTagDB.class)) {
            return "TaskTagDB";
        } else if (clazz.equals(com.syvavia.Models.ReplyToData.class)) {
            return "ReplyToData";
        } else if (clazz.equals(com.syvavia.Models.TagDB.class)) {
            return "TagDB";
        } else if (clazz.equals(com.syvavia.Models.QuickReplyItem.class)) {
            return "QuickReplyItem";
        } else if (clazz.equals(com.syvavia.Models.QuickReplyItemData.class)) {
            return "QuickReplyItemData";
        } else if (clazz.equals(com.syvavia.Models.PollDB.class)) {
            return "PollDB";
        } else if (clazz.equals(com.syvavia.Models.RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(com.syvavia.Models.TaskTagIndexDB.class)) {
            return "TaskTagIndexDB";
        } else if (clazz.equals(com.syvavia.Models.MessageHoleDB.class)) {
            return "MessageHoleDB";
        } else if (clazz.equals(com.syvavia.Models.RealmInteger.class)) {
            return "RealmInteger";
        } else if (clazz.equals(com.syvavia.Models.FormSignature.class)) {
            return "FormSignature";
        } else if (clazz.equals(com.syvavia.Models.NotificationSettingsDB.class)) {
            return "NotificationSettingsDB";
        } else if (clazz.equals(com.syvavia.Models.TaskAssigneeDB.class)) {
            return "TaskAssigneeDB";
        } else if (clazz.equals(com.syvavia.Models.RealmKeyValue.class)) {
            return "RealmKeyValue";
        } else if (clazz.equals(com.syvavia.Models.DepartmentsDB.class)) {
            return "DepartmentsDB";
        } else if (clazz.equals(com.syvavia.Models.ThreadAttachmentDB.class)) {
            return "ThreadAttachmentDB";
        } else if (clazz.equals(com.syvavia.Models.CommendationDB.class)) {
            return "CommendationDB";
        } else if (clazz.equals(com.syvavia.Models.FormFieldMetaDB.class)) {
            return "FormFieldMetaDB";
        } else if (clazz.equals(com.syvavia.Models.NetworkDB.class)) {
            return "NetworkDB";
        } else if (clazz.equals(com.syvavia.Models.MessageDB.class)) {
            return "MessageDB";
        } else if (clazz.equals(com.syvavia.Models.AccountDB.class)) {
            return "AccountDB";
        } else if (clazz.equals(com.syvavia.Models.DeviceDB.class)) {
            return "DeviceDB";
        } else if (clazz.equals(com.syvavia.Models.GroupDB.class)) {
            return "GroupDB";
        } else if (clazz.equals(com.syvavia.Models.UnlockBoardDB.class)) {
            return "UnlockBoardDB";
        } else if (clazz.equals(com.syvavia.Models.ReplyToUser.class)) {
            return "ReplyToUser";
        } else if (clazz.equals(com.syvavia.Models.LeaderboardUserDB.class)) {
            return "LeaderboardUserDB";
        } else if (clazz.equals(com.syvavia.Models.FormResponderDB.class)) {
            return "FormResponderDB";
        } else if (clazz.equals(com.syvavia.Models.AttachmentDB.class)) {
            return "AttachmentDB";
        } else if (clazz.equals(com.syvavia.Models.FormDBv2.class)) {
            return "FormDBv2";
        } else if (clazz.equals(com.syvavia.Models.CommendationTypeDB.class)) {
            return "CommendationTypeDB";
        } else if (clazz.equals(com.syvavia.Models.UserPermissionDB.class)) {
            return "UserPermissionDB";
        } else if (clazz.equals(com.syvavia.Models.ThreadUnreadDB.class)) {
            return "ThreadUnreadDB";
        } else if (clazz.equals(com.syvavia.Models.request.FormResponseDataDB.class)) {
            // This class sits in the request subpackage, yet only its simple name is returned. It
            // must stay distinct from FormResponseDB and FormResponseTierDB, which are listed
            // separately.
            return "FormResponseDataDB";
        } else if (clazz.equals(com.syvavia.Models.GroupSettingsDB.class)) {
            return "GroupSettingsDB";
        } else if (clazz.equals(com.syvavia.Models.TaskUnReadCountDB.class)) {
            return "TaskUnReadCountDB";
        } else if (clazz.equals(com.syvavia.Models.TaskDB.class)) {
            return "TaskDB";
        } else if (clazz.equals(com.syvavia.Models.AssigneeDB.class)) {
            return "AssigneeDB";
        } else if (clazz.equals(com.syvavia.Models.QuickReply.class)) {
            return "QuickReply";
        } else if (clazz.equals(com.syvavia.Models.PollOptionDB.class)) {
            return "PollOptionDB";
        } else if (clazz.equals(com.syvavia.Models.FormFieldMetaOptionsDB.class)) {
            return "FormFieldMetaOptionsDB";
        } else if (clazz.equals(com.syvavia.Models.FormResponseDB.class)) {
            return "FormResponseDB";
        } else if (clazz.equals(com.syvavia.Models.TagTypeDB.class)) {
            return "TagTypeDB";
        } else if (clazz.equals(com.syvavia.Models.RealmKeyValueArray.class)) {
            return "RealmKeyValueArray";
        } else if (clazz.equals(com.syvavia.Models.DynamicValueDB.class)) {
            return "DynamicValueDB";
        } else if (clazz.equals(com.syvavia.hub.HubMemberDB.class)) {
            return "HubMemberDB";
        } else if (clazz.equals(com.syvavia.crypto.kms.DEK.class)) {
            // The name is returned exactly as the class is named, two short names with no longer
            // form. A maintainer should not expand them here.
            return "DEK";
        } else if (clazz.equals(com.syvavia.crypto.kms.KEK.class)) {
            // This entry is paired with the one just above. Both come from the same crypto package
            // and return their names verbatim.
            return "KEK";
        } else if (clazz.equals(com.syvavia.acknowledge.model.AcknowledgeUserDB.class)) {
            return "AcknowledgeUserDB";
        } else if (clazz.equals(com.syvavia.model.StickerPackDB.class)) {
            return "StickerPackDB";
        } else if (clazz.equals(com.syvavia.model.StickerDB.class)) {
            return "StickerDB";
        } else if (clazz.equals(com.syvavia.contacts.model.ContactDB.class)) {
            return "ContactDB";
        } else if (clazz.equals(com.syvavia.contacts.model.ContactIndexDB.class)) {
            return "ContactIndexDB";
        } else if (clazz.equals(com.syvavia.contacts.model.ContactIndexListDB.class)) {
            return "ContactIndexListDB";
        } else if (clazz.equals(com.syvavia.internetwork.model.ExternalNetworkDB.class)) {
            return "ExternalNetworkDB";
        } else if (clazz.equals(com.syvavia.internetwork.model.ExternalUserDB.class)) {
            return "ExternalUserDB";
        } else if (clazz.equals(com.syvavia.message.model.LocalThreadSegment.class)) {
            return "LocalThreadSegment";
        } else if (clazz.equals(com.syvavia.card.data.realm.ComponentJobDB.class)) {
            return "ComponentJobDB";
        } else if (clazz.equals(com.syvavia.card.data.realm.ComponentDB.class)) {
            return "ComponentDB";
        } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityMetaDB.class)) {
            return "CardActivityMetaDB";
        } else if (clazz.equals(com.syvavia.card.data.realm.CardDB.class)) {
            return "CardDB";
        } else if (clazz.equals(com.syvavia.card.data.realm.CardUserDB.class)) {
            // Every card class in this group maps to its own simple name. No entry here shares a
            // name with an entry in another package.
            return "CardUserDB";
        } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityAttachmentDB.class)) {
            return "CardActivityAttachmentDB";
        } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityDB.class)) {
            return "CardActivityDB";
        } else if (clazz.equals(com.syvavia.card.data.realm.CardContactDB.class)) {
            return "CardContactDB";
        } else if (clazz.equals(com.syvavia.card.data.realm.ComponentDataDB.class)) {
            return "ComponentDataDB";
        } else if (clazz.equals(com.syvavia.card.model.MediaComponentData.class)) {
            return "MediaComponentData";
        } else if (clazz.equals(com.syvavia.card.model.MediaComponent.class)) {
            return "MediaComponent";
        } else if (clazz.equals(com.syvavia.thread_.view.Indices.class)) {
            // Indices and Mention live in a package whose name ends in an underscore. The returned
            // strings hold only the simple names, so the package spelling has no effect on the
            // result.
            return "Indices";
        } else if (clazz.equals(com.syvavia.thread_.view.Mention.class)) {
            return "Mention";
        } else if (clazz.equals(com.syvavia.thread_.model.MetaDB.class)) {
            return "MetaDB";
        } else if (clazz.equals(com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner.class)) {
            // Both banner classes come from a presentation package rather than a model package,
            // but they are mapped the same way. Any class listed here is treated as a known model
            // by this mediator.
            return "ChatListBanner";
        } else if (clazz.equals(com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData.class)) {
            return "ChatListBannerData";
        } else if (clazz.equals(com.syvavia.Models.ReplyTo.class)) {
            // ReplyTo, ReplyToData, ReplyToMetaData and ReplyToUser are four separate entries.
            // Because of the exact match, each returns only its own name, so they never get mixed
            // up with one another.
            return "ReplyTo";
        } else if (clazz.equals(com.syvavia.Models.Url.class)) {
            return "Url";
        } else if (clazz.equals(com.syvavia.Models.UrlMeta.class)) {
            return "UrlMeta";
        } else if (clazz.equals(com.syvavia.data.timezone.entity.TimeZoneEntity.class)) {
            return "TimeZoneEntity";
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInLastActionEntity.class)) {
            return "CheckInLastActionEntity";
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInUserVisitedEntity.class)) {
            return "CheckInUserVisitedEntity";
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInNotificationEntity.class)) {
            return "CheckInNotificationEntity";
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInManagerEntity.class)) {
            return "CheckInManagerEntity";
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInDirectReportUserEntity.class)) {
            return "CheckInDirectReportUserEntity";
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInActorEntity.class)) {
            return "CheckInActorEntity";
        } else if (clazz.equals(com.syvavia.data.workhours.entity.WorkHoursEntity.class)) {
            return "WorkHoursEntity";
        } else if (clazz.equals(com.syvavia.data.messagedraft.MessageDraft.class)) {
            // MessageDraft returns its simple name even though its package is not a model or
            // entity package. The mapping depends only on the class object, never on where the
            // class lives.
            return "MessageDraft";
        } else if (clazz.equals(com.syvavia.thread_.model.MessageTranslation.class)) {
            return "MessageTranslation";
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageArea.class)) {
            return "BotMessageArea";
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageQuickReply.class)) {
            return "BotMessageQuickReply";
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageMeta.class)) {
            return "BotMessageMeta";
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageBaseSize.class)) {
            return "BotMessageBaseSize";
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageAction.class)) {
            return "BotMessageAction";
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageQuickReplyItem.class)) {
            return "BotMessageQuickReplyItem";
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageTemplate.class)) {
            return "BotMessageTemplate";
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageColumn.class)) {
            return "BotMessageColumn";
        } else if (clazz.equals(com.syvavia.thread_.model.MessageLocalizationDB.class)) {
            // This is the last listed class before the fallback. New entries belong in this chain,
            // before the final else, so that they take effect.
            return "MessageLocalizationDB";
        } else {
            // Any class not listed above ends here. The failure comes from
            // getMissingProxyClassException rather than a null return, so callers never receive a
            // null name. Adding a model class without adding a branch makes every lookup for it
            // fail at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

}
