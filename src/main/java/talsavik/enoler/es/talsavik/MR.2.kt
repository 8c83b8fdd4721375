package talsavik.enoler.es.talsavik

import dev.icerock.moko.resources.ResourceContainer
import dev.icerock.moko.resources.StringResource
import resources.AppStrings

/**
 * The suppression covers the whole object, so the lowercase `strings` object and the snake_case
 * property names pass lint unchanged. Those names are the keys callers reach through `MR.strings`,
 * so renaming one breaks every caller that uses it.
 */
@Suppress("ktlint", "UNUSABLE_AS_MUTABLE_PROJECTION")
object MR {
    /**
     * Implementing `ResourceContainer<StringResource>` lets moko-resources APIs treat this object
     * as a set of string resources. It only holds references; the text itself lives in the
     * platform resources behind `AppStrings`.
     */
    object strings : ResourceContainer<StringResource> {
        /**
         * Each `StringResource` here wraps one `AppStrings` id and nothing else. The visible text,
         * and which locale it comes from, is resolved from resources when it is read, not when
         * this object is built.
         */
        val map_type_satellite_title = StringResource(AppStrings.sh)

        val map_type_satellite_description = StringResource(AppStrings.rh)

        val map_type_hybrid_title = StringResource(AppStrings.ph)

        val map_type_hybrid_description = StringResource(AppStrings.oh)

        val map_type_terrain_title = StringResource(AppStrings.vh)

        val map_type_terrain_description = StringResource(AppStrings.uh)

        val map_sea_ocean_title = StringResource(AppStrings.lh)

        val map_sea_ocean_description = StringResource(AppStrings.kh)

        val map_driven_title = StringResource(AppStrings.hh)

        val map_driven_description = StringResource(AppStrings.gh)

        val map_football_stadium_title = StringResource(AppStrings.jh)
        val map_football_stadium_description = StringResource(AppStrings.ih)

        /**
         * The `capital_` entries are keyed by an uppercase two-letter suffix and are listed
         * alphabetically by that suffix. Two properties that point at the same `AppStrings` id
         * would show the same text, so a new entry needs an id that no other property here already
         * uses.
         */
        val capital_AD = StringResource(AppStrings.C1)

        val capital_AE = StringResource(AppStrings.D1)

        val capital_AF = StringResource(AppStrings.E1)

        val capital_AG = StringResource(AppStrings.F1)

        val capital_AL = StringResource(AppStrings.G1)

        val capital_AM = StringResource(AppStrings.H1)

        val capital_AO = StringResource(AppStrings.I1)

        val capital_AR = StringResource(AppStrings.J1)

        val capital_AT = StringResource(AppStrings.K1)

        val capital_AU = StringResource(AppStrings.L1)

        val capital_AZ = StringResource(AppStrings.M1)

        val capital_BA = StringResource(AppStrings.N1)

        val capital_BB = StringResource(AppStrings.O1)

        val capital_BD = StringResource(AppStrings.P1)

        val capital_BE = StringResource(AppStrings.Q1)

        val capital_BF = StringResource(AppStrings.R1)

        val capital_BG = StringResource(AppStrings.S1)

        val capital_BH = StringResource(AppStrings.T1)

        val capital_BI = StringResource(AppStrings.U1)

        val capital_BJ = StringResource(AppStrings.V1)

        val capital_BN = StringResource(AppStrings.W1)

        val capital_BO = StringResource(AppStrings.X1)

        val capital_BR = StringResource(AppStrings.Y1)

        val capital_BS = StringResource(AppStrings.Z1)

        val capital_BT = StringResource(AppStrings.a2)

        val capital_BW = StringResource(AppStrings.b2)

        val capital_BY = StringResource(AppStrings.c2)

        val capital_BZ = StringResource(AppStrings.d2)

        val capital_CA = StringResource(AppStrings.e2)

        val capital_CD = StringResource(AppStrings.f2)

        val capital_CF = StringResource(AppStrings.g2)

        val capital_CG = StringResource(AppStrings.h2)

        val capital_CH = StringResource(AppStrings.i2)

        val capital_CI = StringResource(AppStrings.j2)

        val capital_CL = StringResource(AppStrings.k2)

        val capital_CM = StringResource(AppStrings.l2)

        val capital_CN = StringResource(AppStrings.m2)

        val capital_CO = StringResource(AppStrings.n2)

        val capital_CR = StringResource(AppStrings.o2)

        val capital_CU = StringResource(AppStrings.p2)

        val capital_CV = StringResource(AppStrings.q2)

        val capital_CY = StringResource(AppStrings.r2)

        val capital_CZ = StringResource(AppStrings.s2)

        val capital_DE = StringResource(AppStrings.t2)

        val capital_DJ = StringResource(AppStrings.u2)

        val capital_DK = StringResource(AppStrings.v2)

