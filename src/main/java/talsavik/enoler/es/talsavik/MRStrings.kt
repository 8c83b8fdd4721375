package talsavik.enoler.es.talsavik

import dev.icerock.moko.resources.ResourceContainer
import dev.icerock.moko.resources.StringResource
import resources.StringIds

object `MR$strings` : ResourceContainer<StringResource> {

    private val media_riqueza = StringResource(StringIds.media_riqueza)

    private val stats_geographics  = StringResource(StringIds.stats_geographics)

    private val stat_distance = StringResource(StringIds.stat_distance)

    private val stat_northernmost_country = StringResource(StringIds.stat_northernmost_country)

    private val stat_southernmost_country = StringResource(StringIds.stat_southernmost_country)

    private val stat_easternmost_country = StringResource(StringIds.stat_easternmost_country)

    private val stat_westernmost_country = StringResource(StringIds.stat_westernmost_country)

    private val stat_northernmost_city = StringResource(StringIds.stat_northernmost_city)

    private val stat_southernmost_city = StringResource(StringIds.stat_southernmost_city)

    private val stat_easternmost_city = StringResource(StringIds.stat_easternmost_city)

    private val stat_westernmost_city = StringResource(StringIds.stat_westernmost_city)

    private val stats_demographic = StringResource(StringIds.stats_demographic)

    private val stat_biggest_country = StringResource(StringIds.stat_biggest_country)

    private val stat_smallest_country = StringResource(StringIds.stat_smallest_country)

    private val stat_most_population = StringResource(StringIds.stat_most_population)

    private val stat_least_population = StringResource(StringIds.stat_least_population)

    private val stat_most_dense = StringResource(StringIds.stat_most_dense)

    private val stat_least_dense = StringResource(StringIds.stat_least_dense)

    private val population_square_kilometer = StringResource(StringIds.population_square_kilometer)

    private val otros = StringResource(StringIds.otros)

    private val medios_transporte = StringResource(StringIds.medios_transporte)

    private val bandera = StringResource(StringIds.bandera)

    private val titulo = StringResource(StringIds.titulo)

    private val dato = StringResource(StringIds.dato)

    private val expandir = StringResource(StringIds.expandir)

    private val abrir = StringResource(StringIds.abrir)

    private val url = StringResource(StringIds.url)

    private val ajustes = StringResource(StringIds.ajustes)

    private val metrico = StringResource(StringIds.metrico)

    private val resetBD = StringResource(StringIds.resetBD)

    private val confirmation_reset = StringResource(StringIds.confirmation_reset)

    private val pref_generales = StringResource(StringIds.pref_generales)

    private val pref_backup_restore = StringResource(StringIds.pref_backup_restore)

    private val importar = StringResource(StringIds.importar)

    private val exportar = StringResource(StringIds.exportar)

    private val error_exportar = StringResource(StringIds.error_exportar)

    private val exportar_completo = StringResource(StringIds.exportar_completo)

    private val error_importar = StringResource(StringIds.error_importar)

    private val importar_completo = StringResource(StringIds.importar_completo)

    private val reset_app = StringResource(StringIds.reset_app)

    private val reset = StringResource(StringIds.reset)

    private val borrar_usuario = StringResource(StringIds.borrar_usuario)

    private val confirmation_delete_user = StringResource(StringIds.confirmation_delete_user)

    private val ajustes_online = StringResource(StringIds.ajustes_online)

    private val compartir = StringResource(StringIds.compartir)

    private val unable_sharing = StringResource(StringIds.unable_sharing)

    private val compartir_nuevo_pais = StringResource(StringIds.compartir_nuevo_pais)

    private val compartir_frase = StringResource(StringIds.compartir_frase)

    private val no_gracias = StringResource(StringIds.no_gracias)

    private val pais_origen_cambiar = StringResource(StringIds.pais_origen_cambiar)

    private val ir_ajustes = StringResource(StringIds.ir_ajustes)

