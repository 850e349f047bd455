package unnamed;

/** (E-)AC-3 tables after ATSC A/52, and state checks for the reader. */
public final class Ac3Util {
    /** Full-bandwidth channels by acmod; LFE is not counted. */
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /** By fscod. */
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    /** By fscod2, used when fscod is 3 (E-AC-3 only). */
    public static final int[] HALF_SAMPLE_RATES = {24000, 22050, 16000};
    /** Audio blocks by numblkscod (E-AC-3). */
    public static final int[] BLOCKS_PER_SYNCFRAME = {1, 2, 3, 6};
    /** In kbit/s, by frmsizecod / 2. */
    public static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};

    /**
     * Returns the AC-3 syncframe size in bytes, or -1 for fscod 3. A frame holds 1536 samples, so it
     * has kbps * 1536 / (16 * rate) 16-bit words: 2 * kbps at 48 kHz, 3 * kbps at 32 kHz, and at
     * 44.1 kHz that value rounded down, plus one word when frmsizecod is odd.
     */
    public static int getAc3SyncframeSize(int fscod, int frmsizecod) {
        int kbps = BITRATES[frmsizecod / 2];
        switch (fscod) {
            case 0:
                return kbps * 4;
            case 1:
                return (kbps * 320 / 147 + (frmsizecod & 1)) * 2;
            case 2:
                return kbps * 6;
            default:
                return -1;
        }
    }

    /** Throws IllegalStateException when expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalStateException when output is null, that is before init. */
    public static void ensureOutputSet(Object output) {
        checkState(output != null);
    }
}
