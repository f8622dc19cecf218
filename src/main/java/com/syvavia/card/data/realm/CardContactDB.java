/*
 * Persists a contact in Realm and exposes it through the Contact interface, whose getters are the
 * @Override methods here. The setters are outside that interface, so code that holds only a
 * Contact can read the data but not change it. Every accessor routes through realmGet$/realmSet$,
 * so a managed proxy answers from the database and an unmanaged instance answers from its own
 * fields. The class is marked deprecated, so the compiler warns wherever it is used.
 */
package com.syvavia.card.data.realm;

import com.syvavia.contacts.model.Contact;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_card_data_realm_CardContactDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@Deprecated
public class CardContactDB extends RealmObject implements Contact,
        com_syvavia_card_data_realm_CardContactDBRealmProxyInterface {

    /**
     * _id is the Realm primary key: it must be unique among stored contacts, and inserting a
     * second object with the same value fails unless an update-style copy is used.
     */
    @PrimaryKey
    private String _id;

    private String email;

    private String nid;

    private String firstname;

    private String lastname;

    private String position;

    private String avatar;

    public CardContactDB() {
        // Binds a proxy subclass to its Realm context at construction; plain objects made with new
        // skip this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$_id rather than the field, because a managed proxy overrides that
     * method to read the stored row; reading the field directly would bypass it.
     */
    @Override
    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    @Override
    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    @Override
    public String getNid() {
        return realmGet$nid();
    }

    public void setNid(String nid) {
        realmSet$nid(nid);
    }

    @Override
    public String getFirstname() {
        return realmGet$firstname();
    }

    public void setFirstname(String firstname) {
        realmSet$firstname(firstname);
    }

    @Override
    public String getLastname() {
        return realmGet$lastname();
    }

    public void setLastname(String lastname) {
        realmSet$lastname(lastname);
    }

    @Override
    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    @Override
    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstname() {
        return firstname;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public String realmGet$nid() {
        return nid;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstname(String firstname) {
        this.firstname = firstname;
    }

    @Override
    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public void realmSet$nid(String nid) {
        this.nid = nid;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }
}
