/*
 * Turns fixed integer tables into strings on first use by XOR-ing each entry with a mask that
 * CharDecoder recomputes from static constants, and keeps the strings in StringFields. The two
 * synchronized entry points then build a fresh cipher from those strings. decode runs
 * ByteCodec.decode followed by decryption; decodeFallback runs encryption followed by
 * ByteCodec.encode. Both get their key from KeyBuilder, which derives it from the decoded password
 * and salt, and both use the decoded IV. The constructor, both entry points and KeyBuilder call
 * Bootstrap.start before reading any field.
 */
package com.raltetix.rscommon.crypto;

import java.io.UnsupportedEncodingException;

public class ObfuscatedStrings {

    /**
     * Bootstrap.start has to come before loadKeys, because loadKeys reads password, iv and
     * algorithm, which stay null until they are decoded.
     */
    public ObfuscatedStrings() {
        Bootstrap.start();
        KeyLoader keyLoader = new KeyLoader();
        keyLoader.loadKeys();
    }

    // XOR-encoded characters, decoded with CharDecoder.
    public static class EncodedArrays {

        /**
         * Decoded by PasswordLoader into CryptoParams.password (24 chars); KeyLoader uses its
         * first 16 bytes as raw key bytes and KeyBuilder uses it as the PBE password.
         */
        static class IvKeys {
            public static final int[] values = new int[]{
                305419803, 305419798, 305419830, 305419849,
                305419803, 305419824, 305419826, 305419796,
                305419802, 305419823, 305419841, 305419848,
                305419810, 305419808, 305419834, 305419790,
                305419803, 305419798, 305419818, 305419794,
                305419809, 305419823, 305419776, 305419787
            };
        }

        /**
         * Decoded by IvLoader into CryptoParams.iv (16 chars), whose bytes are the IV in both
         * cipher paths and in KeyLoader.
         */
        static class PasswordKeys {
            public static final int[] values = new int[]{
                305419802, 305419823, 305419841, 305419793,
                305419801, 305419823, 305419776, 305419796,
                305419829, 305419808, 305419818, 305419796,
                305419809, 305419823, 305419849, 305419792
            };
        }

        /**
         * Decoded into Settings.charset, the charset name decodeFallback passes to
         * String.getBytes.
         */
        static class ServerKeys {
            public static final int[] values = new int[]{
                305419821, 305419820, 305419838, 305419861,
                305419840
            };
        }

        /**
         * Decoded into Settings.algorithm, the algorithm name given to each SecretKeySpecImpl
         * built here.
         */
        static class UserKeys {
            public static final int[] values = new int[]{
                305419833, 305419837, 305419819
            };
        }

        /**
         * Decoded into CryptoParams.salt, the salt KeyBuilder passes to PasswordKeySpec.
         */
        static class SaltKeys {
            public static final int[] values = new int[]{
                305419802, 305419839, 305419796, 305419789,
                305419804, 305419808, 305419792, 305419837,
                305419809, 305419823, 305419776, 305419850,
                305419801, 305419823, 305419788, 305419827,
                305419809, 305419808, 305419810, 305419792,
                305419801, 305419797, 305419853, 305419784
            };
        }

        /**
         * Decoded into StringFields.iv, which KeyBuilder passes to SecretKeyFactory.getInstance as
         * the factory algorithm name.
         */
        static class KeyStoreKeys {
            public static final int[] values = new int[]{
                305419816, 305419834, 305419827, 305419836,
                305419838, 305419850, 305419791, 305419793,
                305419788, 305419792, 305419824, 305419797,
                305419801, 305419803, 305419819, 305419824,
                305419833, 305419849
            };
        }

        /**
         * Decoded into StringFields.key, the transformation name passed to Cipher.getInstance.
         */
        static class StoreKeys {
            public static final int[] values = new int[]{
                305419833, 305419837, 305419819, 305419863,
                305419835, 305419834, 305419835, 305419863,
                305419816, 305419827, 305419835, 305419819,
                305419853, 305419816, 305419801, 305419804,
                305419804, 305419793, 305419798, 305419807
            };
        }
    }

