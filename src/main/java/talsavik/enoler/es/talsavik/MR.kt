/*
 * Wraps the app's Android string and drawable resource ids in moko-resources handles, grouped
 * under MR into two nested objects: strings holds StringResource values and images holds
 * ImageResource values. Each property is one constructor call around a compile-time R reference
 * and keeps only that integer id. Text and pictures are loaded later, by whoever uses a handle,
 * against the Android configuration in force at that moment. There are no methods and no mutable
 * state. Each nested object fills its properties in declaration order the first time it is
 * touched, independently of the other, and adding a resource takes both an entry in the resource
 * files and a line here.
 */
package talsavik.enoler.es.talsavik

import dev.icerock.moko.resources.ResourceContainer
import dev.icerock.moko.resources.StringResource

/**
 * Single access point for the string and image resources listed below. As a Kotlin object it is built once by
 * JVM class initialization, which is thread-safe, so concurrent first reads still share one
 * instance. Nothing here can be reset or rebuilt while the process runs.
 */
public object MR {
    /**
     * Every string that the app shows, as moko-resources handles on the app's string resources.
     * Each property name matches its R.string name exactly; callers reach them as MR.strings.<name>
     * from Kotlin and MR.strings.INSTANCE.get<Name>() from Java, and PlatformInfo finds them by name.
     */
    public object strings : ResourceContainer<StringResource> {
        /**
         * Each map_type_*_title property here has a _description partner two lines down. The pair
         * is two independent handles: a screen that shows both must reference each one, and
         * removing one resource still leaves the other compiling. Nothing in this object links
         * them beyond the shared stem in their names.
         */
        val map_type_satellite_title = StringResource(R.string.map_type_satellite_title)

        /**
         * Every handle in this object holds only an integer id from the generated R class, so no
         * text is read while the object initializes. The words are resolved later against a
         * Context. The same handle can therefore yield different text under different locales, and
         * a configuration change needs no rebuild of anything declared here.
         */
        val map_type_satellite_description = StringResource(R.string.map_type_satellite_description)

        /**
         * R is used without an import, so it resolves from this same package. Moving this file, or
         * changing the package without moving R, would leave every R.string and R.drawable
         * reference in the file unresolved at compile time.
         */
        val map_type_hybrid_title = StringResource(R.string.map_type_hybrid_title)

        /**
         * Resource ids in R are assigned by the build and can differ from one build to the next.
         * The id inside a handle is fit for use within one running app, but not for saving to disk
         * or sending to another install. The property name is the part that stays the same.
         */
        val map_type_hybrid_description = StringResource(R.string.map_type_hybrid_description)

        /**
         * The satellite, hybrid and terrain pairs have no drawable in the images object. The
         * map_sea_ocean, map_driven, map_football_stadium, map_unesco, map_airport and
         * map_currency stems each do have an image of the same stem. Code that builds an image
         * name from a title's stem would find nothing for these three.
         */
        val map_type_terrain_title = StringResource(R.string.map_type_terrain_title)

        /**
         * R.string.map_type_terrain_description is a compile-time reference. Deleting or renaming
         * that resource therefore breaks this line at build time, rather than failing later when
         * the string is about to be shown.
         */
        val map_type_terrain_description = StringResource(R.string.map_type_terrain_description)

        /**
         * map_sea_ocean_title lines up with images.map_sea_ocean by name alone. The string handle
         * wraps R.string.map_sea_ocean_title and the image handle wraps R.drawable.map_sea_ocean,
         * two unrelated integer ids, so nothing breaks on either side if one of them is renamed.
         */
        val map_sea_ocean_title = StringResource(R.string.map_sea_ocean_title)

        /**
         * Initialization runs top to bottom with one constructor call per line. Building a
         * StringResource from an id does not load its text, so the whole object initializes
         * without touching resource files and without needing a Context.
         */
        val map_sea_ocean_description = StringResource(R.string.map_sea_ocean_description)

        /**
         * Same title and description layout as the pairs above; images.map_driven shares the stem.
         */
        val map_driven_title = StringResource(R.string.map_driven_title)

        /**
         * Every property is a read-only val with a generated getter and no custom logic. Reads
         * after initialization return the same handle object every time, so handles can be
         * compared by identity within one process.
         */
        val map_driven_description = StringResource(R.string.map_driven_description)

        /**
         * Another title and description pair; images.map_football_stadium carries the same stem,
         * again linked only by spelling.
         */
        val map_football_stadium_title = StringResource(R.string.map_football_stadium_title)

        val map_football_stadium_description = StringResource(R.string.map_football_stadium_description)

        /**
         * The capital_ block runs from here to capital_ZW in alphabetical order of its two-letter
         * suffix. It then adds capital_KS, capital_RH, capital_RE, capital_RI and capital_RG out
         * of order at the end. Order has no effect on behavior: properties initialize in
         * declaration order, but none reads another, so entries can be sorted or moved freely.
         */
        val capital_AD = StringResource(R.string.capital_AD)

        /**
         * Suffixes here are upper case, while image names are lower case. capital_AE lines up by
         * name with images.ae only after a case change, which callers would have to perform
         * themselves. No such mapping exists anywhere in this file.
         */
        val capital_AE = StringResource(R.string.capital_AE)

        val capital_AF = StringResource(R.string.capital_AF)

        val capital_AG = StringResource(R.string.capital_AG)

        val capital_AL = StringResource(R.string.capital_AL)

        val capital_AM = StringResource(R.string.capital_AM)

        val capital_AO = StringResource(R.string.capital_AO)

        val capital_AR = StringResource(R.string.capital_AR)

        val capital_AT = StringResource(R.string.capital_AT)

        /**
         * AU also prefixes the AU_ territory names further down. A capital_ handle and a territory
         * handle that share letters are unrelated ids, so changing one resource never affects the
         * other.
         */
        val capital_AU = StringResource(R.string.capital_AU)

        val capital_AZ = StringResource(R.string.capital_AZ)

        val capital_BA = StringResource(R.string.capital_BA)

        val capital_BB = StringResource(R.string.capital_BB)

        val capital_BD = StringResource(R.string.capital_BD)

        val capital_BE = StringResource(R.string.capital_BE)

        val capital_BF = StringResource(R.string.capital_BF)

        val capital_BG = StringResource(R.string.capital_BG)

        val capital_BH = StringResource(R.string.capital_BH)

        val capital_BI = StringResource(R.string.capital_BI)

        val capital_BJ = StringResource(R.string.capital_BJ)

        val capital_BN = StringResource(R.string.capital_BN)

        val capital_BO = StringResource(R.string.capital_BO)

        val capital_BR = StringResource(R.string.capital_BR)

        val capital_BS = StringResource(R.string.capital_BS)

        val capital_BT = StringResource(R.string.capital_BT)

        val capital_BW = StringResource(R.string.capital_BW)

        val capital_BY = StringResource(R.string.capital_BY)

        val capital_BZ = StringResource(R.string.capital_BZ)

        val capital_CA = StringResource(R.string.capital_CA)

        val capital_CD = StringResource(R.string.capital_CD)

        val capital_CF = StringResource(R.string.capital_CF)

        val capital_CG = StringResource(R.string.capital_CG)

        val capital_CH = StringResource(R.string.capital_CH)

        val capital_CI = StringResource(R.string.capital_CI)

        val capital_CL = StringResource(R.string.capital_CL)

        val capital_CM = StringResource(R.string.capital_CM)

        val capital_CN = StringResource(R.string.capital_CN)

        val capital_CO = StringResource(R.string.capital_CO)

        val capital_CR = StringResource(R.string.capital_CR)

        val capital_CU = StringResource(R.string.capital_CU)

        val capital_CV = StringResource(R.string.capital_CV)

        val capital_CY = StringResource(R.string.capital_CY)

        val capital_CZ = StringResource(R.string.capital_CZ)

        val capital_DE = StringResource(R.string.capital_DE)

        val capital_DJ = StringResource(R.string.capital_DJ)

        val capital_DK = StringResource(R.string.capital_DK)

        val capital_DM = StringResource(R.string.capital_DM)

        val capital_DO = StringResource(R.string.capital_DO)

        val capital_DZ = StringResource(R.string.capital_DZ)

        val capital_EC = StringResource(R.string.capital_EC)

        val capital_EE = StringResource(R.string.capital_EE)

        val capital_EG = StringResource(R.string.capital_EG)

        val capital_EH = StringResource(R.string.capital_EH)

        val capital_ER = StringResource(R.string.capital_ER)

        val capital_ES = StringResource(R.string.capital_ES)

        val capital_ET = StringResource(R.string.capital_ET)

        val capital_FI = StringResource(R.string.capital_FI)

        val capital_FJ = StringResource(R.string.capital_FJ)

        val capital_FM = StringResource(R.string.capital_FM)

        val capital_FR = StringResource(R.string.capital_FR)

        val capital_GA = StringResource(R.string.capital_GA)

        val capital_GD = StringResource(R.string.capital_GD)

        val capital_GE = StringResource(R.string.capital_GE)

        val capital_GH = StringResource(R.string.capital_GH)

        val capital_GL = StringResource(R.string.capital_GL)

        val capital_GM = StringResource(R.string.capital_GM)

        val capital_GN = StringResource(R.string.capital_GN)

        val capital_GQ = StringResource(R.string.capital_GQ)

        val capital_GR = StringResource(R.string.capital_GR)

        val capital_GT = StringResource(R.string.capital_GT)

        val capital_GW = StringResource(R.string.capital_GW)

        val capital_GY = StringResource(R.string.capital_GY)

        val capital_HN = StringResource(R.string.capital_HN)

        val capital_HR = StringResource(R.string.capital_HR)

        val capital_HT = StringResource(R.string.capital_HT)

        val capital_HU = StringResource(R.string.capital_HU)

        val capital_ID = StringResource(R.string.capital_ID)

        val capital_IE = StringResource(R.string.capital_IE)

        val capital_IL = StringResource(R.string.capital_IL)

        /**
         * capital_IN is one case where the lower-cased suffix does not name an image. in is a
         * Kotlin hard keyword, and the matching drawable is exposed as images.country_in, so a
         * lookup that turns IN into in finds no property. capital_IS a few lines down has the same
         * mismatch with images.country_is.
         */
        val capital_IN = StringResource(R.string.capital_IN)

        val capital_IQ = StringResource(R.string.capital_IQ)

        val capital_IR = StringResource(R.string.capital_IR)

        val capital_IS = StringResource(R.string.capital_IS)

        val capital_IT = StringResource(R.string.capital_IT)

        val capital_JM = StringResource(R.string.capital_JM)

        val capital_JO = StringResource(R.string.capital_JO)

        val capital_JP = StringResource(R.string.capital_JP)

        val capital_KE = StringResource(R.string.capital_KE)

        val capital_KG = StringResource(R.string.capital_KG)

        val capital_KH = StringResource(R.string.capital_KH)

        val capital_KI = StringResource(R.string.capital_KI)

        val capital_KM = StringResource(R.string.capital_KM)

        val capital_KN = StringResource(R.string.capital_KN)

        val capital_KP = StringResource(R.string.capital_KP)

        val capital_KR = StringResource(R.string.capital_KR)

        val capital_KW = StringResource(R.string.capital_KW)

        val capital_KZ = StringResource(R.string.capital_KZ)

        val capital_LA = StringResource(R.string.capital_LA)

        val capital_LB = StringResource(R.string.capital_LB)

        val capital_LC = StringResource(R.string.capital_LC)

        val capital_LI = StringResource(R.string.capital_LI)

        val capital_LK = StringResource(R.string.capital_LK)

        val capital_LR = StringResource(R.string.capital_LR)

        val capital_LS = StringResource(R.string.capital_LS)

        val capital_LT = StringResource(R.string.capital_LT)

        val capital_LU = StringResource(R.string.capital_LU)

        val capital_LV = StringResource(R.string.capital_LV)

        val capital_LY = StringResource(R.string.capital_LY)

        val capital_MA = StringResource(R.string.capital_MA)

        val capital_MC = StringResource(R.string.capital_MC)

        val capital_MD = StringResource(R.string.capital_MD)

        val capital_ME = StringResource(R.string.capital_ME)

        val capital_MG = StringResource(R.string.capital_MG)

        val capital_MH = StringResource(R.string.capital_MH)

        val capital_MK = StringResource(R.string.capital_MK)

        val capital_ML = StringResource(R.string.capital_ML)

        val capital_MM = StringResource(R.string.capital_MM)

        val capital_MN = StringResource(R.string.capital_MN)

        /**
         * Inside strings this is an ordinary property. The suffix coincides with the enclosing
         * object's name, but the identifier is the whole word capital_MR, so nothing is shadowed
         * and MR still refers to the outer object everywhere in this file.
         */
        val capital_MR = StringResource(R.string.capital_MR)

        val capital_MT = StringResource(R.string.capital_MT)

        val capital_MU = StringResource(R.string.capital_MU)

        val capital_MV = StringResource(R.string.capital_MV)

        val capital_MW = StringResource(R.string.capital_MW)

        val capital_MX = StringResource(R.string.capital_MX)

        val capital_MY = StringResource(R.string.capital_MY)

        val capital_MZ = StringResource(R.string.capital_MZ)

        val capital_NA = StringResource(R.string.capital_NA)

        val capital_NE = StringResource(R.string.capital_NE)

        val capital_NG = StringResource(R.string.capital_NG)

        val capital_NI = StringResource(R.string.capital_NI)

        val capital_NL = StringResource(R.string.capital_NL)

        val capital_NO = StringResource(R.string.capital_NO)

        val capital_NP = StringResource(R.string.capital_NP)

        val capital_NR = StringResource(R.string.capital_NR)

        /**
         * NZ later becomes the prefix of NZ_TK, NZ_CI and NZ_NI. capital_NZ wraps its own id and
         * is unaffected by those three.
         */
        val capital_NZ = StringResource(R.string.capital_NZ)

        val capital_OM = StringResource(R.string.capital_OM)

        val capital_PA = StringResource(R.string.capital_PA)

        val capital_PE = StringResource(R.string.capital_PE)

        val capital_PG = StringResource(R.string.capital_PG)

        val capital_PH = StringResource(R.string.capital_PH)

        val capital_PK = StringResource(R.string.capital_PK)

        val capital_PL = StringResource(R.string.capital_PL)

        val capital_PR = StringResource(R.string.capital_PR)

        val capital_PS = StringResource(R.string.capital_PS)

        val capital_PT = StringResource(R.string.capital_PT)

        val capital_PW = StringResource(R.string.capital_PW)

        val capital_PY = StringResource(R.string.capital_PY)

        val capital_QA = StringResource(R.string.capital_QA)

