package app.dto

import talsavik.enoler.es.talsavik.shared.api.legacy.GetPlacesImagesQuery

data class PlaceImagesDTO(val code: String, val images: List<String>){

        /**
         * A null image entry throws NullPointerException; every "localhost" occurrence in a URL
         * gets replaced.
         */
        companion object{
                // Image URLs pointing at localhost are rewritten to the image server's address; the
                // JVM property talsavik.imageHost points runs and tests at this machine instead.
                fun from(data: GetPlacesImagesQuery.GetPlacesImage): PlaceImagesDTO =
                        PlaceImagesDTO(data.code, data.images.map { it!!.replace("localhost", System.getProperty("talsavik.imageHost") ?: "203.0.113.10") })

        }
}
