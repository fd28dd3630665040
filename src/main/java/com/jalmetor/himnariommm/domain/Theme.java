/*
 * Realm model for a selectable theme. ThemeConector.refreshTheme finds one by name_theme and turns
 * its query into a style resource id.
 */
package com.jalmetor.himnariommm.domain;

import io.realm.RealmObject;

public class Theme extends RealmObject {

    /**
     * Must name a style resource in the app package, since refreshTheme passes it to getIdentifier
     * with the type "style".
     */
    String query;
    String name_theme;
    String url_img;
    /**
     * The three colors are kept as Strings. ThemeConector reads colors from the applied style's
     * attributes, not from these fields.
     */
    String color_primary;
    String color_accent;
    String color_primarydark;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getName_theme() {
        return name_theme;
    }

    public void setName_theme(String name_theme) {
        this.name_theme = name_theme;
    }

    public String getUrl_img() {
        return url_img;
    }

    public void setUrl_img(String url_img) {
        this.url_img = url_img;
    }

    public String getColor_accent() {
        return color_accent;
    }

    public void setColor_accent(String color_accent) {
        this.color_accent = color_accent;
    }

    public String getColor_primary() {
        return color_primary;
    }

    public void setColor_primary(String color_primary) {
        this.color_primary = color_primary;
    }

    public String getColor_primarydark() {
        return color_primarydark;
    }

    public void setColor_primarydark(String color_primarydark) {
        this.color_primarydark = color_primarydark;
    }
}