        val capital_RO = StringResource(R.string.capital_RO)

        val capital_RS = StringResource(R.string.capital_RS)

        val capital_RU = StringResource(R.string.capital_RU)

        val capital_RW = StringResource(R.string.capital_RW)

        val capital_SA = StringResource(R.string.capital_SA)

        val capital_SB = StringResource(R.string.capital_SB)

        val capital_SC = StringResource(R.string.capital_SC)

        val capital_SD = StringResource(R.string.capital_SD)

        val capital_SE = StringResource(R.string.capital_SE)

        val capital_SG = StringResource(R.string.capital_SG)

        val capital_SI = StringResource(R.string.capital_SI)

        val capital_SK = StringResource(R.string.capital_SK)

        val capital_SL = StringResource(R.string.capital_SL)

        val capital_SM = StringResource(R.string.capital_SM)

        val capital_SN = StringResource(R.string.capital_SN)

        val capital_SO = StringResource(R.string.capital_SO)

        val capital_SR = StringResource(R.string.capital_SR)

        val capital_SS = StringResource(R.string.capital_SS)

        val capital_ST = StringResource(R.string.capital_ST)

        val capital_SV = StringResource(R.string.capital_SV)

        val capital_SY = StringResource(R.string.capital_SY)

        val capital_SZ = StringResource(R.string.capital_SZ)

        val capital_TD = StringResource(R.string.capital_TD)

        val capital_TG = StringResource(R.string.capital_TG)

        val capital_TH = StringResource(R.string.capital_TH)

        val capital_TJ = StringResource(R.string.capital_TJ)

        val capital_TL = StringResource(R.string.capital_TL)

        val capital_TM = StringResource(R.string.capital_TM)

        val capital_TN = StringResource(R.string.capital_TN)

        val capital_TO = StringResource(R.string.capital_TO)

        val capital_TR = StringResource(R.string.capital_TR)

        val capital_TT = StringResource(R.string.capital_TT)

        val capital_TV = StringResource(R.string.capital_TV)

        val capital_TW = StringResource(R.string.capital_TW)

        val capital_TZ = StringResource(R.string.capital_TZ)

        val capital_UA = StringResource(R.string.capital_UA)

        val capital_UG = StringResource(R.string.capital_UG)

        /**
         * Neither capital_GB nor capital_UM exists here, although GB_ and UM_ prefix sixteen and
         * fourteen territory names later. The two families use overlapping but not identical sets
         * of letters, so deriving one name from the other can lead to a name that is not declared.
         */
        val capital_US = StringResource(R.string.capital_US)

        val capital_UY = StringResource(R.string.capital_UY)

        val capital_UZ = StringResource(R.string.capital_UZ)

        val capital_VA = StringResource(R.string.capital_VA)

        val capital_VC = StringResource(R.string.capital_VC)

        val capital_VE = StringResource(R.string.capital_VE)

        val capital_VN = StringResource(R.string.capital_VN)

        val capital_VU = StringResource(R.string.capital_VU)

        val capital_WS = StringResource(R.string.capital_WS)

        val capital_YE = StringResource(R.string.capital_YE)

        val capital_ZA = StringResource(R.string.capital_ZA)

        val capital_ZM = StringResource(R.string.capital_ZM)

        /**
         * Last entry of the sorted run. The five entries that follow fall outside the alphabetical
         * order, which nothing checks.
         */
        val capital_ZW = StringResource(R.string.capital_ZW)

        /**
         * capital_KS, capital_RH, capital_RE, capital_RI and capital_RG sit outside the sorted run
         * above. Four of these suffixes, RE, RG, RH and RI, also exist as bare property names
         * further down, next to MK. The bare and the prefixed names wrap different R.string ids,
         * so the two sets can hold different text.
         */
        val capital_KS = StringResource(R.string.capital_KS)

        val capital_RH = StringResource(R.string.capital_RH)

        val capital_RE = StringResource(R.string.capital_RE)

        val capital_RI = StringResource(R.string.capital_RI)

        val capital_RG = StringResource(R.string.capital_RG)

        /**
         * From facebook_app_id to crypt_key the names read like configuration values rather than
         * interface text, yet each is wrapped exactly like a label. Nothing in this container
         * tells the two kinds apart. Any bulk operation over every string handle in strings would
         * include these entries as well.
         */
        val facebook_app_id = StringResource(R.string.facebook_app_id)

        val fb_login_protocol_scheme = StringResource(R.string.fb_login_protocol_scheme)

        val fb_sharing_package = StringResource(R.string.fb_sharing_package)

        val facebook_client_token = StringResource(R.string.facebook_client_token)

        /**
         * admob_id and admob_id_device_test are separate handles. Choosing between them is left
         * entirely to the caller, because nothing in this object switches on build type or device.
         */
        val admob_id = StringResource(R.string.admob_id)

        val applovin_sdk_key = StringResource(R.string.applovin_sdk_key)

        val admob_id_device_test = StringResource(R.string.admob_id_device_test)

        /**
         * The banner_, interstitial_ and rewarded_ groups give their suffixes screen-like names,
         * but the sets differ: banner_ has eight names, interstitial_ four and rewarded_ five.
         * Only countries, cities and map_detail appear in all three. A caller that picks a handle
         * by joining a prefix and a screen name must expect combinations that are not declared,
         * for example interstitial_ with stats.
         */
        val banner_countries = StringResource(R.string.banner_countries)

        val banner_cities = StringResource(R.string.banner_cities)

        val banner_converter = StringResource(R.string.banner_converter)

        val banner_stats = StringResource(R.string.banner_stats)

        val banner_passport = StringResource(R.string.banner_passport)

        val banner_country_detail = StringResource(R.string.banner_country_detail)

        val banner_map_detail = StringResource(R.string.banner_map_detail)

        /**
         * map_read_only appears under banner_ and rewarded_ but has no interstitial_ entry.
         */
        val banner_map_read_only = StringResource(R.string.banner_map_read_only)

        val interstitial_countries = StringResource(R.string.interstitial_countries)

        val interstitial_cities = StringResource(R.string.interstitial_cities)

        val interstitial_map_detail = StringResource(R.string.interstitial_map_detail)

        /**
         * user_profile occurs only under the interstitial_ prefix.
         */
        val interstitial_user_profile = StringResource(R.string.interstitial_user_profile)

        val rewarded_countries = StringResource(R.string.rewarded_countries)

        val rewarded_cities = StringResource(R.string.rewarded_cities)

        /**
         * shop occurs only under the rewarded_ prefix.
         */
        val rewarded_shop = StringResource(R.string.rewarded_shop)

        val rewarded_map_detail = StringResource(R.string.rewarded_map_detail)

        val rewarded_map_read_only = StringResource(R.string.rewarded_map_read_only)

        /**
         * Read through the same Android resource lookup as every other entry. Its text is whatever
         * the resource table supplies for the current configuration, so a qualified resource
         * folder that defines this name again would change what callers get.
         */
        val crypt_key = StringResource(R.string.crypt_key)

        /**
         * api_legacy_url and api_url are two separate handles. Nothing here chooses between them
         * or checks their text. Both are plain string resources and follow the configuration-based
         * lookup described for crypt_key.
         */
        val api_legacy_url = StringResource(R.string.api_legacy_url)

        val api_url = StringResource(R.string.api_url)

        /**
         * This pair sits apart from the map_*_title block at the top, and the airport and currency
         * pairs come later still. Placement has no effect on the values. images.map_unesco shares
         * its stem.
         */
        val map_unesco_title = StringResource(R.string.map_unesco_title)

        val map_unesco_description = StringResource(R.string.map_unesco_description)

        /**
         * A handle for R.string.app_name. Other references to that resource id read it directly,
         * so removing this property does not affect them. Deleting the resource itself, however,
         * breaks this line at compile time.
         */
        val app_name = StringResource(R.string.app_name)

        val world = StringResource(R.string.world)

        val traveller = StringResource(R.string.traveller)

        /**
         * cargando and cargando_bd, like many names below, are non-English and kept exactly as
         * written. The R.string reference must spell an existing resource exactly. The property
         * name need not match, but every entry here keeps the two identical, so renaming only one
         * side breaks that pattern.
         */
        val cargando = StringResource(R.string.cargando)

        val cargando_bd = StringResource(R.string.cargando_bd)

        val pais_origen = StringResource(R.string.pais_origen)

        val siguiente = StringResource(R.string.siguiente)

        val finalizar = StringResource(R.string.finalizar)

        val ciudades = StringResource(R.string.ciudades)

        val gustaria = StringResource(R.string.gustaria)

        val favorito = StringResource(R.string.favorito)

        /**
         * The hint_search_ family continues at the very end of this object with hint_search_users.
         * Declaration order does not matter, so the hints can be gathered together without any
         * change in behavior.
         */
        val action_search = StringResource(R.string.action_search)

        val hint_search_pais = StringResource(R.string.hint_search_pais)

        val hint_search_ciudad = StringResource(R.string.hint_search_ciudad)

        val mapa = StringResource(R.string.mapa)

        val paises = StringResource(R.string.paises)

        val error = StringResource(R.string.error)

        val no_existe = StringResource(R.string.no_existe)

        val visitado = StringResource(R.string.visitado)

        val pais = StringResource(R.string.pais)

        val capital = StringResource(R.string.capital)

        val moneda = StringResource(R.string.moneda)

        val big_city = StringResource(R.string.big_city)

        val superficie = StringResource(R.string.superficie)

        val poblacion = StringResource(R.string.poblacion)

        val mas_info = StringResource(R.string.mas_info)

        val error_internet = StringResource(R.string.error_internet)

        /**
         * The five continent-named handles america, europe, asia, africa and oceania are all that
         * exist under those names. continents_app and territory_detail_continent further down are
         * separate resources with their own ids.
         */
        val america = StringResource(R.string.america)

        val europe = StringResource(R.string.europe)

        val asia = StringResource(R.string.asia)

        val africa = StringResource(R.string.africa)

        val oceania = StringResource(R.string.oceania)

        val eeuu = StringResource(R.string.eeuu)

        /**
         * estadisticas opens a run of stats_ and stat_ names, and more of both prefixes follow
         * much later, from stat_biggest_country onward. Because the singular stat_ and the plural
         * stats_ are both in use, a search by one prefix misses the other.
         */
        val estadisticas = StringResource(R.string.estadisticas)

        val stats_ratios = StringResource(R.string.stats_ratios)

        /**
         * The visited_ handles continue much later with visited_territories and
         * visited_usa_states. All of them are independent ids.
         */
        val visited_countries = StringResource(R.string.visited_countries)

        val porcentaje_mundo = StringResource(R.string.porcentaje_mundo)

        val visited_continents = StringResource(R.string.visited_continents)

        val visited_cities = StringResource(R.string.visited_cities)

        val stats_economics = StringResource(R.string.stats_economics)

        val stat_richest_country = StringResource(R.string.stat_richest_country)

        val pobre = StringResource(R.string.pobre)

        /**
         * The friend-related handles from here to dialog_new_section_friends are contiguous.
         * add_friend, declared much later, uses the same vocabulary but sits in a different run;
         * grouping is by position only.
         */
        val request_friend = StringResource(R.string.request_friend)

        val delete_friend = StringResource(R.string.delete_friend)

        val button_yes = StringResource(R.string.button_yes)

        val received_friend = StringResource(R.string.received_friend)

        /**
         * The spelling frienship is part of both the property and the resource name. Changing it
         * in the property alone breaks callers, and changing it in R.string alone breaks this
         * line, so both names and every caller must change together.
         */
        val dialog_cancel_frienship = StringResource(R.string.dialog_cancel_frienship)

        val button_user_friends = StringResource(R.string.button_user_friends)

        val no_friends_yet = StringResource(R.string.no_friends_yet)

        val title_friends = StringResource(R.string.title_friends)

        val title_friend_request = StringResource(R.string.title_friend_request)

        val other_user_no_friends = StringResource(R.string.other_user_no_friends)

        /**
         * button_friends_requests uses friends_requests, while title_friend_request uses
         * friend_request. Each name has to be typed exactly as it stands, since neither is derived
         * from the other.
         */
        val button_friends_requests = StringResource(R.string.button_friends_requests)

        val go_to_my_profile = StringResource(R.string.go_to_my_profile)

        /**
         * images.dialog_friends shares part of this name. The two ids are unrelated integers, and
         * any pairing happens in the code that uses them.
         */
        val dialog_new_section_friends = StringResource(R.string.dialog_new_section_friends)

        /**
         * Tutorial names encode step and sub-step numbers, and the numbering has gaps. For
         * countries, titles exist for steps 1, 3_1 and 5 only, and step 3 splits its description
         * into 3_1 and 3_2. Each handle is referenced by name, so a gap never fails at runtime.
         * Code that walks step numbers must skip the absent ones, because no
         * tutorial_countries_title_2 exists.
         */
        val tutorial_countries_title_1 = StringResource(R.string.tutorial_countries_title_1)

        val tutorial_countries_description_1 = StringResource(R.string.tutorial_countries_description_1)

        val tutorial_countries_description_2 = StringResource(R.string.tutorial_countries_description_2)

        val tutorial_countries_title_3_1 = StringResource(R.string.tutorial_countries_title_3_1)

        val tutorial_countries_description_3_1 = StringResource(R.string.tutorial_countries_description_3_1)

        val tutorial_countries_description_3_2 = StringResource(R.string.tutorial_countries_description_3_2)

        val tutorial_countries_description_4 = StringResource(R.string.tutorial_countries_description_4)

        val tutorial_countries_title_5 = StringResource(R.string.tutorial_countries_title_5)

        val tutorial_countries_description_5 = StringResource(R.string.tutorial_countries_description_5)

        /**
         * The cities tutorial follows the countries layout, except that step 3 has three titles
         * and three descriptions, 3_1 to 3_3, instead of one title and two descriptions.
         */
        val tutorial_cities_title_1 = StringResource(R.string.tutorial_cities_title_1)

        val tutorial_cities_description_1 = StringResource(R.string.tutorial_cities_description_1)

        val tutorial_cities_description_2 = StringResource(R.string.tutorial_cities_description_2)

        val tutorial_cities_title_3_1 = StringResource(R.string.tutorial_cities_title_3_1)

        val tutorial_cities_title_3_2 = StringResource(R.string.tutorial_cities_title_3_2)

        val tutorial_cities_title_3_3 = StringResource(R.string.tutorial_cities_title_3_3)

        val tutorial_cities_description_3_1 = StringResource(R.string.tutorial_cities_description_3_1)

        val tutorial_cities_description_3_2 = StringResource(R.string.tutorial_cities_description_3_2)

