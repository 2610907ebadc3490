/*
 * Abstract StoreKeys subclass that the tool singletons extend. It adds no members.
 */
package search.action;

import gallatra.ui.StoreKeys;

public abstract class Tool extends StoreKeys {
}
