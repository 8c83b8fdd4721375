package talsavik.enoler.es.talsavik

import resources.StringIds
import wd.b_2
import wd.d_2

/**
 * This object has no state of its own. It only scopes the nested strings class, so callers reach
 * the values as MR.strings.
 */
object MR {
    /**
     * Every getter returns a value held in the companion object, never a per-instance field. Two
     * strings instances therefore always hand back the same object for the same name. Creating
     * many instances costs nothing beyond the object header.
     */
    class strings : b_2 {
        /**
         * Each getter name is "get" plus the value name with its first letter raised to upper
         * case, for example action_search becomes getAction_search. Renaming a companion value
         * without renaming its getter breaks that pairing for callers.
         */
        fun getAction_search() = action_search
        fun getCapital() = capital
        fun getBig_city() = big_city
        fun getAmerica() = america
        fun getAsia() = asia
        fun getAfrica() = africa
        fun getBandera() = bandera
        fun getAbrir() = abrir
        fun getAjustes() = ajustes
        fun getBorrar_usuario() = borrar_usuario
        fun getAjustes_online() = ajustes_online
        fun getAgregar_ciudad() = agregar_ciudad
        fun getCambiar_moneda() = cambiar_moneda
        fun getAyuda() = ayuda
        fun getAgradecimientos() = agradecimientos
        fun getAcerca() = acerca
        fun getAleman() = aleman
        fun getAnonimo() = anonimo
        /**
         * These four are separate numbered entries, not one value. Callers that show them together
         * must fetch and order all four themselves.
         */
        fun getAceptar_terminos_privacidad_1() = aceptar_terminos_privacidad_1
        fun getAceptar_terminos_privacidad_2() = aceptar_terminos_privacidad_2
        fun getAceptar_terminos_privacidad_3() = aceptar_terminos_privacidad_3
        fun getAceptar_terminos_privacidad_4() = aceptar_terminos_privacidad_4
        fun getApi_error() = api_error
        fun getBusiness_class() = business_class
        fun getBuy() = buy
        fun getBusiness_description() = business_description
        fun getBusiness_description_short() = business_description_short
        fun getBoarding_pass() = boarding_pass
        fun getAutonomous_region() = autonomous_region
        fun getAssociated_country() = associated_country
        fun getAdd_own_picture() = add_own_picture
        fun getAction_delete() = action_delete
        fun getButton_no() = button_no
        fun getAnonymous_user() = anonymous_user
        fun getAdd_friend() = add_friend
        fun getButton_yes() = button_yes
        fun getButton_user_friends() = button_user_friends
        fun getButton_friends_requests() = button_friends_requests
        /**
         * AdMob and AppLovin settings, banner entries and API addresses go through the same
         * StringIds lookup as on-screen text. Changing one of them means editing its StringIds
         * entry, not this class.
         */
        fun getAdmob_id() = admob_id
        fun getApplovin_sdk_key() = applovin_sdk_key
        fun getAdmob_id_device_test() = admob_id_device_test
        fun getBanner_countries() = banner_countries
        fun getBanner_cities() = banner_cities
        fun getBanner_converter() = banner_converter
        fun getBanner_stats() = banner_stats
        fun getBanner_passport() = banner_passport
        fun getBanner_country_detail() = banner_country_detail
        fun getBanner_map_detail() = banner_map_detail
        fun getBanner_map_read_only() = banner_map_read_only
        /**
         * api_legacy_url and api_url are distinct entries. Switching a caller from one getter to
         * the other changes which address it reads.
         */
        fun getApi_legacy_url() = api_legacy_url
        fun getApi_url() = api_url
        fun getApp_name() = app_name
        fun getAd_not_available() = ad_not_available
        fun getCancel() = cancel
        fun getAsturian() = asturian
        /**
         * These names keep their upper-case form in the getter, so the getter is getAU_AC, not
         * getAu_ac. Keep that spelling when adding similar pairs.
         */
        fun getAU_AC() = AU_AC
        fun getAU_CX() = AU_CX
        fun getAU_CC() = AU_CC
        fun getAU_CS() = AU_CS
        fun getAU_HM() = AU_HM
        fun getAU_NF() = AU_NF
        fun getCN_HK() = CN_HK
        fun getCN_MO() = CN_MO
        fun getCL_EI() = CL_EI
        /**
         * The capital getters follow a capital_ prefix plus a two-letter upper-case code, listed
         * in alphabetical order of the code. Keep new entries in that order so the list stays
         * scannable.
         */
        fun getCapital_AD() = capital_AD
        fun getCapital_AE() = capital_AE
        fun getCapital_AF() = capital_AF
        fun getCapital_AG() = capital_AG
        fun getCapital_AL() = capital_AL
        fun getCapital_AM() = capital_AM
        fun getCapital_AO() = capital_AO
        fun getCapital_AR() = capital_AR
        fun getCapital_AT() = capital_AT
        fun getCapital_AU() = capital_AU
        fun getCapital_AZ() = capital_AZ
        fun getCapital_BA() = capital_BA
        fun getCapital_BB() = capital_BB
        fun getCapital_BD() = capital_BD
        fun getCapital_BE() = capital_BE
        fun getCapital_BF() = capital_BF
        fun getCapital_BG() = capital_BG
        fun getCapital_BH() = capital_BH
        fun getCapital_BI() = capital_BI
        fun getCapital_BJ() = capital_BJ
        fun getCapital_BN() = capital_BN
        fun getCapital_BO() = capital_BO
        fun getCapital_BR() = capital_BR
        fun getCapital_BS() = capital_BS
        fun getCapital_BT() = capital_BT
        fun getCapital_BW() = capital_BW
        fun getCapital_BY() = capital_BY
        fun getCapital_BZ() = capital_BZ
        fun getCapital_CA() = capital_CA
        fun getCapital_CD() = capital_CD
        fun getCapital_CF() = capital_CF
        fun getCapital_CG() = capital_CG
        fun getCapital_CH() = capital_CH
        fun getCapital_CI() = capital_CI
        fun getCapital_CL() = capital_CL
        fun getCapital_CM() = capital_CM
        fun getCapital_CN() = capital_CN
        fun getCapital_CO() = capital_CO
        fun getCapital_CR() = capital_CR
        fun getCapital_CU() = capital_CU
        fun getCapital_CV() = capital_CV
        fun getCapital_CY() = capital_CY
        fun getCapital_CZ() = capital_CZ
        fun getCapital_DE() = capital_DE
        fun getCapital_DJ() = capital_DJ
        fun getCapital_DK() = capital_DK
        fun getCapital_DM() = capital_DM
        fun getCapital_DO() = capital_DO
        fun getCapital_DZ() = capital_DZ
        fun getCapital_EC() = capital_EC
        fun getCapital_EE() = capital_EE
        fun getCapital_EG() = capital_EG
        fun getCapital_EH() = capital_EH
        fun getCapital_ER() = capital_ER
        fun getCapital_ES() = capital_ES
        fun getCapital_ET() = capital_ET
        fun getCapital_FI() = capital_FI
        fun getCapital_FJ() = capital_FJ
        fun getCapital_FM() = capital_FM
        fun getCapital_FR() = capital_FR
        fun getCapital_GA() = capital_GA
        fun getCapital_GD() = capital_GD
        fun getCapital_GE() = capital_GE
        fun getCapital_GH() = capital_GH
        fun getCapital_GL() = capital_GL
        fun getCapital_GM() = capital_GM
        fun getCapital_GN() = capital_GN
        fun getCapital_GQ() = capital_GQ

