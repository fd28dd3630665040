/*
 * Stand-in for Realm (io.realm), written for this project from its callers. What a query found, optionally
 * sorted ascending by one field; refreshed by an auto-updating adapter after each commit.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final RealmQuery<E> query;
    private final String sortField;
    private List<E> rows;

    RealmResults(RealmQuery<E> query, String sortField) {
        this.query = query;
        this.sortField = sortField;
        refresh();
    }

    void refresh() {
        List<E> found = query.find();
        if (sortField != null) {
            Collections.sort(found, new Comparator<E>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(E a, E b) {
                    Comparable<Object> x = (Comparable<Object>) Table.read(a, sortField);
                    Object y = Table.read(b, sortField);
                    if (x == null || y == null) {
                        return x == null ? (y == null ? 0 : -1) : 1;
                    }
                    return x.compareTo(y);
                }
            });
        }
        rows = found;
    }

    public RealmResults<E> sort(String fieldName) {
        return new RealmResults<E>(query, fieldName);
    }

    @Override
    public E get(int location) {
        // Unlike Realm's live results, get and size read the list kept from the last refresh, so
        // later commits do not show until refresh runs again.
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
