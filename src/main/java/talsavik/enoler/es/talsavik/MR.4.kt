package talsavik.enoler.es.talsavik

import wd.b_2
import wd.d_2

/** This object gives you references to all the resources. */
public object MR {
  /**
   * The object is built on first use of any member, and that first use creates every property
   * below in declaration order. Each new entry therefore adds to the cost of that first lookup.
   * Each property is a val, so later reads return the same instance that was created then.
   */
  public object strings : b_2 {
    /**
     * Changelog entries are private, so only code inside this object can read them and callers
     * outside cannot reach them through MR.strings. Every property name here must match a member
     * of resources.ApplicationRepository exactly, or this file stops compiling.
     */
    private val changelog_55_2: d_2 = d_2(resources.ApplicationRepository.changelog_55_2)

    private val changelog_55_3: d_2 = d_2(resources.ApplicationRepository.changelog_55_3)

    private val changelog_55_4: d_2 = d_2(resources.ApplicationRepository.changelog_55_4)

    /**
     * From here each group lists a version name, then a build number, then that build's numbered
     * items. For example, changelog_version_4_0_5 is followed by changelog_build_52 and then
     * changelog_52_1 to changelog_52_3. Groups run from the newest version down to
     * changelog_version_2_5. The order has no effect on lookups; it only sets the order in which
     * the values are built.
     */
    private val changelog_version_4_0_5: d_2 = d_2(resources.ApplicationRepository.changelog_version_4_0_5)

    private val changelog_build_52: d_2 = d_2(resources.ApplicationRepository.changelog_build_52)

    private val changelog_52_1: d_2 = d_2(resources.ApplicationRepository.changelog_52_1)

    private val changelog_52_2: d_2 = d_2(resources.ApplicationRepository.changelog_52_2)

    private val changelog_52_3: d_2 = d_2(resources.ApplicationRepository.changelog_52_3)

    private val changelog_version_4_0_4: d_2 = d_2(resources.ApplicationRepository.changelog_version_4_0_4)

    private val changelog_build_51: d_2 = d_2(resources.ApplicationRepository.changelog_build_51)

    private val changelog_51_1: d_2 = d_2(resources.ApplicationRepository.changelog_51_1)

    private val changelog_51_2: d_2 = d_2(resources.ApplicationRepository.changelog_51_2)

    private val changelog_51_3: d_2 = d_2(resources.ApplicationRepository.changelog_51_3)

    private val changelog_51_4: d_2 = d_2(resources.ApplicationRepository.changelog_51_4)

    private val changelog_version_4_0_3: d_2 = d_2(resources.ApplicationRepository.changelog_version_4_0_3)

    private val changelog_build_50: d_2 = d_2(resources.ApplicationRepository.changelog_build_50)

    private val changelog_50_1: d_2 = d_2(resources.ApplicationRepository.changelog_50_1)

    private val changelog_version_4_0_2: d_2 = d_2(resources.ApplicationRepository.changelog_version_4_0_2)

    private val changelog_build_45: d_2 = d_2(resources.ApplicationRepository.changelog_build_45)

    private val changelog_45_1: d_2 = d_2(resources.ApplicationRepository.changelog_45_1)

    private val changelog_45_2: d_2 = d_2(resources.ApplicationRepository.changelog_45_2)

    private val changelog_45_3: d_2 = d_2(resources.ApplicationRepository.changelog_45_3)

    private val changelog_45_4: d_2 = d_2(resources.ApplicationRepository.changelog_45_4)

    private val changelog_45_5: d_2 = d_2(resources.ApplicationRepository.changelog_45_5)

    private val changelog_version_4_0: d_2 = d_2(resources.ApplicationRepository.changelog_version_4_0)

    private val changelog_build_40: d_2 = d_2(resources.ApplicationRepository.changelog_build_40)

    private val changelog_40_1: d_2 = d_2(resources.ApplicationRepository.changelog_40_1)

    private val changelog_40_2: d_2 = d_2(resources.ApplicationRepository.changelog_40_2)

    private val changelog_40_3: d_2 = d_2(resources.ApplicationRepository.changelog_40_3)

    private val changelog_40_4: d_2 = d_2(resources.ApplicationRepository.changelog_40_4)

