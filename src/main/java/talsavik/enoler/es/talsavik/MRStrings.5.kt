package talsavik.enoler.es.talsavik

import generated.StringResourceIds
import resources.ApplicationRepository
import resources.LocalizedString

// Maps resource string identifiers to LocalizedString holders for currency, map type and map-related texts.
// The holders live in the companion object; the public properties only read them.
class `MR$strings` : ApplicationRepository {
    /**
     * No getter has a backing field. Each one reads the shared holder in the companion, so every
     * instance returns the very same LocalizedString object for a given name. Creating instances
     * adds no storage per property. The explicit Companion qualifier is required: inside the
     * class, a bare name resolves to this member property before the companion one, so dropping
     * the qualifier would make the getter call itself until the stack overflows.
     */
    val menu_filter_show_not_visited: LocalizedString
        get() = Companion.menu_filter_show_not_visited
    val menu_filter_show_visited: LocalizedString
        get() = Companion.menu_filter_show_visited
    /**
     * The getters need no fixed order for lookup. Each is resolved purely by its name, and two
     * properties with the same name in this class would fail to compile as conflicting
     * declarations.
     */
    val metrico: LocalizedString
        get() = Companion.metrico
    val missing_origin_country: LocalizedString
        get() = Companion.missing_origin_country
    val moneda: LocalizedString
        get() = Companion.moneda
    val myPassport: LocalizedString
        get() = Companion.myPassport
    val my_coins: LocalizedString
        get() = Companion.my_coins
    val my_information: LocalizedString
        get() = Companion.my_information
    val my_maps: LocalizedString
        get() = Companion.my_maps
    val my_maps_not_owned: LocalizedString
        get() = Companion.my_maps_not_owned
    val my_plan: LocalizedString
        get() = Companion.my_plan
    val nav_facebook: LocalizedString
        get() = Companion.nav_facebook
    val nav_my_profile: LocalizedString
        get() = Companion.nav_my_profile
    val nav_other_maps: LocalizedString
        get() = Companion.nav_other_maps
    val navigation_drawer_close: LocalizedString
        get() = Companion.navigation_drawer_close
    val navigation_drawer_open: LocalizedString
        get() = Companion.navigation_drawer_open
    val nickname: LocalizedString
        get() = Companion.nickname
    val noAdmitida: LocalizedString
        get() = Companion.noAdmitida
    val no_existe: LocalizedString
        get() = Companion.no_existe
    val no_friends_yet: LocalizedString
        get() = Companion.no_friends_yet
    val no_gracias: LocalizedString
        get() = Companion.no_gracias
    val not_available_maps: LocalizedString
        get() = Companion.not_available_maps
    /**
     * Upper-case names follow the same pattern. The companion name must match exactly, case
     * included, because Kotlin identifiers are case-sensitive; a mismatch is an unresolved
     * reference, not a silent fallback.
     */
    val NL_AW: LocalizedString
        get() = Companion.NL_AW
    val NL_BQ: LocalizedString
        get() = Companion.NL_BQ
    val NL_CW: LocalizedString
        get() = Companion.NL_CW
    val NL_SA: LocalizedString
        get() = Companion.NL_SA
    val NL_SE: LocalizedString
        get() = Companion.NL_SE
    val NL_SX: LocalizedString
        get() = Companion.NL_SX
    val NO_SJ: LocalizedString
        get() = Companion.NO_SJ
    val NZ_CI: LocalizedString
        get() = Companion.NZ_CI
    val NZ_NI: LocalizedString
        get() = Companion.NZ_NI
    val NZ_TK: LocalizedString
        get() = Companion.NZ_TK
    /**
     * The currency getters are kept alphabetical by suffix, which makes a missing or doubled entry
     * easy to spot. Moving one does not change what it returns.
     */
    val map_currency_eur: LocalizedString
        get() = Companion.map_currency_eur
    /**
     * The companion declares this holder under its "Currencies deprecated" note, yet the getter is
     * as public as the rest. Removing the holder also means removing this getter and every caller
     * of it.
     */
    val map_currency_fim: LocalizedString
        get() = Companion.map_currency_fim
    val map_currency_fjd: LocalizedString
        get() = Companion.map_currency_fjd
    val map_currency_fkp: LocalizedString
        get() = Companion.map_currency_fkp
    val map_currency_frf: LocalizedString
        get() = Companion.map_currency_frf
    val map_currency_gbp: LocalizedString
        get() = Companion.map_currency_gbp
    val map_currency_gel: LocalizedString
        get() = Companion.map_currency_gel
    val map_currency_ggp: LocalizedString
        get() = Companion.map_currency_ggp
    val map_currency_ghs: LocalizedString
        get() = Companion.map_currency_ghs
    val map_currency_gip: LocalizedString
        get() = Companion.map_currency_gip
    val map_currency_gmd: LocalizedString
        get() = Companion.map_currency_gmd
    val map_currency_gnf: LocalizedString
        get() = Companion.map_currency_gnf
    val map_currency_grd: LocalizedString
        get() = Companion.map_currency_grd
    val map_currency_gtq: LocalizedString
        get() = Companion.map_currency_gtq
    val map_currency_gwp: LocalizedString
        get() = Companion.map_currency_gwp
    val map_currency_gyd: LocalizedString
        get() = Companion.map_currency_gyd
    val map_currency_hkd: LocalizedString
        get() = Companion.map_currency_hkd
    val map_currency_hnl: LocalizedString
        get() = Companion.map_currency_hnl
    val map_currency_hrd: LocalizedString
        get() = Companion.map_currency_hrd
    val map_currency_hrk: LocalizedString
        get() = Companion.map_currency_hrk
    val map_currency_htg: LocalizedString
        get() = Companion.map_currency_htg
    val map_currency_huf: LocalizedString
        get() = Companion.map_currency_huf
    val map_currency_idr: LocalizedString
        get() = Companion.map_currency_idr
    val map_currency_iep: LocalizedString
        get() = Companion.map_currency_iep
    val map_currency_ilp: LocalizedString
        get() = Companion.map_currency_ilp
    val map_currency_ils: LocalizedString
        get() = Companion.map_currency_ils
    val map_currency_imp: LocalizedString
        get() = Companion.map_currency_imp
    val map_currency_inr: LocalizedString
        get() = Companion.map_currency_inr
    val map_currency_iqd: LocalizedString
        get() = Companion.map_currency_iqd
    val map_currency_irr: LocalizedString
        get() = Companion.map_currency_irr
    val map_currency_isk: LocalizedString
        get() = Companion.map_currency_isk
    val map_currency_itl: LocalizedString
        get() = Companion.map_currency_itl
    val map_currency_jep: LocalizedString
        get() = Companion.map_currency_jep
    val map_currency_jmd: LocalizedString
        get() = Companion.map_currency_jmd
    val map_currency_jod: LocalizedString
        get() = Companion.map_currency_jod
    val map_currency_jpy: LocalizedString
        get() = Companion.map_currency_jpy
    val map_currency_kes: LocalizedString
        get() = Companion.map_currency_kes
    val map_currency_kgs: LocalizedString
        get() = Companion.map_currency_kgs
    val map_currency_khr: LocalizedString
        get() = Companion.map_currency_khr
    val map_currency_kid: LocalizedString
        get() = Companion.map_currency_kid
    val map_currency_kmf: LocalizedString
        get() = Companion.map_currency_kmf
    val map_currency_kpw: LocalizedString
        get() = Companion.map_currency_kpw
    val map_currency_krw: LocalizedString
        get() = Companion.map_currency_krw
    val map_currency_kwd: LocalizedString
        get() = Companion.map_currency_kwd
    val map_currency_kyd: LocalizedString
        get() = Companion.map_currency_kyd
    val map_currency_kzt: LocalizedString
        get() = Companion.map_currency_kzt
    val map_currency_lak: LocalizedString
        get() = Companion.map_currency_lak
    val map_currency_lbp: LocalizedString
        get() = Companion.map_currency_lbp
    val map_currency_lkr: LocalizedString
        get() = Companion.map_currency_lkr
    val map_currency_lrd: LocalizedString
        get() = Companion.map_currency_lrd
    val map_currency_lsl: LocalizedString
        get() = Companion.map_currency_lsl
    val map_currency_ltl: LocalizedString
        get() = Companion.map_currency_ltl
    val map_currency_luf: LocalizedString
        get() = Companion.map_currency_luf
    val map_currency_lvl: LocalizedString
        get() = Companion.map_currency_lvl
    val map_currency_lyd: LocalizedString
        get() = Companion.map_currency_lyd
    val map_currency_mad: LocalizedString
        get() = Companion.map_currency_mad
    val map_currency_mdl: LocalizedString
        get() = Companion.map_currency_mdl
    val map_currency_mga: LocalizedString
        get() = Companion.map_currency_mga
    val map_currency_mgf: LocalizedString
        get() = Companion.map_currency_mgf
    val map_currency_mkd: LocalizedString
        get() = Companion.map_currency_mkd
    val map_currency_mmk: LocalizedString
        get() = Companion.map_currency_mmk
    val map_currency_mnt: LocalizedString
        get() = Companion.map_currency_mnt
    val map_currency_mop: LocalizedString
        get() = Companion.map_currency_mop
    val map_currency_mro: LocalizedString
        get() = Companion.map_currency_mro
    val map_currency_mtl: LocalizedString
        get() = Companion.map_currency_mtl
    val map_currency_mur: LocalizedString
        get() = Companion.map_currency_mur
    val map_currency_mvr: LocalizedString
        get() = Companion.map_currency_mvr
    val map_currency_mwk: LocalizedString
        get() = Companion.map_currency_mwk
    val map_currency_mxn: LocalizedString
        get() = Companion.map_currency_mxn
    val map_currency_myr: LocalizedString
        get() = Companion.map_currency_myr
    val map_currency_mzn: LocalizedString
        get() = Companion.map_currency_mzn
    val map_currency_nad: LocalizedString
        get() = Companion.map_currency_nad
    val map_currency_ngn: LocalizedString
        get() = Companion.map_currency_ngn
    val map_currency_nio: LocalizedString
        get() = Companion.map_currency_nio
    val map_currency_nlg: LocalizedString
        get() = Companion.map_currency_nlg
    val map_currency_nok: LocalizedString
        get() = Companion.map_currency_nok
    val map_currency_npr: LocalizedString
        get() = Companion.map_currency_npr
    val map_currency_nzd: LocalizedString
        get() = Companion.map_currency_nzd
    val map_currency_omr: LocalizedString
        get() = Companion.map_currency_omr
    val map_currency_pab: LocalizedString
        get() = Companion.map_currency_pab
    val map_currency_pen: LocalizedString
        get() = Companion.map_currency_pen
    val map_currency_pgk: LocalizedString
        get() = Companion.map_currency_pgk
    val map_currency_php: LocalizedString
        get() = Companion.map_currency_php
    val map_currency_pkr: LocalizedString
        get() = Companion.map_currency_pkr
    val map_currency_pln: LocalizedString
        get() = Companion.map_currency_pln
    val map_currency_prb: LocalizedString
        get() = Companion.map_currency_prb
    val map_currency_pte: LocalizedString
        get() = Companion.map_currency_pte
    val map_currency_pyg: LocalizedString
        get() = Companion.map_currency_pyg
    val map_currency_qar: LocalizedString
        get() = Companion.map_currency_qar
    val map_currency_ron: LocalizedString
        get() = Companion.map_currency_ron
    val map_currency_rsd: LocalizedString
        get() = Companion.map_currency_rsd
    val map_currency_rub: LocalizedString
        get() = Companion.map_currency_rub
    val map_currency_rwf: LocalizedString
        get() = Companion.map_currency_rwf
    val map_currency_sar: LocalizedString
        get() = Companion.map_currency_sar
    val map_currency_sbd: LocalizedString
        get() = Companion.map_currency_sbd
    val map_currency_scr: LocalizedString
        get() = Companion.map_currency_scr
    val map_currency_sdd: LocalizedString
        get() = Companion.map_currency_sdd
    val map_currency_sdg: LocalizedString
        get() = Companion.map_currency_sdg
    val map_currency_sek: LocalizedString
        get() = Companion.map_currency_sek
    val map_currency_sgd: LocalizedString
        get() = Companion.map_currency_sgd
    val map_currency_shp: LocalizedString
        get() = Companion.map_currency_shp
    val map_currency_sit: LocalizedString
        get() = Companion.map_currency_sit
    val map_currency_skk: LocalizedString
        get() = Companion.map_currency_skk
    val map_currency_sll: LocalizedString
        get() = Companion.map_currency_sll
    val map_currency_sls: LocalizedString
        get() = Companion.map_currency_sls
    val map_currency_sos: LocalizedString
        get() = Companion.map_currency_sos
    val map_currency_srd: LocalizedString
        get() = Companion.map_currency_srd
    val map_currency_ssp: LocalizedString
        get() = Companion.map_currency_ssp
    val map_currency_std: LocalizedString
        get() = Companion.map_currency_std
    val map_currency_sur: LocalizedString
        get() = Companion.map_currency_sur
    val map_currency_syp: LocalizedString
        get() = Companion.map_currency_syp
    val map_currency_szl: LocalizedString
        get() = Companion.map_currency_szl
    val map_currency_thb: LocalizedString
        get() = Companion.map_currency_thb
    /**
     * This entry shares the map_currency_ prefix, so it sorts in among the currency entries. It is
     * read exactly like them, through its own companion holder.
     */
    val map_currency_title: LocalizedString
        get() = Companion.map_currency_title
    val map_currency_tjr: LocalizedString
        get() = Companion.map_currency_tjr
    val map_currency_tjs: LocalizedString
        get() = Companion.map_currency_tjs
    val map_currency_tmt: LocalizedString
        get() = Companion.map_currency_tmt
    val map_currency_tnd: LocalizedString
        get() = Companion.map_currency_tnd
    val map_currency_top: LocalizedString
        get() = Companion.map_currency_top
    val map_currency_try: LocalizedString
        get() = Companion.map_currency_try
    val map_currency_ttd: LocalizedString
        get() = Companion.map_currency_ttd
    val map_currency_tvd: LocalizedString
        get() = Companion.map_currency_tvd
    val map_currency_twd: LocalizedString
        get() = Companion.map_currency_twd
    val map_currency_tzs: LocalizedString
        get() = Companion.map_currency_tzs
    val map_currency_uah: LocalizedString
        get() = Companion.map_currency_uah
    val map_currency_uak: LocalizedString
        get() = Companion.map_currency_uak
    val map_currency_ugx: LocalizedString
        get() = Companion.map_currency_ugx
    val map_currency_usd: LocalizedString
        get() = Companion.map_currency_usd
    val map_currency_uyu: LocalizedString
        get() = Companion.map_currency_uyu
    val map_currency_uzs: LocalizedString
        get() = Companion.map_currency_uzs
    val map_currency_val: LocalizedString
        get() = Companion.map_currency_val
    val map_currency_vef: LocalizedString
        get() = Companion.map_currency_vef
    val map_currency_vnd: LocalizedString
        get() = Companion.map_currency_vnd
    val map_currency_vuv: LocalizedString
        get() = Companion.map_currency_vuv
    val map_currency_wst: LocalizedString
        get() = Companion.map_currency_wst
    val map_currency_xaf: LocalizedString
        get() = Companion.map_currency_xaf
    val map_currency_xcd: LocalizedString
        get() = Companion.map_currency_xcd
    val map_currency_xof: LocalizedString
        get() = Companion.map_currency_xof
    val map_currency_xpf: LocalizedString
        get() = Companion.map_currency_xpf
    val map_currency_yer: LocalizedString
        get() = Companion.map_currency_yer
    val map_currency_yum: LocalizedString
        get() = Companion.map_currency_yum
    val map_currency_zar: LocalizedString
        get() = Companion.map_currency_zar
    val map_currency_zmw: LocalizedString
        get() = Companion.map_currency_zmw
    val map_currency_zrn: LocalizedString
        get() = Companion.map_currency_zrn
    val map_currency_zwb: LocalizedString
        get() = Companion.map_currency_zwb
    val map_driven_description: LocalizedString
        get() = Companion.map_driven_description
    val map_driven_title: LocalizedString
        get() = Companion.map_driven_title
    val map_football_stadium_description: LocalizedString
        get() = Companion.map_football_stadium_description
    val map_football_stadium_title: LocalizedString
        get() = Companion.map_football_stadium_title
    val map_sea_ocean_description: LocalizedString
        get() = Companion.map_sea_ocean_description
    val map_sea_ocean_title: LocalizedString
        get() = Companion.map_sea_ocean_title
    /**
     * This is the first holder the companion declares. Its place there has no effect on what this
     * getter returns.
     */
    val map_type_default: LocalizedString
        get() = Companion.map_type_default
    val map_type_hybrid: LocalizedString
        get() = Companion.map_type_hybrid
    val map_type_hybrid_description: LocalizedString
        get() = Companion.map_type_hybrid_description
    val map_type_hybrid_title: LocalizedString
        get() = Companion.map_type_hybrid_title
    val map_type_satellite: LocalizedString
        get() = Companion.map_type_satellite
    val map_type_satellite_description: LocalizedString
        get() = Companion.map_type_satellite_description
    val map_type_satellite_title: LocalizedString
        get() = Companion.map_type_satellite_title
    val map_type_terrain: LocalizedString
        get() = Companion.map_type_terrain
    val map_type_terrain_description: LocalizedString
        get() = Companion.map_type_terrain_description
    val map_type_terrain_title: LocalizedString
        get() = Companion.map_type_terrain_title
    val map_unesco_description: LocalizedString
        get() = Companion.map_unesco_description
    val map_unesco_title: LocalizedString
        get() = Companion.map_unesco_title
    val mapa: LocalizedString
        get() = Companion.mapa
    val mas_info: LocalizedString
        get() = Companion.mas_info
    val max_number_reached: LocalizedString
        get() = Companion.max_number_reached
    val max_number_reached_try_again: LocalizedString
        get() = Companion.max_number_reached_try_again
    val media_riqueza: LocalizedString
        get() = Companion.media_riqueza
    val medios_transporte: LocalizedString
        get() = Companion.medios_transporte

