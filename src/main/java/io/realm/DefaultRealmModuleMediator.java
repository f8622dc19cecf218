package io.realm;

import com.syvavia.Models.AccountDB;
import com.syvavia.Models.AssigneeDB;
import com.syvavia.Models.AttachmentDB;
import com.syvavia.Models.CheckListItemDB;
import com.syvavia.Models.CommendationDB;
import com.syvavia.Models.CommendationTypeDB;
import com.syvavia.Models.CustomValueDB;
import com.syvavia.Models.DepartmentsDB;
import com.syvavia.Models.DeviceDB;
import com.syvavia.Models.DynamicValueDB;
import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldMetaDB;
import com.syvavia.Models.FormFieldMetaOptionsDB;
import com.syvavia.Models.FormResponderDB;
import com.syvavia.Models.FormResponseDB;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.Models.FormSignature;
import com.syvavia.Models.FormTemplateDBv2;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupGlobalSettingsDB;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.Models.LeaderboardUserDB;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageHoleDB;
import com.syvavia.Models.NetworkDB;
import com.syvavia.Models.NotificationSettingsDB;
import com.syvavia.Models.PollDB;
import com.syvavia.Models.PollOptionDB;
import com.syvavia.Models.PollResponseDB;
import com.syvavia.Models.QuickReply;
import com.syvavia.Models.QuickReplyItem;
import com.syvavia.Models.QuickReplyItemData;
import com.syvavia.Models.RealmInteger;
import com.syvavia.Models.RealmKeyValue;
import com.syvavia.Models.RealmKeyValueArray;
import com.syvavia.Models.RealmKeyValueObject;
import com.syvavia.Models.RealmString;
import com.syvavia.Models.ReplyTo;
import com.syvavia.Models.ReplyToData;
import com.syvavia.Models.ReplyToMetaData;
import com.syvavia.Models.ReplyToUser;
import com.syvavia.Models.TagDB;
import com.syvavia.Models.TagTypeDB;
import com.syvavia.Models.TaskAssigneeDB;
import com.syvavia.Models.TaskDB;
import com.syvavia.Models.TaskOwnerDB;
import com.syvavia.Models.TaskTagDB;
import com.syvavia.Models.TaskTagIndexDB;
import com.syvavia.Models.TaskUnReadCountDB;
import com.syvavia.Models.ThreadAttachmentDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.Models.UnlockBoardDB;
import com.syvavia.Models.UploadMediaDB;
import com.syvavia.Models.Url;
import com.syvavia.Models.UrlMeta;
import com.syvavia.Models.UserDB;
import com.syvavia.Models.UserPermissionDB;
import com.syvavia.Models.UserProfileFieldDB;
import com.syvavia.Models.request.FormResponseDataDB;
import com.syvavia.acknowledge.model.AcknowledgeUserDB;
import com.syvavia.card.data.realm.CardActivityAttachmentDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.data.realm.CardActivityMetaDB;
import com.syvavia.card.data.realm.CardContactDB;
import com.syvavia.card.data.realm.CardDB;
import com.syvavia.card.data.realm.CardUserDB;
import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.card.data.realm.ComponentDataDB;
import com.syvavia.card.data.realm.ComponentJobDB;
import com.syvavia.card.model.MediaComponent;
import com.syvavia.card.model.MediaComponentData;
import com.syvavia.chatv2.model.MediaInfoDB;
import com.syvavia.chatv2.model.ThreadInfoDB;
import com.syvavia.common.model.GsonCacheDB;
import com.syvavia.contacts.model.ContactDB;
import com.syvavia.contacts.model.ContactIndexDB;
import com.syvavia.contacts.model.ContactIndexListDB;
import com.syvavia.crypto.kms.DEK;
import com.syvavia.crypto.kms.KEK;
import com.syvavia.data.checkin.entity.CheckInActorEntity;
import com.syvavia.data.checkin.entity.CheckInDirectReportUserEntity;
import com.syvavia.data.checkin.entity.CheckInLastActionEntity;
import com.syvavia.data.checkin.entity.CheckInManagerEntity;
import com.syvavia.data.checkin.entity.CheckInNotificationEntity;
import com.syvavia.data.checkin.entity.CheckInUserVisitedEntity;
import com.syvavia.data.messagedraft.MessageDraft;
import com.syvavia.data.timezone.entity.TimeZoneEntity;
import com.syvavia.data.workhours.entity.WorkHoursEntity;
import com.syvavia.hub.HubMemberDB;
import com.syvavia.internetwork.model.ExternalNetworkDB;
import com.syvavia.internetwork.model.ExternalUserDB;
import com.syvavia.message.model.LocalThreadSegment;
import com.syvavia.model.StickerDB;
import com.syvavia.model.StickerPackDB;
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner;
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData;
import com.syvavia.task.model.v2.AssigneeMetaDB;
import com.syvavia.task.model.v2.AttachmentMetaDB;
import com.syvavia.task.model.v2.AttachmentParameter;
import com.syvavia.task.model.v2.TaskAttachmentDB;
import com.syvavia.task.model.v2.TaskMetaDB;
import com.syvavia.thread_.model.MessageLocalizationDB;
import com.syvavia.thread_.model.MessageTranslation;
import com.syvavia.thread_.model.MetaDB;
import com.syvavia.thread_.model.bot.BotMessageAction;
import com.syvavia.thread_.model.bot.BotMessageArea;
import com.syvavia.thread_.model.bot.BotMessageBaseSize;
import com.syvavia.thread_.model.bot.BotMessageColumn;
import com.syvavia.thread_.model.bot.BotMessageMeta;
import com.syvavia.thread_.model.bot.BotMessageQuickReply;
import com.syvavia.thread_.model.bot.BotMessageQuickReplyItem;
import com.syvavia.thread_.model.bot.BotMessageTemplate;
import com.syvavia.thread_.view.Indices;
import com.syvavia.thread_.view.Mention;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Realm module mediator; holds the static, unmodifiable registry of the
 * model classes that this Realm module handles.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of model classes, built once when the class is first initialized. Class
     * initialization completes before any thread can read this field, so it needs no extra
     * locking.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 117 equals the number of add calls below. Each class added or
        // removed here must be imported above. Keep this count in step with the list when it
        // changes. The capacity only sizes the table, so a wrong number changes no contents.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(117);
        // Order of these calls does not matter: a HashSet keeps no insertion order, so readers
        // must not rely on iteration order matching this list. Adding the same class twice is
        // silently ignored by the set. It would still throw the count above off from the real
        // size.
        modelClasses.add(com.syvavia.common.model.GsonCacheDB.class);
        modelClasses.add(com.syvavia.chatv2.model.ThreadInfoDB.class);
        modelClasses.add(com.syvavia.chatv2.model.MediaInfoDB.class);
        modelClasses.add(com.syvavia.task.model.v2.AttachmentMetaDB.class);
        modelClasses.add(com.syvavia.task.model.v2.TaskAttachmentDB.class);
        modelClasses.add(com.syvavia.task.model.v2.AttachmentParameter.class);
        modelClasses.add(com.syvavia.task.model.v2.AssigneeMetaDB.class);
        modelClasses.add(com.syvavia.task.model.v2.TaskMetaDB.class);
        modelClasses.add(com.syvavia.Models.RealmKeyValueObject.class);
        modelClasses.add(com.syvavia.Models.FormTemplateDBv2.class);
        modelClasses.add(com.syvavia.Models.GroupUserDB.class);
        modelClasses.add(com.syvavia.Models.ThreadDB.class);
        modelClasses.add(com.syvavia.Models.GroupGlobalSettingsDB.class);
        modelClasses.add(com.syvavia.Models.TaskOwnerDB.class);
        modelClasses.add(com.syvavia.Models.UploadMediaDB.class);
        modelClasses.add(com.syvavia.Models.FormResponseTierDB.class);
        modelClasses.add(com.syvavia.Models.UserProfileFieldDB.class);
        modelClasses.add(com.syvavia.Models.UserDB.class);
        modelClasses.add(com.syvavia.Models.FormFieldDB.class);
        modelClasses.add(com.syvavia.Models.ReplyToMetaData.class);
        modelClasses.add(com.syvavia.Models.PollResponseDB.class);
        modelClasses.add(com.syvavia.Models.CheckListItemDB.class);
        modelClasses.add(com.syvavia.Models.CustomValueDB.class);
        modelClasses.add(com.syvavia.Models.TaskTagDB.class);
        modelClasses.add(com.syvavia.Models.ReplyToData.class);
        modelClasses.add(com.syvavia.Models.TagDB.class);
        modelClasses.add(com.syvavia.Models.QuickReplyItem.class);
        modelClasses.add(com.syvavia.Models.QuickReplyItemData.class);
        modelClasses.add(com.syvavia.Models.PollDB.class);
        modelClasses.add(com.syvavia.Models.RealmString.class);
        modelClasses.add(com.syvavia.Models.TaskTagIndexDB.class);
        modelClasses.add(com.syvavia.Models.MessageHoleDB.class);
        modelClasses.add(com.syvavia.Models.RealmInteger.class);
        modelClasses.add(com.syvavia.Models.FormSignature.class);
        modelClasses.add(com.syvavia.Models.NotificationSettingsDB.class);
        modelClasses.add(com.syvavia.Models.TaskAssigneeDB.class);
        modelClasses.add(com.syvavia.Models.RealmKeyValue.class);
        modelClasses.add(com.syvavia.Models.DepartmentsDB.class);
        modelClasses.add(com.syvavia.Models.ThreadAttachmentDB.class);
        modelClasses.add(com.syvavia.Models.CommendationDB.class);
        modelClasses.add(com.syvavia.Models.FormFieldMetaDB.class);
        modelClasses.add(com.syvavia.Models.NetworkDB.class);
        modelClasses.add(com.syvavia.Models.MessageDB.class);
        modelClasses.add(com.syvavia.Models.AccountDB.class);
        modelClasses.add(com.syvavia.Models.DeviceDB.class);
        modelClasses.add(com.syvavia.Models.GroupDB.class);
        modelClasses.add(com.syvavia.Models.UnlockBoardDB.class);
        modelClasses.add(com.syvavia.Models.ReplyToUser.class);
        modelClasses.add(com.syvavia.Models.LeaderboardUserDB.class);
        modelClasses.add(com.syvavia.Models.FormResponderDB.class);
        modelClasses.add(com.syvavia.Models.AttachmentDB.class);
        modelClasses.add(com.syvavia.Models.FormDBv2.class);
        modelClasses.add(com.syvavia.Models.CommendationTypeDB.class);
        modelClasses.add(com.syvavia.Models.UserPermissionDB.class);
        modelClasses.add(com.syvavia.Models.ThreadUnreadDB.class);
        // This class lives in the request subpackage, unlike the other Models classes. It needs
        // its own import and its full name here.
        modelClasses.add(com.syvavia.Models.request.FormResponseDataDB.class);
        modelClasses.add(com.syvavia.Models.GroupSettingsDB.class);
        modelClasses.add(com.syvavia.Models.TaskUnReadCountDB.class);
        modelClasses.add(com.syvavia.Models.TaskDB.class);
        modelClasses.add(com.syvavia.Models.AssigneeDB.class);
        modelClasses.add(com.syvavia.Models.QuickReply.class);
        modelClasses.add(com.syvavia.Models.PollOptionDB.class);
        modelClasses.add(com.syvavia.Models.FormFieldMetaOptionsDB.class);
        modelClasses.add(com.syvavia.Models.FormResponseDB.class);
        modelClasses.add(com.syvavia.Models.TagTypeDB.class);
        modelClasses.add(com.syvavia.Models.RealmKeyValueArray.class);
        modelClasses.add(com.syvavia.Models.DynamicValueDB.class);
        modelClasses.add(com.syvavia.hub.HubMemberDB.class);
        // DEK and KEK are registered the same way as every other model here, through their class
        // objects only. This block holds no instances or field values.
        modelClasses.add(com.syvavia.crypto.kms.DEK.class);
        modelClasses.add(com.syvavia.crypto.kms.KEK.class);
        modelClasses.add(com.syvavia.acknowledge.model.AcknowledgeUserDB.class);
        modelClasses.add(com.syvavia.model.StickerPackDB.class);
        modelClasses.add(com.syvavia.model.StickerDB.class);
        modelClasses.add(com.syvavia.contacts.model.ContactDB.class);
        modelClasses.add(com.syvavia.contacts.model.ContactIndexDB.class);
        modelClasses.add(com.syvavia.contacts.model.ContactIndexListDB.class);
        modelClasses.add(com.syvavia.internetwork.model.ExternalNetworkDB.class);
        modelClasses.add(com.syvavia.internetwork.model.ExternalUserDB.class);
        modelClasses.add(com.syvavia.message.model.LocalThreadSegment.class);
        modelClasses.add(com.syvavia.card.data.realm.ComponentJobDB.class);
        modelClasses.add(com.syvavia.card.data.realm.ComponentDB.class);
        modelClasses.add(com.syvavia.card.data.realm.CardActivityMetaDB.class);
        modelClasses.add(com.syvavia.card.data.realm.CardDB.class);
        modelClasses.add(com.syvavia.card.data.realm.CardUserDB.class);
        modelClasses.add(com.syvavia.card.data.realm.CardActivityAttachmentDB.class);
        modelClasses.add(com.syvavia.card.data.realm.CardActivityDB.class);
        modelClasses.add(com.syvavia.card.data.realm.CardContactDB.class);
        modelClasses.add(com.syvavia.card.data.realm.ComponentDataDB.class);
        modelClasses.add(com.syvavia.card.model.MediaComponentData.class);
        modelClasses.add(com.syvavia.card.model.MediaComponent.class);
        modelClasses.add(com.syvavia.thread_.view.Indices.class);
        modelClasses.add(com.syvavia.thread_.view.Mention.class);
        modelClasses.add(com.syvavia.thread_.model.MetaDB.class);
        modelClasses.add(com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner.class);
        modelClasses.add(com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData.class);
        modelClasses.add(com.syvavia.Models.ReplyTo.class);
        modelClasses.add(com.syvavia.Models.Url.class);
        modelClasses.add(com.syvavia.Models.UrlMeta.class);
        modelClasses.add(com.syvavia.data.timezone.entity.TimeZoneEntity.class);
        modelClasses.add(com.syvavia.data.checkin.entity.CheckInLastActionEntity.class);
        modelClasses.add(com.syvavia.data.checkin.entity.CheckInUserVisitedEntity.class);
        modelClasses.add(com.syvavia.data.checkin.entity.CheckInNotificationEntity.class);
        modelClasses.add(com.syvavia.data.checkin.entity.CheckInManagerEntity.class);
        modelClasses.add(com.syvavia.data.checkin.entity.CheckInDirectReportUserEntity.class);
        modelClasses.add(com.syvavia.data.checkin.entity.CheckInActorEntity.class);
        modelClasses.add(com.syvavia.data.workhours.entity.WorkHoursEntity.class);
        modelClasses.add(com.syvavia.data.messagedraft.MessageDraft.class);
        modelClasses.add(com.syvavia.thread_.model.MessageTranslation.class);
        modelClasses.add(com.syvavia.thread_.model.bot.BotMessageArea.class);
        modelClasses.add(com.syvavia.thread_.model.bot.BotMessageQuickReply.class);
        modelClasses.add(com.syvavia.thread_.model.bot.BotMessageMeta.class);
        modelClasses.add(com.syvavia.thread_.model.bot.BotMessageBaseSize.class);
        modelClasses.add(com.syvavia.thread_.model.bot.BotMessageAction.class);
        modelClasses.add(com.syvavia.thread_.model.bot.BotMessageQuickReplyItem.class);
        modelClasses.add(com.syvavia.thread_.model.bot.BotMessageTemplate.class);
        modelClasses.add(com.syvavia.thread_.model.bot.BotMessageColumn.class);
        modelClasses.add(com.syvavia.thread_.model.MessageLocalizationDB.class);
        // The wrapper rejects add, remove and clear with UnsupportedOperationException, so the
        // registry cannot change after class initialization. The mutable local set is not kept in
        // any other field, so nothing else can modify the set behind this view.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}
