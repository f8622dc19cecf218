/*
 * Builds a Realm query over NetworkDB records through chained calls, then runs it to read, count,
 * stream or delete the matching records. Each condition method appends a Command to one ordered
 * list, and each sortBy method records a field and direction in an ordered map; neither touches
 * the database. The terminal methods build a fresh RealmQuery, run every Command on it in
 * insertion order, and apply the sort only when results are fetched. first() and _idEqualTo() hand
 * the command list to NetworkDBSingleGetter, and edit() hands it to NetworkDBSetter.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.NetworkDB;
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
import com.syvavia.executor.IntegerExecutor;
import com.syvavia.executor.StringExecutor;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.List;

public class NetworkDBGetter {

  /**
   * Query steps in the order they were added; applyCommandsToRealmQuery runs them in exactly this
   * order, so where or() sits relative to the conditions matters. This same list object is passed
   * to NetworkDBSingleGetter and NetworkDBSetter, and nothing in this class ever removes entries
   * from it.
   */
  private final List<Command> commands = Lists.newArrayList();
  /**
   * Sort fields by priority. A LinkedHashMap keeps the order in which each key was first inserted,
   * and putting an existing key again only changes its direction. Example: sortByName(), then
   * sortBy_id(), then sortByName(Sort.DESCENDING) gives keys [name, _id] with directions
   * [DESCENDING, ASCENDING], so name still sorts first.
   */
  private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
  /**
   * Starts false and is set only by acceptEmpty(). It is read only in getAsync(Realm); get(),
   * get(Realm), count() and delete() ignore it.
   */
  private boolean acceptEmpty;

  /**
   * Protected, so callers outside the package or subclasses reach the builder through with().
   */
  protected NetworkDBGetter() {
  }

  /**
   * Returns a new builder with no conditions and no sort fields. Nothing in this class clears
   * commands or sortFields after a query runs, so each new query should start from its own with()
   * call.
   */
  public static NetworkDBGetter with() {
    return new NetworkDBGetter();
  }

  /**
   * A one-way switch with no way to turn it off. When set, getAsync(Realm) also passes on empty
   * result sets instead of filtering them out.
   */
  public NetworkDBGetter acceptEmpty() {
    acceptEmpty = true;
    return this;
  }

  /**
   * Appends an OrCommand at the current position in the list. Because commands run in insertion
   * order, in nameEqualTo("a").or().nameEqualTo("b") it lies between the two name conditions; what
   * it does to the query is defined by OrCommand.
   */
  public NetworkDBGetter or() {
    commands.add(new OrCommand());
    return this;
  }

  /**
   * The single getter receives the current command list, so conditions added to this builder later
   * are not reflected there, and sort fields are passed on.
   */
  public NetworkDBSingleGetter first() {
    // The SortCommand is built from the whole current sortFields map and is added only when at
    // least one sortBy call was made. Each call to first() with sort fields set appends one more
    // SortCommand.
    if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
    // The single getter is built from the command list as it stands, including any SortCommand
    // appended just above.
    return new NetworkDBSingleGetter(commands);
  }

  /**
   * Ends the chain, unlike the other EqualTo methods: it returns a NetworkDBSingleGetter, so no
   * further conditions can be chained from its result. Unlike first(), it appends no SortCommand,
   * so sortBy calls made earlier on this builder are not carried over.
   */
  public NetworkDBSingleGetter _idEqualTo(String value) {
    commands.add(new EqualToCommand("_id", new StringExecutor(value)));
    return new NetworkDBSingleGetter(commands);
  }

  /**
   * Adds a condition and returns this builder, so further calls keep extending the same command
   * list.
   */
  public NetworkDBGetter _idNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("_id", new StringExecutor(value)));
    return this;
  }

  /**
   * The whole array goes into one StringExecutor, so the array becomes a single command, not one
   * command per element.
   */
  public NetworkDBGetter _idIn(String[] valueArray) {
    commands.add(new InCommand("_id", new StringExecutor(valueArray)));
    return this;
  }

  /**
   * Like _idIn, this holds the entire array in one command. The array is stored through the
   * executor, not read at this point.
   */
  public NetworkDBGetter _idNotIn(String[] valueArray) {
    commands.add(new NotInCommand("_id", new StringExecutor(valueArray)));
    return this;
  }

  /**
   * The no-argument sortBy overloads always use Sort.ASCENDING. A later sortBy_id(Sort.DESCENDING)
   * replaces the direction but keeps _id at its original priority.
   */
  public NetworkDBGetter sortBy_id() {
    sortFields.put("_id", Sort.ASCENDING);
    return this;
  }

  /**
   * Only records the field in sortFields and adds no command, so where this call sits among the
   * conditions does not affect the query. The sort is applied only when results are fetched.
   */
  public NetworkDBGetter sortBy_id(Sort order) {
    sortFields.put("_id", order);
    return this;
  }

  /**
   * Each call appends a new command and never replaces an earlier one. Calling nameEqualTo("a")
   * twice adds two conditions on name.
   */
  public NetworkDBGetter nameEqualTo(String value) {
    commands.add(new EqualToCommand("name", new StringExecutor(value)));
    return this;
  }

  /**
   * Uses the same StringExecutor wrapping as nameEqualTo; only the Command type differs.
   */
  public NetworkDBGetter nameNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("name", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter nameIn(String[] valueArray) {
    commands.add(new InCommand("name", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter nameNotIn(String[] valueArray) {
    commands.add(new NotInCommand("name", new StringExecutor(valueArray)));
    return this;
  }

  /**
   * Sorting by a String field uses Realm's ordering for strings.
   */
  public NetworkDBGetter sortByName() {
    sortFields.put("name", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByName(Sort order) {
    sortFields.put("name", order);
    return this;
  }

  /**
   * The field name is a plain string that must match a NetworkDB field Realm knows. A misspelling
   * here is not caught at compile time, only when the query runs.
   */
  public NetworkDBGetter logoEqualTo(String value) {
    commands.add(new EqualToCommand("logo", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter logoNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("logo", new StringExecutor(value)));
    return this;
  }

  /**
   * The array is wrapped as given; this builder does no check for empty or null arrays.
   */
  public NetworkDBGetter logoIn(String[] valueArray) {
    commands.add(new InCommand("logo", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter logoNotIn(String[] valueArray) {
    commands.add(new NotInCommand("logo", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByLogo() {
    sortFields.put("logo", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByLogo(Sort order) {
    sortFields.put("logo", order);
    return this;
  }

  /**
   * String-typed fields such as cover_photo offer EqualTo, NotEqualTo, In, NotIn and two sortBy
   * overloads, but no LessThan or GreaterThan.
   */
  public NetworkDBGetter cover_photoEqualTo(String value) {
    commands.add(new EqualToCommand("cover_photo", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter cover_photoNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("cover_photo", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter cover_photoIn(String[] valueArray) {
    commands.add(new InCommand("cover_photo", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter cover_photoNotIn(String[] valueArray) {
    commands.add(new NotInCommand("cover_photo", new StringExecutor(valueArray)));
    return this;
  }

  /**
   * When sort fields are set, get and getAsync pass the field names and directions to Realm as two
   * parallel arrays, with this field in the position where it was first added.
   */
  public NetworkDBGetter sortByCover_photo() {
    sortFields.put("cover_photo", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByCover_photo(Sort order) {
    sortFields.put("cover_photo", order);
    return this;
  }

  /**
   * description follows the same pattern as the other String fields: single values use
   * StringExecutor(String), and arrays use StringExecutor(String[]).
   */
  public NetworkDBGetter descriptionEqualTo(String value) {
    commands.add(new EqualToCommand("description", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter descriptionNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("description", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter descriptionIn(String[] valueArray) {
    commands.add(new InCommand("description", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter descriptionNotIn(String[] valueArray) {
    commands.add(new NotInCommand("description", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByDescription() {
    sortFields.put("description", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByDescription(Sort order) {
    sortFields.put("description", order);
    return this;
  }

  /**
   * theme_color conditions add one command each, in call order, to the shared command list.
   */
  public NetworkDBGetter theme_colorEqualTo(String value) {
    commands.add(new EqualToCommand("theme_color", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter theme_colorNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("theme_color", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter theme_colorIn(String[] valueArray) {
    commands.add(new InCommand("theme_color", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter theme_colorNotIn(String[] valueArray) {
    commands.add(new NotInCommand("theme_color", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByTheme_color() {
    sortFields.put("theme_color", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByTheme_color(Sort order) {
    sortFields.put("theme_color", order);
    return this;
  }

  /**
   * As with every condition here, the command is recorded now and applied only when a terminal
   * method builds the RealmQuery.
   */
  public NetworkDBGetter action_colorEqualTo(String value) {
    commands.add(new EqualToCommand("action_color", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter action_colorNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("action_color", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter action_colorIn(String[] valueArray) {
    commands.add(new InCommand("action_color", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter action_colorNotIn(String[] valueArray) {
    commands.add(new NotInCommand("action_color", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAction_color() {
    sortFields.put("action_color", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAction_color(Sort order) {
    sortFields.put("action_color", order);
    return this;
  }

  /**
   * notification_color conditions go through StringExecutor, like the other String fields.
   */
  public NetworkDBGetter notification_colorEqualTo(String value) {
    commands.add(new EqualToCommand("notification_color", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter notification_colorNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("notification_color", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter notification_colorIn(String[] valueArray) {
    commands.add(new InCommand("notification_color", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter notification_colorNotIn(String[] valueArray) {
    commands.add(new NotInCommand("notification_color", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByNotification_color() {
    sortFields.put("notification_color", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByNotification_color(Sort order) {
    sortFields.put("notification_color", order);
    return this;
  }

  /**
   * The NotEqualTo and NotIn variants below use the same executor as EqualTo and In; only the
   * Command type changes.
   */
  public NetworkDBGetter user_agreementEqualTo(String value) {
    commands.add(new EqualToCommand("user_agreement", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter user_agreementNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("user_agreement", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter user_agreementIn(String[] valueArray) {
    commands.add(new InCommand("user_agreement", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter user_agreementNotIn(String[] valueArray) {
    commands.add(new NotInCommand("user_agreement", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByUser_agreement() {
    sortFields.put("user_agreement", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByUser_agreement(Sort order) {
    sortFields.put("user_agreement", order);
    return this;
  }

  /**
   * The int fields take a primitive int for single-value conditions, so null cannot be passed. The
   * In and NotIn variants take Integer[] because the executor accepts boxed arrays.
   */
  public NetworkDBGetter commendation_sent_point_valueEqualTo(int value) {
    commands.add(new EqualToCommand("commendation_sent_point_value", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter commendation_sent_point_valueNotEqualTo(int value) {
    commands.add(new NotEqualToCommand("commendation_sent_point_value", new IntegerExecutor(value)));
    return this;
  }

  /**
   * Builds one command from the whole Integer array via IntegerExecutor(Integer[]).
   */
  public NetworkDBGetter commendation_sent_point_valueIn(Integer[] valueArray) {
    commands.add(new InCommand("commendation_sent_point_value", new IntegerExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter commendation_sent_point_valueNotIn(Integer[] valueArray) {
    commands.add(new NotInCommand("commendation_sent_point_value", new IntegerExecutor(valueArray)));
    return this;
  }

  /**
   * LessThan and GreaterThan exist only for the six int-typed fields in this builder: the two
   * commendation point values, commendation_quota, security_level, voiceCallLimit and
   * videoCallLimit.
   */
  public NetworkDBGetter commendation_sent_point_valueLessThan(int value) {
    commands.add(new LessThanCommand("commendation_sent_point_value", new IntegerExecutor(value)));
    return this;
  }

  /**
   * Combining this with commendation_sent_point_valueLessThan adds two separate commands on the
   * same field, which together bound its range.
   */
  public NetworkDBGetter commendation_sent_point_valueGreaterThan(int value) {
    commands.add(new GreaterThanCommand("commendation_sent_point_value", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter sortByCommendation_sent_point_value() {
    sortFields.put("commendation_sent_point_value", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByCommendation_sent_point_value(Sort order) {
    sortFields.put("commendation_sent_point_value", order);
    return this;
  }

  /**
   * Mirrors the commendation_sent_point_value methods with a different field name string.
   */
  public NetworkDBGetter commendation_received_point_valueEqualTo(int value) {
    commands.add(new EqualToCommand("commendation_received_point_value", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter commendation_received_point_valueNotEqualTo(int value) {
    commands.add(new NotEqualToCommand("commendation_received_point_value", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter commendation_received_point_valueIn(Integer[] valueArray) {
    commands.add(new InCommand("commendation_received_point_value", new IntegerExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter commendation_received_point_valueNotIn(Integer[] valueArray) {
    commands.add(new NotInCommand("commendation_received_point_value", new IntegerExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter commendation_received_point_valueLessThan(int value) {
    commands.add(new LessThanCommand("commendation_received_point_value", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter commendation_received_point_valueGreaterThan(int value) {
    commands.add(new GreaterThanCommand("commendation_received_point_value", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter sortByCommendation_received_point_value() {
    sortFields.put("commendation_received_point_value", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByCommendation_received_point_value(Sort order) {
    sortFields.put("commendation_received_point_value", order);
    return this;
  }

  /**
   * commendation_quota conditions are int-based and use IntegerExecutor.
   */
  public NetworkDBGetter commendation_quotaEqualTo(int value) {
    commands.add(new EqualToCommand("commendation_quota", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter commendation_quotaNotEqualTo(int value) {
    commands.add(new NotEqualToCommand("commendation_quota", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter commendation_quotaIn(Integer[] valueArray) {
    commands.add(new InCommand("commendation_quota", new IntegerExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter commendation_quotaNotIn(Integer[] valueArray) {
    commands.add(new NotInCommand("commendation_quota", new IntegerExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter commendation_quotaLessThan(int value) {
    commands.add(new LessThanCommand("commendation_quota", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter commendation_quotaGreaterThan(int value) {
    commands.add(new GreaterThanCommand("commendation_quota", new IntegerExecutor(value)));
    return this;
  }

  /**
   * Sorting on an int field orders numerically in the chosen direction.
   */
  public NetworkDBGetter sortByCommendation_quota() {
    sortFields.put("commendation_quota", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByCommendation_quota(Sort order) {
    sortFields.put("commendation_quota", order);
    return this;
  }

  /**
   * security_level has the same six condition kinds as the other int fields.
   */
  public NetworkDBGetter security_levelEqualTo(int value) {
    commands.add(new EqualToCommand("security_level", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter security_levelNotEqualTo(int value) {
    commands.add(new NotEqualToCommand("security_level", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter security_levelIn(Integer[] valueArray) {
    commands.add(new InCommand("security_level", new IntegerExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter security_levelNotIn(Integer[] valueArray) {
    commands.add(new NotInCommand("security_level", new IntegerExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter security_levelLessThan(int value) {
    commands.add(new LessThanCommand("security_level", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter security_levelGreaterThan(int value) {
    commands.add(new GreaterThanCommand("security_level", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter sortBySecurity_level() {
    sortFields.put("security_level", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortBySecurity_level(Sort order) {
    sortFields.put("security_level", order);
    return this;
  }

  /**
   * Boolean fields take a primitive boolean for single values and a boxed Boolean[] for In and
   * NotIn, wrapped in BooleanExecutor.
   */
  public NetworkDBGetter allow_simple_announcementsEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_simple_announcements", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_simple_announcementsNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_simple_announcements", new BooleanExecutor(value)));
    return this;
  }

  /**
   * The Boolean array is stored whole in one BooleanExecutor, so the array becomes a single
   * command.
   */
  public NetworkDBGetter allow_simple_announcementsIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_simple_announcements", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_simple_announcementsNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_simple_announcements", new BooleanExecutor(valueArray)));
    return this;
  }

  /**
   * Sorting by a boolean field is allowed, like any other field here.
   */
  public NetworkDBGetter sortByAllow_simple_announcements() {
    sortFields.put("allow_simple_announcements", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_simple_announcements(Sort order) {
    sortFields.put("allow_simple_announcements", order);
    return this;
  }

  /**
   * allow_broadcast conditions follow the same boolean pattern as allow_simple_announcements.
   */
  public NetworkDBGetter allow_broadcastEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_broadcast", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_broadcastNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_broadcast", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_broadcastIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_broadcast", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_broadcastNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_broadcast", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_broadcast() {
    sortFields.put("allow_broadcast", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_broadcast(Sort order) {
    sortFields.put("allow_broadcast", order);
    return this;
  }

  /**
   * Each allow_ flag below has the same six methods, differing only in the field name string.
   */
  public NetworkDBGetter allow_commendationEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_commendation", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_commendationNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_commendation", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_commendationIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_commendation", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_commendationNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_commendation", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_commendation() {
    sortFields.put("allow_commendation", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_commendation(Sort order) {
    sortFields.put("allow_commendation", order);
    return this;
  }

  /**
   * allow_community conditions are recorded as commands and run later against the RealmQuery.
   */
  public NetworkDBGetter allow_communityEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_community", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_communityNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_community", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_communityIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_community", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_communityNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_community", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_community() {
    sortFields.put("allow_community", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_community(Sort order) {
    sortFields.put("allow_community", order);
    return this;
  }

  /**
   * allow_chat conditions use BooleanExecutor with the primitive value.
   */
  public NetworkDBGetter allow_chatEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_chat", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_chatNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_chat", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_chatIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_chat", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_chatNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_chat", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_chat() {
    sortFields.put("allow_chat", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_chat(Sort order) {
    sortFields.put("allow_chat", order);
    return this;
  }

  /**
   * allow_invite conditions add commands; allow_inviteNotEqualTo(true) and
   * allow_inviteEqualTo(false) are separate commands of different Command types.
   */
  public NetworkDBGetter allow_inviteEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_invite", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_inviteNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_invite", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_inviteIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_invite", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_inviteNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_invite", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_invite() {
    sortFields.put("allow_invite", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_invite(Sort order) {
    sortFields.put("allow_invite", order);
    return this;
  }

  /**
   * allow_account_update conditions add boolean commands to the shared list.
   */
  public NetworkDBGetter allow_account_updateEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_account_update", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_account_updateNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_account_update", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_account_updateIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_account_update", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_account_updateNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_account_update", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_account_update() {
    sortFields.put("allow_account_update", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_account_update(Sort order) {
    sortFields.put("allow_account_update", order);
    return this;
  }

  /**
   * allow_password_update conditions use BooleanExecutor like the other flags.
   */
  public NetworkDBGetter allow_password_updateEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_password_update", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_password_updateNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_password_update", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_password_updateIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_password_update", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_password_updateNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_password_update", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_password_update() {
    sortFields.put("allow_password_update", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_password_update(Sort order) {
    sortFields.put("allow_password_update", order);
    return this;
  }

  /**
   * allow_title_update conditions add to the shared command list in call order.
   */
  public NetworkDBGetter allow_title_updateEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_title_update", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_title_updateNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_title_update", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_title_updateIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_title_update", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_title_updateNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_title_update", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_title_update() {
    sortFields.put("allow_title_update", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_title_update(Sort order) {
    sortFields.put("allow_title_update", order);
    return this;
  }

  /**
   * allow_status conditions follow the boolean pattern.
   */
  public NetworkDBGetter allow_statusEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_status", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_statusNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_status", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_statusIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_status", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_statusNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_status", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_status() {
    sortFields.put("allow_status", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_status(Sort order) {
    sortFields.put("allow_status", order);
    return this;
  }

  /**
   * allow_mood_sticker conditions follow the boolean pattern.
   */
  public NetworkDBGetter allow_mood_stickerEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_mood_sticker", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_mood_stickerNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_mood_sticker", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_mood_stickerIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_mood_sticker", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_mood_stickerNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_mood_sticker", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_mood_sticker() {
    sortFields.put("allow_mood_sticker", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_mood_sticker(Sort order) {
    sortFields.put("allow_mood_sticker", order);
    return this;
  }

  /**
   * allow_password_reset conditions follow the boolean pattern.
   */
  public NetworkDBGetter allow_password_resetEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_password_reset", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_password_resetNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_password_reset", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_password_resetIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_password_reset", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_password_resetNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_password_reset", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_password_reset() {
    sortFields.put("allow_password_reset", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_password_reset(Sort order) {
    sortFields.put("allow_password_reset", order);
    return this;
  }

  /**
   * allow_registration conditions follow the boolean pattern.
   */
  public NetworkDBGetter allow_registrationEqualTo(boolean value) {
    commands.add(new EqualToCommand("allow_registration", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_registrationNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("allow_registration", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter allow_registrationIn(Boolean[] valueArray) {
    commands.add(new InCommand("allow_registration", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter allow_registrationNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("allow_registration", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByAllow_registration() {
    sortFields.put("allow_registration", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByAllow_registration(Sort order) {
    sortFields.put("allow_registration", order);
    return this;
  }

  /**
   * default_tab is String-typed, so its conditions use StringExecutor and it has no range methods.
   */
  public NetworkDBGetter default_tabEqualTo(String value) {
    commands.add(new EqualToCommand("default_tab", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter default_tabNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("default_tab", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter default_tabIn(String[] valueArray) {
    commands.add(new InCommand("default_tab", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter default_tabNotIn(String[] valueArray) {
    commands.add(new NotInCommand("default_tab", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByDefault_tab() {
    sortFields.put("default_tab", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByDefault_tab(Sort order) {
    sortFields.put("default_tab", order);
    return this;
  }

  /**
   * home_search_disabled and the two home_search fields that follow are boolean and share the same
   * method set.
   */
  public NetworkDBGetter home_search_disabledEqualTo(boolean value) {
    commands.add(new EqualToCommand("home_search_disabled", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter home_search_disabledNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("home_search_disabled", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter home_search_disabledIn(Boolean[] valueArray) {
    commands.add(new InCommand("home_search_disabled", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter home_search_disabledNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("home_search_disabled", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByHome_search_disabled() {
    sortFields.put("home_search_disabled", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByHome_search_disabled(Sort order) {
    sortFields.put("home_search_disabled", order);
    return this;
  }

  public NetworkDBGetter home_search_chats_disabledEqualTo(boolean value) {
    commands.add(new EqualToCommand("home_search_chats_disabled", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter home_search_chats_disabledNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("home_search_chats_disabled", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter home_search_chats_disabledIn(Boolean[] valueArray) {
    commands.add(new InCommand("home_search_chats_disabled", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter home_search_chats_disabledNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("home_search_chats_disabled", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByHome_search_chats_disabled() {
    sortFields.put("home_search_chats_disabled", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByHome_search_chats_disabled(Sort order) {
    sortFields.put("home_search_chats_disabled", order);
    return this;
  }

  public NetworkDBGetter home_search_messages_disabledEqualTo(boolean value) {
    commands.add(new EqualToCommand("home_search_messages_disabled", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter home_search_messages_disabledNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("home_search_messages_disabled", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter home_search_messages_disabledIn(Boolean[] valueArray) {
    commands.add(new InCommand("home_search_messages_disabled", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter home_search_messages_disabledNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("home_search_messages_disabled", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByHome_search_messages_disabled() {
    sortFields.put("home_search_messages_disabled", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByHome_search_messages_disabled(Sort order) {
    sortFields.put("home_search_messages_disabled", order);
    return this;
  }

  /**
   * cert_pinning_disabled conditions only filter the stored NetworkDB records; this builder only
   * reads the value or filters on it.
   */
  public NetworkDBGetter cert_pinning_disabledEqualTo(boolean value) {
    commands.add(new EqualToCommand("cert_pinning_disabled", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter cert_pinning_disabledNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("cert_pinning_disabled", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter cert_pinning_disabledIn(Boolean[] valueArray) {
    commands.add(new InCommand("cert_pinning_disabled", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter cert_pinning_disabledNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("cert_pinning_disabled", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByCert_pinning_disabled() {
    sortFields.put("cert_pinning_disabled", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByCert_pinning_disabled(Sort order) {
    sortFields.put("cert_pinning_disabled", order);
    return this;
  }

  /**
   * The field name string here is "enableChatV2", in a different style from the snake_case names
   * above; it must match the NetworkDB field exactly.
   */
  public NetworkDBGetter enableChatV2EqualTo(boolean value) {
    commands.add(new EqualToCommand("enableChatV2", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter enableChatV2NotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("enableChatV2", new BooleanExecutor(value)));
    return this;
  }

  public NetworkDBGetter enableChatV2In(Boolean[] valueArray) {
    commands.add(new InCommand("enableChatV2", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter enableChatV2NotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("enableChatV2", new BooleanExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByEnableChatV2() {
    sortFields.put("enableChatV2", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByEnableChatV2(Sort order) {
    sortFields.put("enableChatV2", order);
    return this;
  }

  /**
   * verificationCode is String-typed and matched through StringExecutor like the other String
   * fields.
   */
  public NetworkDBGetter verificationCodeEqualTo(String value) {
    commands.add(new EqualToCommand("verificationCode", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter verificationCodeNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("verificationCode", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter verificationCodeIn(String[] valueArray) {
    commands.add(new InCommand("verificationCode", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter verificationCodeNotIn(String[] valueArray) {
    commands.add(new NotInCommand("verificationCode", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortByVerificationCode() {
    sortFields.put("verificationCode", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByVerificationCode(Sort order) {
    sortFields.put("verificationCode", order);
    return this;
  }

  /**
   * voiceCallLimit is int-typed, so it has LessThan and GreaterThan besides the equality and set
   * conditions.
   */
  public NetworkDBGetter voiceCallLimitEqualTo(int value) {
    commands.add(new EqualToCommand("voiceCallLimit", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter voiceCallLimitNotEqualTo(int value) {
    commands.add(new NotEqualToCommand("voiceCallLimit", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter voiceCallLimitIn(Integer[] valueArray) {
    commands.add(new InCommand("voiceCallLimit", new IntegerExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter voiceCallLimitNotIn(Integer[] valueArray) {
    commands.add(new NotInCommand("voiceCallLimit", new IntegerExecutor(valueArray)));
    return this;
  }

  /**
   * Appends a LessThan command on voiceCallLimit with the primitive value wrapped in
   * IntegerExecutor.
   */
  public NetworkDBGetter voiceCallLimitLessThan(int value) {
    commands.add(new LessThanCommand("voiceCallLimit", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter voiceCallLimitGreaterThan(int value) {
    commands.add(new GreaterThanCommand("voiceCallLimit", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter sortByVoiceCallLimit() {
    sortFields.put("voiceCallLimit", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByVoiceCallLimit(Sort order) {
    sortFields.put("voiceCallLimit", order);
    return this;
  }

  /**
   * videoCallLimit mirrors the voiceCallLimit methods with its own field name.
   */
  public NetworkDBGetter videoCallLimitEqualTo(int value) {
    commands.add(new EqualToCommand("videoCallLimit", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter videoCallLimitNotEqualTo(int value) {
    commands.add(new NotEqualToCommand("videoCallLimit", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter videoCallLimitIn(Integer[] valueArray) {
    commands.add(new InCommand("videoCallLimit", new IntegerExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter videoCallLimitNotIn(Integer[] valueArray) {
    commands.add(new NotInCommand("videoCallLimit", new IntegerExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter videoCallLimitLessThan(int value) {
    commands.add(new LessThanCommand("videoCallLimit", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter videoCallLimitGreaterThan(int value) {
    commands.add(new GreaterThanCommand("videoCallLimit", new IntegerExecutor(value)));
    return this;
  }

  public NetworkDBGetter sortByVideoCallLimit() {
    sortFields.put("videoCallLimit", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortByVideoCallLimit(Sort order) {
    sortFields.put("videoCallLimit", order);
    return this;
  }

  /**
   * sdkApiKey is a String field filtered through StringExecutor.
   */
  public NetworkDBGetter sdkApiKeyEqualTo(String value) {
    commands.add(new EqualToCommand("sdkApiKey", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter sdkApiKeyNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("sdkApiKey", new StringExecutor(value)));
    return this;
  }

  public NetworkDBGetter sdkApiKeyIn(String[] valueArray) {
    commands.add(new InCommand("sdkApiKey", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sdkApiKeyNotIn(String[] valueArray) {
    commands.add(new NotInCommand("sdkApiKey", new StringExecutor(valueArray)));
    return this;
  }

  public NetworkDBGetter sortBySdkApiKey() {
    sortFields.put("sdkApiKey", Sort.ASCENDING);
    return this;
  }

  public NetworkDBGetter sortBySdkApiKey(Sort order) {
    sortFields.put("sdkApiKey", order);
    return this;
  }

  /**
   * Passes only the command list to NetworkDBSetter. sortFields and acceptEmpty stay with this
   * builder and have no effect on the setter.
   */
  public NetworkDBSetter edit() {
    return NetworkDBSetter.with(commands);
  }

  /**
   * Builds a new query each time it is called, so calling it twice gives two queries with the same
   * conditions. Sort fields are not applied here, only in get(RealmQuery) and
   * getAsync(RealmQuery). The query belongs to the thread of the given realm, as Realm instances
   * are confined to one thread.
   */
  public RealmQuery<NetworkDB> applyCommandsToRealmQuery(Realm realm) {
    RealmQuery<NetworkDB> realmQuery = realm.where(NetworkDB.class);
    // Runs each command in insertion order, so an or() marker acts at the position where it was
    // added.
    for (Command c : commands) {
      c.execute(realmQuery);
    }
    return realmQuery;
  }

  /**
   * Returns an Observable that emits true once, then completes after the matching records are
   * deleted, or emits an error. On the UI thread the deletion runs as an asynchronous Realm
   * transaction; on other threads it runs synchronously before this method returns.
   */
  public Observable<Boolean> delete() {
    // An AsyncSubject emits only its last value, and only when onComplete is called; subscribers
    // that arrive after completion still receive that cached value.
    AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    // Chooses the asynchronous transaction on the UI thread and the synchronous path on any other
    // thread.
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        // executeTransactionAsync runs the Transaction on a background thread and passes it a
        // separate Realm instance, which shadows the outer variable. The query is rebuilt against
        // that instance because a query from another thread cannot be used there.
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
            // This true is emitted inside the transaction, before the commit. The AsyncSubject
            // holds it until onSuccess calls onComplete, and if the commit fails, onError is
            // signalled instead and subscribers receive only the error.
            asyncSubject.onNext(true);
          }
        }, new Realm.Transaction.OnSuccess() {
          @Override
          public void onSuccess() {
            // Runs after the transaction commits. Only then do subscribers receive the true value
            // held by the subject.
            asyncSubject.onComplete();
          }
        }, new Realm.Transaction.OnError() {
          @Override
          public void onError(Throwable error) {
            // Any error from the transaction reaches subscribers here, and the pending true value
            // is never delivered.
            asyncSubject.onError(error);
          }
        });
      } catch (Exception ex) {
        // Handles failures in getting the instance or scheduling the transaction, before any
        // background work starts.
        asyncSubject.onError(ex);
      } finally {
        // Closes the UI-thread instance right after scheduling; the transaction body works on its
        // own instance.
        RealmLogger.close(realm);
      }
    } else {
      // Runs the transaction on the calling thread with the shared configuration, so by the time
      // delete() returns, the subject has usually already emitted and completed.
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
          // Both onNext and onComplete are called inside the transaction body, before RealmUtil
          // commits. Nothing in this branch calls onError; any failure is left to
          // RealmUtil.executeTransaction.
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  /**
   * Counts matching records with a short-lived Realm instance. On any exception it logs and
   * returns 0L, so a result of zero can mean either no match or a failure.
   */
  public Long count() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      // Calls the query's count() directly, without going through get(), so sortFields plays no
      // part in the result.
      return count(applyCommandsToRealmQuery(realm));
    } catch (Exception ex) {
      Log.e("NetworkDBGetter", "count failed", ex);
      return 0L;
    } finally {
      // Runs on both success and failure, including when getInstance itself threw and realm is
      // still null.
      RealmLogger.close(realm);
    }
  }

  private Long count(RealmQuery<NetworkDB> realmQuery) {
    return realmQuery.count();
  }

  /**
   * Returns detached copies of the matching records in sorted order when sort fields are set. The
   * copies stay usable after the Realm closes in the finally block, but changing them does not
   * write anything to the database. On failure it logs and returns an empty list.
   */
  public List<NetworkDB> get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      RealmResults<NetworkDB> realmResults = get(applyCommandsToRealmQuery(realm));
      List<NetworkDB> list = Lists.newArrayList();
      // Skips copyFromRealm when there are no results; the new empty list is returned instead.
      if (realmResults.size() > 0) {
        // Copies must be made before the finally block closes the realm, because live results
        // cannot be read after that.
        list.addAll(realm.copyFromRealm(realmResults));
      }
      return list;
    } catch (Exception ex) {
      Log.e("NetworkDBGetter", "get failed", ex);
      // A failure returns a new empty list, the same shape as a successful query with no matches.
      return Lists.newArrayList();
    } finally {
      RealmLogger.close(realm);
    }
  }

  /**
   * Returns live results bound to the caller's realm, with any sort fields applied. The caller
   * owns that realm and must keep it open while using the results.
   */
  public io.realm.RealmResults<NetworkDB> get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  /**
   * Shared by get() and get(Realm). Keys and values come from the same LinkedHashMap, so their
   * arrays line up by index. Example: keys [name, _id] and values [DESCENDING, ASCENDING] sort by
   * name descending, then by _id ascending.
   */
  private io.realm.RealmResults<NetworkDB> get(RealmQuery<NetworkDB> realmQuery) {
    if (sortFields.size() > 0) {
      return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
    } else {
      // Without sort fields, results come back in Realm's default order.
      return realmQuery.findAll();
    }
  }

  /**
   * Streams matching results from the caller's realm. Unless acceptEmpty() was called, empty
   * result sets are dropped.
   */
  public Flowable<RealmResults<NetworkDB>> getAsync(Realm realm) {
    if (acceptEmpty) {
      return getAsync(applyCommandsToRealmQuery(realm));
    } else {
      // With this filter, a query that matches nothing emits no item. Off the UI thread this means
      // the Flowable completes without any emission.
      return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotEmptyRealmResults());
    }
  }

  /**
   * On the UI thread it returns a live Flowable that emits again whenever the results change. On
   * other threads it emits one synchronously fetched result and then completes.
   */
  private Flowable<RealmResults<NetworkDB>> getAsync(RealmQuery<NetworkDB> realmQuery) {
    if (sortFields.size() > 0) {
      // Realm's findAllAsync and asFlowable need a thread with a Looper, which is why only the UI
      // thread takes this branch.
      if (Utilities.isUiThread()) {
        // The sort arrays are built the same way as in get(RealmQuery), so the index pairing of
        // field names and directions holds here too.
        return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
      } else {
        // The query runs right away on the calling thread, and Flowable.just wraps that single
        // result set; later changes to the data are not emitted.
        return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
      }
    } else {
      if (Utilities.isUiThread()) {
        // Same live stream as above without sorting. The caller's realm must stay open for as long
        // as the subscription runs.
        return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
      } else {
        // A single emission of the unsorted result set, after which the Flowable completes.
        return Flowable.just(realmQuery.findAll());
      }
    }
  }
}
