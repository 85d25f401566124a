/*
 * Gathers the protocol's numeric codes as compile-time constants. Status, level, command and
 * response codes are short values. Two sets of one-bit flags are long values, the masks are ints,
 * and a long table holds int values. Every field is static final and set from a literal or from a
 * shift of 1L, so the compiler copies each value into the code that reads it, and changing a value
 * means recompiling its readers. The nested classes only group names; there is no shared state and
 * no order of calls.
 */
package app.constants;

/** Class containing application constants */
public class ProtocolConstants {

  /** Status codes. */
  public static class StatusCodes {

    /**
     * Each status name carries its own value, so STATUS_2 is 2. A short holds these codes with
     * wide room, since its range is -32768 to 32767.
     */
    public static final short STATUS_0 = 0;

    public static final short STATUS_1 = 1;

    public static final short STATUS_2 = 2;

    public static final short STATUS_3 = 3;

    /**
     * The status numbering jumps from 3 to 11, so the values 4 to 10 have no name here. A value
     * read from input can match none of these constants, and code comparing against them has to
     * handle that miss.
     */
    public static final short STATUS_11 = 11;

  }

  /** Level codes. */
  public static class LevelCodes {

    /**
     * Level codes run from 1 to 5 without a gap, and there is no level 0. A value of 0 or 6
     * therefore equals none of these names.
     */
    public static final short LEVEL_1 = 1;

    public static final short LEVEL_2 = 2;

    public static final short LEVEL_3 = 3;

    public static final short LEVEL_4 = 4;

    public static final short LEVEL_5 = 5;

  }


  /**
   * The Class CommandCodes.
   */
  public class CommandCodes {

    /**
     * CommandCodes is an inner class rather than a static nested one, yet Java allows static
     * fields there because each is a compile-time constant. They are read as
     * ProtocolConstants.CommandCodes.CMD_1 with no enclosing instance. Each name carries its
     * value, and the first block runs from 1 to 16 without a gap.
     */
    public static final short CMD_1 = 1;
    public static final short CMD_2 = 2;
    public static final short CMD_3 = 3;
    public static final short CMD_4 = 4;
    public static final short CMD_5 = 5;
    public static final short CMD_6 = 6;
    public static final short CMD_7 = 7;
    public static final short CMD_8 = 8;
    public static final short CMD_9 = 9;
    public static final short CMD_10 = 10;
    public static final short CMD_11 = 11;
    public static final short CMD_12 = 12;
    public static final short CMD_13 = 13;
    public static final short CMD_14 = 14;
    public static final short CMD_15 = 15;
    public static final short CMD_16 = 16;
    /**
     * After CMD_16 the numbering jumps to 31. The values 17 to 30, 33 to 35, 41 and 46 to 50 are
     * not named, so a lookup from a received value must allow for misses.
     */
    public static final short CMD_31 = 31;
    public static final short CMD_32 = 32;
    public static final short CMD_36 = 36;
    public static final short CMD_37 = 37;
    public static final short CMD_38 = 38;
    public static final short CMD_39 = 39;
    public static final short CMD_40 = 40;
    public static final short CMD_42 = 42;
    public static final short CMD_43 = 43;
    public static final short CMD_44 = 44;
    public static final short CMD_45 = 45;
    public static final short CMD_51 = 51;
    public static final short CMD_52 = 52;
    public static final short CMD_53 = 53;
    public static final short CMD_54 = 54;
    public static final short CMD_55 = 55;
    public static final short CMD_56 = 56;
    public static final short CMD_57 = 57;
    public static final short CMD_58 = 58;
    public static final short CMD_59 = 59;
    /**
     * From 100 the codes step by 10 up to CMD_240 and carry on at that stride to CMD_340. For
     * example, CMD_100 + 10 equals CMD_110 at every step of this run.
     */
    public static final short CMD_100 = 100;
    public static final short CMD_110 = 110;
    public static final short CMD_120 = 120;
    public static final short CMD_130 = 130;
    public static final short CMD_140 = 140;
    public static final short CMD_150 = 150;
    public static final short CMD_160 = 160;
    public static final short CMD_170 = 170;
    public static final short CMD_180 = 180;
    public static final short CMD_190 = 190;
    public static final short CMD_200 = 200;
    public static final short CMD_210 = 210;
    public static final short CMD_220 = 220;
    public static final short CMD_230 = 230;
    public static final short CMD_240 = 240;

    //Commands 250 to 410

    public static final short CMD_250 = 250;
    public static final short CMD_260 = 260;
    public static final short CMD_270 = 270;
    public static final short CMD_280 = 280;
    public static final short CMD_290 = 290;
    public static final short CMD_300 = 300;
    public static final short CMD_310 = 310;
    public static final short CMD_320 = 320;
    public static final short CMD_330 = 330;
    public static final short CMD_340 = 340;
    /**
     * CMD_341 and CMD_342 break the stride of 10 between CMD_340 and CMD_350. Code that walks the
     * codes by adding 10 never reaches them.
     */
    public static final short CMD_341 = 341;
    public static final short CMD_342 = 342;
    public static final short CMD_350 = 350;
    public static final short CMD_360 = 360;
    public static final short CMD_370 = 370;
    public static final short CMD_380 = 380;
    public static final short CMD_390 = 390;
    public static final short CMD_400 = 400;
    /**
     * CMD_410 is the largest of the stride-of-10 codes, and like every command value it fits in a
     * short without a cast.
     */
    public static final short CMD_410 = 410;

