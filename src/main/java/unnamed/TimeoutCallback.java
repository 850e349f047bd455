/*
 * A callback with one method, onTimeout, that takes no arguments and returns nothing.
 */
package unnamed;

public interface TimeoutCallback {

  void onTimeout();
}