        val tutorial_cities_description_3_3 = StringResource(R.string.tutorial_cities_description_3_3)

        val tutorial_cities_description_4 = StringResource(R.string.tutorial_cities_description_4)

        val tutorial_cities_title_5 = StringResource(R.string.tutorial_cities_title_5)

        val tutorial_cities_description_5 = StringResource(R.string.tutorial_cities_description_5)

        /**
         * The users tutorial is declared out of numeric order: description_9_2 comes before
         * title_5, and description_9_1 after description_8. Titles exist for steps 1, 4, 6 and 5
         * only. Declaration order changes nothing, so a reader expecting sorted steps should go by
         * the names.
         */
        val tutorial_users_title_1 = StringResource(R.string.tutorial_users_title_1)

        val tutorial_users_description_1 = StringResource(R.string.tutorial_users_description_1)

        val tutorial_users_description_2 = StringResource(R.string.tutorial_users_description_2)

        val tutorial_users_description_3 = StringResource(R.string.tutorial_users_description_3)

        val tutorial_users_title_4 = StringResource(R.string.tutorial_users_title_4)

        val tutorial_users_description_4_1 = StringResource(R.string.tutorial_users_description_4_1)

        val tutorial_users_description_4_2 = StringResource(R.string.tutorial_users_description_4_2)

        val tutorial_users_title_6 = StringResource(R.string.tutorial_users_title_6)

        val tutorial_users_description_6 = StringResource(R.string.tutorial_users_description_6)

        val tutorial_users_description_7 = StringResource(R.string.tutorial_users_description_7)

        /**
         * Declared before its sibling description_9_1, which comes after description_8 further
         * down. The two are independent handles.
         */
        val tutorial_users_description_9_2 = StringResource(R.string.tutorial_users_description_9_2)

        val tutorial_users_title_5 = StringResource(R.string.tutorial_users_title_5)

        val tutorial_users_description_5 = StringResource(R.string.tutorial_users_description_5)

        val tutorial_users_description_8 = StringResource(R.string.tutorial_users_description_8)

        val tutorial_users_description_9_1 = StringResource(R.string.tutorial_users_description_9_1)

        /**
         * The watch-ad dialog texts are three handles: button, title and description.
         * ad_not_available a few lines down and images.rewarded_ad_dialog are separate resources,
         * tied to this dialog only by the code that uses them together.
         */
        val dialog_watch_ad_button = StringResource(R.string.dialog_watch_ad_button)

        val dialog_watch_ad_title = StringResource(R.string.dialog_watch_ad_title)

        val dialog_watch_ad_description = StringResource(R.string.dialog_watch_ad_description)

        /**
         * georgian has siblings asturian, hungarian, greek and danish scattered later, while
         * language_belarusian and language_croatian use a language_ prefix instead. The naming
         * styles differ, so a search by prefix finds only part of this vocabulary.
         */
        val georgian = StringResource(R.string.georgian)

        val per_capita = StringResource(R.string.per_capita)

        val ad_not_available = StringResource(R.string.ad_not_available)

        /**
         * ok and cancel sit here, while button_yes and button_no, declared elsewhere, use a
         * button_ prefix. Each is a separate resource id, so the two styles can resolve to
         * different text.
         */
        val ok = StringResource(R.string.ok)

        val cancel = StringResource(R.string.cancel)

        val untitled = StringResource(R.string.untitled)

        val asturian = StringResource(R.string.asturian)

        /**
         * The two continue_ labels share their second word with images.ic_facebook_white and
         * images.ic_google_white. The link is spelling alone.
         */
        val continue_facebook = StringResource(R.string.continue_facebook)

        val continue_google = StringResource(R.string.continue_google)

        /**
         * Another map_ title and description pair declared far from the first ones;
         * images.map_airport shares its stem.
         */
        val map_airport_title = StringResource(R.string.map_airport_title)

        val map_airport_description = StringResource(R.string.map_airport_description)

        /**
         * MK, RE, RG, RH and RI are the only entries in this object whose whole name is two
         * upper-case letters. Each wraps the R.string entry of the same name and is distinct from
         * the capital_ property with that suffix. The images object has lower-case mk, re, rg, rh
         * and ri, again separate ids. Java sees the getters as getMK, getRE and so on.
         */
        val MK = StringResource(R.string.MK)

        val RE = StringResource(R.string.RE)

        val RG = StringResource(R.string.RG)

        val RH = StringResource(R.string.RH)

        val RI = StringResource(R.string.RI)

        /**
         * Each changelog release is three kinds of handle: a changelog_version_ name, a
         * changelog_build_N name, and items named changelog_N_1 upward with the same N. Here N is
         * 167 and the items run from 1 to 6. Nothing records how many items a build has, so code
         * that reads these entries must know each count. The blocks are declared from the highest
         * build number down.
         */
        val changelog_version_8_2_1 = StringResource(R.string.changelog_version_8_2_1)

        /**
         * The number in this name is the N that prefixes every item below, changelog_167_1 to
         * changelog_167_6. Keeping the two in step is a naming rule only; the compiler does not
         * check it.
         */
        val changelog_build_167 = StringResource(R.string.changelog_build_167)

        val changelog_167_1 = StringResource(R.string.changelog_167_1)

        val changelog_167_2 = StringResource(R.string.changelog_167_2)

        val changelog_167_3 = StringResource(R.string.changelog_167_3)

        val changelog_167_4 = StringResource(R.string.changelog_167_4)

        val changelog_167_5 = StringResource(R.string.changelog_167_5)

        val changelog_167_6 = StringResource(R.string.changelog_167_6)

        /**
         * The version_ suffixes have two or three underscore-separated parts, 8_2 here and 8_2_1
         * above, so anything that splits these names must accept both shapes. Build 164 has three
         * items.
         */
        val changelog_version_8_2 = StringResource(R.string.changelog_version_8_2)

        val changelog_build_164 = StringResource(R.string.changelog_build_164)

        val changelog_164_1 = StringResource(R.string.changelog_164_1)

        val changelog_164_2 = StringResource(R.string.changelog_164_2)

        val changelog_164_3 = StringResource(R.string.changelog_164_3)

        /**
         * Build 161 follows the same layout with five items, changelog_161_1 to changelog_161_5.
         */
        val changelog_version_8_1_12 = StringResource(R.string.changelog_version_8_1_12)

        val changelog_build_161 = StringResource(R.string.changelog_build_161)

        val changelog_161_1 = StringResource(R.string.changelog_161_1)

        val changelog_161_2 = StringResource(R.string.changelog_161_2)

        val changelog_161_3 = StringResource(R.string.changelog_161_3)

        val changelog_161_4 = StringResource(R.string.changelog_161_4)

        val changelog_161_5 = StringResource(R.string.changelog_161_5)

        val changelog_version_8_1_9 = StringResource(R.string.changelog_version_8_1_9)

        val changelog_build_158 = StringResource(R.string.changelog_build_158)

        val changelog_158_1 = StringResource(R.string.changelog_158_1)

        val changelog_158_2 = StringResource(R.string.changelog_158_2)

        val changelog_158_3 = StringResource(R.string.changelog_158_3)

        val changelog_158_4 = StringResource(R.string.changelog_158_4)

        /**
         * Build 157 has ten items, changelog_157_1 to changelog_157_10. Sorted as text,
         * changelog_157_10 falls between changelog_157_1 and changelog_157_2, so code that orders
         * these by name needs a numeric comparison of the last part.
         */
        val changelog_version_8_1_8 = StringResource(R.string.changelog_version_8_1_8)

        val changelog_build_157 = StringResource(R.string.changelog_build_157)

        val changelog_157_1 = StringResource(R.string.changelog_157_1)

        val changelog_157_2 = StringResource(R.string.changelog_157_2)

        val changelog_157_3 = StringResource(R.string.changelog_157_3)

        val changelog_157_4 = StringResource(R.string.changelog_157_4)

        val changelog_157_5 = StringResource(R.string.changelog_157_5)

        val changelog_157_6 = StringResource(R.string.changelog_157_6)

        val changelog_157_7 = StringResource(R.string.changelog_157_7)

        val changelog_157_8 = StringResource(R.string.changelog_157_8)

        val changelog_157_9 = StringResource(R.string.changelog_157_9)

        /**
         * With a two-digit item number, text order and numeric order diverge, as explained where
         * build 157 begins.
         */
        val changelog_157_10 = StringResource(R.string.changelog_157_10)

        /**
         * Build 145 also runs to ten items and has the same sorting concern at changelog_145_10.
         */
        val changelog_version_8_1_0 = StringResource(R.string.changelog_version_8_1_0)

        val changelog_build_145 = StringResource(R.string.changelog_build_145)

        val changelog_145_1 = StringResource(R.string.changelog_145_1)

        val changelog_145_2 = StringResource(R.string.changelog_145_2)

        val changelog_145_3 = StringResource(R.string.changelog_145_3)

        val changelog_145_4 = StringResource(R.string.changelog_145_4)

        val changelog_145_5 = StringResource(R.string.changelog_145_5)

        val changelog_145_6 = StringResource(R.string.changelog_145_6)

        val changelog_145_7 = StringResource(R.string.changelog_145_7)

        val changelog_145_8 = StringResource(R.string.changelog_145_8)

        val changelog_145_9 = StringResource(R.string.changelog_145_9)

        val changelog_145_10 = StringResource(R.string.changelog_145_10)

        val changelog_version_8_0_7 = StringResource(R.string.changelog_version_8_0_7)

        val changelog_build_144 = StringResource(R.string.changelog_build_144)

        val changelog_144_1 = StringResource(R.string.changelog_144_1)

        val changelog_144_2 = StringResource(R.string.changelog_144_2)

        val changelog_144_3 = StringResource(R.string.changelog_144_3)

        /**
         * Build 137 has the largest item count in this object, twelve. With items 1 to 12, a text
         * sort places 10, 11 and 12 straight after 1.
         */
        val changelog_version_8_0 = StringResource(R.string.changelog_version_8_0)

        val changelog_build_137 = StringResource(R.string.changelog_build_137)

        val changelog_137_1 = StringResource(R.string.changelog_137_1)

        val changelog_137_2 = StringResource(R.string.changelog_137_2)

        val changelog_137_3 = StringResource(R.string.changelog_137_3)

        val changelog_137_4 = StringResource(R.string.changelog_137_4)

        val changelog_137_5 = StringResource(R.string.changelog_137_5)

        val changelog_137_6 = StringResource(R.string.changelog_137_6)

        val changelog_137_7 = StringResource(R.string.changelog_137_7)

        val changelog_137_8 = StringResource(R.string.changelog_137_8)

        val changelog_137_9 = StringResource(R.string.changelog_137_9)

        val changelog_137_10 = StringResource(R.string.changelog_137_10)

        val changelog_137_11 = StringResource(R.string.changelog_137_11)

        val changelog_137_12 = StringResource(R.string.changelog_137_12)

        /**
         * From build 134 down to build 118, each release carries one or two items. Build 109 then
         * has three.
         */
        val changelog_version_7_7_0 = StringResource(R.string.changelog_version_7_7_0)

        val changelog_build_134 = StringResource(R.string.changelog_build_134)

        val changelog_134_1 = StringResource(R.string.changelog_134_1)

        val changelog_version_7_6_5 = StringResource(R.string.changelog_version_7_6_5)

        val changelog_build_133 = StringResource(R.string.changelog_build_133)

        val changelog_133_1 = StringResource(R.string.changelog_133_1)

        val changelog_version_7_6_4 = StringResource(R.string.changelog_version_7_6_4)

        val changelog_build_132 = StringResource(R.string.changelog_build_132)

        val changelog_132_1 = StringResource(R.string.changelog_132_1)

        val changelog_version_7_6_2 = StringResource(R.string.changelog_version_7_6_2)

        val changelog_build_130 = StringResource(R.string.changelog_build_130)

        val changelog_130_1 = StringResource(R.string.changelog_130_1)

        val changelog_version_7_6_1 = StringResource(R.string.changelog_version_7_6_1)

        val changelog_build_129 = StringResource(R.string.changelog_build_129)

        val changelog_129_1 = StringResource(R.string.changelog_129_1)

        val changelog_129_2 = StringResource(R.string.changelog_129_2)

        val changelog_version_7_4 = StringResource(R.string.changelog_version_7_4)

        val changelog_build_124 = StringResource(R.string.changelog_build_124)

        val changelog_124_1 = StringResource(R.string.changelog_124_1)

        val changelog_124_2 = StringResource(R.string.changelog_124_2)

        val changelog_version_7_3_2 = StringResource(R.string.changelog_version_7_3_2)

        val changelog_build_122 = StringResource(R.string.changelog_build_122)

        val changelog_122_1 = StringResource(R.string.changelog_122_1)

        val changelog_122_2 = StringResource(R.string.changelog_122_2)

        val changelog_version_7_3_1 = StringResource(R.string.changelog_version_7_3_1)

        val changelog_build_118 = StringResource(R.string.changelog_build_118)

        val changelog_118_1 = StringResource(R.string.changelog_118_1)

        val changelog_version_7_2_1 = StringResource(R.string.changelog_version_7_2_1)

        val changelog_build_109 = StringResource(R.string.changelog_build_109)

        val changelog_109_1 = StringResource(R.string.changelog_109_1)

        val changelog_109_2 = StringResource(R.string.changelog_109_2)

        val changelog_109_3 = StringResource(R.string.changelog_109_3)

        val changelog_version_7_0_1 = StringResource(R.string.changelog_version_7_0_1)

        val changelog_build_105 = StringResource(R.string.changelog_build_105)

        val changelog_105_1 = StringResource(R.string.changelog_105_1)

        val changelog_105_2 = StringResource(R.string.changelog_105_2)

        val changelog_version_7_0 = StringResource(R.string.changelog_version_7_0)

        val changelog_build_100 = StringResource(R.string.changelog_build_100)

        val changelog_100_1 = StringResource(R.string.changelog_100_1)

        val changelog_100_2 = StringResource(R.string.changelog_100_2)

        /**
         * Build 96 has four items; its version name has three parts again.
         */
        val changelog_version_6_0_7 = StringResource(R.string.changelog_version_6_0_7)

        val changelog_build_96 = StringResource(R.string.changelog_build_96)

        val changelog_96_1 = StringResource(R.string.changelog_96_1)

        val changelog_96_2 = StringResource(R.string.changelog_96_2)

        val changelog_96_3 = StringResource(R.string.changelog_96_3)

        val changelog_96_4 = StringResource(R.string.changelog_96_4)

        val changelog_version_6_0_6 = StringResource(R.string.changelog_version_6_0_6)

        val changelog_build_93 = StringResource(R.string.changelog_build_93)

