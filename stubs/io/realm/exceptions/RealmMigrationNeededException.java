/*
 * Stand-in for Realm (io.realm), written for this project from its callers. Thrown when a file's tables do not
 * match the classes that read them.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        // Unlike Realm, the path is joined into the message here rather than kept apart from it.
        super(canonicalRealmPath + ": " + detailMessage);
    }
}
