package unnamed;

/** Reads bits from a byte array, most significant bit first. */
public final class ParsableBitArray {
    public final byte[] data;
    public int byteOffset;
    public int bitOffset;

    /** Reads are not checked against byteLimit. */
    public ParsableBitArray(int byteLimit, byte[] data) {
        this.data = data;
    }

    /** Moves to the given bit position from the start. */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position % 8;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    /** Reads up to 32 bits as an int. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | ((data[byteOffset] >> (7 - bitOffset)) & 1);
            skipBit();
        }
        return value;
    }

    public void skipBit() {
        skipBits(1);
    }

    public void skipBits(int numBits) {
        setPosition(byteOffset * 8 + bitOffset + numBits);
    }

    /** Moves to the next byte boundary unless already on one. */
    public void byteAlign() {
        skipBits((8 - bitOffset) % 8);
    }
}
