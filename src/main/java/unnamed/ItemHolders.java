package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holders of one item change: the one animated out and the one animated in.
 */
public final class ItemHolders {
  public final RecyclerView.ViewHolder oldHolder;
  public final RecyclerView.ViewHolder newHolder;

  public ItemHolders(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder) {
    this.oldHolder = oldHolder;
    this.newHolder = newHolder;
  }
}
