package app.sync

// Other names that callers and the Koin modules use for the repositories; each is the same class.
typealias ApplicationRepository = AppPreferences
typealias IoRepository = EncryptedFileStorage
typealias PlatformRepository = PlatformInfo
typealias TravelDataSync = SyncRepository
typealias StoreRepository = ProductRepository
typealias SocialRepository = StatisticsBuilder
typealias PictureRepository = PictureStore
