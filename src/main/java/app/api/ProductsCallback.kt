/*
 * Maps each product into a ProductDTO, and returns null rather than an empty list when products
 * are missing.
 */
package app.api

import app.dto.ProductDTO as ProductDto
import talsavik.enoler.es.talsavik.shared.api.legacy.GetProductsQuery

object ProductsCallback : (GetProductsQuery.Data?) -> List<ProductDto>? {
    override fun invoke(data: GetProductsQuery.Data?) =
        data?.products?.map { product ->
            ProductDto.from(product!!)
        }
}
