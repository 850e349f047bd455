package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class DolbyAudioReaderTest {
    /** Records all that the reader sends; samples as "timeUs/flags/size/offset/cryptoData". */
    static final class Recorder implements ExtractorOutput, TrackOutput {
        final List<String> tracks = new ArrayList<>();
        final List<Format> formats = new ArrayList<>();
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final List<String> samples = new ArrayList<>();

        public TrackOutput track(int id, int type) {
            tracks.add(id + "/" + type);
            return this;
        }

        public void format(Format format) {
            formats.add(format);
        }

        public void sampleData(int length, ParsableByteArray source) {
            byte[] bytes = new byte[length];
            source.readBytes(bytes, 0, length);
            data.write(bytes, 0, length);
        }

        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            samples.add(timeUs + "/" + flags + "/" + size + "/" + offset + "/" + cryptoData);
        }
    }

    /** A frame of size bytes: fields as (value, bit count) pairs, MSB first, then filler bytes. */
    static byte[] frame(int size, int... fields) {
        byte[] bytes = new byte[size];
        int pos = 0;
        for (int f = 0; f < fields.length; f += 2) {
            for (int i = fields[f + 1] - 1; i >= 0; i--, pos++) {
                if ((fields[f] >>> i & 1) != 0) {
                    bytes[pos >> 3] |= 0x80 >>> (pos & 7);
                }
            }
        }
        for (int i = (pos + 7) / 8; i < size; i++) {
            bytes[i] = (byte) (i * 37);
        }
        return bytes;
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /** Feeds stream to a new started reader in chunks of chunk bytes. */
    static Recorder run(int variant, byte[] stream, int chunk) {
        DolbyAudioReader reader = new DolbyAudioReader(4, variant, "eng");
        Recorder recorder = new Recorder();
        reader.init(recorder, new TrackIdGenerator());
        reader.setStartTimeUs(0, 1000);
        for (int i = 0; i < stream.length; i += chunk) {
            reader.consume(new ParsableByteArray(Arrays.copyOfRange(stream, i, Math.min(i + chunk, stream.length))));
        }
        return recorder;
    }

    /** Checks the track, the single format, the samples and that exactly the frames were passed on. */
    static void check(Recorder r, String mime, int rate, int channels, int peak, int average, byte[] frames,
            String... samples) {
        assertEquals(Arrays.asList("1/1"), r.tracks);
        assertEquals(1, r.formats.size());
        Format f = r.formats.get(0);
        assertEquals(Arrays.asList("1", mime, rate, channels, peak, average, "eng", 4), Arrays.asList(f.id,
                f.sampleMimeType, f.sampleRate, f.channelCount, f.peakBitrate, f.averageBitrate, f.language,
                f.selectionFlags));
        assertEquals(Arrays.asList(samples), r.samples);
        assertArrayEquals(frames, r.data.toByteArray());
    }

    /** AC-3 at 44.1 kHz, 32 kbit/s, odd frmsizecod: 70 words; 3/2 mode with LFE after zeroed mix levels. */
    static byte[] ac3(int crc) {
        return frame(140, 0x0B77, 16, crc, 16, 1, 2, 1, 6, 8, 5, 0, 3, 7, 3, 0, 2, 0, 2, 1, 1);
    }

    @Test
    public void ac3SyncsAfterJunkAcrossSplitCalls() {
        byte[] frames = concat(ac3(0x1111), ac3(0x2222));
        // 0x0B 0x0B 0x77: the repeated first sync byte still starts the word.
        Recorder r = run(0, concat(new byte[] {0x55, 0x0B, 0x00, 0x0B}, frames), 7);
        // 1536 samples at 44100 Hz last 34829 us.
        check(r, "audio/ac3", 44100, 6, 32000, 32000, frames, "1000/1/140/0/null", "35829/1/140/0/null");

        DolbyAudioReader unstarted = new DolbyAudioReader(0, 0, null);
        unstarted.init(new Recorder(), new TrackIdGenerator());
        assertThrows(IllegalStateException.class, () -> unstarted.consume(new ParsableByteArray(ac3(0))));
    }

    @Test
    public void eac3JocWalksMixingAndInfoMetadata() {
        // 160 bytes, 48 kHz, 6 blocks, 2/0 without LFE; mixing (mixdef 2) and info metadata set with
        // ones in the skipped fields, then addbsi of length 1 holding 1.
        byte[] eac3 = frame(160, 0x0B77, 16, 0, 2, 0, 3, 79, 11, 0, 2, 3, 2, 2, 3, 0, 1, 16, 5, 31, 5, 0, 1,
                1, 1, 0, 1, 0, 1, 2, 2, 0xFFF, 12, 0, 1, 1, 1, 0x1F, 5, 0xF, 4, 0, 1, 1, 1, 1, 1, 1, 6, 1, 8);
        byte[] frames = concat(eac3, eac3, eac3);
        // 160 bytes * 48000 / (6 * 32) = 40000 bit/s; 1536 samples last 32000 us.
        check(run(0, frames, 50), "audio/eac3-joc", 48000, 2, 40000, -1, frames, "1000/1/160/0/null",
                "33000/1/160/0/null", "65000/1/160/0/null");
    }

    @Test
    public void ac4ShortAndLongHeaders() {
        // 0xAC41 (CRC follows), frame_size 20: 4 + 20 + 2 bytes. bitstream_version 3 extended by two
        // variable_bits groups, wait_frames 1 with its 2 reserved bits, 48 kHz, 25 fps (1920 samples).
        byte[] crc = frame(26, 0xAC41, 16, 20, 16, 3, 2, 1, 2, 1, 1, 2, 2, 0, 1, 0x3FF, 10, 1, 1, 1, 3, 3, 2,
                1, 1, 2, 4);
        // 0xAC40 with 0xFFFF escape and 24-bit frame_size 30: 7 + 30 bytes.
        byte[] escaped = frame(37, 0xAC40, 16, 0xFFFF, 16, 30, 24, 0, 2, 0, 10, 0, 1, 1, 1, 2, 4);
        byte[] frames = concat(crc, escaped);
        check(run(1, concat(new byte[] {(byte) 0xAC, 0x42}, frames), 5), "audio/ac4", 48000, 2, -1, -1, frames,
                "1000/1/26/0/null", "41000/1/37/0/null");
    }
}