    // Commands 500 to 503

    public static final short CMD_501 = 501;
    /**
     * Only 501 and 503 are named in the 500 block, so 500 and 502 match no command.
     */
    public static final short CMD_503 = 503;


    /**
     * Toggle states.
     */
    public final class ToggleStates {

      /**
       * ToggleStates sits inside CommandCodes, so its full name is
       * ProtocolConstants.CommandCodes.ToggleStates. The two states are bytes 0 and 1, and
       * comparing either with an int widens it to the same number.
       */
      public static final byte TOGGLE_0 = 0;

      public static final byte TOGGLE_1 = 1;

    }

  }

  // Flags, one bit each

  public static final long FLAG_BIT_0 = 1L << 0;
  /**
   * Each flag is 1L shifted left by its bit number, as FLAG_BIT_0 above is, so FLAG_BIT_5 is 32.
   * The L suffix matters: an int shift uses only the low five bits of its count, which makes 1 <<
   * 32 equal 1 rather than 4294967296.
   */
  public static final long FLAG_BIT_1 = 1L << 1;
  public static final long FLAG_BIT_2 = 1L << 2;
  public static final long FLAG_BIT_3 = 1L << 3;
  public static final long FLAG_BIT_4 = 1L << 4;
  public static final long FLAG_BIT_5 = 1L << 5;
  public static final long FLAG_BIT_6 = 1L << 6;
  public static final long FLAG_BIT_7 = 1L << 7;
  public static final long FLAG_BIT_8 = 1L << 8;
  public static final long FLAG_BIT_9 = 1L << 9;
  public static final long FLAG_BIT_10 = 1L << 10;
  public static final long FLAG_BIT_11 = 1L << 11;
  public static final long FLAG_BIT_12 = 1L << 12;
  public static final long FLAG_BIT_13 = 1L << 13;
  public static final long FLAG_BIT_14 = 1L << 14;
  public static final long FLAG_BIT_15 = 1L << 15;
  public static final long FLAG_BIT_16 = 1L << 16;
  public static final long FLAG_BIT_17 = 1L << 17;
  public static final long FLAG_BIT_18 = 1L << 18;
  public static final long FLAG_BIT_19 = 1L << 19;
  public static final long FLAG_BIT_20 = 1L << 20;
  public static final long FLAG_BIT_21 = 1L << 21;
  public static final long FLAG_BIT_22 = 1L << 22;
  public static final long FLAG_BIT_23 = 1L << 23;
  public static final long FLAG_BIT_24 = 1L << 24;
  public static final long FLAG_BIT_25 = 1L << 25;
  public static final long FLAG_BIT_26 = 1L << 26;
  public static final long FLAG_BIT_27 = 1L << 27;
  public static final long FLAG_BIT_28 = 1L << 28;
  public static final long FLAG_BIT_29 = 1L << 29;
  public static final long FLAG_BIT_30 = 1L << 30;
  /**
   * FLAG_BIT_31 is 2147483648, one more than Integer.MAX_VALUE. Narrowing it to an int gives
   * -2147483648, so a word holding these flags has to stay a long.
   */
  public static final long FLAG_BIT_31 = 1L << 31;
  /**
   * From bit 32 onward the values no longer fit in an int at all. FLAG_BIT_40 is 1099511627776,
   * and bits 41 to 63 of a long have no name in this set.
   */
  public static final long FLAG_BIT_32 = 1L << 32;
  public static final long FLAG_BIT_33 = 1L << 33;
  public static final long FLAG_BIT_34 = 1L << 34;
  public static final long FLAG_BIT_35 = 1L << 35;
  public static final long FLAG_BIT_36 = 1L << 36;
  public static final long FLAG_BIT_37 = 1L << 37;
  public static final long FLAG_BIT_38 = 1L << 38;
  public static final long FLAG_BIT_39 = 1L << 39;
  /**
   * Flags combine with | and are tested with &. For example, FLAG_BIT_0 | FLAG_BIT_3 is 9; then (9
   * & FLAG_BIT_3) != 0 holds, while (9 & FLAG_BIT_1) is 0.
   */
  public static final long FLAG_BIT_40 = 1L << 40;

  // Second flag set, one bit each