    private val changelog_40_5: d_2 = d_2(resources.ApplicationRepository.changelog_40_5)

    private val changelog_40_6: d_2 = d_2(resources.ApplicationRepository.changelog_40_6)

    private val changelog_version_3_5: d_2 = d_2(resources.ApplicationRepository.changelog_version_3_5)

    private val changelog_build_39: d_2 = d_2(resources.ApplicationRepository.changelog_build_39)

    private val changelog_39_1: d_2 = d_2(resources.ApplicationRepository.changelog_39_1)

    private val changelog_39_2: d_2 = d_2(resources.ApplicationRepository.changelog_39_2)

    private val changelog_39_3: d_2 = d_2(resources.ApplicationRepository.changelog_39_3)

    private val changelog_39_4: d_2 = d_2(resources.ApplicationRepository.changelog_39_4)

    private val changelog_39_5: d_2 = d_2(resources.ApplicationRepository.changelog_39_5)

    private val changelog_39_6: d_2 = d_2(resources.ApplicationRepository.changelog_39_6)

    private val changelog_39_7: d_2 = d_2(resources.ApplicationRepository.changelog_39_7)

    private val changelog_39_8: d_2 = d_2(resources.ApplicationRepository.changelog_39_8)

    private val changelog_version_3_4: d_2 = d_2(resources.ApplicationRepository.changelog_version_3_4)

    private val changelog_build_34: d_2 = d_2(resources.ApplicationRepository.changelog_build_34)

    private val changelog_34_1: d_2 = d_2(resources.ApplicationRepository.changelog_34_1)

    private val changelog_34_2: d_2 = d_2(resources.ApplicationRepository.changelog_34_2)

    private val changelog_34_3: d_2 = d_2(resources.ApplicationRepository.changelog_34_3)

    private val changelog_version_3_3: d_2 = d_2(resources.ApplicationRepository.changelog_version_3_3)

    private val changelog_build_33: d_2 = d_2(resources.ApplicationRepository.changelog_build_33)

    private val changelog_33_1: d_2 = d_2(resources.ApplicationRepository.changelog_33_1)

    private val changelog_33_2: d_2 = d_2(resources.ApplicationRepository.changelog_33_2)

    private val changelog_33_3: d_2 = d_2(resources.ApplicationRepository.changelog_33_3)

    private val changelog_33_4: d_2 = d_2(resources.ApplicationRepository.changelog_33_4)

    private val changelog_version_3_2: d_2 = d_2(resources.ApplicationRepository.changelog_version_3_2)

    private val changelog_build_32: d_2 = d_2(resources.ApplicationRepository.changelog_build_32)

    private val changelog_32_1: d_2 = d_2(resources.ApplicationRepository.changelog_32_1)

    private val changelog_32_2: d_2 = d_2(resources.ApplicationRepository.changelog_32_2)

    private val changelog_32_3: d_2 = d_2(resources.ApplicationRepository.changelog_32_3)

    private val changelog_32_4: d_2 = d_2(resources.ApplicationRepository.changelog_32_4)

    /**
     * Build numbers do not follow the version digits. changelog_version_3_1 is followed by
     * changelog_build_30, and changelog_version_3_0 by changelog_build_29, so the pairing comes
     * only from their position in this list.
     */
    private val changelog_version_3_1: d_2 = d_2(resources.ApplicationRepository.changelog_version_3_1)

    private val changelog_build_30: d_2 = d_2(resources.ApplicationRepository.changelog_build_30)

    private val changelog_30_1: d_2 = d_2(resources.ApplicationRepository.changelog_30_1)

    private val changelog_30_3: d_2 = d_2(resources.ApplicationRepository.changelog_30_3)

    private val changelog_30_4: d_2 = d_2(resources.ApplicationRepository.changelog_30_4)

    private val changelog_30_5: d_2 = d_2(resources.ApplicationRepository.changelog_30_5)

    private val changelog_version_3_0: d_2 = d_2(resources.ApplicationRepository.changelog_version_3_0)

    private val changelog_build_29: d_2 = d_2(resources.ApplicationRepository.changelog_build_29)

