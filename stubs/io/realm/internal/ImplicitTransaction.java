/*
 * Stand-in for Realm (io.realm), written for this project from its callers. The tables of one Realm file, by
 * name, as the proxies' initTable and validateTable see them.
 */
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public class ImplicitTransaction {

    private final String path;
    public final Map<String, Table> tables = new LinkedHashMap<String, Table>();

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /**
     * Makes an empty table, with no columns, when none has that name yet.
     */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }

    public String getPath() {
        return path;
    }
}
