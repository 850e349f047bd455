/*
 * Holds a single int resource id, assigned once in a static initializer.
 */
package unnamed;

public abstract class AndroidxStartupIds {

  public static final int androidx_startup;

  static {
    androidx_startup = 0x7f11001c;
  }
}