  public static final long SECONDARY_FLAG_BIT_0 = 1L << 0;
  /**
   * The secondary set reuses the same bit positions, so SECONDARY_FLAG_BIT_n equals FLAG_BIT_n for
   * every n that both sets name. A single long cannot tell the two sets apart; only the set a
   * caller tests against gives a bit its meaning.
   */
  public static final long SECONDARY_FLAG_BIT_1 = 1L << 1;
  public static final long SECONDARY_FLAG_BIT_2 = 1L << 2;
  public static final long SECONDARY_FLAG_BIT_3 = 1L << 3;
  public static final long SECONDARY_FLAG_BIT_4 = 1L << 4;
  public static final long SECONDARY_FLAG_BIT_5 = 1L << 5;
  public static final long SECONDARY_FLAG_BIT_6 = 1L << 6;
  public static final long SECONDARY_FLAG_BIT_7 = 1L << 7;
  public static final long SECONDARY_FLAG_BIT_8 = 1L << 8;
  public static final long SECONDARY_FLAG_BIT_9 = 1L << 9;
  public static final long SECONDARY_FLAG_BIT_10 = 1L << 10;
  public static final long SECONDARY_FLAG_BIT_11 = 1L << 11;
  public static final long SECONDARY_FLAG_BIT_12 = 1L << 12;
  public static final long SECONDARY_FLAG_BIT_13 = 1L << 13;
  public static final long SECONDARY_FLAG_BIT_14 = 1L << 14;
  public static final long SECONDARY_FLAG_BIT_15 = 1L << 15;
  public static final long SECONDARY_FLAG_BIT_16 = 1L << 16;
  public static final long SECONDARY_FLAG_BIT_17 = 1L << 17;
  public static final long SECONDARY_FLAG_BIT_18 = 1L << 18;
  public static final long SECONDARY_FLAG_BIT_19 = 1L << 19;
  public static final long SECONDARY_FLAG_BIT_20 = 1L << 20;
  public static final long SECONDARY_FLAG_BIT_21 = 1L << 21;
  public static final long SECONDARY_FLAG_BIT_22 = 1L << 22;
  public static final long SECONDARY_FLAG_BIT_23 = 1L << 23;
  public static final long SECONDARY_FLAG_BIT_24 = 1L << 24;
  public static final long SECONDARY_FLAG_BIT_25 = 1L << 25;
  public static final long SECONDARY_FLAG_BIT_26 = 1L << 26;
  public static final long SECONDARY_FLAG_BIT_27 = 1L << 27;
  public static final long SECONDARY_FLAG_BIT_28 = 1L << 28;
  public static final long SECONDARY_FLAG_BIT_29 = 1L << 29;
  public static final long SECONDARY_FLAG_BIT_30 = 1L << 30;
  public static final long SECONDARY_FLAG_BIT_31 = 1L << 31;
  public static final long SECONDARY_FLAG_BIT_32 = 1L << 32;
  public static final long SECONDARY_FLAG_BIT_33 = 1L << 33;
  public static final long SECONDARY_FLAG_BIT_34 = 1L << 34;
  public static final long SECONDARY_FLAG_BIT_35 = 1L << 35;
  public static final long SECONDARY_FLAG_BIT_36 = 1L << 36;
  /**
   * The secondary set stops at bit 36 and then names bit 41 alone, so bits 37 to 40 have no
   * secondary name. SECONDARY_FLAG_BIT_41 is 2199023255552.
   */
  public static final long SECONDARY_FLAG_BIT_41 = 1L << 41;

  /**
   * The Class BitMasks.
   */
  public static class BitMasks {

    /**
     * Each mask is an int with exactly one bit of a byte set; MASK_BIT_4 is 0x10, or 16. A test
     * such as (value & MASK_BIT_4) != 0 checks bit 4 and ignores every other bit.
     */
    public static final int MASK_BIT_0 = 0x01;

    public static final int MASK_BIT_1 = 0x02;

    public static final int MASK_BIT_2 = 0x04;

    public static final int MASK_BIT_3 = 0x08;

    public static final int MASK_BIT_4 = 0x10;

    /**
     * MASK_BIT_7 is 0x80, or 128, and a Java byte with that bit set is negative: (byte) 0x80 is
     * -128. Yet b & MASK_BIT_7 still gives 128, because the byte widens with sign extension and
     * bit 7 stays set. Bits 5 and 6 have no mask in this group.
     */
    public static final int MASK_BIT_7 = 0x80;

  }

  /** Response codes. */
  public class ResponseCodes {