    private val changelog_29_1: d_2 = d_2(resources.ApplicationRepository.changelog_29_1)

    private val changelog_29_2: d_2 = d_2(resources.ApplicationRepository.changelog_29_2)

    private val changelog_29_3: d_2 = d_2(resources.ApplicationRepository.changelog_29_3)

    private val changelog_29_4: d_2 = d_2(resources.ApplicationRepository.changelog_29_4)

    private val changelog_29_5: d_2 = d_2(resources.ApplicationRepository.changelog_29_5)

    private val changelog_version_2_5_1: d_2 = d_2(resources.ApplicationRepository.changelog_version_2_5_1)

    private val changelog_build_26: d_2 = d_2(resources.ApplicationRepository.changelog_build_26)

    private val changelog_26_1: d_2 = d_2(resources.ApplicationRepository.changelog_26_1)

    private val changelog_26_2: d_2 = d_2(resources.ApplicationRepository.changelog_26_2)

    private val changelog_26_3: d_2 = d_2(resources.ApplicationRepository.changelog_26_3)

    private val changelog_version_2_5: d_2 = d_2(resources.ApplicationRepository.changelog_version_2_5)

    private val changelog_build_24: d_2 = d_2(resources.ApplicationRepository.changelog_build_24)

    private val changelog_24_1: d_2 = d_2(resources.ApplicationRepository.changelog_24_1)

    private val changelog_24_2: d_2 = d_2(resources.ApplicationRepository.changelog_24_2)

    private val changelog_24_3: d_2 = d_2(resources.ApplicationRepository.changelog_24_3)

    private val changelog_24_4: d_2 = d_2(resources.ApplicationRepository.changelog_24_4)

    private val changelog_24_5: d_2 = d_2(resources.ApplicationRepository.changelog_24_5)

    /**
     * Entries from here on are public and are read from outside as MR.strings.<name>. Renaming one
     * breaks every caller as well as the link to its ApplicationRepository member.
     */
    val default_notification_channel_id: d_2 = d_2(resources.ApplicationRepository.default_notification_channel_id)

    val default_notification_channel_description: d_2 = d_2(resources.ApplicationRepository.default_notification_channel_description)

    /**
     * These entries keep their two-part upper-case names as they stand, and each one matches the
     * ApplicationRepository member of the same name. A shared first part keeps related entries
     * together, as with the run of FR_ entries. A new one must not reuse an existing name, since
     * Kotlin rejects duplicate property names in one object.
     */
    val AU_AC: d_2 = d_2(resources.ApplicationRepository.AU_AC)

    val AU_CX: d_2 = d_2(resources.ApplicationRepository.AU_CX)

    val AU_CC: d_2 = d_2(resources.ApplicationRepository.AU_CC)

    val AU_CS: d_2 = d_2(resources.ApplicationRepository.AU_CS)

    val AU_HM: d_2 = d_2(resources.ApplicationRepository.AU_HM)

    val AU_NF: d_2 = d_2(resources.ApplicationRepository.AU_NF)

    val CN_HK: d_2 = d_2(resources.ApplicationRepository.CN_HK)

    val CN_MO: d_2 = d_2(resources.ApplicationRepository.CN_MO)

    val DK_FO: d_2 = d_2(resources.ApplicationRepository.DK_FO)

    val DK_GL: d_2 = d_2(resources.ApplicationRepository.DK_GL)

    val FR_BI: d_2 = d_2(resources.ApplicationRepository.FR_BI)

    val FR_CP: d_2 = d_2(resources.ApplicationRepository.FR_CP)

    val FR_EU: d_2 = d_2(resources.ApplicationRepository.FR_EU)

    val FR_GF: d_2 = d_2(resources.ApplicationRepository.FR_GF)

    val FR_PF: d_2 = d_2(resources.ApplicationRepository.FR_PF)

    val FR_SA: d_2 = d_2(resources.ApplicationRepository.FR_SA)

    val FR_GL: d_2 = d_2(resources.ApplicationRepository.FR_GL)

    val FR_GP: d_2 = d_2(resources.ApplicationRepository.FR_GP)

    val FR_JN: d_2 = d_2(resources.ApplicationRepository.FR_JN)

