/*
 * Declares getter and setter pairs for a chorus's six stored values: five strings and one boolean,
 * comprobar_video. The names carry the realmGet$ and realmSet$ prefixes that Realm proxy accessors
 * use.
 */
package io.realm;

public interface CoroRealmProxyInterface {
    public String realmGet$name_coro();
    public void realmSet$name_coro(String value);
    public String realmGet$number_coro();
    public void realmSet$number_coro(String value);
    public boolean realmGet$comprobar_video();
    public void realmSet$comprobar_video(boolean value);
    public String realmGet$url_video();
    public void realmSet$url_video(String value);
    public String realmGet$search_tag();
    public void realmSet$search_tag(String value);
    public String realmGet$letter_coro();
    public void realmSet$letter_coro(String value);
}
