package unnamed;

import androidx.recyclerview.widget.q;

/**
 * The holders of one item change: the one animated out and the one animated in.
 */
public final class ItemHolders {
  public final q oldHolder;
  public final q newHolder;

  public ItemHolders(q oldHolder, q newHolder) {
    this.oldHolder = oldHolder;
    this.newHolder = newHolder;
  }
}
