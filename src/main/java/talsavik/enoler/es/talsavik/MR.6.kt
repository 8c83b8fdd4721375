package talsavik.enoler.es.talsavik

import resources.StringIds
import wd.b_2
import wd.d_2

// Each string wraps the Android string resource id it is shown with.
object MR {
	/**
	 * Kotlin object: one instance for the whole process, created on first access to any of its
	 * members. JVM class initialization runs that creation once, even when several threads reach
	 * it at the same moment. Every d_2 held in the private vals below is built in that single
	 * step, in declaration order.
	 */
	object strings: b_2{
		/**
		 * The val stays private because a public val would make Kotlin generate its own
		 * getPais_origen() accessor. That accessor has the same JVM signature as the explicit
		 * function below, and the clash fails to compile. The same holds for every val and getter
		 * pair in this object.
		 */
		private val pais_origen: d_2 = d_2 ( StringIds.pais_origen)
		/**
		 * Getter names are "get" plus the field name with only its first letter uppercased;
		 * underscores and digits are kept as they are. For example, pais_origen becomes
		 * getPais_origen and tutorial_cities_description_3_1 becomes
		 * getTutorial_cities_description_3_1. Callers search by that exact form, so a renamed
		 * field needs its getter renamed to match.
		 */
		fun getPais_origen(): d_2 {
			return pais_origen
		}
		/**
		 * Each val is assigned once, so its getter returns the same d_2 instance on every call and
		 * never builds a new wrapper. Repeated lookups of one string cost nothing beyond the call.
		 */
		private val paises: d_2 = d_2 ( StringIds.paises)
		fun getPaises(): d_2 {
			return paises
		}
		/**
		 * To add a string, declare the private val and its getter together and pass an id that
		 * exists in StringIds. A missing or misspelled id fails at compile time rather than when
		 * the string is first shown.
		 */
		private val pais: d_2 = d_2 ( StringIds.pais)
		fun getPais(): d_2 {
			return pais
		}
		private val poblacion: d_2 = d_2 ( StringIds.poblacion)
		fun getPoblacion(): d_2 {
			return poblacion
		}
		private val oceania: d_2 = d_2 ( StringIds.oceania)
		fun getOceania(): d_2 {
			return oceania
		}
		private val porcentaje_mundo: d_2 = d_2 ( StringIds.porcentaje_mundo)
		fun getPorcentaje_mundo(): d_2 {
			return porcentaje_mundo
		}
		private val pobre: d_2 = d_2 ( StringIds.pobre)
		fun getPobre(): d_2 {
			return pobre
		}
		private val population_square_kilometer: d_2 = d_2 ( StringIds.population_square_kilometer)
		fun getPopulation_square_kilometer(): d_2 {
			return population_square_kilometer
		}
		private val otros: d_2 = d_2 ( StringIds.otros)
		fun getOtros(): d_2 {
			return otros
		}
		private val pref_generales: d_2 = d_2 ( StringIds.pref_generales)
		fun getPref_generales(): d_2 {
			return pref_generales
		}
		private val pref_backup_restore: d_2 = d_2 ( StringIds.pref_backup_restore)
		fun getPref_backup_restore(): d_2 {
			return pref_backup_restore
		}
		private val pais_origen_cambiar: d_2 = d_2 ( StringIds.pais_origen_cambiar)
		fun getPais_origen_cambiar(): d_2 {
			return pais_origen_cambiar
		}
		private val permiso_localizacion: d_2 = d_2 ( StringIds.permiso_localizacion)
		fun getPermiso_localizacion(): d_2 {
			return permiso_localizacion
		}
		private val permiso_escritura: d_2 = d_2 ( StringIds.permiso_escritura)
		fun getPermiso_escritura(): d_2 {
			return permiso_escritura
		}
		private val pedir_traduccion: d_2 = d_2 ( StringIds.pedir_traduccion)
		fun getPedir_traduccion(): d_2 {
			return pedir_traduccion
		}
		private val quiza_mas_tarde: d_2 = d_2 ( StringIds.quiza_mas_tarde)
		fun getQuiza_mas_tarde(): d_2 {
			return quiza_mas_tarde
		}
		private val polaco: d_2 = d_2 ( StringIds.polaco)
		fun getPolaco(): d_2 {
			return polaco
		}
		private val portugues: d_2 = d_2 ( StringIds.portugues)
		fun getPortugues(): d_2 {
			return portugues
		}
		private val paises_app: d_2 = d_2 ( StringIds.paises_app)
		fun getPaises_app(): d_2 {
			return paises_app
		}
		private val paises_quitados: d_2 = d_2 ( StringIds.paises_quitados)
		fun getPaises_quitados(): d_2 {
			return paises_quitados
		}
		private val reino_unido_app: d_2 = d_2 ( StringIds.reino_unido_app)
		fun getReino_unido_app(): d_2 {
			return reino_unido_app
		}
		private val politicas: d_2 = d_2 ( StringIds.politicas)
		fun getPoliticas(): d_2 {
			return politicas
		}
		private val passports: d_2 = d_2 ( StringIds.passports)
		fun getPassports(): d_2 {
			return passports
		}
		private val registro: d_2 = d_2 ( StringIds.registro)
		fun getRegistro(): d_2 {
			return registro
		}
		private val requerida: d_2 = d_2 ( StringIds.requerida)
		fun getRequerida(): d_2 {
			return requerida
		}
		private val notifications: d_2 = d_2 ( StringIds.notifications)
		fun getNotifications(): d_2 {
			return notifications
		}
		private val offline: d_2 = d_2 ( StringIds.offline)
		fun getOffline(): d_2 {
			return offline
		}
		private val offline_text: d_2 = d_2 ( StringIds.offline_text)
		fun getOffline_text(): d_2 {
			return offline_text
		}
		private val reconnect: d_2 = d_2 ( StringIds.reconnect)
		fun getReconnect(): d_2 {
			return reconnect
		}
		private val offline_needed: d_2 = d_2 ( StringIds.offline_needed)
		fun getOffline_needed(): d_2 {
			return offline_needed
		}
		private val product_not_available: d_2 = d_2 ( StringIds.product_not_available)
		fun getProduct_not_available(): d_2 {
			return product_not_available
		}
		private val plan: d_2 = d_2 ( StringIds.plan)
		fun getPlan(): d_2 {
			return plan
		}
		private val not_enough_money: d_2 = d_2 ( StringIds.not_enough_money)
		fun getNot_enough_money(): d_2 {
			return not_enough_money
		}
		private val purchase_successful: d_2 = d_2 ( StringIds.purchase_successful)
		fun getPurchase_successful(): d_2 {
			return purchase_successful
		}
		private val purchase_successful_anonymous: d_2 = d_2 ( StringIds.purchase_successful_anonymous)
		fun getPurchase_successful_anonymous(): d_2 {
			return purchase_successful_anonymous
		}
		private val purchase_unsuccessful: d_2 = d_2 ( StringIds.purchase_unsuccessful)
		fun getPurchase_unsuccessful(): d_2 {
			return purchase_unsuccessful
		}
		private val pref_country_size_markers: d_2 = d_2 ( StringIds.pref_country_size_markers)
		fun getPref_country_size_markers(): d_2 {
			return pref_country_size_markers
		}
		private val pref_city_size_marker: d_2 = d_2 ( StringIds.pref_city_size_marker)
		fun getPref_city_size_marker(): d_2 {
			return pref_city_size_marker
		}
		private val pref_earn_coins_summary: d_2 = d_2 ( StringIds.pref_earn_coins_summary)
		fun getPref_earn_coins_summary(): d_2 {
			return pref_earn_coins_summary
		}
		private val pref_earn_coins_premium_title: d_2 = d_2 ( StringIds.pref_earn_coins_premium_title)
		fun getPref_earn_coins_premium_title(): d_2 {
			return pref_earn_coins_premium_title
		}
		private val pref_earn_coins_title: d_2 = d_2 ( StringIds.pref_earn_coins_title)
		fun getPref_earn_coins_title(): d_2 {
			return pref_earn_coins_title
		}
		private val pref_earn_coins_premium_summary: d_2 = d_2 ( StringIds.pref_earn_coins_premium_summary)
		fun getPref_earn_coins_premium_summary(): d_2 {
			return pref_earn_coins_premium_summary
		}
		private val not_visited: d_2 = d_2 ( StringIds.not_visited)
		fun getNot_visited(): d_2 {
			return not_visited
		}
		private val pictures: d_2 = d_2 ( StringIds.pictures)
		fun getPictures(): d_2 {
			return pictures
		}
		private val one_place_one_memory_title: d_2 = d_2 ( StringIds.one_place_one_memory_title)
		fun getOne_place_one_memory_title(): d_2 {
			return one_place_one_memory_title
		}
		private val picture_save_successful: d_2 = d_2 ( StringIds.picture_save_successful)
		fun getPicture_save_successful(): d_2 {
			return picture_save_successful
		}
		private val picture_save_error: d_2 = d_2 ( StringIds.picture_save_error)
		fun getPicture_save_error(): d_2 {
			return picture_save_error
		}
		private val one_place_one_memory_description: d_2 = d_2 ( StringIds.one_place_one_memory_description)
		fun getOne_place_one_memory_description(): d_2 {
			return one_place_one_memory_description
		}
		private val permission_local_pictures: d_2 = d_2 ( StringIds.permission_local_pictures)
		fun getPermission_local_pictures(): d_2 {
			return permission_local_pictures
		}
		private val photography: d_2 = d_2 ( StringIds.photography)
		fun getPhotography(): d_2 {
			return photography
		}
		private val premium: d_2 = d_2 ( StringIds.premium)
		fun getPremium(): d_2 {
			return premium
		}
		private val pref_map_type_title: d_2 = d_2 ( StringIds.pref_map_type_title)
		fun getPref_map_type_title(): d_2 {
			return pref_map_type_title
		}
		private val optins_dialog_description: d_2 = d_2 ( StringIds.optins_dialog_description)
		fun getOptins_dialog_description(): d_2 {
			return optins_dialog_description
		}
		private val pref_private_user_title: d_2 = d_2 ( StringIds.pref_private_user_title)
		fun getPref_private_user_title(): d_2 {
			return pref_private_user_title
		}
		private val pref_private_user_description: d_2 = d_2 ( StringIds.pref_private_user_description)
		fun getPref_private_user_description(): d_2 {
			return pref_private_user_description
		}
		private val request_friend: d_2 = d_2 ( StringIds.request_friend)
		fun getRequest_friend(): d_2 {
			return request_friend
		}
		private val received_friend: d_2 = d_2 ( StringIds.received_friend)
		fun getReceived_friend(): d_2 {
			return received_friend
		}
		private val other_user_no_friends: d_2 = d_2 ( StringIds.other_user_no_friends)
		fun getOther_user_no_friends(): d_2 {
			return other_user_no_friends
		}
		private val per_capita: d_2 = d_2 ( StringIds.per_capita)
		fun getPer_capita(): d_2 {
			return per_capita
		}
		private val ok: d_2 = d_2 ( StringIds.ok)
		fun getOk(): d_2 {
			return ok
		}
		/**
		 * Short upper-case names such as RE, RG, RH and RI are used as they stand. Their getters
		 * follow the same rule with nothing changed, so RE is read through getRE.
		 */
		private val RE: d_2 = d_2 ( StringIds.RE)
		fun getRE(): d_2 {
			return RE
		}
		private val RG: d_2 = d_2 ( StringIds.RG)
		fun getRG(): d_2 {
			return RG
		}
		private val RH: d_2 = d_2 ( StringIds.RH)
		fun getRH(): d_2 {
			return RH
		}
		private val RI: d_2 = d_2 ( StringIds.RI)
		fun getRI(): d_2 {
			return RI
		}
		/**
		 * Like the getters above, these take no argument and have no side effect; each only
		 * returns the wrapper stored under the matching name. A new entry here keeps the same
		 * get-plus-capitalised-name form.
		 */
		fun getReset(): d_2 {
			return reset
		}
		fun getResetBD(): d_2 {
			return resetBD
		}
		fun getReset_app(): d_2 {
			return reset_app
		}
		fun getRestore_pics_description(): d_2 {
			return restore_pics_description
		}
		fun getRestore_pics_title(): d_2 {
			return restore_pics_title
		}
		fun getRetry(): d_2 {
			return retry
		}
		fun getRewarded_cities(): d_2 {
			return rewarded_cities
		}
		fun getRewarded_coins(): d_2 {
			return rewarded_coins
		}
		fun getRewarded_countries(): d_2 {
			return rewarded_countries
		}
		fun getRewarded_map_detail(): d_2 {
			return rewarded_map_detail
		}
		fun getRewarded_map_read_only(): d_2 {
			return rewarded_map_read_only
		}
		fun getRewarded_shop(): d_2 {
			return rewarded_shop
		}
		fun getRumano(): d_2 {
			return rumano
		}
		fun getRuso(): d_2 {
			return ruso
		}
		/**
		 * Mixed names such as SE_AX keep their upper case and underscore in the getter, giving
		 * getSE_AX. Any code that builds these names keeps the same form.
		 */
		fun getSE_AX(): d_2 {
			return SE_AX
		}
		fun getSales(): d_2 {
			return sales
		}
		fun getScore(): d_2 {
			return score
		}
		fun getSearch_by_name(): d_2 {
			return search_by_name
		}
		fun getSection_instagram(): d_2 {
			return section_instagram
		}
		fun getSection_shop(): d_2 {
			return section_shop
		}
		fun getSelect_date_trip(): d_2 {
			return select_date_trip
		}
		fun getSelect_nickname(): d_2 {
			return select_nickname
		}
		fun getSettings_sharing_countries(): d_2 {
			return settings_sharing_countries
		}
		fun getSettings_sharing_countries_title(): d_2 {
			return settings_sharing_countries_title
		}
		fun getShop_other_title(): d_2 {
			return shop_other_title
		}
		fun getShow_as_country(): d_2 {
			return show_as_country
		}
		fun getSiguiente(): d_2 {
			return siguiente
		}
		fun getSoftware(): d_2 {
			return software
		}
		fun getSpecial_administrative_region(): d_2 {
			return special_administrative_region
		}
		fun getSpecial_municipality(): d_2 {
			return special_municipality
		}
		fun getStat_biggest_country(): d_2 {
			return stat_biggest_country
		}
		fun getStat_distance(): d_2 {
			return stat_distance
		}
		fun getStat_easternmost_city(): d_2 {
			return stat_easternmost_city
		}
		fun getStat_easternmost_country(): d_2 {
			return stat_easternmost_country
		}
		fun getStat_least_dense(): d_2 {
			return stat_least_dense
		}
		fun getStat_least_population(): d_2 {
			return stat_least_population
		}
		fun getStat_most_dense(): d_2 {
			return stat_most_dense
		}
		fun getStat_most_population(): d_2 {
			return stat_most_population
		}
		fun getStat_northernmost_city(): d_2 {
			return stat_northernmost_city
		}
		fun getStat_northernmost_country(): d_2 {
			return stat_northernmost_country
		}
		fun getStat_richest_country(): d_2 {
			return stat_richest_country
		}
		fun getStat_smallest_country(): d_2 {
			return stat_smallest_country
		}
		fun getStat_southernmost_city(): d_2 {
			return stat_southernmost_city
		}
		fun getStat_southernmost_country(): d_2 {
			return stat_southernmost_country
		}
		fun getStat_westernmost_city(): d_2 {
			return stat_westernmost_city
		}
		fun getStat_westernmost_country(): d_2 {
			return stat_westernmost_country
		}
		fun getStats_cities_visited(): d_2 {
			return stats_cities_visited
		}
		fun getStats_demographic(): d_2 {
			return stats_demographic
		}
		fun getStats_economics(): d_2 {
			return stats_economics
		}
		fun getStats_geographics(): d_2 {
			return stats_geographics
		}
		fun getStats_locations_visited(): d_2 {
			return stats_locations_visited
		}
		fun getStats_places_visited(): d_2 {
			return stats_places_visited
		}
		fun getStats_ratios(): d_2 {
			return stats_ratios
		}
		fun getStats_usa_states_visited(): d_2 {
			return stats_usa_states_visited
		}
		fun getSub_contacto(): d_2 {
			return sub_contacto
		}
		fun getSub_traduccion(): d_2 {
			return sub_traduccion
		}
		fun getSubmit(): d_2 {
			return submit
		}
		fun getSubmit_feedback(): d_2 {
			return submit_feedback
		}
		fun getSuccessful(): d_2 {
			return successful
		}
		fun getSuperficie(): d_2 {
			return superficie
		}
		fun getTE_PA(): d_2 {
			return TE_PA
		}
		fun getTarjetaTurista(): d_2 {
			return tarjetaTurista
		}
		fun getTerminos(): d_2 {
			return terminos
		}
		fun getTerritory_detail_continent(): d_2 {
			return territory_detail_continent
		}
		fun getTitle_friend_request(): d_2 {
			return title_friend_request
		}
		fun getTitle_friends(): d_2 {
			return title_friends
		}
		fun getTitulo(): d_2 {
			return titulo
		}
		fun getTraduccion(): d_2 {
			return traduccion
		}
		fun getTraduceme(): d_2 {
			return traduceme
		}
		fun getTraveller(): d_2 {
			return traveller
		}
		fun getTurco(): d_2 {
			return turco
		}
		fun getTutorial_cities_description_1(): d_2 {
			return tutorial_cities_description_1
		}
		fun getTutorial_cities_description_2(): d_2 {
			return tutorial_cities_description_2
		}
		fun getTutorial_cities_description_3_1(): d_2 {
			return tutorial_cities_description_3_1
		}
		fun getTutorial_cities_description_3_2(): d_2 {
			return tutorial_cities_description_3_2
		}
		fun getTutorial_cities_description_3_3(): d_2 {
			return tutorial_cities_description_3_3
		}
		fun getTutorial_cities_description_4(): d_2 {
			return tutorial_cities_description_4
		}
		fun getTutorial_cities_description_5(): d_2 {
			return tutorial_cities_description_5
		}
		fun getTutorial_cities_title_1(): d_2 {
			return tutorial_cities_title_1
		}
		fun getTutorial_cities_title_3_1(): d_2 {
			return tutorial_cities_title_3_1
		}
		fun getTutorial_cities_title_3_2(): d_2 {
			return tutorial_cities_title_3_2
		}
		fun getTutorial_cities_title_3_3(): d_2 {
			return tutorial_cities_title_3_3
		}
		fun getTutorial_cities_title_5(): d_2 {
			return tutorial_cities_title_5
		}
		fun getTutorial_countries_description_1(): d_2 {
			return tutorial_countries_description_1
		}
		fun getTutorial_countries_description_2(): d_2 {
			return tutorial_countries_description_2
		}
		fun getTutorial_countries_description_3_1(): d_2 {
			return tutorial_countries_description_3_1
		}
		fun getTutorial_countries_description_3_2(): d_2 {
			return tutorial_countries_description_3_2
		}
		fun getTutorial_countries_description_4(): d_2 {
			return tutorial_countries_description_4
		}
		fun getTutorial_countries_description_5(): d_2 {
			return tutorial_countries_description_5
		}
		fun getTutorial_countries_title_1(): d_2 {
			return tutorial_countries_title_1
		}
		fun getTutorial_countries_title_3_1(): d_2 {
			return tutorial_countries_title_3_1
		}
		fun getTutorial_countries_title_5(): d_2 {
			return tutorial_countries_title_5
		}
		fun getTutorial_users_description_1(): d_2 {
			return tutorial_users_description_1
		}
		fun getTutorial_users_description_2(): d_2 {
			return tutorial_users_description_2
		}
		fun getTutorial_users_description_3(): d_2 {
			return tutorial_users_description_3
		}
		fun getTutorial_users_description_4_1(): d_2 {
			return tutorial_users_description_4_1
		}
		fun getTutorial_users_description_4_2(): d_2 {
			return tutorial_users_description_4_2
		}
		fun getTutorial_users_description_5(): d_2 {
			return tutorial_users_description_5
		}
		fun getTutorial_users_description_6(): d_2 {
			return tutorial_users_description_6
		}
		fun getTutorial_users_description_7(): d_2 {
			return tutorial_users_description_7
		}
		fun getTutorial_users_description_8(): d_2 {
			return tutorial_users_description_8
		}
		fun getTutorial_users_description_9_1(): d_2 {
			return tutorial_users_description_9_1
		}
		fun getTutorial_users_description_9_2(): d_2 {
			return tutorial_users_description_9_2
		}
		fun getTutorial_users_title_1(): d_2 {
			return tutorial_users_title_1
		}
		fun getTutorial_users_title_4(): d_2 {
			return tutorial_users_title_4
		}
		fun getTutorial_users_title_5(): d_2 {
			return tutorial_users_title_5
		}
		fun getTutorial_users_title_6(): d_2 {
			return tutorial_users_title_6
		}
		/**
		 * The UM_ group follows the same pattern, with one getter per name: UM_AS is read through
		 * getUM_AS, UM_BA through getUM_BA, and so on through UM_WK.
		 */
		fun getUM_AS(): d_2 {
			return UM_AS
		}
		fun getUM_BA(): d_2 {
			return UM_BA
		}
		fun getUM_GU(): d_2 {
			return UM_GU
		}
		fun getUM_HW(): d_2 {
			return UM_HW
		}
		fun getUM_JH(): d_2 {
			return UM_JH
		}
		fun getUM_JV(): d_2 {
			return UM_JV
		}
		fun getUM_KG(): d_2 {
			return UM_KG
		}
		fun getUM_MP(): d_2 {
			return UM_MP
		}
		fun getUM_MW(): d_2 {
			return UM_MW
		}
		fun getUM_NV(): d_2 {
			return UM_NV
		}
		fun getUM_PR(): d_2 {
			return UM_PR
		}
		fun getUM_PY(): d_2 {
			return UM_PY
		}
		fun getUM_VI(): d_2 {
			return UM_VI
		}
		fun getUM_WK(): d_2 {
			return UM_WK
		}
		fun getUcraniano(): d_2 {
			return ucraniano
		}
		fun getUltima_sincronizacion(): d_2 {
			return ultima_sincronizacion
		}
		fun getUnable_sharing(): d_2 {
			return unable_sharing
		}
		fun getUntitled(): d_2 {
			return untitled
		}
		fun getUpdate(): d_2 {
			return update
		}
		fun getUpdate_request(): d_2 {
			return update_request
		}
		fun getUrl(): d_2 {
			return url
		}
		fun getUsaState_detail_biggest_city(): d_2 {
			return usaState_detail_biggest_city
		}
		fun getUsaState_detail_category(): d_2 {
			return usaState_detail_category
		}
		fun getUser_id(): d_2 {
			return user_id
		}
		fun getUser_not_found(): d_2 {
			return user_not_found
		}
		fun getUser_private(): d_2 {
			return user_private
		}
		fun getValorar(): d_2 {
			return valorar
		}
		fun getValorar_sub(): d_2 {
			return valorar_sub
		}
		fun getVerifying(): d_2 {
			return verifying
		}
		fun getVerifying_purchase(): d_2 {
			return verifying_purchase
		}
		fun getVerifying_purchase_item_owned(): d_2 {
			return verifying_purchase_item_owned
		}
		fun getVisa_points(): d_2 {
			return visa_points
		}
		fun getVisas(): d_2 {
			return visas
		}
		fun getVisitado(): d_2 {
			return visitado
		}
		fun getVisited_cities(): d_2 {
			return visited_cities
		}
		fun getVisited_continents(): d_2 {
			return visited_continents
		}
		fun getVisited_countries(): d_2 {
			return visited_countries
		}
		fun getVisited_territories(): d_2 {
			return visited_territories
		}
		fun getVisited_usa_states(): d_2 {
			return visited_usa_states
		}
		fun getWorld(): d_2 {
			return world
		}
		fun getWould_like_cities(): d_2 {
			return would_like_cities
		}
	}
}
