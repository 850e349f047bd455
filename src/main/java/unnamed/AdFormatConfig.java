package unnamed;

/** Names an ad format, such as "BANNER". */
public final class AdFormatConfig {
    public final String formatName;

    public AdFormatConfig(String formatName) {
        this.formatName = formatName;
    }
}
