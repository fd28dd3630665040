/*
 * Stand-in for Realm (io.realm), written for this project from its callers. The base of the model classes: a
 * managed object knows its Realm, and its change listeners are told after a commit that changed it.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject implements RealmModel {

    Realm realm;
    private List<RealmChangeListener> listeners;

    /**
     * An object that no Realm manages is valid; a managed one while its Realm is open and its row is there.
     */
    public static boolean isValid(RealmModel object) {
        Realm realm = ((RealmObject) object).realm;
        return realm == null || (!realm.isClosed() && realm.schema.values(object) != null);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (listeners == null) {
            listeners = new ArrayList<RealmChangeListener>();
        }
        listeners.add(listener);
    }

    public final void removeChangeListeners() {
        listeners = null;
    }

    boolean hasListeners() {
        return listeners != null;
    }

    @SuppressWarnings("unchecked")
    void notifyListeners() {
        for (RealmChangeListener listener : new ArrayList<RealmChangeListener>(listeners)) {
            listener.onChange(this);
        }
    }

    /**
     * This works outside a transaction too, unlike Realm, which throws IllegalStateException
     * there.
     */
    public final void deleteFromRealm() {
        realm.checkIfValid();
        realm.schema.remove(this);
    }
}
