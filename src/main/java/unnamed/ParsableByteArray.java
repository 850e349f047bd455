package unnamed;

/** A byte array read from position up to limit. */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    /** Wraps data whole: the limit is its length. */
    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
