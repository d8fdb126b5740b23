package dalvik.app.support;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The encoding of the scooter's encrypted (55 AB) frames. */
public final class Encryption {
    private Encryption() {
    }

    /**
     * A keystream cipher keyed by the session's 12-byte nonce: block i of the keystream is
     * SHA-256(nonce || i), XORed onto the data, so the same call encrypts and decrypts.
     */
    public static final class Codec {
        private final byte[] nonce;

        public Codec(byte[] nonce) {
            this.nonce = nonce.clone();
        }

        public byte[] process(byte[] data) {
            byte[] out = new byte[data.length];
            try {
                MessageDigest sha = MessageDigest.getInstance("SHA-256");
                byte[] block = new byte[0];
                for (int i = 0; i < data.length; i++) {
                    if (i % 32 == 0) {
                        sha.update(nonce);
                        block = sha.digest(ByteBuffer.allocate(4).putInt(i / 32).array());
                    }
                    out[i] = (byte) (data[i] ^ block[i % 32]);
                }
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            return out;
        }
    }
}