    /**
     * ResponseCodes is, like CommandCodes, an inner class holding compile-time constants, and each
     * name carries its value, so RESP_4210 is 4210. The values mostly sit in steps of a thousand,
     * with hundreds and tens beneath them, such as 4000, 4200 and 4210. Even the largest, 18000,
     * stays under the short limit of 32767.
     */
    public static final short RESP_100 = 100;
    public static final short RESP_1000 = 1000;
    public static final short RESP_1100 = 1100;
    public static final short RESP_1200 = 1200;
    public static final short RESP_1210 = 1210;
    public static final short RESP_2000 = 2000;
    public static final short RESP_2100 = 2100;
    public static final short RESP_2200 = 2200;
    public static final short RESP_2210 = 2210;
    public static final short RESP_3000 = 3000;
    public static final short RESP_3100 = 3100;
    public static final short RESP_4000 = 4000;
    public static final short RESP_4100 = 4100;
    public static final short RESP_4200 = 4200;
    public static final short RESP_4210 = 4210;
    public static final short RESP_4220 = 4220;
    public static final short RESP_4230 = 4230;
    public static final short RESP_4300 = 4300;
    public static final short RESP_4400 = 4400;
    public static final short RESP_4500 = 4500;
    public static final short RESP_4510 = 4510;
    public static final short RESP_4520 = 4520;
    public static final short RESP_5000 = 5000;
    public static final short RESP_5100 = 5100;
    public static final short RESP_5101 = 5101;
    public static final short RESP_5200 = 5200;
    public static final short RESP_5201 = 5201;
    public static final short RESP_5300 = 5300;
    public static final short RESP_5400 = 5400;
    public static final short RESP_5500 = 5500;
    public static final short RESP_5600 = 5600;
    public static final short RESP_6000 = 6000;
    public static final short RESP_6100 = 6100;
    public static final short RESP_6110 = 6110;
    public static final short RESP_6200 = 6200;
    public static final short RESP_6300 = 6300;
    public static final short RESP_6400 = 6400;
    public static final short RESP_7000 = 7000;
    public static final short RESP_8000 = 8000;
    public static final short RESP_9000 = 9000;
    public static final short RESP_10000 = 10000;
    public static final short RESP_10100 = 10100;
    public static final short RESP_11000 = 11000;
    public static final short RESP_11100 = 11100;
    public static final short RESP_11200 = 11200;
    public static final short RESP_11300 = 11300;
    public static final short RESP_12000 = 12000;
    public static final short RESP_12100 = 12100;
    public static final short RESP_12200 = 12200;
    public static final short RESP_13000 = 13000;
    public static final short RESP_13100 = 13100;
    public static final short RESP_13101 = 13101;
    public static final short RESP_13200 = 13200;
    public static final short RESP_13300 = 13300;
    public static final short RESP_13310 = 13310;
    public static final short RESP_13311 = 13311;
    public static final short RESP_14000 = 14000;
    public static final short RESP_15000 = 15000;
    public static final short RESP_15100 = 15100;
    public static final short RESP_15200 = 15200;
    public static final short RESP_15300 = 15300;
    public static final short RESP_15301 = 15301;
    public static final short RESP_16000 = 16000;
    public static final short RESP_16100 = 16100;
    public static final short RESP_17000 = 17000;
    public static final short RESP_17100 = 17100;
    public static final short RESP_17200 = 17200;
    public static final short RESP_17300 = 17300;
    public static final short RESP_17500 = 17500;
    public static final short RESP_17600 = 17600;
    public static final short RESP_17700 = 17700;
    public static final short RESP_17800 = 17800;
    public static final short RESP_17900 = 17900;
    public static final short RESP_17920 = 17920;
    public static final short RESP_17930 = 17930;
    public static final short RESP_17940 = 17940;
    public static final short RESP_17950 = 17950;
    public static final short RESP_18000 = 18000;
    /**
     * Declaration order is not numeric order here: RESP_17010 and RESP_17960 to RESP_17990 come
     * after RESP_18000. Code that needs the codes sorted must sort them itself rather than rely on
     * this order.
     */
    public static final short RESP_17010 = 17010;
    public static final short RESP_17960 = 17960;
    public static final short RESP_17970 = 17970;
    public static final short RESP_17980 = 17980;
    public static final short RESP_17990 = 17990;

  }

  // VALUE TABLES

