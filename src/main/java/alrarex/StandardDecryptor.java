package alrarex;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.crypto.engine.ZipCryptoEngine;

public class StandardDecryptor implements Decryptor {
	public ZipCryptoEngine keys = new ZipCryptoEngine();

	public StandardDecryptor(char[] password, long crc, long lastModFileTime, byte[] encryptionHeader) throws ZipException {
		verifyHeaderAndInit(encryptionHeader, password, crc, lastModFileTime);
	}

	@Override
	public int decrypt(byte[] buff, int start, int len) throws ZipException {
		// Each plain byte feeds back into the keys, so data must go through once and in stream
		// order. A negative start or len throws.
		if (start >= 0 && len >= 0) {
			for (int i = start; i < start + len; ++i) {
				int k = buff[i] & 255;
				int result = k ^ this.keys.decryptByte();
				int e = result & 255;
				this.keys.updateKeys((byte) e);
				buff[i] = (byte) e;
			}
			return len;
		}
		throw new ZipException("one of the input parameters were null in standard decrypt data");
	}

	public final void verifyHeaderAndInit(byte[] encryptionHeader, char[] password, long crc, long lastModFileTime) throws ZipException {
		if (password == null || password.length <= 0) {
			throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
		}
		this.keys.initKeys(password, true);
		// The header must hold at least 12 bytes.
		byte prevDecryptedByte = encryptionHeader[0];
		// run the keys over the 12-byte header; its last decrypted byte must match the check byte
		for (int i = 0; i < 12; ++i) {
			if (i + 1 == 12) {
				int result = this.keys.decryptByte();
				int k = result ^ prevDecryptedByte;
				byte currByte = (byte) k;
				// Either value is accepted: the top byte of the CRC or bits 8 to 15 of the time (an
				// entry with a data descriptor), e.g. crc 0x12345678 gives 0x12.
				if (currByte != (byte) (crc >> 24) && currByte != (byte) (lastModFileTime >> 8)) {
					throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
				}
			}
			int result = this.keys.decryptByte();
			int k = result ^ prevDecryptedByte;
			this.keys.updateKeys((byte) k);
			if (i + 1 != 12) {
				prevDecryptedByte = encryptionHeader[i + 1];
			}
		}
	}
}
