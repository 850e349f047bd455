package unnamed;

/** What the app hears of a full-screen ad. */
public interface FullScreenListener {

    void onAdImpression();

    void onAdDismissed();

    void onAdFailedToShow(String error);
}