        val changelog_93_1 = StringResource(R.string.changelog_93_1)

        val changelog_93_2 = StringResource(R.string.changelog_93_2)

        val changelog_93_3 = StringResource(R.string.changelog_93_3)

        val changelog_93_4 = StringResource(R.string.changelog_93_4)

        val changelog_version_6_0 = StringResource(R.string.changelog_version_6_0)

        val changelog_build_83 = StringResource(R.string.changelog_build_83)

        val changelog_83_1 = StringResource(R.string.changelog_83_1)

        val changelog_83_2 = StringResource(R.string.changelog_83_2)

        val changelog_83_3 = StringResource(R.string.changelog_83_3)

        val changelog_83_4 = StringResource(R.string.changelog_83_4)

        /**
         * Build 79 is another ten-item release, from changelog_79_1 to changelog_79_10.
         */
        val changelog_version_5_6 = StringResource(R.string.changelog_version_5_6)

        val changelog_build_79 = StringResource(R.string.changelog_build_79)

        val changelog_79_1 = StringResource(R.string.changelog_79_1)

        val changelog_79_2 = StringResource(R.string.changelog_79_2)

        val changelog_79_3 = StringResource(R.string.changelog_79_3)

        val changelog_79_4 = StringResource(R.string.changelog_79_4)

        val changelog_79_5 = StringResource(R.string.changelog_79_5)

        val changelog_79_6 = StringResource(R.string.changelog_79_6)

        val changelog_79_7 = StringResource(R.string.changelog_79_7)

        val changelog_79_8 = StringResource(R.string.changelog_79_8)

        val changelog_79_9 = StringResource(R.string.changelog_79_9)

        val changelog_79_10 = StringResource(R.string.changelog_79_10)

        val changelog_version_5_5 = StringResource(R.string.changelog_version_5_5)

        val changelog_build_75 = StringResource(R.string.changelog_build_75)

        val changelog_75_1 = StringResource(R.string.changelog_75_1)

        val changelog_75_2 = StringResource(R.string.changelog_75_2)

        val changelog_75_3 = StringResource(R.string.changelog_75_3)

        val changelog_75_4 = StringResource(R.string.changelog_75_4)

        val changelog_version_5_4 = StringResource(R.string.changelog_version_5_4)

        val changelog_build_73 = StringResource(R.string.changelog_build_73)

        val changelog_73_1 = StringResource(R.string.changelog_73_1)

        val changelog_73_2 = StringResource(R.string.changelog_73_2)

        val changelog_version_5_3 = StringResource(R.string.changelog_version_5_3)

        val changelog_build_69 = StringResource(R.string.changelog_build_69)

        val changelog_69_1 = StringResource(R.string.changelog_69_1)

        val changelog_69_2 = StringResource(R.string.changelog_69_2)

        val changelog_69_3 = StringResource(R.string.changelog_69_3)

        val changelog_69_4 = StringResource(R.string.changelog_69_4)

        /**
         * Build 68 has eight items and build 66, below it, has seven.
         */
        val changelog_version_5_2 = StringResource(R.string.changelog_version_5_2)

        val changelog_build_68 = StringResource(R.string.changelog_build_68)

        val changelog_68_1 = StringResource(R.string.changelog_68_1)

        val changelog_68_2 = StringResource(R.string.changelog_68_2)

        val changelog_68_3 = StringResource(R.string.changelog_68_3)

        val changelog_68_4 = StringResource(R.string.changelog_68_4)

        val changelog_68_5 = StringResource(R.string.changelog_68_5)

        val changelog_68_6 = StringResource(R.string.changelog_68_6)

        val changelog_68_7 = StringResource(R.string.changelog_68_7)

        val changelog_68_8 = StringResource(R.string.changelog_68_8)

        val changelog_version_5_1_1 = StringResource(R.string.changelog_version_5_1_1)

        val changelog_build_66 = StringResource(R.string.changelog_build_66)

        val changelog_66_1 = StringResource(R.string.changelog_66_1)

        val changelog_66_2 = StringResource(R.string.changelog_66_2)

        val changelog_66_3 = StringResource(R.string.changelog_66_3)

        val changelog_66_4 = StringResource(R.string.changelog_66_4)

        val changelog_66_5 = StringResource(R.string.changelog_66_5)

        val changelog_66_6 = StringResource(R.string.changelog_66_6)

        val changelog_66_7 = StringResource(R.string.changelog_66_7)

        val changelog_version_5_1 = StringResource(R.string.changelog_version_5_1)

        val changelog_build_64 = StringResource(R.string.changelog_build_64)

        val changelog_64_1 = StringResource(R.string.changelog_64_1)

        val changelog_64_2 = StringResource(R.string.changelog_64_2)

        val changelog_version_5_0_2 = StringResource(R.string.changelog_version_5_0_2)

        val changelog_build_59 = StringResource(R.string.changelog_build_59)

        val changelog_59_1 = StringResource(R.string.changelog_59_1)

        val changelog_59_2 = StringResource(R.string.changelog_59_2)

        val changelog_59_3 = StringResource(R.string.changelog_59_3)

        val changelog_59_4 = StringResource(R.string.changelog_59_4)

        val changelog_59_5 = StringResource(R.string.changelog_59_5)

        val changelog_59_6 = StringResource(R.string.changelog_59_6)

        val changelog_version_5_0 = StringResource(R.string.changelog_version_5_0)

        val changelog_build_55 = StringResource(R.string.changelog_build_55)

        val changelog_55_1 = StringResource(R.string.changelog_55_1)

        val changelog_55_2 = StringResource(R.string.changelog_55_2)

        val changelog_55_3 = StringResource(R.string.changelog_55_3)

        val changelog_55_4 = StringResource(R.string.changelog_55_4)

        val changelog_version_4_0_5 = StringResource(R.string.changelog_version_4_0_5)

        val changelog_build_52 = StringResource(R.string.changelog_build_52)

        val changelog_52_1 = StringResource(R.string.changelog_52_1)

        val changelog_52_2 = StringResource(R.string.changelog_52_2)

        val changelog_52_3 = StringResource(R.string.changelog_52_3)

        val changelog_version_4_0_4 = StringResource(R.string.changelog_version_4_0_4)

        val changelog_build_51 = StringResource(R.string.changelog_build_51)

        val changelog_51_1 = StringResource(R.string.changelog_51_1)

        val changelog_51_2 = StringResource(R.string.changelog_51_2)

        val changelog_51_3 = StringResource(R.string.changelog_51_3)

        val changelog_51_4 = StringResource(R.string.changelog_51_4)

        /**
         * Build 50 has a single item, changelog_50_1.
         */
        val changelog_version_4_0_3 = StringResource(R.string.changelog_version_4_0_3)

        val changelog_build_50 = StringResource(R.string.changelog_build_50)

        val changelog_50_1 = StringResource(R.string.changelog_50_1)

        val changelog_version_4_0_2 = StringResource(R.string.changelog_version_4_0_2)

        val changelog_build_45 = StringResource(R.string.changelog_build_45)

        val changelog_45_1 = StringResource(R.string.changelog_45_1)

        val changelog_45_2 = StringResource(R.string.changelog_45_2)

        val changelog_45_3 = StringResource(R.string.changelog_45_3)

        val changelog_45_4 = StringResource(R.string.changelog_45_4)

        val changelog_45_5 = StringResource(R.string.changelog_45_5)

        val changelog_version_4_0 = StringResource(R.string.changelog_version_4_0)

        val changelog_build_40 = StringResource(R.string.changelog_build_40)

        val changelog_40_1 = StringResource(R.string.changelog_40_1)

        val changelog_40_2 = StringResource(R.string.changelog_40_2)

        val changelog_40_3 = StringResource(R.string.changelog_40_3)

        val changelog_40_4 = StringResource(R.string.changelog_40_4)

        val changelog_40_5 = StringResource(R.string.changelog_40_5)

        val changelog_40_6 = StringResource(R.string.changelog_40_6)

        /**
         * Build 39 has eight items.
         */
        val changelog_version_3_5 = StringResource(R.string.changelog_version_3_5)

        val changelog_build_39 = StringResource(R.string.changelog_build_39)

        val changelog_39_1 = StringResource(R.string.changelog_39_1)

        val changelog_39_2 = StringResource(R.string.changelog_39_2)

        val changelog_39_3 = StringResource(R.string.changelog_39_3)

        val changelog_39_4 = StringResource(R.string.changelog_39_4)

        val changelog_39_5 = StringResource(R.string.changelog_39_5)

        val changelog_39_6 = StringResource(R.string.changelog_39_6)

        val changelog_39_7 = StringResource(R.string.changelog_39_7)

        val changelog_39_8 = StringResource(R.string.changelog_39_8)

        val changelog_version_3_4 = StringResource(R.string.changelog_version_3_4)

        val changelog_build_34 = StringResource(R.string.changelog_build_34)

        val changelog_34_1 = StringResource(R.string.changelog_34_1)

        val changelog_34_2 = StringResource(R.string.changelog_34_2)

        val changelog_34_3 = StringResource(R.string.changelog_34_3)

        val changelog_version_3_3 = StringResource(R.string.changelog_version_3_3)

        val changelog_build_33 = StringResource(R.string.changelog_build_33)

        val changelog_33_1 = StringResource(R.string.changelog_33_1)

        val changelog_33_2 = StringResource(R.string.changelog_33_2)

        val changelog_33_3 = StringResource(R.string.changelog_33_3)

        val changelog_33_4 = StringResource(R.string.changelog_33_4)

        val changelog_version_3_2 = StringResource(R.string.changelog_version_3_2)

        val changelog_build_32 = StringResource(R.string.changelog_build_32)

        val changelog_32_1 = StringResource(R.string.changelog_32_1)

        val changelog_32_2 = StringResource(R.string.changelog_32_2)

        val changelog_32_3 = StringResource(R.string.changelog_32_3)

        val changelog_32_4 = StringResource(R.string.changelog_32_4)

        /**
         * Build 30 skips item 2: its items are changelog_30_1, changelog_30_3, changelog_30_4 and
         * changelog_30_5. Code that counts up from 1 until it meets an undeclared name would stop
         * after the first item and show only one of the four.
         */
        val changelog_version_3_1 = StringResource(R.string.changelog_version_3_1)

        val changelog_build_30 = StringResource(R.string.changelog_build_30)

        val changelog_30_1 = StringResource(R.string.changelog_30_1)

        /**
         * Follows changelog_30_1 directly; no changelog_30_2 is declared in this object.
         */
        val changelog_30_3 = StringResource(R.string.changelog_30_3)

        val changelog_30_4 = StringResource(R.string.changelog_30_4)

        val changelog_30_5 = StringResource(R.string.changelog_30_5)

        val changelog_version_3_0 = StringResource(R.string.changelog_version_3_0)

        val changelog_build_29 = StringResource(R.string.changelog_build_29)

        val changelog_29_1 = StringResource(R.string.changelog_29_1)

        val changelog_29_2 = StringResource(R.string.changelog_29_2)

        val changelog_29_3 = StringResource(R.string.changelog_29_3)

        val changelog_29_4 = StringResource(R.string.changelog_29_4)

        val changelog_29_5 = StringResource(R.string.changelog_29_5)

        val changelog_version_2_5_1 = StringResource(R.string.changelog_version_2_5_1)

        val changelog_build_26 = StringResource(R.string.changelog_build_26)

        val changelog_26_1 = StringResource(R.string.changelog_26_1)

        val changelog_26_2 = StringResource(R.string.changelog_26_2)

        val changelog_26_3 = StringResource(R.string.changelog_26_3)

        /**
         * Build 24 is the lowest build number here and closes the changelog run, with five items
         * ending at changelog_24_5.
         */
        val changelog_version_2_5 = StringResource(R.string.changelog_version_2_5)

        val changelog_build_24 = StringResource(R.string.changelog_build_24)

        val changelog_24_1 = StringResource(R.string.changelog_24_1)

        val changelog_24_2 = StringResource(R.string.changelog_24_2)

        val changelog_24_3 = StringResource(R.string.changelog_24_3)

        val changelog_24_4 = StringResource(R.string.changelog_24_4)

        val changelog_24_5 = StringResource(R.string.changelog_24_5)

        /**
         * The id-style name is read through the normal string lookup like every other handle.
         * Nothing here pins it to one configuration or checks its text.
         */
        val default_notification_channel_id = StringResource(R.string.default_notification_channel_id)

        val default_notification_channel_description = StringResource(R.string.default_notification_channel_description)

        /**
         * Territory names take the form PARENT_CHILD in upper case, and only some have a
         * lower-case image. AU_CX and AU_NF line up with images.au_cx and images.au_nf, but AU_AC,
         * AU_CC, AU_CS and AU_HM have no drawable. Lowercasing AU_AC gives au_ac, which is not a
         * property of images, so image lookups built that way must expect no match.
         */
        val AU_AC = StringResource(R.string.AU_AC)

        val AU_CX = StringResource(R.string.AU_CX)

        val AU_CC = StringResource(R.string.AU_CC)

        val AU_CS = StringResource(R.string.AU_CS)

        val AU_HM = StringResource(R.string.AU_HM)

        val AU_NF = StringResource(R.string.AU_NF)

        /**
         * CN_HK and CN_MO both have drawables, cn_hk and cn_mo.
         */
        val CN_HK = StringResource(R.string.CN_HK)

        val CN_MO = StringResource(R.string.CN_MO)

        /**
         * DK_FO has images.dk_fo, but DK_GL has no dk_gl drawable, even though a plain images.gl
         * exists.
         */
        val DK_FO = StringResource(R.string.DK_FO)

        val DK_GL = StringResource(R.string.DK_GL)

        /**
         * Of the FR_ names, only FR_GF, FR_GP, FR_NC, FR_PF, FR_PM, FR_WF and FR_YT have
         * drawables. FR_BI, FR_CP, FR_EU, FR_SA, FR_GL, FR_JN, FR_MQ, FR_RE and FR_TR have none,
         * and neither do the later FR_SB and FR_MF. FR_RE has no fr_re image, although a bare
         * images.re exists.
         */
        val FR_BI = StringResource(R.string.FR_BI)

        val FR_CP = StringResource(R.string.FR_CP)

        val FR_EU = StringResource(R.string.FR_EU)

        val FR_GF = StringResource(R.string.FR_GF)

        val FR_PF = StringResource(R.string.FR_PF)

        val FR_SA = StringResource(R.string.FR_SA)

        val FR_GL = StringResource(R.string.FR_GL)

        val FR_GP = StringResource(R.string.FR_GP)

        val FR_JN = StringResource(R.string.FR_JN)

        val FR_MQ = StringResource(R.string.FR_MQ)

        val FR_YT = StringResource(R.string.FR_YT)

