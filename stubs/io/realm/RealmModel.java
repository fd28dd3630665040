/*
 * Stand-in for Realm (io.realm), written for this project from its callers: Realm's served builds carry a native
 * core made for Android devices only. Marks the classes that a Realm stores.
 */
package io.realm;

public interface RealmModel {
}