    val FR_MQ: d_2 = d_2(resources.ApplicationRepository.FR_MQ)

    val FR_YT: d_2 = d_2(resources.ApplicationRepository.FR_YT)

    val FR_NC: d_2 = d_2(resources.ApplicationRepository.FR_NC)

    val FR_RE: d_2 = d_2(resources.ApplicationRepository.FR_RE)

    val FR_PM: d_2 = d_2(resources.ApplicationRepository.FR_PM)

    val FR_TR: d_2 = d_2(resources.ApplicationRepository.FR_TR)

    val FR_WF: d_2 = d_2(resources.ApplicationRepository.FR_WF)

    val NL_AW: d_2 = d_2(resources.ApplicationRepository.NL_AW)

    val NL_CW: d_2 = d_2(resources.ApplicationRepository.NL_CW)

    val NL_SX: d_2 = d_2(resources.ApplicationRepository.NL_SX)

    val GB_AD: d_2 = d_2(resources.ApplicationRepository.GB_AD)

    val GB_AI: d_2 = d_2(resources.ApplicationRepository.GB_AI)

    val GB_BM: d_2 = d_2(resources.ApplicationRepository.GB_BM)

    val GB_IO: d_2 = d_2(resources.ApplicationRepository.GB_IO)

    val GB_VG: d_2 = d_2(resources.ApplicationRepository.GB_VG)

    val GB_KY: d_2 = d_2(resources.ApplicationRepository.GB_KY)

    val GB_FK: d_2 = d_2(resources.ApplicationRepository.GB_FK)

    val GB_GI: d_2 = d_2(resources.ApplicationRepository.GB_GI)

    val GB_GG: d_2 = d_2(resources.ApplicationRepository.GB_GG)

    val GB_IM: d_2 = d_2(resources.ApplicationRepository.GB_IM)

    val GB_JE: d_2 = d_2(resources.ApplicationRepository.GB_JE)

    val GB_MS: d_2 = d_2(resources.ApplicationRepository.GB_MS)

    val GB_PN: d_2 = d_2(resources.ApplicationRepository.GB_PN)

    val GB_SH: d_2 = d_2(resources.ApplicationRepository.GB_SH)

    val GB_GS: d_2 = d_2(resources.ApplicationRepository.GB_GS)

    val GB_TC: d_2 = d_2(resources.ApplicationRepository.GB_TC)

    val UM_AS: d_2 = d_2(resources.ApplicationRepository.UM_AS)

    val UM_BA: d_2 = d_2(resources.ApplicationRepository.UM_BA)

    val UM_GU: d_2 = d_2(resources.ApplicationRepository.UM_GU)

    val UM_HW: d_2 = d_2(resources.ApplicationRepository.UM_HW)

    val UM_JV: d_2 = d_2(resources.ApplicationRepository.UM_JV)

    val UM_JH: d_2 = d_2(resources.ApplicationRepository.UM_JH)

    val UM_KG: d_2 = d_2(resources.ApplicationRepository.UM_KG)

    val UM_MW: d_2 = d_2(resources.ApplicationRepository.UM_MW)

    val UM_NV: d_2 = d_2(resources.ApplicationRepository.UM_NV)

    val UM_MP: d_2 = d_2(resources.ApplicationRepository.UM_MP)

    val UM_PY: d_2 = d_2(resources.ApplicationRepository.UM_PY)

    val UM_PR: d_2 = d_2(resources.ApplicationRepository.UM_PR)

    val UM_VI: d_2 = d_2(resources.ApplicationRepository.UM_VI)

    val UM_WK: d_2 = d_2(resources.ApplicationRepository.UM_WK)

    val TE_PA: d_2 = d_2(resources.ApplicationRepository.TE_PA)

    val DK_BV: d_2 = d_2(resources.ApplicationRepository.DK_BV)

    val NO_SJ: d_2 = d_2(resources.ApplicationRepository.NO_SJ)

    val SE_AX: d_2 = d_2(resources.ApplicationRepository.SE_AX)

    val NL_BQ: d_2 = d_2(resources.ApplicationRepository.NL_BQ)

    val NL_SA: d_2 = d_2(resources.ApplicationRepository.NL_SA)

