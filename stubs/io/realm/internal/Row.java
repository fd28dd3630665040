/*
 * Stand-in for Realm (io.realm), written for this project from its callers. A proxy's row: it reads and writes
 * the fields of the proxy object itself, so the model class's plain getters see what the proxy's setters wrote.
 */
package io.realm.internal;

public class Row {

    private final Table table;
    private final Object target;

    public Row(Table table, Object target) {
        this.table = table;
        this.target = target;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return table.indexOf(target);
    }

    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, target);
    }

    public void setString(long columnIndex, String value) {
        table.set(columnIndex, target, value);
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.get(columnIndex, target);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.set(columnIndex, target, value);
    }

    public void setNull(long columnIndex) {
        table.set(columnIndex, target, null);
    }

    public boolean isNullLink(long columnIndex) {
        return table.get(columnIndex, target) == null;
    }

    public long getLink(long columnIndex) {
        return table.getLinkTarget(columnIndex).indexOf(table.get(columnIndex, target));
    }

    public void setLink(long columnIndex, long value) {
        table.set(columnIndex, target, table.getLinkTarget(columnIndex).rows.get((int) value));
    }

    public void nullifyLink(long columnIndex) {
        table.set(columnIndex, target, null);
    }
}
