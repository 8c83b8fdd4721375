package talsavik.enoler.es.talsavik

import resources.StringIds
import wd.b_2
import wd.d_2

/**
 * Kotlin creates a nested object once, on first access. Nothing here is built at startup; every
 * value below is built the first time any member of strings is read.
 */
object MR {

    // Localized string resources, each one built once from its string resource id.
    object strings : b_2 {

        /**
         * All properties are set in declaration order during that first access, and none reads
         * another, so they can be reordered freely. Each one names a StringIds entry; renaming or
         * removing that entry stops this file from compiling, which keeps the two lists in step.
         */
        val error: d_2 = d_2(StringIds.error)
        val eeuu: d_2 = d_2(StringIds.eeuu)
        val dato: d_2 = d_2(StringIds.dato)
        val confirmation_reset: d_2 = d_2(StringIds.confirmation_reset)
        val error_exportar: d_2 = d_2(StringIds.error_exportar)
        val confirmation_delete_user: d_2 = d_2(StringIds.confirmation_delete_user)
        val compartir: d_2 = d_2(StringIds.compartir)
        val compartir_nuevo_pais: d_2 = d_2(StringIds.compartir_nuevo_pais)
        val compartir_frase: d_2 = d_2(StringIds.compartir_frase)
        val error_ciudad: d_2 = d_2(StringIds.error_ciudad)
        val conversor: d_2 = d_2(StringIds.conversor)
        val contacto: d_2 = d_2(StringIds.contacto)
        val enviar: d_2 = d_2(StringIds.enviar)
        val continents_app: d_2 = d_2(StringIds.continents_app)
        val deslogueando: d_2 = d_2(StringIds.deslogueando)
        val error_autenticacion: d_2 = d_2(StringIds.error_autenticacion)
        val copia_online: d_2 = d_2(StringIds.copia_online)
        val dialog_terminos_privacidad: d_2 = d_2(StringIds.dialog_terminos_privacidad)
        val electronica: d_2 = d_2(StringIds.electronica)
        val colaborador: d_2 = d_2(StringIds.colaborador)
        val continue_button: d_2 = d_2(StringIds.continue_button)
        val error_delete_user: d_2 = d_2(StringIds.error_delete_user)
        val coins: d_2 = d_2(StringIds.coins)
        val economy_class: d_2 = d_2(StringIds.economy_class)
        val device_does_not_support: d_2 = d_2(StringIds.device_does_not_support)
        val copy_clipboard: d_2 = d_2(StringIds.copy_clipboard)
        val earn_coins: d_2 = d_2(StringIds.earn_coins)
        val congratulations: d_2 = d_2(StringIds.congratulations)
        val constituent_country: d_2 = d_2(StringIds.constituent_country)
        val disputed_territory: d_2 = d_2(StringIds.disputed_territory)
        val country_detail_visa: d_2 = d_2(StringIds.country_detail_visa)
        val country_detail_capital: d_2 = d_2(StringIds.country_detail_capital)
        val country_detail_currency: d_2 = d_2(StringIds.country_detail_currency)
        val country_detail_area: d_2 = d_2(StringIds.country_detail_area)
        val country_detail_population: d_2 = d_2(StringIds.country_detail_population)
        val country_detail_pib: d_2 = d_2(StringIds.country_detail_pib)
        val date_trip: d_2 = d_2(StringIds.date_trip)
        val dialog_confirm_delete_picture_title: d_2 = d_2(StringIds.dialog_confirm_delete_picture_title)
        val dialog_confirm_delete_picture_description: d_2 = d_2(StringIds.dialog_confirm_delete_picture_description)
        val dialog_delete_pictures_title: d_2 = d_2(StringIds.dialog_delete_pictures_title)
        val dialog_delete_pictures_description: d_2 = d_2(StringIds.dialog_delete_pictures_description)
        val currency_exchange_error: d_2 = d_2(StringIds.currency_exchange_error)
        val country_detail_phone_code: d_2 = d_2(StringIds.country_detail_phone_code)
        val danish: d_2 = d_2(StringIds.danish)
        val email: d_2 = d_2(StringIds.email)
        val error_existing_nickname: d_2 = d_2(StringIds.error_existing_nickname)
        val dialog_shop_description: d_2 = d_2(StringIds.dialog_shop_description)
        val delete_friend: d_2 = d_2(StringIds.delete_friend)
        val dialog_cancel_frienship: d_2 = d_2(StringIds.dialog_cancel_frienship)
        val dialog_new_section_friends: d_2 = d_2(StringIds.dialog_new_section_friends)
        val dialog_watch_ad_button: d_2 = d_2(StringIds.dialog_watch_ad_button)
        val dialog_watch_ad_title: d_2 = d_2(StringIds.dialog_watch_ad_title)
        val dialog_watch_ad_description: d_2 = d_2(StringIds.dialog_watch_ad_description)
        val continue_facebook: d_2 = d_2(StringIds.continue_facebook)
        val continue_google: d_2 = d_2(StringIds.continue_google)
        val default_notification_channel_id: d_2 = d_2(StringIds.default_notification_channel_id)
        val default_notification_channel_description: d_2 = d_2(StringIds.default_notification_channel_description)
        val crypt_key: d_2 = d_2(StringIds.crypt_key)
        val ciudades: d_2 = d_2(StringIds.ciudades)
        /**
         * These names keep their upper-case form and underscore exactly as the StringIds entries
         * they wrap, like every other property here.
         */
        val DK_FO: d_2 = d_2(StringIds.DK_FO)
        val DK_GL: d_2 = d_2(StringIds.DK_GL)
        val DK_BV: d_2 = d_2(StringIds.DK_BV)
    }
}
