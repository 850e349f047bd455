/*
 * Supplies a value derived from config.formatName, chosen by mode. Mode 0 maps the name to an
 * AdType constant, mode 1 returns the name lower-cased, and any other mode returns a new set
 * holding the lower-cased name.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;

public final class AdFormatSupplier implements Supplier {

  public final int mode;
  public final AdFormatConfig config;

  public AdFormatSupplier(AdFormatConfig config, int mode) {
    this.mode = mode;
    this.config = config;
  }

  @Override
  public Object get() {
    switch (mode) {
      default:
        HashSet set = new HashSet<>();
        // Locale.ROOT keeps the lower-casing independent of the device locale.
        set.add(config.formatName.toLowerCase(Locale.ROOT));
        return set;
      case 0:
        String str = config.formatName;

        // Matching is exact and case-sensitive; any other name yields AD_INITIATER_UNSPECIFIED.
        switch (str) {
          case "NATIVE":
            return AdType.AD_LOADER;
          case "INTERSTITIAL":
            return AdType.INTERSTITIAL;
          case "REWARDED":
            return AdType.REWARD_BASED_VIDEO_AD;
          case "BANNER":
            return AdType.BANNER;
          default:
            return AdType.AD_INITIATER_UNSPECIFIED;
        }
      case 1:
        String lowerName = config.formatName.toLowerCase(Locale.ROOT);
        Validate.checkNotNull(lowerName);
        return lowerName;
    }
  }
}
