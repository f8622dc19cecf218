/*
 * Builds a filter over stored GroupDB records by adding one Command per condition to an ordered
 * list and recording sort fields in an insertion-ordered map, then runs them against a Realm. Each
 * condition method changes this builder and returns it, so calls chain. applyCommandsToRealmQuery
 * replays the commands, in the order they were added, on a fresh RealmQuery, and the private get
 * and getAsync overloads then apply the sort map. The terminal calls get, count, delete and
 * getAsync each open or receive a Realm, while first, _idEqualTo and edit hand the same command
 * list on to a single-record getter or a setter. acceptEmpty only changes what getAsync(Realm)
 * emits.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.GreaterThanCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.LessThanCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.BooleanExecutor;
import com.syvavia.executor.FloatExecutor;
import com.syvavia.executor.IntegerExecutor;
import com.syvavia.executor.LongExecutor;
import com.syvavia.executor.StringExecutor;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every method changes this instance in place, so a builder reused after a terminal call still
 * carries all its earlier conditions and sort fields. Start an unrelated query with with() rather
 * than adding to an old builder.
 */
public class GroupDBGetter {
  /**
   * False until acceptEmpty() is called, and nothing sets it back. Only getAsync(Realm) reads it:
   * when false, emissions pass through RealmUtil's not-empty filter.
   */
  private boolean acceptEmpty;
  /**
   * Conditions in call order. applyCommandsToRealmQuery executes them in this same order, so an
   * or() keeps its position between its neighbours. The list object itself is passed to
   * GroupDBSingleGetter and to GroupDBSetter.with, and first() adds to it.
   */
  private final List<Command> commands = Lists.newArrayList();
  /**
   * Maps field name to direction. LinkedHashMap keeps first-insertion order, and that order
   * becomes the sort priority. Putting a field again replaces its direction but keeps its place.
   * For example, sortByName(), sortByUid(), sortByName(Sort.DESCENDING) gives keys [name, uid]
   * with directions [DESCENDING, ASCENDING].
   */
  private final LinkedHashMap<String, Sort> sortFields = Maps
      .newLinkedHashMap();

  /**
   * Protected, so instances come from with() or from a subclass. Both collections start empty and
   * acceptEmpty starts false.
   */
  protected GroupDBGetter() {
  }

  /**
   * Returns a new builder on each call, so two queries started here never share a command list or
   * a sort map.
   */
  public static GroupDBGetter with() {
    return new GroupDBGetter();
  }

  /**
   * Once set, getAsync(Realm) also emits result sets that the RealmUtil not-empty filter would
   * otherwise hold back. This instance has no way to clear the flag.
   */
  public GroupDBGetter acceptEmpty() {
    this.acceptEmpty = true;
    return this;
  }

  /**
   * Adds an OrCommand at the current position in the list. It carries no field or value, so the
   * commands added right before and right after it determine what it sits between.
   */
  public GroupDBGetter or() {
    this.commands.add(new OrCommand());
    return this;
  }

  /**
   * The single getter receives this builder's command list itself, with its sort fields.
   * acceptEmpty is not passed on to it.
   */
  public GroupDBSingleGetter first() {
    // The sort map becomes a SortCommand added to the shared list. After first(), a later get() or
    // count() on this same builder also replays that command, and calling first() twice adds two
    // of them. With no sort fields, nothing is added.
    if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
    return new GroupDBSingleGetter(commands);
  }

  /**
   * Unlike the other _id conditions, this ends the chain. It adds the equality and returns a
   * single-record getter over the same list, without turning the sort fields into a SortCommand
   * the way first() does.
   */
  public GroupDBSingleGetter _idEqualTo(String _id) {
    this.commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
    return new GroupDBSingleGetter(commands);
  }

  /**
   * Conditions are only ever added, never replaced. Calling this twice with different ids leaves
   * two NotEqualTo commands on _id in the list.
   */
  public GroupDBGetter _idNotEqualTo(String _id) {
    this.commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
    return this;
  }

