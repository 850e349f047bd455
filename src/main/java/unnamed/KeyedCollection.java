/*
 * A Collection that can also expose a Set of keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection extends Collection {

  Set keySet();
}