    private val agregar_ciudad = StringResource(StringIds.agregar_ciudad)

    private val ciudad = StringResource(StringIds.ciudad)

    private val estado = StringResource(StringIds.estado)

    private val error_ciudad = StringResource(StringIds.error_ciudad)

    private val herramientas = StringResource(StringIds.herramientas)

    private val conversor = StringResource(StringIds.conversor)

    private val cambiar_moneda = StringResource(StringIds.cambiar_moneda)

    private val permiso_localizacion = StringResource(StringIds.permiso_localizacion)

    private val permiso_escritura = StringResource(StringIds.permiso_escritura)

    private val ayuda = StringResource(StringIds.ayuda)

    private val contacto = StringResource(StringIds.contacto)

    private val enviar = StringResource(StringIds.enviar)

    private val sub_contacto = StringResource(StringIds.sub_contacto)

    private val traduccion = StringResource(StringIds.traduccion)

    private val traduceme = StringResource(StringIds.traduceme)

    private val gracias_traducir = StringResource(StringIds.gracias_traducir)

    private val sub_traduccion = StringResource(StringIds.sub_traduccion)

    private val pedir_traduccion = StringResource(StringIds.pedir_traduccion)

    private val agradecimientos = StringResource(StringIds.agradecimientos)

    private val software = StringResource(StringIds.software)

    private val acerca = StringResource(StringIds.acerca)

    private val valorar = StringResource(StringIds.valorar)

    private val valorar_sub = StringResource(StringIds.valorar_sub)

    private val like_app = StringResource(StringIds.like_app)

    private val quiza_mas_tarde = StringResource(StringIds.quiza_mas_tarde)

    private val submit = StringResource(StringIds.submit)

    private val submit_feedback = StringResource(StringIds.submit_feedback)

    private val feedback_hint = StringResource(StringIds.feedback_hint)

    private val gracias_votar = StringResource(StringIds.gracias_votar)

    private val ingles = StringResource(StringIds.ingles)

    private val frances = StringResource(StringIds.frances)

    private val italiano = StringResource(StringIds.italiano)

    private val polaco = StringResource(StringIds.polaco)

    private val turco = StringResource(StringIds.turco)

    private val espanol = StringResource(StringIds.espanol)

    private val portugues = StringResource(StringIds.portugues)

    private val aleman = StringResource(StringIds.aleman)

    private val ucraniano = StringResource(StringIds.ucraniano)

    private val ruso = StringResource(StringIds.ruso)

    private val finlandes = StringResource(StringIds.finlandes)

    private val hungarian = StringResource(StringIds.hungarian)

    private val continents_app = StringResource(StringIds.continents_app)

    private val paises_app = StringResource(StringIds.paises_app)

    private val paises_quitados = StringResource(StringIds.paises_quitados)

    private val reino_unido_app = StringResource(StringIds.reino_unido_app)

    private val login = StringResource(StringIds.login)

    private val logout = StringResource(StringIds.logout)

    private val logueando = StringResource(StringIds.logueando)

    private val deslogueando = StringResource(StringIds.deslogueando)

    private val anonimo = StringResource(StringIds.anonimo)

    private val error_autenticacion = StringResource(StringIds.error_autenticacion)

    private val copia_online = StringResource(StringIds.copia_online)

    private val ultima_sincronizacion = StringResource(StringIds.ultima_sincronizacion)

    private val aceptar_terminos_privacidad_1 = StringResource(StringIds.aceptar_terminos_privacidad_1)

    private val aceptar_terminos_privacidad_2 = StringResource(StringIds.aceptar_terminos_privacidad_2)

    private val aceptar_terminos_privacidad_3 = StringResource(StringIds.aceptar_terminos_privacidad_3)

    private val aceptar_terminos_privacidad_4 = StringResource(StringIds.aceptar_terminos_privacidad_4)

    private val terminos = StringResource(StringIds.terminos)

    private val politicas = StringResource(StringIds.politicas)

    private val dialog_terminos_privacidad = StringResource(StringIds.dialog_terminos_privacidad)

