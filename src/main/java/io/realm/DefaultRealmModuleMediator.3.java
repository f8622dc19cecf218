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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Mediator for the default Realm module. It maps each model class to the static helpers of its
 * matching RealmProxy class. Every model listed here needs its own branch in this lookup. If a
 * model is added without one, asking for its columns fails at runtime with the missing-proxy
 * exception, not at compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Builds the column-index info for one model class from the native schema info. Exactly one
     * branch matches a given class. The result comes only from that class's proxy, so what
     * osSchemaInfo must contain is the proxy's concern, not this method's.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        // Runs before any comparison. A null class is rejected here, so none of the equals checks
        // below runs on null.
        checkClass(clazz);

        // Matching uses Class.equals, which is identity for classes. Only the exact model class
        // matches. A subclass, including a managed proxy class, matches no branch and reaches the
        // throw at the end, so callers must pass the model class itself. Each class appears once,
        // so the order of the branches changes only how many comparisons run, not the result.
        if (clazz.equals(com.syvavia.common.model.GsonCacheDB.class)) {
            return com_syvavia_common_model_GsonCacheDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.chatv2.model.ThreadInfoDB.class)) {
            return com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.chatv2.model.MediaInfoDB.class)) {
            return com_syvavia_chatv2_model_MediaInfoDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.task.model.v2.AttachmentMetaDB.class)) {
            return com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.task.model.v2.TaskAttachmentDB.class)) {
            return com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.task.model.v2.AttachmentParameter.class)) {
            return com_syvavia_task_model_v2_AttachmentParameterRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.task.model.v2.AssigneeMetaDB.class)) {
            return com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.task.model.v2.TaskMetaDB.class)) {
            return com_syvavia_task_model_v2_TaskMetaDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.RealmKeyValueObject.class)) {
            return com_syvavia_Models_RealmKeyValueObjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FormTemplateDBv2.class)) {
            return com_syvavia_Models_FormTemplateDBv2RealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(GroupUserDB.class)) {
            return com_syvavia_Models_GroupUserDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.ThreadDB.class)) {
            return com_syvavia_Models_ThreadDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(GroupGlobalSettingsDB.class)) {
            return com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskOwnerDB.class)) {
            return com_syvavia_Models_TaskOwnerDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.UploadMediaDB.class)) {
            return com_syvavia_Models_UploadMediaDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FormResponseTierDB.class)) {
            return com_syvavia_Models_FormResponseTierDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserProfileFieldDB.class)) {
            return com_syvavia_Models_UserProfileFieldDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.UserDB.class)) {
            return com_syvavia_Models_UserDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FormFieldDB.class)) {
            return com_syvavia_Models_FormFieldDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReplyToMetaData.class)) {
            return com_syvavia_Models_ReplyToMetaDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PollResponseDB.class)) {
            return com_syvavia_Models_PollResponseDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckListItemDB.class)) {
            return com_syvavia_Models_CheckListItemDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CustomValueDB.class)) {
            return com_syvavia_Models_CustomValueDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.TaskTagDB.class)) {
            return com_syvavia_Models_TaskTagDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.ReplyToData.class)) {
            return com_syvavia_Models_ReplyToDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.TagDB.class)) {
            return com_syvavia_Models_TagDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.QuickReplyItem.class)) {
            return com_syvavia_Models_QuickReplyItemRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.QuickReplyItemData.class)) {
            return com_syvavia_Models_QuickReplyItemDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.PollDB.class)) {
            return com_syvavia_Models_PollDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.RealmString.class)) {
            return com_syvavia_Models_RealmStringRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.TaskTagIndexDB.class)) {
            return com_syvavia_Models_TaskTagIndexDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.MessageHoleDB.class)) {
            return com_syvavia_Models_MessageHoleDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.RealmInteger.class)) {
            return com_syvavia_Models_RealmIntegerRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FormSignature.class)) {
            return com_syvavia_Models_FormSignatureRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.NotificationSettingsDB.class)) {
            return com_syvavia_Models_NotificationSettingsDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.TaskAssigneeDB.class)) {
            return com_syvavia_Models_TaskAssigneeDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.RealmKeyValue.class)) {
            return com_syvavia_Models_RealmKeyValueRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.DepartmentsDB.class)) {
            return com_syvavia_Models_DepartmentsDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.ThreadAttachmentDB.class)) {
            return com_syvavia_Models_ThreadAttachmentDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.CommendationDB.class)) {
            return com_syvavia_Models_CommendationDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FormFieldMetaDB.class)) {
            return com_syvavia_Models_FormFieldMetaDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.NetworkDB.class)) {
            return com_syvavia_Models_NetworkDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.MessageDB.class)) {
            return com_syvavia_Models_MessageDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.AccountDB.class)) {
            return com_syvavia_Models_AccountDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.DeviceDB.class)) {
            return com_syvavia_Models_DeviceDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(GroupDB.class)) {
            return com_syvavia_Models_GroupDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.UnlockBoardDB.class)) {
            return com_syvavia_Models_UnlockBoardDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.ReplyToUser.class)) {
            return com_syvavia_Models_ReplyToUserRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.LeaderboardUserDB.class)) {
            return com_syvavia_Models_LeaderboardUserDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FormResponderDB.class)) {
            return com_syvavia_Models_FormResponderDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.AttachmentDB.class)) {
            return com_syvavia_Models_AttachmentDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FormDBv2.class)) {
            return com_syvavia_Models_FormDBv2RealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.CommendationTypeDB.class)) {
            return com_syvavia_Models_CommendationTypeDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.UserPermissionDB.class)) {
            return com_syvavia_Models_UserPermissionDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.ThreadUnreadDB.class)) {
            return com_syvavia_Models_ThreadUnreadDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FormResponseDataDB.class)) {
            return com_syvavia_Models_request_FormResponseDataDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(GroupSettingsDB.class)) {
            return com_syvavia_Models_GroupSettingsDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskUnReadCountDB.class)) {
            return com_syvavia_Models_TaskUnReadCountDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TaskDB.class)) {
            return com_syvavia_Models_TaskDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.AssigneeDB.class)) {
            return com_syvavia_Models_AssigneeDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(QuickReply.class)) {
            return com_syvavia_Models_QuickReplyRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PollOptionDB.class)) {
            return com_syvavia_Models_PollOptionDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FormFieldMetaOptionsDB.class)) {
            return com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FormResponseDB.class)) {
            return com_syvavia_Models_FormResponseDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.TagTypeDB.class)) {
            return com_syvavia_Models_TagTypeDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.RealmKeyValueArray.class)) {
            return com_syvavia_Models_RealmKeyValueArrayRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.Models.DynamicValueDB.class)) {
            return com_syvavia_Models_DynamicValueDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(HubMemberDB.class)) {
            return com_syvavia_hub_HubMemberDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DEK.class)) {
            return com_syvavia_crypto_kms_DEKRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(KEK.class)) {
            return com_syvavia_crypto_kms_KEKRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.acknowledge.model.AcknowledgeUserDB.class)) {
            return com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.model.StickerPackDB.class)) {
            return com_syvavia_model_StickerPackDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.model.StickerDB.class)) {
            return com_syvavia_model_StickerDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ContactDB.class)) {
            return com_syvavia_contacts_model_ContactDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ContactIndexDB.class)) {
            return com_syvavia_contacts_model_ContactIndexDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ContactIndexListDB.class)) {
            return com_syvavia_contacts_model_ContactIndexListDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ExternalNetworkDB.class)) {
            return com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ExternalUserDB.class)) {
            return com_syvavia_internetwork_model_ExternalUserDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.message.model.LocalThreadSegment.class)) {
            return com_syvavia_message_model_LocalThreadSegmentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.card.data.realm.ComponentJobDB.class)) {
            return com_syvavia_card_data_realm_ComponentJobDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.card.data.realm.ComponentDB.class)) {
            return com_syvavia_card_data_realm_ComponentDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CardActivityMetaDB.class)) {
            return com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CardDB.class)) {
            return com_syvavia_card_data_realm_CardDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CardUserDB.class)) {
            return com_syvavia_card_data_realm_CardUserDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityAttachmentDB.class)) {
            return com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CardActivityDB.class)) {
            return com_syvavia_card_data_realm_CardActivityDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CardContactDB.class)) {
            return com_syvavia_card_data_realm_CardContactDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ComponentDataDB.class)) {
            return com_syvavia_card_data_realm_ComponentDataDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.card.model.MediaComponentData.class)) {
            return com_syvavia_card_model_MediaComponentDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.card.model.MediaComponent.class)) {
            return com_syvavia_card_model_MediaComponentRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Indices.class)) {
            return com_syvavia_thread__view_IndicesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Mention.class)) {
            return com_syvavia_thread__view_MentionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MetaDB.class)) {
            return com_syvavia_thread__model_MetaDBRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner.class)) {
            return com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData.class)) {
            return com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReplyTo.class)) {
            return com_syvavia_Models_ReplyToRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Url.class)) {
            return com_syvavia_Models_UrlRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UrlMeta.class)) {
            return com_syvavia_Models_UrlMetaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TimeZoneEntity.class)) {
            return com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckInLastActionEntity.class)) {
            return com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckInUserVisitedEntity.class)) {
            return com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckInNotificationEntity.class)) {
            return com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckInManagerEntity.class)) {
            return com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckInDirectReportUserEntity.class)) {
            return com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CheckInActorEntity.class)) {
            return com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(WorkHoursEntity.class)) {
            return com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MessageDraft.class)) {
            return com_syvavia_data_messagedraft_MessageDraftRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.thread_.model.MessageTranslation.class)) {
            return com_syvavia_thread__model_MessageTranslationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageArea.class)) {
            return com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageQuickReply.class)) {
            return com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageMeta.class)) {
            return com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageBaseSize.class)) {
            return com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageAction.class)) {
            return com_syvavia_thread__model_bot_BotMessageActionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageQuickReplyItem.class)) {
            return com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageTemplate.class)) {
            return com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageColumn.class)) {
            return com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.syvavia.thread_.model.MessageLocalizationDB.class)) {
            return com_syvavia_thread__model_MessageLocalizationDBRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // Reached only when no branch matched, meaning the class has no proxy handled here. The
        // call builds the exception and this line throws it, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

}
