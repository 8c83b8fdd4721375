/*
 * Converts each returned place images entry into a PlaceImagesDTO. Missing data gives an empty
 * list, but a null entry throws NullPointerException.
 */
package app.api

import app.dto.PlaceImagesDTO as PlaceImagesDto
import talsavik.enoler.es.talsavik.shared.api.legacy.GetPlacesImagesQuery

object PlacesImagesCallback : (GetPlacesImagesQuery.Data?) -> List<PlaceImagesDto> {
    override fun invoke(data: GetPlacesImagesQuery.Data?) =
        data?.getPlacesImages?.map { placesImage ->
            PlaceImagesDto.from(placesImage!!)
        } ?: emptyList()
}