        val capital_DM = StringResource(AppStrings.w2)

        val capital_DO = StringResource(AppStrings.x2)

        val capital_DZ = StringResource(AppStrings.y2)

        val capital_EC = StringResource(AppStrings.z2)

        val capital_EE = StringResource(AppStrings.A2)

        val capital_EG = StringResource(AppStrings.B2)

        val capital_EH = StringResource(AppStrings.C2)

        val capital_ER = StringResource(AppStrings.D2)

        val capital_ES = StringResource(AppStrings.E2)

        val capital_ET = StringResource(AppStrings.F2)

        val capital_FI = StringResource(AppStrings.G2)

        val capital_FJ = StringResource(AppStrings.H2)

        val capital_FM = StringResource(AppStrings.I2)

        val capital_FR = StringResource(AppStrings.J2)

        val capital_GA = StringResource(AppStrings.K2)

        val capital_GD = StringResource(AppStrings.L2)

        val capital_GE = StringResource(AppStrings.M2)

        val capital_GH = StringResource(AppStrings.N2)

        val capital_GL = StringResource(AppStrings.O2)

        val capital_GM = StringResource(AppStrings.P2)

        val capital_GN = StringResource(AppStrings.Q2)

        val capital_GQ = StringResource(AppStrings.R2)

        val capital_GR = StringResource(AppStrings.S2)

        val capital_GT = StringResource(AppStrings.T2)

        val capital_GW = StringResource(AppStrings.U2)

        val capital_GY = StringResource(AppStrings.V2)

        val capital_HN = StringResource(AppStrings.W2)

        val capital_HR = StringResource(AppStrings.X2)

        val capital_HT = StringResource(AppStrings.Y2)

        val capital_HU = StringResource(AppStrings.Z2)

        val capital_ID = StringResource(AppStrings.a3)

        val capital_IE = StringResource(AppStrings.b3)

        val capital_IL = StringResource(AppStrings.c3)

        val capital_IN = StringResource(AppStrings.d3)

        val capital_IQ = StringResource(AppStrings.e3)

        val capital_IR = StringResource(AppStrings.f3)

        val capital_IS = StringResource(AppStrings.g3)

        val capital_IT = StringResource(AppStrings.h3)

        val capital_JM = StringResource(AppStrings.i3)

        val capital_JO = StringResource(AppStrings.j3)

        val capital_JP = StringResource(AppStrings.k3)

        val capital_KE = StringResource(AppStrings.l3)

        val capital_KG = StringResource(AppStrings.m3)

        val capital_KH = StringResource(AppStrings.n3)

        val capital_KI = StringResource(AppStrings.o3)

        val capital_KM = StringResource(AppStrings.p3)

        val capital_KN = StringResource(AppStrings.q3)

        val capital_KP = StringResource(AppStrings.r3)

        /**
         * The entry between `capital_KR` (`s3`) and `capital_KW` (`u3`) is not here. `t3` is used
         * by `capital_KS`, further down, outside the alphabetical run.
         */
        val capital_KR = StringResource(AppStrings.s3)

        val capital_KW = StringResource(AppStrings.u3)

        val capital_KZ = StringResource(AppStrings.v3)

        val capital_LA = StringResource(AppStrings.w3)

        val capital_LB = StringResource(AppStrings.x3)

        val capital_LC = StringResource(AppStrings.y3)

        val capital_LI = StringResource(AppStrings.z3)

        val capital_LK = StringResource(AppStrings.A3)

        val capital_LR = StringResource(AppStrings.B3)

        val capital_LS = StringResource(AppStrings.C3)

        val capital_LT = StringResource(AppStrings.D3)

        val capital_LU = StringResource(AppStrings.E3)

        val capital_LV = StringResource(AppStrings.F3)

        val capital_LY = StringResource(AppStrings.G3)

        val capital_MA = StringResource(AppStrings.H3)

        val capital_MC = StringResource(AppStrings.I3)

        val capital_MD = StringResource(AppStrings.J3)

        val capital_ME = StringResource(AppStrings.K3)

        val capital_MG = StringResource(AppStrings.L3)

        val capital_MH = StringResource(AppStrings.M3)

        val capital_MK = StringResource(AppStrings.N3)

        val capital_ML = StringResource(AppStrings.O3)

        val capital_MM = StringResource(AppStrings.P3)

        val capital_MN = StringResource(AppStrings.Q3)

        val capital_MR = StringResource(AppStrings.R3)

        val capital_MT = StringResource(AppStrings.S3)

        val capital_MU = StringResource(AppStrings.T3)

        val capital_MV = StringResource(AppStrings.U3)

        val capital_MW = StringResource(AppStrings.V3)

        val capital_MX = StringResource(AppStrings.W3)

        val capital_MY = StringResource(AppStrings.X3)

        val capital_MZ = StringResource(AppStrings.Y3)