    val FR_SB: d_2 = d_2(resources.ApplicationRepository.FR_SB)

    val FR_MF: d_2 = d_2(resources.ApplicationRepository.FR_MF)

    val NL_SE: d_2 = d_2(resources.ApplicationRepository.NL_SE)

    val CL_EI: d_2 = d_2(resources.ApplicationRepository.CL_EI)

    val NZ_TK: d_2 = d_2(resources.ApplicationRepository.NZ_TK)

    val NZ_CI: d_2 = d_2(resources.ApplicationRepository.NZ_CI)

    val NZ_NI: d_2 = d_2(resources.ApplicationRepository.NZ_NI)

    /**
     * The title and description come before the per-currency entries. Each following name ends in
     * a three-letter lower-case suffix, and they run in alphabetical order from map_currency_aed
     * to map_currency_pgk. Keeping that order makes a missing or duplicate suffix easy to spot,
     * though lookups do not depend on it.
     */
    val map_currency_title: d_2 = d_2(resources.ApplicationRepository.map_currency_title)

    val map_currency_description: d_2 = d_2(resources.ApplicationRepository.map_currency_description)

    val map_currency_aed: d_2 = d_2(resources.ApplicationRepository.map_currency_aed)

    val map_currency_afn: d_2 = d_2(resources.ApplicationRepository.map_currency_afn)

    val map_currency_all: d_2 = d_2(resources.ApplicationRepository.map_currency_all)

    val map_currency_amd: d_2 = d_2(resources.ApplicationRepository.map_currency_amd)

    val map_currency_ang: d_2 = d_2(resources.ApplicationRepository.map_currency_ang)

    val map_currency_aoa: d_2 = d_2(resources.ApplicationRepository.map_currency_aoa)

    val map_currency_ars: d_2 = d_2(resources.ApplicationRepository.map_currency_ars)

    val map_currency_aud: d_2 = d_2(resources.ApplicationRepository.map_currency_aud)

    val map_currency_awg: d_2 = d_2(resources.ApplicationRepository.map_currency_awg)

    val map_currency_azn: d_2 = d_2(resources.ApplicationRepository.map_currency_azn)

    val map_currency_bam: d_2 = d_2(resources.ApplicationRepository.map_currency_bam)

    val map_currency_bbd: d_2 = d_2(resources.ApplicationRepository.map_currency_bbd)

    val map_currency_bdt: d_2 = d_2(resources.ApplicationRepository.map_currency_bdt)

    val map_currency_bgn: d_2 = d_2(resources.ApplicationRepository.map_currency_bgn)

    val map_currency_bhd: d_2 = d_2(resources.ApplicationRepository.map_currency_bhd)

    val map_currency_bif: d_2 = d_2(resources.ApplicationRepository.map_currency_bif)

    val map_currency_bmd: d_2 = d_2(resources.ApplicationRepository.map_currency_bmd)

    val map_currency_bnd: d_2 = d_2(resources.ApplicationRepository.map_currency_bnd)

    val map_currency_bob: d_2 = d_2(resources.ApplicationRepository.map_currency_bob)

    val map_currency_brl: d_2 = d_2(resources.ApplicationRepository.map_currency_brl)

    val map_currency_bsd: d_2 = d_2(resources.ApplicationRepository.map_currency_bsd)

    val map_currency_btn: d_2 = d_2(resources.ApplicationRepository.map_currency_btn)

    val map_currency_bwp: d_2 = d_2(resources.ApplicationRepository.map_currency_bwp)

    val map_currency_byr: d_2 = d_2(resources.ApplicationRepository.map_currency_byr)

    val map_currency_bzd: d_2 = d_2(resources.ApplicationRepository.map_currency_bzd)

    val map_currency_cad: d_2 = d_2(resources.ApplicationRepository.map_currency_cad)

    val map_currency_cdf: d_2 = d_2(resources.ApplicationRepository.map_currency_cdf)

    val map_currency_chf: d_2 = d_2(resources.ApplicationRepository.map_currency_chf)

    val map_currency_clp: d_2 = d_2(resources.ApplicationRepository.map_currency_clp)

    val map_currency_cny: d_2 = d_2(resources.ApplicationRepository.map_currency_cny)