    // Builds the static key and IV specs from the first 16 bytes of the decoded strings.
    class KeyLoader {
        /**
         * Copies exactly 16 bytes from each string, so both must encode to at least 16 bytes under
         * the platform default charset or the loops throw ArrayIndexOutOfBoundsException; with one
         * byte per char, the 24-char password keeps its first 16 and the 16-char IV is used whole.
         */
        public void loadKeys() {
            byte[] passwordBytes = StringFields.CryptoParams.password.getBytes();
            byte[] ivBytes = StringFields.CryptoParams.iv.getBytes();
            byte[] keyBytes = new byte[16];
            byte[] ivCopy = new byte[16];
            for (int i = 0; i < 16; i++)
                keyBytes[i] = passwordBytes[i];
            for (int j = 0; j < 16; j++)
                ivCopy[j] = ivBytes[j];
            SecretKeySpecImpl key = new SecretKeySpecImpl(keyBytes, 0, 16, StringFields.Settings.algorithm);
            CipherHolder.CipherState.ivSpec = new IvSpec(ivCopy);
            CipherHolder.keySpec = key;
        }
    }

    static class KeyInitializer {

        /**
         * Each loader writes a different field, so their order does not change the result;
         * together with initValues this sets all seven fields that NullChecker tests.
         */
        static void initKeys() {
            PasswordLoader.load();
            IvLoader.load();
            AlgorithmLoader.load();
            StringFields.Settings.charset = CharDecoder.decodeCharsCopy(EncodedArrays.ServerKeys.values);
        }

        static class IvLoader {
            static void load() {
                StringFields.CryptoParams.iv = CharDecoder.decodeCharsCopy(EncodedArrays.PasswordKeys.values);
            }
        }

        static class PasswordLoader {
            static void load() {
                StringFields.CryptoParams.password = CharDecoder.decodeChars(EncodedArrays.IvKeys.values);
            }
        }

        static class AlgorithmLoader {
            static void load() {
                StringFields.Settings.algorithm = CharDecoder.decodeChars(EncodedArrays.UserKeys.values);
            }
        }
    }

    static class ValueInitializer {

        static void initValues() {
            KeyValueLoader.load();
            IvValueLoader.load();
            StringFields.CryptoParams.salt = CharDecoder.decodeChars(EncodedArrays.SaltKeys.values);
        }

        static class KeyValueLoader {
            static void load() {
                StringFields.key = CharDecoder.decodeChars(EncodedArrays.StoreKeys.values);
            }
        }

        static class IvValueLoader {
            static void load() {
                StringFields.iv = CharDecoder.decodeCharsCopy(EncodedArrays.KeyStoreKeys.values);
            }
        }
    }

    // Decodes all strings once, as long as any of them is still missing.
    static class Bootstrap {

        /**
         * Returns early only when all seven fields are set; if any one is null, every field is
         * decoded again from its table and overwritten.
         */
        public static void start() {
            if (!NullChecker.anyNull())
                return;
            Initializer init = Initializer.create();
            init.run();
        }

        public static class Initializer {
            public static Initializer create() {
                return new Initializer();
            }

            public void run() {
                ValueInitializer.initValues();
                KeyInitializer.initKeys();
            }
        }
    }

    static class CipherHolder {
        /**
         * Written only by KeyLoader.loadKeys, together with CipherState.ivSpec.
         */
        protected static SecretKeySpecImpl keySpec;

        static class CipherState {
            protected static CipherWrapper cipher;
            protected static IvSpec ivSpec;
        }
    }

    static class XorDecoder {
        /**
         * Writes five entries of its own table into result, so result needs at least five slots.
         */
        static void xorDefaults(char[] result) {
            int[] difference = {5657413, 4539732, 38094149, 4408658, 7903557};
            xorChars(result, difference);
        }

        /**
         * Calls mix once per entry and casts each XOR to char, so only its low 16 bits survive;
         * result must be at least as long as values.
         */
        static char[] xorChars(char[] result, int[] values) {
            for (int i = 0; i < values.length; i++)
                result[i] = (char) (values[i] ^ CharDecoder.Derived.Mixer.mix());
            return result;
        }
    }

