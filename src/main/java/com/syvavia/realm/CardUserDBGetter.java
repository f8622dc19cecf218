/*
 * Builds a query over CardUserDB as an ordered list of Command objects plus an ordered map of sort
 * fields, then runs it in several ways. It can count matches, return a detached list, return live
 * results or a Flowable, delete matches, or hand the commands to CardUserDBSetter for updates.
 * Each filter method appends one Command, and applyCommandsToRealmQuery replays them in call order
 * onto a fresh RealmQuery. Sort fields are applied only when results are fetched, or turned into a
 * SortCommand by first(). uniqueIdEqualTo and first end the chain by returning a
 * CardUserDBSingleGetter built from the same command list.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardUserDB;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.BooleanExecutor;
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

public class CardUserDBGetter {
  /**
   * Only getAsync reads this flag. While it is false, empty result sets are filtered out of the
   * Flowable.
   */
  private boolean acceptEmpty;
  /**
   * The order of entries matters, because the commands run in the order they were added. This list
   * is passed by reference to CardUserDBSingleGetter and CardUserDBSetter.
   */
  private final List<Command> commands = Lists.newArrayList();
  /**
   * Insertion order decides sort priority, so the field added first is the primary sort key.
   * Sorting again by a field already present changes only its direction, not its position. For
   * example, sortByEmail() then sortByLastname() then sortByEmail(Sort.DESCENDING) still sorts by
   * email first, descending.
   */
  private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

  protected CardUserDBGetter() {
  }

  public static CardUserDBGetter with() {
    return new CardUserDBGetter();
  }

  /**
   * This only changes what getAsync emits. get, count and delete behave the same either way.
   */
  public CardUserDBGetter acceptEmpty() {
    this.acceptEmpty = true;
    return this;
  }

  /**
   * The OrCommand sits at this point in the list, between the commands added before and after it.
   */
  public CardUserDBGetter or() {
    commands.add(new OrCommand());
    return this;
  }

  public CardUserDBSingleGetter first() {
    // CardUserDBSingleGetter receives only the command list, so sort fields are carried over by
    // adding a SortCommand. When no sort field was set, no SortCommand is added. This appends to
    // the shared list, so calling first() twice adds two SortCommands.
    if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
    return new CardUserDBSingleGetter(commands);
  }

  /**
   * This ends the chain with a CardUserDBSingleGetter. Unlike first(), it does not convert earlier
   * sort fields into a command.
   */
  public CardUserDBSingleGetter uniqueIdEqualTo(String uniqueId) {
    commands.add(new EqualToCommand("uniqueId", new StringExecutor(uniqueId)));
    return new CardUserDBSingleGetter(commands);
  }

  /**
   * Like every filter method, this returns the same builder, so filters chain and accumulate in
   * call order.
   */
  public CardUserDBGetter uniqueIdNotEqualTo(String uniqueId) {
    commands.add(new NotEqualToCommand("uniqueId", new StringExecutor(uniqueId)));
    return this;
  }

  /**
   * The array is passed to StringExecutor as given, and the same pattern repeats for every string
   * field's In and NotIn variants.
   */
  public CardUserDBGetter uniqueIdIn(String[] uniqueId) {
    commands.add(new InCommand("uniqueId", new StringExecutor(uniqueId)));
    return this;
  }

  public CardUserDBGetter uniqueIdNotIn(String[] uniqueId) {
    commands.add(new NotInCommand("uniqueId", new StringExecutor(uniqueId)));
    return this;
  }

  /**
   * The no-argument sort methods use ascending order. The Sort overload sets an explicit
   * direction.
   */
  public CardUserDBGetter sortByUniqueId(){
    this.sortFields.put("uniqueId", Sort.ASCENDING);
    return this;
  }

  public CardUserDBGetter sortByUniqueId(Sort sort) {
    this.sortFields.put("uniqueId", sort);
    return this;
  }

  /**
   * The email, firstname, lastname, position, avatar, _id and cardId methods all follow the
   * uniqueId pattern. Each uses its own field name and wraps the value in a StringExecutor.
   */
  public CardUserDBGetter emailEqualTo(String email) {
    commands.add(new EqualToCommand("email", new StringExecutor(email)));
    return this;
  }

  public CardUserDBGetter emailNotEqualTo(String email) {
    commands.add(new NotEqualToCommand("email", new StringExecutor(email)));
    return this;
  }

  public CardUserDBGetter emailIn(String[] email) {
    commands.add(new InCommand("email", new StringExecutor(email)));
    return this;
  }

  public CardUserDBGetter emailNotIn(String[] email) {
    commands.add(new NotInCommand("email", new StringExecutor(email)));
    return this;
  }

  public CardUserDBGetter sortByEmail(){
    this.sortFields.put("email", Sort.ASCENDING);
    return this;
  }

  public CardUserDBGetter sortByEmail(Sort sort) {
    this.sortFields.put("email", sort);
    return this;
  }

  public CardUserDBGetter firstnameEqualTo(String firstname) {
    commands.add(new EqualToCommand("firstname", new StringExecutor(firstname)));
    return this;
  }

  public CardUserDBGetter firstnameNotEqualTo(String firstname) {
    commands.add(new NotEqualToCommand("firstname", new StringExecutor(firstname)));
    return this;
  }

  public CardUserDBGetter firstnameIn(String[] firstname) {
    commands.add(new InCommand("firstname", new StringExecutor(firstname)));
    return this;
  }

  public CardUserDBGetter firstnameNotIn(String[] firstname) {
    commands.add(new NotInCommand("firstname", new StringExecutor(firstname)));
    return this;
  }

  public CardUserDBGetter sortByFirstname(){
    this.sortFields.put("firstname", Sort.ASCENDING);
    return this;
  }

  public CardUserDBGetter sortByFirstname(Sort sort) {
    this.sortFields.put("firstname", sort);
    return this;
  }

  public CardUserDBGetter lastnameEqualTo(String lastname) {
    commands.add(new EqualToCommand("lastname", new StringExecutor(lastname)));
    return this;
  }

  public CardUserDBGetter lastnameNotEqualTo(String lastname) {
    commands.add(new NotEqualToCommand("lastname", new StringExecutor(lastname)));
    return this;
  }

  public CardUserDBGetter lastnameIn(String[] lastname) {
    commands.add(new InCommand("lastname", new StringExecutor(lastname)));
    return this;
  }

  public CardUserDBGetter lastnameNotIn(String[] lastname) {
    commands.add(new NotInCommand("lastname", new StringExecutor(lastname)));
    return this;
  }

  public CardUserDBGetter sortByLastname(){
    this.sortFields.put("lastname", Sort.ASCENDING);
    return this;
  }

  public CardUserDBGetter sortByLastname(Sort sort) {
    this.sortFields.put("lastname", sort);
    return this;
  }

  public CardUserDBGetter positionEqualTo(String position) {
    commands.add(new EqualToCommand("position", new StringExecutor(position)));
    return this;
  }

  public CardUserDBGetter positionNotEqualTo(String position) {
    commands.add(new NotEqualToCommand("position", new StringExecutor(position)));
    return this;
  }

  public CardUserDBGetter positionIn(String[] position) {
    commands.add(new InCommand("position", new StringExecutor(position)));
    return this;
  }

  public CardUserDBGetter positionNotIn(String[] position) {
    commands.add(new NotInCommand("position", new StringExecutor(position)));
    return this;
  }

  public CardUserDBGetter sortByPosition(){
    this.sortFields.put("position", Sort.ASCENDING);
    return this;
  }

  public CardUserDBGetter sortByPosition(Sort sort) {
    this.sortFields.put("position", sort);
    return this;
  }

  public CardUserDBGetter avatarEqualTo(String avatar) {
    commands.add(new EqualToCommand("avatar", new StringExecutor(avatar)));
    return this;
  }

  public CardUserDBGetter avatarNotEqualTo(String avatar) {
    commands.add(new NotEqualToCommand("avatar", new StringExecutor(avatar)));
    return this;
  }

  public CardUserDBGetter avatarIn(String[] avatar) {
    commands.add(new InCommand("avatar", new StringExecutor(avatar)));
    return this;
  }

  public CardUserDBGetter avatarNotIn(String[] avatar) {
    commands.add(new NotInCommand("avatar", new StringExecutor(avatar)));
    return this;
  }

  public CardUserDBGetter sortByAvatar(){
    this.sortFields.put("avatar", Sort.ASCENDING);
    return this;
  }

  public CardUserDBGetter sortByAvatar(Sort sort) {
    this.sortFields.put("avatar", sort);
    return this;
  }

  public CardUserDBGetter _idEqualTo(String _id) {
    commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
    return this;
  }

  public CardUserDBGetter _idNotEqualTo(String _id) {
    commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
    return this;
  }

  public CardUserDBGetter _idIn(String[] _id) {
    commands.add(new InCommand("_id", new StringExecutor(_id)));
    return this;
  }

  public CardUserDBGetter _idNotIn(String[] _id) {
    commands.add(new NotInCommand("_id", new StringExecutor(_id)));
    return this;
  }

  public CardUserDBGetter sortBy_id(){
    this.sortFields.put("_id", Sort.ASCENDING);
    return this;
  }

  public CardUserDBGetter sortBy_id(Sort sort) {
    this.sortFields.put("_id", sort);
    return this;
  }

  public CardUserDBGetter cardIdEqualTo(String cardId) {
    commands.add(new EqualToCommand("cardId", new StringExecutor(cardId)));
    return this;
  }

  public CardUserDBGetter cardIdNotEqualTo(String cardId) {
    commands.add(new NotEqualToCommand("cardId", new StringExecutor(cardId)));
    return this;
  }

  public CardUserDBGetter cardIdIn(String[] cardId) {
    commands.add(new InCommand("cardId", new StringExecutor(cardId)));
    return this;
  }

  public CardUserDBGetter cardIdNotIn(String[] cardId) {
    commands.add(new NotInCommand("cardId", new StringExecutor(cardId)));
    return this;
  }

  public CardUserDBGetter sortByCardId(){
    this.sortFields.put("cardId", Sort.ASCENDING);
    return this;
  }

  public CardUserDBGetter sortByCardId(Sort sort) {
    this.sortFields.put("cardId", sort);
    return this;
  }

  /**
   * Boolean fields wrap their values in BooleanExecutor instead of StringExecutor.
   */
  public CardUserDBGetter isCreatorEqualTo(boolean isCreator) {
    commands.add(new EqualToCommand("isCreator", new BooleanExecutor(isCreator)));
    return this;
  }

  public CardUserDBGetter isCreatorNotEqualTo(boolean isCreator) {
    commands.add(new NotEqualToCommand("isCreator", new BooleanExecutor(isCreator)));
    return this;
  }

  /**
   * The In and NotIn variants for boolean fields take a boxed Boolean array rather than a
   * primitive one.
   */
  public CardUserDBGetter isCreatorIn(Boolean[] isCreator) {
    commands.add(new InCommand("isCreator", new BooleanExecutor(isCreator)));
    return this;
  }

  public CardUserDBGetter isCreatorNotIn(Boolean[] isCreator) {
    commands.add(new NotInCommand("isCreator", new BooleanExecutor(isCreator)));
    return this;
  }

  public CardUserDBGetter sortByIsCreator(){
    this.sortFields.put("isCreator", Sort.ASCENDING);
    return this;
  }

  public CardUserDBGetter sortByIsCreator(Sort sort) {
    this.sortFields.put("isCreator", sort);
    return this;
  }

  public CardUserDBGetter isDeletedEqualTo(boolean isDeleted) {
    commands.add(new EqualToCommand("isDeleted", new BooleanExecutor(isDeleted)));
    return this;
  }

  public CardUserDBGetter isDeletedNotEqualTo(boolean isDeleted) {
    commands.add(new NotEqualToCommand("isDeleted", new BooleanExecutor(isDeleted)));
    return this;
  }

  public CardUserDBGetter isDeletedIn(Boolean[] isDeleted) {
    commands.add(new InCommand("isDeleted", new BooleanExecutor(isDeleted)));
    return this;
  }

  public CardUserDBGetter isDeletedNotIn(Boolean[] isDeleted) {
    commands.add(new NotInCommand("isDeleted", new BooleanExecutor(isDeleted)));
    return this;
  }

  public CardUserDBGetter sortByIsDeleted(){
    this.sortFields.put("isDeleted", Sort.ASCENDING);
    return this;
  }

  public CardUserDBGetter sortByIsDeleted(Sort sort) {
    this.sortFields.put("isDeleted", sort);
    return this;
  }

  /**
   * The setter receives only the command list, so sort fields and acceptEmpty have no effect on an
   * edit.
   */
  public CardUserDBSetter edit() {
    return CardUserDBSetter.with(commands);
  }

  /**
   * Each call builds a new query bound to the given Realm, so the result must be used on that
   * Realm's thread. Commands are applied in list order.
   */
  public RealmQuery<CardUserDB> applyCommandsToRealmQuery(Realm realm) {
    RealmQuery<CardUserDB> realmQuery = realm.where(CardUserDB.class);

    for (Command command : commands) {
      command.execute(realmQuery);
    }

    return realmQuery;
  }

  /**
   * Deletes every match using the same threading split as CardUserDBCreator. The emitted true only
   * means the delete ran. If the transaction fails, subscribers get the error instead, because
   * AsyncSubject drops the earlier value.
   */
  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();

        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override public void execute(Realm realm) {
            get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
            // This value is emitted inside the transaction but released to subscribers only when
            // onSuccess completes the subject.
            asyncSubject.onNext(true);
          }
        }, new Realm.Transaction.OnSuccess() {
          @Override
          public void onSuccess() {
            asyncSubject.onComplete();
          }
        }, new Realm.Transaction.OnError() {
          @Override
          public void onError(Throwable error) {
            asyncSubject.onError(error);
          }
        });

      } catch (Exception e) {
        asyncSubject.onError(e);
      } finally {
        // This closes the Realm opened above, not the one the async transaction body uses.
        RealmLogger.close(realm);
      }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }

    return asyncSubject;
  }

  /**
   * Any exception yields 0, so a failed count looks the same as an empty result. Sort fields are
   * ignored here.
   */
  public Long count() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      return count(applyCommandsToRealmQuery(realm));
    } catch (Exception e) {
      return 0L;
    } finally {
      RealmLogger.close(realm);
    }
  }

  private Long count(RealmQuery<CardUserDB> realmQuery) {
    return realmQuery.count();
  }

  /**
   * Opens a Realm, queries, copies the results out and closes the Realm. The copy is needed
   * because the Realm is closed in finally, before the list is returned.
   */
  public List<CardUserDB> get() {
    Realm realm = null;
    List<CardUserDB> cardUserDBList;
    try {
      realm = RealmLogger.getInstance();
      RealmResults<CardUserDB> realmResults = get(applyCommandsToRealmQuery(realm));
      cardUserDBList = Lists.newArrayList();
      // An empty result skips copyFromRealm and returns the empty list.
      if (realmResults.size() > 0) {
        cardUserDBList.addAll(realm.copyFromRealm(realmResults));
      }
    } catch (Exception e) {
      // Any failure returns an empty list, which looks the same as no matches.
      return Lists.newArrayList();
    } finally {
      RealmLogger.close(realm);
    }
    return cardUserDBList;
  }

  /**
   * The results are live and stay tied to the caller's Realm, which must remain open while they
   * are used.
   */
  public RealmResults<CardUserDB> get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  /**
   * Both arrays are read from the same map, so they line up by index. For example,
   * sortByLastname() then sortByFirstname(Sort.DESCENDING) gives {"lastname","firstname"} and
   * {ASCENDING, DESCENDING}.
   */
  private RealmResults<CardUserDB> get(RealmQuery<CardUserDB> realmQuery) {
    if(sortFields.size() > 0) {
      return realmQuery
          .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()]))
          .findAll();
    } else {
      return realmQuery.findAll();
    }
  }

  public Flowable<RealmResults<CardUserDB>> getAsync(Realm realm) {
    // With acceptEmpty unset, subscribers see nothing until the results contain at least one
    // object.
    if (acceptEmpty) {
      return getAsync(applyCommandsToRealmQuery(realm));
    } else {
      return getAsync(applyCommandsToRealmQuery(realm))
          .filter(RealmUtil.filterNotEmptyRealmResults());
    }
  }

  /**
   * On the UI thread, findAllAsync with asFlowable emits result updates, each passed through
   * RealmUtil.filterValidRealmResults. On other threads, Flowable.just emits one synchronous
   * findAll result and then completes. The two branches differ only in whether sorting is applied
   * first.
   */
  private Flowable<RealmResults<CardUserDB>> getAsync(RealmQuery<CardUserDB> realmQuery) {
    if(sortFields.size() > 0) {
      if(Utilities.isUiThread()) {
        return realmQuery
            .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()]))
            .findAllAsync()
            .asFlowable()
            .filter(RealmUtil.filterValidRealmResults());
      } else {
        return Flowable.just(realmQuery
            .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()]))
            .findAll());
      }
    } else {
      if(Utilities.isUiThread()) {
        return realmQuery
            .findAllAsync()
            .asFlowable()
            .filter(RealmUtil.filterValidRealmResults());
      } else {
        return Flowable.just(realmQuery.findAll());
      }
    }
  }
}
