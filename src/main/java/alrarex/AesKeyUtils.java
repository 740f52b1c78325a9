/*
 * Splits one PBKDF2 output into the pieces AES zip decryption needs. deriveKey produces the whole
 * buffer, and getVerifier, createAesEngine and createMac each copy their own slice of it, so all
 * three must get the buffer from deriveKey with the same key strength. fillCounterBlock writes the
 * per-block counter input.
 */
package alrarex;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.enums.AesKeyStrength;

import net.lingala.zip4j.crypto.PBKDF2.MacBasedPRF;
import net.lingala.zip4j.crypto.PBKDF2.PBKDF2Engine;
import net.lingala.zip4j.crypto.PBKDF2.PBKDF2Parameters;
import net.lingala.zip4j.crypto.engine.AESEngine;

public class AesKeyUtils {
	public static byte[] deriveKey(byte[] salt, char[] password, AesKeyStrength keyStrength) throws ZipException {
		// PBKDF2 with HMAC-SHA1 and 1000 iterations, with the password chars encoded as
		// ISO-8859-1.
		PBKDF2Parameters keySpec = new PBKDF2Parameters("HmacSHA1", "ISO-8859-1", salt, 1000);
		PBKDF2Engine deriver = new PBKDF2Engine(keySpec);
		int keyLength = keyStrength.getKeyLength();
		int macLength = keyStrength.getMacLength();
		// cipher key, MAC key and the two-byte password verifier
		int derivedLength = keyLength + macLength + 2;
		byte[] derivedKey = deriver.deriveKey(password, derivedLength, true);
		if (derivedKey == null || derivedKey.length != derivedLength) {
			throw new ZipException(String.format("Derived Key invalid for Key Length [%d] MAC Length [%d]", keyLength, macLength));
		}
		return derivedKey;
	}

	public static byte[] getVerifier(byte[] derivedKey, AesKeyStrength keyStrength) {
		byte[] result = new byte[2];
		System.arraycopy(derivedKey, keyStrength.getKeyLength() + keyStrength.getMacLength(), result, 0, 2);
		return result;
	}

	public static AESEngine createAesEngine(byte[] derivedKey, AesKeyStrength keyStrength) throws ZipException {
		byte[] cipherKey = new byte[keyStrength.getKeyLength()];
		System.arraycopy(derivedKey, 0, cipherKey, 0, keyStrength.getKeyLength());
		return new AESEngine(cipherKey);
	}

	public static MacBasedPRF createMac(byte[] derivedKey, AesKeyStrength keyStrength) {
		byte[] macKey = new byte[keyStrength.getMacLength()];
		System.arraycopy(derivedKey, keyStrength.getKeyLength(), macKey, 0, macKey.length);
		MacBasedPRF mac = new MacBasedPRF("HmacSHA1");
		mac.init(macKey);
		return mac;
	}

	/**
	 * Writes the counter little-endian into bytes 0 to 3 and zeroes the rest, e.g. 258 gives 02 01
	 * 00 00.
	 */
	public static void fillCounterBlock(byte[] iv, int blockCounter) {
		iv[0] = (byte) blockCounter;
		iv[1] = (byte) (blockCounter >> 8);
		iv[2] = (byte) (blockCounter >> 16);
		iv[3] = (byte) (blockCounter >> 24);
		for (int i = 4; i <= 15; ++i) {
			iv[i] = 0;
		}
	}
}
