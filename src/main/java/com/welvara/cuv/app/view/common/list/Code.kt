/*
 * Holds static lookup tables for recommended cars of two brands, keyed by string group codes.
 * HMCModelCode and GHQModelCode each pair group codes and shorter sub-model codes with two
 * HashMaps: RECOMM_CAR_GROUP maps a group code to one VoMdlGrList.VoItem built by setData, and
 * RECOMM_CAR_MODEL maps the same key to a VoMdlGrList.VoSubItem holding that group's sub-models.
 * Both maps sit in companion objects, so they are built once when the class is initialized and are
 * then shared by every caller. They are mutable HashMaps, so a write to one is seen everywhere. A
 * caller can take a group code from the first map and use the same key to read its sub-models from
 * the second.
 */
package com.welvara.cuv.app.view.common.list

import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.VoMdlGrList

/**
 * Only a namespace: it holds nested classes and no state, so nothing needs an instance of Code.
 */
class Code {
    /**
     * The companion object is empty, so Code.ViewType adds no values.
     */
    class ViewType {
        companion object
    }
    /**
     * The numeric-string codes, some with a _V suffix, are the keys of both maps below; in this
     * file the two-letter codes appear only inside RECOMM_CAR_MODEL entries.
     */
    class HMCModelCode {
        companion object {
            /**
             * Keys are matched as exact strings, so a lookup with "0112", or with a number
             * converted differently, finds nothing and get returns null.
             */
            const val CAR_CODE_AVANTE ="112"
            const val CAR_CODE_SONATA ="111"
            const val CAR_CODE_GRANDEUR = "96"
            const val CAR_CODE_VENUE = "1243"
            const val CAR_CODE_SANTAFE = "110"
            const val CAR_CODE_KONA = "1167"
            const val CAR_CODE_TUCSON = "124"
            const val CAR_CODE_PALISADE = "1207"
            const val CAR_CODE_STARIA = "1421"
            /**
             * "114_V" differs from CAR_CODE_IONIQ's "114" only by its suffix, yet it is a separate
             * key: it has its own RECOMM_CAR_GROUP entry and no RECOMM_CAR_MODEL entry, so
             * stripping or adding the suffix lands on a different entry or on null.
             */
            const val CAR_CODE_IONIQ_V = "114_V"
            const val CAR_CODE_IONIQ = "114"
            const val CAR_CODE_CASPER = "1467"
            const val CAR_CODE_VELOSTER = "106"
            const val CAR_CODE_I30 = "93"
            /**
             * Unlike IONIQ_V, "1167_V" has entries in both maps, and its sub-model list reuses the
             * OS and SX codes of CAR_CODE_KONA.
             */
            const val CAR_CODE_KONA_V = "1167_V"
            /**
             * IONIQ5 and IONIQ6 exist only as _V codes, with no suffix-free counterpart among
             * these constants.
             */
            const val CAR_CODE_IONIQ5 = "1594_V"
            const val CAR_CODE_IONIQ6 = "1595_V"

            /**
             * Paired with CAR_CODE_AVANTE_CN7 as the two sub-models under CAR_CODE_AVANTE.
             */
            const val CAR_CODE_AVANTE_AD = "AD"

            const val CAR_CODE_AVANTE_CN7 = "CN"
            const val CAR_CODE_SONATA_LF = "GF"
            const val CAR_CODE_SONATA_DN8 = "DN"
            const val CAR_CODE_VENUE_QX = "QX"
            const val CAR_CODE_SANTAFE_DM = "DM"
            const val CAR_CODE_SANTAFE_TM = "TM"

            /**
             * OS and SX appear under both CAR_CODE_KONA and CAR_CODE_KONA_V, so a sub-model code
             * identifies a model only together with its group key.
             */
            const val CAR_CODE_KONA_OS = "OS"
            const val CAR_CODE_KONA_SX = "SX"
            const val CAR_CODE_TUCSON_NX4 = "NX"
            const val CAR_CODE_TUCSON_TL = "TL"
            const val CAR_CODE_PALISADE_LX = "LX"
            const val CAR_CODE_STARIA_US = "US"
            const val CAR_CODE_IONIQ_AE = "AE"
            const val CAR_CODE_IONIQ_NE = "NE"
            const val CAR_CODE_IONIQ_CE = "CE"
            const val CAR_CODE_I30_PD = "PD"
            const val CAR_CODE_VELOSTER_JS = "JS"
            const val CAR_CODE_CASPER_AX = "AX"
            const val CAR_CODE_GRANDEUR_IG = "IG"


            /**
             * Maps 17 group codes to a VoItem. Every entry passes the same drawable as its first
             * and second argument and its own key as the third. The integer argument runs 0 to 16
             * in declaration order, for example 0 for CAR_CODE_AVANTE and 16 for CAR_CODE_IONIQ6.
             * A HashMap does not iterate in insertion order, so that integer is the only ordering
             * these entries carry. Because each key is repeated inside its item, changing a code
             * constant updates both at once.
             */
            val RECOMM_CAR_GROUP : HashMap<String, VoMdlGrList.VoItem> = hashMapOf(
                CAR_CODE_AVANTE to VoMdlGrList.VoItem().setData(
                    R.drawable.avante,
                    R.drawable.avante,
                    CAR_CODE_AVANTE,
                    R.string.recar_avante,
                    0,
                    R.string.recar_avante_lbn
                ),
                CAR_CODE_SONATA to VoMdlGrList.VoItem().setData(
                    R.drawable.sonata,
                    R.drawable.sonata,
                    CAR_CODE_SONATA,
                    R.string.recar_sonata,
                    1,
                    R.string.recar_sonata_lbn
                ),
                CAR_CODE_GRANDEUR to VoMdlGrList.VoItem().setData(
                    R.drawable.grandeur,
                    R.drawable.grandeur,
                    CAR_CODE_GRANDEUR,
                    R.string.recar_grandeur,
                    2,
                    R.string.recar_grandeur_lbn
                ),
                CAR_CODE_VENUE to VoMdlGrList.VoItem()
                    .setData(
                        R.drawable.venue,
                        R.drawable.venue,
                        CAR_CODE_VENUE,
                        R.string.recar_venue,
                        3,
                        R.string.recar_venue_lbn
                    ),
                CAR_CODE_SANTAFE to VoMdlGrList.VoItem().setData(
                    R.drawable.santa_fe,
                    R.drawable.santa_fe,
                    CAR_CODE_SANTAFE,
                    R.string.recar_santafe,
                    4,
                    R.string.recar_santafe_lbn
                ),
                CAR_CODE_KONA to VoMdlGrList.VoItem().setData(
                    R.drawable.kona,
                    R.drawable.kona,
                    CAR_CODE_KONA,
                    R.string.recar_kona,
                    5,
                    R.string.recar_kona_lbn
                ),
                CAR_CODE_TUCSON to VoMdlGrList.VoItem().setData(
                    R.drawable.tucson,
                    R.drawable.tucson,
                    CAR_CODE_TUCSON,
                    R.string.recar_tucson,
                    6,
                    R.string.recar_tucson_lbn
                ),
                CAR_CODE_PALISADE to VoMdlGrList.VoItem().setData(
                    R.drawable.palisade,
                    R.drawable.palisade,
                    CAR_CODE_PALISADE,
                    R.string.recar_palisade,
                    7,
                    R.string.recar_palisade_lbn
                ),
                CAR_CODE_STARIA to VoMdlGrList.VoItem().setData(
                    R.drawable.staria,
                    R.drawable.staria,
                    CAR_CODE_STARIA,
                    R.string.recar_staria,
                    8,
                    R.string.recar_staria_lbn
                ),
                CAR_CODE_IONIQ to VoMdlGrList.VoItem().setData(
                    R.drawable.ioniq,
                    R.drawable.ioniq,
                    CAR_CODE_IONIQ,
                    R.string.recar_ioniq,
                    9,
                    R.string.recar_ioniq_lbn
                ),
                CAR_CODE_CASPER to VoMdlGrList.VoItem().setData(
                    R.drawable.casper,
                    R.drawable.casper,
                    CAR_CODE_CASPER,
                    R.string.recar_casper,
                    10,
                    R.string.recar_casper_lbn
                ),
                CAR_CODE_VELOSTER to VoMdlGrList.VoItem().setData(
                    R.drawable.veloster_n,
                    R.drawable.veloster_n,
                    CAR_CODE_VELOSTER,
                    R.string.recar_veloster,
                    11,
                    R.string.recar_veloster_lbn
                ),
                CAR_CODE_I30 to VoMdlGrList.VoItem().setData(
                    R.drawable.i_30,
                    R.drawable.i_30,
                    CAR_CODE_I30,
                    R.string.recar_i30,
                    12,
                    R.string.recar_i30_lbn
                ),
                CAR_CODE_KONA_V to VoMdlGrList.VoItem().setData(
                    R.drawable.kona_ev_sx2,
                    R.drawable.kona_ev_sx2,
                    CAR_CODE_KONA_V,
                    R.string.recar_kona_v,
                    13,
                    R.string.recar_kona_lbn
                ),
                CAR_CODE_IONIQ_V to VoMdlGrList.VoItem().setData(
                    R.drawable.ioniq_v,
                    R.drawable.ioniq_v,
                    CAR_CODE_IONIQ_V,
                    R.string.recar_ioniq_v,
                    14,
                    R.string.recar_ioniq_v_lbn
                ),
                CAR_CODE_IONIQ5 to VoMdlGrList.VoItem().setData(
                    R.drawable.ioniq5,
                    R.drawable.ioniq5,
                    CAR_CODE_IONIQ5,
                    R.string.recar_ioniq5,
                    15,
                    R.string.recar_ioniq5_lbn
                ),
                CAR_CODE_IONIQ6 to VoMdlGrList.VoItem().setData(
                    R.drawable.ioniq6,
                    R.drawable.ioniq6,
                    CAR_CODE_IONIQ6,
                    R.string.recar_ioniq6,
                    16,
                    R.string.recar_ioniq6_lbn
                )
            )
            /**
             * Maps 16 group codes to a VoSubItem built by chaining add(code, string resource,
             * drawable), one call per sub-model. AVANTE, SONATA, SANTAFE, KONA, KONA_V and TUCSON
             * have two sub-models and the rest have one. CAR_CODE_IONIQ_V has no entry, so get
             * returns null for it. Some sub-models reuse the group's string, for example
             * CAR_CODE_VENUE_QX with R.string.recar_venue.
             */
            val RECOMM_CAR_MODEL: HashMap<String, VoMdlGrList.VoSubItem> = hashMapOf(
                CAR_CODE_AVANTE to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_AVANTE_AD,
                    R.string.recar_avante_ad,
                    R.drawable.avante
                ).add(
                    Code.HMCModelCode.CAR_CODE_AVANTE_CN7,
                    R.string.recar_avante_cn7,
                    R.drawable.avante
                ),
                CAR_CODE_SONATA to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_SONATA_DN8,
                    R.string.recar_sonata_dn8,
                    R.drawable.sonata
                ).add(CAR_CODE_SONATA_LF, R.string.recar_sonata_lf, R.drawable.sonata),
                CAR_CODE_GRANDEUR to VoMdlGrList.VoSubItem().add(CAR_CODE_GRANDEUR_IG, R.string.recar_grandeur_ig, R.drawable.grandeur),
                CAR_CODE_VENUE to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_VENUE_QX,
                    R.string.recar_venue,
                    R.drawable.venue
                ),
                CAR_CODE_SANTAFE to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_SANTAFE_DM,
                    R.string.recar_santafe_dm,
                    R.drawable.santa_fe
                ).add(CAR_CODE_SANTAFE_TM, R.string.recar_santafe_tm, R.drawable.santa_fe),
                CAR_CODE_KONA to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_KONA_OS,
                    R.string.recar_kona,
                    R.drawable.kona
                ).add(CAR_CODE_KONA_SX, R.string.recar_kona, R.drawable.kona),
                CAR_CODE_KONA_V to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_KONA_OS,
                    R.string.recar_kona_v,
                    R.drawable.kona_ev_os
                ).add(CAR_CODE_KONA_SX, R.string.recar_kona_sx, R.drawable.kona_ev_sx2),
                CAR_CODE_TUCSON to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_TUCSON_TL,
                    R.string.recar_tucson,
                    R.drawable.tucson
                ).add(CAR_CODE_TUCSON_NX4, R.string.recar_tucson_nx4, R.drawable.tucson),
                CAR_CODE_PALISADE to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_PALISADE_LX,
                    R.string.recar_palisade,
                    R.drawable.palisade
                ),
                CAR_CODE_STARIA to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_STARIA_US,
                    R.string.recar_staria,
                    R.drawable.staria
                ),
                CAR_CODE_IONIQ to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_IONIQ_AE,
                    R.string.recar_ioniq_ae,
                    R.drawable.ioniq
                ),
                CAR_CODE_CASPER to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_CASPER_AX,
                    R.string.recar_casper,
                    R.drawable.casper
                ),
                CAR_CODE_VELOSTER to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_VELOSTER_JS,
                    R.string.recar_veloster,
                    R.drawable.veloster_n
                ),
                CAR_CODE_I30 to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_I30_PD,
                    R.string.recar_i30,
                    R.drawable.i_30
                ),
                CAR_CODE_IONIQ5 to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_IONIQ_NE,
                    R.string.recar_ioniq5,
                    R.drawable.ioniq5
                ),
                CAR_CODE_IONIQ6 to VoMdlGrList.VoSubItem().add(
                    CAR_CODE_IONIQ_CE,
                    R.string.recar_ioniq6,
                    R.drawable.ioniq6
                )
            )
        }
    }
    /**
     * Same two-map layout as HMCModelCode, with GROUP_ constants as group keys and CAR_ constants
     * as sub-model codes.
     */
    class GHQModelCode {
        companion object {
            const val GROUP_G70 = "1172" //g70+new g70
            const val GROUP_G80 = "1171" //g80+the new g80
            const val GROUP_G90 = "1205"
            /**
             * The GV groups have a RECOMM_CAR_GROUP entry but no RECOMM_CAR_MODEL entry.
             */
            const val GROUP_GV60 = "1469"
            const val GROUP_GV70 = "1389"
            const val GROUP_GV80 = "1272"
            /**
             * Sub-model codes for the G70, G80 and G90 groups; the G90 group holds three of them:
             * GI, HI and JP.
             */
            const val CAR_G70 = "GK"
            const val CAR_THE_NEW_G70 = "JU"
            const val CAR_G80 = "GH"
            const val CAR_THE_NEW_G80 = "JJ"
            const val CAR_G90 = "GI"
            const val CAR_G90_NEW = "JP"
            /**
             * Listed under GROUP_G90 in RECOMM_CAR_MODEL, between CAR_G90 and CAR_G90_NEW.
             */
            const val CAR_EQ900 = "HI"

            /**
             * Uses the setData form that takes plain strings: a label such as "GV60" and an empty
             * string in the last position, where the HMC map passes string resources. The integers
             * do not follow declaration order: G80 gets 0, G90 1, GV60 2, GV70 3, GV80 4 and G70
             * 5. Sorting by that value therefore puts G80 first and G70 last.
             */
            val RECOMM_CAR_GROUP : HashMap<String, VoMdlGrList.VoItem> = hashMapOf(
                GROUP_GV60 to VoMdlGrList.VoItem().setData(
                    R.drawable.img_gv_60,
                    R.drawable.img_gv_60,
                    GROUP_GV60,
                    "GV60",
                    2,
                    ""
                ),
                GROUP_GV70 to VoMdlGrList.VoItem().setData(
                    R.drawable.img_gv_70,
                    R.drawable.img_gv_70,
                    GROUP_GV70,
                    "GV70",
                    3,
                    ""
                ),
                GROUP_GV80 to VoMdlGrList.VoItem().setData(
                    R.drawable.img_gv_80,
                    R.drawable.img_gv_80,
                    GROUP_GV80,
                    "GV80",
                    4,
                    ""
                ),
                GROUP_G70 to VoMdlGrList.VoItem().setData(
                    R.drawable.img_g_70,
                    R.drawable.img_g_70,
                    GROUP_G70,
                    "G70",
                    5,
                    ""
                ),
                GROUP_G80 to VoMdlGrList.VoItem().setData(
                    R.drawable.img_g_80,
                    R.drawable.img_g_80,
                    GROUP_G80,
                    "G80",
                    0,
                    ""
                ),
                GROUP_G90 to VoMdlGrList.VoItem().setData(
                    R.drawable.img_g_90,
                    R.drawable.img_g_90,
                    GROUP_G90,
                    "G90",
                    1,
                    ""
                )
            )

            /**
             * Holds one model per sedan group: G70 → JU, G80 → JJ, G90 → GI. For G90 this is
             * CAR_G90, not CAR_G90_NEW.
             */
            val modelDefaultCode = arrayOf(CAR_THE_NEW_G70, CAR_THE_NEW_G80, CAR_G90)



            /**
             * Only GROUP_G70, GROUP_G90 and GROUP_G80 have entries, so a GV group key returns
             * null. Every add passes 0 where the HMC map passes a string resource. Each sub-model
             * gets its group's drawable, so all three G90 sub-models share img_g_90.
             */
            val RECOMM_CAR_MODEL: HashMap<String, VoMdlGrList.VoSubItem> = hashMapOf(
                GROUP_G70 to VoMdlGrList.VoSubItem().add(
                    CAR_G70,
                    0,
                    R.drawable.img_g_70
                ).add(CAR_THE_NEW_G70, 0, R.drawable.img_g_70),
                GROUP_G90 to VoMdlGrList.VoSubItem().add(CAR_G90, 0, R.drawable.img_g_90).add(
                    CAR_EQ900,
                    0,
                    R.drawable.img_g_90
                ).add(CAR_G90_NEW, 0, R.drawable.img_g_90),
                GROUP_G80 to VoMdlGrList.VoSubItem().add(CAR_G80, 0, R.drawable.img_g_80).add(
                    CAR_THE_NEW_G80,
                    0,
                    R.drawable.img_g_80
                )
            )


        }
    }
}
