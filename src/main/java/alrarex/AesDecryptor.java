/*
 * Decrypts AES zip entry data in place in counter mode. The constructor derives keys from the
 * password and salt, throws on a verifier mismatch, and then builds the AES engine and HMAC-SHA1.
 * Each decrypt call MACs the ciphertext before XORing it with encrypted counter blocks. The
 * counter carries across calls, so chunks must come in stream order.
 */
package alrarex;

import java.util.Arrays;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.enums.AesKeyStrength;

import net.lingala.zip4j.crypto.PBKDF2.MacBasedPRF;
import net.lingala.zip4j.crypto.engine.AESEngine;
import net.lingala.zip4j.model.AESExtraDataRecord;

public class AesDecryptor implements Decryptor {
	public AESEngine aesEngine;
	public MacBasedPRF macEngine;
	/**
	 * Starts at 1 and rises once per chunk of up to 16 bytes: decrypting 20 bytes uses counters 1
	 * and 2, leaving 3.
	 */
	public int blockCounter = 1;
	public byte[] counterBlock = new byte[16];
	public byte[] keystreamBlock = new byte[16];

	public AesDecryptor(AESExtraDataRecord aesParams, char[] password, byte[] salt, byte[] statedVerifier) throws ZipException {
		verifyPasswordAndInit(salt, statedVerifier, password, aesParams);
	}

	@Override
	public int decrypt(byte[] data, int start, int len) throws ZipException {
		// CTR mode: the MAC covers the ciphertext, which is then XORed with the encrypted counter block
		for (int i = start; i < start + len; i += 16) {
			int incrementBy = i + 16 <= start + len ? 16 : start + len - i;
			// The MAC must see ciphertext, so this step comes before the XOR.
			macEngine.update(data, i, incrementBy);
			AesKeyUtils.fillCounterBlock(counterBlock, blockCounter);
			aesEngine.processBlock(counterBlock, keystreamBlock);
			for (int j = 0; j < incrementBy; ++j) {
				byte val = (byte) (data[i + j] ^ keystreamBlock[j]);
				data[i + j] = val;
			}
			++blockCounter;
		}
		return len;
	}

	/**
	 * Finishes the HMAC over all ciphertext fed so far; call it after the final decrypt.
	 */
	public byte[] getMac() {
		return macEngine.doFinal();
	}

	public final void verifyPasswordAndInit(byte[] salt, byte[] statedVerifier, char[] password, AESExtraDataRecord aesParams) throws ZipException {
		if (password == null || password.length <= 0) {
			throw new ZipException("empty or null password provided for AES decryption");
		}
		AesKeyStrength strength = aesParams.getAesKeyStrength();
		byte[] derivedKey = AesKeyUtils.deriveKey(salt, password, strength);
		byte[] derivedVerifier = AesKeyUtils.getVerifier(derivedKey, strength);
		if (!Arrays.equals(statedVerifier, derivedVerifier)) {
			throw new ZipException("Wrong Password", ZipException.Type.WRONG_PASSWORD);
		}
		aesEngine = AesKeyUtils.createAesEngine(derivedKey, strength);
		macEngine = AesKeyUtils.createMac(derivedKey, strength);
	}
}
