/*
 * Builds filter and sort criteria for UserDB records stored in Realm, then runs them as a count, a
 * detached list, live results, an async stream or a delete. Each condition method appends a
 * Command to an ordered list. Each sort method records a field and direction in an
 * insertion-ordered map. Nothing touches the database until a terminal method runs:
 * applyCommandsToRealmQuery replays the commands in order against a new RealmQuery, and the get,
 * getAsync and delete paths apply the sort map before fetching. first, _idEqualTo and edit pass
 * the command list on to UserDBSingleGetter or UserDBSetter. An instance is mutable and keeps
 * every call, so one builder describes one query.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UserDB;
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

public class UserDBGetter {
    /**
     * Conditions in call order. applyCommandsToRealmQuery executes them in this order, so where an
     * OrCommand sits among its neighbours decides which conditions it falls between. first() can
     * also append a SortCommand here.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Sort keys in the order they were first added. LinkedHashMap keeps a key's original slot when
     * it is put again. So sortByUsername(), then sortByLevel(), then
     * sortByUsername(Sort.DESCENDING) yields username descending first and level ascending second.
     * count and applyCommandsToRealmQuery never read this map.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * Starts false and no method resets it. Only getAsync(Realm) reads it, to decide whether
     * emissions pass through RealmUtil.filterNotEmptyRealmResults().
     */
    private boolean acceptEmpty;

    /**
     * Protected, so callers outside the package or a subclass get instances through with().
     */
    protected UserDBGetter() {
    }

    /**
     * Each call returns a new builder with no conditions, no sort and acceptEmpty false, so
     * separate queries never share state.
     */
    public static UserDBGetter with() {
        return new UserDBGetter();
    }

    /**
     * One-way switch for this instance. It changes nothing for get, count, delete or the single
     * and setter objects built from this builder.
     */
    public UserDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Appends an OrCommand at the current position rather than wrapping anything. For example,
     * usernameEqualTo(a).or().emailEqualTo(b) places it between the two equality commands when
     * they are replayed. Calling or() first or last leaves it with a neighbour on one side only.
     */
    public UserDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * UserDBSingleGetter receives only the command list, not sortFields, so the sort map is first
     * turned into a SortCommand appended to this builder's own list. With no sort calls, nothing
     * is added. Calling first() twice on one builder appends the SortCommand twice.
     */
    public UserDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new UserDBSingleGetter(commands);
    }

    /**
     * Unlike every other EqualTo method, this ends the chain and returns a UserDBSingleGetter. It
     * adds no SortCommand, so sort fields recorded earlier on this builder are not carried into
     * that object.
     */
    public UserDBSingleGetter _idEqualTo(java.lang.String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new UserDBSingleGetter(commands);
    }

    /**
     * Appends a not-equal command for _id and returns this. Like all condition methods, it adds to
     * the list rather than replacing an earlier _id condition, so repeated calls stack up.
     */
    public UserDBGetter _idNotEqualTo(java.lang.String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    /**
     * The array goes into a StringExecutor as given. The set of accepted values is whatever
     * InCommand builds from it when the query is replayed.
     */
    public UserDBGetter _idIn(java.lang.String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * Counterpart of _idIn. It appends a NotInCommand so the listed _id values are excluded
     * instead of required.
     */
    public UserDBGetter _idNotIn(java.lang.String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * Shorthand for Sort.ASCENDING. A later sortBy_id(Sort) call changes only the direction, not
     * _id's priority relative to fields added after it.
     */
    public UserDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    /**
     * Replaces any earlier direction for _id. Its place in the sort order is fixed by whichever
     * sortBy_id call came first.
     */
    public UserDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }

    /**
     * Every String field from email onward follows the pattern shown for _id: EqualTo, NotEqualTo,
     * In and NotIn commands plus two sort setters. Only the field name passed to the command
     * changes, and each method returns this rather than a single getter.
     */
    public UserDBGetter emailEqualTo(java.lang.String email) {
        commands.add(new EqualToCommand("email", new StringExecutor(email)));
        return this;
    }

    public UserDBGetter emailNotEqualTo(java.lang.String email) {
        commands.add(new NotEqualToCommand("email", new StringExecutor(email)));
        return this;
    }

    /**
     * Passing {"a@x", "b@x"} adds one InCommand holding both values, instead of two
     * EqualToCommands that would need an or() between them.
     */
    public UserDBGetter emailIn(java.lang.String[] emailArray) {
        commands.add(new InCommand("email", new StringExecutor(emailArray)));
        return this;
    }

    public UserDBGetter emailNotIn(java.lang.String[] emailArray) {
        commands.add(new NotInCommand("email", new StringExecutor(emailArray)));
        return this;
    }

    /**
     * Each sort setter only writes to sortFields. Calling sortBy_id() then sortByEmail() orders by
     * _id, with email breaking ties among equal _id values.
     */
    public UserDBGetter sortByEmail() {
        sortFields.put("email", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByEmail(Sort sort) {
        sortFields.put("email", sort);
        return this;
    }

    /**
     * Adds an equality command on username. Chained after emailEqualTo without or(), both commands
     * are replayed onto the same query.
     */
    public UserDBGetter usernameEqualTo(java.lang.String username) {
        commands.add(new EqualToCommand("username", new StringExecutor(username)));
        return this;
    }

    public UserDBGetter usernameNotEqualTo(java.lang.String username) {
        commands.add(new NotEqualToCommand("username", new StringExecutor(username)));
        return this;
    }

    public UserDBGetter usernameIn(java.lang.String[] usernameArray) {
        commands.add(new InCommand("username", new StringExecutor(usernameArray)));
        return this;
    }

    public UserDBGetter usernameNotIn(java.lang.String[] usernameArray) {
        commands.add(new NotInCommand("username", new StringExecutor(usernameArray)));
        return this;
    }

    /**
     * Once username is in sortFields it stays there for this builder. No method removes a sort
     * key, only overwrites its direction.
     */
    public UserDBGetter sortByUsername() {
        sortFields.put("username", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByUsername(Sort sort) {
        sortFields.put("username", sort);
        return this;
    }

    /**
     * nid is treated as text here, so only equality and set conditions exist, as with the other
     * String fields.
     */
    public UserDBGetter nidEqualTo(java.lang.String nid) {
        commands.add(new EqualToCommand("nid", new StringExecutor(nid)));
        return this;
    }

    public UserDBGetter nidNotEqualTo(java.lang.String nid) {
        commands.add(new NotEqualToCommand("nid", new StringExecutor(nid)));
        return this;
    }

    public UserDBGetter nidIn(java.lang.String[] nidArray) {
        commands.add(new InCommand("nid", new StringExecutor(nidArray)));
        return this;
    }

    public UserDBGetter nidNotIn(java.lang.String[] nidArray) {
        commands.add(new NotInCommand("nid", new StringExecutor(nidArray)));
        return this;
    }

    public UserDBGetter sortByNid() {
        sortFields.put("nid", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByNid(Sort sort) {
        sortFields.put("nid", sort);
        return this;
    }

    public UserDBGetter firstnameEqualTo(java.lang.String firstname) {
        commands.add(new EqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public UserDBGetter firstnameNotEqualTo(java.lang.String firstname) {
        commands.add(new NotEqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public UserDBGetter firstnameIn(java.lang.String[] firstnameArray) {
        commands.add(new InCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public UserDBGetter firstnameNotIn(java.lang.String[] firstnameArray) {
        commands.add(new NotInCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public UserDBGetter sortByFirstname() {
        sortFields.put("firstname", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByFirstname(Sort sort) {
        sortFields.put("firstname", sort);
        return this;
    }

    public UserDBGetter lastnameEqualTo(java.lang.String lastname) {
        commands.add(new EqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public UserDBGetter lastnameNotEqualTo(java.lang.String lastname) {
        commands.add(new NotEqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public UserDBGetter lastnameIn(java.lang.String[] lastnameArray) {
        commands.add(new InCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public UserDBGetter lastnameNotIn(java.lang.String[] lastnameArray) {
        commands.add(new NotInCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public UserDBGetter sortByLastname() {
        sortFields.put("lastname", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByLastname(Sort sort) {
        sortFields.put("lastname", sort);
        return this;
    }

    /**
     * Same four-condition pattern on position. The value is handed to StringExecutor unchanged,
     * without trimming or case folding in this class.
     */
    public UserDBGetter positionEqualTo(java.lang.String position) {
        commands.add(new EqualToCommand("position", new StringExecutor(position)));
        return this;
    }

    public UserDBGetter positionNotEqualTo(java.lang.String position) {
        commands.add(new NotEqualToCommand("position", new StringExecutor(position)));
        return this;
    }

    public UserDBGetter positionIn(java.lang.String[] positionArray) {
        commands.add(new InCommand("position", new StringExecutor(positionArray)));
        return this;
    }

    public UserDBGetter positionNotIn(java.lang.String[] positionArray) {
        commands.add(new NotInCommand("position", new StringExecutor(positionArray)));
        return this;
    }

    public UserDBGetter sortByPosition() {
        sortFields.put("position", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByPosition(Sort sort) {
        sortFields.put("position", sort);
        return this;
    }

    /**
     * The status conditions stack like the others. statusEqualTo(a) followed by
     * statusNotEqualTo(b) puts both commands on the query in that order.
     */
    public UserDBGetter statusEqualTo(java.lang.String status) {
        commands.add(new EqualToCommand("status", new StringExecutor(status)));
        return this;
    }

    public UserDBGetter statusNotEqualTo(java.lang.String status) {
        commands.add(new NotEqualToCommand("status", new StringExecutor(status)));
        return this;
    }

    public UserDBGetter statusIn(java.lang.String[] statusArray) {
        commands.add(new InCommand("status", new StringExecutor(statusArray)));
        return this;
    }

    public UserDBGetter statusNotIn(java.lang.String[] statusArray) {
        commands.add(new NotInCommand("status", new StringExecutor(statusArray)));
        return this;
    }

    public UserDBGetter sortByStatus() {
        sortFields.put("status", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByStatus(Sort sort) {
        sortFields.put("status", sort);
        return this;
    }

    public UserDBGetter avatarEqualTo(java.lang.String avatar) {
        commands.add(new EqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }

    public UserDBGetter avatarNotEqualTo(java.lang.String avatar) {
        commands.add(new NotEqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }

    public UserDBGetter avatarIn(java.lang.String[] avatarArray) {
        commands.add(new InCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }

    public UserDBGetter avatarNotIn(java.lang.String[] avatarArray) {
        commands.add(new NotInCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }

    public UserDBGetter sortByAvatar() {
        sortFields.put("avatar", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByAvatar(Sort sort) {
        sortFields.put("avatar", sort);
        return this;
    }

    public UserDBGetter coverPhotoEqualTo(java.lang.String coverPhoto) {
        commands.add(new EqualToCommand("coverPhoto", new StringExecutor(coverPhoto)));
        return this;
    }

    public UserDBGetter coverPhotoNotEqualTo(java.lang.String coverPhoto) {
        commands.add(new NotEqualToCommand("coverPhoto", new StringExecutor(coverPhoto)));
        return this;
    }

    public UserDBGetter coverPhotoIn(java.lang.String[] coverPhotoArray) {
        commands.add(new InCommand("coverPhoto", new StringExecutor(coverPhotoArray)));
        return this;
    }

    public UserDBGetter coverPhotoNotIn(java.lang.String[] coverPhotoArray) {
        commands.add(new NotInCommand("coverPhoto", new StringExecutor(coverPhotoArray)));
        return this;
    }

    public UserDBGetter sortByCoverPhoto() {
        sortFields.put("coverPhoto", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByCoverPhoto(Sort sort) {
        sortFields.put("coverPhoto", sort);
        return this;
    }

    public UserDBGetter goalEqualTo(java.lang.String goal) {
        commands.add(new EqualToCommand("goal", new StringExecutor(goal)));
        return this;
    }

    public UserDBGetter goalNotEqualTo(java.lang.String goal) {
        commands.add(new NotEqualToCommand("goal", new StringExecutor(goal)));
        return this;
    }

    public UserDBGetter goalIn(java.lang.String[] goalArray) {
        commands.add(new InCommand("goal", new StringExecutor(goalArray)));
        return this;
    }

    public UserDBGetter goalNotIn(java.lang.String[] goalArray) {
        commands.add(new NotInCommand("goal", new StringExecutor(goalArray)));
        return this;
    }

    public UserDBGetter sortByGoal() {
        sortFields.put("goal", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByGoal(Sort sort) {
        sortFields.put("goal", sort);
        return this;
    }

    public UserDBGetter aboutEqualTo(java.lang.String about) {
        commands.add(new EqualToCommand("about", new StringExecutor(about)));
        return this;
    }

    public UserDBGetter aboutNotEqualTo(java.lang.String about) {
        commands.add(new NotEqualToCommand("about", new StringExecutor(about)));
        return this;
    }

    public UserDBGetter aboutIn(java.lang.String[] aboutArray) {
        commands.add(new InCommand("about", new StringExecutor(aboutArray)));
        return this;
    }

    public UserDBGetter aboutNotIn(java.lang.String[] aboutArray) {
        commands.add(new NotInCommand("about", new StringExecutor(aboutArray)));
        return this;
    }

    public UserDBGetter sortByAbout() {
        sortFields.put("about", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByAbout(Sort sort) {
        sortFields.put("about", sort);
        return this;
    }

    /**
     * The field name is passed exactly as mood_sticker. The string given to the command must match
     * the stored field name, so renaming the model field requires changing these literals too.
     */
    public UserDBGetter mood_stickerEqualTo(java.lang.String mood_sticker) {
        commands.add(new EqualToCommand("mood_sticker", new StringExecutor(mood_sticker)));
        return this;
    }

    public UserDBGetter mood_stickerNotEqualTo(java.lang.String mood_sticker) {
        commands.add(new NotEqualToCommand("mood_sticker", new StringExecutor(mood_sticker)));
        return this;
    }

    public UserDBGetter mood_stickerIn(java.lang.String[] mood_stickerArray) {
        commands.add(new InCommand("mood_sticker", new StringExecutor(mood_stickerArray)));
        return this;
    }

    public UserDBGetter mood_stickerNotIn(java.lang.String[] mood_stickerArray) {
        commands.add(new NotInCommand("mood_sticker", new StringExecutor(mood_stickerArray)));
        return this;
    }

    public UserDBGetter sortByMood_sticker() {
        sortFields.put("mood_sticker", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByMood_sticker(Sort sort) {
        sortFields.put("mood_sticker", sort);
        return this;
    }

    /**
     * lastSeen is a String field here, so unlike lastActivity it has no LessThan or GreaterThan
     * methods and only exact or set matching is offered.
     */
    public UserDBGetter lastSeenEqualTo(java.lang.String lastSeen) {
        commands.add(new EqualToCommand("lastSeen", new StringExecutor(lastSeen)));
        return this;
    }

    public UserDBGetter lastSeenNotEqualTo(java.lang.String lastSeen) {
        commands.add(new NotEqualToCommand("lastSeen", new StringExecutor(lastSeen)));
        return this;
    }

    public UserDBGetter lastSeenIn(java.lang.String[] lastSeenArray) {
        commands.add(new InCommand("lastSeen", new StringExecutor(lastSeenArray)));
        return this;
    }

    public UserDBGetter lastSeenNotIn(java.lang.String[] lastSeenArray) {
        commands.add(new NotInCommand("lastSeen", new StringExecutor(lastSeenArray)));
        return this;
    }

    public UserDBGetter sortByLastSeen() {
        sortFields.put("lastSeen", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByLastSeen(Sort sort) {
        sortFields.put("lastSeen", sort);
        return this;
    }

    /**
     * Long fields take a primitive long for single values, wrapped in a LongExecutor, so null
     * cannot be passed to the equality methods. The In and NotIn forms take boxed Long arrays.
     */
    public UserDBGetter lastActivityEqualTo(long lastActivity) {
        commands.add(new EqualToCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public UserDBGetter lastActivityNotEqualTo(long lastActivity) {
        commands.add(new NotEqualToCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    /**
     * Takes boxed Long values. Building the array from primitives relies on autoboxing by the
     * caller.
     */
    public UserDBGetter lastActivityIn(Long[] lastActivityArray) {
        commands.add(new InCommand("lastActivity", new LongExecutor(lastActivityArray)));
        return this;
    }

    public UserDBGetter lastActivityNotIn(Long[] lastActivityArray) {
        commands.add(new NotInCommand("lastActivity", new LongExecutor(lastActivityArray)));
        return this;
    }

    /**
     * Numeric fields also get LessThan and GreaterThan commands.
     * lastActivityGreaterThan(a).lastActivityLessThan(b) appends both commands for lastActivity,
     * one after the other, to the same query.
     */
    public UserDBGetter lastActivityLessThan(long lastActivity) {
        commands.add(new LessThanCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    /**
     * Adds only the lower-bound command. Whether the bound itself is included is set by
     * GreaterThanCommand, not here.
     */
    public UserDBGetter lastActivityGreaterThan(long lastActivity) {
        commands.add(new GreaterThanCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public UserDBGetter sortByLastActivity() {
        sortFields.put("lastActivity", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByLastActivity(Sort sort) {
        sortFields.put("lastActivity", sort);
        return this;
    }

    /**
     * Boolean fields take a primitive boolean for single values through BooleanExecutor, and boxed
     * Boolean arrays for In and NotIn.
     */
    public UserDBGetter deletedEqualTo(boolean deleted) {
        commands.add(new EqualToCommand("deleted", new BooleanExecutor(deleted)));
        return this;
    }

    public UserDBGetter deletedNotEqualTo(boolean deleted) {
        commands.add(new NotEqualToCommand("deleted", new BooleanExecutor(deleted)));
        return this;
    }

    public UserDBGetter deletedIn(Boolean[] deletedArray) {
        commands.add(new InCommand("deleted", new BooleanExecutor(deletedArray)));
        return this;
    }

    public UserDBGetter deletedNotIn(Boolean[] deletedArray) {
        commands.add(new NotInCommand("deleted", new BooleanExecutor(deletedArray)));
        return this;
    }

    public UserDBGetter sortByDeleted() {
        sortFields.put("deleted", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByDeleted(Sort sort) {
        sortFields.put("deleted", sort);
        return this;
    }

    /**
     * isVerifiedEqualTo(true) and isVerifiedNotEqualTo(false) append different command classes,
     * though both target isVerified.
     */
    public UserDBGetter isVerifiedEqualTo(boolean isVerified) {
        commands.add(new EqualToCommand("isVerified", new BooleanExecutor(isVerified)));
        return this;
    }

    public UserDBGetter isVerifiedNotEqualTo(boolean isVerified) {
        commands.add(new NotEqualToCommand("isVerified", new BooleanExecutor(isVerified)));
        return this;
    }

    public UserDBGetter isVerifiedIn(Boolean[] isVerifiedArray) {
        commands.add(new InCommand("isVerified", new BooleanExecutor(isVerifiedArray)));
        return this;
    }

    public UserDBGetter isVerifiedNotIn(Boolean[] isVerifiedArray) {
        commands.add(new NotInCommand("isVerified", new BooleanExecutor(isVerifiedArray)));
        return this;
    }

    public UserDBGetter sortByIsVerified() {
        sortFields.put("isVerified", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByIsVerified(Sort sort) {
        sortFields.put("isVerified", sort);
        return this;
    }

    public UserDBGetter isBotEqualTo(boolean isBot) {
        commands.add(new EqualToCommand("isBot", new BooleanExecutor(isBot)));
        return this;
    }

    public UserDBGetter isBotNotEqualTo(boolean isBot) {
        commands.add(new NotEqualToCommand("isBot", new BooleanExecutor(isBot)));
        return this;
    }

    public UserDBGetter isBotIn(Boolean[] isBotArray) {
        commands.add(new InCommand("isBot", new BooleanExecutor(isBotArray)));
        return this;
    }

    public UserDBGetter isBotNotIn(Boolean[] isBotArray) {
        commands.add(new NotInCommand("isBot", new BooleanExecutor(isBotArray)));
        return this;
    }

    public UserDBGetter sortByIsBot() {
        sortFields.put("isBot", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByIsBot(Sort sort) {
        sortFields.put("isBot", sort);
        return this;
    }

    /**
     * managerId is handled as a String like _id, so matching users by manager uses the equality or
     * set methods on the text value.
     */
    public UserDBGetter managerIdEqualTo(java.lang.String managerId) {
        commands.add(new EqualToCommand("managerId", new StringExecutor(managerId)));
        return this;
    }

    public UserDBGetter managerIdNotEqualTo(java.lang.String managerId) {
        commands.add(new NotEqualToCommand("managerId", new StringExecutor(managerId)));
        return this;
    }

    public UserDBGetter managerIdIn(java.lang.String[] managerIdArray) {
        commands.add(new InCommand("managerId", new StringExecutor(managerIdArray)));
        return this;
    }

    public UserDBGetter managerIdNotIn(java.lang.String[] managerIdArray) {
        commands.add(new NotInCommand("managerId", new StringExecutor(managerIdArray)));
        return this;
    }

    public UserDBGetter sortByManagerId() {
        sortFields.put("managerId", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByManagerId(Sort sort) {
        sortFields.put("managerId", sort);
        return this;
    }

    public UserDBGetter isNetworkAdminEqualTo(boolean isNetworkAdmin) {
        commands.add(new EqualToCommand("isNetworkAdmin", new BooleanExecutor(isNetworkAdmin)));
        return this;
    }

    public UserDBGetter isNetworkAdminNotEqualTo(boolean isNetworkAdmin) {
        commands.add(new NotEqualToCommand("isNetworkAdmin", new BooleanExecutor(isNetworkAdmin)));
        return this;
    }

    public UserDBGetter isNetworkAdminIn(Boolean[] isNetworkAdminArray) {
        commands.add(new InCommand("isNetworkAdmin", new BooleanExecutor(isNetworkAdminArray)));
        return this;
    }

    public UserDBGetter isNetworkAdminNotIn(Boolean[] isNetworkAdminArray) {
        commands.add(new NotInCommand("isNetworkAdmin", new BooleanExecutor(isNetworkAdminArray)));
        return this;
    }

    public UserDBGetter sortByIsNetworkAdmin() {
        sortFields.put("isNetworkAdmin", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByIsNetworkAdmin(Sort sort) {
        sortFields.put("isNetworkAdmin", sort);
        return this;
    }

    /**
     * level is the one int field. It uses IntegerExecutor and gets range commands like the long
     * fields, with boxed Integer arrays for the set forms.
     */
    public UserDBGetter levelEqualTo(int level) {
        commands.add(new EqualToCommand("level", new IntegerExecutor(level)));
        return this;
    }

    public UserDBGetter levelNotEqualTo(int level) {
        commands.add(new NotEqualToCommand("level", new IntegerExecutor(level)));
        return this;
    }

    public UserDBGetter levelIn(Integer[] levelArray) {
        commands.add(new InCommand("level", new IntegerExecutor(levelArray)));
        return this;
    }

    public UserDBGetter levelNotIn(Integer[] levelArray) {
        commands.add(new NotInCommand("level", new IntegerExecutor(levelArray)));
        return this;
    }

    /**
     * With levelLessThan and levelGreaterThan both on the chain, each appends its own command for
     * level.
     */
    public UserDBGetter levelLessThan(int level) {
        commands.add(new LessThanCommand("level", new IntegerExecutor(level)));
        return this;
    }

    public UserDBGetter levelGreaterThan(int level) {
        commands.add(new GreaterThanCommand("level", new IntegerExecutor(level)));
        return this;
    }

    public UserDBGetter sortByLevel() {
        sortFields.put("level", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByLevel(Sort sort) {
        sortFields.put("level", sort);
        return this;
    }

    public UserDBGetter extraDataEqualTo(java.lang.String extraData) {
        commands.add(new EqualToCommand("extraData", new StringExecutor(extraData)));
        return this;
    }

    public UserDBGetter extraDataNotEqualTo(java.lang.String extraData) {
        commands.add(new NotEqualToCommand("extraData", new StringExecutor(extraData)));
        return this;
    }

    public UserDBGetter extraDataIn(java.lang.String[] extraDataArray) {
        commands.add(new InCommand("extraData", new StringExecutor(extraDataArray)));
        return this;
    }

    public UserDBGetter extraDataNotIn(java.lang.String[] extraDataArray) {
        commands.add(new NotInCommand("extraData", new StringExecutor(extraDataArray)));
        return this;
    }

    public UserDBGetter sortByExtraData() {
        sortFields.put("extraData", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByExtraData(Sort sort) {
        sortFields.put("extraData", sort);
        return this;
    }

    /**
     * suspensionTime is a long field with the same equality, set and range methods as
     * lastActivity.
     */
    public UserDBGetter suspensionTimeEqualTo(long suspensionTime) {
        commands.add(new EqualToCommand("suspensionTime", new LongExecutor(suspensionTime)));
        return this;
    }

    public UserDBGetter suspensionTimeNotEqualTo(long suspensionTime) {
        commands.add(new NotEqualToCommand("suspensionTime", new LongExecutor(suspensionTime)));
        return this;
    }

    public UserDBGetter suspensionTimeIn(Long[] suspensionTimeArray) {
        commands.add(new InCommand("suspensionTime", new LongExecutor(suspensionTimeArray)));
        return this;
    }

    public UserDBGetter suspensionTimeNotIn(Long[] suspensionTimeArray) {
        commands.add(new NotInCommand("suspensionTime", new LongExecutor(suspensionTimeArray)));
        return this;
    }

    public UserDBGetter suspensionTimeLessThan(long suspensionTime) {
        commands.add(new LessThanCommand("suspensionTime", new LongExecutor(suspensionTime)));
        return this;
    }

    public UserDBGetter suspensionTimeGreaterThan(long suspensionTime) {
        commands.add(new GreaterThanCommand("suspensionTime", new LongExecutor(suspensionTime)));
        return this;
    }

    public UserDBGetter sortBySuspensionTime() {
        sortFields.put("suspensionTime", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortBySuspensionTime(Sort sort) {
        sortFields.put("suspensionTime", sort);
        return this;
    }

    /**
     * Same long-field pattern as suspensionTime, on pinLockSuspensionTime.
     */
    public UserDBGetter pinLockSuspensionTimeEqualTo(long pinLockSuspensionTime) {
        commands.add(new EqualToCommand("pinLockSuspensionTime", new LongExecutor(pinLockSuspensionTime)));
        return this;
    }

    public UserDBGetter pinLockSuspensionTimeNotEqualTo(long pinLockSuspensionTime) {
        commands.add(new NotEqualToCommand("pinLockSuspensionTime", new LongExecutor(pinLockSuspensionTime)));
        return this;
    }

    public UserDBGetter pinLockSuspensionTimeIn(Long[] pinLockSuspensionTimeArray) {
        commands.add(new InCommand("pinLockSuspensionTime", new LongExecutor(pinLockSuspensionTimeArray)));
        return this;
    }

    public UserDBGetter pinLockSuspensionTimeNotIn(Long[] pinLockSuspensionTimeArray) {
        commands.add(new NotInCommand("pinLockSuspensionTime", new LongExecutor(pinLockSuspensionTimeArray)));
        return this;
    }

    public UserDBGetter pinLockSuspensionTimeLessThan(long pinLockSuspensionTime) {
        commands.add(new LessThanCommand("pinLockSuspensionTime", new LongExecutor(pinLockSuspensionTime)));
        return this;
    }

    public UserDBGetter pinLockSuspensionTimeGreaterThan(long pinLockSuspensionTime) {
        commands.add(new GreaterThanCommand("pinLockSuspensionTime", new LongExecutor(pinLockSuspensionTime)));
        return this;
    }

    public UserDBGetter sortByPinLockSuspensionTime() {
        sortFields.put("pinLockSuspensionTime", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByPinLockSuspensionTime(Sort sort) {
        sortFields.put("pinLockSuspensionTime", sort);
        return this;
    }

    /**
     * reachabilityStatus is text-only, so there are no range methods, unlike the time fields
     * above.
     */
    public UserDBGetter reachabilityStatusEqualTo(java.lang.String reachabilityStatus) {
        commands.add(new EqualToCommand("reachabilityStatus", new StringExecutor(reachabilityStatus)));
        return this;
    }

    public UserDBGetter reachabilityStatusNotEqualTo(java.lang.String reachabilityStatus) {
        commands.add(new NotEqualToCommand("reachabilityStatus", new StringExecutor(reachabilityStatus)));
        return this;
    }

    public UserDBGetter reachabilityStatusIn(java.lang.String[] reachabilityStatusArray) {
        commands.add(new InCommand("reachabilityStatus", new StringExecutor(reachabilityStatusArray)));
        return this;
    }

    public UserDBGetter reachabilityStatusNotIn(java.lang.String[] reachabilityStatusArray) {
        commands.add(new NotInCommand("reachabilityStatus", new StringExecutor(reachabilityStatusArray)));
        return this;
    }

    public UserDBGetter sortByReachabilityStatus() {
        sortFields.put("reachabilityStatus", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByReachabilityStatus(Sort sort) {
        sortFields.put("reachabilityStatus", sort);
        return this;
    }

    /**
     * The reachability permission flags follow the Boolean pattern: single values via
     * BooleanExecutor, sets via Boolean arrays.
     */
    public UserDBGetter reachabilityPermissionChatEqualTo(boolean reachabilityPermissionChat) {
        commands.add(new EqualToCommand("reachabilityPermissionChat", new BooleanExecutor(reachabilityPermissionChat)));
        return this;
    }

    public UserDBGetter reachabilityPermissionChatNotEqualTo(boolean reachabilityPermissionChat) {
        commands.add(new NotEqualToCommand("reachabilityPermissionChat", new BooleanExecutor(reachabilityPermissionChat)));
        return this;
    }

    public UserDBGetter reachabilityPermissionChatIn(Boolean[] reachabilityPermissionChatArray) {
        commands.add(new InCommand("reachabilityPermissionChat", new BooleanExecutor(reachabilityPermissionChatArray)));
        return this;
    }

    public UserDBGetter reachabilityPermissionChatNotIn(Boolean[] reachabilityPermissionChatArray) {
        commands.add(new NotInCommand("reachabilityPermissionChat", new BooleanExecutor(reachabilityPermissionChatArray)));
        return this;
    }

    public UserDBGetter sortByReachabilityPermissionChat() {
        sortFields.put("reachabilityPermissionChat", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByReachabilityPermissionChat(Sort sort) {
        sortFields.put("reachabilityPermissionChat", sort);
        return this;
    }

    public UserDBGetter reachabilityPermissionTeamEqualTo(boolean reachabilityPermissionTeam) {
        commands.add(new EqualToCommand("reachabilityPermissionTeam", new BooleanExecutor(reachabilityPermissionTeam)));
        return this;
    }

    public UserDBGetter reachabilityPermissionTeamNotEqualTo(boolean reachabilityPermissionTeam) {
        commands.add(new NotEqualToCommand("reachabilityPermissionTeam", new BooleanExecutor(reachabilityPermissionTeam)));
        return this;
    }

    public UserDBGetter reachabilityPermissionTeamIn(Boolean[] reachabilityPermissionTeamArray) {
        commands.add(new InCommand("reachabilityPermissionTeam", new BooleanExecutor(reachabilityPermissionTeamArray)));
        return this;
    }

    public UserDBGetter reachabilityPermissionTeamNotIn(Boolean[] reachabilityPermissionTeamArray) {
        commands.add(new NotInCommand("reachabilityPermissionTeam", new BooleanExecutor(reachabilityPermissionTeamArray)));
        return this;
    }

    public UserDBGetter sortByReachabilityPermissionTeam() {
        sortFields.put("reachabilityPermissionTeam", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByReachabilityPermissionTeam(Sort sort) {
        sortFields.put("reachabilityPermissionTeam", sort);
        return this;
    }

    /**
     * Same Boolean pattern on isFavoriteContact.
     */
    public UserDBGetter isFavoriteContactEqualTo(boolean isFavoriteContact) {
        commands.add(new EqualToCommand("isFavoriteContact", new BooleanExecutor(isFavoriteContact)));
        return this;
    }

    public UserDBGetter isFavoriteContactNotEqualTo(boolean isFavoriteContact) {
        commands.add(new NotEqualToCommand("isFavoriteContact", new BooleanExecutor(isFavoriteContact)));
        return this;
    }

    public UserDBGetter isFavoriteContactIn(Boolean[] isFavoriteContactArray) {
        commands.add(new InCommand("isFavoriteContact", new BooleanExecutor(isFavoriteContactArray)));
        return this;
    }

    public UserDBGetter isFavoriteContactNotIn(Boolean[] isFavoriteContactArray) {
        commands.add(new NotInCommand("isFavoriteContact", new BooleanExecutor(isFavoriteContactArray)));
        return this;
    }

    public UserDBGetter sortByIsFavoriteContact() {
        sortFields.put("isFavoriteContact", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByIsFavoriteContact(Sort sort) {
        sortFields.put("isFavoriteContact", sort);
        return this;
    }

    /**
     * contact_index keeps its underscore in the field string passed to every command and sort
     * entry.
     */
    public UserDBGetter contact_indexEqualTo(java.lang.String contact_index) {
        commands.add(new EqualToCommand("contact_index", new StringExecutor(contact_index)));
        return this;
    }

    public UserDBGetter contact_indexNotEqualTo(java.lang.String contact_index) {
        commands.add(new NotEqualToCommand("contact_index", new StringExecutor(contact_index)));
        return this;
    }

    public UserDBGetter contact_indexIn(java.lang.String[] contact_indexArray) {
        commands.add(new InCommand("contact_index", new StringExecutor(contact_indexArray)));
        return this;
    }

    public UserDBGetter contact_indexNotIn(java.lang.String[] contact_indexArray) {
        commands.add(new NotInCommand("contact_index", new StringExecutor(contact_indexArray)));
        return this;
    }

    public UserDBGetter sortByContact_index() {
        sortFields.put("contact_index", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByContact_index(Sort sort) {
        sortFields.put("contact_index", sort);
        return this;
    }

    /**
     * contactSortingKey is a String field like the others. Sorting on it goes through
     * sortByContactSortingKey, not through any condition method.
     */
    public UserDBGetter contactSortingKeyEqualTo(java.lang.String contactSortingKey) {
        commands.add(new EqualToCommand("contactSortingKey", new StringExecutor(contactSortingKey)));
        return this;
    }

    public UserDBGetter contactSortingKeyNotEqualTo(java.lang.String contactSortingKey) {
        commands.add(new NotEqualToCommand("contactSortingKey", new StringExecutor(contactSortingKey)));
        return this;
    }

    public UserDBGetter contactSortingKeyIn(java.lang.String[] contactSortingKeyArray) {
        commands.add(new InCommand("contactSortingKey", new StringExecutor(contactSortingKeyArray)));
        return this;
    }

    public UserDBGetter contactSortingKeyNotIn(java.lang.String[] contactSortingKeyArray) {
        commands.add(new NotInCommand("contactSortingKey", new StringExecutor(contactSortingKeyArray)));
        return this;
    }

    public UserDBGetter sortByContactSortingKey() {
        sortFields.put("contactSortingKey", Sort.ASCENDING);
        return this;
    }

    public UserDBGetter sortByContactSortingKey(Sort sort) {
        sortFields.put("contactSortingKey", sort);
        return this;
    }

    /**
     * Hands only the accumulated condition commands to UserDBSetter.with. sortFields and
     * acceptEmpty are not passed and no SortCommand is added, so sort calls on this builder play
     * no part in edits.
     */
    public UserDBSetter edit() {
        return UserDBSetter.with(commands);
    }

    /**
     * Each call starts from a new realm.where(UserDB.class), so the same builder can be replayed
     * onto different Realm instances. Commands run in list order and each acts on the query.
     * Sorting is not applied here, which is why the get paths add it afterwards. The query belongs
     * to the given realm and must be used on that realm's thread.
     */
    public RealmQuery<UserDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<UserDB> realmQuery = realm.where(UserDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Returns an AsyncSubject, which emits only its last value and only on completion, and replays
     * that outcome to late subscribers. A caller who subscribes after the synchronous branch has
     * finished still receives true. On the async branch, true arrives only after the transaction
     * succeeds.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // On the UI thread the deletion runs as an async transaction, elsewhere synchronously
        if (Utilities.isUiThread()) {
            // This instance is used only to start the async transaction. The transaction body
            // receives its own realm parameter, and the query is built on that one.
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // executeTransactionAsync returns once the work is scheduled. The finally block
                // below therefore closes this instance while the deletion may still be running on
                // the callback's realm.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Inside the body, realm refers to the callback parameter, which shadows
                        // the outer variable. The sort that get applies does not change which rows
                        // are removed: deleteAllFromRealm deletes every row in the result.
                        UserDBGetter.this.get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // onNext runs inside the transaction, before the commit. AsyncSubject
                        // holds the value back, and if the commit fails, onError replaces it, so
                        // subscribers see only the error.
                        asyncSubject.onNext(true);
                    }
                }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // Completion is what releases the held true to subscribers.
                                asyncSubject.onComplete();
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                // Failures thrown in the body or during commit arrive here and end
                                // the subject with an error instead of true.
                                asyncSubject.onError(error);
                            }
                        }
                );
            } catch (Exception ex) {
                // Catches failures while obtaining the instance or scheduling the transaction,
                // before either callback exists.
                asyncSubject.onError(ex);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // Off the UI thread, the transaction runs through RealmUtil.executeTransaction with
            // the shared configuration rather than with an instance opened here. On this branch,
            // onNext and onComplete are called only from inside the body, and there is no onError
            // call of its own.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                        @Override
                        public void execute(Realm realm) throws Exception {
                            get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                            // Both events are sent from within the body, so a subscriber sees true
                            // only if the body reached this point.
                            asyncSubject.onNext(true);
                            asyncSubject.onComplete();
                        }
                    }
            );
        }
        // On the UI-thread path the subject may still be pending when returned. Subscribers should
        // expect the result later, not at subscription time.
        return asyncSubject;
    }

    /**
     * Opens and closes its own Realm instance. Any exception yields 0L, so zero can mean either no
     * matches or a failed query. Sort fields are ignored because ordering cannot change a count.
     */
    public Long count() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            // The count is computed before finally closes realm, so the returned Long does not
            // depend on the instance staying open.
            return count(applyCommandsToRealmQuery(realm));
        } catch (Exception ex) {
            return 0L;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Counts on the caller's query, which needs the realm it came from to still be open.
     */
    private Long count(RealmQuery<UserDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Copies results out so the returned objects remain usable after finally closes the realm. The
     * list is a new ArrayList the caller may change. An empty list comes back both when nothing
     * matches and on any exception, so the two cases look alike.
     */
    public List<UserDB> get() {
        Realm realm = null;
        List<UserDB> user;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<UserDB> userDBList = get(applyCommandsToRealmQuery(realm));
            user = Lists.newArrayList();
            // copyFromRealm is skipped when nothing matched, and the empty list is returned as is.
            if (userDBList.size() > 0) {
                // copyFromRealm produces unmanaged objects, so changes made to them are not
                // written back to Realm. Use edit() for updates.
                user.addAll(realm.copyFromRealm(userDBList));
            }
            return user;
        } catch (Exception ex) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns live managed results on the caller's realm. The caller owns that realm's lifetime,
     * and the results are readable only while it stays open and only on its thread.
     */
    public RealmResults<UserDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * keySet and values of the same LinkedHashMap iterate in the same order, so index i of the
     * field array matches index i of the direction array. For example,
     * sortByLevel(Sort.DESCENDING).sortByUsername() gives ["level","username"] with [DESCENDING,
     * ASCENDING]: highest level first, ties broken by username in ascending order.
     */
    private RealmResults<UserDB> get(RealmQuery<UserDB> realmQuery) {
        if (sortFields.size() > 0) {
            return realmQuery.sort(
                    sortFields.keySet().toArray(new String[sortFields.size()]),
                    sortFields.values().toArray(new Sort[sortFields.size()])
            ).findAll();
        }

        // With no sort fields, results come back in Realm's own order.
        return realmQuery.findAll();
    }

    /**
     * The caller supplies the realm and must keep it open while subscribed. Unless acceptEmpty()
     * was called, every emission passes through RealmUtil.filterNotEmptyRealmResults() before
     * reaching subscribers.
     */
    public Flowable<RealmResults<UserDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm))
                    .filter(RealmUtil.filterNotEmptyRealmResults());
        }
    }

    /**
     * The calling thread decides the style. On the UI thread it returns a live stream; elsewhere
     * it runs one synchronous fetch wrapped in a Flowable.
     */
    private Flowable<RealmResults<UserDB>> getAsync(RealmQuery<UserDB> realmQuery) {
        if (sortFields.size() > 0) {
            // findAllAsync needs a thread with a Looper, which the UI thread has. asFlowable then
            // emits the results each time they change, and filterValidRealmResults() is applied to
            // every emission.
            if (Utilities.isUiThread()) {
                return realmQuery.sort(
                        sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])
                        ).findAllAsync()
                        .asFlowable()
                        .filter(RealmUtil.filterValidRealmResults());
            } else {
                // The query runs now, on the calling thread. Flowable.just emits that single
                // snapshot and completes, so later data changes are not pushed to subscribers.
                return Flowable.just(realmQuery.sort(
                        sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])
                        ).findAll());
            }

        }

        // Same thread split as the sorted case, without the sort step.
        if (Utilities.isUiThread()) {
            return realmQuery.findAllAsync()
                    .asFlowable()
                    .filter(RealmUtil.filterValidRealmResults());
        } else {
            // Off the UI thread there is a single emission with no change updates, matching the
            // sorted branch above.
            return Flowable.just(realmQuery.findAll());
        }
    }
}
