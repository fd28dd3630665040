/*
 * Stand-in for Realm (io.realm), written for this project from its callers. Filters the rows of one class's
 * table, in the order they were added.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmModel> {

    final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<Condition>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new Condition(fieldName, value, null));
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        conditions.add(new Condition(fieldName, value, casing));
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Realm's findAll gives live results that follow later commits; these are a list found once,
     * which only an auto-updating RealmRecyclerViewAdapter refreshes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(this, null);
    }

    List<E> find() {
        List<E> found = new ArrayList<E>();
        for (Object row : realm.getTable(clazz).rows) {
            if (matches(row)) {
                found.add(clazz.cast(row));
            }
        }
        return found;
    }

    private boolean matches(Object row) {
        for (Condition condition : conditions) {
            if (!condition.matches(Table.read(row, condition.fieldName))) {
                return false;
            }
        }
        return true;
    }

    /**
     * equalTo when casing is null, else contains.
     */
    private static class Condition {
        final String fieldName;
        final String value;
        final Case casing;

        Condition(String fieldName, String value, Case casing) {
            this.fieldName = fieldName;
            this.value = value;
            this.casing = casing;
        }

        boolean matches(Object cell) {
            if (casing == null) {
                return value == null ? cell == null : value.equals(cell);
            }
            if (!(cell instanceof String) || value == null) {
                return false;
            }
            if (casing == Case.INSENSITIVE) {
                return ((String) cell).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            }
            return ((String) cell).contains(value);
        }
    }
}
