package u9

// The short name of Google Maps' GoogleMap, as the map detail names the map it is handed.
typealias c_2 = com.google.android.gms.maps.GoogleMap