    val map_currency_cop: d_2 = d_2(resources.ApplicationRepository.map_currency_cop)

    val map_currency_crc: d_2 = d_2(resources.ApplicationRepository.map_currency_crc)

    val map_currency_cuc: d_2 = d_2(resources.ApplicationRepository.map_currency_cuc)

    val map_currency_cup: d_2 = d_2(resources.ApplicationRepository.map_currency_cup)

    val map_currency_cve: d_2 = d_2(resources.ApplicationRepository.map_currency_cve)

    val map_currency_czk: d_2 = d_2(resources.ApplicationRepository.map_currency_czk)

    val map_currency_djf: d_2 = d_2(resources.ApplicationRepository.map_currency_djf)

    val map_currency_dkk: d_2 = d_2(resources.ApplicationRepository.map_currency_dkk)

    val map_currency_dop: d_2 = d_2(resources.ApplicationRepository.map_currency_dop)

    val map_currency_dzd: d_2 = d_2(resources.ApplicationRepository.map_currency_dzd)

    val map_currency_egp: d_2 = d_2(resources.ApplicationRepository.map_currency_egp)

    val map_currency_ern: d_2 = d_2(resources.ApplicationRepository.map_currency_ern)

    val map_currency_etb: d_2 = d_2(resources.ApplicationRepository.map_currency_etb)

    val map_currency_eur: d_2 = d_2(resources.ApplicationRepository.map_currency_eur)

    val map_currency_fjd: d_2 = d_2(resources.ApplicationRepository.map_currency_fjd)

    val map_currency_fkp: d_2 = d_2(resources.ApplicationRepository.map_currency_fkp)

    val map_currency_gbp: d_2 = d_2(resources.ApplicationRepository.map_currency_gbp)

    val map_currency_gel: d_2 = d_2(resources.ApplicationRepository.map_currency_gel)

    val map_currency_ggp: d_2 = d_2(resources.ApplicationRepository.map_currency_ggp)

    val map_currency_ghs: d_2 = d_2(resources.ApplicationRepository.map_currency_ghs)

    val map_currency_gip: d_2 = d_2(resources.ApplicationRepository.map_currency_gip)

    val map_currency_gmd: d_2 = d_2(resources.ApplicationRepository.map_currency_gmd)

    val map_currency_gnf: d_2 = d_2(resources.ApplicationRepository.map_currency_gnf)

    val map_currency_gtq: d_2 = d_2(resources.ApplicationRepository.map_currency_gtq)

    val map_currency_gyd: d_2 = d_2(resources.ApplicationRepository.map_currency_gyd)

    val map_currency_hkd: d_2 = d_2(resources.ApplicationRepository.map_currency_hkd)

    val map_currency_hnl: d_2 = d_2(resources.ApplicationRepository.map_currency_hnl)

    val map_currency_hrk: d_2 = d_2(resources.ApplicationRepository.map_currency_hrk)

    val map_currency_htg: d_2 = d_2(resources.ApplicationRepository.map_currency_htg)

    val map_currency_huf: d_2 = d_2(resources.ApplicationRepository.map_currency_huf)

    val map_currency_idr: d_2 = d_2(resources.ApplicationRepository.map_currency_idr)

    val map_currency_ils: d_2 = d_2(resources.ApplicationRepository.map_currency_ils)

    val map_currency_imp: d_2 = d_2(resources.ApplicationRepository.map_currency_imp)

    val map_currency_inr: d_2 = d_2(resources.ApplicationRepository.map_currency_inr)

    val map_currency_iqd: d_2 = d_2(resources.ApplicationRepository.map_currency_iqd)

    val map_currency_irr: d_2 = d_2(resources.ApplicationRepository.map_currency_irr)

    val map_currency_isk: d_2 = d_2(resources.ApplicationRepository.map_currency_isk)

    val map_currency_jep: d_2 = d_2(resources.ApplicationRepository.map_currency_jep)

    val map_currency_jmd: d_2 = d_2(resources.ApplicationRepository.map_currency_jmd)

    val map_currency_jod: d_2 = d_2(resources.ApplicationRepository.map_currency_jod)

    val map_currency_jpy: d_2 = d_2(resources.ApplicationRepository.map_currency_jpy)

