/*
 * Tests how RecyclerAnimationListener ends a change animation split into an old and a new holder.
 * The last constructor argument picks which holder is ending. Ending resets the view's alpha and
 * translation, drops that holder from the animator's pending list and reports it. The all-finished
 * callback comes only once nothing is left pending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerAnimationListenerTest {

	@Test
	public void finishesOldThenNewHolderAndAllOnlyWhenNothingPending() {
		List<Object> events = new ArrayList<>();
		ItemAnimator animator = new ItemAnimator(new ItemAnimator.Listener() {
			@Override public void onAnimationFinished(RecyclerView.ViewHolder holder) {
				events.add(holder);
			}

			@Override public void onAnimationsFinished() {
				events.add("all done");
			}
		});
		View view = new View(RuntimeEnvironment.getApplication());
		// Both holders wrap the same view, so one set of changed properties shows the reset.
		ItemHolders change = new ItemHolders(new RecyclerView.ViewHolder(view) {}, new RecyclerView.ViewHolder(view) {});
		animator.pendingAnimations.add(change.oldHolder);
		animator.pendingAnimations.add(change.newHolder);
		view.setAlpha(0.5f);
		view.setTranslationX(7);
		view.setTranslationY(8);

		// Index 0 ends the old holder. The new holder is still pending, so "all done" must not be
		// recorded yet.
		new RecyclerAnimationListener(animator, change, view.animate(), view, 0).onAnimationEnd(null);
		assertEquals(List.of(change.oldHolder), events);
		assertEquals(List.of(change.newHolder), animator.pendingAnimations);
		assertEquals(1f, view.getAlpha(), 0f);
		assertEquals(0f, view.getTranslationX() + view.getTranslationY(), 0f);

		// Index 1 ends the new holder and empties the pending list, so onAnimationsFinished
		// follows its report.
		new RecyclerAnimationListener(animator, change, view.animate(), view, 1).onAnimationEnd(null);
		assertEquals(List.of(change.oldHolder, change.newHolder, "all done"), events);
	}
}
