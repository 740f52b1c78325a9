/*
 * Checks the app's ZipCrypto and AES decryptors against entries that zip4j encrypts. write stores
 * TEXT uncompressed as the only entry of a zip in the app's files directory. It then finds the
 * entry's raw bytes through the local header, so the decryptors see exactly what lies on disk.
 * Each test builds a decryptor from the header's CRC, time or AES record plus the entry's leading
 * bytes. It decrypts the body in place, compares the result with TEXT, then tries near-miss
 * passwords through refusesWrongPasswords.
 */
package alrarex;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Entries of password-protected zips written by zip4j in the app's files, decrypted in place. */
@RunWith(RobolectricTestRunner.class)
public class ZipDecryptorTest {
    private static final byte[] TEXT = "the vault's export, sealed with a password".getBytes(StandardCharsets.UTF_8);

    /** An entry as it lies in the zip: the header zip4j read and the entry's raw (encrypted) bytes. */
    static final class Entry {
        FileHeader header;
        byte[] data;
    }

    private static Entry write(ZipParameters parameters, String password) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File plain = new File(dir, "secret.txt");
        Files.write(plain.toPath(), TEXT);
        File zip = new File(dir, "secret.zip");
        zip.delete();
        // STORE keeps the body as long as TEXT, so the decrypted bytes can be compared with TEXT
        // directly.
        parameters.setCompressionMethod(CompressionMethod.STORE);
        parameters.setEncryptFiles(true);
        new ZipFile(zip, password.toCharArray()).addFile(plain, parameters);

        Entry entry = new Entry();
        // Reopened without a password, since only the header is read here, not the data.
        entry.header = new ZipFile(zip).getFileHeader("secret.txt");
        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(zip.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        int local = (int) entry.header.getOffsetLocalHeader();
        // The local header has 30 fixed bytes, followed by the name and the extra field, whose
        // lengths are the little-endian shorts at offsets 26 and 28. For example, a header at 0
        // with the 10-byte name secret.txt and no extra gives a start of 40.
        int start = local + 30 + bytes.getShort(local + 26) + bytes.getShort(local + 28);
        // The compressed size covers the whole encrypted entry: the 12-byte ZipCrypto header, or
        // the AES salt, verifier and MAC, plus the body.
        entry.data = Arrays.copyOfRange(bytes.array(), start, start + (int) entry.header.getCompressedSize());
        return entry;
    }

    private static Entry zipCrypto(boolean dataDescriptor) throws Exception {
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        parameters.setWriteExtendedLocalFileHeader(dataDescriptor);
        return write(parameters, "s3cret");
    }

    private static StandardDecryptor standard(Entry entry, String password) throws ZipException {
        // The entry's first 12 bytes are the ZipCrypto encryption header that the password is
        // checked against.
        return new StandardDecryptor(password.toCharArray(), entry.header.getCrc(),
                entry.header.getLastModifiedTime(), Arrays.copyOf(entry.data, 12));
    }

    private static byte[] body(Entry entry, int from, int less) {
        // Copies the bytes from index from up to length minus less, so each decrypt works on a
        // fresh array and the entry stays untouched; for example, 12 and 0 drop the ZipCrypto
        // header.
        return Arrays.copyOfRange(entry.data, from, entry.data.length - less);
    }

    /**
     * A wrong password is caught by the header's check (one byte for ZipCrypto, two for AES), so a
     * rare wrong password slips past it; of several, at least one is refused and none opens the entry.
     */
    private interface Opener {
        byte[] open(String password) throws ZipException;
    }

    private static void refusesWrongPasswords(Opener opener) {
        // Each password either fails with WRONG_PASSWORD, which is counted here, or decrypts to
        // something other than TEXT.
        int refused = 0;
        for (String password : new String[]{"secret", "s3cre7", "S3cret", "s3cret!"}) {
            try {
                assertNotEquals(new String(TEXT, StandardCharsets.UTF_8),
                        new String(opener.open(password), StandardCharsets.UTF_8));
            } catch (ZipException e) {
                assertEquals(ZipException.Type.WRONG_PASSWORD, e.getType());
                refused++;
            }
        }
        // At least one refusal shows the password check runs at all; the text comparison covers
        // passwords that slip past it.
        assertTrue(refused > 0);
    }

    @Test
    public void zipCryptoEntriesOpenWithTheirCrcAndTime() throws Exception {
        // the check byte is the CRC's top byte, or the time's second byte when a data descriptor follows
        for (boolean dataDescriptor : new boolean[]{false, true}) {
            final Entry entry = zipCrypto(dataDescriptor);
            byte[] body = body(entry, 12, 0);
            // decrypt returns how many bytes it handled, which here is the whole body.
            assertEquals(body.length, standard(entry, "s3cret").decrypt(body, 0, body.length));
            assertArrayEquals(TEXT, body);

            // The lambda rebuilds the body for each password, because decrypt overwrites the array
            // it is given.
            refusesWrongPasswords(password -> {
                byte[] data = body(entry, 12, 0);
                standard(entry, password).decrypt(data, 0, data.length);
                return data;
            });
        }
    }

    @Test
    public void zipCryptoRefusesAnEmptyPasswordAndANegativeRange() throws Exception {
        Entry entry = zipCrypto(true);
        try {
            // The password is checked in the constructor, so an empty password fails before any
            // decrypt call.
            standard(entry, "");
            fail("empty password");
        } catch (ZipException e) {
            assertEquals(ZipException.Type.WRONG_PASSWORD, e.getType());
        }
        try {
            // A start of -1 with length 4 must end in a ZipException.
            standard(entry, "s3cret").decrypt(body(entry, 12, 0), -1, 4);
            fail("negative start");
        } catch (ZipException expected) {
            // nothing is decrypted
        }
    }

    private static Entry aes() throws Exception {
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
        return write(parameters, "s3cret");
    }

    /** An AES entry: 16 bytes of salt, the 2-byte verifier, the data, then 10 bytes of MAC. */
    private static AesDecryptor aes(Entry entry, String password) throws ZipException {
        // The first 16 bytes are the salt for a 256-bit key, and the next two are the password
        // verifier.
        return new AesDecryptor(entry.header.getAesExtraDataRecord(), password.toCharArray(),
                Arrays.copyOf(entry.data, 16), Arrays.copyOfRange(entry.data, 16, 18));
    }

    @Test
    public void aesEntriesOpenAcrossCallsAndTheirMacMatches() throws Exception {
        final Entry entry = aes();
        // Drops the salt and verifier at the front and the 10-byte MAC at the end, leaving only
        // the encrypted text.
        byte[] body = body(entry, 18, 10);
        AesDecryptor decryptor = aes(entry, "s3cret");
        // the counter carries over from a first call of whole blocks to the rest
        decryptor.decrypt(body, 0, 16);
        decryptor.decrypt(body, 16, body.length - 16);
        assertArrayEquals(TEXT, body);
        // Only the first 10 bytes of the computed MAC are compared, as only 10 are stored in the
        // entry.
        assertArrayEquals(Arrays.copyOfRange(entry.data, entry.data.length - 10, entry.data.length),
                Arrays.copyOf(decryptor.getMac(), 10));

        refusesWrongPasswords(password -> {
            byte[] data = body(entry, 18, 10);
            aes(entry, password).decrypt(data, 0, data.length);
            return data;
        });
        try {
            aes(entry, "");
            fail("empty password");
        } catch (ZipException expected) {
            // no key is derived
        }
    }
}
