package androidx.recyclerview.widget;

/**
 * Stand-in for the view holder type that RecyclerAnimationListener names; no served package holds
 * this name. It carries nothing: the listener only hands holders on.
 */
public class q {
}