        val capital_NA = StringResource(AppStrings.Z3)

        val capital_NE = StringResource(AppStrings.a4)

        val capital_NG = StringResource(AppStrings.b4)

        val capital_NI = StringResource(AppStrings.c4)

        val capital_NL = StringResource(AppStrings.d4)

        val capital_NO = StringResource(AppStrings.e4)

        val capital_NP = StringResource(AppStrings.f4)

        val capital_NR = StringResource(AppStrings.g4)

        val capital_NZ = StringResource(AppStrings.h4)

        val capital_OM = StringResource(AppStrings.i4)

        val capital_PA = StringResource(AppStrings.j4)

        val capital_PE = StringResource(AppStrings.k4)

        val capital_PG = StringResource(AppStrings.l4)

        val capital_PH = StringResource(AppStrings.m4)

        val capital_PK = StringResource(AppStrings.n4)

        val capital_PL = StringResource(AppStrings.o4)

        val capital_PR = StringResource(AppStrings.p4)

        val capital_PS = StringResource(AppStrings.q4)

        val capital_PT = StringResource(AppStrings.r4)

        val capital_PW = StringResource(AppStrings.s4)

        val capital_PY = StringResource(AppStrings.t4)

        /**
         * `capital_QA` uses `u4` and `capital_RO` uses `z4`. The ids `v4`, `w4`, `x4` and `y4`
         * between them belong to `capital_RE`, `capital_RG`, `capital_RH` and `capital_RI` in the
         * tail block.
         */
        val capital_QA = StringResource(AppStrings.u4)

        val capital_RO = StringResource(AppStrings.z4)

        val capital_RS = StringResource(AppStrings.A4)

        val capital_RU = StringResource(AppStrings.B4)

        val capital_RW = StringResource(AppStrings.C4)

        val capital_SA = StringResource(AppStrings.D4)

        val capital_SB = StringResource(AppStrings.E4)

        val capital_SC = StringResource(AppStrings.F4)

        val capital_SD = StringResource(AppStrings.G4)

        val capital_SE = StringResource(AppStrings.H4)

        val capital_SG = StringResource(AppStrings.I4)

        val capital_SI = StringResource(AppStrings.J4)

        val capital_SK = StringResource(AppStrings.K4)

        val capital_SL = StringResource(AppStrings.L4)

        val capital_SM = StringResource(AppStrings.M4)

        val capital_SN = StringResource(AppStrings.N4)

        val capital_SO = StringResource(AppStrings.O4)

        val capital_SR = StringResource(AppStrings.P4)

        val capital_SS = StringResource(AppStrings.Q4)

        val capital_ST = StringResource(AppStrings.R4)

        val capital_SV = StringResource(AppStrings.S4)

        val capital_SY = StringResource(AppStrings.T4)

        val capital_SZ = StringResource(AppStrings.U4)

        val capital_TD = StringResource(AppStrings.V4)

        val capital_TG = StringResource(AppStrings.W4)

        val capital_TH = StringResource(AppStrings.X4)

        val capital_TJ = StringResource(AppStrings.Y4)

        val capital_TL = StringResource(AppStrings.Z4)

        val capital_TM = StringResource(AppStrings.a5)

        val capital_TN = StringResource(AppStrings.b5)

        val capital_TO = StringResource(AppStrings.c5)

        val capital_TR = StringResource(AppStrings.d5)

        val capital_TT = StringResource(AppStrings.e5)

        val capital_TV = StringResource(AppStrings.f5)

        val capital_TW = StringResource(AppStrings.g5)

        val capital_TZ = StringResource(AppStrings.h5)

        val capital_UA = StringResource(AppStrings.i5)

        val capital_UG = StringResource(AppStrings.j5)

        val capital_US = StringResource(AppStrings.k5)

        val capital_UY = StringResource(AppStrings.l5)

        val capital_UZ = StringResource(AppStrings.m5)

        val capital_VA = StringResource(AppStrings.n5)

        val capital_VC = StringResource(AppStrings.o5)

        val capital_VE = StringResource(AppStrings.p5)

        val capital_VN = StringResource(AppStrings.q5)

        val capital_VU = StringResource(AppStrings.r5)

        val capital_WS = StringResource(AppStrings.s5)

        val capital_YE = StringResource(AppStrings.t5)

        val capital_ZA = StringResource(AppStrings.u5)

        val capital_ZM = StringResource(AppStrings.v5)

        val capital_ZW = StringResource(AppStrings.w5)

        /**
         * These five entries break the alphabetical order. Moving them into sorted position is
         * harmless, as long as each keeps the `AppStrings` id it has now.
         */
        val capital_KS = StringResource(AppStrings.t3)

        val capital_RH = StringResource(AppStrings.x4)

        val capital_RE = StringResource(AppStrings.v4)

