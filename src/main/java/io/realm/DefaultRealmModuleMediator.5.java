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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Mediator for the default module: it maps each model class to its proxy, and a class it does not
 * list cannot be instantiated through it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Maps a model class to a new instance of its generated proxy.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is per thread, so concurrent proxy creation on different threads does not
        // share or overwrite it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context must be filled before any proxy constructor runs, because the proxy
            // reads its realm, row, column info and default-value flag from this thread-local
            // context while it is constructed rather than from constructor arguments.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Rejects a null class before the equality checks, so a null argument fails here
            // instead of matching nothing and reaching the missing-proxy exception.
            checkClass(clazz);
            // Each branch compares with equals, so only the exact model class matches; a subclass
            // of a model class falls through to the missing-proxy exception instead of getting its
            // parent's proxy.
            if(clazz.equals(GsonCacheDB.class)) {
                // The cast is checked against clazz, so pairing a class with the wrong proxy type
                // fails here with a ClassCastException rather than later on field access.
                return clazz.cast(new com_syvavia_common_model_GsonCacheDBRealmProxy());
            }
            if(clazz.equals(ThreadInfoDB.class)) {
                return clazz.cast(new com_syvavia_chatv2_model_ThreadInfoDBRealmProxy());
            }
            if(clazz.equals(MediaInfoDB.class)) {
                return clazz.cast(new com_syvavia_chatv2_model_MediaInfoDBRealmProxy());
            }
            if(clazz.equals(AttachmentMetaDB.class)) {
                return clazz.cast(new com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy());
            }
            if(clazz.equals(TaskAttachmentDB.class)) {
                return clazz.cast(new com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy());
            }
            if(clazz.equals(AttachmentParameter.class)) {
                return clazz.cast(new com_syvavia_task_model_v2_AttachmentParameterRealmProxy());
            }
            if(clazz.equals(AssigneeMetaDB.class)) {
                return clazz.cast(new com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy());
            }
            if(clazz.equals(TaskMetaDB.class)) {
                return clazz.cast(new com_syvavia_task_model_v2_TaskMetaDBRealmProxy());
            }
            if(clazz.equals(RealmKeyValueObject.class)) {
                return clazz.cast(new com_syvavia_Models_RealmKeyValueObjectRealmProxy());
            }
            if(clazz.equals(FormTemplateDBv2.class)) {
                return clazz.cast(new com_syvavia_Models_FormTemplateDBv2RealmProxy());
            }
            if(clazz.equals(GroupUserDB.class)) {
                return clazz.cast(new com_syvavia_Models_GroupUserDBRealmProxy());
            }
            if(clazz.equals(ThreadDB.class)) {
                return clazz.cast(new com_syvavia_Models_ThreadDBRealmProxy());
            }
            if(clazz.equals(GroupGlobalSettingsDB.class)) {
                return clazz.cast(new com_syvavia_Models_GroupGlobalSettingsDBRealmProxy());
            }
            if(clazz.equals(TaskOwnerDB.class)) {
                return clazz.cast(new com_syvavia_Models_TaskOwnerDBRealmProxy());
            }
            if(clazz.equals(UploadMediaDB.class)) {
                return clazz.cast(new com_syvavia_Models_UploadMediaDBRealmProxy());
            }
            if(clazz.equals(FormResponseTierDB.class)) {
                return clazz.cast(new com_syvavia_Models_FormResponseTierDBRealmProxy());
            }
            if(clazz.equals(UserProfileFieldDB.class)) {
                return clazz.cast(new com_syvavia_Models_UserProfileFieldDBRealmProxy());
            }
            if(clazz.equals(UserDB.class)) {
                return clazz.cast(new com_syvavia_Models_UserDBRealmProxy());
            }
            if(clazz.equals(FormFieldDB.class)) {
                return clazz.cast(new com_syvavia_Models_FormFieldDBRealmProxy());
            }
            if(clazz.equals(ReplyToMetaData.class)) {
                return clazz.cast(new com_syvavia_Models_ReplyToMetaDataRealmProxy());
            }
            if(clazz.equals(PollResponseDB.class)) {
                return clazz.cast(new com_syvavia_Models_PollResponseDBRealmProxy());
            }
            if(clazz.equals(CheckListItemDB.class)) {
                return clazz.cast(new com_syvavia_Models_CheckListItemDBRealmProxy());
            }
            if(clazz.equals(CustomValueDB.class)) {
                return clazz.cast(new com_syvavia_Models_CustomValueDBRealmProxy());
            }
            if(clazz.equals(TaskTagDB.class)) {
                return clazz.cast(new com_syvavia_Models_TaskTagDBRealmProxy());
            }
            if(clazz.equals(ReplyToData.class)) {
                return clazz.cast(new com_syvavia_Models_ReplyToDataRealmProxy());
            }
            if(clazz.equals(TagDB.class)) {
                return clazz.cast(new com_syvavia_Models_TagDBRealmProxy());
            }
            if(clazz.equals(QuickReplyItem.class)) {
                return clazz.cast(new com_syvavia_Models_QuickReplyItemRealmProxy());
            }
            if(clazz.equals(QuickReplyItemData.class)) {
                return clazz.cast(new com_syvavia_Models_QuickReplyItemDataRealmProxy());
            }
            if(clazz.equals(PollDB.class)) {
                return clazz.cast(new com_syvavia_Models_PollDBRealmProxy());
            }
            if(clazz.equals(RealmString.class)) {
                return clazz.cast(new com_syvavia_Models_RealmStringRealmProxy());
            }
            if(clazz.equals(TaskTagIndexDB.class)) {
                return clazz.cast(new com_syvavia_Models_TaskTagIndexDBRealmProxy());
            }
            if(clazz.equals(MessageHoleDB.class)) {
                return clazz.cast(new com_syvavia_Models_MessageHoleDBRealmProxy());
            }
            if(clazz.equals(RealmInteger.class)) {
                return clazz.cast(new com_syvavia_Models_RealmIntegerRealmProxy());
            }
            if(clazz.equals(FormSignature.class)) {
                return clazz.cast(new com_syvavia_Models_FormSignatureRealmProxy());
            }
            if(clazz.equals(NotificationSettingsDB.class)) {
                return clazz.cast(new com_syvavia_Models_NotificationSettingsDBRealmProxy());
            }
            if(clazz.equals(TaskAssigneeDB.class)) {
                return clazz.cast(new com_syvavia_Models_TaskAssigneeDBRealmProxy());
            }
            if(clazz.equals(RealmKeyValue.class)) {
                return clazz.cast(new com_syvavia_Models_RealmKeyValueRealmProxy());
            }
            if(clazz.equals(DepartmentsDB.class)) {
                return clazz.cast(new com_syvavia_Models_DepartmentsDBRealmProxy());
            }
            if(clazz.equals(ThreadAttachmentDB.class)) {
                return clazz.cast(new com_syvavia_Models_ThreadAttachmentDBRealmProxy());
            }
            if(clazz.equals(CommendationDB.class)) {
                return clazz.cast(new com_syvavia_Models_CommendationDBRealmProxy());
            }
            if(clazz.equals(FormFieldMetaDB.class)) {
                return clazz.cast(new com_syvavia_Models_FormFieldMetaDBRealmProxy());
            }
            if(clazz.equals(NetworkDB.class)) {
                return clazz.cast(new com_syvavia_Models_NetworkDBRealmProxy());
            }
            if(clazz.equals(MessageDB.class)) {
                return clazz.cast(new com_syvavia_Models_MessageDBRealmProxy());
            }
            if(clazz.equals(AccountDB.class)) {
                return clazz.cast(new com_syvavia_Models_AccountDBRealmProxy());
            }
            if(clazz.equals(DeviceDB.class)) {
                return clazz.cast(new com_syvavia_Models_DeviceDBRealmProxy());
            }
            if(clazz.equals(GroupDB.class)) {
                return clazz.cast(new com_syvavia_Models_GroupDBRealmProxy());
            }
            if(clazz.equals(UnlockBoardDB.class)) {
                return clazz.cast(new com_syvavia_Models_UnlockBoardDBRealmProxy());
            }
            if(clazz.equals(ReplyToUser.class)) {
                return clazz.cast(new com_syvavia_Models_ReplyToUserRealmProxy());
            }
            if(clazz.equals(LeaderboardUserDB.class)) {
                return clazz.cast(new com_syvavia_Models_LeaderboardUserDBRealmProxy());
            }
            if(clazz.equals(FormResponderDB.class)) {
                return clazz.cast(new com_syvavia_Models_FormResponderDBRealmProxy());
            }
            if(clazz.equals(AttachmentDB.class)) {
                return clazz.cast(new com_syvavia_Models_AttachmentDBRealmProxy());
            }
            if(clazz.equals(FormDBv2.class)) {
                return clazz.cast(new com_syvavia_Models_FormDBv2RealmProxy());
            }
            if(clazz.equals(CommendationTypeDB.class)) {
                return clazz.cast(new com_syvavia_Models_CommendationTypeDBRealmProxy());
            }
            if(clazz.equals(UserPermissionDB.class)) {
                return clazz.cast(new com_syvavia_Models_UserPermissionDBRealmProxy());
            }
            if(clazz.equals(ThreadUnreadDB.class)) {
                return clazz.cast(new com_syvavia_Models_ThreadUnreadDBRealmProxy());
            }
            if(clazz.equals(FormResponseDataDB.class)) {
                return clazz.cast(new com_syvavia_Models_request_FormResponseDataDBRealmProxy());
            }
            if(clazz.equals(GroupSettingsDB.class)) {
                return clazz.cast(new com_syvavia_Models_GroupSettingsDBRealmProxy());
            }
            if(clazz.equals(TaskUnReadCountDB.class)) {
                return clazz.cast(new com_syvavia_Models_TaskUnReadCountDBRealmProxy());
            }
            if(clazz.equals(TaskDB.class)) {
                return clazz.cast(new com_syvavia_Models_TaskDBRealmProxy());
            }
            if(clazz.equals(AssigneeDB.class)) {
                return clazz.cast(new com_syvavia_Models_AssigneeDBRealmProxy());
            }
            if(clazz.equals(QuickReply.class)) {
                return clazz.cast(new com_syvavia_Models_QuickReplyRealmProxy());
            }
            if(clazz.equals(PollOptionDB.class)) {
                return clazz.cast(new com_syvavia_Models_PollOptionDBRealmProxy());
            }
            if(clazz.equals(FormFieldMetaOptionsDB.class)) {
                return clazz.cast(new com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy());
            }
            if(clazz.equals(FormResponseDB.class)) {
                return clazz.cast(new com_syvavia_Models_FormResponseDBRealmProxy());
            }
            if(clazz.equals(TagTypeDB.class)) {
                return clazz.cast(new com_syvavia_Models_TagTypeDBRealmProxy());
            }
            if(clazz.equals(RealmKeyValueArray.class)) {
                return clazz.cast(new com_syvavia_Models_RealmKeyValueArrayRealmProxy());
            }
            if(clazz.equals(DynamicValueDB.class)) {
                return clazz.cast(new com_syvavia_Models_DynamicValueDBRealmProxy());
            }
            if(clazz.equals(HubMemberDB.class)) {
                return clazz.cast(new com_syvavia_hub_HubMemberDBRealmProxy());
            }
            // DEK and KEK are handled like any other model class here; nothing in this method
            // treats them differently.
            if(clazz.equals(DEK.class)) {
                return clazz.cast(new com_syvavia_crypto_kms_DEKRealmProxy());
            }
            if(clazz.equals(KEK.class)) {
                return clazz.cast(new com_syvavia_crypto_kms_KEKRealmProxy());
            }
            if(clazz.equals(AcknowledgeUserDB.class)) {
                return clazz.cast(new com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy());
            }
            if(clazz.equals(StickerPackDB.class)) {
                return clazz.cast(new com_syvavia_model_StickerPackDBRealmProxy());
            }
            if(clazz.equals(StickerDB.class)) {
                return clazz.cast(new com_syvavia_model_StickerDBRealmProxy());
            }
            if(clazz.equals(ContactDB.class)) {
                return clazz.cast(new com_syvavia_contacts_model_ContactDBRealmProxy());
            }
            if(clazz.equals(ContactIndexDB.class)) {
                return clazz.cast(new com_syvavia_contacts_model_ContactIndexDBRealmProxy());
            }
            if(clazz.equals(ContactIndexListDB.class)) {
                return clazz.cast(new com_syvavia_contacts_model_ContactIndexListDBRealmProxy());
            }
            if(clazz.equals(ExternalNetworkDB.class)) {
                return clazz.cast(new com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy());
            }
            if(clazz.equals(ExternalUserDB.class)) {
                return clazz.cast(new com_syvavia_internetwork_model_ExternalUserDBRealmProxy());
            }
            if(clazz.equals(LocalThreadSegment.class)) {
                return clazz.cast(new com_syvavia_message_model_LocalThreadSegmentRealmProxy());
            }
            if(clazz.equals(ComponentJobDB.class)) {
                return clazz.cast(new com_syvavia_card_data_realm_ComponentJobDBRealmProxy());
            }
            if(clazz.equals(ComponentDB.class)) {
                return clazz.cast(new com_syvavia_card_data_realm_ComponentDBRealmProxy());
            }
            if(clazz.equals(CardActivityMetaDB.class)) {
                return clazz.cast(new com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy());
            }
            if(clazz.equals(CardDB.class)) {
                return clazz.cast(new com_syvavia_card_data_realm_CardDBRealmProxy());
            }
            if(clazz.equals(CardUserDB.class)) {
                return clazz.cast(new com_syvavia_card_data_realm_CardUserDBRealmProxy());
            }
            if(clazz.equals(CardActivityAttachmentDB.class)) {
                return clazz.cast(new com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy());
            }
            if(clazz.equals(CardActivityDB.class)) {
                return clazz.cast(new com_syvavia_card_data_realm_CardActivityDBRealmProxy());
            }
            if(clazz.equals(CardContactDB.class)) {
                return clazz.cast(new com_syvavia_card_data_realm_CardContactDBRealmProxy());
            }
            if(clazz.equals(ComponentDataDB.class)) {
                return clazz.cast(new com_syvavia_card_data_realm_ComponentDataDBRealmProxy());
            }
            if(clazz.equals(MediaComponentData.class)) {
                return clazz.cast(new com_syvavia_card_model_MediaComponentDataRealmProxy());
            }
            if(clazz.equals(MediaComponent.class)) {
                return clazz.cast(new com_syvavia_card_model_MediaComponentRealmProxy());
            }
            // The thread_ package name appears with a doubled underscore in the proxy name because
            // the package separator becomes an underscore next to the one already in the name.
            if(clazz.equals(Indices.class)) {
                return clazz.cast(new com_syvavia_thread__view_IndicesRealmProxy());
            }
            if(clazz.equals(Mention.class)) {
                return clazz.cast(new com_syvavia_thread__view_MentionRealmProxy());
            }
            if(clazz.equals(MetaDB.class)) {
                return clazz.cast(new com_syvavia_thread__model_MetaDBRealmProxy());
            }
            if(clazz.equals(ChatListBanner.class)) {
                return clazz.cast(new com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy());
            }
            if(clazz.equals(ChatListBannerData.class)) {
                return clazz.cast(new com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy());
            }
            if(clazz.equals(ReplyTo.class)) {
                return clazz.cast(new com_syvavia_Models_ReplyToRealmProxy());
            }
            if(clazz.equals(Url.class)) {
                return clazz.cast(new com_syvavia_Models_UrlRealmProxy());
            }
            if(clazz.equals(UrlMeta.class)) {
                return clazz.cast(new com_syvavia_Models_UrlMetaRealmProxy());
            }
            if(clazz.equals(TimeZoneEntity.class)) {
                return clazz.cast(new com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy());
            }
            if(clazz.equals(CheckInLastActionEntity.class)) {
                return clazz.cast(new com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy());
            }
            if(clazz.equals(CheckInUserVisitedEntity.class)) {
                return clazz.cast(new com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy());
            }
            if(clazz.equals(CheckInNotificationEntity.class)) {
                return clazz.cast(new com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy());
            }
            if(clazz.equals(CheckInManagerEntity.class)) {
                return clazz.cast(new com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy());
            }
            if(clazz.equals(CheckInDirectReportUserEntity.class)) {
                return clazz.cast(new com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy());
            }
            if(clazz.equals(CheckInActorEntity.class)) {
                return clazz.cast(new com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy());
            }
            if(clazz.equals(WorkHoursEntity.class)) {
                return clazz.cast(new com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy());
            }
            if(clazz.equals(MessageDraft.class)) {
                return clazz.cast(new com_syvavia_data_messagedraft_MessageDraftRealmProxy());
            }
            if(clazz.equals(MessageTranslation.class)) {
                return clazz.cast(new com_syvavia_thread__model_MessageTranslationRealmProxy());
            }
            if(clazz.equals(BotMessageArea.class)) {
                return clazz.cast(new com_syvavia_thread__model_bot_BotMessageAreaRealmProxy());
            }
            if(clazz.equals(BotMessageQuickReply.class)) {
                return clazz.cast(new com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy());
            }
            if(clazz.equals(BotMessageMeta.class)) {
                return clazz.cast(new com_syvavia_thread__model_bot_BotMessageMetaRealmProxy());
            }
            if(clazz.equals(BotMessageBaseSize.class)) {
                return clazz.cast(new com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy());
            }
            if(clazz.equals(BotMessageAction.class)) {
                return clazz.cast(new com_syvavia_thread__model_bot_BotMessageActionRealmProxy());
            }
            if(clazz.equals(BotMessageQuickReplyItem.class)) {
                return clazz.cast(new com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy());
            }
            if(clazz.equals(BotMessageTemplate.class)) {
                return clazz.cast(new com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy());
            }
            if(clazz.equals(BotMessageColumn.class)) {
                return clazz.cast(new com_syvavia_thread__model_bot_BotMessageColumnRealmProxy());
            }
            if(clazz.equals(MessageLocalizationDB.class)) {
                return clazz.cast(new com_syvavia_thread__model_MessageLocalizationDBRealmProxy());
            }
            // Reached for any class not listed above, including classes outside this module;
            // adding a model class means adding a branch here or every instance lookup for it
            // throws.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally keeps a stale realm and row from leaking into the next proxy
            // built on this thread, even when a constructor throws or the class is missing.
            objectContext.clear();
        }
    }

}