    public static class CharDecoder {
        /**
         * Allocates a char array of the table's length, so the decoded string has one char per
         * entry; decodeCharsCopy below runs the same steps.
         */
        public static String decodeChars(int[] values) {
            char[] result = new char[values.length];
            XorDecoder.xorChars(result, values);
            return new String(result);
        }

        public static String decodeCharsCopy(int[] values) {
            char[] result = new char[values.length];
            XorDecoder.xorChars(result, values);
            return new String(result);
        }

        // Parts of the XOR mask; Mixer.mix() recombines them.
        public static class Constants {
            public static int alpha = 305419896;
            public static int beta = 8264;

            static class Total {
                /**
                 * Initializing Total calls computeDifference, which loads Limit and overwrites
                 * Difference.value, so these holders end with the same values whichever one Java
                 * initializes first.
                 */
                public static int value = Derived.Offsets.computeDifference() + Derived.Shifts.getBeta() + Derived.Offsets.getLimit();
            }

            static class Limit {
                public static int value = 128;
            }

            static class Difference {
                public static int value = Derived.Masks.getAlpha() - Derived.Shifts.getBeta() - Derived.Offsets.getLimit();
            }
        }

        public static class Derived {

            public static class Flags {
                public static void setDifference(int value) {
                    // Any value written here is replaced the next time computeDifference or mix
                    // runs; the same holds for Masks.setTotal.
                    Constants.Difference.value = value ^ 0x80;
                }

                public static void setLimit(int value) {
                    // mix subtracts Limit and adds it back, so changing Limit leaves the mask
                    // unchanged; Bits.setBeta is the same for beta.
                    Constants.Limit.value = value & 0x4096;
                }
            }

            public static class Masks {
                public static int getAlpha() {
                    return Constants.alpha;
                }

                public static void setTotal(int value) {
                    Constants.Total.value = value ^ 0x100;
                }
            }

            public static class Shifts {
                public static int getBeta() {
                    return Constants.beta;
                }
            }

            public static class Bits {
                public static void setAlpha(int value) {
                    // alpha is the one constant that passes through mix unchanged, so this setter
                    // alters every string decoded afterwards.
                    Constants.alpha = value & 0x1024;
                }

                public static void setBeta(int value) {
                    Constants.beta = value & 0x2048;
                }
            }

            public static class Offsets {
                public static int getLimit() {
                    return Constants.Limit.value;
                }

                public static int computeDifference() {
                    // Recomputes the difference from the current alpha, beta and limit on each
                    // call instead of reading the stored value.
                    Constants.Difference.value = Masks.getAlpha() - Shifts.getBeta() - getLimit();
                    return Constants.Difference.value;
                }
            }

            public static class Mixer {
                /**
                 * Adds beta and limit back onto the difference, so the mask equals the current
                 * Constants.alpha; with int overflow the wrap cancels as well. The sum is also
                 * stored in Total.
                 */
                public static int mix() {
                    Constants.Total.value = Derived.Offsets.computeDifference() + Derived.Shifts.getBeta() + Derived.Offsets.getLimit();
                    return Constants.Total.value;
                }
            }
        }
    }

    static class StringFields {
        /**
         * Cipher transformation name used by both entry points.
         */
        private static String key;
        /**
         * Algorithm name for the key factory in KeyBuilder; the IV bytes come from
         * CryptoParams.iv.
         */
        private static String iv;

        static class Settings {
            private static String algorithm;
            /**
             * Charset name used only when decodeFallback turns its input into bytes.
             */
            private static String charset;

        }

        static class CryptoParams {

            private static String password;
            private static String iv;
            private static String salt;

        }
    }

    static class NullChecker {

        static boolean anyNull() {
            // Tests the seven fields that Initializer.run sets, one per loader step.
            return StringFields.key == null
                || StringFields.iv == null
                || StringFields.CryptoParams.salt == null
                || StringFields.CryptoParams.password == null
                || StringFields.CryptoParams.iv == null
                || StringFields.Settings.algorithm == null
                || StringFields.Settings.charset == null;
        }
    }