        val capital_RI = StringResource(AppStrings.y4)

        val capital_RG = StringResource(AppStrings.w4)

        /**
         * The SDK identifiers and keys from here on are read like any other string resource.
         * Changing a value means editing the resource entry behind the `AppStrings` id, not this
         * line.
         */
        val facebook_app_id = StringResource(AppStrings.oc)

        val fb_login_protocol_scheme = StringResource(AppStrings.sc)

        val fb_sharing_package = StringResource(AppStrings.tc)

        val facebook_client_token = StringResource(AppStrings.pc)

        val admob_id = StringResource(AppStrings.K0)

        val applovin_sdk_key = StringResource(AppStrings.Z0)

        val admob_id_device_test = StringResource(AppStrings.L0)

        /**
         * The banner, interstitial and rewarded groups each have one entry per screen suffix. A
         * screen can appear in one group and not another; `shop`, for example, only has a rewarded
         * entry. Code that looks an entry up by screen cannot assume all three exist.
         */
        val banner_countries = StringResource(AppStrings.i1)

        val banner_cities = StringResource(AppStrings.g1)

        val banner_converter = StringResource(AppStrings.h1)

        val banner_stats = StringResource(AppStrings.n1)

        val banner_passport = StringResource(AppStrings.m1)

        val banner_country_detail = StringResource(AppStrings.j1)

        val banner_map_detail = StringResource(AppStrings.k1)

        val banner_map_read_only = StringResource(AppStrings.l1)

        val interstitial_countries = StringResource(AppStrings.Uc)

        val interstitial_cities = StringResource(AppStrings.Tc)

        val interstitial_map_detail = StringResource(AppStrings.Xc)

        val interstitial_user_profile = StringResource(AppStrings.Yc)

        val rewarded_countries = StringResource(AppStrings.qj)

        val rewarded_cities = StringResource(AppStrings.oj)

        val rewarded_shop = StringResource(AppStrings.tj)

        val rewarded_map_detail = StringResource(AppStrings.rj)

        val rewarded_map_read_only = StringResource(AppStrings.sj)

        val crypt_key = StringResource(AppStrings.rb)

        val api_legacy_url = StringResource(AppStrings.W0)

        val api_url = StringResource(AppStrings.X0)

        val map_unesco_title = StringResource(AppStrings.xh)

        val map_unesco_description = StringResource(AppStrings.wh)

        val app_name = StringResource(AppStrings.Y0)

        /**
         * `world` and `traveller` are separate entries from `app_name`, so each one can be changed
         * without affecting the others.
         */
        val world = StringResource(AppStrings.Il)

        val traveller = StringResource(AppStrings.xk)

        val cargando = StringResource(AppStrings.x5)

        val cargando_bd = StringResource(AppStrings.y5)

        val pais_origen = StringResource(AppStrings.oi)

        val siguiente = StringResource(AppStrings.Hj)

        val finalizar = StringResource(AppStrings.vc)

        val ciudades = StringResource(AppStrings.Sa)

        val gustaria = StringResource(AppStrings.Hc)

        val favorito = StringResource(AppStrings.qc)

        val action_search = StringResource(AppStrings.G0)

        val hint_search_pais = StringResource(AppStrings.Kc)

        val hint_search_ciudad = StringResource(AppStrings.Jc)

        val mapa = StringResource(AppStrings.yh)

        val paises = StringResource(AppStrings.qi)

        val error = StringResource(AppStrings.Tb)

        val no_existe = StringResource(AppStrings.Wh)

        val visitado = StringResource(AppStrings.Cl)

        val pais = StringResource(AppStrings.ni)

        val capital = StringResource(AppStrings.B1)

        val moneda = StringResource(AppStrings.Ih)

        val big_city = StringResource(AppStrings.o1)

        val superficie = StringResource(AppStrings.ok)

        val poblacion = StringResource(AppStrings.Ei)

        val mas_info = StringResource(AppStrings.zh)

        val error_internet = StringResource(AppStrings.ac)

        val america = StringResource(AppStrings.S0)

        val europe = StringResource(AppStrings.ic)

        val asia = StringResource(AppStrings.a1)

        val africa = StringResource(AppStrings.M0)

        val oceania = StringResource(AppStrings.di)

        val eeuu = StringResource(AppStrings.Pb)

        val estadisticas = StringResource(AppStrings.fc)

        val stats_ratios = StringResource(AppStrings.hk)

        val visited_countries = StringResource(AppStrings.Fl)

        val porcentaje_mundo = StringResource(AppStrings.Ji)

        val visited_continents = StringResource(AppStrings.El)

        val visited_cities = StringResource(AppStrings.Dl)

        val stats_economics = StringResource(AppStrings.dk)

        val stat_richest_country = StringResource(AppStrings.Vj)

        val pobre = StringResource(AppStrings.Fi)
    }
}
