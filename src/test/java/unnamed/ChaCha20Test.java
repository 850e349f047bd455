/*
 * A single JUnit test: a 32-byte key counting 0 to 31 and a 16-byte nonce are turned into
 * little-endian int words and passed to chachaBlock, whose result must equal the eight expected
 * words.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ChaCha20Test {

	/** HChaCha20 test vector of the XChaCha20 draft, section 2.2.1. */
	@Test
	public void hChaCha20Vector() {
		byte[] key = new byte[32];
		for (int i = 0; i < 32; i++) {
			key[i] = (byte) i;
		}
		int[] nonce = ChaCha20.toLittleEndianWords(new byte[] {
			0, 0, 0, 9, 0, 0, 0, 0x4a, 0, 0, 0, 0, 0x31, 0x41, 0x59, 0x27});
		assertArrayEquals(new int[] {
			0x423b4182, 0xfe7bb227, 0x50420ed3, 0x737d878a,
			0xd5e4f9a0, 0x53a8748a, 0x13c42ec1, 0xdcecd326},
			ChaCha20.chachaBlock(ChaCha20.toLittleEndianWords(key), nonce));
	}
}