        /**
         * The companion holds one value per name, each built from the StringIds entry of the same
         * name. They are created once, in declaration order, when the companion is first
         * initialized. No value here reads another, so reordering the declarations does not change
         * any result.
         */
        companion object {
            /**
             * capital_AD sits ahead of the rest only by position. It has no dependency on the
             * values below it and would behave the same anywhere in this block.
             */
            private val capital_AD = d_2(StringIds.capital_AD)
            private val admob_id = d_2(StringIds.admob_id)
            private val applovin_sdk_key = d_2(StringIds.applovin_sdk_key)
            private val admob_id_device_test = d_2(StringIds.admob_id_device_test)
            private val banner_countries = d_2(StringIds.banner_countries)
            private val banner_cities = d_2(StringIds.banner_cities)
            private val banner_converter = d_2(StringIds.banner_converter)
            private val banner_stats = d_2(StringIds.banner_stats)
            private val banner_passport = d_2(StringIds.banner_passport)
            private val banner_country_detail = d_2(StringIds.banner_country_detail)
            private val banner_map_detail = d_2(StringIds.banner_map_detail)
            private val banner_map_read_only = d_2(StringIds.banner_map_read_only)
            private val api_legacy_url = d_2(StringIds.api_legacy_url)
            private val api_url = d_2(StringIds.api_url)
            private val app_name = d_2(StringIds.app_name)
            /**
             * Each value is private, so the getter above is the only way to reach it from outside
             * the class. Adding a new entry takes both a value here and a matching getter.
             */
            private val action_search = d_2(StringIds.action_search)
            private val capital = d_2(StringIds.capital)
            private val big_city = d_2(StringIds.big_city)
            private val america = d_2(StringIds.america)
            private val asia = d_2(StringIds.asia)
            private val africa = d_2(StringIds.africa)
            private val bandera = d_2(StringIds.bandera)
            private val abrir = d_2(StringIds.abrir)
            private val ajustes = d_2(StringIds.ajustes)
            private val borrar_usuario = d_2(StringIds.borrar_usuario)
            private val ajustes_online = d_2(StringIds.ajustes_online)
            private val agregar_ciudad = d_2(StringIds.agregar_ciudad)
            private val cambiar_moneda = d_2(StringIds.cambiar_moneda)
            private val ayuda = d_2(StringIds.ayuda)
            private val agradecimientos = d_2(StringIds.agradecimientos)
            private val acerca = d_2(StringIds.acerca)
            private val aleman = d_2(StringIds.aleman)
            private val anonimo = d_2(StringIds.anonimo)
            private val aceptar_terminos_privacidad_1 = d_2(StringIds.aceptar_terminos_privacidad_1)
            private val aceptar_terminos_privacidad_2 = d_2(StringIds.aceptar_terminos_privacidad_2)
            private val aceptar_terminos_privacidad_3 = d_2(StringIds.aceptar_terminos_privacidad_3)
            private val aceptar_terminos_privacidad_4 = d_2(StringIds.aceptar_terminos_privacidad_4)
            private val api_error = d_2(StringIds.api_error)
            private val business_class = d_2(StringIds.business_class)
            private val buy = d_2(StringIds.buy)
            private val business_description = d_2(StringIds.business_description)
            private val business_description_short = d_2(StringIds.business_description_short)
            private val boarding_pass = d_2(StringIds.boarding_pass)
            private val autonomous_region = d_2(StringIds.autonomous_region)
            private val associated_country = d_2(StringIds.associated_country)
            private val add_own_picture = d_2(StringIds.add_own_picture)
            private val action_delete = d_2(StringIds.action_delete)
            private val button_no = d_2(StringIds.button_no)
            private val anonymous_user = d_2(StringIds.anonymous_user)
            private val add_friend = d_2(StringIds.add_friend)
            private val button_yes = d_2(StringIds.button_yes)
            private val button_user_friends = d_2(StringIds.button_user_friends)
            private val button_friends_requests = d_2(StringIds.button_friends_requests)
            private val ad_not_available = d_2(StringIds.ad_not_available)
            private val cancel = d_2(StringIds.cancel)
            private val asturian = d_2(StringIds.asturian)
            private val AU_AC = d_2(StringIds.AU_AC)
            private val AU_CX = d_2(StringIds.AU_CX)
            private val AU_CC = d_2(StringIds.AU_CC)
            private val AU_CS = d_2(StringIds.AU_CS)
            private val AU_HM = d_2(StringIds.AU_HM)
            private val AU_NF = d_2(StringIds.AU_NF)
            private val CN_HK = d_2(StringIds.CN_HK)
            private val CN_MO = d_2(StringIds.CN_MO)
            private val CL_EI = d_2(StringIds.CL_EI)
            private val map_currency_php = d_2(StringIds.map_currency_php)
            private val map_currency_pkr = d_2(StringIds.map_currency_pkr)
            private val map_currency_pln = d_2(StringIds.map_currency_pln)
            private val map_currency_prb = d_2(StringIds.map_currency_prb)
            private val map_currency_pyg = d_2(StringIds.map_currency_pyg)
            private val map_currency_qar = d_2(StringIds.map_currency_qar)
            private val map_currency_ron = d_2(StringIds.map_currency_ron)
            private val map_currency_rsd = d_2(StringIds.map_currency_rsd)
            private val map_currency_rub = d_2(StringIds.map_currency_rub)
            private val map_currency_rwf = d_2(StringIds.map_currency_rwf)
            private val map_currency_sar = d_2(StringIds.map_currency_sar)
            private val map_currency_sbd = d_2(StringIds.map_currency_sbd)
            private val map_currency_scr = d_2(StringIds.map_currency_scr)
            private val map_currency_sdg = d_2(StringIds.map_currency_sdg)
            private val map_currency_sek = d_2(StringIds.map_currency_sek)
            private val map_currency_sgd = d_2(StringIds.map_currency_sgd)
            private val map_currency_shp = d_2(StringIds.map_currency_shp)
            private val map_currency_sll = d_2(StringIds.map_currency_sll)
            private val map_currency_sls = d_2(StringIds.map_currency_sls)
            private val map_currency_sos = d_2(StringIds.map_currency_sos)
            private val map_currency_srd = d_2(StringIds.map_currency_srd)
            private val map_currency_ssp = d_2(StringIds.map_currency_ssp)
            private val map_currency_std = d_2(StringIds.map_currency_std)
            private val map_currency_syp = d_2(StringIds.map_currency_syp)
            private val map_currency_szl = d_2(StringIds.map_currency_szl)
            private val map_currency_thb = d_2(StringIds.map_currency_thb)
            private val map_currency_tjs = d_2(StringIds.map_currency_tjs)
            private val map_currency_tmt = d_2(StringIds.map_currency_tmt)
            private val map_currency_tnd = d_2(StringIds.map_currency_tnd)
            private val map_currency_top = d_2(StringIds.map_currency_top)
            private val map_currency_try = d_2(StringIds.map_currency_try)
            private val map_currency_ttd = d_2(StringIds.map_currency_ttd)
            private val map_currency_tvd = d_2(StringIds.map_currency_tvd)
            private val map_currency_twd = d_2(StringIds.map_currency_twd)
            private val map_currency_tzs = d_2(StringIds.map_currency_tzs)
            private val map_currency_uah = d_2(StringIds.map_currency_uah)
            private val map_currency_ugx = d_2(StringIds.map_currency_ugx)
            private val map_currency_usd = d_2(StringIds.map_currency_usd)
            private val map_currency_uyu = d_2(StringIds.map_currency_uyu)
            private val map_currency_uzs = d_2(StringIds.map_currency_uzs)
            private val map_currency_vef = d_2(StringIds.map_currency_vef)
            private val map_currency_vnd = d_2(StringIds.map_currency_vnd)
            private val map_currency_vuv = d_2(StringIds.map_currency_vuv)
            private val map_currency_wst = d_2(StringIds.map_currency_wst)
            private val map_currency_xaf = d_2(StringIds.map_currency_xaf)
            private val map_currency_xcd = d_2(StringIds.map_currency_xcd)
            private val map_currency_xof = d_2(StringIds.map_currency_xof)
            private val map_currency_xpf = d_2(StringIds.map_currency_xpf)
            private val map_currency_yer = d_2(StringIds.map_currency_yer)
            private val map_currency_zar = d_2(StringIds.map_currency_zar)
            private val map_currency_zmw = d_2(StringIds.map_currency_zmw)
            private val map_currency_zwb = d_2(StringIds.map_currency_zwb)
            private val map_currency_ats = d_2(StringIds.map_currency_ats)
            private val map_currency_bef = d_2(StringIds.map_currency_bef)
            private val map_currency_cyp = d_2(StringIds.map_currency_cyp)
            private val map_currency_nlg = d_2(StringIds.map_currency_nlg)
            private val map_currency_eek = d_2(StringIds.map_currency_eek)
            private val map_currency_fim = d_2(StringIds.map_currency_fim)
            private val map_currency_frf = d_2(StringIds.map_currency_frf)
            private val map_currency_dem = d_2(StringIds.map_currency_dem)
            private val map_currency_grd = d_2(StringIds.map_currency_grd)
            private val map_currency_iep = d_2(StringIds.map_currency_iep)
            private val map_currency_itl = d_2(StringIds.map_currency_itl)
            private val map_currency_lvl = d_2(StringIds.map_currency_lvl)
            private val map_currency_ltl = d_2(StringIds.map_currency_ltl)
            private val map_currency_luf = d_2(StringIds.map_currency_luf)
            private val map_currency_mtl = d_2(StringIds.map_currency_mtl)
            private val map_currency_pte = d_2(StringIds.map_currency_pte)
            private val map_currency_skk = d_2(StringIds.map_currency_skk)
            private val map_currency_sit = d_2(StringIds.map_currency_sit)
            private val map_currency_esp = d_2(StringIds.map_currency_esp)
            private val map_currency_val = d_2(StringIds.map_currency_val)
            private val map_currency_bad = d_2(StringIds.map_currency_bad)
            private val map_currency_hrd = d_2(StringIds.map_currency_hrd)
            private val map_currency_yum = d_2(StringIds.map_currency_yum)
            private val map_currency_csk = d_2(StringIds.map_currency_csk)
            private val map_currency_sur = d_2(StringIds.map_currency_sur)
            private val map_currency_uak = d_2(StringIds.map_currency_uak)
            private val map_currency_ilp = d_2(StringIds.map_currency_ilp)
            private val map_currency_tjr = d_2(StringIds.map_currency_tjr)
            private val map_currency_ecs = d_2(StringIds.map_currency_ecs)
            private val map_currency_brb = d_2(StringIds.map_currency_brb)
            private val map_currency_ara = d_2(StringIds.map_currency_ara)
            private val map_currency_sdd = d_2(StringIds.map_currency_sdd)
            private val map_currency_mgf = d_2(StringIds.map_currency_mgf)
            private val map_currency_gwp = d_2(StringIds.map_currency_gwp)
            private val map_currency_zrn = d_2(StringIds.map_currency_zrn)
        }
    }
}
