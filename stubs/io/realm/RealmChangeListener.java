/*
 * Stand-in for Realm (io.realm), written for this project from its callers. Told, after a commit, of a change to
 * the object it listens to.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
