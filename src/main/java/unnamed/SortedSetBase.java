package unnamed;

import java.util.Comparator;

/**
 * A sized collection whose views are collections of the same kind.
 */
public abstract class SortedSetBase {

  public abstract int size();

  public abstract SortedSetBase subList(int fromIndex, int toIndex);

  public abstract SortedSetBase subMap(Object value, Object list, Comparator comparator);

  public abstract SortedSetBase headSet(boolean share, boolean length);

  public abstract SortedSetBase tailSet(boolean share, boolean length);
}
