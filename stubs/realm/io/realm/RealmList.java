/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * The list field of a model: objects of another model or plain values. A list made with new is
 * unmanaged; the list of a stored object is managed, and an unmanaged object added to it is stored
 * first (updating the stored object of the same primary key).
 */
public class RealmList<E> extends AbstractList<E> {
    private final ArrayList<E> items = new ArrayList<>();
    /** The store of the object that owns this list; null while unmanaged. */
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        items.add(location, managed(element));
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        return items.set(location, managed(element));
    }

    @Override
    public E remove(int location) {
        modCount++;
        return items.remove(location);
    }

    @Override
    public void clear() {
        modCount++;
        items.clear();
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return true;
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    /** A query over the objects of this managed list, in list order. */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        Realm realm = store.instanceOnThisThread();
        if (realm == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        Class<E> type = null;
        for (E e : items) {
            if (e != null) {
                type = (Class<E>) ModelSchema.of(e.getClass()).type;
                break;
            }
        }
        return new RealmQuery<>(realm, type, this);
    }

    /** Deletes every object of the list from the store, which also empties the list. */
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        store.checkWriting();
        boolean any = !items.isEmpty();
        for (E e : new ArrayList<>(items)) {
            if (e instanceof RealmModel) {
                store.remove(e);
            }
        }
        items.clear();
        modCount++;
        return any;
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        return store == null ? element : (E) store.adopt(element);
    }

    // Used by the store.

    @SuppressWarnings("unchecked")
    void replaceWith(List<?> elements) {
        items.clear();
        items.addAll((List<E>) elements);
        modCount++;
    }

    void restore(List<?> elements) {
        replaceWith(elements);
    }

    /** Stores what was added to the list unmanaged and drops what was deleted. */
    @SuppressWarnings("unchecked")
    void mend(IdentityHashMap<Object, Object> cache) {
        for (int i = items.size() - 1; i >= 0; i--) {
            Object e = items.get(i);
            if (e instanceof RealmObject && ((RealmObject) e).realm$store == store && ((RealmObject) e).realm$removed) {
                items.remove(i);
            } else if (e != null && !store.holds(e)) {
                items.set(i, (E) store.copyIn(e, true, cache));
            }
        }
    }
}
