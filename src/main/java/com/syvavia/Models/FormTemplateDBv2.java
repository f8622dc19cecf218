/*
 * Realm-stored form template record keyed by a unique id, holding a name, a description and an
 * active flag. Its public getters and setters go through the realmGet$/realmSet$ accessors, so a
 * managed proxy subclass can send reads and writes to the database, while an unmanaged instance
 * uses its own fields.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_Models_FormTemplateDBv2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FormTemplateDBv2 extends RealmObject
    implements com_syvavia_Models_FormTemplateDBv2RealmProxyInterface {

  @PrimaryKey private String id;
  private String name;
  private String description;
  private boolean active;

  public FormTemplateDBv2() {
    // A managed proxy gets its context injected before the first write, so the default active=true
    // below lands in the right storage.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$active(true);
  }

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public String getDescription() {
    return realmGet$description();
  }

  public void setDescription(String description) {
    realmSet$description(description);
  }

  @Override
  public boolean realmGet$active() {
    return active;
  }

  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public void realmSet$active(boolean active) {
    this.active = active;
  }

  @Override
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }
}
