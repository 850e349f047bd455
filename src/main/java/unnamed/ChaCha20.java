/*
 * Builds a 16-word state from four constant words, an eight-word key and a four-word nonce,
 * scrambles it with permute, and returns eight words. toLittleEndianWords turns bytes into the int
 * words everything else uses, and permute drives quarterRound over the state in place.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;

/**
 * ChaCha20 core: runs the 20-round permutation over a key and a 128-bit nonce
 * and returns words 0-3 and 12-15 of the permuted state.
 */
public abstract class ChaCha20 {
	/**
	 * The 16 ASCII bytes pack into four little-endian words, which fill state slots 0-3.
	 */
	public static final int[] CONSTANTS = toLittleEndianWords(new byte[] {
		'e', 'x', 'p', 'a', 'n', 'd', ' ', '3',
		'2', '-', 'b', 'y', 't', 'e', ' ', 'k',
	});

	public static int[] toLittleEndianWords(byte[] buf) {
		// Only whole 4-byte words are accepted: 16 bytes give four words, and 15 bytes throw.
		if ((buf.length & 0x3) != 0) {
			throw new IllegalArgumentException("invalid input length");
		}
		ByteBuffer byteBuf = ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN);
		IntBuffer intBuf = byteBuf.asIntBuffer();

		int[] array = new int[intBuf.remaining()];
		intBuf.get(array);

		return array;
	}

	public static void quarterRound(int a, int b, int c, int d, int[] state) {
		state[a] += state[b];
		state[d] ^= state[a];
		// Java masks int shift distances to five bits, so >>> -16 acts as >>> 16 and the pair
		// rotates left by 16. The later pairs rotate by 12, 8 and 7.
		state[d] = (state[d] << 16) | (state[d] >>> -16);

		state[c] += state[d];
		state[b] ^= state[c];
		state[b] = (state[b] << 12) | (state[b] >>> -12);

		state[a] += state[b];
		state[d] ^= state[a];
		state[d] = (state[d] >>> -8) | (state[d] << 8);

		state[c] += state[d];
		state[b] ^= state[c];
		state[b] = (state[b] >>> -7) | (state[b] << 7);
	}

	public static void permute(int[] state) {
		// Ten passes of one column round and one diagonal round give 20 rounds.
		for (int i = 10; i-- != 0; ) {
			quarterRound(0, 4, 8, 12, state);
			quarterRound(1, 5, 9, 13, state);
			quarterRound(2, 6, 10, 14, state);
			quarterRound(3, 7, 11, 15, state);

			quarterRound(0, 5, 10, 15, state);
			quarterRound(1, 6, 11, 12, state);
			quarterRound(2, 7, 8, 13, state);
			quarterRound(3, 4, 9, 14, state);
		}
	}

	public static int[] chachaBlock(int[] key, int[] nonce) {
		int[] state = new int[16];
		System.arraycopy(CONSTANTS, 0, state, 0, CONSTANTS.length);
		// key needs at least eight words and nonce at least four, or the copy or the reads below
		// throw.
		System.arraycopy(key, 0, state, CONSTANTS.length, 8);

		// nonce words
		state[12] = nonce[0];
		state[13] = nonce[1];
		state[14] = nonce[2];
		state[15] = nonce[3];

		permute(state);

		// Nothing is added back after permuting. Words 12-15 overwrite slots 4-7, so the first
		// eight slots hold the output.
		state[4] = state[12];
		state[5] = state[13];
		state[6] = state[14];
		state[7] = state[15];

		return Arrays.copyOf(state, 8);
	}
}
