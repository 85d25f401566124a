/*
 * Table of numeric and string constants plus a list of application names. The int fields are
 * compile-time constants that callers inline. Every String field and appNames is computed when the
 * class initializes, by calling Native.a on fixed arguments and, for the first name, by reading a
 * resource string. Code that reads only the ints therefore never triggers that initialization,
 * while the first read of any key or of appNames does.
 */
package app.settings;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.R;

import app.util.SystemUtils;

public class RemoteConstants {
    /**
     * flagA to flagD hold the consecutive values 2 through 5.
     */
    public static final int flagA = 2;
    public static final int flagB = 3;
    public static final int flagC = 4;
    public static final int flagD = 5;
    /**
     * modeFirst and modeSecond both equal 1, so a comparison against them cannot tell the two
     * apart; modeThird is 2.
     */
    public static final int modeNone = 0;
    public static final int modeFirst = 1;
    public static final int modeSecond = 1;
    public static final int modeThird = 2;
    /**
     * codeZero through codeSix give each name its own integer from 0 to 6.
     */
    public static final int codeZero = 0;
    public static final int codeOne = 1;
    public static final int codeTwo = 2;
    public static final int codeThree = 3;
    public static final int codeFour = 4;
    public static final int codeFive = 5;
    public static final int codeSix = 6;
    /**
     * 16711680 is 0xFF0000, selecting bits 16 to 23 of an int; for example 0xFF336699 &
     * colorRedMask gives 0x330000, and shifting that right by 16 yields 0x33.
     */
    public static final int colorRedMask = 16711680;
    /**
     * 20480 equals 20 times 1024.
     */
    public static final int bufferSize = 20480;
    /**
     * valueMinusOne, valueZero and valueOne hold -1, 0 and 1.
     */
    public static final int valueMinusOne = -1;
    public static final int valueZero = 0;
    public static final int valueOne = 1;
    /**
     * Each key is produced once, at class initialization; keyN, keyO and keyP pass identical
     * arguments to Native.a.
     */
    public static final String keyT = Native.a("000011efb78e29866fcfc4a4047b2c0b1d505291bf2a4c0ccbe91303919db292b961dd2f");
    public static final String keyN = Native.a("000011ebb78e29866fcfc4a4047b2c0b1d5052918c599e1887d5fa5606482b6af69ae593");
    public static final String keyO = Native.a("000011ebb78e29866fcfc4a4047b2c0b1d5052918c599e1887d5fa5606482b6af69ae593");
    public static final String keyP = Native.a("000011ebb78e29866fcfc4a4047b2c0b1d5052918c599e1887d5fa5606482b6af69ae593");
    public static final String keyR = Native.a("000011edb78e29866fcfc4a4047b2c0b1d50529127e5a75900732d454d758896d52f9123");
    public static final String keyQ = Native.a("000011ecb78e29866fcfc4a4047b2c0b1d5052917f9486d51477d7b77979fc452abacd11");
    public static final String keyI = Native.a("000011e6ef85f4eb34df1483f8d43f9c64ab1bf1dc0331208115ebe2f7a31a4841271c8b");
    public static final String keyC = Native.a("000011ea3340a095e2eafb0b4ca425864d9a3870");
    public static final String keyS = Native.a("000011eeb78e29866fcfc4a4047b2c0b1d5052910d1b8bbdca6a8184b65f610b5ac38e6a");
    public static final String keyU = Native.a("000011f0b78e29866fcfc4a4047b2c0b1d5052911f387cc7dc9b262c60b0846c54c5451c");
    public static final String keyA = Native.a("000011e8531e34318ccb475d8676fd939718bcf4");
    public static final String keyW = Native.a("000011f2b78e29866fcfc4a4047b2c0b1d505291ba05cab58360b67c1d5d2b826bed585c");
    public static final String keyB = Native.a("000011e9d25bbbc093240c5a445f7c74b42a8752");
    public static final String keyV = Native.a("000011f1b78e29866fcfc4a4047b2c0b1d505291ed1649c732b8f12cdb73d23df319cff1");
    public static final String keyJ = Native.a("000011e7ef85f4eb34df1483f8d43f9c64ab1bf10944989047ae6224e4e40ee77f00cb7f");
    /**
     * Built at class initialization. The first entry is the common_app_name resource, lowercased
     * with the default locale, followed by nineteen values from Native.a. The field is public and
     * not final, so readers see whatever array is currently assigned.
     */
    public static String[] appNames = new String[]{SystemUtils.getResourceString(R.string.common_app_name).toLowerCase(),
            Native.a("000011f3b7c424e4a62c45b295e3f9bac36dc5ba1c2bb03a8f7b3a1218cb5e53f088f13e"),
            Native.a("000011f481ca0db2f66dd68b2e031fbcb54c4f995909811c5df65f1eb03dcc835cf0980d"),
            Native.a("000011f5d491166e5835dafd9bb2a61de263035b988033fe83f6c248431d9dbbe1134b2c"),
            Native.a("000011f625f0d498a8ebc58028ec48827d31ebf108da6acf9f5d426503db0a59313a54b4"),
            Native.a("000011f7fe294e8e779bafa7c05be0a0c42f6dbe19ff6fcf1ad8a7e96a03312fad1f173b"),
            Native.a("000011f80a3c203d9b633f3351068594510ea0546066fc1f6b4d39196eeb7a380e0f221e"),
            Native.a("000011f9025c87fec0986ccfa2c81390e57f950088ddfb736908818401d912c9634e6a0a"),
            Native.a("000011faefd43a8bf0b0cc242ac7920df74a3907338b1727aeb018bb774b56abd865d1df"),
            Native.a("000011fbc6d60586a1f3297080283bf36542cf6d3d21a28218b4db302c5e6a5aeb1ee04b"),
            Native.a("000011fc3dde059cf375ae7753c4e14aa515875398c23775f8582138704fef5e60408883"),
            Native.a("000011fd3dde059cf375ae7753c4e14aa5158753b2dca1fb714ee3aea581854ca5c8d7ae"),
            Native.a("000011fe0c20444064239c457848b1a08efa285314ef6201f3cf3f62948793bfe0b50748e851149d757e2a64f8e04d5d60139ec6"),
            Native.a("000011ff0c20444064239c457848b1a08efa2853421375d6c1403a80c7898685f60a1cc9"),
            Native.a("000012000c20444064239c457848b1a08efa2853e4538833fddcf865fe674762c52bc382"),
            Native.a("000012010c20444064239c457848b1a08efa285398bca52c03d996153de3b849a83cd6a3"),
            Native.a("000012020c20444064239c457848b1a08efa28536eccd9472c62f46175dd06aa68d10701"),
            Native.a("000012030c20444064239c457848b1a08efa2853a7b58dd08c10f3b25e5f398c2fce51af"),
            Native.a("000012040c20444064239c457848b1a08efa2853864d4a66f1e59bb3576591b0e249fe46"),
            Native.a("000012050c20444064239c457848b1a08efa28538f9c5cc03f59a3b2e2223099de808534")
    };
}
