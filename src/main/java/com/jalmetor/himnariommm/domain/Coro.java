/*
 * Realm model for one coro record with six persisted fields, each exposed by a plain getter and
 * setter.
 */
package com.jalmetor.himnariommm.domain;

import io.realm.RealmObject;

public class Coro extends RealmObject {

    /**
     * Stored as a String, so a Realm sort on this field orders it as text: "10" comes before "9".
     */
    String number_coro;
    String name_coro;
    String letter_coro;
    String search_tag;
    /**
     * Defaults to false. It is stored separately from url_video, and this class does not keep the
     * two in step.
     */
    boolean comprobar_video;
    String url_video;

    public boolean isComprobar_video() {
        return comprobar_video;
    }

    public void setComprobar_video(boolean comprobar_video) {
        this.comprobar_video = comprobar_video;
    }

    public String getLetter_coro() {
        return letter_coro;
    }

    public void setLetter_coro(String letter_coro) {
        this.letter_coro = letter_coro;
    }

    public String getName_coro() {
        return name_coro;
    }

    public void setName_coro(String name_coro) {
        this.name_coro = name_coro;
    }

    public String getNumber_coro() {
        return number_coro;
    }

    public void setNumber_coro(String number_coro) {
        this.number_coro = number_coro;
    }

    public String getUrl_video() {
        return url_video;
    }

    public void setUrl_video(String url_video) {
        this.url_video = url_video;
    }

    public String getSearch_tag() {
        return search_tag;
    }

    public void setSearch_tag(String search_tag) {
        this.search_tag = search_tag;
    }
}
