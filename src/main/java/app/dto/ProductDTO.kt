/*
 * Copies one product row from the legacy GetProductsQuery into mutable fields through from, then
 * builds the domain Product from those fields with toProduct.
 */
package app.dto

import talsavik.enoler.es.talsavik.shared.api.legacy.GetProductsQuery
import talsavik.enoler.es.talsavik.shared.domain.models.Product

data class ProductDTO(
    var id: Number? = null,
    var code: String? = null,
    var hasOffer: Boolean? = null,
    var offer: Int? = null,
    var type: String? = null,
    var active: Boolean = false,
    var imageUrl: String? = null,
    var price: String? = null,
    var title: String? = null,
    var debug: Boolean = false,
    var version: Int = 0,
    var order: Int? = null,
) {

    companion object {
        /**
         * Price goes through toInt before becoming a string, so it is kept as a whole number, and
         * a null version becomes 0.
         */
        fun from(data: GetProductsQuery.Product) = ProductDTO(
            id = data.id,
            code = data.code,
            hasOffer = data.hasOffer,
            offer = data.offer,
            type = data.type,
            active = data.active,
            imageUrl = data.imageUrl,
            price = data.price.toInt().toString(),
            title = data.title,
            debug = data.debug,
            version = data.version ?: 0,
            order = data.order,
        )
    }

    /**
     * The first eight fields are passed by position, so their order here must match Product's
     * parameter order.
     */
    fun toProduct() : Product{
        return Product(
            id, code, hasOffer, offer, type, active, imageUrl, price,
            title, debug = debug, version = version, order = order
        )
    }
}
