package app.dto

import talsavik.enoler.es.talsavik.shared.domain.models.api.CityDTO

// Other names that callers use for the DTOs; each is the same class.
typealias CachedApplication = UserDTO
typealias ProfileResponse = UserLegacyDTO
typealias PassportDto2 = PassportDTO
typealias V3VisaRankingList2 = VisasDTO
typealias VisasLocalDto = VisasLocalDTO
typealias PlaceImagesDto = PlaceImagesDTO
typealias CityDto2 = CityDTO
