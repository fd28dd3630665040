/*
 * A Realm record holding a single number string.
 */
package com.dalnemex.himnariommm.domain;

import io.realm.RealmObject;

public class LikedCoro extends RealmObject {

    String number;

    public LikedCoro() {
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the stored value, so the result can be used directly.
     */
    public String setNumber(String number) {
        this.number = number;
        return number;
    }
}
