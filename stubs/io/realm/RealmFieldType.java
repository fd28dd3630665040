/*
 * Stand-in for Realm (io.realm), written for this project from its callers. The kinds of column a table holds.
 */
package io.realm;

public enum RealmFieldType {
    STRING,
    BOOLEAN,
    INTEGER,
    OBJECT
}