  /**
   * The whole array is wrapped in one StringExecutor, giving a single InCommand for _id whatever
   * the array length. The builder does no checking of its own for a null or empty array.
   */
  public GroupDBGetter _idIn(String[] _idArray) {
    this.commands.add(new InCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  /**
   * Mirror of _idIn: one NotInCommand built from the whole array, with the executor holding the
   * array as given.
   */
  public GroupDBGetter _idNotIn(String[] _idArray) {
    this.commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  /**
   * Every no-argument sort method stores ascending. Calling the overload that takes a Sort on the
   * same field afterwards changes only the direction, not the field's priority.
   */
  public GroupDBGetter sortBy_id() {
    this.sortFields.put("_id", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortBy_id(Sort order) {
    this.sortFields.put("_id", order);
    return this;
  }

  /**
   * The value is stored exactly as given, with no trimming or case change in this builder. How it
   * is compared is left to EqualToCommand and StringExecutor.
   */
  public GroupDBGetter nameEqualTo(String name) {
    this.commands.add(new EqualToCommand("name", new StringExecutor(name)));
    return this;
  }

  /**
   * Stacks with other conditions, so nameNotEqualTo("a").nameNotEqualTo("b") leaves two commands
   * on name in the list.
   */
  public GroupDBGetter nameNotEqualTo(String name) {
    this.commands
        .add(new NotEqualToCommand("name", new StringExecutor(name)));
    return this;
  }

  /**
   * The name array becomes one InCommand on the name field.
   */
  public GroupDBGetter nameIn(String[] nameArray) {
    this.commands.add(new InCommand("name", new StringExecutor(nameArray)));
    return this;
  }

  public GroupDBGetter nameNotIn(String[] nameArray) {
    this.commands
        .add(new NotInCommand("name", new StringExecutor(nameArray)));
    return this;
  }

  /**
   * Sorting by a String field orders by text, so values compare character by character rather than
   * numerically.
   */
  public GroupDBGetter sortByName() {
    this.sortFields.put("name", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByName(Sort order) {
    this.sortFields.put("name", order);
    return this;
  }

  /**
   * Each field in this builder follows the same shape: equal, not equal, in, not in, and two sort
   * setters, differing only in the field-name string. Realm rejects unknown field names, so that
   * string must match the GroupDB model.
   */
  public GroupDBGetter detailsEqualTo(String details) {
    this.commands.add(
        new EqualToCommand("details", new StringExecutor(details)));
    return this;
  }

  public GroupDBGetter detailsNotEqualTo(String details) {
    this.commands.add(
        new NotEqualToCommand("details", new StringExecutor(details)));
    return this;
  }

  public GroupDBGetter detailsIn(String[] detailsArray) {
    this.commands.add(
        new InCommand("details", new StringExecutor(detailsArray)));
    return this;
  }

  /**
   * details and description below are separate field names, each with its own set of conditions.
   */
  public GroupDBGetter detailsNotIn(String[] detailsArray) {
    this.commands.add(
        new NotInCommand("details", new StringExecutor(detailsArray)));
    return this;
  }

  public GroupDBGetter sortByDetails() {
    this.sortFields.put("details", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByDetails(Sort order) {
    this.sortFields.put("details", order);
    return this;
  }

  /**
   * description conditions store the value through StringExecutor, the same as every other String
   * field here.
   */
  public GroupDBGetter descriptionEqualTo(String description) {
    this.commands.add(
        new EqualToCommand("description", new StringExecutor(description)));
    return this;
  }

  public GroupDBGetter descriptionNotEqualTo(String description) {
    this.commands.add(
        new NotEqualToCommand("description", new StringExecutor(description)));
    return this;
  }

  public GroupDBGetter descriptionIn(String[] descriptionArray) {
    this.commands.add(
        new InCommand("description", new StringExecutor(descriptionArray)));
    return this;
  }

  public GroupDBGetter descriptionNotIn(String[] descriptionArray) {
    this.commands.add(
        new NotInCommand("description", new StringExecutor(descriptionArray)));
    return this;
  }

  public GroupDBGetter sortByDescription() {
    this.sortFields.put("description", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByDescription(Sort order) {
    this.sortFields.put("description", order);
    return this;
  }

  /**
   * picture is filtered as a plain String. Nothing here inspects its content.
   */
  public GroupDBGetter pictureEqualTo(String picture) {
    this.commands.add(
        new EqualToCommand("picture", new StringExecutor(picture)));
    return this;
  }

  public GroupDBGetter pictureNotEqualTo(String picture) {
    this.commands.add(
        new NotEqualToCommand("picture", new StringExecutor(picture)));
    return this;
  }

  public GroupDBGetter pictureIn(String[] pictureArray) {
    this.commands.add(
        new InCommand("picture", new StringExecutor(pictureArray)));
    return this;
  }

  public GroupDBGetter pictureNotIn(String[] pictureArray) {
    this.commands.add(
        new NotInCommand("picture", new StringExecutor(pictureArray)));
    return this;
  }

  public GroupDBGetter sortByPicture() {
    this.sortFields.put("picture", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByPicture(Sort order) {
    this.sortFields.put("picture", order);
    return this;
  }

  /**
   * type and groupType are different fields: type is matched as a String here, while groupType
   * further down takes int values.
   */
  public GroupDBGetter typeEqualTo(String type) {
    this.commands.add(new EqualToCommand("type", new StringExecutor(type)));
    return this;
  }

  public GroupDBGetter typeNotEqualTo(String type) {
    this.commands.add(new NotEqualToCommand("type", new StringExecutor(type)));
    return this;
  }

  public GroupDBGetter typeIn(String[] typeArray) {
    this.commands.add(new InCommand("type", new StringExecutor(typeArray)));
    return this;
  }

  public GroupDBGetter typeNotIn(String[] typeArray) {
    this.commands.add(new NotInCommand("type", new StringExecutor(typeArray)));
    return this;
  }

  public GroupDBGetter sortByType() {
    this.sortFields.put("type", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByType(Sort order) {
    this.sortFields.put("type", order);
    return this;
  }

  /**
   * uid is a separate field from _id. Only _idEqualTo ends the chain with a single-record getter,
   * while this returns the builder.
   */
  public GroupDBGetter uidEqualTo(String uid) {
    this.commands.add(new EqualToCommand("uid", new StringExecutor(uid)));
    return this;
  }

  public GroupDBGetter uidNotEqualTo(String uid) {
    this.commands.add(new NotEqualToCommand("uid", new StringExecutor(uid)));
    return this;
  }

  public GroupDBGetter uidIn(String[] uidArray) {
    this.commands.add(new InCommand("uid", new StringExecutor(uidArray)));
    return this;
  }

  public GroupDBGetter uidNotIn(String[] uidArray) {
    this.commands.add(new NotInCommand("uid", new StringExecutor(uidArray)));
    return this;
  }

  public GroupDBGetter sortByUid() {
    this.sortFields.put("uid", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByUid(Sort order) {
    this.sortFields.put("uid", order);
    return this;
  }

  /**
   * notification is a String field and gets only the four String conditions, with no range
   * comparisons.
   */
  public GroupDBGetter notificationEqualTo(String notification) {
    this.commands.add(
        new EqualToCommand("notification", new StringExecutor(notification)));
    return this;
  }

  public GroupDBGetter notificationNotEqualTo(String notification) {
    this.commands.add(new NotEqualToCommand("notification",
        new StringExecutor(notification)));
    return this;
  }

  public GroupDBGetter notificationIn(String[] notificationArray) {
    this.commands.add(
        new InCommand("notification", new StringExecutor(notificationArray)));
    return this;
  }

  public GroupDBGetter notificationNotIn(String[] notificationArray) {
    this.commands.add(new NotInCommand("notification",
        new StringExecutor(notificationArray)));
    return this;
  }

  public GroupDBGetter sortByNotification() {
    this.sortFields.put("notification", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByNotification(Sort order) {
    this.sortFields.put("notification", order);
    return this;
  }

  /**
   * Integer fields take an int for single comparisons but an Integer[] for In and NotIn. The array
   * elements are therefore boxed and may be null, while the scalar argument cannot be.
   */
  public GroupDBGetter groupTypeEqualTo(int groupType) {
    this.commands.add(
        new EqualToCommand("groupType", new IntegerExecutor(groupType)));
    return this;
  }

  public GroupDBGetter groupTypeNotEqualTo(int groupType) {
    this.commands.add(
        new NotEqualToCommand("groupType", new IntegerExecutor(groupType)));
    return this;
  }

  public GroupDBGetter groupTypeIn(Integer[] groupTypeArray) {
    this.commands.add(
        new InCommand("groupType", new IntegerExecutor(groupTypeArray)));
    return this;
  }

  public GroupDBGetter groupTypeNotIn(Integer[] groupTypeArray) {
    this.commands.add(
        new NotInCommand("groupType", new IntegerExecutor(groupTypeArray)));
    return this;
  }

  /**
   * Numeric fields also get LessThan and GreaterThan. Each adds one bound, so a range takes two
   * calls: groupTypeGreaterThan(1).groupTypeLessThan(5) puts two commands in the list. No
   * inclusive or between method exists in this builder.
   */
  public GroupDBGetter groupTypeLessThan(int groupType) {
    this.commands.add(
        new LessThanCommand("groupType", new IntegerExecutor(groupType)));
    return this;
  }

  public GroupDBGetter groupTypeGreaterThan(int groupType) {
    this.commands.add(
        new GreaterThanCommand("groupType", new IntegerExecutor(groupType)));
    return this;
  }

  /**
   * Placing sortByGroupType before another sort call makes groupType the primary key, because the
   * map keeps first-insertion order.
   */
  public GroupDBGetter sortByGroupType() {
    this.sortFields.put("groupType", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByGroupType(Sort order) {
    this.sortFields.put("groupType", order);
    return this;
  }

  /**
   * mediaCount uses the same int and Integer[] split as groupType.
   */
  public GroupDBGetter mediaCountEqualTo(int mediaCount) {
    this.commands.add(
        new EqualToCommand("mediaCount", new IntegerExecutor(mediaCount)));
    return this;
  }

  public GroupDBGetter mediaCountNotEqualTo(int mediaCount) {
    this.commands.add(
        new NotEqualToCommand("mediaCount", new IntegerExecutor(mediaCount)));
    return this;
  }

  public GroupDBGetter mediaCountIn(Integer[] mediaCountArray) {
    this.commands.add(
        new InCommand("mediaCount", new IntegerExecutor(mediaCountArray)));
    return this;
  }

  public GroupDBGetter mediaCountNotIn(Integer[] mediaCountArray) {
    this.commands.add(
        new NotInCommand("mediaCount", new IntegerExecutor(mediaCountArray)));
    return this;
  }

  /**
   * Like the other LessThan methods, this adds a single bound. Pair it with mediaCountGreaterThan
   * for a two-sided range.
   */
  public GroupDBGetter mediaCountLessThan(int mediaCount) {
    this.commands.add(
        new LessThanCommand("mediaCount", new IntegerExecutor(mediaCount)));
    return this;
  }

  public GroupDBGetter mediaCountGreaterThan(int mediaCount) {
    this.commands.add(
        new GreaterThanCommand("mediaCount", new IntegerExecutor(mediaCount)));
    return this;
  }

  public GroupDBGetter sortByMediaCount() {
    this.sortFields.put("mediaCount", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByMediaCount(Sort order) {
    this.sortFields.put("mediaCount", order);
    return this;
  }

  /**
   * lastActivity is a long. An int literal widens for the scalar forms, but the Long[] array forms
   * need long elements: new Long[]{5L} compiles, while new Long[]{5} does not.
   */
  public GroupDBGetter lastActivityEqualTo(long lastActivity) {
    this.commands.add(
        new EqualToCommand("lastActivity", new LongExecutor(lastActivity)));
    return this;
  }

  public GroupDBGetter lastActivityNotEqualTo(long lastActivity) {
    this.commands.add(
        new NotEqualToCommand("lastActivity", new LongExecutor(lastActivity)));
    return this;
  }

  public GroupDBGetter lastActivityIn(Long[] lastActivityArray) {
    this.commands.add(
        new InCommand("lastActivity", new LongExecutor(lastActivityArray)));
    return this;
  }

  public GroupDBGetter lastActivityNotIn(Long[] lastActivityArray) {
    this.commands.add(
        new NotInCommand("lastActivity", new LongExecutor(lastActivityArray)));
    return this;
  }

  /**
   * The bound is a long, so values beyond the int range such as 3000000000L can be passed
   * directly.
   */
  public GroupDBGetter lastActivityLessThan(long lastActivity) {
    this.commands.add(
        new LessThanCommand("lastActivity", new LongExecutor(lastActivity)));
    return this;
  }

  public GroupDBGetter lastActivityGreaterThan(long lastActivity) {
    this.commands.add(
        new GreaterThanCommand("lastActivity", new LongExecutor(lastActivity)));
    return this;
  }

  public GroupDBGetter sortByLastActivity() {
    this.sortFields.put("lastActivity", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByLastActivity(Sort order) {
    this.sortFields.put("lastActivity", order);
    return this;
  }

  /**
   * Boolean fields get equal, not equal, in and not in, but no range methods. isArchivedIn(new
   * Boolean[]{true, false}) lists both values in one InCommand.
   */
  public GroupDBGetter isArchivedEqualTo(boolean isArchived) {
    this.commands.add(
        new EqualToCommand("isArchived", new BooleanExecutor(isArchived)));
    return this;
  }

  public GroupDBGetter isArchivedNotEqualTo(boolean isArchived) {
    this.commands.add(
        new NotEqualToCommand("isArchived", new BooleanExecutor(isArchived)));
    return this;
  }

  public GroupDBGetter isArchivedIn(Boolean[] isArchivedArray) {
    this.commands.add(
        new InCommand("isArchived", new BooleanExecutor(isArchivedArray)));
    return this;
  }

  public GroupDBGetter isArchivedNotIn(Boolean[] isArchivedArray) {
    this.commands.add(
        new NotInCommand("isArchived", new BooleanExecutor(isArchivedArray)));
    return this;
  }

  /**
   * Sorting a boolean field groups records by its two values, and the Sort argument decides which
   * group comes first.
   */
  public GroupDBGetter sortByIsArchived() {
    this.sortFields.put("isArchived", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsArchived(Sort order) {
    this.sortFields.put("isArchived", order);
    return this;
  }

  /**
   * Each isMessageType...Allowed flag is its own boolean field with the same four conditions and
   * two sort setters. Combining several flags means one call per flag.
   */
  public GroupDBGetter isMessageTypeTextAllowedEqualTo(
      boolean isMessageTypeTextAllowed) {
    this.commands.add(new EqualToCommand("isMessageTypeTextAllowed",
        new BooleanExecutor(isMessageTypeTextAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypeTextAllowedNotEqualTo(
      boolean isMessageTypeTextAllowed) {
    this.commands.add(new NotEqualToCommand("isMessageTypeTextAllowed",
        new BooleanExecutor(isMessageTypeTextAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypeTextAllowedIn(
      Boolean[] isMessageTypeTextAllowedArray) {
    this.commands.add(new InCommand("isMessageTypeTextAllowed",
        new BooleanExecutor(isMessageTypeTextAllowedArray)));
    return this;
  }

  public GroupDBGetter isMessageTypeTextAllowedNotIn(
      Boolean[] isMessageTypeTextAllowedArray) {
    this.commands.add(new NotInCommand("isMessageTypeTextAllowed",
        new BooleanExecutor(isMessageTypeTextAllowedArray)));
    return this;
  }

  public GroupDBGetter sortByIsMessageTypeTextAllowed() {
    this.sortFields.put("isMessageTypeTextAllowed", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsMessageTypeTextAllowed(Sort order) {
    this.sortFields.put("isMessageTypeTextAllowed", order);
    return this;
  }

  /**
   * The picture-type flag is independent of the picture String field above.
   */
  public GroupDBGetter isMessageTypePictureAllowedEqualTo(
      boolean isMessageTypePictureAllowed) {
    this.commands.add(new EqualToCommand("isMessageTypePictureAllowed",
        new BooleanExecutor(isMessageTypePictureAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypePictureAllowedNotEqualTo(
      boolean isMessageTypePictureAllowed) {
    this.commands.add(new NotEqualToCommand("isMessageTypePictureAllowed",
        new BooleanExecutor(isMessageTypePictureAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypePictureAllowedIn(
      Boolean[] isMessageTypePictureAllowedArray) {
    this.commands.add(new InCommand("isMessageTypePictureAllowed",
        new BooleanExecutor(isMessageTypePictureAllowedArray)));
    return this;
  }

  public GroupDBGetter isMessageTypePictureAllowedNotIn(
      Boolean[] isMessageTypePictureAllowedArray) {
    this.commands.add(new NotInCommand("isMessageTypePictureAllowed",
        new BooleanExecutor(isMessageTypePictureAllowedArray)));
    return this;
  }

  public GroupDBGetter sortByIsMessageTypePictureAllowed() {
    this.sortFields.put("isMessageTypePictureAllowed", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsMessageTypePictureAllowed(Sort order) {
    this.sortFields.put("isMessageTypePictureAllowed", order);
    return this;
  }

  /**
   * Same boolean pattern as the other message-type flags, on the sticker flag.
   */
  public GroupDBGetter isMessageTypeStickerAllowedEqualTo(
      boolean isMessageTypeStickerAllowed) {
    this.commands.add(new EqualToCommand("isMessageTypeStickerAllowed",
        new BooleanExecutor(isMessageTypeStickerAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypeStickerAllowedNotEqualTo(
      boolean isMessageTypeStickerAllowed) {
    this.commands.add(new NotEqualToCommand("isMessageTypeStickerAllowed",
        new BooleanExecutor(isMessageTypeStickerAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypeStickerAllowedIn(
      Boolean[] isMessageTypeStickerAllowedArray) {
    this.commands.add(new InCommand("isMessageTypeStickerAllowed",
        new BooleanExecutor(isMessageTypeStickerAllowedArray)));
    return this;
  }

  public GroupDBGetter isMessageTypeStickerAllowedNotIn(
      Boolean[] isMessageTypeStickerAllowedArray) {
    this.commands.add(new NotInCommand("isMessageTypeStickerAllowed",
        new BooleanExecutor(isMessageTypeStickerAllowedArray)));
    return this;
  }

  public GroupDBGetter sortByIsMessageTypeStickerAllowed() {
    this.sortFields.put("isMessageTypeStickerAllowed", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsMessageTypeStickerAllowed(Sort order) {
    this.sortFields.put("isMessageTypeStickerAllowed", order);
    return this;
  }

  /**
   * Same boolean pattern, on the commendation flag.
   */
  public GroupDBGetter isMessageTypeCommendationAllowedEqualTo(
      boolean isMessageTypeCommendationAllowed) {
    this.commands.add(new EqualToCommand("isMessageTypeCommendationAllowed",
        new BooleanExecutor(isMessageTypeCommendationAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypeCommendationAllowedNotEqualTo(
      boolean isMessageTypeCommendationAllowed) {
    this.commands.add(new NotEqualToCommand("isMessageTypeCommendationAllowed",
        new BooleanExecutor(isMessageTypeCommendationAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypeCommendationAllowedIn(
      Boolean[] isMessageTypeCommendationAllowedArray) {
    this.commands.add(new InCommand("isMessageTypeCommendationAllowed",
        new BooleanExecutor(isMessageTypeCommendationAllowedArray)));
    return this;
  }

  public GroupDBGetter isMessageTypeCommendationAllowedNotIn(
      Boolean[] isMessageTypeCommendationAllowedArray) {
    this.commands.add(new NotInCommand("isMessageTypeCommendationAllowed",
        new BooleanExecutor(isMessageTypeCommendationAllowedArray)));
    return this;
  }

  public GroupDBGetter sortByIsMessageTypeCommendationAllowed() {
    this.sortFields.put("isMessageTypeCommendationAllowed", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsMessageTypeCommendationAllowed(Sort order) {
    this.sortFields.put("isMessageTypeCommendationAllowed", order);
    return this;
  }

  /**
   * Same boolean pattern, on the acknowledgement flag.
   */
  public GroupDBGetter isMessageTypeAcknowledgementAllowedEqualTo(
      boolean isMessageTypeAcknowledgementAllowed) {
    this.commands.add(new EqualToCommand("isMessageTypeAcknowledgementAllowed",
        new BooleanExecutor(isMessageTypeAcknowledgementAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypeAcknowledgementAllowedNotEqualTo(
      boolean isMessageTypeAcknowledgementAllowed) {
    this.commands.add(new NotEqualToCommand("isMessageTypeAcknowledgementAllowed",
        new BooleanExecutor(isMessageTypeAcknowledgementAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypeAcknowledgementAllowedIn(
      Boolean[] isMessageTypeAcknowledgementAllowedArray) {
    this.commands.add(new InCommand("isMessageTypeAcknowledgementAllowed",
        new BooleanExecutor(isMessageTypeAcknowledgementAllowedArray)));
    return this;
  }

  public GroupDBGetter isMessageTypeAcknowledgementAllowedNotIn(
      Boolean[] isMessageTypeAcknowledgementAllowedArray) {
    this.commands.add(new NotInCommand("isMessageTypeAcknowledgementAllowed",
        new BooleanExecutor(isMessageTypeAcknowledgementAllowedArray)));
    return this;
  }

  public GroupDBGetter sortByIsMessageTypeAcknowledgementAllowed() {
    this.sortFields.put("isMessageTypeAcknowledgementAllowed", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsMessageTypeAcknowledgementAllowed(Sort order) {
    this.sortFields.put("isMessageTypeAcknowledgementAllowed", order);
    return this;
  }

  /**
   * Same boolean pattern, on the video flag.
   */
  public GroupDBGetter isMessageTypeVideoAllowedEqualTo(
      boolean isMessageTypeVideoAllowed) {
    this.commands.add(new EqualToCommand("isMessageTypeVideoAllowed",
        new BooleanExecutor(isMessageTypeVideoAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypeVideoAllowedNotEqualTo(
      boolean isMessageTypeVideoAllowed) {
    this.commands.add(new NotEqualToCommand("isMessageTypeVideoAllowed",
        new BooleanExecutor(isMessageTypeVideoAllowed)));
    return this;
  }

  public GroupDBGetter isMessageTypeVideoAllowedIn(
      Boolean[] isMessageTypeVideoAllowedArray) {
    this.commands.add(new InCommand("isMessageTypeVideoAllowed",
        new BooleanExecutor(isMessageTypeVideoAllowedArray)));
    return this;
  }

  public GroupDBGetter isMessageTypeVideoAllowedNotIn(
      Boolean[] isMessageTypeVideoAllowedArray) {
    this.commands.add(new NotInCommand("isMessageTypeVideoAllowed",
        new BooleanExecutor(isMessageTypeVideoAllowedArray)));
    return this;
  }

  public GroupDBGetter sortByIsMessageTypeVideoAllowed() {
    this.sortFields.put("isMessageTypeVideoAllowed", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsMessageTypeVideoAllowed(Sort order) {
    this.sortFields.put("isMessageTypeVideoAllowed", order);
    return this;
  }

  /**
   * showEngagement is a boolean field, separate from the float engagementPercent below.
   */
  public GroupDBGetter showEngagementEqualTo(boolean showEngagement) {
    this.commands.add(
        new EqualToCommand("showEngagement", new BooleanExecutor(showEngagement)));
    return this;
  }

  public GroupDBGetter showEngagementNotEqualTo(boolean showEngagement) {
    this.commands.add(
        new NotEqualToCommand("showEngagement", new BooleanExecutor(showEngagement)));
    return this;
  }

  public GroupDBGetter showEngagementIn(Boolean[] showEngagementArray) {
    this.commands.add(
        new InCommand("showEngagement", new BooleanExecutor(showEngagementArray)));
    return this;
  }

  public GroupDBGetter showEngagementNotIn(Boolean[] showEngagementArray) {
    this.commands.add(
        new NotInCommand("showEngagement", new BooleanExecutor(showEngagementArray)));
    return this;
  }

  public GroupDBGetter sortByShowEngagement() {
    this.sortFields.put("showEngagement", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByShowEngagement(Sort order) {
    this.sortFields.put("showEngagement", order);
    return this;
  }

  /**
   * engagementPercent is a float, so equality means matching the stored float exactly. A value
   * reached by different arithmetic can differ in the last bits, and a LessThan/GreaterThan pair
   * avoids depending on that.
   */
  public GroupDBGetter engagementPercentEqualTo(float engagementPercent) {
    this.commands.add(
        new EqualToCommand("engagementPercent", new FloatExecutor(engagementPercent)));
    return this;
  }

  public GroupDBGetter engagementPercentNotEqualTo(float engagementPercent) {
    this.commands.add(
        new NotEqualToCommand("engagementPercent", new FloatExecutor(engagementPercent)));
    return this;
  }

  /**
   * The array form takes Float[], so elements need the f suffix or a float expression: new
   * Float[]{0.5f}.
   */
  public GroupDBGetter engagementPercentIn(Float[] engagementPercentArray) {
    this.commands.add(
        new InCommand("engagementPercent", new FloatExecutor(engagementPercentArray)));
    return this;
  }

  public GroupDBGetter engagementPercentNotIn(Float[] engagementPercentArray) {
    this.commands.add(
        new NotInCommand("engagementPercent", new FloatExecutor(engagementPercentArray)));
    return this;
  }

  /**
   * Takes a float bound. Combine it with engagementPercentGreaterThan to build a window around a
   * value instead of using exact equality.
   */
  public GroupDBGetter engagementPercentLessThan(float engagementPercent) {
    this.commands.add(
        new LessThanCommand("engagementPercent", new FloatExecutor(engagementPercent)));
    return this;
  }

  public GroupDBGetter engagementPercentGreaterThan(float engagementPercent) {
    this.commands.add(
        new GreaterThanCommand("engagementPercent", new FloatExecutor(engagementPercent)));
    return this;
  }

  public GroupDBGetter sortByEngagementPercent() {
    this.sortFields.put("engagementPercent", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByEngagementPercent(Sort order) {
    this.sortFields.put("engagementPercent", order);
    return this;
  }

  /**
   * isEnabled is a boolean field, filtered like any other. The builder adds no default condition
   * on it.
   */
  public GroupDBGetter isEnabledEqualTo(boolean isEnabled) {
    this.commands.add(
        new EqualToCommand("isEnabled", new BooleanExecutor(isEnabled)));
    return this;
  }

  public GroupDBGetter isEnabledNotEqualTo(boolean isEnabled) {
    this.commands.add(
        new NotEqualToCommand("isEnabled", new BooleanExecutor(isEnabled)));
    return this;
  }

  public GroupDBGetter isEnabledIn(Boolean[] isEnabledArray) {
    this.commands.add(
        new InCommand("isEnabled", new BooleanExecutor(isEnabledArray)));
    return this;
  }

  public GroupDBGetter isEnabledNotIn(Boolean[] isEnabledArray) {
    this.commands.add(
        new NotInCommand("isEnabled", new BooleanExecutor(isEnabledArray)));
    return this;
  }

  public GroupDBGetter sortByIsEnabled() {
    this.sortFields.put("isEnabled", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsEnabled(Sort order) {
    this.sortFields.put("isEnabled", order);
    return this;
  }

  /**
   * userCount and groupUserCount below are different fields. Each one has its own six conditions
   * and its own sort key.
   */
  public GroupDBGetter userCountEqualTo(int userCount) {
    this.commands.add(
        new EqualToCommand("userCount", new IntegerExecutor(userCount)));
    return this;
  }

  public GroupDBGetter userCountNotEqualTo(int userCount) {
    this.commands.add(
        new NotEqualToCommand("userCount", new IntegerExecutor(userCount)));
    return this;
  }

  public GroupDBGetter userCountIn(Integer[] userCountArray) {
    this.commands.add(
        new InCommand("userCount", new IntegerExecutor(userCountArray)));
    return this;
  }

  public GroupDBGetter userCountNotIn(Integer[] userCountArray) {
    this.commands.add(
        new NotInCommand("userCount", new IntegerExecutor(userCountArray)));
    return this;
  }

  public GroupDBGetter userCountLessThan(int userCount) {
    this.commands.add(
        new LessThanCommand("userCount", new IntegerExecutor(userCount)));
    return this;
  }

  public GroupDBGetter userCountGreaterThan(int userCount) {
    this.commands.add(
        new GreaterThanCommand("userCount", new IntegerExecutor(userCount)));
    return this;
  }

  public GroupDBGetter sortByUserCount() {
    this.sortFields.put("userCount", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByUserCount(Sort order) {
    this.sortFields.put("userCount", order);
    return this;
  }

  /**
   * groupUserCount uses the int and Integer[] split, like the other count fields.
   */
  public GroupDBGetter groupUserCountEqualTo(int groupUserCount) {
    this.commands.add(
        new EqualToCommand("groupUserCount", new IntegerExecutor(groupUserCount)));
    return this;
  }

  public GroupDBGetter groupUserCountNotEqualTo(int groupUserCount) {
    this.commands.add(
        new NotEqualToCommand("groupUserCount", new IntegerExecutor(groupUserCount)));
    return this;
  }

  public GroupDBGetter groupUserCountIn(Integer[] groupUserCountArray) {
    this.commands.add(
        new InCommand("groupUserCount", new IntegerExecutor(groupUserCountArray)));
    return this;
  }

  public GroupDBGetter groupUserCountNotIn(Integer[] groupUserCountArray) {
    this.commands.add(
        new NotInCommand("groupUserCount", new IntegerExecutor(groupUserCountArray)));
    return this;
  }

  public GroupDBGetter groupUserCountLessThan(int groupUserCount) {
    this.commands.add(
        new LessThanCommand("groupUserCount", new IntegerExecutor(groupUserCount)));
    return this;
  }

  public GroupDBGetter groupUserCountGreaterThan(int groupUserCount) {
    this.commands.add(
        new GreaterThanCommand("groupUserCount", new IntegerExecutor(groupUserCount)));
    return this;
  }

  public GroupDBGetter sortByGroupUserCount() {
    this.sortFields.put("groupUserCount", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByGroupUserCount(Sort order) {
    this.sortFields.put("groupUserCount", order);
    return this;
  }

  /**
   * threadCount follows the same integer pattern. Its GreaterThan and LessThan each add a single
   * bound.
   */
  public GroupDBGetter threadCountEqualTo(int threadCount) {
    this.commands.add(
        new EqualToCommand("threadCount", new IntegerExecutor(threadCount)));
    return this;
  }

  public GroupDBGetter threadCountNotEqualTo(int threadCount) {
    this.commands.add(
        new NotEqualToCommand("threadCount", new IntegerExecutor(threadCount)));
    return this;
  }

  public GroupDBGetter threadCountIn(Integer[] threadCountArray) {
    this.commands.add(
        new InCommand("threadCount", new IntegerExecutor(threadCountArray)));
    return this;
  }

  public GroupDBGetter threadCountNotIn(Integer[] threadCountArray) {
    this.commands.add(
        new NotInCommand("threadCount", new IntegerExecutor(threadCountArray)));
    return this;
  }

  public GroupDBGetter threadCountLessThan(int threadCount) {
    this.commands.add(
        new LessThanCommand("threadCount", new IntegerExecutor(threadCount)));
    return this;
  }

  public GroupDBGetter threadCountGreaterThan(int threadCount) {
    this.commands.add(
        new GreaterThanCommand("threadCount", new IntegerExecutor(threadCount)));
    return this;
  }

  public GroupDBGetter sortByThreadCount() {
    this.sortFields.put("threadCount", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByThreadCount(Sort order) {
    this.sortFields.put("threadCount", order);
    return this;
  }

  /**
   * totalMessageCount takes int values. The caller has to handle numbers outside the int range
   * before passing them.
   */
  public GroupDBGetter totalMessageCountEqualTo(int totalMessageCount) {
    this.commands.add(
        new EqualToCommand("totalMessageCount", new IntegerExecutor(totalMessageCount)));
    return this;
  }

  public GroupDBGetter totalMessageCountNotEqualTo(int totalMessageCount) {
    this.commands.add(
        new NotEqualToCommand("totalMessageCount", new IntegerExecutor(totalMessageCount)));
    return this;
  }

  public GroupDBGetter totalMessageCountIn(Integer[] totalMessageCountArray) {
    this.commands.add(
        new InCommand("totalMessageCount", new IntegerExecutor(totalMessageCountArray)));
    return this;
  }

  public GroupDBGetter totalMessageCountNotIn(Integer[] totalMessageCountArray) {
    this.commands.add(
        new NotInCommand("totalMessageCount", new IntegerExecutor(totalMessageCountArray)));
    return this;
  }

  public GroupDBGetter totalMessageCountLessThan(int totalMessageCount) {
    this.commands.add(
        new LessThanCommand("totalMessageCount", new IntegerExecutor(totalMessageCount)));
    return this;
  }

  public GroupDBGetter totalMessageCountGreaterThan(int totalMessageCount) {
    this.commands.add(
        new GreaterThanCommand("totalMessageCount", new IntegerExecutor(totalMessageCount)));
    return this;
  }

  public GroupDBGetter sortByTotalMessageCount() {
    this.sortFields.put("totalMessageCount", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByTotalMessageCount(Sort order) {
    this.sortFields.put("totalMessageCount", order);
    return this;
  }

  /**
   * isPartOfGroup is a boolean field with no range methods.
   */
  public GroupDBGetter isPartOfGroupEqualTo(boolean isPartOfGroup) {
    this.commands.add(
        new EqualToCommand("isPartOfGroup", new BooleanExecutor(isPartOfGroup)));
    return this;
  }

  public GroupDBGetter isPartOfGroupNotEqualTo(boolean isPartOfGroup) {
    this.commands.add(
        new NotEqualToCommand("isPartOfGroup", new BooleanExecutor(isPartOfGroup)));
    return this;
  }

  public GroupDBGetter isPartOfGroupIn(Boolean[] isPartOfGroupArray) {
    this.commands.add(
        new InCommand("isPartOfGroup", new BooleanExecutor(isPartOfGroupArray)));
    return this;
  }

  public GroupDBGetter isPartOfGroupNotIn(Boolean[] isPartOfGroupArray) {
    this.commands.add(
        new NotInCommand("isPartOfGroup", new BooleanExecutor(isPartOfGroupArray)));
    return this;
  }

  public GroupDBGetter sortByIsPartOfGroup() {
    this.sortFields.put("isPartOfGroup", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsPartOfGroup(Sort order) {
    this.sortFields.put("isPartOfGroup", order);
    return this;
  }

  /**
   * isUnread is a separate boolean field from the int unreadCount. Filtering one does not
   * constrain the other.
   */
  public GroupDBGetter isUnreadEqualTo(boolean isUnread) {
    this.commands.add(
        new EqualToCommand("isUnread", new BooleanExecutor(isUnread)));
    return this;
  }

  public GroupDBGetter isUnreadNotEqualTo(boolean isUnread) {
    this.commands.add(
        new NotEqualToCommand("isUnread", new BooleanExecutor(isUnread)));
    return this;
  }

  public GroupDBGetter isUnreadIn(Boolean[] isUnreadArray) {
    this.commands.add(
        new InCommand("isUnread", new BooleanExecutor(isUnreadArray)));
    return this;
  }

  public GroupDBGetter isUnreadNotIn(Boolean[] isUnreadArray) {
    this.commands.add(
        new NotInCommand("isUnread", new BooleanExecutor(isUnreadArray)));
    return this;
  }

  public GroupDBGetter sortByIsUnread() {
    this.sortFields.put("isUnread", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsUnread(Sort order) {
    this.sortFields.put("isUnread", order);
    return this;
  }

  /**
   * deleted is a stored boolean field filtered like any other. It has no link to delete(), which
   * removes the matched records.
   */
  public GroupDBGetter deletedEqualTo(boolean deleted) {
    this.commands.add(
        new EqualToCommand("deleted", new BooleanExecutor(deleted)));
    return this;
  }

  public GroupDBGetter deletedNotEqualTo(boolean deleted) {
    this.commands.add(
        new NotEqualToCommand("deleted", new BooleanExecutor(deleted)));
    return this;
  }

  public GroupDBGetter deletedIn(Boolean[] deletedArray) {
    this.commands.add(
        new InCommand("deleted", new BooleanExecutor(deletedArray)));
    return this;
  }

  public GroupDBGetter deletedNotIn(Boolean[] deletedArray) {
    this.commands.add(
        new NotInCommand("deleted", new BooleanExecutor(deletedArray)));
    return this;
  }

  public GroupDBGetter sortByDeleted() {
    this.sortFields.put("deleted", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByDeleted(Sort order) {
    this.sortFields.put("deleted", order);
    return this;
  }

  /**
   * unreadCount uses the int and Integer[] pattern, for example unreadCountGreaterThan(0) for
   * records with any unread items.
   */
  public GroupDBGetter unreadCountEqualTo(int unreadCount) {
    this.commands.add(
        new EqualToCommand("unreadCount", new IntegerExecutor(unreadCount)));
    return this;
  }

  public GroupDBGetter unreadCountNotEqualTo(int unreadCount) {
    this.commands.add(
        new NotEqualToCommand("unreadCount", new IntegerExecutor(unreadCount)));
    return this;
  }

  public GroupDBGetter unreadCountIn(Integer[] unreadCountArray) {
    this.commands.add(
        new InCommand("unreadCount", new IntegerExecutor(unreadCountArray)));
    return this;
  }

  public GroupDBGetter unreadCountNotIn(Integer[] unreadCountArray) {
    this.commands.add(
        new NotInCommand("unreadCount", new IntegerExecutor(unreadCountArray)));
    return this;
  }

  public GroupDBGetter unreadCountLessThan(int unreadCount) {
    this.commands.add(
        new LessThanCommand("unreadCount", new IntegerExecutor(unreadCount)));
    return this;
  }

  public GroupDBGetter unreadCountGreaterThan(int unreadCount) {
    this.commands.add(
        new GreaterThanCommand("unreadCount", new IntegerExecutor(unreadCount)));
    return this;
  }

  public GroupDBGetter sortByUnreadCount() {
    this.sortFields.put("unreadCount", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByUnreadCount(Sort order) {
    this.sortFields.put("unreadCount", order);
    return this;
  }

  /**
   * mentionCount follows the same integer pattern as unreadCount.
   */
  public GroupDBGetter mentionCountEqualTo(int mentionCount) {
    this.commands.add(
        new EqualToCommand("mentionCount", new IntegerExecutor(mentionCount)));
    return this;
  }

  public GroupDBGetter mentionCountNotEqualTo(int mentionCount) {
    this.commands.add(
        new NotEqualToCommand("mentionCount", new IntegerExecutor(mentionCount)));
    return this;
  }

  public GroupDBGetter mentionCountIn(Integer[] mentionCountArray) {
    this.commands.add(
        new InCommand("mentionCount", new IntegerExecutor(mentionCountArray)));
    return this;
  }

  public GroupDBGetter mentionCountNotIn(Integer[] mentionCountArray) {
    this.commands.add(
        new NotInCommand("mentionCount", new IntegerExecutor(mentionCountArray)));
    return this;
  }

  public GroupDBGetter mentionCountLessThan(int mentionCount) {
    this.commands.add(
        new LessThanCommand("mentionCount", new IntegerExecutor(mentionCount)));
    return this;
  }

  public GroupDBGetter mentionCountGreaterThan(int mentionCount) {
    this.commands.add(
        new GreaterThanCommand("mentionCount", new IntegerExecutor(mentionCount)));
    return this;
  }

  public GroupDBGetter sortByMentionCount() {
    this.sortFields.put("mentionCount", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByMentionCount(Sort order) {
    this.sortFields.put("mentionCount", order);
    return this;
  }

  /**
   * lastSeen is stored as a String, so it gets only equality and membership conditions, and
   * sortByLastSeen orders it as text.
   */
  public GroupDBGetter lastSeenEqualTo(String lastSeen) {
    this.commands.add(
        new EqualToCommand("lastSeen", new StringExecutor(lastSeen)));
    return this;
  }

  public GroupDBGetter lastSeenNotEqualTo(String lastSeen) {
    this.commands.add(
        new NotEqualToCommand("lastSeen", new StringExecutor(lastSeen)));
    return this;
  }

  public GroupDBGetter lastSeenIn(String[] lastSeenArray) {
    this.commands.add(
        new InCommand("lastSeen", new StringExecutor(lastSeenArray)));
    return this;
  }

  public GroupDBGetter lastSeenNotIn(String[] lastSeenArray) {
    this.commands.add(
        new NotInCommand("lastSeen", new StringExecutor(lastSeenArray)));
    return this;
  }

  public GroupDBGetter sortByLastSeen() {
    this.sortFields.put("lastSeen", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByLastSeen(Sort order) {
    this.sortFields.put("lastSeen", order);
    return this;
  }

  /**
   * isPinned is a boolean field. With sortByIsPinned placed first, the pinned state becomes the
   * primary sort key.
   */
  public GroupDBGetter isPinnedEqualTo(boolean isPinned) {
    this.commands.add(
        new EqualToCommand("isPinned", new BooleanExecutor(isPinned)));
    return this;
  }

  public GroupDBGetter isPinnedNotEqualTo(boolean isPinned) {
    this.commands.add(
        new NotEqualToCommand("isPinned", new BooleanExecutor(isPinned)));
    return this;
  }

  public GroupDBGetter isPinnedIn(Boolean[] isPinnedArray) {
    this.commands.add(
        new InCommand("isPinned", new BooleanExecutor(isPinnedArray)));
    return this;
  }

  public GroupDBGetter isPinnedNotIn(Boolean[] isPinnedArray) {
    this.commands.add(
        new NotInCommand("isPinned", new BooleanExecutor(isPinnedArray)));
    return this;
  }

  public GroupDBGetter sortByIsPinned() {
    this.sortFields.put("isPinned", Sort.ASCENDING);
    return this;
  }

  public GroupDBGetter sortByIsPinned(Sort order) {
    this.sortFields.put("isPinned", order);
    return this;
  }

  /**
   * Passes the current command list to GroupDBSetter.with. The sort fields and acceptEmpty are not
   * passed, and anything added to this builder later goes into the same list object that was
   * passed.
   */
  public GroupDBSetter edit() {
    return GroupDBSetter.with(this.commands);
  }

  /**
   * Starts a new query on the given Realm and lets each command modify it in list order. The
   * sortFields map is not applied here, only in the get and getAsync overloads, so direct callers
   * get unsorted results unless first() added a SortCommand.
   */
  public RealmQuery<GroupDB> applyCommandsToRealmQuery(final Realm realm) {
    RealmQuery<GroupDB> realmQuery = realm.where(GroupDB.class);
    for (Command command : this.commands) {
      command.execute(realmQuery);
    }
    return realmQuery;
  }

  /**
   * Deletes every record the commands match and reports the outcome through an AsyncSubject. That
   * subject emits only its last value, and only once onComplete is called, so subscribers either
   * see true after the delete has finished or receive just the error.
   */
  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    // When Utilities.isUiThread() is true, the delete runs as an async transaction. Otherwise it
    // runs inside RealmUtil.executeTransaction before this method returns.
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        // This instance is used only to schedule the transaction. The work itself happens on the
        // Realm that Realm passes to execute.
        realm = RealmLogger.getInstance();
        // Realm runs the transaction body on a background thread with its own instance. That
        // instance shadows the outer variable, and the query is rebuilt on it.
        realm.executeTransactionAsync(
            new Realm.Transaction() {
              @Override
              public void execute(Realm realm) {
                get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                // Emitted inside the transaction, but the AsyncSubject holds it back until
                // onComplete in the success callback. If the commit fails, subscribers receive
                // only the error.
                asyncSubject.onNext(true);
              }
            },
            new Realm.Transaction.OnSuccess() {
              @Override
              public void onSuccess() {
                // Realm calls this after the async transaction commits, and the stored true is
                // released to subscribers here.
                asyncSubject.onComplete();
              }
            },
            new Realm.Transaction.OnError() {
              @Override
              public void onError(Throwable error) {
                // Any failure inside the transaction arrives here and ends the subject with that
                // error.
                asyncSubject.onError(error);
              }
            });
      } catch (Exception ex) {
        // Catches failures before the transaction is scheduled, such as obtaining the Realm.
        asyncSubject.onError(ex);
      } finally {
        // Runs right after scheduling, not after the transaction finishes. The background body
        // works on its own instance.
        RealmLogger.close(realm);
      }
    } else {
      // Off the UI thread, RealmUtil runs the body with RealmLogger's configuration. The subject
      // completes inside the body, so when the body succeeds, the returned Observable is already
      // complete by the time this method returns.
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
          // onNext and onComplete are called back to back, so subscribers receive true as soon as
          // they subscribe.
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  /**
   * Counts the matches using a Realm opened and closed within the call. The sort fields have no
   * effect on the number, and acceptEmpty is ignored. Any exception gives 0, so 0 means either no
   * match or a failure.
   */
  public Long count() {
    Realm realm = null;
    Long result;
    try {
      realm = RealmLogger.getInstance();
      // The query is built and counted on the same instance before finally closes it.
      result = this.count(this.applyCommandsToRealmQuery(realm));
    } catch (Exception ex) {
      result = 0L;
    } finally {
      RealmLogger.close(realm);
    }
    return result;
  }

  private Long count(RealmQuery<GroupDB> realmQuery) {
    // RealmQuery.count returns a primitive long, which is boxed to Long here.
    return realmQuery.count();
  }

  /**
   * Returns detached copies: copyFromRealm makes unmanaged objects that stay readable after the
   * Realm closes in finally, and changes to them are not written back. On any exception the list
   * is empty, the same as when nothing matches.
   */
  public List<GroupDB> get() {
    Realm realm = null;
    List<GroupDB> results;
    try {
      realm = RealmLogger.getInstance();
      final RealmResults<GroupDB> realmResults = this
          .get(applyCommandsToRealmQuery(realm));
      results = Lists.newArrayList();
      // Skips copyFromRealm when there are no results, because the new list is already empty.
      if (realmResults.size() > 0) {
        results.addAll(realm.copyFromRealm(realmResults));
      }
    } catch (Exception ex) {
      // A fresh empty list replaces any partial result, so a failure never returns half-copied
      // data.
      results = Lists.newArrayList();
    } finally {
      // Runs on both the success and the failure path. The copies made above no longer depend on
      // this instance.
      RealmLogger.close(realm);
    }
    return results;
  }

  /**
   * Returns managed results bound to the caller's Realm. The caller must keep that Realm open
   * while reading them, and closing it is the caller's job.
   */
  public RealmResults<GroupDB> get(Realm realm) {
    return this.get(this.applyCommandsToRealmQuery(realm));
  }

  /**
   * The key and value arrays come from the same LinkedHashMap in the same order, so fieldNames[i]
   * pairs with sortOrders[i]. For example, {name: ASCENDING, uid: DESCENDING} sorts by name, then
   * by uid descending among equal names.
   */
  private RealmResults<GroupDB> get(RealmQuery<GroupDB> realmQuery) {
    if (this.sortFields.size() > 0) {
      return realmQuery.sort(this.sortFields.keySet().toArray(new String[this
          .sortFields.size()]), this.sortFields.values().toArray(new Sort[this
          .sortFields.size()])).findAll();
    } else {
      // With no sort fields, findAll returns the results in Realm's own order.
      return realmQuery.findAll();
    }
  }

  /**
   * With acceptEmpty false, each emission passes RealmUtil.filterNotEmptyRealmResults after the
   * query. With it true, every emission from the private overload reaches the subscriber.
   */
  public Flowable<RealmResults<GroupDB>> getAsync(final Realm realm) {
    if (this.acceptEmpty) {
      return this.getAsync(this.applyCommandsToRealmQuery(realm));
    }
    return this.getAsync(this.applyCommandsToRealmQuery(realm))
        .filter(RealmUtil.<GroupDB>filterNotEmptyRealmResults());
  }

  /**
   * There are four cases, decided by two questions: whether any sort fields exist, and whether
   * Utilities.isUiThread() is true.
   */
  private Flowable<RealmResults<GroupDB>> getAsync(RealmQuery<GroupDB> realmQuery) {
    if (this.sortFields.size() > 0) {
      // On the UI thread, findAllAsync loads the results in the background, and its flowable emits
      // again whenever they change. Each emission first passes RealmUtil.filterValidRealmResults.
      if (Utilities.isUiThread()) {
        return realmQuery.sort(this.sortFields.keySet().toArray(new String[this
            .sortFields.size()]), this.sortFields.values().toArray(new Sort[this
            .sortFields.size()])).findAllAsync().asFlowable()
            .filter(RealmUtil.<GroupDB>filterValidRealmResults());
      } else {
        // Off the UI thread, the sorted query runs synchronously and Flowable.just wraps the one
        // result. It emits once and completes, so later changes to the data are not delivered.
        return Flowable.just(realmQuery.sort(this.sortFields.keySet().toArray(new String[this
            .sortFields.size()]), this.sortFields.values().toArray(new Sort[this
            .sortFields.size()])).findAll());
      }
    } else {
      // Unsorted version of the UI-thread case above: the async query's flowable, filtered through
      // filterValidRealmResults.
      if (Utilities.isUiThread()) {
        return realmQuery.findAllAsync().asFlowable()
            .filter(RealmUtil.<GroupDB>filterValidRealmResults());
      } else {
        // Unsorted synchronous case: findAll runs now, and the Flowable emits that single result
        // and then completes.
        return Flowable.just(realmQuery.findAll());
      }
    }
  }
}