        val FR_NC = StringResource(R.string.FR_NC)

        val FR_RE = StringResource(R.string.FR_RE)

        val FR_PM = StringResource(R.string.FR_PM)

        val FR_TR = StringResource(R.string.FR_TR)

        val FR_WF = StringResource(R.string.FR_WF)

        /**
         * NL_AW, NL_CW and NL_SX have drawables. Of the NL_ names declared later, NL_BQ has nl_bq,
         * while NL_SA and NL_SE have none.
         */
        val NL_AW = StringResource(R.string.NL_AW)

        val NL_CW = StringResource(R.string.NL_CW)

        val NL_SX = StringResource(R.string.NL_SX)

        /**
         * GB_AD is the only GB_ name without a drawable; the other fifteen, GB_AI through GB_TC,
         * each have a gb_ image. images.ad is not its partner: lowercasing gives gb_ad, and no
         * property of that name exists.
         */
        val GB_AD = StringResource(R.string.GB_AD)

        val GB_AI = StringResource(R.string.GB_AI)

        val GB_BM = StringResource(R.string.GB_BM)

        val GB_IO = StringResource(R.string.GB_IO)

        val GB_VG = StringResource(R.string.GB_VG)

        val GB_KY = StringResource(R.string.GB_KY)

        val GB_FK = StringResource(R.string.GB_FK)

        val GB_GI = StringResource(R.string.GB_GI)

        val GB_GG = StringResource(R.string.GB_GG)

        val GB_IM = StringResource(R.string.GB_IM)

        val GB_JE = StringResource(R.string.GB_JE)

        val GB_MS = StringResource(R.string.GB_MS)

        val GB_PN = StringResource(R.string.GB_PN)

        val GB_SH = StringResource(R.string.GB_SH)

        val GB_GS = StringResource(R.string.GB_GS)

        val GB_TC = StringResource(R.string.GB_TC)

        /**
         * Of the fourteen UM_ names, only UM_AS, UM_GU, UM_MP and UM_VI have drawables. The rest,
         * such as UM_BA or UM_WK, do not.
         */
        val UM_AS = StringResource(R.string.UM_AS)

        val UM_BA = StringResource(R.string.UM_BA)

        val UM_GU = StringResource(R.string.UM_GU)

        val UM_HW = StringResource(R.string.UM_HW)

        val UM_JV = StringResource(R.string.UM_JV)

        val UM_JH = StringResource(R.string.UM_JH)

        val UM_KG = StringResource(R.string.UM_KG)

        val UM_MW = StringResource(R.string.UM_MW)

        val UM_NV = StringResource(R.string.UM_NV)

        val UM_MP = StringResource(R.string.UM_MP)

        val UM_PY = StringResource(R.string.UM_PY)

        val UM_PR = StringResource(R.string.UM_PR)

        val UM_VI = StringResource(R.string.UM_VI)

        val UM_WK = StringResource(R.string.UM_WK)

        /**
         * TE_PA is the only name with the TE_ prefix, and no te_pa drawable exists.
         */
        val TE_PA = StringResource(R.string.TE_PA)

        /**
         * DK_BV, NO_SJ and SE_AX follow the same PARENT_CHILD pattern but are declared after the
         * main territory groups. None of them has a drawable.
         */
        val DK_BV = StringResource(R.string.DK_BV)

        val NO_SJ = StringResource(R.string.NO_SJ)

        val SE_AX = StringResource(R.string.SE_AX)

        val NL_BQ = StringResource(R.string.NL_BQ)

        val NL_SA = StringResource(R.string.NL_SA)

        /**
         * FR_SB and FR_MF are declared apart from the other FR_ names. Placement is irrelevant
         * here, and neither has a drawable.
         */
        val FR_SB = StringResource(R.string.FR_SB)

        val FR_MF = StringResource(R.string.FR_MF)

        val NL_SE = StringResource(R.string.NL_SE)

        /**
         * CL_EI has no cl_ei drawable, while the three NZ_ names that follow all have one: nz_tk,
         * nz_ci and nz_ni.
         */
        val CL_EI = StringResource(R.string.CL_EI)

        val NZ_TK = StringResource(R.string.NZ_TK)

        val NZ_CI = StringResource(R.string.NZ_CI)

        val NZ_NI = StringResource(R.string.NZ_NI)

        /**
         * The map_currency_ names with a lower-case three-letter suffix start after this title and
         * description pair. The run is alphabetical from aed to pgk, breaks for an unrelated block
         * from bandera to add_friend, resumes at php and runs to zwb. A further list from ats to
         * zrn follows, not in alphabetical order. Each entry is referenced by name, so none of
         * these breaks has any runtime effect.
         */
        val map_currency_title = StringResource(R.string.map_currency_title)

        val map_currency_description = StringResource(R.string.map_currency_description)

        /**
         * These suffixes are lower case and three letters long, while capital_ suffixes are upper
         * case and two letters. No direct string transformation turns a name from one family into
         * a name from the other.
         */
        val map_currency_aed = StringResource(R.string.map_currency_aed)

        val map_currency_afn = StringResource(R.string.map_currency_afn)

        val map_currency_all = StringResource(R.string.map_currency_all)

        val map_currency_amd = StringResource(R.string.map_currency_amd)

        val map_currency_ang = StringResource(R.string.map_currency_ang)

        val map_currency_aoa = StringResource(R.string.map_currency_aoa)

        val map_currency_ars = StringResource(R.string.map_currency_ars)

        val map_currency_aud = StringResource(R.string.map_currency_aud)

        val map_currency_awg = StringResource(R.string.map_currency_awg)

        val map_currency_azn = StringResource(R.string.map_currency_azn)

        val map_currency_bam = StringResource(R.string.map_currency_bam)

        val map_currency_bbd = StringResource(R.string.map_currency_bbd)

        val map_currency_bdt = StringResource(R.string.map_currency_bdt)

        val map_currency_bgn = StringResource(R.string.map_currency_bgn)

        val map_currency_bhd = StringResource(R.string.map_currency_bhd)

        val map_currency_bif = StringResource(R.string.map_currency_bif)

        val map_currency_bmd = StringResource(R.string.map_currency_bmd)

        val map_currency_bnd = StringResource(R.string.map_currency_bnd)

        val map_currency_bob = StringResource(R.string.map_currency_bob)

        val map_currency_brl = StringResource(R.string.map_currency_brl)

        val map_currency_bsd = StringResource(R.string.map_currency_bsd)

        val map_currency_btn = StringResource(R.string.map_currency_btn)

        val map_currency_bwp = StringResource(R.string.map_currency_bwp)

        val map_currency_byr = StringResource(R.string.map_currency_byr)

        val map_currency_bzd = StringResource(R.string.map_currency_bzd)

        val map_currency_cad = StringResource(R.string.map_currency_cad)

        val map_currency_cdf = StringResource(R.string.map_currency_cdf)

        val map_currency_chf = StringResource(R.string.map_currency_chf)

        val map_currency_clp = StringResource(R.string.map_currency_clp)

        val map_currency_cny = StringResource(R.string.map_currency_cny)

        val map_currency_cop = StringResource(R.string.map_currency_cop)

        val map_currency_crc = StringResource(R.string.map_currency_crc)

        val map_currency_cuc = StringResource(R.string.map_currency_cuc)

        val map_currency_cup = StringResource(R.string.map_currency_cup)

        val map_currency_cve = StringResource(R.string.map_currency_cve)

        val map_currency_czk = StringResource(R.string.map_currency_czk)

        val map_currency_djf = StringResource(R.string.map_currency_djf)

        val map_currency_dkk = StringResource(R.string.map_currency_dkk)

        val map_currency_dop = StringResource(R.string.map_currency_dop)

        val map_currency_dzd = StringResource(R.string.map_currency_dzd)

        val map_currency_egp = StringResource(R.string.map_currency_egp)

        val map_currency_ern = StringResource(R.string.map_currency_ern)

        val map_currency_etb = StringResource(R.string.map_currency_etb)

        /**
         * images.eur shares this suffix. The two wrap different resource types, a string and a
         * drawable.
         */
        val map_currency_eur = StringResource(R.string.map_currency_eur)

        val map_currency_fjd = StringResource(R.string.map_currency_fjd)

        val map_currency_fkp = StringResource(R.string.map_currency_fkp)

        val map_currency_gbp = StringResource(R.string.map_currency_gbp)

        val map_currency_gel = StringResource(R.string.map_currency_gel)

        val map_currency_ggp = StringResource(R.string.map_currency_ggp)

        val map_currency_ghs = StringResource(R.string.map_currency_ghs)

        val map_currency_gip = StringResource(R.string.map_currency_gip)

        val map_currency_gmd = StringResource(R.string.map_currency_gmd)

        val map_currency_gnf = StringResource(R.string.map_currency_gnf)

        val map_currency_gtq = StringResource(R.string.map_currency_gtq)

        val map_currency_gyd = StringResource(R.string.map_currency_gyd)

        val map_currency_hkd = StringResource(R.string.map_currency_hkd)

        val map_currency_hnl = StringResource(R.string.map_currency_hnl)

        val map_currency_hrk = StringResource(R.string.map_currency_hrk)

        val map_currency_htg = StringResource(R.string.map_currency_htg)

        val map_currency_huf = StringResource(R.string.map_currency_huf)

        val map_currency_idr = StringResource(R.string.map_currency_idr)

        val map_currency_ils = StringResource(R.string.map_currency_ils)

        val map_currency_imp = StringResource(R.string.map_currency_imp)

        val map_currency_inr = StringResource(R.string.map_currency_inr)

        val map_currency_iqd = StringResource(R.string.map_currency_iqd)

        val map_currency_irr = StringResource(R.string.map_currency_irr)

        val map_currency_isk = StringResource(R.string.map_currency_isk)

        val map_currency_jep = StringResource(R.string.map_currency_jep)

        val map_currency_jmd = StringResource(R.string.map_currency_jmd)

        val map_currency_jod = StringResource(R.string.map_currency_jod)

        val map_currency_jpy = StringResource(R.string.map_currency_jpy)

        val map_currency_kes = StringResource(R.string.map_currency_kes)

        val map_currency_kgs = StringResource(R.string.map_currency_kgs)

        val map_currency_khr = StringResource(R.string.map_currency_khr)

        val map_currency_kid = StringResource(R.string.map_currency_kid)

        val map_currency_kmf = StringResource(R.string.map_currency_kmf)

        val map_currency_kpw = StringResource(R.string.map_currency_kpw)

        val map_currency_krw = StringResource(R.string.map_currency_krw)

        val map_currency_kwd = StringResource(R.string.map_currency_kwd)

        val map_currency_kyd = StringResource(R.string.map_currency_kyd)

        val map_currency_kzt = StringResource(R.string.map_currency_kzt)

        val map_currency_lak = StringResource(R.string.map_currency_lak)

        val map_currency_lbp = StringResource(R.string.map_currency_lbp)

        val map_currency_lkr = StringResource(R.string.map_currency_lkr)

        val map_currency_lrd = StringResource(R.string.map_currency_lrd)

        val map_currency_lsl = StringResource(R.string.map_currency_lsl)

        val map_currency_lyd = StringResource(R.string.map_currency_lyd)

        val map_currency_mad = StringResource(R.string.map_currency_mad)

        val map_currency_mdl = StringResource(R.string.map_currency_mdl)

        val map_currency_mga = StringResource(R.string.map_currency_mga)

        val map_currency_mkd = StringResource(R.string.map_currency_mkd)

        val map_currency_mmk = StringResource(R.string.map_currency_mmk)

        val map_currency_mnt = StringResource(R.string.map_currency_mnt)

        val map_currency_mop = StringResource(R.string.map_currency_mop)

        val map_currency_mro = StringResource(R.string.map_currency_mro)

        val map_currency_mur = StringResource(R.string.map_currency_mur)

        val map_currency_mvr = StringResource(R.string.map_currency_mvr)

        val map_currency_mwk = StringResource(R.string.map_currency_mwk)

        val map_currency_mxn = StringResource(R.string.map_currency_mxn)

        val map_currency_myr = StringResource(R.string.map_currency_myr)

        val map_currency_mzn = StringResource(R.string.map_currency_mzn)

        val map_currency_nad = StringResource(R.string.map_currency_nad)

        val map_currency_ngn = StringResource(R.string.map_currency_ngn)

        val map_currency_nio = StringResource(R.string.map_currency_nio)

        val map_currency_nok = StringResource(R.string.map_currency_nok)

        val map_currency_npr = StringResource(R.string.map_currency_npr)

        val map_currency_nzd = StringResource(R.string.map_currency_nzd)

        val map_currency_omr = StringResource(R.string.map_currency_omr)

        val map_currency_pab = StringResource(R.string.map_currency_pab)

        val map_currency_pen = StringResource(R.string.map_currency_pen)

        /**
         * The alphabetical currency run pauses here and resumes at map_currency_php, after the
         * block below.
         */
        val map_currency_pgk = StringResource(R.string.map_currency_pgk)

        /**
         * From bandera to add_friend the entries are unrelated to currencies. They could move
         * anywhere in this object without changing any value a caller reads.
         */
        val bandera = StringResource(R.string.bandera)

        val abrir = StringResource(R.string.abrir)

        val ajustes = StringResource(R.string.ajustes)

        val borrar_usuario = StringResource(R.string.borrar_usuario)

        val ajustes_online = StringResource(R.string.ajustes_online)

        val agregar_ciudad = StringResource(R.string.agregar_ciudad)

        val cambiar_moneda = StringResource(R.string.cambiar_moneda)

        val ayuda = StringResource(R.string.ayuda)

        val agradecimientos = StringResource(R.string.agradecimientos)

        val acerca = StringResource(R.string.acerca)

        val aleman = StringResource(R.string.aleman)

        val anonimo = StringResource(R.string.anonimo)

        /**
         * The four aceptar_terminos_privacidad_ parts are separate resources. A caller that joins
         * them into one sentence controls their order and spacing; this object only hands out the
         * four ids.
         */
        val aceptar_terminos_privacidad_1 = StringResource(R.string.aceptar_terminos_privacidad_1)

        val aceptar_terminos_privacidad_2 = StringResource(R.string.aceptar_terminos_privacidad_2)

        val aceptar_terminos_privacidad_3 = StringResource(R.string.aceptar_terminos_privacidad_3)

        val aceptar_terminos_privacidad_4 = StringResource(R.string.aceptar_terminos_privacidad_4)

        /**
         * Shares only the api_ prefix with api_url and api_legacy_url; it wraps its own id.
         */
        val api_error = StringResource(R.string.api_error)

        val business_class = StringResource(R.string.business_class)

