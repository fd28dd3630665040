/*
 * Sets up the app's Realm databases before any activity runs. It builds the named configurations
 * that the static getters hand out, rebuilds the theme store from the themes.json asset, and makes
 * sure the settings store holds a Settings row. Each getter calls Realm.getInstance, so every
 * caller receives an instance it must close itself. The getters rely on onCreate having stored the
 * configurations first.
 */
package com.jalmetor.himnariommm;

import android.app.Application;

import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Settings;
import com.jalmetor.himnariommm.domain.Theme;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;

public class MyApplication extends Application {

    Realm themeDB;
    Realm settingDB;
    Realm likeHimnoDB;
    Realm likeCoroDB;

    static RealmConfiguration himnoConfig;
    static RealmConfiguration coroConfig;
    static RealmConfiguration themeConfig;
    static RealmConfiguration settingConfig;
    static RealmConfiguration likeHimnoConfig;
    static RealmConfiguration likeCoroConfig;

    @Override
    public void onCreate() {
        super.onCreate();

        himnoConfig = new RealmConfiguration.Builder(this)
                .name("himno.realm")
                .build();
        coroConfig = new RealmConfiguration.Builder(this)
                .name("coro.realm")
                .build();
        themeConfig = new RealmConfiguration.Builder(this)
                .name("theme.realm")
                .build();
        // The theme Realm file is deleted on each start, so themes.json is imported into an empty
        // store every time instead of being added to old rows.
        Realm.deleteRealm(themeConfig);
        // deleteRealmIfMigrationNeeded drops the file when the schema no longer matches, which
        // empties the settings; the isEmpty branch below then writes the defaults again.
        settingConfig = new RealmConfiguration.Builder(this)
                .name("setting.realm")
                .deleteRealmIfMigrationNeeded()
                .build();
        likeHimnoConfig = new RealmConfiguration.Builder(this)
                .name("topHimno.realm")
                .deleteRealmIfMigrationNeeded()
                .build();
        likeCoroConfig = new RealmConfiguration.Builder(this)
                .name("topHimno.realm")
                .deleteRealmIfMigrationNeeded()
                .build();

        themeDB = getThemeDB();

        try {
            loadThemeDB();
        }catch (IOException e){
            e.printStackTrace();
        }

        // The import has finished at this point, so the instance opened by getThemeDB is released.
        themeDB.close();

        settingDB = getSettingsDB();

        settingDB.beginTransaction();
        // An empty store gets one row with first-run on, theme Salmón and text size 17, and that
        // theme is applied at once. Otherwise the stored row is marked as not first run, so
        // MainActivity skips its dialog and SplashScreenActivity applies the saved theme.
        if(settingDB.isEmpty()){
            Settings settings = settingDB.createObject(Settings.class);
            settings.setFirst(true);
            settings.setTheme("Salmón");
            settings.setSizeText(17);

            ThemeConector.refreshTheme("Salmón", MyApplication.this);
        }else{
            Settings settings = settingDB.where(Settings.class).findFirst();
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
     * createAllFromJson reads the whole stream inside one transaction; an IOException cancels it
     * so no partial set of themes is kept, and the finally block closes the stream.
     */
    private void loadJsonThemeFromStream() throws IOException {
        // Open local JSON file
        InputStream is = getResources().getAssets().open("themes.json");
        // Write to Realm
        themeDB.beginTransaction();
        try {
            themeDB.createAllFromJson(Theme.class, is);
            themeDB.commitTransaction();
        } catch (IOException e) {
            themeDB.cancelTransaction();
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    public static Realm getCoroDB() {
        return Realm.getInstance(coroConfig);
    }

    public static Realm getHimnoDB() {
        return Realm.getInstance(himnoConfig);
    }

    public static Realm getThemeDB(){
        return Realm.getInstance(themeConfig);
    }

    public static Realm getSettingsDB(){
        return Realm.getInstance(settingConfig);
    }

    public static Realm getLikeCoroDB() {
        return Realm.getInstance(likeCoroConfig);
    }

    public static Realm getLikeHimnoDB() {
        return Realm.getInstance(likeHimnoConfig);
    }

    public static RealmConfiguration getHimnoConfig(){
        return himnoConfig;
    }

    public static RealmConfiguration getCoroConfig(){
        return coroConfig;
    }
}
