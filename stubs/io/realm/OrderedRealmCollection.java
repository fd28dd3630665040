/*
 * Stand-in for Realm (io.realm), written for this project from its callers. A list of Realm objects in a fixed
 * order.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
