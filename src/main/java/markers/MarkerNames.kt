package markers

// The cities map names the city marker MarkerCity; it is one class.
typealias MarkerCity = CityMarker