    private val passports = StringResource(StringIds.passports)

    private val electronica = StringResource(StringIds.electronica)

    private val llegada = StringResource(StringIds.llegada)

    private val tarjetaTurista = StringResource(StringIds.tarjetaTurista)

    private val registro = StringResource(StringIds.registro)

    private val noAdmitida = StringResource(StringIds.noAdmitida)

    private val eta = StringResource(StringIds.eta)

    private val llegadaElectronica = StringResource(StringIds.llegadaElectronica)

    private val exencionVisado = StringResource(StringIds.exencionVisado)

    private val libre = StringResource(StringIds.libre)

    private val requerida = StringResource(StringIds.requerida)

    private val navigation_drawer_open = StringResource(StringIds.navigation_drawer_open)

    private val navigation_drawer_close = StringResource(StringIds.navigation_drawer_close)

    private val myPassport = StringResource(StringIds.myPassport)

    private val visas = StringResource(StringIds.visas)

    private val score = StringResource(StringIds.score)

    private val visa_points = StringResource(StringIds.visa_points)

    private val cargando_visas = StringResource(StringIds.cargando_visas)

    private val colaborador = StringResource(StringIds.colaborador)

    private val maintenance = StringResource(StringIds.maintenance)

    private val eslovaco = StringResource(StringIds.eslovaco)

    private val rumano = StringResource(StringIds.rumano)

    private val api_error = StringResource(StringIds.api_error)

    private val retry = StringResource(StringIds.retry)

    private val notifications = StringResource(StringIds.notifications)

    private val settings_sharing_countries = StringResource(StringIds.settings_sharing_countries)

    private val settings_sharing_countries_title = StringResource(StringIds.settings_sharing_countries_title)

    private val update = StringResource(StringIds.update)

    private val update_request = StringResource(StringIds.update_request)


    private val offline = StringResource(StringIds.offline)

    private val offline_text = StringResource(StringIds.offline_text)

    private val reconnect = StringResource(StringIds.reconnect)

    private val continue_button = StringResource(StringIds.continue_button)

    private val offline_needed = StringResource(StringIds.offline_needed)

    private val interstitial_dialog_title = StringResource(StringIds.interstitial_dialog_title)

    private val interstitial_dialog_message = StringResource(StringIds.interstitial_dialog_message)

    private val error_delete_user = StringResource(StringIds.error_delete_user)

    private val missing_origin_country = StringResource(StringIds.missing_origin_country)

    private val import_from_anonymous = StringResource(StringIds.import_from_anonymous)

    private val import_title = StringResource(StringIds.import_title)

    private val section_shop = StringResource(StringIds.section_shop)

    private val coins = StringResource(StringIds.coins)
    
    private val product_not_available = StringResource(StringIds.product_not_available)

    private val plan = StringResource(StringIds.plan)

    private val business_class = StringResource(StringIds.business_class)

    private val first_class = StringResource(StringIds.first_class)

    private val economy_class = StringResource(StringIds.economy_class)

    private val not_enough_money = StringResource(StringIds.not_enough_money)

    private val purchase_successful = StringResource(StringIds.purchase_successful)

    private val successful = StringResource(StringIds.successful)

    private val buy = StringResource(StringIds.buy)

    private val business_description = StringResource(StringIds.business_description)

    private val business_description_short = StringResource(StringIds.business_description_short)

    private val first_class_description_short = StringResource(StringIds.first_class_description_short)

    private val my_information = StringResource(StringIds.my_information)

    private val boarding_pass = StringResource(StringIds.boarding_pass)

    private val my_plan = StringResource(StringIds.my_plan)

    private val my_coins = StringResource(StringIds.my_coins)

    private val purchase_successful_anonymous = StringResource(StringIds.purchase_successful_anonymous)

    private val purchase_unsuccessful = StringResource(StringIds.purchase_unsuccessful)

    private val verifying = StringResource(StringIds.verifying)

