/*
 * Encrypts and decrypts strings with a native GCM cipher under the KEY_256 configuration, and
 * exchanges them as Base64 text. That text is laid out as a version byte 1, a cipher id byte, the
 * IV, and then the encrypted body. encrypt writes this header in that order and decrypt reads and
 * checks it in the same order, so the two methods must change together. Both turn the salt into
 * bytes and hand them, with the header bytes, to the algorithm before any data is streamed.
 */
package dalvik.app.support;

import android.content.Context;
import android.util.Base64;

import com.facebook.crypto.cipher.NativeGCMCipher;
import com.facebook.crypto.cipher.NativeGCMCipherException;
import com.facebook.crypto.exception.CryptoInitializationException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CryptoHelper implements StringCipher {

    /**
     * Built once per helper from the key storage, the shared holder's native library and the
     * KEY_256 configuration; isAvailable, encrypt and decrypt all read through it.
     */
    public final com.facebook.crypto.OOOOOOO0OOOOO0O00OO0 crypto;

    public CryptoHelper(Context context) {
        com.facebook.crypto.O00OOO0O00O00OOO0000 config = com.facebook.crypto.O00OOO0O00O00OOO0000.KEY_256;
        KeyStorage keyStorage = new KeyStorage(context, config);
        CipherHolder holder;
        // The class lock lets only one CipherHolder be created for the process, even when several
        // helpers are built on different threads at the same time.
        synchronized (CipherHolder.class) {
            if (CipherHolder.instance == null) {
                CipherHolder.instance = new CipherHolder();
            }
            holder = CipherHolder.instance;
        }
        crypto = new com.facebook.crypto.OOOOOOO0OOOOO0O00OO0(
                keyStorage,
                holder.nativeLibrary,
                config
        );
    }

    /**
     * Reports whether the native library can be loaded. Any Throwable, including a link error, is
     * turned into false rather than thrown.
     */
    public boolean isAvailable() {
        try {
            ((NativeLibraryLoader) crypto.OOOOOOO0OOOOO0O00OO0).ensureLoaded();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public String decrypt(String salt, String data) throws CryptoInitializationException, IOException {
        com.facebook.crypto.OO00O0O0O0000000000O entity = new com.facebook.crypto.OO00O0O0O0000000000O(
                salt.getBytes(com.facebook.crypto.OO00O0O0O0000000000O.OOOOOOO0OOOOO0O00OO0));
        // NO_WRAP matches the encoding in encrypt, so the text carries no line breaks.
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        int length = bytes.length;
        InputStream stream = new ByteArrayInputStream(bytes);
        com.facebook.crypto.O0OOOOOO00OOOOO000O0 algorithm = crypto.O0OOOOOO00OOOOO000O0;

        // Header: version byte, cipher id byte, then the IV.
        byte version = (byte) stream.read();
        byte cipherId = (byte) stream.read();
        String versionMessage = StringUtil.append("Unexpected crypto version ", version);
        // Only version 1 is accepted, because encrypt always writes 1 as the first byte.
        if (version != 1) {
            throw new IOException(versionMessage);
        }
        String cipherMessage = StringUtil.append("Unexpected cipher ID ", cipherId);
        // The second byte must equal the id of the configuration in use, so text made under
        // another configuration is rejected before any key work.
        if (cipherId != algorithm.O0OOOOOO00OOOOO000O0.O00OO0OOO0O0OOO0OO0O) {
            throw new IOException(cipherMessage);
        }
        // The IV length comes from the same configuration that encrypt used. readFully throws
        // EOFException if the input ends before the IV is complete.
        byte[] iv = new byte[algorithm.O0OOOOOO00OOOOO000O0.OO00OOOOOO000O0OO00O];
        new DataInputStream(stream).readFully(iv);

        NativeGCMCipher cipher = new NativeGCMCipher(algorithm.OO00000OOOOOOOO0000O);
        byte[] key = algorithm.OOOOOOO0OOOOO0O00OO0.OOOOOOO0OOOOO0O00OO0();
        // The cipher was created a line above, so this check only fails if its state starts as
        // something other than UNINITIALIZED.
        Checks.checkState(cipher.OO00000OOOOOOOO0000O_4 == NativeGCMCipher.OO00000OOOOOOOO0000O.UNINITIALIZED,
                "Cipher has already been initialized");
        ((NativeLibraryLoader) cipher.OOOOOOO0OOOOO0O00OO0).ensureLoaded();
        if (cipher.nativeDecryptInit(key, iv) == NativeGCMCipher.nativeFailure()) {
            throw new NativeGCMCipherException("decryptInit");
        }
        // The state is recorded only after native init succeeds; a failed init throws first and
        // leaves the state UNINITIALIZED.
        cipher.OO00000OOOOOOOO0000O_4 = NativeGCMCipher.OO00000OOOOOOOO0000O.DECRYPT_INITIALIZED;
        // The same version, id and salt bytes that encrypt passes must be given here, in the same
        // order, or decryption will not match.
        algorithm.OO00000OOOOOOOO0000O(cipher, version, cipherId, entity.OO00000OOOOOOOO0000O);

        DecryptingInputStream input = new DecryptingInputStream(stream, cipher,
                algorithm.O0OOOOOO00OOOOO000O0.OOOOO00O0O0OO00OOO0O);
        com.facebook.crypto.O00OOO0O00O00OOO0000 config = crypto.O0OOOOOO00OOOOO000O0.O0OOOOOO00OOOOO000O0;
        // Sizes the output to the body length: the decoded length minus the IV, the two header
        // bytes and the length handed to the decrypting stream. For example, if those two lengths
        // were 12 and 16, a 100-byte input gives 100 - (12 + 2 + 16) = 70.
        int plainLength = length - (config.OO00OOOOOO000O0OO00O + 2 + config.OOOOO00O0O0OO00OOO0O);
        BufferOutputStream output = new BufferOutputStream(plainLength);
        byte[] buffer = new byte[1024];
        // Reads in 1024-byte chunks until the stream returns -1, copying each chunk into the
        // output buffer.
        while (true) {
            int read = input.read(buffer);
            if (read == -1) {
                break;
            }
            output.write(buffer, 0, read);
        }
        input.close();

        bytes = output.getBytes();
        // Uses the platform default charset, the same one data.getBytes() uses in encrypt.
        return new String(bytes);
    }

    @Override
    public String encrypt(String salt, String data) throws CryptoInitializationException, IOException {
        com.facebook.crypto.OO00O0O0O0000000000O entity = new com.facebook.crypto.OO00O0O0O0000000000O(
                salt.getBytes(com.facebook.crypto.OO00O0O0O0000000000O.OOOOOOO0OOOOO0O00OO0));
        byte[] bytes = data.getBytes();
        int length = bytes.length;
        com.facebook.crypto.O00OOO0O00O00OOO0000 config = crypto.O0OOOOOO00OOOOO000O0.O0OOOOOO00OOOOO000O0;
        // Preallocates room for the IV, the two header bytes, the length handed to the encrypting
        // stream and the plaintext.
        int size = config.OO00OOOOOO000O0OO00O + 2 + config.OOOOO00O0O0OO00OOO0O + length;
        BufferOutputStream output = new BufferOutputStream(size);
        com.facebook.crypto.O0OOOOOO00OOOOO000O0 algorithm = crypto.O0OOOOOO00OOOOO000O0;

        // Header: version byte, cipher id byte, then the IV.
        output.write(1);
        // The second header byte is the configuration's cipher id, which decrypt compares before
        // it reads the IV.
        output.write(algorithm.O0OOOOOO00OOOOO000O0.O00OO0OOO0O0OOO0OO0O);
        byte[] iv = algorithm.OOOOOOO0OOOOO0O00OO0.OO00000OOOOOOOO0000O();

        NativeGCMCipher cipher = new NativeGCMCipher(algorithm.OO00000OOOOOOOO0000O);
        byte[] key = algorithm.OOOOOOO0OOOOO0O00OO0.OOOOOOO0OOOOO0O00OO0();
        Checks.checkState(cipher.OO00000OOOOOOOO0000O_4 == NativeGCMCipher.OO00000OOOOOOOO0000O.UNINITIALIZED,
                "Cipher has already been initialized");
        ((NativeLibraryLoader) cipher.OOOOOOO0OOOOO0O00OO0).ensureLoaded();
        if (cipher.nativeEncryptInit(key, iv) == NativeGCMCipher.nativeFailure()) {
            throw new NativeGCMCipherException("encryptInit");
        }
        cipher.OO00000OOOOOOOO0000O_4 = NativeGCMCipher.OO00000OOOOOOOO0000O.ENCRYPT_INITIALIZED;
        // The IV is written after the version and id bytes and before any ciphertext, which is the
        // position where decrypt reads it.
        output.write(iv);
        byte[] entityBytes = entity.OO00000OOOOOOOO0000O;
        // The version byte 1 and the id passed here match the header bytes written above.
        algorithm.OO00000OOOOOOOO0000O(cipher, (byte) 1, algorithm.O0OOOOOO00OOOOO000O0.O00OO0OOO0O0OOO0OO0O,
                entityBytes);

        EncryptingOutputStream encrypted = new EncryptingOutputStream(output, cipher, null,
                algorithm.O0OOOOOO00OOOOO000O0.OOOOO00O0O0OO00OOO0O);
        encrypted.write(bytes);
        // The buffer is only read after close, so anything the encrypting stream emits when it
        // closes ends up in the result.
        encrypted.close();

        return Base64.encodeToString(output.getBytes(), Base64.NO_WRAP);
    }
}
