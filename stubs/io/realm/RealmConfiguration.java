/*
 * Stand-in for Realm (io.realm), written for this project from its callers. Names a Realm file in the app's
 * files folder.
 */
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    private final File file;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        file = new File(builder.directory, builder.name);
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private boolean deleteRealmIfMigrationNeeded;

        public Builder(Context context) {
            directory = context.getFilesDir();
        }

        /**
         * There is no check here, whereas Realm's builder throws on a null or empty name.
         */
        public Builder name(String filename) {
            name = filename;
            return this;
        }

        /**
         * A file whose tables no longer match the classes is then wiped when it is opened, not refused.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
