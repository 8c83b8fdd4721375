package talsavik.enoler.es.talsavik.databinding

/** alertdialog_share_facebook under the name that the countries map uses. */
typealias AlertdialogShareFacebookBinding = app.ui.binding.ShareBinding
