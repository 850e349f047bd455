/*
 * Finishes one side of a RecyclerView change animation: mode 0 acts on changeInfo.oldHolder, and
 * any other mode on changeInfo.newHolder. When the animation ends, the listener detaches itself
 * from the view animator and restores the item view's alpha and translations. It then reports the
 * holder finished, drops it from the animator's pending list and lets the animator finish if
 * nothing else is pending. The start callback only reads the holder and dispatches nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAnimationListener extends AnimatorListenerAdapter {

  public final int mode;
  public final ItemAnimator itemAnimator;
  public final ItemHolders changeInfo;
  public final ViewPropertyAnimator viewAnimator;
  public final View itemView;

  public RecyclerAnimationListener(
      ItemAnimator itemAnimator, ItemHolders changeInfo, ViewPropertyAnimator viewAnimator, View itemView, int mode) {
    this.mode = mode;
    this.itemAnimator = itemAnimator;
    this.changeInfo = changeInfo;
    this.viewAnimator = viewAnimator;
    this.itemView = itemView;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    switch (mode) {
      default:
        viewAnimator.setListener(null);
        itemView.setAlpha(1);
        itemView.setTranslationX(0);
        itemView.setTranslationY(0);
        itemAnimator.dispatchAnimationFinished(changeInfo.newHolder);
        // The holder leaves the pending list before dispatchFinishedWhenDone, so that check sees
        // whether any animation remains.
        itemAnimator.pendingAnimations.remove(changeInfo.newHolder);
        itemAnimator.dispatchFinishedWhenDone();
        break;
      case 0:
        viewAnimator.setListener(null);
        itemView.setAlpha(1);
        itemView.setTranslationX(0);
        itemView.setTranslationY(0);
        itemAnimator.dispatchAnimationFinished(changeInfo.oldHolder);
        itemAnimator.pendingAnimations.remove(changeInfo.oldHolder);
        itemAnimator.dispatchFinishedWhenDone();
        break;
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {

    switch (mode) {
      default:
        final RecyclerView.ViewHolder holder = changeInfo.newHolder;
        itemAnimator.getClass();
        break;
      case 0:
        final RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
        itemAnimator.getClass();
        break;
    }
  }
}
