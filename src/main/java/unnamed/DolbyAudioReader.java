/*
 * Turns a continuous Dolby audio byte stream into samples on a TrackOutput with a byte-driven
 * state machine. It searches for a two-byte syncword, buffers a fixed-size header, and parses that
 * header for frame size, sample rate, channel count and MIME type. It then copies the rest of the
 * frame through and stamps it with timeUs. The variant given to the constructor selects the
 * AC-3/E-AC-3 or AC-4 buffers, syncwords and parser. output comes from init, and a start time from
 * setStartTimeUs is needed before the first frame completes. state, bytesWritten and syncPending
 * persist between consume calls, so a frame may arrive split over any number of input chunks.
 */
package unnamed;

/** Reads and parses a continuous (E-)AC-3 or AC-4 byte stream and extracts individual frames. */
public final class DolbyAudioReader implements ElementaryStreamReader {
    /**
     * Copied, along with selectionFlags, into every Format this reader builds.
     */
    public final String language;
    public final int selectionFlags;
    /**
     * Picks the parsing path. The constructor sizes the buffers for AC-4 when it is 1, while
     * consume runs the AC-3/E-AC-3 path for 0 and the AC-4 path for any other value.
     */
    public final int variant;
    /**
     * Reads header fields bit by bit from the same array that byteBuffer fills.
     */
    public final ParsableBitArray bitBuffer;
    public final ParsableByteArray byteBuffer;
    /**
     * Set by init; consume writes every header and frame byte to it.
     */
    public TrackOutput output;
    /**
     * Bytes of the current frame taken so far, header included; finding a syncword sets it to 2,
     * so header and sample counting continue from there.
     */
    public int bytesWritten;
    public String trackId;
    /**
     * Last Format sent to output; a new one is built only when a parsed header changes the channel
     * count, sample rate or MIME type.
     */
    public Format format;
    /**
     * Total bytes of the current frame as parsed from its header, the header bytes included.
     */
    public int frameSize;
    /**
     * True when the last byte read was the first syncword byte. It outlives a consume call, so a
     * syncword split across two input chunks is still found.
     */
    public boolean syncPending;
    /**
     * Timestamp given to the next completed frame; holds TIME_UNSET until setStartTimeUs runs.
     */
    public long timeUs;
    /**
     * One of the STATE_ constants for the active variant, kept across consume calls so a frame can
     * arrive in any number of chunks.
     */
    public int state;
    /**
     * Duration of one frame in microseconds, added to timeUs after each frame is emitted.
     */
    public long frameDurationUs;

    public DolbyAudioReader(int selectionFlags, int variant, String language) {
        this.variant = variant;
        // Any variant other than 1 gets a HEADER_SIZE buffer and the AC-3 states; variant 1 gets a
        // HEADER_SIZE_AC4 buffer.
        if (variant != 1) {
            this.bitBuffer = new ParsableBitArray(HEADER_SIZE, new byte[HEADER_SIZE]);
            // The byte buffer shares its backing array with the bit buffer.
            this.byteBuffer = new ParsableByteArray(bitBuffer.data);
            this.state = STATE_FINDING_SYNC;
            this.timeUs = TIME_UNSET;
            this.language = language;
            this.selectionFlags = selectionFlags;
        } else {
            this.bitBuffer = new ParsableBitArray(HEADER_SIZE_AC4, new byte[HEADER_SIZE_AC4]);
            this.byteBuffer = new ParsableByteArray(bitBuffer.data);
            this.state = STATE_FINDING_SYNC1;
            this.bytesWritten = 0;
            this.syncPending = false;
            this.timeUs = TIME_UNSET;
            this.language = language;
            this.selectionFlags = selectionFlags;
        }
    }

    @Override
    public void seek() {}

    @Override
    public void reset() {
        // Abandons any partial frame and any sync progress but keeps format, frameSize and
        // frameDurationUs, so a later header that matches the old format sends no new Format.
        // timeUs must be set again before a frame completes.
        switch (variant) {
            case 0:
                state = STATE_FINDING_SYNC;
                bytesWritten = 0;
                syncPending = false;
                timeUs = TIME_UNSET;
                break;

            default:
                state = STATE_FINDING_SYNC;
                bytesWritten = 0;
                syncPending = false;
                timeUs = TIME_UNSET;
                break;
        }
    }