        val buy = StringResource(R.string.buy)

        /**
         * business_class has both business_description and business_description_short.
         * first_class, declared much later, has only a short description, and economy_class has
         * neither.
         */
        val business_description = StringResource(R.string.business_description)

        val business_description_short = StringResource(R.string.business_description_short)

        val boarding_pass = StringResource(R.string.boarding_pass)

        val autonomous_region = StringResource(R.string.autonomous_region)

        val associated_country = StringResource(R.string.associated_country)

        val add_own_picture = StringResource(R.string.add_own_picture)

        val action_delete = StringResource(R.string.action_delete)

        val button_no = StringResource(R.string.button_no)

        val anonymous_user = StringResource(R.string.anonymous_user)

        /**
         * Declared away from the friend run near request_friend; grouping is by convention only.
         */
        val add_friend = StringResource(R.string.add_friend)

        /**
         * Resumes the alphabetical currency run that paused after map_currency_pgk.
         */
        val map_currency_php = StringResource(R.string.map_currency_php)

        val map_currency_pkr = StringResource(R.string.map_currency_pkr)

        val map_currency_pln = StringResource(R.string.map_currency_pln)

        val map_currency_prb = StringResource(R.string.map_currency_prb)

        val map_currency_pyg = StringResource(R.string.map_currency_pyg)

        val map_currency_qar = StringResource(R.string.map_currency_qar)

        val map_currency_ron = StringResource(R.string.map_currency_ron)

        val map_currency_rsd = StringResource(R.string.map_currency_rsd)

        val map_currency_rub = StringResource(R.string.map_currency_rub)

        val map_currency_rwf = StringResource(R.string.map_currency_rwf)

        val map_currency_sar = StringResource(R.string.map_currency_sar)

        val map_currency_sbd = StringResource(R.string.map_currency_sbd)

        val map_currency_scr = StringResource(R.string.map_currency_scr)

        val map_currency_sdg = StringResource(R.string.map_currency_sdg)

        val map_currency_sek = StringResource(R.string.map_currency_sek)

        val map_currency_sgd = StringResource(R.string.map_currency_sgd)

        val map_currency_shp = StringResource(R.string.map_currency_shp)

        val map_currency_sll = StringResource(R.string.map_currency_sll)

        val map_currency_sls = StringResource(R.string.map_currency_sls)

        val map_currency_sos = StringResource(R.string.map_currency_sos)

        val map_currency_srd = StringResource(R.string.map_currency_srd)

        val map_currency_ssp = StringResource(R.string.map_currency_ssp)

        val map_currency_std = StringResource(R.string.map_currency_std)

        val map_currency_syp = StringResource(R.string.map_currency_syp)

        val map_currency_szl = StringResource(R.string.map_currency_szl)

        val map_currency_thb = StringResource(R.string.map_currency_thb)

        val map_currency_tjs = StringResource(R.string.map_currency_tjs)

        val map_currency_tmt = StringResource(R.string.map_currency_tmt)

        val map_currency_tnd = StringResource(R.string.map_currency_tnd)

        val map_currency_top = StringResource(R.string.map_currency_top)

        /**
         * The suffix spells a Kotlin hard keyword, but only as part of the longer identifier
         * map_currency_try, which is legal without backticks. A bare try would need backticks, as
         * would the bare in and is that the images object avoids with country_in and country_is.
         */
        val map_currency_try = StringResource(R.string.map_currency_try)

        val map_currency_ttd = StringResource(R.string.map_currency_ttd)

        val map_currency_tvd = StringResource(R.string.map_currency_tvd)

        val map_currency_twd = StringResource(R.string.map_currency_twd)

        val map_currency_tzs = StringResource(R.string.map_currency_tzs)

        val map_currency_uah = StringResource(R.string.map_currency_uah)

        val map_currency_ugx = StringResource(R.string.map_currency_ugx)

        val map_currency_usd = StringResource(R.string.map_currency_usd)

        val map_currency_uyu = StringResource(R.string.map_currency_uyu)

        val map_currency_uzs = StringResource(R.string.map_currency_uzs)

        val map_currency_vef = StringResource(R.string.map_currency_vef)

        val map_currency_vnd = StringResource(R.string.map_currency_vnd)

        val map_currency_vuv = StringResource(R.string.map_currency_vuv)

        val map_currency_wst = StringResource(R.string.map_currency_wst)

        val map_currency_xaf = StringResource(R.string.map_currency_xaf)

        val map_currency_xcd = StringResource(R.string.map_currency_xcd)

        val map_currency_xof = StringResource(R.string.map_currency_xof)

        val map_currency_xpf = StringResource(R.string.map_currency_xpf)

        val map_currency_yer = StringResource(R.string.map_currency_yer)

        val map_currency_zar = StringResource(R.string.map_currency_zar)

        val map_currency_zmw = StringResource(R.string.map_currency_zmw)

        /**
         * End of the alphabetical currency run; the list that follows is not sorted.
         */
        val map_currency_zwb = StringResource(R.string.map_currency_zwb)

        /**
         * From here to map_currency_zrn the suffixes follow no alphabetical order. Order still has
         * no effect, since each handle is built from its own id alone.
         */
        val map_currency_ats = StringResource(R.string.map_currency_ats)

        val map_currency_bef = StringResource(R.string.map_currency_bef)

        val map_currency_cyp = StringResource(R.string.map_currency_cyp)

        val map_currency_nlg = StringResource(R.string.map_currency_nlg)

        val map_currency_eek = StringResource(R.string.map_currency_eek)

        /**
         * Currencies deprecated
         */
        val map_currency_fim = StringResource(R.string.map_currency_fim)

        val map_currency_frf = StringResource(R.string.map_currency_frf)

        val map_currency_dem = StringResource(R.string.map_currency_dem)

        val map_currency_grd = StringResource(R.string.map_currency_grd)

        val map_currency_iep = StringResource(R.string.map_currency_iep)

        val map_currency_itl = StringResource(R.string.map_currency_itl)

        val map_currency_lvl = StringResource(R.string.map_currency_lvl)

        val map_currency_ltl = StringResource(R.string.map_currency_ltl)

        val map_currency_luf = StringResource(R.string.map_currency_luf)

        val map_currency_mtl = StringResource(R.string.map_currency_mtl)

        val map_currency_pte = StringResource(R.string.map_currency_pte)

        val map_currency_skk = StringResource(R.string.map_currency_skk)

        val map_currency_sit = StringResource(R.string.map_currency_sit)

        val map_currency_esp = StringResource(R.string.map_currency_esp)

        /**
         * val is a keyword only on its own; inside map_currency_val it is an ordinary part of the
         * name.
         */
        val map_currency_val = StringResource(R.string.map_currency_val)

        val map_currency_bad = StringResource(R.string.map_currency_bad)

        val map_currency_hrd = StringResource(R.string.map_currency_hrd)

        val map_currency_yum = StringResource(R.string.map_currency_yum)

        val map_currency_csk = StringResource(R.string.map_currency_csk)

        val map_currency_sur = StringResource(R.string.map_currency_sur)

        val map_currency_uak = StringResource(R.string.map_currency_uak)

        val map_currency_ilp = StringResource(R.string.map_currency_ilp)

        val map_currency_tjr = StringResource(R.string.map_currency_tjr)

        val map_currency_ecs = StringResource(R.string.map_currency_ecs)

        val map_currency_brb = StringResource(R.string.map_currency_brb)

        val map_currency_ara = StringResource(R.string.map_currency_ara)

        val map_currency_sdd = StringResource(R.string.map_currency_sdd)

        val map_currency_mgf = StringResource(R.string.map_currency_mgf)

        val map_currency_gwp = StringResource(R.string.map_currency_gwp)

        /**
         * Last currency entry.
         */
        val map_currency_zrn = StringResource(R.string.map_currency_zrn)

        val population_square_kilometer = StringResource(R.string.population_square_kilometer)

        val otros = StringResource(R.string.otros)

        val pref_generales = StringResource(R.string.pref_generales)

        val pref_backup_restore = StringResource(R.string.pref_backup_restore)

        /**
         * Shares its stem with pais_origen near the top, but each is its own resource.
         * missing_origin_country and error_not_origin_selected further down are separate ids
         * again.
         */
        val pais_origen_cambiar = StringResource(R.string.pais_origen_cambiar)

        val permiso_localizacion = StringResource(R.string.permiso_localizacion)

        val permiso_escritura = StringResource(R.string.permiso_escritura)

        val pedir_traduccion = StringResource(R.string.pedir_traduccion)

        val quiza_mas_tarde = StringResource(R.string.quiza_mas_tarde)

        val polaco = StringResource(R.string.polaco)

        val portugues = StringResource(R.string.portugues)

        val paises_app = StringResource(R.string.paises_app)

        val paises_quitados = StringResource(R.string.paises_quitados)

        val reino_unido_app = StringResource(R.string.reino_unido_app)

        val politicas = StringResource(R.string.politicas)

        /**
         * passports and myPassport differ in both case style and number; each has to be spelled
         * exactly as declared.
         */
        val passports = StringResource(R.string.passports)

        val registro = StringResource(R.string.registro)

        val requerida = StringResource(R.string.requerida)

        val notifications = StringResource(R.string.notifications)

        /**
         * offline, offline_text, reconnect and offline_needed are four independent handles.
         * Nothing here groups them beyond adjacency.
         */
        val offline = StringResource(R.string.offline)

        val offline_text = StringResource(R.string.offline_text)

        val reconnect = StringResource(R.string.reconnect)

        val offline_needed = StringResource(R.string.offline_needed)

        val product_not_available = StringResource(R.string.product_not_available)

        val plan = StringResource(R.string.plan)

        val not_enough_money = StringResource(R.string.not_enough_money)

        val purchase_successful = StringResource(R.string.purchase_successful)

        val purchase_successful_anonymous = StringResource(R.string.purchase_successful_anonymous)

        val purchase_unsuccessful = StringResource(R.string.purchase_unsuccessful)

        /**
         * pref_country_size_markers is plural, while pref_city_size_marker on the next entry is
         * singular. Both must be spelled exactly as they stand, since each references R.string by
         * that spelling.
         */
        val pref_country_size_markers = StringResource(R.string.pref_country_size_markers)

        val pref_city_size_marker = StringResource(R.string.pref_city_size_marker)

        /**
         * The four pref_earn_coins_ handles come in plain and premium variants of a title and a
         * summary. Choosing the variant is up to callers, as no handle carries any state.
         */
        val pref_earn_coins_summary = StringResource(R.string.pref_earn_coins_summary)

        val pref_earn_coins_premium_title = StringResource(R.string.pref_earn_coins_premium_title)

        val pref_earn_coins_title = StringResource(R.string.pref_earn_coins_title)

        val pref_earn_coins_premium_summary = StringResource(R.string.pref_earn_coins_premium_summary)

        val not_visited = StringResource(R.string.not_visited)

        val pictures = StringResource(R.string.pictures)

        /**
         * one_place_one_memory_title and one_place_one_memory_description are separated by the two
         * picture_save_ entries. Order inside the object does not matter.
         */
        val one_place_one_memory_title = StringResource(R.string.one_place_one_memory_title)

        val picture_save_successful = StringResource(R.string.picture_save_successful)

        val picture_save_error = StringResource(R.string.picture_save_error)

        val one_place_one_memory_description = StringResource(R.string.one_place_one_memory_description)

        val permission_local_pictures = StringResource(R.string.permission_local_pictures)

        val photography = StringResource(R.string.photography)

        val premium = StringResource(R.string.premium)

        /**
         * pref_map_type_title is unrelated by id to the map_type_ handles. They share only part of
         * a name.
         */
        val pref_map_type_title = StringResource(R.string.pref_map_type_title)

        val optins_dialog_description = StringResource(R.string.optins_dialog_description)

        val pref_private_user_title = StringResource(R.string.pref_private_user_title)

        val pref_private_user_description = StringResource(R.string.pref_private_user_description)

        val reset = StringResource(R.string.reset)

        /**
         * resetBD mixes cases. Resource and property names here are case-sensitive, so
         * R.string.resetbd would be a different identifier. Java sees the getter as getResetBD.
         */
        val resetBD = StringResource(R.string.resetBD)

        val reset_app = StringResource(R.string.reset_app)

        /**
         * restore_pics_description is declared before restore_pics_title; the pair works
         * regardless of order.
         */
        val restore_pics_description = StringResource(R.string.restore_pics_description)

        val restore_pics_title = StringResource(R.string.restore_pics_title)

        val retry = StringResource(R.string.retry)

        /**
         * Shares a prefix with the rewarded_ names near the top but is declared far from them.
         * Prefix-based grouping here is by name only.
         */
        val rewarded_coins = StringResource(R.string.rewarded_coins)

        val rumano = StringResource(R.string.rumano)

        val ruso = StringResource(R.string.ruso)

        val sales = StringResource(R.string.sales)

        val score = StringResource(R.string.score)

        val search_by_name = StringResource(R.string.search_by_name)

        val section_instagram = StringResource(R.string.section_instagram)

        val section_shop = StringResource(R.string.section_shop)

        /**
         * select_date_trip and date_trip, declared later, are separate resources.
         */
        val select_date_trip = StringResource(R.string.select_date_trip)

        val select_nickname = StringResource(R.string.select_nickname)

        val settings_sharing_countries = StringResource(R.string.settings_sharing_countries)

        val settings_sharing_countries_title = StringResource(R.string.settings_sharing_countries_title)

        val shop_other_title = StringResource(R.string.shop_other_title)

        val show_as_country = StringResource(R.string.show_as_country)

        val software = StringResource(R.string.software)

        val special_administrative_region = StringResource(R.string.special_administrative_region)

        val special_municipality = StringResource(R.string.special_municipality)

        /**
         * The stat_ names from here pair extremes: biggest and smallest country, most and least
         * population and density, and four compass directions each for city and country. The
         * direction images are named stats_north, stats_south, stats_east and stats_west, with a
         * plural prefix and no city or country part. Name-based matching therefore cannot tell the
         * city entry from the country entry.
         */
        val stat_biggest_country = StringResource(R.string.stat_biggest_country)

        val stat_distance = StringResource(R.string.stat_distance)

        val stat_easternmost_city = StringResource(R.string.stat_easternmost_city)

        val stat_easternmost_country = StringResource(R.string.stat_easternmost_country)

        val stat_least_dense = StringResource(R.string.stat_least_dense)

        val stat_least_population = StringResource(R.string.stat_least_population)

        val stat_most_dense = StringResource(R.string.stat_most_dense)

        val stat_most_population = StringResource(R.string.stat_most_population)

        val stat_northernmost_city = StringResource(R.string.stat_northernmost_city)

