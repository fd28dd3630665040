/*
 * Accessor pairs for Attrib's three booleans; both the proxy and a plain Attrib are reached
 * through them.
 */
package io.realm;

public interface AttribRealmProxyInterface {
    public boolean realmGet$acords();
    public void realmSet$acords(boolean value);
    public boolean realmGet$music();
    public void realmSet$music(boolean value);
    public boolean realmGet$letter();
    public void realmSet$letter(boolean value);
}
