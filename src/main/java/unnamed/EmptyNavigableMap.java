/*
 * A SortedSetBase whose size is fixed at construction; subList, subMap, headSet and tailSet all
 * return this same object, ignoring their arguments.
 */
package unnamed;

import java.util.Comparator;

public final class EmptyNavigableMap extends SortedSetBase {

  public final int size;

  public EmptyNavigableMap(int size) {
    this.size = size;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public SortedSetBase subList(int fromIndex, int toIndex) {
    return this;
  }

  @Override
  public SortedSetBase subMap(Object value, Object list, Comparator comparator) {
    return this;
  }

  @Override
  public SortedSetBase headSet(boolean share, boolean length) {
    return this;
  }

  @Override
  public SortedSetBase tailSet(boolean share, boolean length) {
    return this;
  }
}