        val stat_northernmost_country = StringResource(R.string.stat_northernmost_country)

        val stat_smallest_country = StringResource(R.string.stat_smallest_country)

        val stat_southernmost_city = StringResource(R.string.stat_southernmost_city)

        val stat_southernmost_country = StringResource(R.string.stat_southernmost_country)

        val stat_westernmost_city = StringResource(R.string.stat_westernmost_city)

        val stat_westernmost_country = StringResource(R.string.stat_westernmost_country)

        /**
         * No image is named stats_cities_visited; the closest drawable name is stats_cities.
         */
        val stats_cities_visited = StringResource(R.string.stats_cities_visited)

        val stats_demographic = StringResource(R.string.stats_demographic)

        val stats_geographics = StringResource(R.string.stats_geographics)

        val stats_locations_visited = StringResource(R.string.stats_locations_visited)

        val stats_places_visited = StringResource(R.string.stats_places_visited)

        val stats_usa_states_visited = StringResource(R.string.stats_usa_states_visited)

        /**
         * sub_contacto and sub_traduccion sit apart from contacto and traduccion, declared later.
         * Each wraps its own id.
         */
        val sub_contacto = StringResource(R.string.sub_contacto)

        val sub_traduccion = StringResource(R.string.sub_traduccion)

        val submit = StringResource(R.string.submit)

        val submit_feedback = StringResource(R.string.submit_feedback)

        val successful = StringResource(R.string.successful)

        /**
         * A camelCase name, like resetBD, noAdmitida, llegadaElectronica, exencionVisado and
         * myPassport. Kotlin generates getTarjetaTurista for Java callers.
         */
        val tarjetaTurista = StringResource(R.string.tarjetaTurista)

        val terminos = StringResource(R.string.terminos)

        val territory_detail_continent = StringResource(R.string.territory_detail_continent)

        val titulo = StringResource(R.string.titulo)

        val traduccion = StringResource(R.string.traduccion)

        val traduceme = StringResource(R.string.traduceme)

        val turco = StringResource(R.string.turco)

        val ucraniano = StringResource(R.string.ucraniano)

        val ultima_sincronizacion = StringResource(R.string.ultima_sincronizacion)

        val unable_sharing = StringResource(R.string.unable_sharing)

        val update = StringResource(R.string.update)

        val update_request = StringResource(R.string.update_request)

        val url = StringResource(R.string.url)

        /**
         * The usaState_ prefix mixes camelCase with underscores, and R.string accepts it as
         * written. These two entries are the only uses of that prefix.
         */
        val usaState_detail_biggest_city = StringResource(R.string.usaState_detail_biggest_city)

        val usaState_detail_category = StringResource(R.string.usaState_detail_category)

        /**
         * Wraps R.string.user_id. It holds a resource id, not any account value.
         */
        val user_id = StringResource(R.string.user_id)

        val user_not_found = StringResource(R.string.user_not_found)

        val user_private = StringResource(R.string.user_private)

        val valorar = StringResource(R.string.valorar)

        val valorar_sub = StringResource(R.string.valorar_sub)

        val verifying = StringResource(R.string.verifying)

        val verifying_purchase = StringResource(R.string.verifying_purchase)

        val verifying_purchase_item_owned = StringResource(R.string.verifying_purchase_item_owned)

        val visa_points = StringResource(R.string.visa_points)

        val visas = StringResource(R.string.visas)

        val visited_territories = StringResource(R.string.visited_territories)

        val visited_usa_states = StringResource(R.string.visited_usa_states)

        val would_like_cities = StringResource(R.string.would_like_cities)

        val media_riqueza = StringResource(R.string.media_riqueza)

        val medios_transporte = StringResource(R.string.medios_transporte)

        val dato = StringResource(R.string.dato)

        val expandir = StringResource(R.string.expandir)

        val metrico = StringResource(R.string.metrico)

        /**
         * confirmation_reset and confirmation_delete_user a few lines down share a prefix but not
         * an id.
         */
        val confirmation_reset = StringResource(R.string.confirmation_reset)

        /**
         * importar and exportar each have an error_ partner and a _completo partner. import_title
         * and import_from_anonymous, declared later, use a different stem and form a separate set.
         */
        val importar = StringResource(R.string.importar)

        val exportar = StringResource(R.string.exportar)

        val error_exportar = StringResource(R.string.error_exportar)

        val exportar_completo = StringResource(R.string.exportar_completo)

        val error_importar = StringResource(R.string.error_importar)

        val importar_completo = StringResource(R.string.importar_completo)

        val confirmation_delete_user = StringResource(R.string.confirmation_delete_user)

        val compartir = StringResource(R.string.compartir)

        val compartir_nuevo_pais = StringResource(R.string.compartir_nuevo_pais)

        val compartir_frase = StringResource(R.string.compartir_frase)

        val no_gracias = StringResource(R.string.no_gracias)

        val ir_ajustes = StringResource(R.string.ir_ajustes)

        val ciudad = StringResource(R.string.ciudad)

        val estado = StringResource(R.string.estado)

        val error_ciudad = StringResource(R.string.error_ciudad)

        val herramientas = StringResource(R.string.herramientas)

        val conversor = StringResource(R.string.conversor)

        val contacto = StringResource(R.string.contacto)

        val enviar = StringResource(R.string.enviar)

        val gracias_traducir = StringResource(R.string.gracias_traducir)

        val like_app = StringResource(R.string.like_app)

        val feedback_hint = StringResource(R.string.feedback_hint)

        val gracias_votar = StringResource(R.string.gracias_votar)

        val ingles = StringResource(R.string.ingles)

        val frances = StringResource(R.string.frances)

        val italiano = StringResource(R.string.italiano)

        val espanol = StringResource(R.string.espanol)

        val finlandes = StringResource(R.string.finlandes)

        val hungarian = StringResource(R.string.hungarian)

        val continents_app = StringResource(R.string.continents_app)

        /**
         * login, logout, logueando and deslogueando are four independent handles with mixed naming
         * styles.
         */
        val login = StringResource(R.string.login)

        val logout = StringResource(R.string.logout)

        val logueando = StringResource(R.string.logueando)

        val deslogueando = StringResource(R.string.deslogueando)

        val error_autenticacion = StringResource(R.string.error_autenticacion)

        val copia_online = StringResource(R.string.copia_online)

        val dialog_terminos_privacidad = StringResource(R.string.dialog_terminos_privacidad)

        val electronica = StringResource(R.string.electronica)

        val llegada = StringResource(R.string.llegada)

        val noAdmitida = StringResource(R.string.noAdmitida)

        val eta = StringResource(R.string.eta)

        val llegadaElectronica = StringResource(R.string.llegadaElectronica)

        val exencionVisado = StringResource(R.string.exencionVisado)

        val libre = StringResource(R.string.libre)

        val navigation_drawer_open = StringResource(R.string.navigation_drawer_open)

        val navigation_drawer_close = StringResource(R.string.navigation_drawer_close)

        val myPassport = StringResource(R.string.myPassport)

        val cargando_visas = StringResource(R.string.cargando_visas)

        val colaborador = StringResource(R.string.colaborador)

        val maintenance = StringResource(R.string.maintenance)

        val eslovaco = StringResource(R.string.eslovaco)

        val continue_button = StringResource(R.string.continue_button)

        /**
         * These share the interstitial_ prefix with interstitial_countries and its siblings but
         * form a separate title and message pair. Filtering by prefix would mix the two groups.
         */
        val interstitial_dialog_title = StringResource(R.string.interstitial_dialog_title)

        val interstitial_dialog_message = StringResource(R.string.interstitial_dialog_message)

        val error_delete_user = StringResource(R.string.error_delete_user)

        val missing_origin_country = StringResource(R.string.missing_origin_country)

        val import_from_anonymous = StringResource(R.string.import_from_anonymous)

        val import_title = StringResource(R.string.import_title)

        val coins = StringResource(R.string.coins)

        /**
         * first_class has first_class_description_short but no long description here, unlike
         * business_class.
         */
        val first_class = StringResource(R.string.first_class)

        val economy_class = StringResource(R.string.economy_class)

        val first_class_description_short = StringResource(R.string.first_class_description_short)

        val my_information = StringResource(R.string.my_information)

        val my_plan = StringResource(R.string.my_plan)

        val my_coins = StringResource(R.string.my_coins)

        val go_to_shop = StringResource(R.string.go_to_shop)

        val device_does_not_support = StringResource(R.string.device_does_not_support)

        val copy_clipboard = StringResource(R.string.copy_clipboard)

        val free_price = StringResource(R.string.free_price)

        val earn_coins = StringResource(R.string.earn_coins)

        val congratulations = StringResource(R.string.congratulations)

        val max_number_reached = StringResource(R.string.max_number_reached)

        val max_number_reached_try_again = StringResource(R.string.max_number_reached_try_again)

        /**
         * Names of this form are split across the object: external_territory, constituent_country
         * and disputed_territory here, autonomous_region and associated_country near bandera, and
         * special_administrative_region and special_municipality near software.
         */
        val external_territory = StringResource(R.string.external_territory)

        val constituent_country = StringResource(R.string.constituent_country)

        val disputed_territory = StringResource(R.string.disputed_territory)

        val category_type = StringResource(R.string.category_type)

        /**
         * Six country_detail_ handles are declared here, and a seventh, country_detail_phone_code,
         * appears further down. territory_detail_continent and the usaState_detail_ pair use
         * different prefixes.
         */
        val country_detail_visa = StringResource(R.string.country_detail_visa)

        val country_detail_capital = StringResource(R.string.country_detail_capital)

        val country_detail_currency = StringResource(R.string.country_detail_currency)

        val country_detail_area = StringResource(R.string.country_detail_area)

        val country_detail_population = StringResource(R.string.country_detail_population)

        val country_detail_pib = StringResource(R.string.country_detail_pib)

        /**
         * The digits are part of the resource name only. Nothing in this object attaches a date or
         * condition to it, so whether it is shown is decided entirely by callers.
         */
        val christmas_sales_19 = StringResource(R.string.christmas_sales_19)

        val christmas_sales_19_description = StringResource(R.string.christmas_sales_19_description)

        val information = StringResource(R.string.information)

        val date_trip = StringResource(R.string.date_trip)

        /**
         * dialog_confirm_delete_picture_ uses a singular picture, while dialog_delete_pictures_
         * below uses the plural. These are two separate title and description pairs.
         */
        val dialog_confirm_delete_picture_title = StringResource(R.string.dialog_confirm_delete_picture_title)

        val dialog_confirm_delete_picture_description = StringResource(R.string.dialog_confirm_delete_picture_description)

        val language_belarusian = StringResource(R.string.language_belarusian)

        val dialog_delete_pictures_title = StringResource(R.string.dialog_delete_pictures_title)

        val dialog_delete_pictures_description = StringResource(R.string.dialog_delete_pictures_description)

        val check_review = StringResource(R.string.check_review)

        /**
         * nav_facebook and nav_other_maps are declared here, and nav_my_profile near the end. The
         * nav_ prefix is the only link between them.
         */
        val nav_facebook = StringResource(R.string.nav_facebook)

        val nav_other_maps = StringResource(R.string.nav_other_maps)

        val my_maps = StringResource(R.string.my_maps)

        val my_maps_not_owned = StringResource(R.string.my_maps_not_owned)

        val language_croatian = StringResource(R.string.language_croatian)

        /**
         * These four map_type_ names are separate from the map_type_*_title and
         * map_type_*_description pairs at the top of the object. map_type_default has no title or
         * description partner there, so a caller switching from these short labels to the titled
         * ones must handle default on its own.
         */
        val map_type_default = StringResource(R.string.map_type_default)

        val map_type_satellite = StringResource(R.string.map_type_satellite)

        val map_type_hybrid = StringResource(R.string.map_type_hybrid)

        val map_type_terrain = StringResource(R.string.map_type_terrain)

        /**
         * The two menu_filter_show_ entries differ only by not_. Each still points at its own
         * resource id.
         */
        val menu_filter_show_visited = StringResource(R.string.menu_filter_show_visited)

        val menu_filter_show_not_visited = StringResource(R.string.menu_filter_show_not_visited)

        val error_not_origin_selected = StringResource(R.string.error_not_origin_selected)

        val not_available_maps = StringResource(R.string.not_available_maps)

        val currency_exchange_error = StringResource(R.string.currency_exchange_error)

        val country_detail_phone_code = StringResource(R.string.country_detail_phone_code)

        val greek = StringResource(R.string.greek)

        val danish = StringResource(R.string.danish)

        val email = StringResource(R.string.email)

        val joined_date = StringResource(R.string.joined_date)

        val favourite_cities = StringResource(R.string.favourite_cities)

        val nickname = StringResource(R.string.nickname)

        /**
         * error_validation_nickname and error_existing_nickname are distinct handles. Callers
         * choose which one applies; nothing here validates a nickname.
         */
        val error_validation_nickname = StringResource(R.string.error_validation_nickname)

        val error_existing_nickname = StringResource(R.string.error_existing_nickname)

        val dialog_shop_description = StringResource(R.string.dialog_shop_description)

        val nav_my_profile = StringResource(R.string.nav_my_profile)

        /**
         * The last string handle. Initialization of strings ends here, and nothing in images
         * depends on it.
         */
        val hint_search_users = StringResource(R.string.hint_search_users)
    }

    /**
     * Drawable handles live in a second nested object with its own class initialization. Reading
     * any image builds every ImageResource here but none of the values in strings, and the reverse
     * also holds. Members here spell out public and the fully qualified moko-resources types
     * because ImageResource is not imported; visibility and types match what strings gets by
     * default and by import.
     */
    public object images : dev.icerock.moko.resources.ResourceContainer<dev.icerock.moko.resources.ImageResource> {
        /**
         * Property names here are lower case and mostly two letters. Each wraps the R.drawable
         * entry of the same name. The handle carries only that integer id, so loading the picture
         * needs an Android Context at the point of use.
         */
        public val ad: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ad)

