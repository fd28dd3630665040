/*
 * Realm model storing one number as a String; setNumber returns the value it assigned.
 */
package com.jalmetor.himnariommm.domain;

import io.realm.RealmObject;

public class LikedCoro extends RealmObject {

    String number;

    public String getNumber() {
        return number;
    }

    public String setNumber(String number){
        return this.number = number;
    }

}
