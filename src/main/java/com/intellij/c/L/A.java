/*
 * Decrypts embedded DES data into a string table and maps small integer codes to strings and back.
 * When the class loads, it derives a base key, decrypts the data in chunks into table b and
 * prepares a cache c of the same size. The public methods XOR their key argument with that base
 * and call a(int, long), which picks a table index, decrypts that entry once and caches the text.
 * c(int, long) turns a code into its string, and c(String, long) compares a string against the
 * same entries in order to recover its code.
 */
package com.intellij.c.L;

import com.intellij.ide.J.t.wy;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class A {

    /**
     * Base value XORed into every key passed to the public methods, so callers' keys only work
     * together with it.
     */
    private static final long a;
    /**
     * Chunks from the static decryption, each still ciphertext held as chars 0 to 255 so that
     * ISO-8859-1 turns it back into the same bytes.
     */
    private static final String[] b;
    /**
     * Lazily filled plaintext for each index of b; a null slot means that entry has not been
     * decrypted yet.
     */
    private static final String[] c;
    /**
     * Maps a thread id to that thread's Cipher, key factory and zero IV, so a thread reuses its
     * own cipher objects.
     */
    private static final Map d = new HashMap<>(13);


    static {
        long kk = wy.a(-4659918656815609367L, 6456854491032382983L, null).a(67232598198155L);
        a = kk;
        // The startup key differs from the per-string keys, which mix in other constants.
        long key2 = a ^ 0x5186E6C852F9L;
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
            // All-zero IV; the per-string decryption uses the same zero IV.
            byte[] ivBytes = new byte[8];
            IvParameterSpec iv = new IvParameterSpec(ivBytes);

            byte[] keyBytes2 = new byte[8];
            // Packs the long into DES key bytes, most significant first: 0x0102030405060708 gives
            // bytes 01 to 08.
            keyBytes2[0] = (byte) (key2 >>> 56);
            for (int i = 1; i < 8; i++) {
                keyBytes2[i] = (byte) ((key2 << (i * 8)) >>> 56);
            }
            DESKeySpec keySpec = new DESKeySpec(keyBytes2);
            SecretKey secretKey = kf.generateSecret(keySpec);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

            // the first chunk is 16 bytes long, every following chunk is prefixed by its length
            String[] strings_ = new String[20];
            int cnt = 0;
            {
                String data = "";
                int len = "".length();
                char size = '\u0010';
                int offset = -1;
                while (true) {
                    offset++;
                    // Each decrypted chunk goes through the decoder below and is interned into the
                    // next free slot of strings_.
                    String str_ = a(cipher.doFinal(data.substring(offset, offset + size).getBytes("ISO-8859-1")));
                    strings_[cnt++] = str_.intern();
                    if ((offset += size) >= len) {
                        break;
                    }
                    size = data.charAt(offset);
                }
            }
            {
                String data = "";
                int len = "".length();
                char size = '\u0010';
                int offset = -1;
                while (true) {
                    offset++;
                    String str_ = a(cipher.doFinal(data.substring(offset, offset + size).getBytes("ISO-8859-1")));
                    strings_[cnt++] = str_.intern();
                    if ((offset += size) >= len) {
                        break;
                    }
                    size = data.charAt(offset);
                }
            }
            b = strings_;
            // Cache slots match the 20 slots of b one for one, so an index valid for b is also
            // valid for c.
            c = new String[20];
        } catch (Throwable t1) {
            throw rethrow$(t1);
        }
    }

    /**
     * Each accepted code (1 and 4 to 11) has its own fixed id and mask; any other code, including
     * 2 and 3, throws with a decrypted message followed by the code.
     */
    public static String c(int n, long key) {
        key = a ^ key;
        switch (n) {
            case 1:
                return a(477, key ^ 0x2C008A05697E96ACL);
            case 4:
                return a(138, key ^ 0x69837181FCCC97FAL);
            case 5:
                return a(8257, key ^ 0x3A7DD9028A03B732L);
            case 6:
                return a(32413, key ^ 0xA07FF7593FCE9EFL);
            case 7:
                return a(23443, key ^ 0x17DA063D68E14CE6L);
            case 8:
                return a(17765, key ^ 0x2545024F034FD212L);
            case 9:
                return a(7648, key ^ 0x532077E151BD0A94L);
            case 10:
                return a(20221, key ^ 0x3249196CEDE6D98BL);
            case 11:
                return a(4917, key ^ 0x70BCF0A91989044CL);
            default:
                throw new IllegalArgumentException(a(30879, key ^ 0xACC3E5A37C76FE7L) + n);
        }
    }

    /**
     * Tests candidate against the entries for codes 1, 4, 5 up to 11 in that order and returns the
     * first match. If L.c() returns null, only the first comparison runs and the result is 1 or 0.
     * Otherwise, later steps also require the XORed key to be non-negative (positive for codes 4
     * and 9); a negative key skips them, so only a match stored before the skip returns 11 and
     * anything else throws.
     */
    public static int c(String candidate, long key) {
        key = a ^ key;
        String state = L.c();
        int matched = a(863, key ^ 0x1FA1B62D9B41FE46L).equals(candidate) ? 1 : 0;
        if (state != null) {
            if (matched != 0) {
                return 1;
            }
            matched = a(504, key ^ 0x7FD66D2F9034FCE0L).equals(candidate) ? 1 : 0;
        }
        if (key > 0L && state != null) {
            if (matched != 0) {
                return 4;
            }
            matched = a(9014, key ^ 0x30C76F26F2DE5E29L).equals(candidate) ? 1 : 0;
        }
        if (key >= 0L && state != null) {
            if (matched != 0) {
                return 5;
            }
            matched = a(15308, key ^ 0x4BF66ACFB51946D2L).equals(candidate) ? 1 : 0;
        }
        if (key >= 0L && state != null) {
            if (matched != 0) {
                return 6;
            }
            matched = a(11029, key ^ 0x345C5E9E2B215608L).equals(candidate) ? 1 : 0;
        }
        if (key >= 0L && state != null) {
            if (matched != 0) {
                return 7;
            }
            matched = a(27841, key ^ 0x17A867C99C411DDL).equals(candidate) ? 1 : 0;
        }
        if (key >= 0L && state != null) {
            if (matched != 0) {
                return 8;
            }
            matched = a(22220, key ^ 0x925E0A419AB2BCFL).equals(candidate) ? 1 : 0;
        }
        if (key > 0L && state != null) {
            if (matched != 0) {
                return 9;
            }
            matched = a(7098, key ^ 0x4E6CE539E19266B8L).equals(candidate) ? 1 : 0;
        }
        if (key >= 0L && state != null) {
            if (matched != 0) {
                return 10;
            }
            matched = a(11139, key ^ 0x66CF9FAEF0415682L).equals(candidate) ? 1 : 0;
        }
        if (state == null) {
            return matched;
        }
        if (matched != 0) {
            return 11;
        }
        throw new IllegalArgumentException(a(10422, key ^ 0x6C4C67FCBD95D5B6L) + candidate);
    }

    /**
     * Decodes one-, two- and three-byte UTF-8 forms into chars. For example, 0xC3 0xA9 gives (0x03
     * << 6) | 0x29 = 0xE9. A three-byte lead with fewer than two bytes after it is dropped.
     */
    private static String a(byte[] utf8) {
        char[] res = new char[utf8.length];
        int len = 0;
        for (int i = 0, il = utf8.length; i < il; i++) {
            int c = utf8[i] & 0xFF;
            if (c < 0xC0) {
                res[len++] = (char) c;
            } else if (c < 0xE0) {
                res[len++] = (char) (((c & 0x1F) << 6) | (utf8[++i] & 0x3F));
            } else if (i < utf8.length - 2) {
                res[len++] = (char) (((c & 0xF) << 12) | ((utf8[++i] & 0x3F) << 6) | (utf8[++i] & 0x3F));
            }
        }
        return new String(res, 0, len);
    }

    /**
     * The key chooses the table slot and is also the DES key for that slot, so a wrong key either
     * points at another slot or fails to decrypt.
     */
    private static String a(int id, long key) {
        try {
            // Only the low 15 key bits pick the slot: with id 1 and low bits 0x4870, idx = 1 ^
            // 0x4870 ^ 0x4873 = 2.
            int idx = id ^ (int) (key & 0x7FFFL) ^ 0x4873;
            if (c[idx] == null) {
                Object[] cipherData;
                try {
                    Long tid = Thread.currentThread().getId();
                    cipherData = (Object[]) d.get(tid);
                    if (cipherData == null) {
                        cipherData = new Object[3];
                        cipherData[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
                        cipherData[1] = kf;
                        cipherData[2] = new IvParameterSpec(new byte[8]);
                        d.put(tid, cipherData);
                    }
                } catch (Exception e) {
                    // Wraps a failure to create the cipher objects and names this class in the
                    // message.
                    throw new RuntimeException("com/intellij/c/L/A", e);
                }
                byte[] keyBytes = new byte[8];
                keyBytes[0] = (byte) (key >>> 56);
                for (int i = 1; i < 8; i++) {
                    keyBytes[i] = (byte) ((key << (i * 8)) >>> 56);
                }
                DESKeySpec keySpec = new DESKeySpec(keyBytes);
                SecretKey secretKey = ((SecretKeyFactory) cipherData[1]).generateSecret(keySpec);
                ((Cipher) cipherData[0]).init(Cipher.DECRYPT_MODE, secretKey, (IvParameterSpec) cipherData[2]);
                byte[] data = b[idx].getBytes("ISO-8859-1");
                byte[] decrypted = ((Cipher) cipherData[0]).doFinal(data);
                // The result is stored before it is returned, so later calls with the same index
                // skip the cipher.
                c[idx] = a(decrypted);
            }
            return c[idx];
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