    private val verifying_purchase = StringResource(StringIds.verifying_purchase)

    private val verifying_purchase_item_owned = StringResource(StringIds.verifying_purchase_item_owned)

    private val go_to_shop = StringResource(StringIds.go_to_shop)

    private val device_does_not_support = StringResource(StringIds.device_does_not_support)

    private val user_id = StringResource(StringIds.user_id)

    private val copy_clipboard = StringResource(StringIds.copy_clipboard)

    private val pref_country_size_markers = StringResource(StringIds.pref_country_size_markers)

    private val pref_city_size_marker = StringResource(StringIds.pref_city_size_marker)

    private val section_instagram = StringResource(StringIds.section_instagram)

    private val free_price = StringResource(StringIds.free_price)

    private val earn_coins = StringResource(StringIds.earn_coins)

    private val congratulations = StringResource(StringIds.congratulations)

    private val rewarded_coins = StringResource(StringIds.rewarded_coins)

    private val max_number_reached = StringResource(StringIds.max_number_reached)

    private val max_number_reached_try_again = StringResource(StringIds.max_number_reached_try_again)

    private val pref_earn_coins_summary = StringResource(StringIds.pref_earn_coins_summary)

    private val pref_earn_coins_premium_title = StringResource(StringIds.pref_earn_coins_premium_title)

    private val pref_earn_coins_title = StringResource(StringIds.pref_earn_coins_title)

    private val pref_earn_coins_premium_summary = StringResource(StringIds.pref_earn_coins_premium_summary)

    private val visited_territories = StringResource(StringIds.visited_territories)

    private val external_territory = StringResource(StringIds.external_territory)

    private val special_administrative_region = StringResource(StringIds.special_administrative_region)

    private val constituent_country = StringResource(StringIds.constituent_country)

    private val special_municipality = StringResource(StringIds.special_municipality)

    private val autonomous_region = StringResource(StringIds.autonomous_region)

    private val disputed_territory = StringResource(StringIds.disputed_territory)

    private val associated_country = StringResource(StringIds.associated_country)

    private val show_as_country = StringResource(StringIds.show_as_country)

    private val category_type = StringResource(StringIds.category_type)

    private val country_detail_visa = StringResource(StringIds.country_detail_visa)

    private val country_detail_capital = StringResource(StringIds.country_detail_capital)

    private val country_detail_currency = StringResource(StringIds.country_detail_currency)

    private val country_detail_area = StringResource(StringIds.country_detail_area)

    private val country_detail_population = StringResource(StringIds.country_detail_population)

    private val country_detail_pib = StringResource(StringIds.country_detail_pib)

    private val not_visited = StringResource(StringIds.not_visited)

    private val territory_detail_continent = StringResource(StringIds.territory_detail_continent)

    private val usaState_detail_category = StringResource(StringIds.usaState_detail_category)

    private val usaState_detail_biggest_city = StringResource(StringIds.usaState_detail_biggest_city)

    private val sales = StringResource(StringIds.sales)

    private val christmas_sales_19 = StringResource(StringIds.christmas_sales_19)

    private val christmas_sales_19_description = StringResource(StringIds.christmas_sales_19_description)

    private val add_own_picture = StringResource(StringIds.add_own_picture)

    private val pictures = StringResource(StringIds.pictures)

    private val information = StringResource(StringIds.information)

    private val date_trip = StringResource(StringIds.date_trip)

    private val select_date_trip = StringResource(StringIds.select_date_trip)

    private val one_place_one_memory_title = StringResource(StringIds.one_place_one_memory_title)

    private val picture_save_successful = StringResource(StringIds.picture_save_successful)

    private val picture_save_error = StringResource(StringIds.picture_save_error)

    private val one_place_one_memory_description = StringResource(StringIds.one_place_one_memory_description)

    private val action_delete = StringResource(StringIds.action_delete)

    private val dialog_confirm_delete_picture_title = StringResource(StringIds.dialog_confirm_delete_picture_title)