        public val add_pic: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.add_pic)

        public val ae: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ae)

        public val af: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.af)

        public val ag: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ag)

        public val al: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.al)

        public val am: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.am)

        public val ao: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ao)

        public val ar: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ar)

        /**
         * ast is one of the few three-letter names among the two-letter ones, together with dom,
         * eur and web. The pattern is a naming habit that no code here enforces.
         */
        public val ast: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ast)

        public val at: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.at)

        public val au: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.au)

        /**
         * Compound names join two lower-case parts with an underscore and line up by name with
         * upper-case string names such as AU_CX. Which pairs exist is listed at the territory
         * entries in strings.
         */
        public val au_cx: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.au_cx)

        public val au_nf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.au_nf)

        public val az: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.az)

        public val ba: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ba)

        public val bb: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bb)

        public val bd: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bd)

        public val be: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.be)

        /**
         * Not every image has a string of the same name. betatester, codebar, corazon, estrella
         * and tierra stand alone.
         */
        public val betatester: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.betatester)

        public val bf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bf)

        public val bg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bg)

        public val bh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bh)

        public val bi: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bi)

        public val bj: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bj)

        public val bn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bn)

        public val bo: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bo)

        public val br: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.br)

        public val bs: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bs)

        public val bt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bt)

        public val bw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bw)

        public val by: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.by)

        public val bz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bz)

        public val ca: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ca)

        public val cd: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cd)

        public val cf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cf)

        public val cg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cg)

        public val ch: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ch)

        /**
         * check and check_disabled, heart and heart_disabled, and star and star_disabled are pairs
         * of separate drawables. Callers pick the enabled or disabled one, because neither handle
         * holds any state.
         */
        public val check: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.check)

        public val check_disabled: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.check_disabled)

        public val ci: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ci)

        public val cl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cl)

        public val cm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cm)

        public val cn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cn)

        public val cn_hk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cn_hk)

        public val cn_mo: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cn_mo)

        public val co: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.co)

        public val codebar: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.codebar)

        public val corazon: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.corazon)

        /**
         * Unlike its two-letter neighbours, this name has a prefix: a bare in is a Kotlin hard
         * keyword and could only be declared with backticks. Code that lowercases capital_IN's
         * suffix gets in and must map it to country_in by hand.
         */
        public val country_in: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.country_in)

        /**
         * Same case as country_in, since is is a hard keyword too.
         */
        public val country_is: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.country_is)

        public val cr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cr)

        public val cu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cu)

        public val cv: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cv)

        public val cy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cy)

        public val cz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cz)

        public val de: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.de)

        /**
         * dialog_friends and dialog_shop share stems with dialog_new_section_friends and
         * dialog_shop_description in strings. The pairing is by name only.
         */
        public val dialog_friends: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dialog_friends)

        public val dialog_shop: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dialog_shop)

        public val dj: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dj)

        public val dk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dk)

        public val dk_fo: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dk_fo)

        public val dm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dm)

        public val dom: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dom)

        public val dz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dz)

        public val ec: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ec)

        public val ee: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ee)

        public val eg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.eg)

        public val eh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.eh)

        public val er: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.er)

        public val es: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.es)

        public val estrella: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.estrella)

        public val et: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.et)

        /**
         * Shares its suffix with the string map_currency_eur; any pairing is by name.
         */
        public val eur: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.eur)

        public val fi: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fi)

        public val fj: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fj)

        public val fm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fm)

        public val fr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr)

        /**
         * Seven fr_ drawables exist, while most FR_ string names have none, as listed at FR_BI in
         * strings.
         */
        public val fr_gf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_gf)

        public val fr_gp: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_gp)

        public val fr_nc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_nc)

        public val fr_pf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_pf)

        public val fr_pm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_pm)

        public val fr_wf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_wf)

        public val fr_yt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_yt)

        public val freepik: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.freepik)

        public val ga: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ga)

        /**
         * The gb_ group has fifteen entries, one fewer than the GB_ strings. GB_AD is the one
         * without a drawable.
         */
        public val gb_ai: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_ai)

        public val gb_bm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_bm)

        public val gb_fk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_fk)

        public val gb_gg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_gg)

        public val gb_gi: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_gi)

        public val gb_gs: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_gs)

        public val gb_im: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_im)

        public val gb_io: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_io)

        public val gb_je: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_je)

        public val gb_ky: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_ky)

        public val gb_ms: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_ms)

        public val gb_pn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_pn)

        public val gb_sh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_sh)

        public val gb_tc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_tc)

        public val gb_vg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_vg)

        public val gd: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gd)

        public val ge: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ge)

        public val gh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gh)

        public val github: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.github)

        /**
         * A plain gl exists, but DK_GL and FR_GL in strings have no dk_gl or fr_gl drawable.
         */
        public val gl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gl)

        public val gm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gm)

        public val gn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gn)

        public val gq: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gq)

        public val gr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gr)

        public val gt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gt)

        public val gw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gw)

        public val gy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gy)

        public val header: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.header)

        public val heart: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.heart)

        public val heart_disabled: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.heart_disabled)

        public val hn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.hn)

        public val hr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.hr)

        public val ht: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ht)

        public val hu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.hu)

        /**
         * The ic_ names run from here to ic_wikipedia in alphabetical order. The digits in this
         * name are part of the resource name only, and nothing here interprets them.
         */
        public val ic_2023: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_2023)

        public val ic_account_clock: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_account_clock)

        public val ic_account_lock: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_account_lock)

        public val ic_account_multiple_minus: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_account_multiple_minus)

        public val ic_account_plus: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_account_plus)

        public val ic_action_navigation_arrow_back: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_action_navigation_arrow_back)

        public val ic_action_navigation_close: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_action_navigation_close)

        /**
         * Variants such as ic_airplane_coin_blue, ic_done_grey, ic_search_grey, ic_close_white and
         * the other _white names are separate drawable resources. Swapping one for another means
         * picking a different handle.
         */
        public val ic_airplane_coin: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_airplane_coin)

        public val ic_airplane_coin_blue: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_airplane_coin_blue)

        public val ic_area: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_area)

        public val ic_attach_money: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_attach_money)

        public val ic_autorenew: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_autorenew)

        public val ic_calendar: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_calendar)

        public val ic_capital: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_capital)

        public val ic_cash: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_cash)

        public val ic_city: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_city)

        public val ic_close_white: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_close_white)

        public val ic_cross: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_cross)

        public val ic_currency: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_currency)

        public val ic_dev: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_dev)

        public val ic_done: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_done)

        public val ic_done_grey: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_done_grey)

        public val ic_earth: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_earth)

        public val ic_edit: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_edit)

        public val ic_email: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_email)

        public val ic_equalizer: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_equalizer)

        public val ic_expand_less: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_expand_less)

        public val ic_expand_more: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_expand_more)

        public val ic_explore: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_explore)

        /**
         * ic_facebook and ic_facebook_white are two ids. Which one a screen uses is fixed by the
         * caller, not by anything here.
         */
        public val ic_facebook: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_facebook)

        public val ic_facebook_white: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_facebook_white)

        public val ic_filter: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_filter)

        public val ic_google_white: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_google_white)

        public val ic_image_search: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_image_search)

        public val ic_info: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_info)

        public val ic_instagram: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_instagram)

        public val ic_launcher_legacy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_launcher_legacy)

        public val ic_legacy_christmas: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_legacy_christmas)

        public val ic_list_white: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_list_white)

        public val ic_location_city: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_location_city)

        public val ic_login: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_login)

        public val ic_logout: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_logout)

        public val ic_map_check: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_map_check)

        public val ic_map_white: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_map_white)

        public val ic_notification: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_notification)

        public val ic_open_in_new: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_open_in_new)

        public val ic_passport: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_passport)

        public val ic_people: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_people)

        public val ic_phone: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_phone)

        public val ic_review: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_review)

        public val ic_search: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_search)

        public val ic_search_grey: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_search_grey)

        public val ic_settings_dark: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_settings_dark)

        public val ic_star_box: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_star_box)

        public val ic_store: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_store)

        public val ic_suggestion: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_suggestion)

        public val ic_swap: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_swap)

        public val ic_trash: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_trash)

        public val ic_user: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_user)

        public val ic_wikipedia: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_wikipedia)

        public val id: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.id)

        public val ie: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ie)

        public val il: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.il)

        public val iq: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.iq)

        public val ir: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ir)

        /**
         * it is not a Kotlin keyword, so it needs no backticks. Inside any lambda, a bare it still
         * means the lambda's own parameter, since that inner scope shadows this property.
         */
        public val it: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.it)

        public val jm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.jm)

        public val jo: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.jo)

        public val jp: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.jp)

        public val ke: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ke)

        public val kg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kg)

        public val kh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kh)

        public val ki: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ki)

        public val km: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.km)

        public val kn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kn)

        public val kp: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kp)

        public val kr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kr)

        public val ks: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ks)

        public val kw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kw)

        public val kz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kz)

        public val la: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.la)

        public val lb: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lb)

        public val lc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lc)

        public val li: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.li)

        public val lk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lk)

        public val lr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lr)

        public val ls: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ls)

        public val lt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lt)

        public val lu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lu)

        public val lv: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lv)

        public val ly: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ly)

        public val ma: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ma)

        /**
         * The six map_ drawables share stems with the map_*_title strings: airport, currency,
         * driven, football_stadium, sea_ocean and unesco. No drawable exists for the satellite,
         * hybrid or terrain titles.
         */
        public val map_airport: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_airport)

        public val map_currency: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_currency)

        public val map_driven: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_driven)

        public val map_football_stadium: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_football_stadium)

        public val map_sea_ocean: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_sea_ocean)

        public val map_unesco: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_unesco)

        /**
         * The marker_ names from marker_boat to marker_red are independent handles. Nothing here
         * links a marker to a map_ entry.
         */
        public val marker_boat: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_boat)

        public val marker_car: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_car)

        public val marker_coin: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_coin)

        public val marker_football: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_football)

        public val marker_monument: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_monument)

        public val marker_plane: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_plane)

        public val marker_red: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_red)

        public val mc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mc)

        public val md: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.md)

        public val me: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.me)

        public val mg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mg)

        public val mh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mh)

        public val mk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mk)

        public val ml: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ml)

        public val mm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mm)

        public val mn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mn)

        /**
         * mr is a property of images and is separate from the outer object MR. Kotlin identifiers
         * are case-sensitive, so MR.images.mr is unambiguous.
         */
        public val mr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mr)

        public val mt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mt)

        public val mu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mu)

        public val mv: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mv)

        public val mw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mw)

        public val mx: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mx)

        public val my: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.my)

        public val mz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mz)

        public val na: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.na)

        public val ne: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ne)

        public val ng: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ng)

        public val ni: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ni)

        public val nl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nl)

        public val nl_aw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nl_aw)

        public val nl_bq: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nl_bq)

        public val nl_cw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nl_cw)

        public val nl_sx: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nl_sx)

        /**
         * no is a legal Kotlin identifier because it is not a keyword. It sits next to no_ads only
         * by alphabet.
         */
        public val no: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.no)

        public val no_ads: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.no_ads)

        public val np: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.np)

        public val nr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nr)

        public val nz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nz)

        public val nz_ci: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nz_ci)

        public val nz_ni: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nz_ni)

        public val nz_tk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nz_tk)

        public val om: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.om)

        public val pa: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pa)

        public val pe: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pe)

        public val pg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pg)

        public val ph: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ph)

        public val photo: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.photo)

        public val pk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pk)

        public val pl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pl)

        public val pr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pr)

        public val ps: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ps)

        public val pt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pt)

        public val pw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pw)

        public val py: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.py)

        public val qa: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.qa)

        /**
         * re, rg, rh and ri share their letters with the bare RE, RG, RH and RI string handles and
         * with capital_RE and its siblings. All of them are separate resource ids.
         */
        public val re: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.re)

        /**
         * The number is part of the drawable name only. Nothing in this object ties it to a value
         * callers can read.
         */
        public val reward_25_coins: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.reward_25_coins)

        public val rewarded_ad_dialog: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.rewarded_ad_dialog)

        public val rg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.rg)

        public val rh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.rh)

        public val ri: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ri)

        public val ro: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ro)

        public val rs: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.rs)

        public val ru: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ru)

        public val rw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.rw)

        public val sa: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sa)

        public val sb: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sb)

        public val sc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sc)

        public val sd: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sd)

        public val se: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.se)

        public val sg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sg)

        public val si: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.si)

        public val sk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sk)

        public val sl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sl)

        public val sm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sm)

        public val sn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sn)

        public val so: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.so)

        public val sr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sr)

        public val ss: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ss)

        public val st: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.st)

        public val star: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.star)

        public val star_disabled: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.star_disabled)

        /**
         * The stats_ drawables from stats_cities to stats_would_like only partly match the stats_
         * and stat_ strings. stats_north, for example, has no string of that exact name, while
         * stat_northernmost_city and stat_northernmost_country both contain north.
         */
        public val stats_cities: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_cities)

        public val stats_continents: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_continents)

        public val stats_distance: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_distance)

        public val stats_east: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_east)

        public val stats_economy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_economy)

        public val stats_favourite_cities: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_favourite_cities)

        public val stats_north: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_north)

        public val stats_south: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_south)

        /**
         * The four visa-named stats_ drawables, total_visa, visa_free, visa_on_arrival and
         * visa_required, have no stats_ string of the same name. visas and visa_points in strings
         * are separate ids.
         */
        public val stats_total_visa: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_total_visa)

        public val stats_visa_free: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_visa_free)

        public val stats_visa_on_arrival: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_visa_on_arrival)

        public val stats_visa_required: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_visa_required)

        public val stats_west: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_west)

        public val stats_would_like: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_would_like)

        public val sv: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sv)

        public val sy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sy)

        public val sz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sz)

        public val td: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.td)

        public val tg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tg)

        public val th: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.th)

        public val tierra: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tierra)

        public val tj: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tj)

        public val tl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tl)

        public val tm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tm)

        public val tn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tn)

        /**
         * to is not a keyword and needs no backticks. The standard library's infix to still works
         * inside this object, because an infix call resolves as a function on its receiver, not as
         * this property.
         */
        public val to: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.to)

        public val tr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tr)

        public val tt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tt)

        public val tutorial: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tutorial)

        public val tv: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tv)

        public val tw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tw)

        public val tz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tz)

        public val ua: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ua)

        public val ug: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ug)

        /**
         * No property named gb exists: gb appears only in compound names such as gb_ai, while uk
         * stands alone. A lookup that lowercases a GB_ prefix therefore cannot reach uk by name.
         */
        public val uk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.uk)

        /**
         * Four um_ drawables exist against fourteen UM_ strings; the note at UM_AS in strings
         * lists which ones line up.
         */
        public val um_as: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.um_as)

        public val um_gu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.um_gu)

        public val um_mp: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.um_mp)

        public val um_vi: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.um_vi)

        public val us: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.us)

        public val uy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.uy)

        public val uz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.uz)

        public val va: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.va)

        public val vc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.vc)

        public val ve: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ve)

        public val vn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.vn)

        public val vu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.vu)

        public val web: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.web)

        public val ws: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ws)

        public val ye: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ye)

        public val za: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.za)

        public val zm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.zm)

        /**
         * The last image handle. Like every entry here, it is created once when images is first
         * touched and never replaced.
         */
        public val zw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.zw)
    }
}
