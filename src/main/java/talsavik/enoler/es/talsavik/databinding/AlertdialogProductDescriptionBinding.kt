package talsavik.enoler.es.talsavik.databinding

/** alertdialog_product_description under the name that the countries map uses. */
typealias AlertdialogProductDescriptionBinding = app.ui.binding.CoinsBinding