    private val dialog_confirm_delete_picture_description = StringResource(StringIds.dialog_confirm_delete_picture_description)

    private val language_belarusian = StringResource(StringIds.language_belarusian)

    private val restore_pics_title = StringResource(StringIds.restore_pics_title)

    private val restore_pics_description = StringResource(StringIds.restore_pics_description)

    private val dialog_delete_pictures_title = StringResource(StringIds.dialog_delete_pictures_title)

    private val dialog_delete_pictures_description = StringResource(StringIds.dialog_delete_pictures_description)

    private val button_no = StringResource(StringIds.button_no)

    private val check_review = StringResource(StringIds.check_review)
    private val nav_facebook = StringResource(StringIds.nav_facebook)

    private val nav_other_maps = StringResource(StringIds.nav_other_maps)

    private val my_maps = StringResource(StringIds.my_maps)

    private val my_maps_not_owned = StringResource(StringIds.my_maps_not_owned)

    private val permission_local_pictures = StringResource(StringIds.permission_local_pictures)

    private val search_by_name = StringResource(StringIds.search_by_name)

    private val language_croatian = StringResource(StringIds.language_croatian)

    private val photography = StringResource(StringIds.photography)

    private val premium = StringResource(StringIds.premium)

    private val pref_map_type_title = StringResource(StringIds.pref_map_type_title)

    private val map_type_default = StringResource(StringIds.map_type_default)

    private val map_type_satellite = StringResource(StringIds.map_type_satellite)

    private val map_type_hybrid = StringResource(StringIds.map_type_hybrid)

    private val map_type_terrain = StringResource(StringIds.map_type_terrain)

    private val menu_filter_show_visited = StringResource(StringIds.menu_filter_show_visited)

    private val menu_filter_show_not_visited = StringResource(StringIds.menu_filter_show_not_visited)

    private val error_not_origin_selected = StringResource(StringIds.error_not_origin_selected)

    private val not_available_maps = StringResource(StringIds.not_available_maps)

    private val currency_exchange_error = StringResource(StringIds.currency_exchange_error)

    private val country_detail_phone_code = StringResource(StringIds.country_detail_phone_code)

    private val greek = StringResource(StringIds.greek)

    private val danish = StringResource(StringIds.danish)

    private val optins_dialog_description = StringResource(StringIds.optins_dialog_description)

    private val email = StringResource(StringIds.email)

    private val anonymous_user = StringResource(StringIds.anonymous_user)

    private val joined_date = StringResource(StringIds.joined_date)

    private val stats_locations_visited = StringResource(StringIds.stats_locations_visited)

    private val stats_cities_visited = StringResource(StringIds.stats_cities_visited)

    private val visited_usa_states = StringResource(StringIds.visited_usa_states)

    private val favourite_cities = StringResource(StringIds.favourite_cities)

    private val would_like_cities = StringResource(StringIds.would_like_cities)

    private val stats_places_visited = StringResource(StringIds.stats_places_visited)

    private val stats_usa_states_visited = StringResource(StringIds.stats_usa_states_visited)

    private val select_nickname = StringResource(StringIds.select_nickname)

    private val nickname = StringResource(StringIds.nickname)

    private val error_validation_nickname = StringResource(StringIds.error_validation_nickname)

    private val error_existing_nickname = StringResource(StringIds.error_existing_nickname)

    private val shop_other_title = StringResource(StringIds.shop_other_title)

    private val dialog_shop_description = StringResource(StringIds.dialog_shop_description)

    private val nav_my_profile = StringResource(StringIds.nav_my_profile)

    private val hint_search_users = StringResource(StringIds.hint_search_users)

    private val user_not_found = StringResource(StringIds.user_not_found)

    private val pref_private_user_title = StringResource(StringIds.pref_private_user_title)

    private val pref_private_user_description = StringResource(StringIds.pref_private_user_description)

    private val user_private = StringResource(StringIds.user_private)

    private val add_friend = StringResource(StringIds.add_friend)

}