    /**
     * Synchronized on the class because each call replaces the shared CipherState.cipher and reads
     * the shared string fields.
     */
    public static synchronized String decode(String str) {
        return DecryptStrings.decryptAes(str);
    }

    /**
     * Runs the cipher in encrypt mode and returns the ByteCodec-encoded result; the
     * UnsupportedEncodingException comes from String.getBytes when Settings.charset is not a known
     * charset name.
     */
    public static synchronized String decodeFallback(String str) throws UnsupportedEncodingException {
        return DecryptStringsUtf.decryptUtf(str);
    }

    static class DecryptStrings {
        public static String decryptAes(String str) {
            Bootstrap.start();
            // An empty input returns "" without building a cipher; a null input throws
            // NullPointerException here.
            if (str.length() > 0) {
                CipherHolder.CipherState.cipher = new CipherWrapper();
                // getCipher returns a new Cipher because the fresh wrapper holds none, and
                // setCipher must store it, because init and doFinal use only the stored field.
                CipherHolder.CipherState.cipher.setCipher(CipherHolder.CipherState.cipher.getCipher(StringFields.key));
                IvSpec ivSpec = new IvSpec(StringFields.CryptoParams.iv.getBytes());
                CipherHolder.CipherState.cipher.init(CipherHolder.CipherState.cipher.decryptMode, KeyBuilder.buildKey(), ivSpec);
                // The input is turned into bytes with the platform default charset before
                // ByteCodec.decode, and the plaintext is turned back into a String with that same
                // default charset.
                byte[] decodedBytes = ByteCodec.decode(str.getBytes());
                byte[] decrypted = CipherHolder.CipherState.cipher.doFinal(decodedBytes);
                return new String(decrypted);
            }
            return "";
        }
    }

    static class DecryptStringsUtf {
        public static String decryptUtf(String str) throws UnsupportedEncodingException {
            Bootstrap.start();
            // There is no empty-input check here, so an empty string still goes through the
            // cipher.
            CipherHolder.CipherState.cipher = new CipherWrapper();
            CipherHolder.CipherState.cipher.setCipher(CipherHolder.CipherState.cipher.getCipher(StringFields.key));
            IvSpec ivSpec = new IvSpec(StringFields.CryptoParams.iv.getBytes());
            CipherHolder.CipherState.cipher.init(CipherHolder.CipherState.cipher.encryptMode, KeyBuilder.buildKey(), ivSpec);
            byte[] utf8Bytes = str.getBytes(StringFields.Settings.charset);
            byte[] encrypted = CipherHolder.CipherState.cipher.doFinal(utf8Bytes);
            byte[] encoded = ByteCodec.encode(encrypted);
            return new String(encoded);
        }
    }

    // Derives the cipher key from the decoded password and salt.
    static class KeyBuilder {
        /**
         * Derives a key with 128 iterations and a 128-bit length, then rewraps its encoded bytes
         * under Settings.algorithm, so Cipher.init gets a key named for the cipher's algorithm
         * rather than the factory's. A new factory and key are built on every call.
         */
        private static SecretKeyHolder buildKey() {
            Bootstrap.start();
            byte[] saltBytes = StringFields.CryptoParams.salt.getBytes();
            KeyFactoryWrapper keyFactoryWrapper = new KeyFactoryWrapper();
            keyFactoryWrapper.setKeyFactory(keyFactoryWrapper.getKeyFactory(StringFields.iv));
            SecretKeyHolder secretKeyHolder = new SecretKeyHolder();
            SecretKeyHolder secret = new SecretKeyHolder();
            secretKeyHolder.setKey(keyFactoryWrapper.generateSecret(new PasswordKeySpec(StringFields.CryptoParams.password.toCharArray(), saltBytes, 128, 128)));
            secret.setKey(new SecretKeySpecImpl(secretKeyHolder.getKey().getEncoded(), StringFields.Settings.algorithm));
            return secret;
        }
    }

}
