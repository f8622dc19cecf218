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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Realm module mediator that maps each model class listed here to its proxy class. A model class
 * must appear in the chain below before objects of that class can be written through this
 * mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Routes a model object to the proxy class that handles its concrete
     * model type; managed proxies are resolved to their model superclass.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of its generated proxy, which subclasses the model.
        // Taking the superclass turns, for example, a ThreadDB proxy back into ThreadDB, so it
        // matches the same branch as an unmanaged ThreadDB. Unmanaged objects are matched on their
        // own class. A null object throws a NullPointerException here, before any branch is tried.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // Each test is exact class equality, not instanceof. A subclass of a listed model that is
        // not a proxy matches no branch and ends in the exception below. Since only one class can
        // equal clazz, the order of the branches never changes which branch runs. It only affects
        // how many comparisons run before a match.
        if (clazz.equals(GsonCacheDB.class)) {
            // Each cast is to the class just tested, so it cannot fail. The realm and the shared
            // cache are passed to the proxy unchanged. Reusing the same cache across calls lets
            // the proxies see objects already handled in the same operation.
            com_syvavia_common_model_GsonCacheDBRealmProxy.insertOrUpdate(realm, (GsonCacheDB) object, cache);
        } else if (clazz.equals(ThreadInfoDB.class)) {
            com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.insertOrUpdate(realm, (ThreadInfoDB) object, cache);
        } else if (clazz.equals(MediaInfoDB.class)) {
            com_syvavia_chatv2_model_MediaInfoDBRealmProxy.insertOrUpdate(realm, (MediaInfoDB) object, cache);
        } else if (clazz.equals(AttachmentMetaDB.class)) {
            com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.insertOrUpdate(realm, (AttachmentMetaDB) object, cache);
        } else if (clazz.equals(TaskAttachmentDB.class)) {
            com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.insertOrUpdate(realm, (TaskAttachmentDB) object, cache);
        } else if (clazz.equals(AttachmentParameter.class)) {
            com_syvavia_task_model_v2_AttachmentParameterRealmProxy.insertOrUpdate(realm, (AttachmentParameter) object, cache);
        } else if (clazz.equals(AssigneeMetaDB.class)) {
            com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.insertOrUpdate(realm, (AssigneeMetaDB) object, cache);
        } else if (clazz.equals(TaskMetaDB.class)) {
            com_syvavia_task_model_v2_TaskMetaDBRealmProxy.insertOrUpdate(realm, (TaskMetaDB) object, cache);
        } else if (clazz.equals(RealmKeyValueObject.class)) {
            com_syvavia_Models_RealmKeyValueObjectRealmProxy.insertOrUpdate(realm, (RealmKeyValueObject) object, cache);
        } else if (clazz.equals(FormTemplateDBv2.class)) {
            com_syvavia_Models_FormTemplateDBv2RealmProxy.insertOrUpdate(realm, (FormTemplateDBv2) object, cache);
        } else if (clazz.equals(GroupUserDB.class)) {
            com_syvavia_Models_GroupUserDBRealmProxy.insertOrUpdate(realm, (GroupUserDB) object, cache);
        } else if (clazz.equals(ThreadDB.class)) {
            // ThreadDB, MessageDB, UserDB, GroupDB and TaskDB each have their own branch. Anything
            // nested inside them is written by their proxies, not by a second call into this
            // dispatcher.
            com_syvavia_Models_ThreadDBRealmProxy.insertOrUpdate(realm, (ThreadDB) object, cache);
        } else if (clazz.equals(GroupGlobalSettingsDB.class)) {
            com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.insertOrUpdate(realm, (GroupGlobalSettingsDB) object, cache);
        } else if (clazz.equals(TaskOwnerDB.class)) {
            com_syvavia_Models_TaskOwnerDBRealmProxy.insertOrUpdate(realm, (TaskOwnerDB) object, cache);
        } else if (clazz.equals(UploadMediaDB.class)) {
            com_syvavia_Models_UploadMediaDBRealmProxy.insertOrUpdate(realm, (UploadMediaDB) object, cache);
        } else if (clazz.equals(FormResponseTierDB.class)) {
            com_syvavia_Models_FormResponseTierDBRealmProxy.insertOrUpdate(realm, (FormResponseTierDB) object, cache);
        } else if (clazz.equals(UserProfileFieldDB.class)) {
            com_syvavia_Models_UserProfileFieldDBRealmProxy.insertOrUpdate(realm, (UserProfileFieldDB) object, cache);
        } else if (clazz.equals(UserDB.class)) {
            com_syvavia_Models_UserDBRealmProxy.insertOrUpdate(realm, (UserDB) object, cache);
        } else if (clazz.equals(FormFieldDB.class)) {
            com_syvavia_Models_FormFieldDBRealmProxy.insertOrUpdate(realm, (FormFieldDB) object, cache);
        } else if (clazz.equals(ReplyToMetaData.class)) {
            com_syvavia_Models_ReplyToMetaDataRealmProxy.insertOrUpdate(realm, (ReplyToMetaData) object, cache);
        } else if (clazz.equals(PollResponseDB.class)) {
            com_syvavia_Models_PollResponseDBRealmProxy.insertOrUpdate(realm, (PollResponseDB) object, cache);
        } else if (clazz.equals(CheckListItemDB.class)) {
            com_syvavia_Models_CheckListItemDBRealmProxy.insertOrUpdate(realm, (CheckListItemDB) object, cache);
        } else if (clazz.equals(CustomValueDB.class)) {
            com_syvavia_Models_CustomValueDBRealmProxy.insertOrUpdate(realm, (CustomValueDB) object, cache);
        } else if (clazz.equals(TaskTagDB.class)) {
            com_syvavia_Models_TaskTagDBRealmProxy.insertOrUpdate(realm, (TaskTagDB) object, cache);
        } else if (clazz.equals(ReplyToData.class)) {
            com_syvavia_Models_ReplyToDataRealmProxy.insertOrUpdate(realm, (ReplyToData) object, cache);
        } else if (clazz.equals(TagDB.class)) {
            com_syvavia_Models_TagDBRealmProxy.insertOrUpdate(realm, (TagDB) object, cache);
        } else if (clazz.equals(QuickReplyItem.class)) {
            com_syvavia_Models_QuickReplyItemRealmProxy.insertOrUpdate(realm, (QuickReplyItem) object, cache);
        } else if (clazz.equals(QuickReplyItemData.class)) {
            com_syvavia_Models_QuickReplyItemDataRealmProxy.insertOrUpdate(realm, (QuickReplyItemData) object, cache);
        } else if (clazz.equals(PollDB.class)) {
            com_syvavia_Models_PollDBRealmProxy.insertOrUpdate(realm, (PollDB) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_syvavia_Models_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
        } else if (clazz.equals(TaskTagIndexDB.class)) {
            com_syvavia_Models_TaskTagIndexDBRealmProxy.insertOrUpdate(realm, (TaskTagIndexDB) object, cache);
        } else if (clazz.equals(MessageHoleDB.class)) {
            com_syvavia_Models_MessageHoleDBRealmProxy.insertOrUpdate(realm, (MessageHoleDB) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            com_syvavia_Models_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(FormSignature.class)) {
            com_syvavia_Models_FormSignatureRealmProxy.insertOrUpdate(realm, (FormSignature) object, cache);
        } else if (clazz.equals(NotificationSettingsDB.class)) {
            com_syvavia_Models_NotificationSettingsDBRealmProxy.insertOrUpdate(realm, (NotificationSettingsDB) object, cache);
        } else if (clazz.equals(TaskAssigneeDB.class)) {
            com_syvavia_Models_TaskAssigneeDBRealmProxy.insertOrUpdate(realm, (TaskAssigneeDB) object, cache);
        } else if (clazz.equals(RealmKeyValue.class)) {
            com_syvavia_Models_RealmKeyValueRealmProxy.insertOrUpdate(realm, (RealmKeyValue) object, cache);
        } else if (clazz.equals(DepartmentsDB.class)) {
            com_syvavia_Models_DepartmentsDBRealmProxy.insertOrUpdate(realm, (DepartmentsDB) object, cache);
        } else if (clazz.equals(ThreadAttachmentDB.class)) {
            com_syvavia_Models_ThreadAttachmentDBRealmProxy.insertOrUpdate(realm, (ThreadAttachmentDB) object, cache);
        } else if (clazz.equals(CommendationDB.class)) {
            com_syvavia_Models_CommendationDBRealmProxy.insertOrUpdate(realm, (CommendationDB) object, cache);
        } else if (clazz.equals(FormFieldMetaDB.class)) {
            com_syvavia_Models_FormFieldMetaDBRealmProxy.insertOrUpdate(realm, (FormFieldMetaDB) object, cache);
        } else if (clazz.equals(NetworkDB.class)) {
            com_syvavia_Models_NetworkDBRealmProxy.insertOrUpdate(realm, (NetworkDB) object, cache);
        } else if (clazz.equals(MessageDB.class)) {
            com_syvavia_Models_MessageDBRealmProxy.insertOrUpdate(realm, (MessageDB) object, cache);
        } else if (clazz.equals(AccountDB.class)) {
            com_syvavia_Models_AccountDBRealmProxy.insertOrUpdate(realm, (AccountDB) object, cache);
        } else if (clazz.equals(DeviceDB.class)) {
            com_syvavia_Models_DeviceDBRealmProxy.insertOrUpdate(realm, (DeviceDB) object, cache);
        } else if (clazz.equals(GroupDB.class)) {
            com_syvavia_Models_GroupDBRealmProxy.insertOrUpdate(realm, (GroupDB) object, cache);
        } else if (clazz.equals(UnlockBoardDB.class)) {
            com_syvavia_Models_UnlockBoardDBRealmProxy.insertOrUpdate(realm, (UnlockBoardDB) object, cache);
        } else if (clazz.equals(ReplyToUser.class)) {
            com_syvavia_Models_ReplyToUserRealmProxy.insertOrUpdate(realm, (ReplyToUser) object, cache);
        } else if (clazz.equals(LeaderboardUserDB.class)) {
            com_syvavia_Models_LeaderboardUserDBRealmProxy.insertOrUpdate(realm, (LeaderboardUserDB) object, cache);
        } else if (clazz.equals(FormResponderDB.class)) {
            com_syvavia_Models_FormResponderDBRealmProxy.insertOrUpdate(realm, (FormResponderDB) object, cache);
        } else if (clazz.equals(AttachmentDB.class)) {
            com_syvavia_Models_AttachmentDBRealmProxy.insertOrUpdate(realm, (AttachmentDB) object, cache);
        } else if (clazz.equals(FormDBv2.class)) {
            com_syvavia_Models_FormDBv2RealmProxy.insertOrUpdate(realm, (FormDBv2) object, cache);
        } else if (clazz.equals(CommendationTypeDB.class)) {
            com_syvavia_Models_CommendationTypeDBRealmProxy.insertOrUpdate(realm, (CommendationTypeDB) object, cache);
        } else if (clazz.equals(UserPermissionDB.class)) {
            com_syvavia_Models_UserPermissionDBRealmProxy.insertOrUpdate(realm, (UserPermissionDB) object, cache);
        } else if (clazz.equals(ThreadUnreadDB.class)) {
            com_syvavia_Models_ThreadUnreadDBRealmProxy.insertOrUpdate(realm, (ThreadUnreadDB) object, cache);
        } else if (clazz.equals(FormResponseDataDB.class)) {
            // FormResponseDataDB lives in a subpackage. Its proxy name includes the extra
            // "request" segment, following the full package path like every other proxy here.
            com_syvavia_Models_request_FormResponseDataDBRealmProxy.insertOrUpdate(realm, (FormResponseDataDB) object, cache);
        } else if (clazz.equals(GroupSettingsDB.class)) {
            com_syvavia_Models_GroupSettingsDBRealmProxy.insertOrUpdate(realm, (GroupSettingsDB) object, cache);
        } else if (clazz.equals(TaskUnReadCountDB.class)) {
            com_syvavia_Models_TaskUnReadCountDBRealmProxy.insertOrUpdate(realm, (TaskUnReadCountDB) object, cache);
        } else if (clazz.equals(TaskDB.class)) {
            com_syvavia_Models_TaskDBRealmProxy.insertOrUpdate(realm, (TaskDB) object, cache);
        } else if (clazz.equals(AssigneeDB.class)) {
            com_syvavia_Models_AssigneeDBRealmProxy.insertOrUpdate(realm, (AssigneeDB) object, cache);
        } else if (clazz.equals(QuickReply.class)) {
            com_syvavia_Models_QuickReplyRealmProxy.insertOrUpdate(realm, (QuickReply) object, cache);
        } else if (clazz.equals(PollOptionDB.class)) {
            com_syvavia_Models_PollOptionDBRealmProxy.insertOrUpdate(realm, (PollOptionDB) object, cache);
        } else if (clazz.equals(FormFieldMetaOptionsDB.class)) {
            com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.insertOrUpdate(realm, (FormFieldMetaOptionsDB) object, cache);
        } else if (clazz.equals(FormResponseDB.class)) {
            com_syvavia_Models_FormResponseDBRealmProxy.insertOrUpdate(realm, (FormResponseDB) object, cache);
        } else if (clazz.equals(TagTypeDB.class)) {
            com_syvavia_Models_TagTypeDBRealmProxy.insertOrUpdate(realm, (TagTypeDB) object, cache);
        } else if (clazz.equals(RealmKeyValueArray.class)) {
            com_syvavia_Models_RealmKeyValueArrayRealmProxy.insertOrUpdate(realm, (RealmKeyValueArray) object, cache);
        } else if (clazz.equals(DynamicValueDB.class)) {
            com_syvavia_Models_DynamicValueDBRealmProxy.insertOrUpdate(realm, (DynamicValueDB) object, cache);
        } else if (clazz.equals(HubMemberDB.class)) {
            com_syvavia_hub_HubMemberDBRealmProxy.insertOrUpdate(realm, (HubMemberDB) object, cache);
        } else if (clazz.equals(DEK.class)) {
            // DEK and KEK are dispatched like every other model, with no special handling at this
            // level.
            com_syvavia_crypto_kms_DEKRealmProxy.insertOrUpdate(realm, (DEK) object, cache);
        } else if (clazz.equals(KEK.class)) {
            com_syvavia_crypto_kms_KEKRealmProxy.insertOrUpdate(realm, (KEK) object, cache);
        } else if (clazz.equals(AcknowledgeUserDB.class)) {
            com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.insertOrUpdate(realm, (AcknowledgeUserDB) object, cache);
        } else if (clazz.equals(StickerPackDB.class)) {
            com_syvavia_model_StickerPackDBRealmProxy.insertOrUpdate(realm, (StickerPackDB) object, cache);
        } else if (clazz.equals(StickerDB.class)) {
            com_syvavia_model_StickerDBRealmProxy.insertOrUpdate(realm, (StickerDB) object, cache);
        } else if (clazz.equals(ContactDB.class)) {
            com_syvavia_contacts_model_ContactDBRealmProxy.insertOrUpdate(realm, (ContactDB) object, cache);
        } else if (clazz.equals(ContactIndexDB.class)) {
            com_syvavia_contacts_model_ContactIndexDBRealmProxy.insertOrUpdate(realm, (ContactIndexDB) object, cache);
        } else if (clazz.equals(ContactIndexListDB.class)) {
            com_syvavia_contacts_model_ContactIndexListDBRealmProxy.insertOrUpdate(realm, (ContactIndexListDB) object, cache);
        } else if (clazz.equals(ExternalNetworkDB.class)) {
            com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.insertOrUpdate(realm, (ExternalNetworkDB) object, cache);
        } else if (clazz.equals(ExternalUserDB.class)) {
            com_syvavia_internetwork_model_ExternalUserDBRealmProxy.insertOrUpdate(realm, (ExternalUserDB) object, cache);
        } else if (clazz.equals(LocalThreadSegment.class)) {
            com_syvavia_message_model_LocalThreadSegmentRealmProxy.insertOrUpdate(realm, (LocalThreadSegment) object, cache);
        } else if (clazz.equals(ComponentJobDB.class)) {
            com_syvavia_card_data_realm_ComponentJobDBRealmProxy.insertOrUpdate(realm, (ComponentJobDB) object, cache);
        } else if (clazz.equals(ComponentDB.class)) {
            com_syvavia_card_data_realm_ComponentDBRealmProxy.insertOrUpdate(realm, (ComponentDB) object, cache);
        } else if (clazz.equals(CardActivityMetaDB.class)) {
            com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.insertOrUpdate(realm, (CardActivityMetaDB) object, cache);
        } else if (clazz.equals(CardDB.class)) {
            com_syvavia_card_data_realm_CardDBRealmProxy.insertOrUpdate(realm, (CardDB) object, cache);
        } else if (clazz.equals(CardUserDB.class)) {
            com_syvavia_card_data_realm_CardUserDBRealmProxy.insertOrUpdate(realm, (CardUserDB) object, cache);
        } else if (clazz.equals(CardActivityAttachmentDB.class)) {
            com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.insertOrUpdate(realm, (CardActivityAttachmentDB) object, cache);
        } else if (clazz.equals(CardActivityDB.class)) {
            com_syvavia_card_data_realm_CardActivityDBRealmProxy.insertOrUpdate(realm, (CardActivityDB) object, cache);
        } else if (clazz.equals(CardContactDB.class)) {
            com_syvavia_card_data_realm_CardContactDBRealmProxy.insertOrUpdate(realm, (CardContactDB) object, cache);
        } else if (clazz.equals(ComponentDataDB.class)) {
            com_syvavia_card_data_realm_ComponentDataDBRealmProxy.insertOrUpdate(realm, (ComponentDataDB) object, cache);
        } else if (clazz.equals(MediaComponentData.class)) {
            com_syvavia_card_model_MediaComponentDataRealmProxy.insertOrUpdate(realm, (MediaComponentData) object, cache);
        } else if (clazz.equals(MediaComponent.class)) {
            com_syvavia_card_model_MediaComponentRealmProxy.insertOrUpdate(realm, (MediaComponent) object, cache);
        } else if (clazz.equals(Indices.class)) {
            // The thread_ package name keeps its trailing underscore. In the proxy name this
            // becomes a double underscore, for example com_syvavia_thread__view_IndicesRealmProxy.
            // A model added to that package must use the same form.
            com_syvavia_thread__view_IndicesRealmProxy.insertOrUpdate(realm, (Indices) object, cache);
        } else if (clazz.equals(Mention.class)) {
            com_syvavia_thread__view_MentionRealmProxy.insertOrUpdate(realm, (Mention) object, cache);
        } else if (clazz.equals(MetaDB.class)) {
            com_syvavia_thread__model_MetaDBRealmProxy.insertOrUpdate(realm, (MetaDB) object, cache);
        } else if (clazz.equals(ChatListBanner.class)) {
            com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insertOrUpdate(realm, (ChatListBanner) object, cache);
        } else if (clazz.equals(ChatListBannerData.class)) {
            com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.insertOrUpdate(realm, (ChatListBannerData) object, cache);
        } else if (clazz.equals(ReplyTo.class)) {
            com_syvavia_Models_ReplyToRealmProxy.insertOrUpdate(realm, (ReplyTo) object, cache);
        } else if (clazz.equals(Url.class)) {
            com_syvavia_Models_UrlRealmProxy.insertOrUpdate(realm, (Url) object, cache);
        } else if (clazz.equals(UrlMeta.class)) {
            com_syvavia_Models_UrlMetaRealmProxy.insertOrUpdate(realm, (UrlMeta) object, cache);
        } else if (clazz.equals(TimeZoneEntity.class)) {
            com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.insertOrUpdate(realm, (TimeZoneEntity) object, cache);
        } else if (clazz.equals(CheckInLastActionEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.insertOrUpdate(realm, (CheckInLastActionEntity) object, cache);
        } else if (clazz.equals(CheckInUserVisitedEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.insertOrUpdate(realm, (CheckInUserVisitedEntity) object, cache);
        } else if (clazz.equals(CheckInNotificationEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.insertOrUpdate(realm, (CheckInNotificationEntity) object, cache);
        } else if (clazz.equals(CheckInManagerEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.insertOrUpdate(realm, (CheckInManagerEntity) object, cache);
        } else if (clazz.equals(CheckInDirectReportUserEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.insertOrUpdate(realm, (CheckInDirectReportUserEntity) object, cache);
        } else if (clazz.equals(CheckInActorEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.insertOrUpdate(realm, (CheckInActorEntity) object, cache);
        } else if (clazz.equals(WorkHoursEntity.class)) {
            com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.insertOrUpdate(realm, (WorkHoursEntity) object, cache);
        } else if (clazz.equals(MessageDraft.class)) {
            com_syvavia_data_messagedraft_MessageDraftRealmProxy.insertOrUpdate(realm, (MessageDraft) object, cache);
        } else if (clazz.equals(MessageTranslation.class)) {
            com_syvavia_thread__model_MessageTranslationRealmProxy.insertOrUpdate(realm, (MessageTranslation) object, cache);
        } else if (clazz.equals(BotMessageArea.class)) {
            com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.insertOrUpdate(realm, (BotMessageArea) object, cache);
        } else if (clazz.equals(BotMessageQuickReply.class)) {
            com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.insertOrUpdate(realm, (BotMessageQuickReply) object, cache);
        } else if (clazz.equals(BotMessageMeta.class)) {
            com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.insertOrUpdate(realm, (BotMessageMeta) object, cache);
        } else if (clazz.equals(BotMessageBaseSize.class)) {
            com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.insertOrUpdate(realm, (BotMessageBaseSize) object, cache);
        } else if (clazz.equals(BotMessageAction.class)) {
            com_syvavia_thread__model_bot_BotMessageActionRealmProxy.insertOrUpdate(realm, (BotMessageAction) object, cache);
        } else if (clazz.equals(BotMessageQuickReplyItem.class)) {
            com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.insertOrUpdate(realm, (BotMessageQuickReplyItem) object, cache);
        } else if (clazz.equals(BotMessageTemplate.class)) {
            com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.insertOrUpdate(realm, (BotMessageTemplate) object, cache);
        } else if (clazz.equals(BotMessageColumn.class)) {
            com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.insertOrUpdate(realm, (BotMessageColumn) object, cache);
        } else if (clazz.equals(MessageLocalizationDB.class)) {
            com_syvavia_thread__model_MessageLocalizationDBRealmProxy.insertOrUpdate(realm, (MessageLocalizationDB) object, cache);
        } else {
            // The exception comes from the base mediator, so no write happens for an unrecognised
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
