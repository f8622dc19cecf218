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

import android.util.JsonReader;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;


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

    /*
     * The RealmModule annotation marks this mediator as the module whose model classes are listed in
     * getExpectedObjectSchemaInfoMap. Every class listed there is part of this one module's schema.
     */

    /**
     * Overrides the mediator hook that supplies the expected schema of every model class in the
     * module. The result holds exactly the classes put into it below, no more and no fewer, so a
     * class left off this list is not part of the expected schema.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The 117 passed here matches the 117 entries added below. HashMap rounds a requested
        // capacity up to a power of two, so the table starts at 128 buckets. With the default load
        // factor of 0.75 it resizes after 96 entries (128 × 0.75), so it grows once, to 256
        // buckets, while this method runs. If entries are added or removed, keep this number equal
        // to the entry count so it still records the expected size, but it does not limit how many
        // entries the map can hold.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(117);
        // Each entry pairs a model class with the static getExpectedObjectSchemaInfo of the proxy
        // class whose name is that model's fully qualified name with dots replaced by underscores
        // and RealmProxy appended. For example, com.syvavia.common.model.GsonCacheDB pairs with
        // com_syvavia_common_model_GsonCacheDBRealmProxy. A model added to the module needs both
        // its own line here and a proxy of that name. Without them, its schema would be absent
        // from this map.
        map.put(com.syvavia.common.model.GsonCacheDB.class, com_syvavia_common_model_GsonCacheDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.chatv2.model.ThreadInfoDB.class, com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.chatv2.model.MediaInfoDB.class, com_syvavia_chatv2_model_MediaInfoDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.task.model.v2.AttachmentMetaDB.class, com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.task.model.v2.TaskAttachmentDB.class, com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.task.model.v2.AttachmentParameter.class, com_syvavia_task_model_v2_AttachmentParameterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.task.model.v2.AssigneeMetaDB.class, com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.task.model.v2.TaskMetaDB.class, com_syvavia_task_model_v2_TaskMetaDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.RealmKeyValueObject.class, com_syvavia_Models_RealmKeyValueObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.FormTemplateDBv2.class, com_syvavia_Models_FormTemplateDBv2RealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.GroupUserDB.class, com_syvavia_Models_GroupUserDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.ThreadDB.class, com_syvavia_Models_ThreadDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.GroupGlobalSettingsDB.class, com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.TaskOwnerDB.class, com_syvavia_Models_TaskOwnerDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.UploadMediaDB.class, com_syvavia_Models_UploadMediaDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.FormResponseTierDB.class, com_syvavia_Models_FormResponseTierDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.UserProfileFieldDB.class, com_syvavia_Models_UserProfileFieldDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.UserDB.class, com_syvavia_Models_UserDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.FormFieldDB.class, com_syvavia_Models_FormFieldDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.ReplyToMetaData.class, com_syvavia_Models_ReplyToMetaDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.PollResponseDB.class, com_syvavia_Models_PollResponseDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.CheckListItemDB.class, com_syvavia_Models_CheckListItemDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.CustomValueDB.class, com_syvavia_Models_CustomValueDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.TaskTagDB.class, com_syvavia_Models_TaskTagDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.ReplyToData.class, com_syvavia_Models_ReplyToDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.TagDB.class, com_syvavia_Models_TagDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.QuickReplyItem.class, com_syvavia_Models_QuickReplyItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.QuickReplyItemData.class, com_syvavia_Models_QuickReplyItemDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.PollDB.class, com_syvavia_Models_PollDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.RealmString.class, com_syvavia_Models_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.TaskTagIndexDB.class, com_syvavia_Models_TaskTagIndexDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.MessageHoleDB.class, com_syvavia_Models_MessageHoleDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.RealmInteger.class, com_syvavia_Models_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.FormSignature.class, com_syvavia_Models_FormSignatureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.NotificationSettingsDB.class, com_syvavia_Models_NotificationSettingsDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.TaskAssigneeDB.class, com_syvavia_Models_TaskAssigneeDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.RealmKeyValue.class, com_syvavia_Models_RealmKeyValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.DepartmentsDB.class, com_syvavia_Models_DepartmentsDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.ThreadAttachmentDB.class, com_syvavia_Models_ThreadAttachmentDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.CommendationDB.class, com_syvavia_Models_CommendationDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.FormFieldMetaDB.class, com_syvavia_Models_FormFieldMetaDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.NetworkDB.class, com_syvavia_Models_NetworkDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.MessageDB.class, com_syvavia_Models_MessageDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.AccountDB.class, com_syvavia_Models_AccountDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.DeviceDB.class, com_syvavia_Models_DeviceDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.GroupDB.class, com_syvavia_Models_GroupDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.UnlockBoardDB.class, com_syvavia_Models_UnlockBoardDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.ReplyToUser.class, com_syvavia_Models_ReplyToUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.LeaderboardUserDB.class, com_syvavia_Models_LeaderboardUserDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.FormResponderDB.class, com_syvavia_Models_FormResponderDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.AttachmentDB.class, com_syvavia_Models_AttachmentDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.FormDBv2.class, com_syvavia_Models_FormDBv2RealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.CommendationTypeDB.class, com_syvavia_Models_CommendationTypeDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.UserPermissionDB.class, com_syvavia_Models_UserPermissionDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.ThreadUnreadDB.class, com_syvavia_Models_ThreadUnreadDBRealmProxy.getExpectedObjectSchemaInfo());
        // This is the only entry from the request subpackage of the models package. Its proxy name
        // keeps that extra segment, as com_syvavia_Models_request_FormResponseDataDBRealmProxy, so
        // the naming rule applies at every package depth.
        map.put(com.syvavia.Models.request.FormResponseDataDB.class, com_syvavia_Models_request_FormResponseDataDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.GroupSettingsDB.class, com_syvavia_Models_GroupSettingsDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.TaskUnReadCountDB.class, com_syvavia_Models_TaskUnReadCountDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.TaskDB.class, com_syvavia_Models_TaskDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.AssigneeDB.class, com_syvavia_Models_AssigneeDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.QuickReply.class, com_syvavia_Models_QuickReplyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.PollOptionDB.class, com_syvavia_Models_PollOptionDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.FormFieldMetaOptionsDB.class, com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.FormResponseDB.class, com_syvavia_Models_FormResponseDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.TagTypeDB.class, com_syvavia_Models_TagTypeDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.RealmKeyValueArray.class, com_syvavia_Models_RealmKeyValueArrayRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.DynamicValueDB.class, com_syvavia_Models_DynamicValueDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.hub.HubMemberDB.class, com_syvavia_hub_HubMemberDBRealmProxy.getExpectedObjectSchemaInfo());
        // These two classes sit in a package outside the models package but are registered the
        // same way as every other entry. Their schemas are listed alongside the rest, so they
        // belong to the same expected schema as the other models.
        map.put(com.syvavia.crypto.kms.DEK.class, com_syvavia_crypto_kms_DEKRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.crypto.kms.KEK.class, com_syvavia_crypto_kms_KEKRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.acknowledge.model.AcknowledgeUserDB.class, com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.model.StickerPackDB.class, com_syvavia_model_StickerPackDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.model.StickerDB.class, com_syvavia_model_StickerDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.contacts.model.ContactDB.class, com_syvavia_contacts_model_ContactDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.contacts.model.ContactIndexDB.class, com_syvavia_contacts_model_ContactIndexDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.contacts.model.ContactIndexListDB.class, com_syvavia_contacts_model_ContactIndexListDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.internetwork.model.ExternalNetworkDB.class, com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.internetwork.model.ExternalUserDB.class, com_syvavia_internetwork_model_ExternalUserDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.message.model.LocalThreadSegment.class, com_syvavia_message_model_LocalThreadSegmentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.data.realm.ComponentJobDB.class, com_syvavia_card_data_realm_ComponentJobDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.data.realm.ComponentDB.class, com_syvavia_card_data_realm_ComponentDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.data.realm.CardActivityMetaDB.class, com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.data.realm.CardDB.class, com_syvavia_card_data_realm_CardDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.data.realm.CardUserDB.class, com_syvavia_card_data_realm_CardUserDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.data.realm.CardActivityAttachmentDB.class, com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.data.realm.CardActivityDB.class, com_syvavia_card_data_realm_CardActivityDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.data.realm.CardContactDB.class, com_syvavia_card_data_realm_CardContactDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.data.realm.ComponentDataDB.class, com_syvavia_card_data_realm_ComponentDataDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.model.MediaComponentData.class, com_syvavia_card_model_MediaComponentDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.card.model.MediaComponent.class, com_syvavia_card_model_MediaComponentRealmProxy.getExpectedObjectSchemaInfo());
        // The package segment thread_ carries a trailing underscore. When its dots are turned into
        // underscores, the proxy name ends up with a double underscore, as in
        // com_syvavia_thread__view_IndicesRealmProxy. Any new class in this package has to follow
        // the same spelling, or the proxy reference will not resolve.
        map.put(com.syvavia.thread_.view.Indices.class, com_syvavia_thread__view_IndicesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.view.Mention.class, com_syvavia_thread__view_MentionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.model.MetaDB.class, com_syvavia_thread__model_MetaDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner.class, com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData.class, com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.getExpectedObjectSchemaInfo());
        // ReplyTo, Url and UrlMeta come from the same models package as the earlier block but are
        // listed here, after other packages. This placement has no effect, since HashMap ignores
        // insertion order.
        map.put(com.syvavia.Models.ReplyTo.class, com_syvavia_Models_ReplyToRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.Url.class, com_syvavia_Models_UrlRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.Models.UrlMeta.class, com_syvavia_Models_UrlMetaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.data.timezone.entity.TimeZoneEntity.class, com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.data.checkin.entity.CheckInLastActionEntity.class, com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.data.checkin.entity.CheckInUserVisitedEntity.class, com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.data.checkin.entity.CheckInNotificationEntity.class, com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.data.checkin.entity.CheckInManagerEntity.class, com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.data.checkin.entity.CheckInDirectReportUserEntity.class, com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.data.checkin.entity.CheckInActorEntity.class, com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.data.workhours.entity.WorkHoursEntity.class, com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.data.messagedraft.MessageDraft.class, com_syvavia_data_messagedraft_MessageDraftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.model.MessageTranslation.class, com_syvavia_thread__model_MessageTranslationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.model.bot.BotMessageArea.class, com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.model.bot.BotMessageQuickReply.class, com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.model.bot.BotMessageMeta.class, com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.model.bot.BotMessageBaseSize.class, com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.model.bot.BotMessageAction.class, com_syvavia_thread__model_bot_BotMessageActionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.model.bot.BotMessageQuickReplyItem.class, com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.model.bot.BotMessageTemplate.class, com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.syvavia.thread_.model.bot.BotMessageColumn.class, com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.getExpectedObjectSchemaInfo());
        // This is the last of the 117 entries. The count of put calls from the first entry to this
        // one must stay equal to the initial capacity given when the map is created, so that the
        // number still matches the map's real size.
        map.put(com.syvavia.thread_.model.MessageLocalizationDB.class, com_syvavia_thread__model_MessageLocalizationDBRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }


    /*
     * Mediator for the default Realm module. It maps each model class to the static helpers of its
     * matching RealmProxy class. Every model listed here needs its own branch in this lookup. If a
     * model is added without one, asking for its columns fails at runtime with the missing-proxy
     * exception, not at compile time.
     */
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


    // Maps each known model class to its simple class name, relying on checkClass and
    // getMissingProxyClassException inherited from RealmProxyMediator.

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


    /*
     * Mediator for the default module: it maps each model class to its proxy, and a class it does not
     * list cannot be instantiated through it.
     */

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


    /*
     * Maps each model class in this module to the copy routine of its proxy class. copyOrUpdate routes
     * by exact class and throws for any class it has no branch for, so every model class needs its own
     * branch there.
     */


    /**
     * Returns the shared static set itself, so every caller gets the same instance on every call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Callers and this class share this reference, so anything that changes the set changes
        // what every later call sees.
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates the existing row when update is true, and returns the copy
     * typed as the caller's class. The realm, update, cache and flags arguments go unchanged to
     * the matching proxy routine, so nested copies made by that routine share the same cache map.
     * A class with no branch below ends in the exception at the end of the method, not in a null
     * return.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Matching uses equals, not isAssignableFrom, so only the exact class resolved above picks
        // a branch. A subclass of a listed model matches no branch and falls through to the throw.
        // Each class appears once and the branches cannot overlap, so their order has no effect on
        // the result. The clazz.cast wrapper turns the proxy's statically typed return into E
        // without an unchecked warning. If the object returned were not of clazz, the cast would
        // throw ClassCastException here instead of failing later at the caller.
        if (clazz.equals(com.syvavia.common.model.GsonCacheDB.class)) {
            // The column info comes from the schema of the realm passed in, not from a shared
            // cache in this class, so copies into different realms use their own column layouts.
            // The cast to GsonCacheDBColumnInfo holds only while the schema keeps that info type
            // for this class. A mismatch throws ClassCastException before any copy starts.
            return clazz.cast(com_syvavia_common_model_GsonCacheDBRealmProxy.copyOrUpdate(realm, (com_syvavia_common_model_GsonCacheDBRealmProxy.GsonCacheDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.common.model.GsonCacheDB.class), (com.syvavia.common.model.GsonCacheDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.chatv2.model.ThreadInfoDB.class)) {
            // Same pattern as the first branch. The ColumnInfo cast, the schema lookup class and
            // the object cast must all name ThreadInfoDB, or the call fails with
            // ClassCastException or uses the column layout of another class.
            return clazz.cast(com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.copyOrUpdate(realm, (com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.ThreadInfoDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.chatv2.model.ThreadInfoDB.class), (com.syvavia.chatv2.model.ThreadInfoDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.chatv2.model.MediaInfoDB.class)) {
            // The three class references in this line must agree with the MediaInfoDB test above.
            // Copying a line from another branch and renaming only part of it compiles, but it
            // throws at run time.
            return clazz.cast(com_syvavia_chatv2_model_MediaInfoDBRealmProxy.copyOrUpdate(realm, (com_syvavia_chatv2_model_MediaInfoDBRealmProxy.MediaInfoDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.chatv2.model.MediaInfoDB.class), (com.syvavia.chatv2.model.MediaInfoDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.task.model.v2.AttachmentMetaDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.copyOrUpdate(realm, (com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.AttachmentMetaDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.task.model.v2.AttachmentMetaDB.class), (com.syvavia.task.model.v2.AttachmentMetaDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.task.model.v2.TaskAttachmentDB.class)) {
            // TaskAttachmentDB has its own branch, apart from AttachmentMetaDB and
            // AttachmentParameter. Related models are not reached through one another here; each
            // must be listed.
            return clazz.cast(com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.copyOrUpdate(realm, (com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.TaskAttachmentDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.task.model.v2.TaskAttachmentDB.class), (com.syvavia.task.model.v2.TaskAttachmentDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.task.model.v2.AttachmentParameter.class)) {
            return clazz.cast(com_syvavia_task_model_v2_AttachmentParameterRealmProxy.copyOrUpdate(realm, (com_syvavia_task_model_v2_AttachmentParameterRealmProxy.AttachmentParameterColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.task.model.v2.AttachmentParameter.class), (com.syvavia.task.model.v2.AttachmentParameter) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.task.model.v2.AssigneeMetaDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.copyOrUpdate(realm, (com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.AssigneeMetaDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.task.model.v2.AssigneeMetaDB.class), (com.syvavia.task.model.v2.AssigneeMetaDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.task.model.v2.TaskMetaDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_TaskMetaDBRealmProxy.copyOrUpdate(realm, (com_syvavia_task_model_v2_TaskMetaDBRealmProxy.TaskMetaDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.task.model.v2.TaskMetaDB.class), (com.syvavia.task.model.v2.TaskMetaDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.RealmKeyValueObject.class)) {
            // RealmKeyValueObject, RealmKeyValue and RealmKeyValueArray are distinct classes, each
            // with its own branch. Since matching is by exact class, one never stands in for
            // another.
            return clazz.cast(com_syvavia_Models_RealmKeyValueObjectRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_RealmKeyValueObjectRealmProxy.RealmKeyValueObjectColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.RealmKeyValueObject.class), (com.syvavia.Models.RealmKeyValueObject) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.FormTemplateDBv2.class)) {
            return clazz.cast(com_syvavia_Models_FormTemplateDBv2RealmProxy.copyOrUpdate(realm, (com_syvavia_Models_FormTemplateDBv2RealmProxy.FormTemplateDBv2ColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.FormTemplateDBv2.class), (com.syvavia.Models.FormTemplateDBv2) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.GroupUserDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupUserDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_GroupUserDBRealmProxy.GroupUserDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.GroupUserDB.class), (com.syvavia.Models.GroupUserDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.ThreadDB.class)) {
            return clazz.cast(com_syvavia_Models_ThreadDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_ThreadDBRealmProxy.ThreadDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.ThreadDB.class), (com.syvavia.Models.ThreadDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.GroupGlobalSettingsDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.GroupGlobalSettingsDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.GroupGlobalSettingsDB.class), (com.syvavia.Models.GroupGlobalSettingsDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.TaskOwnerDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskOwnerDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_TaskOwnerDBRealmProxy.TaskOwnerDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.TaskOwnerDB.class), (com.syvavia.Models.TaskOwnerDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.UploadMediaDB.class)) {
            return clazz.cast(com_syvavia_Models_UploadMediaDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_UploadMediaDBRealmProxy.UploadMediaDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.UploadMediaDB.class), (com.syvavia.Models.UploadMediaDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.FormResponseTierDB.class)) {
            return clazz.cast(com_syvavia_Models_FormResponseTierDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_FormResponseTierDBRealmProxy.FormResponseTierDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.FormResponseTierDB.class), (com.syvavia.Models.FormResponseTierDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.UserProfileFieldDB.class)) {
            return clazz.cast(com_syvavia_Models_UserProfileFieldDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_UserProfileFieldDBRealmProxy.UserProfileFieldDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.UserProfileFieldDB.class), (com.syvavia.Models.UserProfileFieldDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.UserDB.class)) {
            // UserDB routes only to its own proxy. The other models with User in their name, such
            // as GroupUserDB, LeaderboardUserDB, CardUserDB and ExternalUserDB, have their own
            // branches further down.
            return clazz.cast(com_syvavia_Models_UserDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_UserDBRealmProxy.UserDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.UserDB.class), (com.syvavia.Models.UserDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.FormFieldDB.class)) {
            return clazz.cast(com_syvavia_Models_FormFieldDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_FormFieldDBRealmProxy.FormFieldDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.FormFieldDB.class), (com.syvavia.Models.FormFieldDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.ReplyToMetaData.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToMetaDataRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_ReplyToMetaDataRealmProxy.ReplyToMetaDataColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.ReplyToMetaData.class), (com.syvavia.Models.ReplyToMetaData) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.PollResponseDB.class)) {
            return clazz.cast(com_syvavia_Models_PollResponseDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_PollResponseDBRealmProxy.PollResponseDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.PollResponseDB.class), (com.syvavia.Models.PollResponseDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.CheckListItemDB.class)) {
            return clazz.cast(com_syvavia_Models_CheckListItemDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_CheckListItemDBRealmProxy.CheckListItemDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.CheckListItemDB.class), (com.syvavia.Models.CheckListItemDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.CustomValueDB.class)) {
            return clazz.cast(com_syvavia_Models_CustomValueDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_CustomValueDBRealmProxy.CustomValueDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.CustomValueDB.class), (com.syvavia.Models.CustomValueDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.TaskTagDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskTagDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_TaskTagDBRealmProxy.TaskTagDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.TaskTagDB.class), (com.syvavia.Models.TaskTagDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.ReplyToData.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToDataRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_ReplyToDataRealmProxy.ReplyToDataColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.ReplyToData.class), (com.syvavia.Models.ReplyToData) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.TagDB.class)) {
            return clazz.cast(com_syvavia_Models_TagDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_TagDBRealmProxy.TagDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.TagDB.class), (com.syvavia.Models.TagDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.QuickReplyItem.class)) {
            return clazz.cast(com_syvavia_Models_QuickReplyItemRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_QuickReplyItemRealmProxy.QuickReplyItemColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.QuickReplyItem.class), (com.syvavia.Models.QuickReplyItem) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.QuickReplyItemData.class)) {
            return clazz.cast(com_syvavia_Models_QuickReplyItemDataRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_QuickReplyItemDataRealmProxy.QuickReplyItemDataColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.QuickReplyItemData.class), (com.syvavia.Models.QuickReplyItemData) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.PollDB.class)) {
            return clazz.cast(com_syvavia_Models_PollDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_PollDBRealmProxy.PollDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.PollDB.class), (com.syvavia.Models.PollDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.RealmString.class)) {
            // RealmString and RealmInteger, at line 91, are full model classes here with their own
            // proxies. They go through the same schema lookup as any other model.
            return clazz.cast(com_syvavia_Models_RealmStringRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.RealmString.class), (com.syvavia.Models.RealmString) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.TaskTagIndexDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskTagIndexDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_TaskTagIndexDBRealmProxy.TaskTagIndexDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.TaskTagIndexDB.class), (com.syvavia.Models.TaskTagIndexDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.MessageHoleDB.class)) {
            return clazz.cast(com_syvavia_Models_MessageHoleDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_MessageHoleDBRealmProxy.MessageHoleDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.MessageHoleDB.class), (com.syvavia.Models.MessageHoleDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.RealmInteger.class)) {
            return clazz.cast(com_syvavia_Models_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.RealmInteger.class), (com.syvavia.Models.RealmInteger) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.FormSignature.class)) {
            return clazz.cast(com_syvavia_Models_FormSignatureRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_FormSignatureRealmProxy.FormSignatureColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.FormSignature.class), (com.syvavia.Models.FormSignature) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.NotificationSettingsDB.class)) {
            return clazz.cast(com_syvavia_Models_NotificationSettingsDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_NotificationSettingsDBRealmProxy.NotificationSettingsDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.NotificationSettingsDB.class), (com.syvavia.Models.NotificationSettingsDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.TaskAssigneeDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskAssigneeDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_TaskAssigneeDBRealmProxy.TaskAssigneeDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.TaskAssigneeDB.class), (com.syvavia.Models.TaskAssigneeDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.RealmKeyValue.class)) {
            return clazz.cast(com_syvavia_Models_RealmKeyValueRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_RealmKeyValueRealmProxy.RealmKeyValueColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.RealmKeyValue.class), (com.syvavia.Models.RealmKeyValue) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.DepartmentsDB.class)) {
            return clazz.cast(com_syvavia_Models_DepartmentsDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_DepartmentsDBRealmProxy.DepartmentsDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.DepartmentsDB.class), (com.syvavia.Models.DepartmentsDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.ThreadAttachmentDB.class)) {
            return clazz.cast(com_syvavia_Models_ThreadAttachmentDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_ThreadAttachmentDBRealmProxy.ThreadAttachmentDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.ThreadAttachmentDB.class), (com.syvavia.Models.ThreadAttachmentDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.CommendationDB.class)) {
            return clazz.cast(com_syvavia_Models_CommendationDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_CommendationDBRealmProxy.CommendationDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.CommendationDB.class), (com.syvavia.Models.CommendationDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.FormFieldMetaDB.class)) {
            return clazz.cast(com_syvavia_Models_FormFieldMetaDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_FormFieldMetaDBRealmProxy.FormFieldMetaDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.FormFieldMetaDB.class), (com.syvavia.Models.FormFieldMetaDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.NetworkDB.class)) {
            return clazz.cast(com_syvavia_Models_NetworkDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_NetworkDBRealmProxy.NetworkDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.NetworkDB.class), (com.syvavia.Models.NetworkDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.MessageDB.class)) {
            // MessageDB is copied through its own proxy. Any models it refers to are handled by
            // that proxy call, using the cache map passed through from here.
            return clazz.cast(com_syvavia_Models_MessageDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_MessageDBRealmProxy.MessageDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.MessageDB.class), (com.syvavia.Models.MessageDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.AccountDB.class)) {
            return clazz.cast(com_syvavia_Models_AccountDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_AccountDBRealmProxy.AccountDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.AccountDB.class), (com.syvavia.Models.AccountDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.DeviceDB.class)) {
            return clazz.cast(com_syvavia_Models_DeviceDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_DeviceDBRealmProxy.DeviceDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.DeviceDB.class), (com.syvavia.Models.DeviceDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.GroupDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_GroupDBRealmProxy.GroupDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.GroupDB.class), (com.syvavia.Models.GroupDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.UnlockBoardDB.class)) {
            return clazz.cast(com_syvavia_Models_UnlockBoardDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_UnlockBoardDBRealmProxy.UnlockBoardDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.UnlockBoardDB.class), (com.syvavia.Models.UnlockBoardDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.ReplyToUser.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToUserRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_ReplyToUserRealmProxy.ReplyToUserColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.ReplyToUser.class), (com.syvavia.Models.ReplyToUser) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.LeaderboardUserDB.class)) {
            return clazz.cast(com_syvavia_Models_LeaderboardUserDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_LeaderboardUserDBRealmProxy.LeaderboardUserDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.LeaderboardUserDB.class), (com.syvavia.Models.LeaderboardUserDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.FormResponderDB.class)) {
            return clazz.cast(com_syvavia_Models_FormResponderDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_FormResponderDBRealmProxy.FormResponderDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.FormResponderDB.class), (com.syvavia.Models.FormResponderDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.AttachmentDB.class)) {
            return clazz.cast(com_syvavia_Models_AttachmentDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_AttachmentDBRealmProxy.AttachmentDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.AttachmentDB.class), (com.syvavia.Models.AttachmentDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.FormDBv2.class)) {
            return clazz.cast(com_syvavia_Models_FormDBv2RealmProxy.copyOrUpdate(realm, (com_syvavia_Models_FormDBv2RealmProxy.FormDBv2ColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.FormDBv2.class), (com.syvavia.Models.FormDBv2) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.CommendationTypeDB.class)) {
            return clazz.cast(com_syvavia_Models_CommendationTypeDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_CommendationTypeDBRealmProxy.CommendationTypeDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.CommendationTypeDB.class), (com.syvavia.Models.CommendationTypeDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.UserPermissionDB.class)) {
            return clazz.cast(com_syvavia_Models_UserPermissionDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_UserPermissionDBRealmProxy.UserPermissionDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.UserPermissionDB.class), (com.syvavia.Models.UserPermissionDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.ThreadUnreadDB.class)) {
            return clazz.cast(com_syvavia_Models_ThreadUnreadDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_ThreadUnreadDBRealmProxy.ThreadUnreadDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.ThreadUnreadDB.class), (com.syvavia.Models.ThreadUnreadDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.request.FormResponseDataDB.class)) {
            // This model sits in the request subpackage. The package path must match in the equals
            // test, the schema lookup and the object cast, since two classes with the same simple
            // name in different packages are different classes.
            return clazz.cast(com_syvavia_Models_request_FormResponseDataDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_request_FormResponseDataDBRealmProxy.FormResponseDataDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.request.FormResponseDataDB.class), (com.syvavia.Models.request.FormResponseDataDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.GroupSettingsDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupSettingsDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_GroupSettingsDBRealmProxy.GroupSettingsDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.GroupSettingsDB.class), (com.syvavia.Models.GroupSettingsDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.TaskUnReadCountDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskUnReadCountDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_TaskUnReadCountDBRealmProxy.TaskUnReadCountDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.TaskUnReadCountDB.class), (com.syvavia.Models.TaskUnReadCountDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.TaskDB.class)) {
            // TaskDB and com.syvavia.task.model.v2.TaskMetaDB live in different packages and have
            // separate branches. Moving a model to another package means changing every fully
            // qualified name in its branch.
            return clazz.cast(com_syvavia_Models_TaskDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_TaskDBRealmProxy.TaskDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.TaskDB.class), (com.syvavia.Models.TaskDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.AssigneeDB.class)) {
            return clazz.cast(com_syvavia_Models_AssigneeDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_AssigneeDBRealmProxy.AssigneeDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.AssigneeDB.class), (com.syvavia.Models.AssigneeDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.QuickReply.class)) {
            return clazz.cast(com_syvavia_Models_QuickReplyRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_QuickReplyRealmProxy.QuickReplyColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.QuickReply.class), (com.syvavia.Models.QuickReply) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.PollOptionDB.class)) {
            return clazz.cast(com_syvavia_Models_PollOptionDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_PollOptionDBRealmProxy.PollOptionDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.PollOptionDB.class), (com.syvavia.Models.PollOptionDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.FormFieldMetaOptionsDB.class)) {
            return clazz.cast(com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.FormFieldMetaOptionsDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.FormFieldMetaOptionsDB.class), (com.syvavia.Models.FormFieldMetaOptionsDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.FormResponseDB.class)) {
            return clazz.cast(com_syvavia_Models_FormResponseDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_FormResponseDBRealmProxy.FormResponseDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.FormResponseDB.class), (com.syvavia.Models.FormResponseDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.TagTypeDB.class)) {
            return clazz.cast(com_syvavia_Models_TagTypeDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_TagTypeDBRealmProxy.TagTypeDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.TagTypeDB.class), (com.syvavia.Models.TagTypeDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.RealmKeyValueArray.class)) {
            return clazz.cast(com_syvavia_Models_RealmKeyValueArrayRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_RealmKeyValueArrayRealmProxy.RealmKeyValueArrayColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.RealmKeyValueArray.class), (com.syvavia.Models.RealmKeyValueArray) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.DynamicValueDB.class)) {
            return clazz.cast(com_syvavia_Models_DynamicValueDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_DynamicValueDBRealmProxy.DynamicValueDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.DynamicValueDB.class), (com.syvavia.Models.DynamicValueDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.hub.HubMemberDB.class)) {
            return clazz.cast(com_syvavia_hub_HubMemberDBRealmProxy.copyOrUpdate(realm, (com_syvavia_hub_HubMemberDBRealmProxy.HubMemberDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.hub.HubMemberDB.class), (com.syvavia.hub.HubMemberDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.crypto.kms.DEK.class)) {
            // DEK and KEK, at line 165, follow the same copy path as every other model. Nothing in
            // this class treats them differently.
            return clazz.cast(com_syvavia_crypto_kms_DEKRealmProxy.copyOrUpdate(realm, (com_syvavia_crypto_kms_DEKRealmProxy.DEKColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.crypto.kms.DEK.class), (com.syvavia.crypto.kms.DEK) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.crypto.kms.KEK.class)) {
            return clazz.cast(com_syvavia_crypto_kms_KEKRealmProxy.copyOrUpdate(realm, (com_syvavia_crypto_kms_KEKRealmProxy.KEKColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.crypto.kms.KEK.class), (com.syvavia.crypto.kms.KEK) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.acknowledge.model.AcknowledgeUserDB.class)) {
            return clazz.cast(com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.copyOrUpdate(realm, (com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.AcknowledgeUserDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.acknowledge.model.AcknowledgeUserDB.class), (com.syvavia.acknowledge.model.AcknowledgeUserDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.model.StickerPackDB.class)) {
            return clazz.cast(com_syvavia_model_StickerPackDBRealmProxy.copyOrUpdate(realm, (com_syvavia_model_StickerPackDBRealmProxy.StickerPackDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.model.StickerPackDB.class), (com.syvavia.model.StickerPackDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.model.StickerDB.class)) {
            return clazz.cast(com_syvavia_model_StickerDBRealmProxy.copyOrUpdate(realm, (com_syvavia_model_StickerDBRealmProxy.StickerDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.model.StickerDB.class), (com.syvavia.model.StickerDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.contacts.model.ContactDB.class)) {
            return clazz.cast(com_syvavia_contacts_model_ContactDBRealmProxy.copyOrUpdate(realm, (com_syvavia_contacts_model_ContactDBRealmProxy.ContactDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.contacts.model.ContactDB.class), (com.syvavia.contacts.model.ContactDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.contacts.model.ContactIndexDB.class)) {
            return clazz.cast(com_syvavia_contacts_model_ContactIndexDBRealmProxy.copyOrUpdate(realm, (com_syvavia_contacts_model_ContactIndexDBRealmProxy.ContactIndexDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.contacts.model.ContactIndexDB.class), (com.syvavia.contacts.model.ContactIndexDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.contacts.model.ContactIndexListDB.class)) {
            return clazz.cast(com_syvavia_contacts_model_ContactIndexListDBRealmProxy.copyOrUpdate(realm, (com_syvavia_contacts_model_ContactIndexListDBRealmProxy.ContactIndexListDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.contacts.model.ContactIndexListDB.class), (com.syvavia.contacts.model.ContactIndexListDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.internetwork.model.ExternalNetworkDB.class)) {
            return clazz.cast(com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.copyOrUpdate(realm, (com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.ExternalNetworkDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.internetwork.model.ExternalNetworkDB.class), (com.syvavia.internetwork.model.ExternalNetworkDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.internetwork.model.ExternalUserDB.class)) {
            return clazz.cast(com_syvavia_internetwork_model_ExternalUserDBRealmProxy.copyOrUpdate(realm, (com_syvavia_internetwork_model_ExternalUserDBRealmProxy.ExternalUserDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.internetwork.model.ExternalUserDB.class), (com.syvavia.internetwork.model.ExternalUserDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.message.model.LocalThreadSegment.class)) {
            return clazz.cast(com_syvavia_message_model_LocalThreadSegmentRealmProxy.copyOrUpdate(realm, (com_syvavia_message_model_LocalThreadSegmentRealmProxy.LocalThreadSegmentColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.message.model.LocalThreadSegment.class), (com.syvavia.message.model.LocalThreadSegment) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.data.realm.ComponentJobDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_ComponentJobDBRealmProxy.copyOrUpdate(realm, (com_syvavia_card_data_realm_ComponentJobDBRealmProxy.ComponentJobDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.data.realm.ComponentJobDB.class), (com.syvavia.card.data.realm.ComponentJobDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.data.realm.ComponentDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_ComponentDBRealmProxy.copyOrUpdate(realm, (com_syvavia_card_data_realm_ComponentDBRealmProxy.ComponentDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.data.realm.ComponentDB.class), (com.syvavia.card.data.realm.ComponentDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityMetaDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.copyOrUpdate(realm, (com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.CardActivityMetaDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.data.realm.CardActivityMetaDB.class), (com.syvavia.card.data.realm.CardActivityMetaDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.data.realm.CardDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardDBRealmProxy.copyOrUpdate(realm, (com_syvavia_card_data_realm_CardDBRealmProxy.CardDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.data.realm.CardDB.class), (com.syvavia.card.data.realm.CardDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.data.realm.CardUserDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardUserDBRealmProxy.copyOrUpdate(realm, (com_syvavia_card_data_realm_CardUserDBRealmProxy.CardUserDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.data.realm.CardUserDB.class), (com.syvavia.card.data.realm.CardUserDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityAttachmentDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.copyOrUpdate(realm, (com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.CardActivityAttachmentDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.data.realm.CardActivityAttachmentDB.class), (com.syvavia.card.data.realm.CardActivityAttachmentDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardActivityDBRealmProxy.copyOrUpdate(realm, (com_syvavia_card_data_realm_CardActivityDBRealmProxy.CardActivityDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.data.realm.CardActivityDB.class), (com.syvavia.card.data.realm.CardActivityDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.data.realm.CardContactDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardContactDBRealmProxy.copyOrUpdate(realm, (com_syvavia_card_data_realm_CardContactDBRealmProxy.CardContactDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.data.realm.CardContactDB.class), (com.syvavia.card.data.realm.CardContactDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.data.realm.ComponentDataDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_ComponentDataDBRealmProxy.copyOrUpdate(realm, (com_syvavia_card_data_realm_ComponentDataDBRealmProxy.ComponentDataDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.data.realm.ComponentDataDB.class), (com.syvavia.card.data.realm.ComponentDataDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.model.MediaComponentData.class)) {
            return clazz.cast(com_syvavia_card_model_MediaComponentDataRealmProxy.copyOrUpdate(realm, (com_syvavia_card_model_MediaComponentDataRealmProxy.MediaComponentDataColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.model.MediaComponentData.class), (com.syvavia.card.model.MediaComponentData) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.card.model.MediaComponent.class)) {
            return clazz.cast(com_syvavia_card_model_MediaComponentRealmProxy.copyOrUpdate(realm, (com_syvavia_card_model_MediaComponentRealmProxy.MediaComponentColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.card.model.MediaComponent.class), (com.syvavia.card.model.MediaComponent) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.view.Indices.class)) {
            // The package segment thread_ ends in an underscore, so the proxy class name has a
            // double underscore: com_syvavia_thread__view. The same holds for the thread_.model
            // branches below.
            return clazz.cast(com_syvavia_thread__view_IndicesRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__view_IndicesRealmProxy.IndicesColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.view.Indices.class), (com.syvavia.thread_.view.Indices) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.view.Mention.class)) {
            return clazz.cast(com_syvavia_thread__view_MentionRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__view_MentionRealmProxy.MentionColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.view.Mention.class), (com.syvavia.thread_.view.Mention) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.MetaDB.class)) {
            return clazz.cast(com_syvavia_thread__model_MetaDBRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_MetaDBRealmProxy.MetaDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.MetaDB.class), (com.syvavia.thread_.model.MetaDB) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner.class)) {
            // The ChatListBanner model lives in a presentation package, but it is copied like any
            // other model. Only the exact class matters for routing, not where the class lives.
            return clazz.cast(com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.copyOrUpdate(realm, (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.ChatListBannerColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner.class), (com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData.class)) {
            return clazz.cast(com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.copyOrUpdate(realm, (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.ChatListBannerDataColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData.class), (com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.ReplyTo.class)) {
            // ReplyTo, ReplyToData, ReplyToMetaData and ReplyToUser are four separate classes with
            // four branches. A ReplyTo object never matches the branches for the others.
            return clazz.cast(com_syvavia_Models_ReplyToRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_ReplyToRealmProxy.ReplyToColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.ReplyTo.class), (com.syvavia.Models.ReplyTo) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.Url.class)) {
            return clazz.cast(com_syvavia_Models_UrlRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_UrlRealmProxy.UrlColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.Url.class), (com.syvavia.Models.Url) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.Models.UrlMeta.class)) {
            return clazz.cast(com_syvavia_Models_UrlMetaRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_UrlMetaRealmProxy.UrlMetaColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.Models.UrlMeta.class), (com.syvavia.Models.UrlMeta) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.data.timezone.entity.TimeZoneEntity.class)) {
            return clazz.cast(com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.copyOrUpdate(realm, (com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.TimeZoneEntityColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.data.timezone.entity.TimeZoneEntity.class), (com.syvavia.data.timezone.entity.TimeZoneEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInLastActionEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.copyOrUpdate(realm, (com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.CheckInLastActionEntityColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.data.checkin.entity.CheckInLastActionEntity.class), (com.syvavia.data.checkin.entity.CheckInLastActionEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInUserVisitedEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.copyOrUpdate(realm, (com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.CheckInUserVisitedEntityColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.data.checkin.entity.CheckInUserVisitedEntity.class), (com.syvavia.data.checkin.entity.CheckInUserVisitedEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInNotificationEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.copyOrUpdate(realm, (com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.CheckInNotificationEntityColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.data.checkin.entity.CheckInNotificationEntity.class), (com.syvavia.data.checkin.entity.CheckInNotificationEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInManagerEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.copyOrUpdate(realm, (com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.CheckInManagerEntityColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.data.checkin.entity.CheckInManagerEntity.class), (com.syvavia.data.checkin.entity.CheckInManagerEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInDirectReportUserEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.copyOrUpdate(realm, (com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.CheckInDirectReportUserEntityColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.data.checkin.entity.CheckInDirectReportUserEntity.class), (com.syvavia.data.checkin.entity.CheckInDirectReportUserEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInActorEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.copyOrUpdate(realm, (com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.CheckInActorEntityColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.data.checkin.entity.CheckInActorEntity.class), (com.syvavia.data.checkin.entity.CheckInActorEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.data.workhours.entity.WorkHoursEntity.class)) {
            return clazz.cast(com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.copyOrUpdate(realm, (com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.WorkHoursEntityColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.data.workhours.entity.WorkHoursEntity.class), (com.syvavia.data.workhours.entity.WorkHoursEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.data.messagedraft.MessageDraft.class)) {
            // Like the other branches, a draft is written by copyOrUpdate of its proxy. Whether an
            // existing row is overwritten depends on the update flag passed in by the caller.
            return clazz.cast(com_syvavia_data_messagedraft_MessageDraftRealmProxy.copyOrUpdate(realm, (com_syvavia_data_messagedraft_MessageDraftRealmProxy.MessageDraftColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.data.messagedraft.MessageDraft.class), (com.syvavia.data.messagedraft.MessageDraft) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.MessageTranslation.class)) {
            return clazz.cast(com_syvavia_thread__model_MessageTranslationRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_MessageTranslationRealmProxy.MessageTranslationColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.MessageTranslation.class), (com.syvavia.thread_.model.MessageTranslation) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageArea.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.BotMessageAreaColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.bot.BotMessageArea.class), (com.syvavia.thread_.model.bot.BotMessageArea) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageQuickReply.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.BotMessageQuickReplyColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.bot.BotMessageQuickReply.class), (com.syvavia.thread_.model.bot.BotMessageQuickReply) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageMeta.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.BotMessageMetaColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.bot.BotMessageMeta.class), (com.syvavia.thread_.model.bot.BotMessageMeta) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageBaseSize.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.BotMessageBaseSizeColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.bot.BotMessageBaseSize.class), (com.syvavia.thread_.model.bot.BotMessageBaseSize) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageAction.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageActionRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_bot_BotMessageActionRealmProxy.BotMessageActionColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.bot.BotMessageAction.class), (com.syvavia.thread_.model.bot.BotMessageAction) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageQuickReplyItem.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.BotMessageQuickReplyItemColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.bot.BotMessageQuickReplyItem.class), (com.syvavia.thread_.model.bot.BotMessageQuickReplyItem) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageTemplate.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.BotMessageTemplateColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.bot.BotMessageTemplate.class), (com.syvavia.thread_.model.bot.BotMessageTemplate) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageColumn.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.BotMessageColumnColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.bot.BotMessageColumn.class), (com.syvavia.thread_.model.bot.BotMessageColumn) obj, update, cache, flags));
        } else if (clazz.equals(com.syvavia.thread_.model.MessageLocalizationDB.class)) {
            // This is the last listed class. Any class after it in the chain reaches only the
            // throw below.
            return clazz.cast(com_syvavia_thread__model_MessageLocalizationDBRealmProxy.copyOrUpdate(realm, (com_syvavia_thread__model_MessageLocalizationDBRealmProxy.MessageLocalizationDBColumnInfo) realm.getSchema().getColumnInfo(com.syvavia.thread_.model.MessageLocalizationDB.class), (com.syvavia.thread_.model.MessageLocalizationDB) obj, update, cache, flags));
        } else {
            // Reached for any class that is not one of the models listed above, including
            // subclasses of listed models and classes from another module. The exception is thrown
            // rather than returning null, so a caller never gets a null copy back for a class with
            // no branch.
            throw getMissingProxyClassException(clazz);
        }
    }


    /*
     * Mediator for the default Realm module. It routes each operation to the proxy class for the model
     * type, so every model class in the schema needs its own branch here.
     */

    /**
     * Writes one object to the Realm by handing it to the proxy for its model class. The same
     * cache map is passed unchanged to every proxy insert, so an object reached again through
     * another object's links maps to the row already written instead of being written twice.
     * Callers that insert many objects should share one map across the calls.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses; dispatch on the model class they extend.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses equals on the exact class, not instanceof. A subclass of a listed model
        // that is not itself listed matches no branch and reaches the exception at the end.
        // Because no two branches can match the same class, their order does not change the
        // result; only the number of checks made before a match.
        if (clazz.equals(GsonCacheDB.class)) {
            // Each cast is safe only because the equality test just above proves the runtime
            // class. For a managed object, that class is the proxy's superclass, which is the
            // listed model.
            com_syvavia_common_model_GsonCacheDBRealmProxy.insert(realm, (GsonCacheDB) object, cache);
        } else if (clazz.equals(ThreadInfoDB.class)) {
            com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.insert(realm, (ThreadInfoDB) object, cache);
        } else if (clazz.equals(MediaInfoDB.class)) {
            com_syvavia_chatv2_model_MediaInfoDBRealmProxy.insert(realm, (MediaInfoDB) object, cache);
        } else if (clazz.equals(AttachmentMetaDB.class)) {
            com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.insert(realm, (AttachmentMetaDB) object, cache);
        } else if (clazz.equals(TaskAttachmentDB.class)) {
            com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.insert(realm, (TaskAttachmentDB) object, cache);
        } else if (clazz.equals(AttachmentParameter.class)) {
            com_syvavia_task_model_v2_AttachmentParameterRealmProxy.insert(realm, (AttachmentParameter) object, cache);
        } else if (clazz.equals(AssigneeMetaDB.class)) {
            com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.insert(realm, (AssigneeMetaDB) object, cache);
        } else if (clazz.equals(TaskMetaDB.class)) {
            com_syvavia_task_model_v2_TaskMetaDBRealmProxy.insert(realm, (TaskMetaDB) object, cache);
        } else if (clazz.equals(RealmKeyValueObject.class)) {
            com_syvavia_Models_RealmKeyValueObjectRealmProxy.insert(realm, (RealmKeyValueObject) object, cache);
        } else if (clazz.equals(FormTemplateDBv2.class)) {
            com_syvavia_Models_FormTemplateDBv2RealmProxy.insert(realm, (FormTemplateDBv2) object, cache);
        } else if (clazz.equals(GroupUserDB.class)) {
            com_syvavia_Models_GroupUserDBRealmProxy.insert(realm, (GroupUserDB) object, cache);
        } else if (clazz.equals(ThreadDB.class)) {
            com_syvavia_Models_ThreadDBRealmProxy.insert(realm, (ThreadDB) object, cache);
        } else if (clazz.equals(GroupGlobalSettingsDB.class)) {
            com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.insert(realm, (GroupGlobalSettingsDB) object, cache);
        } else if (clazz.equals(TaskOwnerDB.class)) {
            com_syvavia_Models_TaskOwnerDBRealmProxy.insert(realm, (TaskOwnerDB) object, cache);
        } else if (clazz.equals(UploadMediaDB.class)) {
            com_syvavia_Models_UploadMediaDBRealmProxy.insert(realm, (UploadMediaDB) object, cache);
        } else if (clazz.equals(FormResponseTierDB.class)) {
            com_syvavia_Models_FormResponseTierDBRealmProxy.insert(realm, (FormResponseTierDB) object, cache);
        } else if (clazz.equals(UserProfileFieldDB.class)) {
            com_syvavia_Models_UserProfileFieldDBRealmProxy.insert(realm, (UserProfileFieldDB) object, cache);
        } else if (clazz.equals(UserDB.class)) {
            com_syvavia_Models_UserDBRealmProxy.insert(realm, (UserDB) object, cache);
        } else if (clazz.equals(FormFieldDB.class)) {
            com_syvavia_Models_FormFieldDBRealmProxy.insert(realm, (FormFieldDB) object, cache);
        } else if (clazz.equals(ReplyToMetaData.class)) {
            com_syvavia_Models_ReplyToMetaDataRealmProxy.insert(realm, (ReplyToMetaData) object, cache);
        } else if (clazz.equals(PollResponseDB.class)) {
            com_syvavia_Models_PollResponseDBRealmProxy.insert(realm, (PollResponseDB) object, cache);
        } else if (clazz.equals(CheckListItemDB.class)) {
            com_syvavia_Models_CheckListItemDBRealmProxy.insert(realm, (CheckListItemDB) object, cache);
        } else if (clazz.equals(CustomValueDB.class)) {
            com_syvavia_Models_CustomValueDBRealmProxy.insert(realm, (CustomValueDB) object, cache);
        } else if (clazz.equals(TaskTagDB.class)) {
            com_syvavia_Models_TaskTagDBRealmProxy.insert(realm, (TaskTagDB) object, cache);
        } else if (clazz.equals(ReplyToData.class)) {
            com_syvavia_Models_ReplyToDataRealmProxy.insert(realm, (ReplyToData) object, cache);
        } else if (clazz.equals(TagDB.class)) {
            com_syvavia_Models_TagDBRealmProxy.insert(realm, (TagDB) object, cache);
        } else if (clazz.equals(QuickReplyItem.class)) {
            com_syvavia_Models_QuickReplyItemRealmProxy.insert(realm, (QuickReplyItem) object, cache);
        } else if (clazz.equals(QuickReplyItemData.class)) {
            com_syvavia_Models_QuickReplyItemDataRealmProxy.insert(realm, (QuickReplyItemData) object, cache);
        } else if (clazz.equals(PollDB.class)) {
            com_syvavia_Models_PollDBRealmProxy.insert(realm, (PollDB) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_syvavia_Models_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(TaskTagIndexDB.class)) {
            com_syvavia_Models_TaskTagIndexDBRealmProxy.insert(realm, (TaskTagIndexDB) object, cache);
        } else if (clazz.equals(MessageHoleDB.class)) {
            com_syvavia_Models_MessageHoleDBRealmProxy.insert(realm, (MessageHoleDB) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            com_syvavia_Models_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(FormSignature.class)) {
            com_syvavia_Models_FormSignatureRealmProxy.insert(realm, (FormSignature) object, cache);
        } else if (clazz.equals(NotificationSettingsDB.class)) {
            com_syvavia_Models_NotificationSettingsDBRealmProxy.insert(realm, (NotificationSettingsDB) object, cache);
        } else if (clazz.equals(TaskAssigneeDB.class)) {
            com_syvavia_Models_TaskAssigneeDBRealmProxy.insert(realm, (TaskAssigneeDB) object, cache);
        } else if (clazz.equals(RealmKeyValue.class)) {
            com_syvavia_Models_RealmKeyValueRealmProxy.insert(realm, (RealmKeyValue) object, cache);
        } else if (clazz.equals(DepartmentsDB.class)) {
            com_syvavia_Models_DepartmentsDBRealmProxy.insert(realm, (DepartmentsDB) object, cache);
        } else if (clazz.equals(ThreadAttachmentDB.class)) {
            com_syvavia_Models_ThreadAttachmentDBRealmProxy.insert(realm, (ThreadAttachmentDB) object, cache);
        } else if (clazz.equals(CommendationDB.class)) {
            com_syvavia_Models_CommendationDBRealmProxy.insert(realm, (CommendationDB) object, cache);
        } else if (clazz.equals(FormFieldMetaDB.class)) {
            com_syvavia_Models_FormFieldMetaDBRealmProxy.insert(realm, (FormFieldMetaDB) object, cache);
        } else if (clazz.equals(NetworkDB.class)) {
            com_syvavia_Models_NetworkDBRealmProxy.insert(realm, (NetworkDB) object, cache);
        } else if (clazz.equals(MessageDB.class)) {
            com_syvavia_Models_MessageDBRealmProxy.insert(realm, (MessageDB) object, cache);
        } else if (clazz.equals(AccountDB.class)) {
            com_syvavia_Models_AccountDBRealmProxy.insert(realm, (AccountDB) object, cache);
        } else if (clazz.equals(DeviceDB.class)) {
            com_syvavia_Models_DeviceDBRealmProxy.insert(realm, (DeviceDB) object, cache);
        } else if (clazz.equals(GroupDB.class)) {
            com_syvavia_Models_GroupDBRealmProxy.insert(realm, (GroupDB) object, cache);
        } else if (clazz.equals(UnlockBoardDB.class)) {
            com_syvavia_Models_UnlockBoardDBRealmProxy.insert(realm, (UnlockBoardDB) object, cache);
        } else if (clazz.equals(ReplyToUser.class)) {
            com_syvavia_Models_ReplyToUserRealmProxy.insert(realm, (ReplyToUser) object, cache);
        } else if (clazz.equals(LeaderboardUserDB.class)) {
            com_syvavia_Models_LeaderboardUserDBRealmProxy.insert(realm, (LeaderboardUserDB) object, cache);
        } else if (clazz.equals(FormResponderDB.class)) {
            com_syvavia_Models_FormResponderDBRealmProxy.insert(realm, (FormResponderDB) object, cache);
        } else if (clazz.equals(AttachmentDB.class)) {
            com_syvavia_Models_AttachmentDBRealmProxy.insert(realm, (AttachmentDB) object, cache);
        } else if (clazz.equals(FormDBv2.class)) {
            com_syvavia_Models_FormDBv2RealmProxy.insert(realm, (FormDBv2) object, cache);
        } else if (clazz.equals(CommendationTypeDB.class)) {
            com_syvavia_Models_CommendationTypeDBRealmProxy.insert(realm, (CommendationTypeDB) object, cache);
        } else if (clazz.equals(UserPermissionDB.class)) {
            com_syvavia_Models_UserPermissionDBRealmProxy.insert(realm, (UserPermissionDB) object, cache);
        } else if (clazz.equals(ThreadUnreadDB.class)) {
            com_syvavia_Models_ThreadUnreadDBRealmProxy.insert(realm, (ThreadUnreadDB) object, cache);
        } else if (clazz.equals(FormResponseDataDB.class)) {
            com_syvavia_Models_request_FormResponseDataDBRealmProxy.insert(realm, (FormResponseDataDB) object, cache);
        } else if (clazz.equals(GroupSettingsDB.class)) {
            com_syvavia_Models_GroupSettingsDBRealmProxy.insert(realm, (GroupSettingsDB) object, cache);
        } else if (clazz.equals(TaskUnReadCountDB.class)) {
            com_syvavia_Models_TaskUnReadCountDBRealmProxy.insert(realm, (TaskUnReadCountDB) object, cache);
        } else if (clazz.equals(TaskDB.class)) {
            com_syvavia_Models_TaskDBRealmProxy.insert(realm, (TaskDB) object, cache);
        } else if (clazz.equals(AssigneeDB.class)) {
            com_syvavia_Models_AssigneeDBRealmProxy.insert(realm, (AssigneeDB) object, cache);
        } else if (clazz.equals(QuickReply.class)) {
            com_syvavia_Models_QuickReplyRealmProxy.insert(realm, (QuickReply) object, cache);
        } else if (clazz.equals(PollOptionDB.class)) {
            com_syvavia_Models_PollOptionDBRealmProxy.insert(realm, (PollOptionDB) object, cache);
        } else if (clazz.equals(FormFieldMetaOptionsDB.class)) {
            com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.insert(realm, (FormFieldMetaOptionsDB) object, cache);
        } else if (clazz.equals(FormResponseDB.class)) {
            com_syvavia_Models_FormResponseDBRealmProxy.insert(realm, (FormResponseDB) object, cache);
        } else if (clazz.equals(TagTypeDB.class)) {
            com_syvavia_Models_TagTypeDBRealmProxy.insert(realm, (TagTypeDB) object, cache);
        } else if (clazz.equals(RealmKeyValueArray.class)) {
            com_syvavia_Models_RealmKeyValueArrayRealmProxy.insert(realm, (RealmKeyValueArray) object, cache);
        } else if (clazz.equals(DynamicValueDB.class)) {
            com_syvavia_Models_DynamicValueDBRealmProxy.insert(realm, (DynamicValueDB) object, cache);
        } else if (clazz.equals(HubMemberDB.class)) {
            com_syvavia_hub_HubMemberDBRealmProxy.insert(realm, (HubMemberDB) object, cache);
        } else if (clazz.equals(DEK.class)) {
            com_syvavia_crypto_kms_DEKRealmProxy.insert(realm, (DEK) object, cache);
        } else if (clazz.equals(KEK.class)) {
            com_syvavia_crypto_kms_KEKRealmProxy.insert(realm, (KEK) object, cache);
        } else if (clazz.equals(AcknowledgeUserDB.class)) {
            com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.insert(realm, (AcknowledgeUserDB) object, cache);
        } else if (clazz.equals(StickerPackDB.class)) {
            com_syvavia_model_StickerPackDBRealmProxy.insert(realm, (StickerPackDB) object, cache);
        } else if (clazz.equals(StickerDB.class)) {
            com_syvavia_model_StickerDBRealmProxy.insert(realm, (StickerDB) object, cache);
        } else if (clazz.equals(ContactDB.class)) {
            com_syvavia_contacts_model_ContactDBRealmProxy.insert(realm, (ContactDB) object, cache);
        } else if (clazz.equals(ContactIndexDB.class)) {
            com_syvavia_contacts_model_ContactIndexDBRealmProxy.insert(realm, (ContactIndexDB) object, cache);
        } else if (clazz.equals(ContactIndexListDB.class)) {
            com_syvavia_contacts_model_ContactIndexListDBRealmProxy.insert(realm, (ContactIndexListDB) object, cache);
        } else if (clazz.equals(ExternalNetworkDB.class)) {
            com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.insert(realm, (ExternalNetworkDB) object, cache);
        } else if (clazz.equals(ExternalUserDB.class)) {
            com_syvavia_internetwork_model_ExternalUserDBRealmProxy.insert(realm, (ExternalUserDB) object, cache);
        } else if (clazz.equals(LocalThreadSegment.class)) {
            com_syvavia_message_model_LocalThreadSegmentRealmProxy.insert(realm, (LocalThreadSegment) object, cache);
        } else if (clazz.equals(ComponentJobDB.class)) {
            com_syvavia_card_data_realm_ComponentJobDBRealmProxy.insert(realm, (ComponentJobDB) object, cache);
        } else if (clazz.equals(ComponentDB.class)) {
            com_syvavia_card_data_realm_ComponentDBRealmProxy.insert(realm, (ComponentDB) object, cache);
        } else if (clazz.equals(CardActivityMetaDB.class)) {
            com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.insert(realm, (CardActivityMetaDB) object, cache);
        } else if (clazz.equals(CardDB.class)) {
            com_syvavia_card_data_realm_CardDBRealmProxy.insert(realm, (CardDB) object, cache);
        } else if (clazz.equals(CardUserDB.class)) {
            com_syvavia_card_data_realm_CardUserDBRealmProxy.insert(realm, (CardUserDB) object, cache);
        } else if (clazz.equals(CardActivityAttachmentDB.class)) {
            com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.insert(realm, (CardActivityAttachmentDB) object, cache);
        } else if (clazz.equals(CardActivityDB.class)) {
            com_syvavia_card_data_realm_CardActivityDBRealmProxy.insert(realm, (CardActivityDB) object, cache);
        } else if (clazz.equals(CardContactDB.class)) {
            com_syvavia_card_data_realm_CardContactDBRealmProxy.insert(realm, (CardContactDB) object, cache);
        } else if (clazz.equals(ComponentDataDB.class)) {
            com_syvavia_card_data_realm_ComponentDataDBRealmProxy.insert(realm, (ComponentDataDB) object, cache);
        } else if (clazz.equals(MediaComponentData.class)) {
            com_syvavia_card_model_MediaComponentDataRealmProxy.insert(realm, (MediaComponentData) object, cache);
        } else if (clazz.equals(MediaComponent.class)) {
            com_syvavia_card_model_MediaComponentRealmProxy.insert(realm, (MediaComponent) object, cache);
        } else if (clazz.equals(Indices.class)) {
            com_syvavia_thread__view_IndicesRealmProxy.insert(realm, (Indices) object, cache);
        } else if (clazz.equals(Mention.class)) {
            com_syvavia_thread__view_MentionRealmProxy.insert(realm, (Mention) object, cache);
        } else if (clazz.equals(MetaDB.class)) {
            com_syvavia_thread__model_MetaDBRealmProxy.insert(realm, (MetaDB) object, cache);
        } else if (clazz.equals(ChatListBanner.class)) {
            com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insert(realm, (ChatListBanner) object, cache);
        } else if (clazz.equals(ChatListBannerData.class)) {
            com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.insert(realm, (ChatListBannerData) object, cache);
        } else if (clazz.equals(ReplyTo.class)) {
            com_syvavia_Models_ReplyToRealmProxy.insert(realm, (ReplyTo) object, cache);
        } else if (clazz.equals(Url.class)) {
            com_syvavia_Models_UrlRealmProxy.insert(realm, (Url) object, cache);
        } else if (clazz.equals(UrlMeta.class)) {
            com_syvavia_Models_UrlMetaRealmProxy.insert(realm, (UrlMeta) object, cache);
        } else if (clazz.equals(TimeZoneEntity.class)) {
            com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.insert(realm, (TimeZoneEntity) object, cache);
        } else if (clazz.equals(CheckInLastActionEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.insert(realm, (CheckInLastActionEntity) object, cache);
        } else if (clazz.equals(CheckInUserVisitedEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.insert(realm, (CheckInUserVisitedEntity) object, cache);
        } else if (clazz.equals(CheckInNotificationEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.insert(realm, (CheckInNotificationEntity) object, cache);
        } else if (clazz.equals(CheckInManagerEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.insert(realm, (CheckInManagerEntity) object, cache);
        } else if (clazz.equals(CheckInDirectReportUserEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.insert(realm, (CheckInDirectReportUserEntity) object, cache);
        } else if (clazz.equals(CheckInActorEntity.class)) {
            com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.insert(realm, (CheckInActorEntity) object, cache);
        } else if (clazz.equals(WorkHoursEntity.class)) {
            com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.insert(realm, (WorkHoursEntity) object, cache);
        } else if (clazz.equals(MessageDraft.class)) {
            com_syvavia_data_messagedraft_MessageDraftRealmProxy.insert(realm, (MessageDraft) object, cache);
        } else if (clazz.equals(MessageTranslation.class)) {
            com_syvavia_thread__model_MessageTranslationRealmProxy.insert(realm, (MessageTranslation) object, cache);
        } else if (clazz.equals(BotMessageArea.class)) {
            com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.insert(realm, (BotMessageArea) object, cache);
        } else if (clazz.equals(BotMessageQuickReply.class)) {
            com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.insert(realm, (BotMessageQuickReply) object, cache);
        } else if (clazz.equals(BotMessageMeta.class)) {
            com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.insert(realm, (BotMessageMeta) object, cache);
        } else if (clazz.equals(BotMessageBaseSize.class)) {
            com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.insert(realm, (BotMessageBaseSize) object, cache);
        } else if (clazz.equals(BotMessageAction.class)) {
            com_syvavia_thread__model_bot_BotMessageActionRealmProxy.insert(realm, (BotMessageAction) object, cache);
        } else if (clazz.equals(BotMessageQuickReplyItem.class)) {
            com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.insert(realm, (BotMessageQuickReplyItem) object, cache);
        } else if (clazz.equals(BotMessageTemplate.class)) {
            com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.insert(realm, (BotMessageTemplate) object, cache);
        } else if (clazz.equals(BotMessageColumn.class)) {
            com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.insert(realm, (BotMessageColumn) object, cache);
        } else if (clazz.equals(MessageLocalizationDB.class)) {
            com_syvavia_thread__model_MessageLocalizationDBRealmProxy.insert(realm, (MessageLocalizationDB) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }


    /*
     * Routes Realm model objects to their generated proxy classes.
     */

    /**
     * Writes every object in the collection to the given Realm. An empty collection writes nothing
     * and throws nothing. Dispatch looks only at the first element: the rest are handed to the
     * same proxy as an iterator, and this method never checks that they share the first element's
     * class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // This one iterator is used for both passes. Calling next() on it for the first object
        // means the bulk call further down starts at the second element, so no object is inserted
        // twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves both the single-object call and the iterator call, so whatever the
        // first insert records is seen when the remaining objects are inserted. The collection
        // size is only the map's initial capacity, for example 50 objects gives a capacity hint of
        // 50, and it does not limit how many entries can be added.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Nothing happens for an empty collection, and in that case the cache built above is
        // simply dropped.
        if (iterator.hasNext()) {
            //  The class of the first object decides which proxy handles the whole collection
            RealmModel first = iterator.next();
            // The class found here picks the proxy for the whole collection, so it has to be the
            // model class itself and not a runtime subclass.
            Class<? extends RealmModel>clazz;
            // Proxy instances are subclasses of their model class. Taking the superclass turns,
            // for example, a UserDB proxy back into UserDB.class. Without this step, the exact
            // equals() checks below would match nothing, and every managed object would end in the
            // missing-proxy exception.
            if(first instanceof RealmObjectProxy)
                clazz = (Class<? extends RealmModel>)first.getClass().getSuperclass();
            else
                clazz = first.getClass();

            // Matching uses equals(), not instanceof, so only the exact listed model classes are
            // accepted. A subclass of a listed model that is not itself listed reaches the
            // exception at the end. Because no two branches can match the same class, their order
            // does not matter.
            if (clazz.equals(GsonCacheDB.class)) {
                com_syvavia_common_model_GsonCacheDBRealmProxy.insert(realm, (GsonCacheDB) first, cache);
            } else if (clazz.equals(ThreadInfoDB.class)) {
                com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.insert(realm, (ThreadInfoDB) first, cache);
            } else if (clazz.equals(MediaInfoDB.class)) {
                com_syvavia_chatv2_model_MediaInfoDBRealmProxy.insert(realm, (MediaInfoDB) first, cache);
            } else if (clazz.equals(AttachmentMetaDB.class)) {
                com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.insert(realm, (AttachmentMetaDB) first, cache);
            } else if (clazz.equals(TaskAttachmentDB.class)) {
                com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.insert(realm, (TaskAttachmentDB) first, cache);
            } else if (clazz.equals(AttachmentParameter.class)) {
                com_syvavia_task_model_v2_AttachmentParameterRealmProxy.insert(realm, (AttachmentParameter) first, cache);
            } else if (clazz.equals(AssigneeMetaDB.class)) {
                com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.insert(realm, (AssigneeMetaDB) first, cache);
            } else if (clazz.equals(TaskMetaDB.class)) {
                com_syvavia_task_model_v2_TaskMetaDBRealmProxy.insert(realm, (TaskMetaDB) first, cache);
            } else if (clazz.equals(RealmKeyValueObject.class)) {
                com_syvavia_Models_RealmKeyValueObjectRealmProxy.insert(realm, (RealmKeyValueObject) first, cache);
            } else if (clazz.equals(FormTemplateDBv2.class)) {
                com_syvavia_Models_FormTemplateDBv2RealmProxy.insert(realm, (FormTemplateDBv2) first, cache);
            } else if (clazz.equals(GroupUserDB.class)) {
                com_syvavia_Models_GroupUserDBRealmProxy.insert(realm, (GroupUserDB) first, cache);
            } else if (clazz.equals(ThreadDB.class)) {
                com_syvavia_Models_ThreadDBRealmProxy.insert(realm, (ThreadDB) first, cache);
            } else if (clazz.equals(GroupGlobalSettingsDB.class)) {
                com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.insert(realm, (GroupGlobalSettingsDB) first, cache);
            } else if (clazz.equals(TaskOwnerDB.class)) {
                com_syvavia_Models_TaskOwnerDBRealmProxy.insert(realm, (TaskOwnerDB) first, cache);
            } else if (clazz.equals(UploadMediaDB.class)) {
                com_syvavia_Models_UploadMediaDBRealmProxy.insert(realm, (UploadMediaDB) first, cache);
            } else if (clazz.equals(FormResponseTierDB.class)) {
                com_syvavia_Models_FormResponseTierDBRealmProxy.insert(realm, (FormResponseTierDB) first, cache);
            } else if (clazz.equals(UserProfileFieldDB.class)) {
                com_syvavia_Models_UserProfileFieldDBRealmProxy.insert(realm, (UserProfileFieldDB) first, cache);
            } else if (clazz.equals(UserDB.class)) {
                com_syvavia_Models_UserDBRealmProxy.insert(realm, (UserDB) first, cache);
            } else if (clazz.equals(FormFieldDB.class)) {
                com_syvavia_Models_FormFieldDBRealmProxy.insert(realm, (FormFieldDB) first, cache);
            } else if (clazz.equals(ReplyToMetaData.class)) {
                com_syvavia_Models_ReplyToMetaDataRealmProxy.insert(realm, (ReplyToMetaData) first, cache);
            } else if (clazz.equals(PollResponseDB.class)) {
                com_syvavia_Models_PollResponseDBRealmProxy.insert(realm, (PollResponseDB) first, cache);
            } else if (clazz.equals(CheckListItemDB.class)) {
                com_syvavia_Models_CheckListItemDBRealmProxy.insert(realm, (CheckListItemDB) first, cache);
            } else if (clazz.equals(CustomValueDB.class)) {
                com_syvavia_Models_CustomValueDBRealmProxy.insert(realm, (CustomValueDB) first, cache);
            } else if (clazz.equals(TaskTagDB.class)) {
                com_syvavia_Models_TaskTagDBRealmProxy.insert(realm, (TaskTagDB) first, cache);
            } else if (clazz.equals(ReplyToData.class)) {
                com_syvavia_Models_ReplyToDataRealmProxy.insert(realm, (ReplyToData) first, cache);
            } else if (clazz.equals(TagDB.class)) {
                com_syvavia_Models_TagDBRealmProxy.insert(realm, (TagDB) first, cache);
            } else if (clazz.equals(QuickReplyItem.class)) {
                com_syvavia_Models_QuickReplyItemRealmProxy.insert(realm, (QuickReplyItem) first, cache);
            } else if (clazz.equals(QuickReplyItemData.class)) {
                com_syvavia_Models_QuickReplyItemDataRealmProxy.insert(realm, (QuickReplyItemData) first, cache);
            } else if (clazz.equals(PollDB.class)) {
                com_syvavia_Models_PollDBRealmProxy.insert(realm, (PollDB) first, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_syvavia_Models_RealmStringRealmProxy.insert(realm, (RealmString) first, cache);
            } else if (clazz.equals(TaskTagIndexDB.class)) {
                com_syvavia_Models_TaskTagIndexDBRealmProxy.insert(realm, (TaskTagIndexDB) first, cache);
            } else if (clazz.equals(MessageHoleDB.class)) {
                com_syvavia_Models_MessageHoleDBRealmProxy.insert(realm, (MessageHoleDB) first, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                com_syvavia_Models_RealmIntegerRealmProxy.insert(realm, (RealmInteger) first, cache);
            } else if (clazz.equals(FormSignature.class)) {
                com_syvavia_Models_FormSignatureRealmProxy.insert(realm, (FormSignature) first, cache);
            } else if (clazz.equals(NotificationSettingsDB.class)) {
                com_syvavia_Models_NotificationSettingsDBRealmProxy.insert(realm, (NotificationSettingsDB) first, cache);
            } else if (clazz.equals(TaskAssigneeDB.class)) {
                com_syvavia_Models_TaskAssigneeDBRealmProxy.insert(realm, (TaskAssigneeDB) first, cache);
            } else if (clazz.equals(RealmKeyValue.class)) {
                com_syvavia_Models_RealmKeyValueRealmProxy.insert(realm, (RealmKeyValue) first, cache);
            } else if (clazz.equals(DepartmentsDB.class)) {
                com_syvavia_Models_DepartmentsDBRealmProxy.insert(realm, (DepartmentsDB) first, cache);
            } else if (clazz.equals(ThreadAttachmentDB.class)) {
                com_syvavia_Models_ThreadAttachmentDBRealmProxy.insert(realm, (ThreadAttachmentDB) first, cache);
            } else if (clazz.equals(CommendationDB.class)) {
                com_syvavia_Models_CommendationDBRealmProxy.insert(realm, (CommendationDB) first, cache);
            } else if (clazz.equals(FormFieldMetaDB.class)) {
                com_syvavia_Models_FormFieldMetaDBRealmProxy.insert(realm, (FormFieldMetaDB) first, cache);
            } else if (clazz.equals(NetworkDB.class)) {
                com_syvavia_Models_NetworkDBRealmProxy.insert(realm, (NetworkDB) first, cache);
            } else if (clazz.equals(MessageDB.class)) {
                com_syvavia_Models_MessageDBRealmProxy.insert(realm, (MessageDB) first, cache);
            } else if (clazz.equals(AccountDB.class)) {
                com_syvavia_Models_AccountDBRealmProxy.insert(realm, (AccountDB) first, cache);
            } else if (clazz.equals(DeviceDB.class)) {
                com_syvavia_Models_DeviceDBRealmProxy.insert(realm, (DeviceDB) first, cache);
            } else if (clazz.equals(GroupDB.class)) {
                com_syvavia_Models_GroupDBRealmProxy.insert(realm, (GroupDB) first, cache);
            } else if (clazz.equals(UnlockBoardDB.class)) {
                com_syvavia_Models_UnlockBoardDBRealmProxy.insert(realm, (UnlockBoardDB) first, cache);
            } else if (clazz.equals(ReplyToUser.class)) {
                com_syvavia_Models_ReplyToUserRealmProxy.insert(realm, (ReplyToUser) first, cache);
            } else if (clazz.equals(LeaderboardUserDB.class)) {
                com_syvavia_Models_LeaderboardUserDBRealmProxy.insert(realm, (LeaderboardUserDB) first, cache);
            } else if (clazz.equals(FormResponderDB.class)) {
                com_syvavia_Models_FormResponderDBRealmProxy.insert(realm, (FormResponderDB) first, cache);
            } else if (clazz.equals(AttachmentDB.class)) {
                com_syvavia_Models_AttachmentDBRealmProxy.insert(realm, (AttachmentDB) first, cache);
            } else if (clazz.equals(FormDBv2.class)) {
                com_syvavia_Models_FormDBv2RealmProxy.insert(realm, (FormDBv2) first, cache);
            } else if (clazz.equals(CommendationTypeDB.class)) {
                com_syvavia_Models_CommendationTypeDBRealmProxy.insert(realm, (CommendationTypeDB) first, cache);
            } else if (clazz.equals(UserPermissionDB.class)) {
                com_syvavia_Models_UserPermissionDBRealmProxy.insert(realm, (UserPermissionDB) first, cache);
            } else if (clazz.equals(ThreadUnreadDB.class)) {
                com_syvavia_Models_ThreadUnreadDBRealmProxy.insert(realm, (ThreadUnreadDB) first, cache);
            } else if (clazz.equals(FormResponseDataDB.class)) {
                com_syvavia_Models_request_FormResponseDataDBRealmProxy.insert(realm, (FormResponseDataDB) first, cache);
            } else if (clazz.equals(GroupSettingsDB.class)) {
                com_syvavia_Models_GroupSettingsDBRealmProxy.insert(realm, (GroupSettingsDB) first, cache);
            } else if (clazz.equals(TaskUnReadCountDB.class)) {
                com_syvavia_Models_TaskUnReadCountDBRealmProxy.insert(realm, (TaskUnReadCountDB) first, cache);
            } else if (clazz.equals(TaskDB.class)) {
                com_syvavia_Models_TaskDBRealmProxy.insert(realm, (TaskDB) first, cache);
            } else if (clazz.equals(AssigneeDB.class)) {
                com_syvavia_Models_AssigneeDBRealmProxy.insert(realm, (AssigneeDB) first, cache);
            } else if (clazz.equals(QuickReply.class)) {
                com_syvavia_Models_QuickReplyRealmProxy.insert(realm, (QuickReply) first, cache);
            } else if (clazz.equals(PollOptionDB.class)) {
                com_syvavia_Models_PollOptionDBRealmProxy.insert(realm, (PollOptionDB) first, cache);
            } else if (clazz.equals(FormFieldMetaOptionsDB.class)) {
                com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.insert(realm, (FormFieldMetaOptionsDB) first, cache);
            } else if (clazz.equals(FormResponseDB.class)) {
                com_syvavia_Models_FormResponseDBRealmProxy.insert(realm, (FormResponseDB) first, cache);
            } else if (clazz.equals(TagTypeDB.class)) {
                com_syvavia_Models_TagTypeDBRealmProxy.insert(realm, (TagTypeDB) first, cache);
            } else if (clazz.equals(RealmKeyValueArray.class)) {
                com_syvavia_Models_RealmKeyValueArrayRealmProxy.insert(realm, (RealmKeyValueArray) first, cache);
            } else if (clazz.equals(DynamicValueDB.class)) {
                com_syvavia_Models_DynamicValueDBRealmProxy.insert(realm, (DynamicValueDB) first, cache);
            } else if (clazz.equals(HubMemberDB.class)) {
                com_syvavia_hub_HubMemberDBRealmProxy.insert(realm, (HubMemberDB) first, cache);
            } else if (clazz.equals(DEK.class)) {
                com_syvavia_crypto_kms_DEKRealmProxy.insert(realm, (DEK) first, cache);
            } else if (clazz.equals(KEK.class)) {
                com_syvavia_crypto_kms_KEKRealmProxy.insert(realm, (KEK) first, cache);
            } else if (clazz.equals(AcknowledgeUserDB.class)) {
                com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.insert(realm, (AcknowledgeUserDB) first, cache);
            } else if (clazz.equals(StickerPackDB.class)) {
                com_syvavia_model_StickerPackDBRealmProxy.insert(realm, (StickerPackDB) first, cache);
            } else if (clazz.equals(StickerDB.class)) {
                com_syvavia_model_StickerDBRealmProxy.insert(realm, (StickerDB) first, cache);
            } else if (clazz.equals(ContactDB.class)) {
                com_syvavia_contacts_model_ContactDBRealmProxy.insert(realm, (ContactDB) first, cache);
            } else if (clazz.equals(ContactIndexDB.class)) {
                com_syvavia_contacts_model_ContactIndexDBRealmProxy.insert(realm, (ContactIndexDB) first, cache);
            } else if (clazz.equals(ContactIndexListDB.class)) {
                com_syvavia_contacts_model_ContactIndexListDBRealmProxy.insert(realm, (ContactIndexListDB) first, cache);
            } else if (clazz.equals(ExternalNetworkDB.class)) {
                com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.insert(realm, (ExternalNetworkDB) first, cache);
            } else if (clazz.equals(ExternalUserDB.class)) {
                com_syvavia_internetwork_model_ExternalUserDBRealmProxy.insert(realm, (ExternalUserDB) first, cache);
            } else if (clazz.equals(LocalThreadSegment.class)) {
                com_syvavia_message_model_LocalThreadSegmentRealmProxy.insert(realm, (LocalThreadSegment) first, cache);
            } else if (clazz.equals(ComponentJobDB.class)) {
                com_syvavia_card_data_realm_ComponentJobDBRealmProxy.insert(realm, (ComponentJobDB) first, cache);
            } else if (clazz.equals(ComponentDB.class)) {
                com_syvavia_card_data_realm_ComponentDBRealmProxy.insert(realm, (ComponentDB) first, cache);
            } else if (clazz.equals(CardActivityMetaDB.class)) {
                com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.insert(realm, (CardActivityMetaDB) first, cache);
            } else if (clazz.equals(CardDB.class)) {
                com_syvavia_card_data_realm_CardDBRealmProxy.insert(realm, (CardDB) first, cache);
            } else if (clazz.equals(CardUserDB.class)) {
                com_syvavia_card_data_realm_CardUserDBRealmProxy.insert(realm, (CardUserDB) first, cache);
            } else if (clazz.equals(CardActivityAttachmentDB.class)) {
                com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.insert(realm, (CardActivityAttachmentDB) first, cache);
            } else if (clazz.equals(CardActivityDB.class)) {
                com_syvavia_card_data_realm_CardActivityDBRealmProxy.insert(realm, (CardActivityDB) first, cache);
            } else if (clazz.equals(CardContactDB.class)) {
                com_syvavia_card_data_realm_CardContactDBRealmProxy.insert(realm, (CardContactDB) first, cache);
            } else if (clazz.equals(ComponentDataDB.class)) {
                com_syvavia_card_data_realm_ComponentDataDBRealmProxy.insert(realm, (ComponentDataDB) first, cache);
            } else if (clazz.equals(MediaComponentData.class)) {
                com_syvavia_card_model_MediaComponentDataRealmProxy.insert(realm, (MediaComponentData) first, cache);
            } else if (clazz.equals(MediaComponent.class)) {
                com_syvavia_card_model_MediaComponentRealmProxy.insert(realm, (MediaComponent) first, cache);
            } else if (clazz.equals(Indices.class)) {
                com_syvavia_thread__view_IndicesRealmProxy.insert(realm, (Indices) first, cache);
            } else if (clazz.equals(Mention.class)) {
                com_syvavia_thread__view_MentionRealmProxy.insert(realm, (Mention) first, cache);
            } else if (clazz.equals(MetaDB.class)) {
                com_syvavia_thread__model_MetaDBRealmProxy.insert(realm, (MetaDB) first, cache);
            } else if (clazz.equals(ChatListBanner.class)) {
                com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insert(realm, (ChatListBanner) first, cache);
            } else if (clazz.equals(ChatListBannerData.class)) {
                com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.insert(realm, (ChatListBannerData) first, cache);
            } else if (clazz.equals(ReplyTo.class)) {
                com_syvavia_Models_ReplyToRealmProxy.insert(realm, (ReplyTo) first, cache);
            } else if (clazz.equals(Url.class)) {
                com_syvavia_Models_UrlRealmProxy.insert(realm, (Url) first, cache);
            } else if (clazz.equals(UrlMeta.class)) {
                com_syvavia_Models_UrlMetaRealmProxy.insert(realm, (UrlMeta) first, cache);
            } else if (clazz.equals(TimeZoneEntity.class)) {
                com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.insert(realm, (TimeZoneEntity) first, cache);
            } else if (clazz.equals(CheckInLastActionEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.insert(realm, (CheckInLastActionEntity) first, cache);
            } else if (clazz.equals(CheckInUserVisitedEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.insert(realm, (CheckInUserVisitedEntity) first, cache);
            } else if (clazz.equals(CheckInNotificationEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.insert(realm, (CheckInNotificationEntity) first, cache);
            } else if (clazz.equals(CheckInManagerEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.insert(realm, (CheckInManagerEntity) first, cache);
            } else if (clazz.equals(CheckInDirectReportUserEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.insert(realm, (CheckInDirectReportUserEntity) first, cache);
            } else if (clazz.equals(CheckInActorEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.insert(realm, (CheckInActorEntity) first, cache);
            } else if (clazz.equals(WorkHoursEntity.class)) {
                com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.insert(realm, (WorkHoursEntity) first, cache);
            } else if (clazz.equals(MessageDraft.class)) {
                com_syvavia_data_messagedraft_MessageDraftRealmProxy.insert(realm, (MessageDraft) first, cache);
            } else if (clazz.equals(MessageTranslation.class)) {
                com_syvavia_thread__model_MessageTranslationRealmProxy.insert(realm, (MessageTranslation) first, cache);
            } else if (clazz.equals(BotMessageArea.class)) {
                com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.insert(realm, (BotMessageArea) first, cache);
            } else if (clazz.equals(BotMessageQuickReply.class)) {
                com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.insert(realm, (BotMessageQuickReply) first, cache);
            } else if (clazz.equals(BotMessageMeta.class)) {
                com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.insert(realm, (BotMessageMeta) first, cache);
            } else if (clazz.equals(BotMessageBaseSize.class)) {
                com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.insert(realm, (BotMessageBaseSize) first, cache);
            } else if (clazz.equals(BotMessageAction.class)) {
                com_syvavia_thread__model_bot_BotMessageActionRealmProxy.insert(realm, (BotMessageAction) first, cache);
            } else if (clazz.equals(BotMessageQuickReplyItem.class)) {
                com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.insert(realm, (BotMessageQuickReplyItem) first, cache);
            } else if (clazz.equals(BotMessageTemplate.class)) {
                com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.insert(realm, (BotMessageTemplate) first, cache);
            } else if (clazz.equals(BotMessageColumn.class)) {
                com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.insert(realm, (BotMessageColumn) first, cache);
            } else if (clazz.equals(MessageLocalizationDB.class)) {
                com_syvavia_thread__model_MessageLocalizationDBRealmProxy.insert(realm, (MessageLocalizationDB) first, cache);
            } else {
                // A class with no branch throws before anything is written. The first object has
                // not been inserted at this point, so the collection is rejected as a whole.
                throw getMissingProxyClassException(clazz);
            }
            // When the collection held one object, the iterator is already used up and this second
            // dispatch is skipped.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the chain above and send each one to
                // the same proxy. The first object is already written by the time this chain runs,
                // so any mismatch would split one collection across two proxies or fail halfway
                // through.
                if (clazz.equals(GsonCacheDB.class)) {
                    com_syvavia_common_model_GsonCacheDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ThreadInfoDB.class)) {
                    com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaInfoDB.class)) {
                    com_syvavia_chatv2_model_MediaInfoDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AttachmentMetaDB.class)) {
                    com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskAttachmentDB.class)) {
                    com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AttachmentParameter.class)) {
                    com_syvavia_task_model_v2_AttachmentParameterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssigneeMetaDB.class)) {
                    com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskMetaDB.class)) {
                    com_syvavia_task_model_v2_TaskMetaDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmKeyValueObject.class)) {
                    com_syvavia_Models_RealmKeyValueObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormTemplateDBv2.class)) {
                    com_syvavia_Models_FormTemplateDBv2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupUserDB.class)) {
                    com_syvavia_Models_GroupUserDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ThreadDB.class)) {
                    com_syvavia_Models_ThreadDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupGlobalSettingsDB.class)) {
                    com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskOwnerDB.class)) {
                    com_syvavia_Models_TaskOwnerDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UploadMediaDB.class)) {
                    com_syvavia_Models_UploadMediaDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormResponseTierDB.class)) {
                    com_syvavia_Models_FormResponseTierDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserProfileFieldDB.class)) {
                    com_syvavia_Models_UserProfileFieldDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserDB.class)) {
                    com_syvavia_Models_UserDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormFieldDB.class)) {
                    com_syvavia_Models_FormFieldDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReplyToMetaData.class)) {
                    com_syvavia_Models_ReplyToMetaDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PollResponseDB.class)) {
                    com_syvavia_Models_PollResponseDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckListItemDB.class)) {
                    com_syvavia_Models_CheckListItemDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomValueDB.class)) {
                    com_syvavia_Models_CustomValueDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskTagDB.class)) {
                    com_syvavia_Models_TaskTagDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReplyToData.class)) {
                    com_syvavia_Models_ReplyToDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TagDB.class)) {
                    com_syvavia_Models_TagDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuickReplyItem.class)) {
                    com_syvavia_Models_QuickReplyItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuickReplyItemData.class)) {
                    com_syvavia_Models_QuickReplyItemDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PollDB.class)) {
                    com_syvavia_Models_PollDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_syvavia_Models_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskTagIndexDB.class)) {
                    com_syvavia_Models_TaskTagIndexDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageHoleDB.class)) {
                    com_syvavia_Models_MessageHoleDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    com_syvavia_Models_RealmIntegerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormSignature.class)) {
                    com_syvavia_Models_FormSignatureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationSettingsDB.class)) {
                    com_syvavia_Models_NotificationSettingsDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskAssigneeDB.class)) {
                    com_syvavia_Models_TaskAssigneeDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmKeyValue.class)) {
                    com_syvavia_Models_RealmKeyValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DepartmentsDB.class)) {
                    com_syvavia_Models_DepartmentsDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ThreadAttachmentDB.class)) {
                    com_syvavia_Models_ThreadAttachmentDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommendationDB.class)) {
                    com_syvavia_Models_CommendationDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormFieldMetaDB.class)) {
                    com_syvavia_Models_FormFieldMetaDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NetworkDB.class)) {
                    com_syvavia_Models_NetworkDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageDB.class)) {
                    com_syvavia_Models_MessageDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountDB.class)) {
                    com_syvavia_Models_AccountDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceDB.class)) {
                    com_syvavia_Models_DeviceDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupDB.class)) {
                    com_syvavia_Models_GroupDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnlockBoardDB.class)) {
                    com_syvavia_Models_UnlockBoardDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReplyToUser.class)) {
                    com_syvavia_Models_ReplyToUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LeaderboardUserDB.class)) {
                    com_syvavia_Models_LeaderboardUserDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormResponderDB.class)) {
                    com_syvavia_Models_FormResponderDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AttachmentDB.class)) {
                    com_syvavia_Models_AttachmentDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormDBv2.class)) {
                    com_syvavia_Models_FormDBv2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommendationTypeDB.class)) {
                    com_syvavia_Models_CommendationTypeDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserPermissionDB.class)) {
                    com_syvavia_Models_UserPermissionDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ThreadUnreadDB.class)) {
                    com_syvavia_Models_ThreadUnreadDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormResponseDataDB.class)) {
                    com_syvavia_Models_request_FormResponseDataDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupSettingsDB.class)) {
                    com_syvavia_Models_GroupSettingsDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskUnReadCountDB.class)) {
                    com_syvavia_Models_TaskUnReadCountDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskDB.class)) {
                    com_syvavia_Models_TaskDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssigneeDB.class)) {
                    com_syvavia_Models_AssigneeDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuickReply.class)) {
                    com_syvavia_Models_QuickReplyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PollOptionDB.class)) {
                    com_syvavia_Models_PollOptionDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormFieldMetaOptionsDB.class)) {
                    com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormResponseDB.class)) {
                    com_syvavia_Models_FormResponseDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TagTypeDB.class)) {
                    com_syvavia_Models_TagTypeDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmKeyValueArray.class)) {
                    com_syvavia_Models_RealmKeyValueArrayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DynamicValueDB.class)) {
                    com_syvavia_Models_DynamicValueDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HubMemberDB.class)) {
                    com_syvavia_hub_HubMemberDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DEK.class)) {
                    com_syvavia_crypto_kms_DEKRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KEK.class)) {
                    com_syvavia_crypto_kms_KEKRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AcknowledgeUserDB.class)) {
                    com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StickerPackDB.class)) {
                    com_syvavia_model_StickerPackDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StickerDB.class)) {
                    com_syvavia_model_StickerDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactDB.class)) {
                    com_syvavia_contacts_model_ContactDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactIndexDB.class)) {
                    com_syvavia_contacts_model_ContactIndexDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactIndexListDB.class)) {
                    com_syvavia_contacts_model_ContactIndexListDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExternalNetworkDB.class)) {
                    com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExternalUserDB.class)) {
                    com_syvavia_internetwork_model_ExternalUserDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalThreadSegment.class)) {
                    com_syvavia_message_model_LocalThreadSegmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComponentJobDB.class)) {
                    com_syvavia_card_data_realm_ComponentJobDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComponentDB.class)) {
                    com_syvavia_card_data_realm_ComponentDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardActivityMetaDB.class)) {
                    com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardDB.class)) {
                    com_syvavia_card_data_realm_CardDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardUserDB.class)) {
                    com_syvavia_card_data_realm_CardUserDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardActivityAttachmentDB.class)) {
                    com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardActivityDB.class)) {
                    com_syvavia_card_data_realm_CardActivityDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardContactDB.class)) {
                    com_syvavia_card_data_realm_CardContactDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComponentDataDB.class)) {
                    com_syvavia_card_data_realm_ComponentDataDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaComponentData.class)) {
                    com_syvavia_card_model_MediaComponentDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaComponent.class)) {
                    com_syvavia_card_model_MediaComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Indices.class)) {
                    com_syvavia_thread__view_IndicesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Mention.class)) {
                    com_syvavia_thread__view_MentionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MetaDB.class)) {
                    com_syvavia_thread__model_MetaDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatListBanner.class)) {
                    com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatListBannerData.class)) {
                    com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReplyTo.class)) {
                    com_syvavia_Models_ReplyToRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Url.class)) {
                    com_syvavia_Models_UrlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UrlMeta.class)) {
                    com_syvavia_Models_UrlMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TimeZoneEntity.class)) {
                    com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckInLastActionEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckInUserVisitedEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckInNotificationEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckInManagerEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckInDirectReportUserEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckInActorEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WorkHoursEntity.class)) {
                    com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageDraft.class)) {
                    com_syvavia_data_messagedraft_MessageDraftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageTranslation.class)) {
                    com_syvavia_thread__model_MessageTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BotMessageArea.class)) {
                    com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BotMessageQuickReply.class)) {
                    com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BotMessageMeta.class)) {
                    com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BotMessageBaseSize.class)) {
                    com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BotMessageAction.class)) {
                    com_syvavia_thread__model_bot_BotMessageActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BotMessageQuickReplyItem.class)) {
                    com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BotMessageTemplate.class)) {
                    com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BotMessageColumn.class)) {
                    com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageLocalizationDB.class)) {
                    com_syvavia_thread__model_MessageLocalizationDBRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This branch is reached only if a class is in the single-object chain and
                    // missing from this one. The first object would already be inserted when it
                    // throws, which leaves a partial write.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /*
     * Realm module mediator that maps each model class listed here to its proxy class. A model class
     * must appear in the chain below before objects of that class can be written through this
     * mediator.
     */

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


    /*
     * Mediator class that routes realm model objects to their generated proxy classes.
     * The bulk insert-or-update path picks the proxy for the concrete model type of the
     * first object and writes the objects into the realm.
     */

    /**
     * Writes every object in the collection through the proxy chosen for the first object's model
     * class. Every object is assumed to share that class, because the remaining objects go to that
     * proxy without being checked again. An empty collection returns at once and writes nothing,
     * and the cache it allocated is thrown away.
     */
    @Override
    public void insertOrUpdate(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        // One iterator covers both phases. The first object is consumed here, and the same
        // iterator, already moved past it, is handed to the proxy for the rest, so the first
        // object is never written twice.
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the collection and shared by both the single-object call and the
        // iterator call. It maps each model object already handled to a Long. Because one map
        // serves the whole batch, an object met a second time, directly or through another
        // object's references, can be looked up in it.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // With no first element there is no class to dispatch on, so the method does nothing
        // rather than throw.
        if (iterator.hasNext()) {
            // Only this element decides which proxy gets used. A later element of a different
            // model class still goes to the proxy picked here.
            RealmModel first = iterator.next();

            // An object that already came from a realm is an instance of a generated subclass that
            // implements RealmObjectProxy. Taking its superclass gets back to the declared model
            // class, so managed and unmanaged objects of one model pick the same branch. For an
            // unmanaged object the runtime class is the model class itself. The equals checks
            // below match exact classes only, so a subclass of a model that is neither a proxy nor
            // listed falls through to the exception.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();

            // Each branch compares the class exactly and passes the first object, cast to that
            // model, to its proxy together with the shared cache. This chain and the one for the
            // remaining objects must list the same classes. A model added to one chain and not the
            // other works for one-element collections and fails for longer ones.
            if (clazz.equals(com.syvavia.common.model.GsonCacheDB.class)) {
                // Hands over the single, already consumed first object. The rest of the iterator
                // is left for the second phase.
                com_syvavia_common_model_GsonCacheDBRealmProxy.insertOrUpdate(realm, (com.syvavia.common.model.GsonCacheDB) first, cache);
            } else if (clazz.equals(com.syvavia.chatv2.model.ThreadInfoDB.class)) {
                com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.insertOrUpdate(realm, (com.syvavia.chatv2.model.ThreadInfoDB) first, cache);
            } else if (clazz.equals(com.syvavia.chatv2.model.MediaInfoDB.class)) {
                com_syvavia_chatv2_model_MediaInfoDBRealmProxy.insertOrUpdate(realm, (com.syvavia.chatv2.model.MediaInfoDB) first, cache);
            } else if (clazz.equals(com.syvavia.task.model.v2.AttachmentMetaDB.class)) {
                com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.insertOrUpdate(realm, (com.syvavia.task.model.v2.AttachmentMetaDB) first, cache);
            } else if (clazz.equals(com.syvavia.task.model.v2.TaskAttachmentDB.class)) {
                com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.insertOrUpdate(realm, (com.syvavia.task.model.v2.TaskAttachmentDB) first, cache);
            } else if (clazz.equals(com.syvavia.task.model.v2.AttachmentParameter.class)) {
                com_syvavia_task_model_v2_AttachmentParameterRealmProxy.insertOrUpdate(realm, (com.syvavia.task.model.v2.AttachmentParameter) first, cache);
            } else if (clazz.equals(com.syvavia.task.model.v2.AssigneeMetaDB.class)) {
                com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.insertOrUpdate(realm, (com.syvavia.task.model.v2.AssigneeMetaDB) first, cache);
            } else if (clazz.equals(com.syvavia.task.model.v2.TaskMetaDB.class)) {
                com_syvavia_task_model_v2_TaskMetaDBRealmProxy.insertOrUpdate(realm, (com.syvavia.task.model.v2.TaskMetaDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.RealmKeyValueObject.class)) {
                com_syvavia_Models_RealmKeyValueObjectRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.RealmKeyValueObject) first, cache);
            } else if (clazz.equals(com.syvavia.Models.FormTemplateDBv2.class)) {
                com_syvavia_Models_FormTemplateDBv2RealmProxy.insertOrUpdate(realm, (com.syvavia.Models.FormTemplateDBv2) first, cache);
            } else if (clazz.equals(com.syvavia.Models.GroupUserDB.class)) {
                com_syvavia_Models_GroupUserDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.GroupUserDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.ThreadDB.class)) {
                com_syvavia_Models_ThreadDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.ThreadDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.GroupGlobalSettingsDB.class)) {
                com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.GroupGlobalSettingsDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.TaskOwnerDB.class)) {
                com_syvavia_Models_TaskOwnerDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.TaskOwnerDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.UploadMediaDB.class)) {
                com_syvavia_Models_UploadMediaDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.UploadMediaDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.FormResponseTierDB.class)) {
                com_syvavia_Models_FormResponseTierDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.FormResponseTierDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.UserProfileFieldDB.class)) {
                com_syvavia_Models_UserProfileFieldDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.UserProfileFieldDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.UserDB.class)) {
                com_syvavia_Models_UserDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.UserDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.FormFieldDB.class)) {
                com_syvavia_Models_FormFieldDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.FormFieldDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.ReplyToMetaData.class)) {
                com_syvavia_Models_ReplyToMetaDataRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.ReplyToMetaData) first, cache);
            } else if (clazz.equals(com.syvavia.Models.PollResponseDB.class)) {
                com_syvavia_Models_PollResponseDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.PollResponseDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.CheckListItemDB.class)) {
                com_syvavia_Models_CheckListItemDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.CheckListItemDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.CustomValueDB.class)) {
                com_syvavia_Models_CustomValueDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.CustomValueDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.TaskTagDB.class)) {
                com_syvavia_Models_TaskTagDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.TaskTagDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.ReplyToData.class)) {
                com_syvavia_Models_ReplyToDataRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.ReplyToData) first, cache);
            } else if (clazz.equals(com.syvavia.Models.TagDB.class)) {
                com_syvavia_Models_TagDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.TagDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.QuickReplyItem.class)) {
                com_syvavia_Models_QuickReplyItemRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.QuickReplyItem) first, cache);
            } else if (clazz.equals(com.syvavia.Models.QuickReplyItemData.class)) {
                com_syvavia_Models_QuickReplyItemDataRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.QuickReplyItemData) first, cache);
            } else if (clazz.equals(com.syvavia.Models.PollDB.class)) {
                com_syvavia_Models_PollDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.PollDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.RealmString.class)) {
                com_syvavia_Models_RealmStringRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.RealmString) first, cache);
            } else if (clazz.equals(com.syvavia.Models.TaskTagIndexDB.class)) {
                com_syvavia_Models_TaskTagIndexDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.TaskTagIndexDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.MessageHoleDB.class)) {
                com_syvavia_Models_MessageHoleDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.MessageHoleDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.RealmInteger.class)) {
                com_syvavia_Models_RealmIntegerRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.RealmInteger) first, cache);
            } else if (clazz.equals(com.syvavia.Models.FormSignature.class)) {
                com_syvavia_Models_FormSignatureRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.FormSignature) first, cache);
            } else if (clazz.equals(com.syvavia.Models.NotificationSettingsDB.class)) {
                com_syvavia_Models_NotificationSettingsDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.NotificationSettingsDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.TaskAssigneeDB.class)) {
                com_syvavia_Models_TaskAssigneeDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.TaskAssigneeDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.RealmKeyValue.class)) {
                com_syvavia_Models_RealmKeyValueRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.RealmKeyValue) first, cache);
            } else if (clazz.equals(com.syvavia.Models.DepartmentsDB.class)) {
                com_syvavia_Models_DepartmentsDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.DepartmentsDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.ThreadAttachmentDB.class)) {
                com_syvavia_Models_ThreadAttachmentDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.ThreadAttachmentDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.CommendationDB.class)) {
                com_syvavia_Models_CommendationDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.CommendationDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.FormFieldMetaDB.class)) {
                com_syvavia_Models_FormFieldMetaDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.FormFieldMetaDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.NetworkDB.class)) {
                com_syvavia_Models_NetworkDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.NetworkDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.MessageDB.class)) {
                com_syvavia_Models_MessageDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.MessageDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.AccountDB.class)) {
                com_syvavia_Models_AccountDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.AccountDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.DeviceDB.class)) {
                com_syvavia_Models_DeviceDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.DeviceDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.GroupDB.class)) {
                com_syvavia_Models_GroupDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.GroupDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.UnlockBoardDB.class)) {
                com_syvavia_Models_UnlockBoardDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.UnlockBoardDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.ReplyToUser.class)) {
                com_syvavia_Models_ReplyToUserRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.ReplyToUser) first, cache);
            } else if (clazz.equals(com.syvavia.Models.LeaderboardUserDB.class)) {
                com_syvavia_Models_LeaderboardUserDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.LeaderboardUserDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.FormResponderDB.class)) {
                com_syvavia_Models_FormResponderDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.FormResponderDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.AttachmentDB.class)) {
                com_syvavia_Models_AttachmentDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.AttachmentDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.FormDBv2.class)) {
                com_syvavia_Models_FormDBv2RealmProxy.insertOrUpdate(realm, (com.syvavia.Models.FormDBv2) first, cache);
            } else if (clazz.equals(com.syvavia.Models.CommendationTypeDB.class)) {
                com_syvavia_Models_CommendationTypeDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.CommendationTypeDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.UserPermissionDB.class)) {
                com_syvavia_Models_UserPermissionDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.UserPermissionDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.ThreadUnreadDB.class)) {
                com_syvavia_Models_ThreadUnreadDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.ThreadUnreadDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.request.FormResponseDataDB.class)) {
                com_syvavia_Models_request_FormResponseDataDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.request.FormResponseDataDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.GroupSettingsDB.class)) {
                com_syvavia_Models_GroupSettingsDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.GroupSettingsDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.TaskUnReadCountDB.class)) {
                com_syvavia_Models_TaskUnReadCountDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.TaskUnReadCountDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.TaskDB.class)) {
                com_syvavia_Models_TaskDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.TaskDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.AssigneeDB.class)) {
                com_syvavia_Models_AssigneeDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.AssigneeDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.QuickReply.class)) {
                com_syvavia_Models_QuickReplyRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.QuickReply) first, cache);
            } else if (clazz.equals(com.syvavia.Models.PollOptionDB.class)) {
                com_syvavia_Models_PollOptionDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.PollOptionDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.FormFieldMetaOptionsDB.class)) {
                com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.FormFieldMetaOptionsDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.FormResponseDB.class)) {
                com_syvavia_Models_FormResponseDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.FormResponseDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.TagTypeDB.class)) {
                com_syvavia_Models_TagTypeDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.TagTypeDB) first, cache);
            } else if (clazz.equals(com.syvavia.Models.RealmKeyValueArray.class)) {
                com_syvavia_Models_RealmKeyValueArrayRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.RealmKeyValueArray) first, cache);
            } else if (clazz.equals(com.syvavia.Models.DynamicValueDB.class)) {
                com_syvavia_Models_DynamicValueDBRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.DynamicValueDB) first, cache);
            } else if (clazz.equals(com.syvavia.hub.HubMemberDB.class)) {
                com_syvavia_hub_HubMemberDBRealmProxy.insertOrUpdate(realm, (com.syvavia.hub.HubMemberDB) first, cache);
            } else if (clazz.equals(com.syvavia.crypto.kms.DEK.class)) {
                com_syvavia_crypto_kms_DEKRealmProxy.insertOrUpdate(realm, (com.syvavia.crypto.kms.DEK) first, cache);
            } else if (clazz.equals(com.syvavia.crypto.kms.KEK.class)) {
                com_syvavia_crypto_kms_KEKRealmProxy.insertOrUpdate(realm, (com.syvavia.crypto.kms.KEK) first, cache);
            } else if (clazz.equals(com.syvavia.acknowledge.model.AcknowledgeUserDB.class)) {
                com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.insertOrUpdate(realm, (com.syvavia.acknowledge.model.AcknowledgeUserDB) first, cache);
            } else if (clazz.equals(com.syvavia.model.StickerPackDB.class)) {
                com_syvavia_model_StickerPackDBRealmProxy.insertOrUpdate(realm, (com.syvavia.model.StickerPackDB) first, cache);
            } else if (clazz.equals(com.syvavia.model.StickerDB.class)) {
                com_syvavia_model_StickerDBRealmProxy.insertOrUpdate(realm, (com.syvavia.model.StickerDB) first, cache);
            } else if (clazz.equals(com.syvavia.contacts.model.ContactDB.class)) {
                com_syvavia_contacts_model_ContactDBRealmProxy.insertOrUpdate(realm, (com.syvavia.contacts.model.ContactDB) first, cache);
            } else if (clazz.equals(com.syvavia.contacts.model.ContactIndexDB.class)) {
                com_syvavia_contacts_model_ContactIndexDBRealmProxy.insertOrUpdate(realm, (com.syvavia.contacts.model.ContactIndexDB) first, cache);
            } else if (clazz.equals(com.syvavia.contacts.model.ContactIndexListDB.class)) {
                com_syvavia_contacts_model_ContactIndexListDBRealmProxy.insertOrUpdate(realm, (com.syvavia.contacts.model.ContactIndexListDB) first, cache);
            } else if (clazz.equals(com.syvavia.internetwork.model.ExternalNetworkDB.class)) {
                com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.insertOrUpdate(realm, (com.syvavia.internetwork.model.ExternalNetworkDB) first, cache);
            } else if (clazz.equals(com.syvavia.internetwork.model.ExternalUserDB.class)) {
                com_syvavia_internetwork_model_ExternalUserDBRealmProxy.insertOrUpdate(realm, (com.syvavia.internetwork.model.ExternalUserDB) first, cache);
            } else if (clazz.equals(com.syvavia.message.model.LocalThreadSegment.class)) {
                com_syvavia_message_model_LocalThreadSegmentRealmProxy.insertOrUpdate(realm, (com.syvavia.message.model.LocalThreadSegment) first, cache);
            } else if (clazz.equals(com.syvavia.card.data.realm.ComponentJobDB.class)) {
                com_syvavia_card_data_realm_ComponentJobDBRealmProxy.insertOrUpdate(realm, (com.syvavia.card.data.realm.ComponentJobDB) first, cache);
            } else if (clazz.equals(com.syvavia.card.data.realm.ComponentDB.class)) {
                com_syvavia_card_data_realm_ComponentDBRealmProxy.insertOrUpdate(realm, (com.syvavia.card.data.realm.ComponentDB) first, cache);
            } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityMetaDB.class)) {
                com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.insertOrUpdate(realm, (com.syvavia.card.data.realm.CardActivityMetaDB) first, cache);
            } else if (clazz.equals(com.syvavia.card.data.realm.CardDB.class)) {
                com_syvavia_card_data_realm_CardDBRealmProxy.insertOrUpdate(realm, (com.syvavia.card.data.realm.CardDB) first, cache);
            } else if (clazz.equals(com.syvavia.card.data.realm.CardUserDB.class)) {
                com_syvavia_card_data_realm_CardUserDBRealmProxy.insertOrUpdate(realm, (com.syvavia.card.data.realm.CardUserDB) first, cache);
            } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityAttachmentDB.class)) {
                com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.insertOrUpdate(realm, (com.syvavia.card.data.realm.CardActivityAttachmentDB) first, cache);
            } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityDB.class)) {
                com_syvavia_card_data_realm_CardActivityDBRealmProxy.insertOrUpdate(realm, (com.syvavia.card.data.realm.CardActivityDB) first, cache);
            } else if (clazz.equals(com.syvavia.card.data.realm.CardContactDB.class)) {
                com_syvavia_card_data_realm_CardContactDBRealmProxy.insertOrUpdate(realm, (com.syvavia.card.data.realm.CardContactDB) first, cache);
            } else if (clazz.equals(com.syvavia.card.data.realm.ComponentDataDB.class)) {
                com_syvavia_card_data_realm_ComponentDataDBRealmProxy.insertOrUpdate(realm, (com.syvavia.card.data.realm.ComponentDataDB) first, cache);
            } else if (clazz.equals(com.syvavia.card.model.MediaComponentData.class)) {
                com_syvavia_card_model_MediaComponentDataRealmProxy.insertOrUpdate(realm, (com.syvavia.card.model.MediaComponentData) first, cache);
            } else if (clazz.equals(com.syvavia.card.model.MediaComponent.class)) {
                com_syvavia_card_model_MediaComponentRealmProxy.insertOrUpdate(realm, (com.syvavia.card.model.MediaComponent) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.view.Indices.class)) {
                com_syvavia_thread__view_IndicesRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.view.Indices) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.view.Mention.class)) {
                com_syvavia_thread__view_MentionRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.view.Mention) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.MetaDB.class)) {
                com_syvavia_thread__model_MetaDBRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.MetaDB) first, cache);
            } else if (clazz.equals(com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner.class)) {
                com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insertOrUpdate(realm, (com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner) first, cache);
            } else if (clazz.equals(com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData.class)) {
                com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.insertOrUpdate(realm, (com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData) first, cache);
            } else if (clazz.equals(com.syvavia.Models.ReplyTo.class)) {
                com_syvavia_Models_ReplyToRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.ReplyTo) first, cache);
            } else if (clazz.equals(com.syvavia.Models.Url.class)) {
                com_syvavia_Models_UrlRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.Url) first, cache);
            } else if (clazz.equals(com.syvavia.Models.UrlMeta.class)) {
                com_syvavia_Models_UrlMetaRealmProxy.insertOrUpdate(realm, (com.syvavia.Models.UrlMeta) first, cache);
            } else if (clazz.equals(com.syvavia.data.timezone.entity.TimeZoneEntity.class)) {
                com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.insertOrUpdate(realm, (com.syvavia.data.timezone.entity.TimeZoneEntity) first, cache);
            } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInLastActionEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.insertOrUpdate(realm, (com.syvavia.data.checkin.entity.CheckInLastActionEntity) first, cache);
            } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInUserVisitedEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.insertOrUpdate(realm, (com.syvavia.data.checkin.entity.CheckInUserVisitedEntity) first, cache);
            } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInNotificationEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.insertOrUpdate(realm, (com.syvavia.data.checkin.entity.CheckInNotificationEntity) first, cache);
            } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInManagerEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.insertOrUpdate(realm, (com.syvavia.data.checkin.entity.CheckInManagerEntity) first, cache);
            } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInDirectReportUserEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.insertOrUpdate(realm, (com.syvavia.data.checkin.entity.CheckInDirectReportUserEntity) first, cache);
            } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInActorEntity.class)) {
                com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.insertOrUpdate(realm, (com.syvavia.data.checkin.entity.CheckInActorEntity) first, cache);
            } else if (clazz.equals(com.syvavia.data.workhours.entity.WorkHoursEntity.class)) {
                com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.insertOrUpdate(realm, (com.syvavia.data.workhours.entity.WorkHoursEntity) first, cache);
            } else if (clazz.equals(com.syvavia.data.messagedraft.MessageDraft.class)) {
                com_syvavia_data_messagedraft_MessageDraftRealmProxy.insertOrUpdate(realm, (com.syvavia.data.messagedraft.MessageDraft) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.MessageTranslation.class)) {
                com_syvavia_thread__model_MessageTranslationRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.MessageTranslation) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageArea.class)) {
                com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.bot.BotMessageArea) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageQuickReply.class)) {
                com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.bot.BotMessageQuickReply) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageMeta.class)) {
                com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.bot.BotMessageMeta) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageBaseSize.class)) {
                com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.bot.BotMessageBaseSize) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageAction.class)) {
                com_syvavia_thread__model_bot_BotMessageActionRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.bot.BotMessageAction) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageQuickReplyItem.class)) {
                com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.bot.BotMessageQuickReplyItem) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageTemplate.class)) {
                com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.bot.BotMessageTemplate) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageColumn.class)) {
                com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.bot.BotMessageColumn) first, cache);
            } else if (clazz.equals(com.syvavia.thread_.model.MessageLocalizationDB.class)) {
                com_syvavia_thread__model_MessageLocalizationDBRealmProxy.insertOrUpdate(realm, (com.syvavia.thread_.model.MessageLocalizationDB) first, cache);
            } else {
                // The exception is built from the resolved model class, not the proxy subclass.
                // Nothing has been written for this batch before it is thrown.
                throw getMissingProxyClassException(clazz);
            }
            // The second phase runs only when more than one object was given. A one-element
            // collection stops after the single-object call above.
            if (iterator.hasNext()) {
                // Dispatch repeats on the same clazz, so the remaining objects go to the same
                // proxy as the first. Each proxy takes the iterator as it stands, now past the
                // first object, together with the cache that already holds whatever the first call
                // put in it.
                if (clazz.equals(com.syvavia.common.model.GsonCacheDB.class)) {
                    // Passes the iterator itself, not a collection, so the proxy uses up whatever
                    // objects are left in it.
                    com_syvavia_common_model_GsonCacheDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.chatv2.model.ThreadInfoDB.class)) {
                    com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.chatv2.model.MediaInfoDB.class)) {
                    com_syvavia_chatv2_model_MediaInfoDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.task.model.v2.AttachmentMetaDB.class)) {
                    com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.task.model.v2.TaskAttachmentDB.class)) {
                    com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.task.model.v2.AttachmentParameter.class)) {
                    com_syvavia_task_model_v2_AttachmentParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.task.model.v2.AssigneeMetaDB.class)) {
                    com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.task.model.v2.TaskMetaDB.class)) {
                    com_syvavia_task_model_v2_TaskMetaDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.RealmKeyValueObject.class)) {
                    com_syvavia_Models_RealmKeyValueObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.FormTemplateDBv2.class)) {
                    com_syvavia_Models_FormTemplateDBv2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.GroupUserDB.class)) {
                    com_syvavia_Models_GroupUserDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.ThreadDB.class)) {
                    com_syvavia_Models_ThreadDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.GroupGlobalSettingsDB.class)) {
                    com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.TaskOwnerDB.class)) {
                    com_syvavia_Models_TaskOwnerDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.UploadMediaDB.class)) {
                    com_syvavia_Models_UploadMediaDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.FormResponseTierDB.class)) {
                    com_syvavia_Models_FormResponseTierDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.UserProfileFieldDB.class)) {
                    com_syvavia_Models_UserProfileFieldDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.UserDB.class)) {
                    com_syvavia_Models_UserDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.FormFieldDB.class)) {
                    com_syvavia_Models_FormFieldDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.ReplyToMetaData.class)) {
                    com_syvavia_Models_ReplyToMetaDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.PollResponseDB.class)) {
                    com_syvavia_Models_PollResponseDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.CheckListItemDB.class)) {
                    com_syvavia_Models_CheckListItemDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.CustomValueDB.class)) {
                    com_syvavia_Models_CustomValueDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.TaskTagDB.class)) {
                    com_syvavia_Models_TaskTagDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.ReplyToData.class)) {
                    com_syvavia_Models_ReplyToDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.TagDB.class)) {
                    com_syvavia_Models_TagDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.QuickReplyItem.class)) {
                    com_syvavia_Models_QuickReplyItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.QuickReplyItemData.class)) {
                    com_syvavia_Models_QuickReplyItemDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.PollDB.class)) {
                    com_syvavia_Models_PollDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.RealmString.class)) {
                    com_syvavia_Models_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.TaskTagIndexDB.class)) {
                    com_syvavia_Models_TaskTagIndexDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.MessageHoleDB.class)) {
                    com_syvavia_Models_MessageHoleDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.RealmInteger.class)) {
                    com_syvavia_Models_RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.FormSignature.class)) {
                    com_syvavia_Models_FormSignatureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.NotificationSettingsDB.class)) {
                    com_syvavia_Models_NotificationSettingsDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.TaskAssigneeDB.class)) {
                    com_syvavia_Models_TaskAssigneeDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.RealmKeyValue.class)) {
                    com_syvavia_Models_RealmKeyValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.DepartmentsDB.class)) {
                    com_syvavia_Models_DepartmentsDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.ThreadAttachmentDB.class)) {
                    com_syvavia_Models_ThreadAttachmentDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.CommendationDB.class)) {
                    com_syvavia_Models_CommendationDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.FormFieldMetaDB.class)) {
                    com_syvavia_Models_FormFieldMetaDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.NetworkDB.class)) {
                    com_syvavia_Models_NetworkDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.MessageDB.class)) {
                    com_syvavia_Models_MessageDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.AccountDB.class)) {
                    com_syvavia_Models_AccountDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.DeviceDB.class)) {
                    com_syvavia_Models_DeviceDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.GroupDB.class)) {
                    com_syvavia_Models_GroupDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.UnlockBoardDB.class)) {
                    com_syvavia_Models_UnlockBoardDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.ReplyToUser.class)) {
                    com_syvavia_Models_ReplyToUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.LeaderboardUserDB.class)) {
                    com_syvavia_Models_LeaderboardUserDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.FormResponderDB.class)) {
                    com_syvavia_Models_FormResponderDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.AttachmentDB.class)) {
                    com_syvavia_Models_AttachmentDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.FormDBv2.class)) {
                    com_syvavia_Models_FormDBv2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.CommendationTypeDB.class)) {
                    com_syvavia_Models_CommendationTypeDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.UserPermissionDB.class)) {
                    com_syvavia_Models_UserPermissionDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.ThreadUnreadDB.class)) {
                    com_syvavia_Models_ThreadUnreadDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.request.FormResponseDataDB.class)) {
                    com_syvavia_Models_request_FormResponseDataDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.GroupSettingsDB.class)) {
                    com_syvavia_Models_GroupSettingsDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.TaskUnReadCountDB.class)) {
                    com_syvavia_Models_TaskUnReadCountDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.TaskDB.class)) {
                    com_syvavia_Models_TaskDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.AssigneeDB.class)) {
                    com_syvavia_Models_AssigneeDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.QuickReply.class)) {
                    com_syvavia_Models_QuickReplyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.PollOptionDB.class)) {
                    com_syvavia_Models_PollOptionDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.FormFieldMetaOptionsDB.class)) {
                    com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.FormResponseDB.class)) {
                    com_syvavia_Models_FormResponseDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.TagTypeDB.class)) {
                    com_syvavia_Models_TagTypeDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.RealmKeyValueArray.class)) {
                    com_syvavia_Models_RealmKeyValueArrayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.DynamicValueDB.class)) {
                    com_syvavia_Models_DynamicValueDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.hub.HubMemberDB.class)) {
                    com_syvavia_hub_HubMemberDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.crypto.kms.DEK.class)) {
                    com_syvavia_crypto_kms_DEKRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.crypto.kms.KEK.class)) {
                    com_syvavia_crypto_kms_KEKRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.acknowledge.model.AcknowledgeUserDB.class)) {
                    com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.model.StickerPackDB.class)) {
                    com_syvavia_model_StickerPackDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.model.StickerDB.class)) {
                    com_syvavia_model_StickerDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.contacts.model.ContactDB.class)) {
                    com_syvavia_contacts_model_ContactDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.contacts.model.ContactIndexDB.class)) {
                    com_syvavia_contacts_model_ContactIndexDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.contacts.model.ContactIndexListDB.class)) {
                    com_syvavia_contacts_model_ContactIndexListDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.internetwork.model.ExternalNetworkDB.class)) {
                    com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.internetwork.model.ExternalUserDB.class)) {
                    com_syvavia_internetwork_model_ExternalUserDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.message.model.LocalThreadSegment.class)) {
                    com_syvavia_message_model_LocalThreadSegmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.data.realm.ComponentJobDB.class)) {
                    com_syvavia_card_data_realm_ComponentJobDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.data.realm.ComponentDB.class)) {
                    com_syvavia_card_data_realm_ComponentDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityMetaDB.class)) {
                    com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.data.realm.CardDB.class)) {
                    com_syvavia_card_data_realm_CardDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.data.realm.CardUserDB.class)) {
                    com_syvavia_card_data_realm_CardUserDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityAttachmentDB.class)) {
                    com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.data.realm.CardActivityDB.class)) {
                    com_syvavia_card_data_realm_CardActivityDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.data.realm.CardContactDB.class)) {
                    com_syvavia_card_data_realm_CardContactDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.data.realm.ComponentDataDB.class)) {
                    com_syvavia_card_data_realm_ComponentDataDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.model.MediaComponentData.class)) {
                    com_syvavia_card_model_MediaComponentDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.card.model.MediaComponent.class)) {
                    com_syvavia_card_model_MediaComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.view.Indices.class)) {
                    com_syvavia_thread__view_IndicesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.view.Mention.class)) {
                    com_syvavia_thread__view_MentionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.MetaDB.class)) {
                    com_syvavia_thread__model_MetaDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner.class)) {
                    com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData.class)) {
                    com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.ReplyTo.class)) {
                    com_syvavia_Models_ReplyToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.Url.class)) {
                    com_syvavia_Models_UrlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.Models.UrlMeta.class)) {
                    com_syvavia_Models_UrlMetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.data.timezone.entity.TimeZoneEntity.class)) {
                    com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInLastActionEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInUserVisitedEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInNotificationEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInManagerEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInDirectReportUserEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.data.checkin.entity.CheckInActorEntity.class)) {
                    com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.data.workhours.entity.WorkHoursEntity.class)) {
                    com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.data.messagedraft.MessageDraft.class)) {
                    com_syvavia_data_messagedraft_MessageDraftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.MessageTranslation.class)) {
                    com_syvavia_thread__model_MessageTranslationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageArea.class)) {
                    com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageQuickReply.class)) {
                    com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageMeta.class)) {
                    com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageBaseSize.class)) {
                    com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageAction.class)) {
                    com_syvavia_thread__model_bot_BotMessageActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageQuickReplyItem.class)) {
                    com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageTemplate.class)) {
                    com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.bot.BotMessageColumn.class)) {
                    com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syvavia.thread_.model.MessageLocalizationDB.class)) {
                    com_syvavia_thread__model_MessageLocalizationDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // If this is reached, the first object has already been written and the rest
                    // have not.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /*
     * Mediator for the default Realm module. It maps each model class in the module to the proxy class
     * that reads and writes that model, so that callers holding only a Class object can reach the
     * right per-model code. Every model class handled here needs a matching proxy and its own branch.
     * A class that gets no branch falls through to the exception at the end of the method.
     */

    /**
     * The unchecked "(E)" casts below are kept together with clazz.cast, so the cast warning is
     * suppressed for the whole method rather than for each branch.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This check runs before any branch. A null or unusable class is rejected by the base
        // mediator's check before it can reach the equals chain.
        checkClass(clazz);

        // Each branch matches with equals, so only the exact class listed is accepted. A subclass
        // or any other type that extends a listed model matches no branch and falls through to the
        // missing-proxy exception. The order of the branches has no effect on the result, because
        // at most one equals test can succeed for a given class. A new model must be added as its
        // own branch with its own proxy, or JSON imports of it will fail at run time.
        if (clazz.equals(GsonCacheDB.class)) {
            // The proxy builds the object inside the given Realm from the JSON fields. When update
            // is true, an existing row may be changed instead of a new one being added. When
            // update is false, a new row is created. clazz.cast then checks the result against the
            // requested type at run time, and the outer "(E)" hands it back as the caller's type
            // parameter. The JSONException raised while reading fields goes to the caller
            // unchanged, because this method only declares it and never catches it. Every branch
            // below follows the same pattern.
            return (E) clazz.cast(com_syvavia_common_model_GsonCacheDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThreadInfoDB.class)) {
            return (E) clazz.cast(com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaInfoDB.class)) {
            return (E) clazz.cast(com_syvavia_chatv2_model_MediaInfoDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AttachmentMetaDB.class)) {
            return (E) clazz.cast(com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskAttachmentDB.class)) {
            return (E) clazz.cast(com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AttachmentParameter.class)) {
            return (E) clazz.cast(com_syvavia_task_model_v2_AttachmentParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssigneeMetaDB.class)) {
            return (E) clazz.cast(com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskMetaDB.class)) {
            return (E) clazz.cast(com_syvavia_task_model_v2_TaskMetaDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmKeyValueObject.class)) {
            return (E) clazz.cast(com_syvavia_Models_RealmKeyValueObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormTemplateDBv2.class)) {
            return (E) clazz.cast(com_syvavia_Models_FormTemplateDBv2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupUserDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_GroupUserDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThreadDB.class)) {
            // Only ThreadDB is matched here. ThreadUnreadDB, ThreadAttachmentDB and ThreadInfoDB
            // are separate classes, and each one goes to its own proxy in its own branch.
            return (E) clazz.cast(com_syvavia_Models_ThreadDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupGlobalSettingsDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskOwnerDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_TaskOwnerDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UploadMediaDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_UploadMediaDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormResponseTierDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_FormResponseTierDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserProfileFieldDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_UserProfileFieldDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_UserDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormFieldDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_FormFieldDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReplyToMetaData.class)) {
            return (E) clazz.cast(com_syvavia_Models_ReplyToMetaDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PollResponseDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_PollResponseDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CheckListItemDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_CheckListItemDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomValueDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_CustomValueDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskTagDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_TaskTagDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReplyToData.class)) {
            return (E) clazz.cast(com_syvavia_Models_ReplyToDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_TagDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuickReplyItem.class)) {
            return (E) clazz.cast(com_syvavia_Models_QuickReplyItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuickReplyItemData.class)) {
            return (E) clazz.cast(com_syvavia_Models_QuickReplyItemDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PollDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_PollDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString and RealmInteger are handled like every other model. They go through
            // their own proxies and get no special treatment for the JSON value they are given.
            return (E) clazz.cast(com_syvavia_Models_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskTagIndexDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_TaskTagIndexDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageHoleDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_MessageHoleDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInteger.class)) {
            return (E) clazz.cast(com_syvavia_Models_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormSignature.class)) {
            return (E) clazz.cast(com_syvavia_Models_FormSignatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationSettingsDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_NotificationSettingsDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskAssigneeDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_TaskAssigneeDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmKeyValue.class)) {
            return (E) clazz.cast(com_syvavia_Models_RealmKeyValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DepartmentsDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_DepartmentsDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThreadAttachmentDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_ThreadAttachmentDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommendationDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_CommendationDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormFieldMetaDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_FormFieldMetaDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NetworkDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_NetworkDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_MessageDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_AccountDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_DeviceDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_GroupDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnlockBoardDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_UnlockBoardDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReplyToUser.class)) {
            return (E) clazz.cast(com_syvavia_Models_ReplyToUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LeaderboardUserDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_LeaderboardUserDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormResponderDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_FormResponderDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AttachmentDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_AttachmentDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormDBv2.class)) {
            return (E) clazz.cast(com_syvavia_Models_FormDBv2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommendationTypeDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_CommendationTypeDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserPermissionDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_UserPermissionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThreadUnreadDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_ThreadUnreadDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormResponseDataDB.class)) {
            // The proxy name carries the model's full package path, here Models.request. Two
            // models with the same simple name in different packages would still map to different
            // proxies.
            return (E) clazz.cast(com_syvavia_Models_request_FormResponseDataDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupSettingsDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_GroupSettingsDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskUnReadCountDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_TaskUnReadCountDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_TaskDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssigneeDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_AssigneeDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuickReply.class)) {
            return (E) clazz.cast(com_syvavia_Models_QuickReplyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PollOptionDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_PollOptionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormFieldMetaOptionsDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormResponseDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_FormResponseDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagTypeDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_TagTypeDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmKeyValueArray.class)) {
            return (E) clazz.cast(com_syvavia_Models_RealmKeyValueArrayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicValueDB.class)) {
            return (E) clazz.cast(com_syvavia_Models_DynamicValueDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HubMemberDB.class)) {
            return (E) clazz.cast(com_syvavia_hub_HubMemberDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DEK.class)) {
            return (E) clazz.cast(com_syvavia_crypto_kms_DEKRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KEK.class)) {
            return (E) clazz.cast(com_syvavia_crypto_kms_KEKRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AcknowledgeUserDB.class)) {
            return (E) clazz.cast(com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StickerPackDB.class)) {
            return (E) clazz.cast(com_syvavia_model_StickerPackDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StickerDB.class)) {
            return (E) clazz.cast(com_syvavia_model_StickerDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContactDB.class)) {
            return (E) clazz.cast(com_syvavia_contacts_model_ContactDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContactIndexDB.class)) {
            return (E) clazz.cast(com_syvavia_contacts_model_ContactIndexDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContactIndexListDB.class)) {
            return (E) clazz.cast(com_syvavia_contacts_model_ContactIndexListDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExternalNetworkDB.class)) {
            return (E) clazz.cast(com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExternalUserDB.class)) {
            return (E) clazz.cast(com_syvavia_internetwork_model_ExternalUserDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalThreadSegment.class)) {
            return (E) clazz.cast(com_syvavia_message_model_LocalThreadSegmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComponentJobDB.class)) {
            return (E) clazz.cast(com_syvavia_card_data_realm_ComponentJobDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComponentDB.class)) {
            return (E) clazz.cast(com_syvavia_card_data_realm_ComponentDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CardActivityMetaDB.class)) {
            return (E) clazz.cast(com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CardDB.class)) {
            return (E) clazz.cast(com_syvavia_card_data_realm_CardDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CardUserDB.class)) {
            return (E) clazz.cast(com_syvavia_card_data_realm_CardUserDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CardActivityAttachmentDB.class)) {
            return (E) clazz.cast(com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CardActivityDB.class)) {
            return (E) clazz.cast(com_syvavia_card_data_realm_CardActivityDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CardContactDB.class)) {
            return (E) clazz.cast(com_syvavia_card_data_realm_CardContactDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComponentDataDB.class)) {
            return (E) clazz.cast(com_syvavia_card_data_realm_ComponentDataDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaComponentData.class)) {
            return (E) clazz.cast(com_syvavia_card_model_MediaComponentDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaComponent.class)) {
            return (E) clazz.cast(com_syvavia_card_model_MediaComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Indices.class)) {
            // The package thread_ already ends in an underscore. Joining it to the next name part
            // with another underscore gives the double underscore in this proxy name and in the
            // other thread_ proxies.
            return (E) clazz.cast(com_syvavia_thread__view_IndicesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Mention.class)) {
            return (E) clazz.cast(com_syvavia_thread__view_MentionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MetaDB.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_MetaDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatListBanner.class)) {
            return (E) clazz.cast(com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatListBannerData.class)) {
            return (E) clazz.cast(com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReplyTo.class)) {
            return (E) clazz.cast(com_syvavia_Models_ReplyToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Url.class)) {
            return (E) clazz.cast(com_syvavia_Models_UrlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UrlMeta.class)) {
            return (E) clazz.cast(com_syvavia_Models_UrlMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TimeZoneEntity.class)) {
            return (E) clazz.cast(com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CheckInLastActionEntity.class)) {
            return (E) clazz.cast(com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CheckInUserVisitedEntity.class)) {
            return (E) clazz.cast(com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CheckInNotificationEntity.class)) {
            return (E) clazz.cast(com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CheckInManagerEntity.class)) {
            return (E) clazz.cast(com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CheckInDirectReportUserEntity.class)) {
            return (E) clazz.cast(com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CheckInActorEntity.class)) {
            return (E) clazz.cast(com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkHoursEntity.class)) {
            return (E) clazz.cast(com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageDraft.class)) {
            return (E) clazz.cast(com_syvavia_data_messagedraft_MessageDraftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageTranslation.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_MessageTranslationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BotMessageArea.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BotMessageQuickReply.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BotMessageMeta.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BotMessageBaseSize.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BotMessageAction.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_bot_BotMessageActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BotMessageQuickReplyItem.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BotMessageTemplate.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BotMessageColumn.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageLocalizationDB.class)) {
            return (E) clazz.cast(com_syvavia_thread__model_MessageLocalizationDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Builds one managed object of the requested model type by handing the realm and the reader to
     * that model's proxy. The reader is passed on unchanged, so where it stands in the stream and
     * whether it is closed depend on the proxy and the caller. IOException from reading propagates
     * out of this method.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before the dispatch, so a class the inherited check refuses never reaches the
        // branch chain below.
        checkClass(clazz);

        // Branches compare with equals, so only the exact model class matches. A subclass, or a
        // proxy class passed in its place, falls through to the exception at the end. Each class
        // has one branch and the tests are mutually exclusive, so the order of branches does not
        // change results.
        if (clazz.equals(GsonCacheDB.class)) {
            // The proxy name is the model's package and class name with dots replaced by
            // underscores, plus "RealmProxy". For example, com.syvavia.common.model.GsonCacheDB
            // gives com_syvavia_common_model_GsonCacheDBRealmProxy. The cast turns the proxy's
            // return value into E without an unchecked conversion.
            return clazz.cast(com_syvavia_common_model_GsonCacheDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThreadInfoDB.class)) {
            return clazz.cast(com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaInfoDB.class)) {
            return clazz.cast(com_syvavia_chatv2_model_MediaInfoDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttachmentMetaDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskAttachmentDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttachmentParameter.class)) {
            return clazz.cast(com_syvavia_task_model_v2_AttachmentParameterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssigneeMetaDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskMetaDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_TaskMetaDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmKeyValueObject.class)) {
            return clazz.cast(com_syvavia_Models_RealmKeyValueObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormTemplateDBv2.class)) {
            return clazz.cast(com_syvavia_Models_FormTemplateDBv2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupUserDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupUserDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThreadDB.class)) {
            return clazz.cast(com_syvavia_Models_ThreadDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupGlobalSettingsDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskOwnerDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskOwnerDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UploadMediaDB.class)) {
            return clazz.cast(com_syvavia_Models_UploadMediaDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormResponseTierDB.class)) {
            return clazz.cast(com_syvavia_Models_FormResponseTierDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserProfileFieldDB.class)) {
            return clazz.cast(com_syvavia_Models_UserProfileFieldDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserDB.class)) {
            return clazz.cast(com_syvavia_Models_UserDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormFieldDB.class)) {
            return clazz.cast(com_syvavia_Models_FormFieldDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReplyToMetaData.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToMetaDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollResponseDB.class)) {
            return clazz.cast(com_syvavia_Models_PollResponseDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckListItemDB.class)) {
            return clazz.cast(com_syvavia_Models_CheckListItemDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomValueDB.class)) {
            return clazz.cast(com_syvavia_Models_CustomValueDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskTagDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskTagDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReplyToData.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TagDB.class)) {
            return clazz.cast(com_syvavia_Models_TagDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuickReplyItem.class)) {
            return clazz.cast(com_syvavia_Models_QuickReplyItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuickReplyItemData.class)) {
            return clazz.cast(com_syvavia_Models_QuickReplyItemDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollDB.class)) {
            return clazz.cast(com_syvavia_Models_PollDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_syvavia_Models_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskTagIndexDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskTagIndexDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageHoleDB.class)) {
            return clazz.cast(com_syvavia_Models_MessageHoleDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(com_syvavia_Models_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormSignature.class)) {
            return clazz.cast(com_syvavia_Models_FormSignatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationSettingsDB.class)) {
            return clazz.cast(com_syvavia_Models_NotificationSettingsDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskAssigneeDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskAssigneeDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmKeyValue.class)) {
            return clazz.cast(com_syvavia_Models_RealmKeyValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DepartmentsDB.class)) {
            return clazz.cast(com_syvavia_Models_DepartmentsDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThreadAttachmentDB.class)) {
            return clazz.cast(com_syvavia_Models_ThreadAttachmentDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommendationDB.class)) {
            return clazz.cast(com_syvavia_Models_CommendationDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormFieldMetaDB.class)) {
            return clazz.cast(com_syvavia_Models_FormFieldMetaDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NetworkDB.class)) {
            return clazz.cast(com_syvavia_Models_NetworkDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageDB.class)) {
            return clazz.cast(com_syvavia_Models_MessageDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountDB.class)) {
            return clazz.cast(com_syvavia_Models_AccountDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceDB.class)) {
            return clazz.cast(com_syvavia_Models_DeviceDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnlockBoardDB.class)) {
            return clazz.cast(com_syvavia_Models_UnlockBoardDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReplyToUser.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LeaderboardUserDB.class)) {
            return clazz.cast(com_syvavia_Models_LeaderboardUserDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormResponderDB.class)) {
            return clazz.cast(com_syvavia_Models_FormResponderDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttachmentDB.class)) {
            return clazz.cast(com_syvavia_Models_AttachmentDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormDBv2.class)) {
            return clazz.cast(com_syvavia_Models_FormDBv2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommendationTypeDB.class)) {
            return clazz.cast(com_syvavia_Models_CommendationTypeDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserPermissionDB.class)) {
            return clazz.cast(com_syvavia_Models_UserPermissionDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThreadUnreadDB.class)) {
            return clazz.cast(com_syvavia_Models_ThreadUnreadDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormResponseDataDB.class)) {
            // A model in a subpackage keeps every segment in the proxy name, so
            // com.syvavia.Models.request gives the prefix com_syvavia_Models_request_.
            return clazz.cast(com_syvavia_Models_request_FormResponseDataDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupSettingsDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupSettingsDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskUnReadCountDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskUnReadCountDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssigneeDB.class)) {
            return clazz.cast(com_syvavia_Models_AssigneeDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuickReply.class)) {
            return clazz.cast(com_syvavia_Models_QuickReplyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollOptionDB.class)) {
            return clazz.cast(com_syvavia_Models_PollOptionDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormFieldMetaOptionsDB.class)) {
            return clazz.cast(com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormResponseDB.class)) {
            return clazz.cast(com_syvavia_Models_FormResponseDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TagTypeDB.class)) {
            return clazz.cast(com_syvavia_Models_TagTypeDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmKeyValueArray.class)) {
            return clazz.cast(com_syvavia_Models_RealmKeyValueArrayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicValueDB.class)) {
            return clazz.cast(com_syvavia_Models_DynamicValueDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HubMemberDB.class)) {
            return clazz.cast(com_syvavia_hub_HubMemberDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DEK.class)) {
            return clazz.cast(com_syvavia_crypto_kms_DEKRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KEK.class)) {
            return clazz.cast(com_syvavia_crypto_kms_KEKRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AcknowledgeUserDB.class)) {
            return clazz.cast(com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StickerPackDB.class)) {
            return clazz.cast(com_syvavia_model_StickerPackDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StickerDB.class)) {
            return clazz.cast(com_syvavia_model_StickerDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactDB.class)) {
            return clazz.cast(com_syvavia_contacts_model_ContactDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactIndexDB.class)) {
            return clazz.cast(com_syvavia_contacts_model_ContactIndexDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactIndexListDB.class)) {
            return clazz.cast(com_syvavia_contacts_model_ContactIndexListDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExternalNetworkDB.class)) {
            return clazz.cast(com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExternalUserDB.class)) {
            return clazz.cast(com_syvavia_internetwork_model_ExternalUserDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalThreadSegment.class)) {
            return clazz.cast(com_syvavia_message_model_LocalThreadSegmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComponentJobDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_ComponentJobDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComponentDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_ComponentDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardActivityMetaDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardUserDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardUserDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardActivityAttachmentDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardActivityDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardActivityDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardContactDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardContactDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComponentDataDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_ComponentDataDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaComponentData.class)) {
            return clazz.cast(com_syvavia_card_model_MediaComponentDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaComponent.class)) {
            return clazz.cast(com_syvavia_card_model_MediaComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Indices.class)) {
            // The package segment thread_ already ends in an underscore, so the joining underscore
            // doubles it: com.syvavia.thread_.view.Indices gives
            // com_syvavia_thread__view_IndicesRealmProxy. Keep the double underscore when adding
            // classes from this package.
            return clazz.cast(com_syvavia_thread__view_IndicesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Mention.class)) {
            return clazz.cast(com_syvavia_thread__view_MentionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MetaDB.class)) {
            return clazz.cast(com_syvavia_thread__model_MetaDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatListBanner.class)) {
            return clazz.cast(com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatListBannerData.class)) {
            return clazz.cast(com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReplyTo.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Url.class)) {
            return clazz.cast(com_syvavia_Models_UrlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UrlMeta.class)) {
            return clazz.cast(com_syvavia_Models_UrlMetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TimeZoneEntity.class)) {
            return clazz.cast(com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckInLastActionEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckInUserVisitedEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckInNotificationEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckInManagerEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckInDirectReportUserEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckInActorEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkHoursEntity.class)) {
            return clazz.cast(com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageDraft.class)) {
            return clazz.cast(com_syvavia_data_messagedraft_MessageDraftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageTranslation.class)) {
            return clazz.cast(com_syvavia_thread__model_MessageTranslationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BotMessageArea.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BotMessageQuickReply.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BotMessageMeta.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BotMessageBaseSize.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BotMessageAction.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BotMessageQuickReplyItem.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BotMessageTemplate.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BotMessageColumn.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageLocalizationDB.class)) {
            return clazz.cast(com_syvavia_thread__model_MessageLocalizationDBRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Any class that reaches this point has no matching branch, so callers get an
            // exception instead of a null. A model added to the schema needs its own branch above,
            // or JSON import for it fails here.
            throw getMissingProxyClassException(clazz);
        }
    }


    /*
     * Maps each Realm model class to its generated proxy.
     */

    /**
     * Returns an unmanaged copy of a managed object by handing it to the generated proxy for its
     * model class. Lookup is by exact class match, so every model class registered in this module
     * needs its own branch here. The same cache map is passed to whichever proxy is chosen, so
     * objects reached more than once during the copy can be shared rather than copied again. A
     * null realmObject fails with a NullPointerException before any branch runs.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated proxy, so its model class is the proxy's superclass
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The chain compares with equals, not instanceof, so a subclass of a model never matches
        // its parent's branch. Each class appears only once, so the order of the branches does not
        // change which proxy is picked. It only affects how many comparisons run before a match.
        // If the object passed in is a plain model instance rather than a generated proxy, its
        // superclass is the model's own parent type. That parent matches no branch and the call
        // ends in the exception at the bottom.
        if (clazz.equals(GsonCacheDB.class)) {
            // Every branch starts the copy at depth 0 and passes maxDepth through unchanged, so
            // the proxy counts nesting from the object given here. For example, with maxDepth 1
            // the object and its direct links are copied, and anything one step further is left
            // out. The result goes through clazz.cast so that it is checked against the caller's
            // type E at runtime.
            return clazz.cast(com_syvavia_common_model_GsonCacheDBRealmProxy.createDetachedCopy((GsonCacheDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThreadInfoDB.class)) {
            return clazz.cast(com_syvavia_chatv2_model_ThreadInfoDBRealmProxy.createDetachedCopy((ThreadInfoDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaInfoDB.class)) {
            return clazz.cast(com_syvavia_chatv2_model_MediaInfoDBRealmProxy.createDetachedCopy((MediaInfoDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttachmentMetaDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_AttachmentMetaDBRealmProxy.createDetachedCopy((AttachmentMetaDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskAttachmentDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_TaskAttachmentDBRealmProxy.createDetachedCopy((TaskAttachmentDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttachmentParameter.class)) {
            return clazz.cast(com_syvavia_task_model_v2_AttachmentParameterRealmProxy.createDetachedCopy((AttachmentParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssigneeMetaDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_AssigneeMetaDBRealmProxy.createDetachedCopy((AssigneeMetaDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskMetaDB.class)) {
            return clazz.cast(com_syvavia_task_model_v2_TaskMetaDBRealmProxy.createDetachedCopy((TaskMetaDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmKeyValueObject.class)) {
            return clazz.cast(com_syvavia_Models_RealmKeyValueObjectRealmProxy.createDetachedCopy((RealmKeyValueObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormTemplateDBv2.class)) {
            return clazz.cast(com_syvavia_Models_FormTemplateDBv2RealmProxy.createDetachedCopy((FormTemplateDBv2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupUserDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupUserDBRealmProxy.createDetachedCopy((GroupUserDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThreadDB.class)) {
            // ThreadDB, MessageDB, UserDB and GroupDB are matched by exact class like every other
            // model. A custom subclass of any of them would need its own branch, otherwise copying
            // it ends in the exception below.
            return clazz.cast(com_syvavia_Models_ThreadDBRealmProxy.createDetachedCopy((ThreadDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupGlobalSettingsDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupGlobalSettingsDBRealmProxy.createDetachedCopy((GroupGlobalSettingsDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskOwnerDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskOwnerDBRealmProxy.createDetachedCopy((TaskOwnerDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UploadMediaDB.class)) {
            return clazz.cast(com_syvavia_Models_UploadMediaDBRealmProxy.createDetachedCopy((UploadMediaDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormResponseTierDB.class)) {
            return clazz.cast(com_syvavia_Models_FormResponseTierDBRealmProxy.createDetachedCopy((FormResponseTierDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfileFieldDB.class)) {
            return clazz.cast(com_syvavia_Models_UserProfileFieldDBRealmProxy.createDetachedCopy((UserProfileFieldDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDB.class)) {
            return clazz.cast(com_syvavia_Models_UserDBRealmProxy.createDetachedCopy((UserDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormFieldDB.class)) {
            return clazz.cast(com_syvavia_Models_FormFieldDBRealmProxy.createDetachedCopy((FormFieldDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReplyToMetaData.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToMetaDataRealmProxy.createDetachedCopy((ReplyToMetaData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PollResponseDB.class)) {
            return clazz.cast(com_syvavia_Models_PollResponseDBRealmProxy.createDetachedCopy((PollResponseDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CheckListItemDB.class)) {
            return clazz.cast(com_syvavia_Models_CheckListItemDBRealmProxy.createDetachedCopy((CheckListItemDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomValueDB.class)) {
            return clazz.cast(com_syvavia_Models_CustomValueDBRealmProxy.createDetachedCopy((CustomValueDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskTagDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskTagDBRealmProxy.createDetachedCopy((TaskTagDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReplyToData.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToDataRealmProxy.createDetachedCopy((ReplyToData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagDB.class)) {
            return clazz.cast(com_syvavia_Models_TagDBRealmProxy.createDetachedCopy((TagDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuickReplyItem.class)) {
            return clazz.cast(com_syvavia_Models_QuickReplyItemRealmProxy.createDetachedCopy((QuickReplyItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuickReplyItemData.class)) {
            return clazz.cast(com_syvavia_Models_QuickReplyItemDataRealmProxy.createDetachedCopy((QuickReplyItemData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PollDB.class)) {
            return clazz.cast(com_syvavia_Models_PollDBRealmProxy.createDetachedCopy((PollDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString, RealmInteger and the RealmKeyValue types go through the same depth-0
            // start as larger models. Even when they are nested inside another object, a copy
            // requested directly on them counts depth from here.
            return clazz.cast(com_syvavia_Models_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskTagIndexDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskTagIndexDBRealmProxy.createDetachedCopy((TaskTagIndexDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageHoleDB.class)) {
            return clazz.cast(com_syvavia_Models_MessageHoleDBRealmProxy.createDetachedCopy((MessageHoleDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(com_syvavia_Models_RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormSignature.class)) {
            return clazz.cast(com_syvavia_Models_FormSignatureRealmProxy.createDetachedCopy((FormSignature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationSettingsDB.class)) {
            return clazz.cast(com_syvavia_Models_NotificationSettingsDBRealmProxy.createDetachedCopy((NotificationSettingsDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskAssigneeDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskAssigneeDBRealmProxy.createDetachedCopy((TaskAssigneeDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmKeyValue.class)) {
            return clazz.cast(com_syvavia_Models_RealmKeyValueRealmProxy.createDetachedCopy((RealmKeyValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DepartmentsDB.class)) {
            return clazz.cast(com_syvavia_Models_DepartmentsDBRealmProxy.createDetachedCopy((DepartmentsDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThreadAttachmentDB.class)) {
            return clazz.cast(com_syvavia_Models_ThreadAttachmentDBRealmProxy.createDetachedCopy((ThreadAttachmentDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommendationDB.class)) {
            return clazz.cast(com_syvavia_Models_CommendationDBRealmProxy.createDetachedCopy((CommendationDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormFieldMetaDB.class)) {
            return clazz.cast(com_syvavia_Models_FormFieldMetaDBRealmProxy.createDetachedCopy((FormFieldMetaDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NetworkDB.class)) {
            return clazz.cast(com_syvavia_Models_NetworkDBRealmProxy.createDetachedCopy((NetworkDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageDB.class)) {
            return clazz.cast(com_syvavia_Models_MessageDBRealmProxy.createDetachedCopy((MessageDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountDB.class)) {
            return clazz.cast(com_syvavia_Models_AccountDBRealmProxy.createDetachedCopy((AccountDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceDB.class)) {
            return clazz.cast(com_syvavia_Models_DeviceDBRealmProxy.createDetachedCopy((DeviceDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupDBRealmProxy.createDetachedCopy((GroupDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UnlockBoardDB.class)) {
            return clazz.cast(com_syvavia_Models_UnlockBoardDBRealmProxy.createDetachedCopy((UnlockBoardDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReplyToUser.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToUserRealmProxy.createDetachedCopy((ReplyToUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LeaderboardUserDB.class)) {
            return clazz.cast(com_syvavia_Models_LeaderboardUserDBRealmProxy.createDetachedCopy((LeaderboardUserDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormResponderDB.class)) {
            return clazz.cast(com_syvavia_Models_FormResponderDBRealmProxy.createDetachedCopy((FormResponderDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttachmentDB.class)) {
            return clazz.cast(com_syvavia_Models_AttachmentDBRealmProxy.createDetachedCopy((AttachmentDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormDBv2.class)) {
            return clazz.cast(com_syvavia_Models_FormDBv2RealmProxy.createDetachedCopy((FormDBv2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommendationTypeDB.class)) {
            return clazz.cast(com_syvavia_Models_CommendationTypeDBRealmProxy.createDetachedCopy((CommendationTypeDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserPermissionDB.class)) {
            return clazz.cast(com_syvavia_Models_UserPermissionDBRealmProxy.createDetachedCopy((UserPermissionDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThreadUnreadDB.class)) {
            return clazz.cast(com_syvavia_Models_ThreadUnreadDBRealmProxy.createDetachedCopy((ThreadUnreadDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormResponseDataDB.class)) {
            // This model lives in a nested package, and the proxy name follows it with underscores
            // in place of dots. When a model is moved to a new package, this name and its import
            // have to change together.
            return clazz.cast(com_syvavia_Models_request_FormResponseDataDBRealmProxy.createDetachedCopy((FormResponseDataDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupSettingsDB.class)) {
            return clazz.cast(com_syvavia_Models_GroupSettingsDBRealmProxy.createDetachedCopy((GroupSettingsDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskUnReadCountDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskUnReadCountDBRealmProxy.createDetachedCopy((TaskUnReadCountDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskDB.class)) {
            return clazz.cast(com_syvavia_Models_TaskDBRealmProxy.createDetachedCopy((TaskDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssigneeDB.class)) {
            return clazz.cast(com_syvavia_Models_AssigneeDBRealmProxy.createDetachedCopy((AssigneeDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuickReply.class)) {
            return clazz.cast(com_syvavia_Models_QuickReplyRealmProxy.createDetachedCopy((QuickReply) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PollOptionDB.class)) {
            return clazz.cast(com_syvavia_Models_PollOptionDBRealmProxy.createDetachedCopy((PollOptionDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormFieldMetaOptionsDB.class)) {
            return clazz.cast(com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.createDetachedCopy((FormFieldMetaOptionsDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormResponseDB.class)) {
            return clazz.cast(com_syvavia_Models_FormResponseDBRealmProxy.createDetachedCopy((FormResponseDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagTypeDB.class)) {
            return clazz.cast(com_syvavia_Models_TagTypeDBRealmProxy.createDetachedCopy((TagTypeDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmKeyValueArray.class)) {
            return clazz.cast(com_syvavia_Models_RealmKeyValueArrayRealmProxy.createDetachedCopy((RealmKeyValueArray) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicValueDB.class)) {
            return clazz.cast(com_syvavia_Models_DynamicValueDBRealmProxy.createDetachedCopy((DynamicValueDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HubMemberDB.class)) {
            return clazz.cast(com_syvavia_hub_HubMemberDBRealmProxy.createDetachedCopy((HubMemberDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DEK.class)) {
            // DEK and KEK are copied the same way as every other model. Nothing in this method
            // treats them differently, so a detached copy holds the same field values as the
            // managed object.
            return clazz.cast(com_syvavia_crypto_kms_DEKRealmProxy.createDetachedCopy((DEK) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KEK.class)) {
            return clazz.cast(com_syvavia_crypto_kms_KEKRealmProxy.createDetachedCopy((KEK) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AcknowledgeUserDB.class)) {
            return clazz.cast(com_syvavia_acknowledge_model_AcknowledgeUserDBRealmProxy.createDetachedCopy((AcknowledgeUserDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StickerPackDB.class)) {
            return clazz.cast(com_syvavia_model_StickerPackDBRealmProxy.createDetachedCopy((StickerPackDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StickerDB.class)) {
            return clazz.cast(com_syvavia_model_StickerDBRealmProxy.createDetachedCopy((StickerDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactDB.class)) {
            return clazz.cast(com_syvavia_contacts_model_ContactDBRealmProxy.createDetachedCopy((ContactDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactIndexDB.class)) {
            return clazz.cast(com_syvavia_contacts_model_ContactIndexDBRealmProxy.createDetachedCopy((ContactIndexDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactIndexListDB.class)) {
            return clazz.cast(com_syvavia_contacts_model_ContactIndexListDBRealmProxy.createDetachedCopy((ContactIndexListDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExternalNetworkDB.class)) {
            return clazz.cast(com_syvavia_internetwork_model_ExternalNetworkDBRealmProxy.createDetachedCopy((ExternalNetworkDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExternalUserDB.class)) {
            return clazz.cast(com_syvavia_internetwork_model_ExternalUserDBRealmProxy.createDetachedCopy((ExternalUserDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalThreadSegment.class)) {
            return clazz.cast(com_syvavia_message_model_LocalThreadSegmentRealmProxy.createDetachedCopy((LocalThreadSegment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComponentJobDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_ComponentJobDBRealmProxy.createDetachedCopy((ComponentJobDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComponentDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_ComponentDBRealmProxy.createDetachedCopy((ComponentDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardActivityMetaDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardActivityMetaDBRealmProxy.createDetachedCopy((CardActivityMetaDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardDBRealmProxy.createDetachedCopy((CardDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardUserDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardUserDBRealmProxy.createDetachedCopy((CardUserDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardActivityAttachmentDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxy.createDetachedCopy((CardActivityAttachmentDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardActivityDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardActivityDBRealmProxy.createDetachedCopy((CardActivityDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardContactDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_CardContactDBRealmProxy.createDetachedCopy((CardContactDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComponentDataDB.class)) {
            return clazz.cast(com_syvavia_card_data_realm_ComponentDataDBRealmProxy.createDetachedCopy((ComponentDataDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaComponentData.class)) {
            return clazz.cast(com_syvavia_card_model_MediaComponentDataRealmProxy.createDetachedCopy((MediaComponentData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaComponent.class)) {
            return clazz.cast(com_syvavia_card_model_MediaComponentRealmProxy.createDetachedCopy((MediaComponent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Indices.class)) {
            // The package segment thread_ turns into thread__ in the proxy name, because the
            // underscore in the package name sits next to the underscore that replaces the dot.
            // Copy that doubled form exactly when adding models from this package.
            return clazz.cast(com_syvavia_thread__view_IndicesRealmProxy.createDetachedCopy((Indices) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Mention.class)) {
            return clazz.cast(com_syvavia_thread__view_MentionRealmProxy.createDetachedCopy((Mention) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaDB.class)) {
            return clazz.cast(com_syvavia_thread__model_MetaDBRealmProxy.createDetachedCopy((MetaDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatListBanner.class)) {
            // Models outside the data packages, such as these banner types, are still part of this
            // module. They must keep a branch here so that they can be detached like the rest.
            return clazz.cast(com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.createDetachedCopy((ChatListBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatListBannerData.class)) {
            return clazz.cast(com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy.createDetachedCopy((ChatListBannerData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReplyTo.class)) {
            return clazz.cast(com_syvavia_Models_ReplyToRealmProxy.createDetachedCopy((ReplyTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Url.class)) {
            return clazz.cast(com_syvavia_Models_UrlRealmProxy.createDetachedCopy((Url) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UrlMeta.class)) {
            return clazz.cast(com_syvavia_Models_UrlMetaRealmProxy.createDetachedCopy((UrlMeta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeZoneEntity.class)) {
            return clazz.cast(com_syvavia_data_timezone_entity_TimeZoneEntityRealmProxy.createDetachedCopy((TimeZoneEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CheckInLastActionEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInLastActionEntityRealmProxy.createDetachedCopy((CheckInLastActionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CheckInUserVisitedEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInUserVisitedEntityRealmProxy.createDetachedCopy((CheckInUserVisitedEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CheckInNotificationEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInNotificationEntityRealmProxy.createDetachedCopy((CheckInNotificationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CheckInManagerEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInManagerEntityRealmProxy.createDetachedCopy((CheckInManagerEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CheckInDirectReportUserEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInDirectReportUserEntityRealmProxy.createDetachedCopy((CheckInDirectReportUserEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CheckInActorEntity.class)) {
            return clazz.cast(com_syvavia_data_checkin_entity_CheckInActorEntityRealmProxy.createDetachedCopy((CheckInActorEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WorkHoursEntity.class)) {
            return clazz.cast(com_syvavia_data_workhours_entity_WorkHoursEntityRealmProxy.createDetachedCopy((WorkHoursEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageDraft.class)) {
            return clazz.cast(com_syvavia_data_messagedraft_MessageDraftRealmProxy.createDetachedCopy((MessageDraft) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageTranslation.class)) {
            return clazz.cast(com_syvavia_thread__model_MessageTranslationRealmProxy.createDetachedCopy((MessageTranslation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BotMessageArea.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageAreaRealmProxy.createDetachedCopy((BotMessageArea) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BotMessageQuickReply.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageQuickReplyRealmProxy.createDetachedCopy((BotMessageQuickReply) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BotMessageMeta.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageMetaRealmProxy.createDetachedCopy((BotMessageMeta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BotMessageBaseSize.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageBaseSizeRealmProxy.createDetachedCopy((BotMessageBaseSize) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BotMessageAction.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageActionRealmProxy.createDetachedCopy((BotMessageAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BotMessageQuickReplyItem.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageQuickReplyItemRealmProxy.createDetachedCopy((BotMessageQuickReplyItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BotMessageTemplate.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageTemplateRealmProxy.createDetachedCopy((BotMessageTemplate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BotMessageColumn.class)) {
            return clazz.cast(com_syvavia_thread__model_bot_BotMessageColumnRealmProxy.createDetachedCopy((BotMessageColumn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageLocalizationDB.class)) {
            return clazz.cast(com_syvavia_thread__model_MessageLocalizationDBRealmProxy.createDetachedCopy((MessageLocalizationDB) realmObject, 0, maxDepth, cache));
        }
        // Reached only when no branch matched. That happens for a class this module does not list,
        // or for an object that is not a generated proxy. The method throws instead of returning
        // null, so callers never receive a null copy from here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Part of the mediator contract. It reports a fixed answer and takes no input.
     */
    @Override
    public boolean transformerApplied() {
        // Always true for this mediator. The value does not depend on the object or class being
        // handled.
        return true;
    }
}
