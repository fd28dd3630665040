/*
 * Sets up the app's Realm stores when the process starts. onCreate builds one named configuration
 * per store, wipes the theme store and refills it from the themes.json asset, and ensures the
 * settings store holds a Settings row, creating one with first-run defaults when the store is
 * empty. The static getters hand out new Realm instances from these configurations, so onCreate
 * must run before any of them; each caller closes what it opens.
 */
package com.dalnemex.himnariommm;

import android.app.Application;

import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Settings;
import com.dalnemex.himnariommm.domain.Theme;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;

public class MyApplication extends Application {

    Realm themeDB;
    Realm settingDB;
    Realm likeCoroDB;
    Realm likeHimnoDB;

    static RealmConfiguration himnoConfig;
    static RealmConfiguration coroConfig;
    static RealmConfiguration themeConfig;
    static RealmConfiguration settingConfig;
    static RealmConfiguration likeCoroConfig;
    static RealmConfiguration likeHimnoConfig;

    @Override
    public void onCreate() {
        super.onCreate();

        // The hymn and chorus stores have no migration reset here; SplashScreenActivity deletes
        // and reloads them itself.
        himnoConfig = new RealmConfiguration.Builder(this).name("himno.realm").build();
        coroConfig = new RealmConfiguration.Builder(this).name("coro.realm").build();
        themeConfig = new RealmConfiguration.Builder(this).name("theme.realm").build();
        // Deleting the theme file on every start means the JSON load below always writes into an
        // empty store, so themes are never duplicated. deleteRealm needs every instance of that
        // configuration to be closed, which holds because none has been opened yet.
        Realm.deleteRealm(themeConfig);
        // On a schema change these stores are erased instead of migrated, dropping their saved
        // rows.
        settingConfig = new RealmConfiguration.Builder(this).name("setting.realm").deleteRealmIfMigrationNeeded().build();
        likeHimnoConfig = new RealmConfiguration.Builder(this).name("topHimno.realm").deleteRealmIfMigrationNeeded().build();
        likeCoroConfig = new RealmConfiguration.Builder(this).name("topHimno.realm").deleteRealmIfMigrationNeeded().build();

        themeDB = getThemeDB();

        try {
            loadThemeDB();
        } catch (IOException e) {
            e.printStackTrace();
        }

        themeDB.close();

        //check for settings
        settingDB = getSettingsDB();
        settingDB.beginTransaction();
        Settings settings;
        // An empty store, as on a fresh install or after a migration reset, gets defaults: first
        // true, theme "Salmón", text size 17. Otherwise first is written false, so it stays true
        // only in the process that created the row.
        if (settingDB.isEmpty()) {
             settings = settingDB.createObject(Settings.class);
            settings.setFirst(true);
            settings.setTheme("Salmón");
            settings.setSizeText(17);
            ThemeConector.refreshTheme("Salmón",MyApplication.this);
        }else{
            settings = settingDB.where(Settings.class).findFirst();
            settings.setFirst(false);
        }
        settingDB.commitTransaction();
        settingDB.close();
    }


    public RealmResults<Theme> loadThemeDB() throws IOException {
        loadJsonThemeFromStream();
        return themeDB.where(Theme.class).findAll();
    }

    /**
     * A parse IOException cancels the transaction, so no partial rows are kept, and the stream is
     * closed in finally. An IOException from open itself propagates before any transaction starts,
     * and onCreate catches it.
     */
    private void loadJsonThemeFromStream() throws IOException {
        InputStream stream = this.getResources().getAssets().open("themes.json");
        themeDB.beginTransaction();
        try {
            themeDB.createAllFromJson(Theme.class, stream);
            themeDB.commitTransaction();
        } catch (IOException e) {
            themeDB.cancelTransaction();
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    public static Realm getCoroDB() {
        return Realm.getInstance(coroConfig);
    }
    public static Realm getHimnoDB() {
        return Realm.getInstance(himnoConfig);
    }
    public static Realm getThemeDB() {
        return Realm.getInstance(themeConfig);
    }
    public static Realm getSettingsDB() {
        return Realm.getInstance(settingConfig);
    }
    public static Realm getLikeCoroDB() {
        return Realm.getInstance(likeCoroConfig);
    }
    public static Realm getLikeHimnoDB() {
        return Realm.getInstance(likeHimnoConfig);
    }

    public static RealmConfiguration getHimnoConfig() {
        return himnoConfig;
    }

    public static RealmConfiguration getCoroConfig() {
        return coroConfig;
    }


}