    @Override
    public void init(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        switch (variant) {
            case 0:
                // trackId is taken from formatId after one advance, and the output track id after
                // a second advance; track type 1 is requested.
                idGenerator.generateNewId();
                idGenerator.advanceTrackId();
                trackId = idGenerator.formatId;
                idGenerator.advanceTrackId();
                output = extractorOutput.track(idGenerator.trackId, 1);
                break;

            default:
                idGenerator.generateNewId();
                idGenerator.advanceTrackId();
                this.trackId = idGenerator.formatId;
                idGenerator.advanceTrackId();
                this.output = extractorOutput.track(idGenerator.trackId, 1);
                break;
        }
    }

    @Override
    public void setStartTimeUs(int x, long l) {
        switch (variant) {
            case 0:
                // Only the time is kept and the int argument is ignored; frames completed after
                // this are stamped from this value onward.
                timeUs = l;
                break;

            default:
                this.timeUs = l;
                break;
        }
    }

    @Override
    public void consume(ParsableByteArray data) {
        switch (variant) {
            case 0:
                Ac3Util.ensureOutputSet(output);
                // Each pass runs one step of the state machine; when a step uses up the input, the
                // loop exits and the state waits for the next call.
                while (data.limit - data.position > 0) {
                    switch (state) {
                        case STATE_FINDING_SYNC:
                            // Reads one byte at a time until a full syncword pair is seen or the
                            // input runs out.
                            while (data.limit - data.position > 0) {
                                if (syncPending) {
                                    int secondHeaderByte = data.readUnsignedByte();
                                    if (secondHeaderByte == AC3_SYNCWORD_2) {
                                        syncPending = false;
                                        state = STATE_READING_HEADER;
                                        // The syncword bytes were consumed from data, so they are
                                        // written back to the front of the header buffer for
                                        // parsing and output.
                                        byteBuffer.data[0] = (byte) AC3_SYNCWORD_1;
                                        byteBuffer.data[1] = (byte) AC3_SYNCWORD_2;
                                        bytesWritten = 2;
                                        // Leaves only the search loop; the outer loop then reads
                                        // the header from the remaining bytes.
                                        break;
                                    } else {
                                        // A failed second byte that is itself the first syncword
                                        // byte keeps the search pending, so SYNCWORD_1,
                                        // SYNCWORD_1, SYNCWORD_2 still syncs on the last two
                                        // bytes.
                                        syncPending = secondHeaderByte == AC3_SYNCWORD_1;
                                    }
                                } else {
                                    syncPending = data.readUnsignedByte() == AC3_SYNCWORD_1;
                                }
                            }
                            break;
                        case STATE_READING_HEADER:
                            byte[] headerData = byteBuffer.data;
                            int headerBytesRemaining = HEADER_SIZE - bytesWritten;
                            // A header can span calls: with 50 bytes buffered and 30 available,
                            // all 30 are copied and bytesWritten becomes 80, so parsing waits for
                            // more.
                            int headerBytesToRead = Math.min(data.limit - data.position, headerBytesRemaining);
                            data.readBytes(headerData, bytesWritten, headerBytesToRead);
                            bytesWritten += headerBytesToRead;
                            if (bytesWritten == HEADER_SIZE) {
                                // We've finished reading an Ac3 or E-ac3 header.
                                bitBuffer.setPosition(0);
                                // bsid sits 40 bits in; it is peeked and the reader rewound to
                                // this start, so each branch parses from the syncword.
                                int startOffset = bitBuffer.byteOffset * 8 + bitBuffer.bitOffset;
                                bitBuffer.skipBits(40);
                                int bsid = bitBuffer.readBits(5);
                                bitBuffer.setPosition(startOffset);

                                int sampleRate = -1;
                                int frameSize;
                                int channelCount;
                                String mimeType;
                                int sampleCount;
                                int peakBitrate;

                                // bsid values above 10 are parsed as E-AC-3, and all others as
                                // AC-3.
                                if (bsid > 10) {
                                    // E-AC-3
                                    bitBuffer.skipBits(16);
                                    // Codes 0 to 2 keep their value and 3 becomes -1; streamType
                                    // then gates optional fields below.
                                    int streamTypeBits = bitBuffer.readBits(2);
                                    int streamType;
                                    if (streamTypeBits == 0) {
                                        streamType = 0;
                                    } else if (streamTypeBits == 1) {
                                        streamType = 1;
                                    } else if (streamTypeBits == 2) {
                                        streamType = 2;
                                    } else {
                                        streamType = -1;
                                    }
                                    bitBuffer.skipBits(3);
                                    // The field holds the word count minus one: a raw 767 gives
                                    // 768 words, which becomes 1536 bytes below.
                                    int frameSizeWords = bitBuffer.readBits(11) + 1;
                                    int fscod = bitBuffer.readBits(2);
                                    int numblkscod;
                                    int numBlocks;
                                    // fscod 3 takes the sample rate from HALF_SAMPLE_RATES using
                                    // the next 2 bits and fixes six blocks with numblkscod 3;
                                    // otherwise the next 2 bits pick the block count.
                                    if (fscod == 3) {
                                        sampleRate = Ac3Util.HALF_SAMPLE_RATES[bitBuffer.readBits(2)];
                                        numblkscod = 3;
                                        numBlocks = 6;
                                    } else {
                                        numblkscod = bitBuffer.readBits(2);
                                        numBlocks = Ac3Util.BLOCKS_PER_SYNCFRAME[numblkscod];
                                        sampleRate = Ac3Util.SAMPLE_RATES[fscod];
                                    }
                                    // The frame size is given in 16-bit words.
                                    frameSize = frameSizeWords * 2;
                                    // For example, 1536 bytes at 48000 Hz over 6 blocks gives 1536
                                    // × 48000 / 192 = 384000.
                                    peakBitrate = frameSize * sampleRate / (numBlocks * 32);
                                    int acmod = bitBuffer.readBits(3);
                                    int lfeon = bitBuffer.readBit() ? 1 : 0;
                                    // CHANNEL_COUNTS gives the count for acmod, and one is added
                                    // when lfeon is set.
                                    channelCount = Ac3Util.CHANNEL_COUNTS[acmod] + lfeon;

                                    // From here, fields are read only to move past them. Whether
                                    // each optional field exists depends on flags, acmod, lfeon,
                                    // streamType and numblkscod. Every skip must match, so that
                                    // the bit position is right when the final flags pick the MIME
                                    // type.
                                    bitBuffer.skipBits(10);
                                    if (bitBuffer.readBit()) {
                                        bitBuffer.skipBits(8);
                                    }
                                    if (acmod == 0) {
                                        bitBuffer.skipBits(5);
                                        if (bitBuffer.readBit()) {
                                            bitBuffer.skipBits(8);
                                        }
                                    }
                                    // Streams of type 1 carry one more optional 16-bit field.
                                    if (streamType == 1) {
                                        if (bitBuffer.readBit()) {
                                            bitBuffer.skipBits(16);
                                        }
                                    }
                                    // An optional group whose contents depend on acmod, lfeon and,
                                    // for type 0 streams, further flags.
                                    if (bitBuffer.readBit()) {
                                        if (acmod > 2) {
                                            bitBuffer.skipBits(2);
                                        }
                                        if ((acmod & 1) != 0 && acmod > 2) {
                                            bitBuffer.skipBits(6);
                                        }
                                        if ((acmod & 4) != 0) {
                                            bitBuffer.skipBits(6);
                                        }
                                        // readBit runs only when lfeon is set, because && stops at
                                        // the first false operand.
                                        if (lfeon != 0 && bitBuffer.readBit()) {
                                            bitBuffer.skipBits(5);
                                        }
                                        if (streamType == 0) {
                                            if (bitBuffer.readBit()) {
                                                bitBuffer.skipBits(6);
                                            }
                                            if (acmod == 0 && bitBuffer.readBit()) {
                                                bitBuffer.skipBits(6);
                                            }
                                            if (bitBuffer.readBit()) {
                                                bitBuffer.skipBits(6);
                                            }
                                            // mixdef picks a skip of nothing, 5 bits, 12 bits or a
                                            // length-prefixed block.
                                            int mixdef = bitBuffer.readBits(2);
                                            if (mixdef == 1) {
                                                bitBuffer.skipBits(5);
                                            } else if (mixdef == 2) {
                                                bitBuffer.skipBits(12);
                                            } else if (mixdef == 3) {
                                                // The length is read before the optional flags but
                                                // applied after them.
                                                int mixDataLength = bitBuffer.readBits(5);
                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(5);
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(4);
                                                    }
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(4);
                                                    }
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(4);
                                                    }
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(4);
                                                    }
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(4);
                                                    }
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(4);
                                                    }
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(4);
                                                    }
                                                    if (bitBuffer.readBit()) {
                                                        if (bitBuffer.readBit()) {
                                                            bitBuffer.skipBits(4);
                                                        }
                                                        if (bitBuffer.readBit()) {
                                                            bitBuffer.skipBits(4);
                                                        }
                                                    }
                                                }
                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(5);
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(7);
                                                        if (bitBuffer.readBit()) {
                                                            bitBuffer.skipBits(8);
                                                        }
                                                    }
                                                }
                                                // Skips (mixDataLength + 2) bytes, e.g. 3 gives 40
                                                // bits, then moves to the next byte boundary.
                                                bitBuffer.skipBits((mixDataLength + 2) * 8);
                                                bitBuffer.byteAlign();
                                            }

                                            if (acmod < 2) {
                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(14);
                                                }
                                                if (acmod == 0 && bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(14);
                                                }
                                            }

                                            // With numblkscod 0, one 5-bit field is present;
                                            // otherwise each of the numBlocks blocks has its own
                                            // flag and optional 5-bit field.
                                            if (bitBuffer.readBit()) {
                                                if (numblkscod == 0) {
                                                    bitBuffer.skipBits(5);
                                                } else {
                                                    for (int blk = 0; blk < numBlocks; blk++) {
                                                        if (bitBuffer.readBit()) {
                                                            bitBuffer.skipBits(5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A further optional group whose fields depend on acmod and
                                    // fscod.
                                    if (bitBuffer.readBit()) {
                                        bitBuffer.skipBits(5);
                                        if (acmod == 2) {
                                            bitBuffer.skipBits(4);
                                        }
                                        if (acmod >= 6) {
                                            bitBuffer.skipBits(2);
                                        }
                                        if (bitBuffer.readBit()) {
                                            bitBuffer.skipBits(8);
                                        }
                                        if (acmod == 0 && bitBuffer.readBit()) {
                                            bitBuffer.skipBits(8);
                                        }
                                        if (fscod < 3) {
                                            bitBuffer.skipBit();
                                        }
                                    }
                                    // One more bit is present for type 0 streams unless numblkscod
                                    // is 3.
                                    if (streamType == 0 && numblkscod != 3) {
                                        bitBuffer.skipBit();
                                    }
                                    // The flag is read only when numblkscod is not 3; with 3, the
                                    // 6 bits are skipped without it.
                                    if (streamType == 2 && (numblkscod == 3 || bitBuffer.readBit())) {
                                        bitBuffer.skipBits(6);
                                    }
                                    // Evaluation stops at the first false test, so later reads
                                    // happen only if earlier ones pass. JOC is chosen when the
                                    // flag is set, the 6-bit value is 1 and the 8-bit value is 1.
                                    if (bitBuffer.readBit() && bitBuffer.readBits(6) == 1 && bitBuffer.readBits(8) == 1) {
                                        mimeType = "audio/eac3-joc";
                                    } else {
                                        mimeType = "audio/eac3";
                                    }
                                    // 256 samples per block, so six blocks give 1536.
                                    sampleCount = 256 * numBlocks;
                                } else {
                                    // AC-3
                                    bitBuffer.skipBits(32);
                                    // fscod follows the two syncword bytes and the 16 bits skipped
                                    // above; a value of 3 leaves mimeType null and sampleRate at
                                    // -1.
                                    int fscod = bitBuffer.readBits(2);
                                    mimeType = fscod == 3 ? null : "audio/ac3";
                                    int frmsizecod = bitBuffer.readBits(6);
                                    // Uses the table entry for frmsizecod / 2, times 1000, so
                                    // frmsizecod 28 and 29 both use entry 14.
                                    peakBitrate = Ac3Util.BITRATES[frmsizecod / 2] * 1000;
                                    frameSize = Ac3Util.getAc3SyncframeSize(fscod, frmsizecod);
                                    bitBuffer.skipBits(8);
                                    int acmod = bitBuffer.readBits(3);
                                    // These conditional skips sit between acmod and the lfeon bit,
                                    // so they must match the header or lfeon is read from the
                                    // wrong bit.
                                    if ((acmod & 0x1) != 0 && acmod != 1) {
                                        bitBuffer.skipBits(2);
                                    }
                                    if ((acmod & 0x4) != 0) {
                                        bitBuffer.skipBits(2);
                                    }
                                    if (acmod == 0x2) {
                                        bitBuffer.skipBits(2);
                                    }
                                    if (fscod < 3) {
                                        sampleRate = Ac3Util.SAMPLE_RATES[fscod];
                                    }
                                    int lfeon = bitBuffer.readBit() ? 1 : 0;
                                    channelCount = Ac3Util.CHANNEL_COUNTS[acmod] + lfeon;
                                    // AC-3 frames always carry 1536 samples here.
                                    sampleCount = 1536;
                                }

                                // Comparing with the last Format keeps output from receiving a new
                                // one for every frame; Util.areEqual lets a null MIME type
                                // compare.
                                if (format == null || channelCount != format.channelCount || sampleRate != format.sampleRate
                                        || !Util.areEqual(mimeType, format.sampleMimeType)) {
                                    FormatBuilder builder = new FormatBuilder();
                                    builder.id = trackId;
                                    builder.setSampleMimeType(mimeType);
                                    builder.channelCount = channelCount;
                                    builder.sampleRate = sampleRate;
                                    builder.language = language;
                                    builder.selectionFlags = selectionFlags;
                                    builder.peakBitrate = peakBitrate;
                                    // Only plain AC-3 also records the peak rate as its average.
                                    if ("audio/ac3".equals(mimeType)) {
                                        builder.averageBitrate = peakBitrate;
                                    }
                                    format = new Format(builder);
                                    output.format(format);
                                }

                                this.frameSize = frameSize;
                                // For example, 1536 samples at 48000 Hz give 1536000000 / 48000 =
                                // 32000 us; the L suffix keeps the product in long arithmetic.
                                frameDurationUs = (sampleCount * 1000000L) / format.sampleRate;
                                // The buffered header goes out as the first bytes of the sample;
                                // bytesWritten stays at the header size, so the sample state
                                // copies only the rest.
                                byteBuffer.setPosition(0);
                                output.sampleData(HEADER_SIZE, byteBuffer);
                                state = STATE_READING_SAMPLE;
                            }
                            break;
                        case STATE_READING_SAMPLE:
                        default:
                            // Copies as much of the frame as is available, never past frameSize.
                            int bytesToWrite = Math.min(data.limit - data.position, frameSize - bytesWritten);
                            output.sampleData(bytesToWrite, data);
                            bytesWritten += bytesToWrite;
                            if (bytesWritten == frameSize) {
                                // A completed frame is checked to have a start time from
                                // setStartTimeUs.
                                Ac3Util.checkState(timeUs != TIME_UNSET);
                                // Emits one sample at timeUs with flag 1 and size frameSize, then
                                // moves the clock on by one frame.
                                output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                                timeUs += frameDurationUs;
                                // bytesWritten is not cleared here; finding the next syncword
                                // resets it to 2.
                                state = STATE_FINDING_SYNC;
                            }
                            break;
                    }
                }
                return;

            default:
                Ac3Util.ensureOutputSet(output);
                while (data.limit - data.position > 0) {
                    switch (state) {
                        case STATE_FINDING_SYNC1:
                            while (data.limit - data.position > 0) {
                                if (syncPending) {
                                    int secondHeaderByte = data.readUnsignedByte();
                                    // Either second syncword byte is accepted after the single
                                    // first byte.
                                    if (secondHeaderByte == AC40_SYNCWORD_2 || secondHeaderByte == AC41_SYNCWORD_2) {
                                        syncPending = false;
                                        state = STATE_READING_HEADER1;
                                        byteBuffer.data[0] = (byte) AC41_SYNCWORD_1;
                                        // The second byte is stored as read, so the header keeps
                                        // whichever syncword form arrived.
                                        byteBuffer.data[1] = (byte) secondHeaderByte;
                                        bytesWritten = 2;
                                        break;
                                    } else {
                                        syncPending = secondHeaderByte == AC41_SYNCWORD_1;
                                    }
                                } else {
                                    syncPending = data.readUnsignedByte() == AC41_SYNCWORD_1;
                                }
                            }
                            break;
                        case STATE_READING_HEADER1:
                            byte[] headerData = byteBuffer.data;
                            int headerBytesRemaining = HEADER_SIZE_AC4 - bytesWritten;
                            // As with AC-3, the header may take several calls to fill.
                            int headerBytesToRead = Math.min(data.limit - data.position, headerBytesRemaining);
                            data.readBytes(headerData, bytesWritten, headerBytesToRead);
                            bytesWritten += headerBytesToRead;
                            if (bytesWritten == HEADER_SIZE_AC4) {
                                // We've finished reading an AC-4 header.
                                bitBuffer.setPosition(0);
                                // Ac4Util reads the sample rate, frame size and sample count from
                                // the shared buffer.
                                Ac4SyncInfo syncInfo = Ac4Util.parseAc4SyncInfo(bitBuffer);

                                // Update the format.
                                if (format == null
                                        || format.channelCount != 2
                                        || syncInfo.sampleRate != format.sampleRate
                                        || !"audio/ac4".equals(format.sampleMimeType)) {
                                    // Reached on the first header, on a sample-rate change or
                                    // after a non-AC-4 format; the channel count is always 2 here.
                                    FormatBuilder builder = new FormatBuilder();
                                    builder.id = trackId;
                                    builder.setSampleMimeType("audio/ac4");
                                    builder.channelCount = 2;
                                    builder.sampleRate = syncInfo.sampleRate;
                                    builder.language = language;
                                    builder.selectionFlags = selectionFlags;
                                    format = new Format(builder);
                                    output.format(format);
                                }

                                this.frameSize = syncInfo.frameSize;
                                // Frame duration comes from the parsed sample count rather than a
                                // fixed value.
                                frameDurationUs = (syncInfo.sampleCount * 1000000L) / format.sampleRate;

                                byteBuffer.setPosition(0);
                                output.sampleData(HEADER_SIZE_AC4, byteBuffer);
                                state = STATE_READING_SAMPLE1;
                            }
                            break;
                        case STATE_READING_SAMPLE1:
                        default:
                            int bytesToWrite = Math.min(data.limit - data.position, frameSize - bytesWritten);
                            output.sampleData(bytesToWrite, data);
                            bytesWritten += bytesToWrite;
                            if (bytesWritten == frameSize) {
                                Ac3Util.checkState(timeUs != TIME_UNSET);
                                output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                                timeUs += frameDurationUs;
                                state = STATE_FINDING_SYNC1;
                            }
                            break;
                    }
                }
                return;
        }
    }

    /**
     * Marks timeUs as not yet set; its value is one above Long.MIN_VALUE.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * The AC-4 states reuse the values 0 to 2, so the single state field serves whichever variant
     * is active.
     */
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    private static final int STATE_FINDING_SYNC1 = 0;
    private static final int STATE_READING_HEADER1 = 1;
    private static final int STATE_READING_SAMPLE1 = 2;

    /**
     * Bytes buffered before an AC-3/E-AC-3 header is parsed, and the length of the bit and byte
     * buffers for those variants.
     */
    private static final int HEADER_SIZE = 128;
    /**
     * First and second syncword bytes, matched in order, when searching for an AC-3/E-AC-3 frame.
     */
    private static final int AC3_SYNCWORD_1 = 0x0B;
    private static final int AC3_SYNCWORD_2 = 0x77;
    private static final int HEADER_SIZE_AC4 = 16;
    /**
     * An AC-4 frame starts with this byte, followed by either of the two second bytes below.
     */
    private static final int AC41_SYNCWORD_1 = 0xAC;
    private static final int AC40_SYNCWORD_2 = 0x40;
    private static final int AC41_SYNCWORD_2 = 0x41;

}
