/*
 * Stand-in for Realm (io.realm), written for this project from its callers. How RealmQuery.contains compares
 * letters.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
