package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Keeps the holders whose animations are still running and tells its listener when one finishes
 * and when none is left.
 */
public final class ItemAnimator {

  public interface Listener {
    void onAnimationFinished(RecyclerView.ViewHolder holder);

    void onAnimationsFinished();
  }

  public final ArrayList pendingAnimations = new ArrayList();
  public final Listener listener;

  public ItemAnimator(Listener listener) {
    this.listener = listener;
  }

  public void dispatchAnimationFinished(RecyclerView.ViewHolder holder) {
    listener.onAnimationFinished(holder);
  }

  public void dispatchFinishedWhenDone() {
    if (pendingAnimations.isEmpty()) {
      listener.onAnimationsFinished();
    }
  }
}
