/*
 * Realm-stored metadata attached to a message: attachment details such as mimetype, filename, size
 * and voice duration, plus card and task actions, links, reply target, quick reply, mentions,
 * translations, bot metadata and localization. Most members are plain accessors. The two add
 * methods create their list on first use, so callers need not set a list first. addTranslation
 * keeps at most one entry per target language by updating a match in place. equals and hashCode
 * decide identity from a chosen subset of fields.
 */
package com.syvavia.thread_.model;

import com.syvavia.Models.GsonIgnore;
import com.syvavia.Models.QuickReply;
import com.syvavia.Models.ReplyTo;
import com.syvavia.Models.Url;
import com.syvavia.thread_.model.bot.BotMessageMeta;
import com.syvavia.thread_.view.Mention;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;

import java.util.Objects;

public class MetaDB extends RealmObject {

  /**
   * Realm keeps an index on _id to speed up equality queries; it is not a primary key, so Realm
   * does not stop duplicate ids.
   */
  @Index private String _id;
  private String mimetype;
  private String filename;
  private String caption;
  private String icon;
  private long size;

  private double voiceDuration;

  private boolean original;

  private String action;
  private String taskId;
  private String cardId;

  private String cardTitle;
  private String url;
  private RealmList<Url> urls;
  private String title;
  private String params;

  private ReplyTo reply;

  private QuickReply quickReply;
  @GsonIgnore private RealmList<MessageTranslation> translations;
  private RealmList<Mention> userMentions;

  // bot message
  @SerializedName("botv2")
  private BotMessageMeta botMeta;

  private MessageLocalizationDB messageLocalizationDB;

  /**
   * Realm needs a public no-argument constructor to create instances of a RealmObject subclass.
   */
  public MetaDB() {}

  /**
   * Keeps a reference to the given list instead of copying it, so later changes to that list show
   * through getUserMentions.
   */
  public MetaDB(RealmList<Mention> mentions) {
    this.userMentions = mentions;
  }

  public String get_id() {
    return _id;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public String getMimetype() {
    return mimetype;
  }

  public void setMimetype(String mimetype) {
    this.mimetype = mimetype;
  }

  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public double getVoiceDuration() {
    return voiceDuration;
  }

  public void setVoiceDuration(double voiceDuration) {
    this.voiceDuration = voiceDuration;
  }

  public boolean isOriginal() {
    return original;
  }

  public void setOriginal(boolean original) {
    this.original = original;
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public String getTaskId() {
    return taskId;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public String getCardId() {
    return cardId;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public ReplyTo getReply() {
    return reply;
  }

  public void setReply(ReplyTo reply) {
    this.reply = reply;
  }

  public QuickReply getQuickReply() {
    return quickReply;
  }

  public void setQuickReply(QuickReply quickReply) {
    this.quickReply = quickReply;
  }

  public RealmList<Mention> getUserMentions() {
    return userMentions;
  }

  public MessageLocalizationDB getMessageLocalizationDB() {
    return messageLocalizationDB;
  }

  public void setMessageLocalizationDB(MessageLocalizationDB messageLocalizationDB) {
    this.messageLocalizationDB = messageLocalizationDB;
  }

  /**
   * If no list exists yet, creates an unmanaged RealmList before adding. The same mention can be
   * added more than once because nothing checks for duplicates.
   */
  public void addUserMention(Mention mention) {
    if (userMentions == null) userMentions = new RealmList<>();
    this.userMentions.add(mention);
  }

  public void setUserMentions(RealmList<Mention> userMentions) {
    this.userMentions = userMentions;
  }

  public RealmList<MessageTranslation> getTranslations() {
    return translations;
  }

  public void setTranslations(RealmList<MessageTranslation> translations) {
    this.translations = translations;
  }

  /**
   * Works as an upsert keyed on target language. If the list holds an entry for "fr" and another
   * "fr" translation arrives, the old entry takes the new text and created time and the list
   * length stays the same. A "de" translation would be appended instead.
   */
  public void addTranslation(MessageTranslation messageTranslation) {
    if (translations == null) translations = new RealmList<>();
    for (MessageTranslation translation : translations) {
      // Matching is an exact, case-sensitive String.equals on the stored entry's target language,
      // so every stored entry needs a non-null language.
      if (translation.getTargetLanguage().equals(messageTranslation.getTargetLanguage())) {
        translation.setTranslatedText(messageTranslation.getTranslatedText());
        translation.setCreated(messageTranslation.getCreated());
        // Returns after the first match, so the incoming object is not stored. Only its translated
        // text and created time are copied across.
        return;
      }
    }
    this.translations.add(messageTranslation);
  }

  public String getCardTitle() {
    return cardTitle;
  }

  public void setCardTitle(String cardTitle) {
    this.cardTitle = cardTitle;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getParams() {
    return params;
  }

  public void setParams(String params) {
    this.params = params;
  }

  public RealmList<Url> getUrls() {
    return urls;
  }

  public void setUrls(RealmList<Url> urls) {
    this.urls = urls;
  }

  public BotMessageMeta getBotMeta() {
    return botMeta;
  }

  public void setBotMeta(BotMessageMeta botMeta) {
    this.botMeta = botMeta;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MetaDB metaDB = (MetaDB) o;
    // Double.compare treats two NaN durations as equal, which == would not. The reply, quick
    // reply, bot meta and localization are left out, so two metas that differ only in those count
    // as equal.
    return size == metaDB.size
        && Double.compare(metaDB.voiceDuration, voiceDuration) == 0
        && original == metaDB.original
        && Objects.equals(_id, metaDB._id)
        && Objects.equals(mimetype, metaDB.mimetype)
        && Objects.equals(filename, metaDB.filename)
        && Objects.equals(caption, metaDB.caption)
        && Objects.equals(icon, metaDB.icon)
        && Objects.equals(action, metaDB.action)
        && Objects.equals(taskId, metaDB.taskId)
        && Objects.equals(cardId, metaDB.cardId)
        && Objects.equals(cardTitle, metaDB.cardTitle)
        && Objects.equals(url, metaDB.url)
        && Objects.equals(title, metaDB.title)
        && Objects.equals(params, metaDB.params)
        && Objects.equals(urls, metaDB.urls)
        && Objects.equals(translations, metaDB.translations);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the primitives and combines these values in order. The reply, quick
    // reply, bot meta and localization are not hashed.
    return Objects.hash(
        _id,
        mimetype,
        filename,
        caption,
        icon,
        size,
        voiceDuration,
        original,
        userMentions,
        action,
        taskId,
        cardId,
        cardTitle,
        url,
        title,
        params,
        translations);
  }
}