    val map_currency_kes: d_2 = d_2(resources.ApplicationRepository.map_currency_kes)

    val map_currency_kgs: d_2 = d_2(resources.ApplicationRepository.map_currency_kgs)

    val map_currency_khr: d_2 = d_2(resources.ApplicationRepository.map_currency_khr)

    val map_currency_kid: d_2 = d_2(resources.ApplicationRepository.map_currency_kid)

    val map_currency_kmf: d_2 = d_2(resources.ApplicationRepository.map_currency_kmf)

    val map_currency_kpw: d_2 = d_2(resources.ApplicationRepository.map_currency_kpw)

    val map_currency_krw: d_2 = d_2(resources.ApplicationRepository.map_currency_krw)

    val map_currency_kwd: d_2 = d_2(resources.ApplicationRepository.map_currency_kwd)

    val map_currency_kyd: d_2 = d_2(resources.ApplicationRepository.map_currency_kyd)

    val map_currency_kzt: d_2 = d_2(resources.ApplicationRepository.map_currency_kzt)

    val map_currency_lak: d_2 = d_2(resources.ApplicationRepository.map_currency_lak)

    val map_currency_lbp: d_2 = d_2(resources.ApplicationRepository.map_currency_lbp)

    val map_currency_lkr: d_2 = d_2(resources.ApplicationRepository.map_currency_lkr)

    val map_currency_lrd: d_2 = d_2(resources.ApplicationRepository.map_currency_lrd)

    val map_currency_lsl: d_2 = d_2(resources.ApplicationRepository.map_currency_lsl)

    val map_currency_lyd: d_2 = d_2(resources.ApplicationRepository.map_currency_lyd)

    val map_currency_mad: d_2 = d_2(resources.ApplicationRepository.map_currency_mad)

    val map_currency_mdl: d_2 = d_2(resources.ApplicationRepository.map_currency_mdl)

    val map_currency_mga: d_2 = d_2(resources.ApplicationRepository.map_currency_mga)

    val map_currency_mkd: d_2 = d_2(resources.ApplicationRepository.map_currency_mkd)

    val map_currency_mmk: d_2 = d_2(resources.ApplicationRepository.map_currency_mmk)

    val map_currency_mnt: d_2 = d_2(resources.ApplicationRepository.map_currency_mnt)

    val map_currency_mop: d_2 = d_2(resources.ApplicationRepository.map_currency_mop)

    val map_currency_mro: d_2 = d_2(resources.ApplicationRepository.map_currency_mro)

    val map_currency_mur: d_2 = d_2(resources.ApplicationRepository.map_currency_mur)

    val map_currency_mvr: d_2 = d_2(resources.ApplicationRepository.map_currency_mvr)

    val map_currency_mwk: d_2 = d_2(resources.ApplicationRepository.map_currency_mwk)

    val map_currency_mxn: d_2 = d_2(resources.ApplicationRepository.map_currency_mxn)

    val map_currency_myr: d_2 = d_2(resources.ApplicationRepository.map_currency_myr)

    val map_currency_mzn: d_2 = d_2(resources.ApplicationRepository.map_currency_mzn)

    val map_currency_nad: d_2 = d_2(resources.ApplicationRepository.map_currency_nad)

    val map_currency_ngn: d_2 = d_2(resources.ApplicationRepository.map_currency_ngn)

    val map_currency_nio: d_2 = d_2(resources.ApplicationRepository.map_currency_nio)

    val map_currency_nok: d_2 = d_2(resources.ApplicationRepository.map_currency_nok)

    val map_currency_npr: d_2 = d_2(resources.ApplicationRepository.map_currency_npr)

    val map_currency_nzd: d_2 = d_2(resources.ApplicationRepository.map_currency_nzd)

    val map_currency_omr: d_2 = d_2(resources.ApplicationRepository.map_currency_omr)

    val map_currency_pab: d_2 = d_2(resources.ApplicationRepository.map_currency_pab)

    val map_currency_pen: d_2 = d_2(resources.ApplicationRepository.map_currency_pen)

    val map_currency_pgk: d_2 = d_2(resources.ApplicationRepository.map_currency_pgk)

  }

}