    /**
     * The holders are created together, once, when the companion is first initialized, and each
     * reads its StringResourceIds constant at that moment. An exception from any single
     * initializer here leaves the whole companion uninitialized, so every getter in the class
     * fails with it, not just the one involved. The holders are private to the companion, but
     * Kotlin lets the enclosing class read them. Outside code can reach them only through the
     * public getters.
     */
    companion object {
        /**
         * Each holder is built from one StringResourceIds constant and nothing else, and none
         * refers to another holder. The order of these declarations can therefore change freely
         * without altering any value. Two holders given the same StringResourceIds constant would
         * each be a distinct object carrying the same id.
         */
        private val map_type_default: LocalizedString = LocalizedString(StringResourceIds.map_type_default)
        private val map_currency_eur: LocalizedString = LocalizedString(StringResourceIds.map_currency_eur)
        private val map_currency_fjd: LocalizedString = LocalizedString(StringResourceIds.map_currency_fjd)
        private val map_currency_fkp: LocalizedString = LocalizedString(StringResourceIds.map_currency_fkp)
        private val map_currency_gbp: LocalizedString = LocalizedString(StringResourceIds.map_currency_gbp)
        private val map_currency_gel: LocalizedString = LocalizedString(StringResourceIds.map_currency_gel)
        private val map_currency_ggp: LocalizedString = LocalizedString(StringResourceIds.map_currency_ggp)
        private val map_currency_ghs: LocalizedString = LocalizedString(StringResourceIds.map_currency_ghs)
        private val map_currency_gip: LocalizedString = LocalizedString(StringResourceIds.map_currency_gip)
        private val map_currency_gmd: LocalizedString = LocalizedString(StringResourceIds.map_currency_gmd)
        private val map_currency_gnf: LocalizedString = LocalizedString(StringResourceIds.map_currency_gnf)
        private val map_currency_gtq: LocalizedString = LocalizedString(StringResourceIds.map_currency_gtq)
        private val map_currency_gyd: LocalizedString = LocalizedString(StringResourceIds.map_currency_gyd)
        private val map_currency_hkd: LocalizedString = LocalizedString(StringResourceIds.map_currency_hkd)
        private val map_currency_hnl: LocalizedString = LocalizedString(StringResourceIds.map_currency_hnl)
        private val map_currency_hrk: LocalizedString = LocalizedString(StringResourceIds.map_currency_hrk)
        private val map_currency_htg: LocalizedString = LocalizedString(StringResourceIds.map_currency_htg)
        private val map_currency_huf: LocalizedString = LocalizedString(StringResourceIds.map_currency_huf)
        private val map_currency_idr: LocalizedString = LocalizedString(StringResourceIds.map_currency_idr)
        private val map_currency_ils: LocalizedString = LocalizedString(StringResourceIds.map_currency_ils)
        private val map_currency_imp: LocalizedString = LocalizedString(StringResourceIds.map_currency_imp)
        private val map_currency_inr: LocalizedString = LocalizedString(StringResourceIds.map_currency_inr)
        private val map_currency_iqd: LocalizedString = LocalizedString(StringResourceIds.map_currency_iqd)
        private val map_currency_irr: LocalizedString = LocalizedString(StringResourceIds.map_currency_irr)
        private val map_currency_isk: LocalizedString = LocalizedString(StringResourceIds.map_currency_isk)
        private val map_currency_jep: LocalizedString = LocalizedString(StringResourceIds.map_currency_jep)
        private val map_currency_jmd: LocalizedString = LocalizedString(StringResourceIds.map_currency_jmd)
        private val map_currency_jod: LocalizedString = LocalizedString(StringResourceIds.map_currency_jod)
        private val map_currency_jpy: LocalizedString = LocalizedString(StringResourceIds.map_currency_jpy)
        private val map_currency_kes: LocalizedString = LocalizedString(StringResourceIds.map_currency_kes)
        private val map_currency_kgs: LocalizedString = LocalizedString(StringResourceIds.map_currency_kgs)
        private val map_currency_khr: LocalizedString = LocalizedString(StringResourceIds.map_currency_khr)
        private val map_currency_kid: LocalizedString = LocalizedString(StringResourceIds.map_currency_kid)
        private val map_currency_kmf: LocalizedString = LocalizedString(StringResourceIds.map_currency_kmf)
        private val map_currency_kpw: LocalizedString = LocalizedString(StringResourceIds.map_currency_kpw)
        private val map_currency_krw: LocalizedString = LocalizedString(StringResourceIds.map_currency_krw)
        private val map_currency_kwd: LocalizedString = LocalizedString(StringResourceIds.map_currency_kwd)
        private val map_currency_kyd: LocalizedString = LocalizedString(StringResourceIds.map_currency_kyd)
        private val map_currency_kzt: LocalizedString = LocalizedString(StringResourceIds.map_currency_kzt)
        private val map_currency_lak: LocalizedString = LocalizedString(StringResourceIds.map_currency_lak)
        private val map_currency_lbp: LocalizedString = LocalizedString(StringResourceIds.map_currency_lbp)
        private val map_currency_lkr: LocalizedString = LocalizedString(StringResourceIds.map_currency_lkr)
        private val map_currency_lrd: LocalizedString = LocalizedString(StringResourceIds.map_currency_lrd)
        private val map_currency_lsl: LocalizedString = LocalizedString(StringResourceIds.map_currency_lsl)
        private val map_currency_lyd: LocalizedString = LocalizedString(StringResourceIds.map_currency_lyd)
        private val map_currency_mad: LocalizedString = LocalizedString(StringResourceIds.map_currency_mad)
        private val map_currency_mdl: LocalizedString = LocalizedString(StringResourceIds.map_currency_mdl)
        private val map_currency_mga: LocalizedString = LocalizedString(StringResourceIds.map_currency_mga)
        private val map_currency_mkd: LocalizedString = LocalizedString(StringResourceIds.map_currency_mkd)

        /**
         * Currencies deprecated
         */
        private val map_currency_fim: LocalizedString = LocalizedString(StringResourceIds.map_currency_fim)
        /**
         * Everything from the deprecation note down to the end of the companion belongs to that
         * group. Each of these still backs a public getter above, so a removal here has to go
         * together with the matching getter.
         */
        private val map_currency_frf: LocalizedString = LocalizedString(StringResourceIds.map_currency_frf)
        private val map_currency_grd: LocalizedString = LocalizedString(StringResourceIds.map_currency_grd)
        private val map_currency_iep: LocalizedString = LocalizedString(StringResourceIds.map_currency_iep)
        private val map_currency_itl: LocalizedString = LocalizedString(StringResourceIds.map_currency_itl)
        private val map_currency_lvl: LocalizedString = LocalizedString(StringResourceIds.map_currency_lvl)
        private val map_currency_ltl: LocalizedString = LocalizedString(StringResourceIds.map_currency_ltl)
        private val map_currency_luf: LocalizedString = LocalizedString(StringResourceIds.map_currency_luf)
        private val map_currency_hrd: LocalizedString = LocalizedString(StringResourceIds.map_currency_hrd)
        private val map_currency_ilp: LocalizedString = LocalizedString(StringResourceIds.map_currency_ilp)
        private val map_currency_mgf: LocalizedString = LocalizedString(StringResourceIds.map_currency_mgf)
        private val map_currency_gwp: LocalizedString = LocalizedString(StringResourceIds.map_currency_gwp)
    }
}
