package unnamed;

/** Receives an ad's events; AdClickHandler takes an AdEventHandler. */
public interface AdEventListener {
}