  public static final int VALUE_0 = 0;
  /**
   * After the prefix, each VALUE name carries its value, with MINUS marking a negative one, as
   * VALUE_0 above shows. A trailing _n only tells apart names that share a value, so VALUE_0,
   * VALUE_0_2 and VALUE_0_29 are all 0.
   */
  public static final int VALUE_1 = 1;
  public static final int VALUE_2 = 2;
  public static final int VALUE_3 = 3;
  public static final int VALUE_4 = 4;
  public static final int VALUE_5 = 5;
  public static final int VALUE_6 = 6;
  public static final int VALUE_7 = 7;
  public static final int VALUE_8 = 8;
  public static final int VALUE_9 = 9;
  /**
   * VALUE_99 and VALUE_100 begin the larger entries. The table is not sorted, so small values such
   * as 0 to 9 recur many times further down.
   */
  public static final int VALUE_99 = 99;
  public static final int VALUE_100 = 100;
  public static final int VALUE_5_2 = 5;
  public static final int VALUE_200 = 200;
  /**
   * VALUE_200, VALUE_200_2 and VALUE_200_3 all hold 200, so == finds them equal. In a switch on an
   * int, equal constants count as the same case label, so only one of them may be used, and the
   * compiler rejects a second.
   */
  public static final int VALUE_200_2 = 200;
  public static final int VALUE_200_3 = 200;
  public static final int VALUE_201 = 201;
  public static final int VALUE_202 = 202;
  public static final int VALUE_203 = 203;
  public static final int VALUE_204 = 204;
  public static final int VALUE_205 = 205;
  public static final int VALUE_206 = 206;
  public static final int VALUE_207 = 207;
  public static final int VALUE_208 = 208;
  public static final int VALUE_209 = 209;
  public static final int VALUE_210 = 210;
  public static final int VALUE_211 = 211;
  public static final int VALUE_212 = 212;
  public static final int VALUE_213 = 213;
  public static final int VALUE_213_2 = 213;
  public static final int VALUE_214 = 214;
  public static final int VALUE_215 = 215;
  public static final int VALUE_216 = 216;
  public static final int VALUE_217 = 217;
  public static final int VALUE_218 = 218;
  public static final int VALUE_219 = 219;
  public static final int VALUE_220 = 220;
  public static final int VALUE_221 = 221;
  public static final int VALUE_222 = 222;
  public static final int VALUE_223 = 223;
  public static final int VALUE_226 = 226;
  public static final int VALUE_0_2 = 0;
  public static final int VALUE_1_2 = 1;
  public static final int VALUE_8_2 = 8;
  public static final int VALUE_230 = 230;
  public static final int VALUE_231 = 231;
  public static final int VALUE_232 = 232;
  public static final int VALUE_233 = 233;
  public static final int VALUE_235 = 235;
  public static final int VALUE_239 = 239;
  public static final int VALUE_242 = 242;
  public static final int VALUE_247 = 247;
  /**
   * VALUE_243 is declared after VALUE_247, another spot where declaration order and numeric order
   * differ.
   */
  public static final int VALUE_243 = 243;
  public static final int VALUE_251 = 251;
  public static final int VALUE_0_3 = 0;
  public static final int VALUE_1_3 = 1;
  public static final int VALUE_2_2 = 2;
  /**
   * Runs that start again at 0, such as VALUE_0_4 to VALUE_4_2, restart the count from zero. Each
   * suffix in a run therefore differs, while the values repeat those of earlier runs.
   */
  public static final int VALUE_0_4 = 0;
  public static final int VALUE_1_4 = 1;
  public static final int VALUE_2_3 = 2;
  public static final int VALUE_3_2 = 3;
  public static final int VALUE_4_2 = 4;
  public static final int VALUE_0_5 = 0;
  public static final int VALUE_1_5 = 1;
  public static final int VALUE_2_4 = 2;
  public static final int VALUE_3_3 = 3;
  public static final int VALUE_0_6 = 0;
  public static final int VALUE_1_6 = 1;
  public static final int VALUE_2_5 = 2;
  public static final int VALUE_3_4 = 3;
  public static final int VALUE_4_3 = 4;
  public static final int VALUE_5_3 = 5;
  public static final int VALUE_6_2 = 6;
  public static final int VALUE_7_2 = 7;
  public static final int VALUE_0_7 = 0;
  public static final int VALUE_1_7 = 1;
  public static final int VALUE_2_6 = 2;
  public static final int VALUE_1_8 = 1;
  public static final int VALUE_2_7 = 2;
  public static final int VALUE_3_5 = 3;
  public static final int VALUE_4_4 = 4;
  public static final int VALUE_5_4 = 5;
  public static final int VALUE_0_8 = 0;
  public static final int VALUE_1_9 = 1;
  public static final int VALUE_2_8 = 2;
  public static final int VALUE_3_6 = 3;
  public static final int VALUE_4_5 = 4;
  public static final int VALUE_5_5 = 5;
  public static final int VALUE_6_3 = 6;
  public static final int VALUE_7_3 = 7;
  public static final int VALUE_8_3 = 8;
  public static final int VALUE_20 = 20;
  public static final int VALUE_1_10 = 1;
  public static final int VALUE_2_9 = 2;
  public static final int VALUE_4_6 = 4;
  public static final int VALUE_8_4 = 8;
  /**
   * With VALUE_1_10, VALUE_2_9, VALUE_4_6 and VALUE_8_4 just above, VALUE_16 completes the powers
   * of two from 1 to 16. Values like these combine with | without overlapping; for example, 2 | 8
   * is 10, and each part can be recovered with &.
   */
  public static final int VALUE_16 = 16;
  public static final int VALUE_8_5 = 8;
  public static final int VALUE_16_2 = 16;
  public static final int VALUE_5_6 = 5;
  public static final int VALUE_2_10 = 2;
  public static final int VALUE_3_7 = 3;
  public static final int VALUE_4_7 = 4;
  public static final int VALUE_20_2 = 20;
  public static final int VALUE_21 = 21;
  public static final int VALUE_0_9 = 0;
  public static final int VALUE_1_11 = 1;
  public static final int VALUE_2_11 = 2;
  public static final int VALUE_0_10 = 0;
  public static final int VALUE_1_12 = 1;
  public static final int VALUE_24 = 24;
  public static final int VALUE_26 = 26;
  public static final int VALUE_0_11 = 0;
  public static final int VALUE_1_13 = 1;
  public static final int VALUE_2_12 = 2;
  public static final int VALUE_3_8 = 3;
  public static final int VALUE_4_8 = 4;
  public static final int VALUE_5_7 = 5;
  public static final int VALUE_6_4 = 6;
  public static final int VALUE_7_4 = 7;
  public static final int VALUE_30 = 30;
  public static final int VALUE_0_12 = 0;
  public static final int VALUE_1_14 = 1;
  public static final int VALUE_2_13 = 2;
  public static final int VALUE_3_9 = 3;
  public static final int VALUE_4_9 = 4;
  public static final int VALUE_0_13 = 0;
  public static final int VALUE_1_15 = 1;
  public static final int VALUE_2_14 = 2;
  public static final int VALUE_3_10 = 3;
  public static final int VALUE_4_10 = 4;
  public static final int VALUE_100_2 = 100;
  public static final int VALUE_0_14 = 0;
  public static final int VALUE_1_16 = 1;
  public static final int VALUE_2_15 = 2;
  public static final int VALUE_100_3 = 100;
  public static final int VALUE_101 = 101;
  public static final int VALUE_150 = 150;
  public static final int VALUE_150_2 = 150;
  public static final int VALUE_151 = 151;
  public static final int VALUE_200_4 = 200;
  public static final int VALUE_0_15 = 0;
  public static final int VALUE_1_17 = 1;
  public static final int VALUE_2_16 = 2;
  public static final int VALUE_3_11 = 3;
  public static final int VALUE_0_16 = 0;
  public static final int VALUE_1_18 = 1;
  public static final int VALUE_2_17 = 2;
  /**
   * VALUE_MINUS_1 is the only negative entry in the table; every other value is zero or more.
   */
  public static final int VALUE_MINUS_1 = -1;
  public static final int VALUE_0_17 = 0;
  public static final int VALUE_1_19 = 1;
  public static final int VALUE_2_18 = 2;
  public static final int VALUE_3_12 = 3;
  public static final int VALUE_4_11 = 4;
  public static final int VALUE_5_8 = 5;
  public static final int VALUE_6_5 = 6;
  public static final int VALUE_7_5 = 7;
  public static final int VALUE_8_6 = 8;
  public static final int VALUE_9_2 = 9;
  public static final int VALUE_10 = 10;
  public static final int VALUE_11 = 11;
  public static final int VALUE_12 = 12;
  public static final int VALUE_13 = 13;
  public static final int VALUE_31 = 31;
  public static final int VALUE_32 = 32;
  public static final int VALUE_33 = 33;
  public static final int VALUE_34 = 34;
  public static final int VALUE_35 = 35;
  public static final int VALUE_36 = 36;
  public static final int VALUE_37 = 37;
  public static final int VALUE_38 = 38;
  public static final int VALUE_41 = 41;
  public static final int VALUE_42 = 42;
  public static final int VALUE_43 = 43;
  public static final int VALUE_44 = 44;
  public static final int VALUE_45 = 45;
  public static final int VALUE_46 = 46;
  public static final int VALUE_47 = 47;
  public static final int VALUE_48 = 48;
  public static final int VALUE_49 = 49;
  public static final int VALUE_50 = 50;
  public static final int VALUE_51 = 51;
  public static final int VALUE_52 = 52;
  public static final int VALUE_53 = 53;
  public static final int VALUE_60 = 60;
  public static final int VALUE_61 = 61;
  public static final int VALUE_62 = 62;
  public static final int VALUE_70 = 70;
  public static final int VALUE_71 = 71;
  public static final int VALUE_231_2 = 231;
  public static final int VALUE_52_2 = 52;
  public static final int VALUE_53_2 = 53;
  public static final int VALUE_54 = 54;
  public static final int VALUE_55 = 55;
  public static final int VALUE_56 = 56;
  public static final int VALUE_57 = 57;
  public static final int VALUE_13_2 = 13;
  public static final int VALUE_14 = 14;
  public static final int VALUE_15 = 15;
  public static final int VALUE_16_3 = 16;
  public static final int VALUE_0_18 = 0;
  public static final int VALUE_1_20 = 1;
  public static final int VALUE_2_19 = 2;
  public static final int VALUE_3_13 = 3;
  public static final int VALUE_4_12 = 4;
  public static final int VALUE_5_9 = 5;
  public static final int VALUE_6_6 = 6;
  public static final int VALUE_7_6 = 7;
  public static final int VALUE_8_7 = 8;
  public static final int VALUE_9_3 = 9;
  public static final int VALUE_5_10 = 5;
  public static final int VALUE_1_21 = 1;
  public static final int VALUE_5_11 = 5;
  public static final int VALUE_8_8 = 8;
  public static final int VALUE_0_19 = 0;
  public static final int VALUE_1_22 = 1;
  public static final int VALUE_2_20 = 2;
  public static final int VALUE_4_13 = 4;
  public static final int VALUE_1_23 = 1;
  public static final int VALUE_2_21 = 2;
  public static final int VALUE_4_14 = 4;
  public static final int VALUE_8_9 = 8;
  /**
   * VALUE_1024000 is the largest entry. It fits in an int but not in a short, and (short) 1024000
   * gives -24576, so it can only be narrowed by a cast that changes its value.
   */
  public static final int VALUE_1024000 = 1024000;
  public static final int VALUE_0_20 = 0;
  public static final int VALUE_1_24 = 1;
  public static final int VALUE_2_22 = 2;
  public static final int VALUE_3_14 = 3;
  public static final int VALUE_4_15 = 4;
  public static final int VALUE_5_12 = 5;
  public static final int VALUE_6_7 = 6;
  public static final int VALUE_7_7 = 7;
  public static final int VALUE_8_10 = 8;
  public static final int VALUE_9_4 = 9;
  public static final int VALUE_10_2 = 10;
  public static final int VALUE_11_2 = 11;
  public static final int VALUE_12_2 = 12;
  public static final int VALUE_13_3 = 13;
  public static final int VALUE_30_2 = 30;
  public static final int VALUE_31_2 = 31;
  public static final int VALUE_0_21 = 0;
  public static final int VALUE_1_25 = 1;
  public static final int VALUE_2_23 = 2;
  public static final int VALUE_3_15 = 3;
  public static final int VALUE_4_16 = 4;
  public static final int VALUE_0_22 = 0;
  public static final int VALUE_1_26 = 1;
  public static final int VALUE_2_24 = 2;
  public static final int VALUE_3_16 = 3;
  public static final int VALUE_4_17 = 4;
  public static final int VALUE_5_13 = 5;
  public static final int VALUE_6_8 = 6;
  public static final int VALUE_7_8 = 7;
  public static final int VALUE_8_11 = 8;
  public static final int VALUE_9_5 = 9;
  public static final int VALUE_10_3 = 10;
  public static final int VALUE_11_3 = 11;
  public static final int VALUE_0_23 = 0;
  public static final int VALUE_1_27 = 1;
  public static final int VALUE_2_25 = 2;
  public static final int VALUE_0_24 = 0;
  public static final int VALUE_1_28 = 1;
  public static final int VALUE_2_26 = 2;
  public static final int VALUE_0_25 = 0;
  public static final int VALUE_1_29 = 1;
  public static final int VALUE_2_27 = 2;
  public static final int VALUE_3_17 = 3;
  public static final int VALUE_4_18 = 4;
  public static final int VALUE_5_14 = 5;
  public static final int VALUE_6_9 = 6;
  public static final int VALUE_7_9 = 7;
  public static final int VALUE_8_12 = 8;
  public static final int VALUE_9_6 = 9;
  public static final int VALUE_0_26 = 0;
  public static final int VALUE_1_30 = 1;
  public static final int VALUE_2_28 = 2;
  public static final int VALUE_3_18 = 3;
  public static final int VALUE_4_19 = 4;
  public static final int VALUE_0_27 = 0;
  public static final int VALUE_1_31 = 1;
  public static final int VALUE_2_29 = 2;
  public static final int VALUE_0_28 = 0;
  /**
   * VALUE_0_28 and VALUE_0_29 are both 0 and stand back to back, with no 1 between them, unlike
   * the runs around them.
   */
  public static final int VALUE_0_29 = 0;
  public static final int VALUE_1_32 = 1;
  public static final int VALUE_2_30 = 2;
  public static final int VALUE_100_4 = 100;
  public static final int VALUE_102 = 102;
  public static final int VALUE_5_15 = 5;
  public static final int VALUE_6_10 = 6;
  public static final int VALUE_103 = 103;
  public static final int VALUE_50_2 = 50;
  public static final int VALUE_51_2 = 51;
  public static final int VALUE_0_30 = 0;
  public static final int VALUE_1_33 = 1;
  public static final int VALUE_2_31 = 2;
  public static final int VALUE_3_19 = 3;
  public static final int VALUE_4_20 = 4;
  public static final int VALUE_5_16 = 5;
  public static final int VALUE_6_11 = 6;
  public static final int VALUE_7_10 = 7;
  public static final int VALUE_10_4 = 10;
  public static final int VALUE_11_4 = 11;
  public static final int VALUE_12_3 = 12;
  public static final int VALUE_13_4 = 13;
  public static final int VALUE_14_2 = 14;
  public static final int VALUE_15_2 = 15;
  public static final int VALUE_16_4 = 16;
  public static final int VALUE_17 = 17;
  public static final int VALUE_18 = 18;
  public static final int VALUE_20_3 = 20;
  public static final int VALUE_21_2 = 21;
  public static final int VALUE_22 = 22;
  public static final int VALUE_23 = 23;
  public static final int VALUE_24_2 = 24;
  public static final int VALUE_25 = 25;
  public static final int VALUE_26_2 = 26;
  public static final int VALUE_27 = 27;
  public static final int VALUE_28 = 28;
  public static final int VALUE_29 = 29;
  public static final int VALUE_30_3 = 30;
  public static final int VALUE_31_3 = 31;
  public static final int VALUE_32_2 = 32;
  public static final int VALUE_33_2 = 33;
  public static final int VALUE_40 = 40;
  public static final int VALUE_41_2 = 41;
  public static final int VALUE_42_2 = 42;
  public static final int VALUE_43_2 = 43;
  public static final int VALUE_50_3 = 50;
  public static final int VALUE_51_3 = 51;
  public static final int VALUE_55_2 = 55;
  public static final int VALUE_56_2 = 56;
  public static final int VALUE_60_2 = 60;
  public static final int VALUE_70_2 = 70;
  public static final int VALUE_71_2 = 71;
  public static final int VALUE_72 = 72;
  public static final int VALUE_73 = 73;
  public static final int VALUE_80 = 80;
  public static final int VALUE_85 = 85;
  public static final int VALUE_86 = 86;
  public static final int VALUE_90 = 90;
  public static final int VALUE_91 = 91;
  public static final int VALUE_92 = 92;
  public static final int VALUE_93 = 93;
  public static final int VALUE_100_5 = 100;
  public static final int VALUE_101_2 = 101;
  public static final int VALUE_102_2 = 102;
  public static final int VALUE_103_2 = 103;
  public static final int VALUE_104 = 104;
  public static final int VALUE_110 = 110;
  public static final int VALUE_120 = 120;
  public static final int VALUE_121 = 121;
  public static final int VALUE_122 = 122;
  public static final int VALUE_123 = 123;
  public static final int VALUE_130 = 130;
  public static final int VALUE_140 = 140;
  public static final int VALUE_141 = 141;
  public static final int VALUE_142 = 142;
  public static final int VALUE_150_3 = 150;
  public static final int VALUE_151_2 = 151;
  public static final int VALUE_152 = 152;
  public static final int VALUE_155 = 155;
  public static final int VALUE_157 = 157;
  public static final int VALUE_160 = 160;
  public static final int VALUE_161 = 161;
  public static final int VALUE_162 = 162;
  public static final int VALUE_163 = 163;
  /**
   * VALUE_202_2 to VALUE_205_2 sit between VALUE_163 and VALUE_170, out of numeric order. They
   * equal VALUE_202 to VALUE_205, declared near the top of the table.
   */
  public static final int VALUE_202_2 = 202;
  public static final int VALUE_203_2 = 203;
  public static final int VALUE_204_2 = 204;
  public static final int VALUE_205_2 = 205;
  public static final int VALUE_170 = 170;
  public static final int VALUE_171 = 171;
  public static final int VALUE_172 = 172;
  public static final int VALUE_180 = 180;
  public static final int VALUE_181 = 181;
  public static final int VALUE_182 = 182;
  public static final int VALUE_190 = 190;
  public static final int VALUE_191 = 191;
  public static final int VALUE_192 = 192;
  public static final int VALUE_193 = 193;
  public static final int VALUE_194 = 194;
  public static final int VALUE_195 = 195;
  public static final int VALUE_200_5 = 200;
  public static final int VALUE_201_2 = 201;
  public static final int VALUE_202_3 = 202;
  public static final int VALUE_205_3 = 205;
  public static final int VALUE_206_2 = 206;
  public static final int VALUE_207_2 = 207;
  public static final int VALUE_208_2 = 208;
  public static final int VALUE_209_2 = 209;
  /**
   * VALUE_215_2 to VALUE_219_2 are declared short, while the rest of the table is int. In
   * arithmetic or comparisons with ints they widen to the same numbers, so VALUE_215_2 ==
   * VALUE_215 holds.
   */
  public static final short VALUE_215_2 = 215;
  public static final short VALUE_216_2 = 216;
  public static final short VALUE_217_2 = 217;
  public static final short VALUE_218_2 = 218;
  public static final short VALUE_219_2 = 219;
  public static final int VALUE_225 = 225;
  public static final int VALUE_226_2 = 226;
  public static final int VALUE_229 = 229;
  public static final int VALUE_230_2 = 230;
  public static final int VALUE_231_3 = 231;
  public static final int VALUE_232_2 = 232;
  public static final int VALUE_233_2 = 233;
  public static final int VALUE_234 = 234;
  public static final int VALUE_235_2 = 235;
  public static final int VALUE_236 = 236;
  /**
   * VALUE_10_5, VALUE_11_5 and VALUE_12_4 repeat 10 to 12 once more. Since each is a compile-time
   * constant, any name with a given value compiles to the same number.
   */
  public static final int VALUE_10_5 = 10;
  public static final int VALUE_11_5 = 11;
  public static final int VALUE_12_4 = 12;
  public static final int VALUE_4_21 = 4;
  public static final int VALUE_5_17 = 5;
  public static final int VALUE_14_3 = 14;
  public static final int VALUE_61_2 = 61;
  public static final int VALUE_62_2 = 62;
  public static final int VALUE_65 = 65;
  public static final int VALUE_66 = 66;
  public static final int VALUE_67 = 67;
  /**
   * VALUE_8_13 is the last of thirteen names, VALUE_8 through VALUE_8_13, that all hold 8.
   */
  public static final int VALUE_8_13 = 8;

}
