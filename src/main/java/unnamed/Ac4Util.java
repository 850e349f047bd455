package unnamed;

/** Parses AC-4 sync frames after ETSI TS 103 190. */
public final class Ac4Util {
    /**
     * Samples per frame at 48 kHz by frame_rate_index (23.976 to 120 fps, then 48000 / 2048 fps).
     * The 29.97, 59.94 and 119.88 fps lengths of 1601.6, 800.8 and 400.4 are rounded. At 44.1 kHz
     * only index 13 is allowed, with 2048 samples.
     */
    private static final int[] SAMPLE_COUNTS = {2002, 2000, 1920, 1602, 1600, 1001, 1000, 960, 801, 800, 480, 400, 400, 2048};

    /** Reads the sync header and the start of raw_ac4_frame from the current position. */
    public static Ac4SyncInfo parseAc4SyncInfo(ParsableBitArray data) {
        Ac4SyncInfo info = new Ac4SyncInfo();
        int syncWord = data.readBits(16);
        int frameSize = data.readBits(16);
        int headerSize = 4;
        if (frameSize == 0xFFFF) {
            frameSize = data.readBits(24);
            headerSize = 7;
        }
        // 0xAC41 frames end with a 16-bit CRC.
        info.frameSize = frameSize + headerSize + (syncWord == 0xAC41 ? 2 : 0);
        if (data.readBits(2) == 3) {
            // bitstream_version goes on in variable_bits(2): 2-bit groups, each followed by a
            // read-more flag.
            do {
                data.skipBits(2);
            } while (data.readBit());
        }
        data.skipBits(10);
        if (data.readBit() && data.readBits(3) > 0) {
            data.skipBits(2);
        }
        boolean fs48k = data.readBit();
        info.sampleRate = fs48k ? 48000 : 44100;
        int frameRateIndex = data.readBits(4);
        info.sampleCount = fs48k ? SAMPLE_COUNTS[frameRateIndex] : 2048;
        return info;
    }
}
