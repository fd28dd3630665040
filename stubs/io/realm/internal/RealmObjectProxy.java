/*
 * Stand-in for Realm (io.realm), written for this project from its callers. Implemented by the generated proxies
 * (CoroRealmProxy, HimnoRealmProxy, AttribRealmProxy), whose instances are the rows of their tables.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    ProxyState realmGet$proxyState();

    /**
     * A detached copy made by createDetachedCopy, with the smallest depth at which it was reached.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
