/*
 * Stand-in for Realm (io.realm), written for this project from its callers. Ties a proxy to the Realm and the row
 * that it stands for.
 */
package io.realm;

import io.realm.internal.Row;

public final class ProxyState<E extends RealmModel> {

    private Realm realm;
    private Row row;

    public ProxyState(Class<? extends RealmModel> clazz, E model) {
    }

    public Realm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(Realm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }
}
