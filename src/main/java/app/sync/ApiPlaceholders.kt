// Placeholders for the two app/sync classes that the API clients and the domain models name, until
// app/sync comes into the build (PlatformInfo.kt needs the Facebook SDK and settings; CountryRepository.kt
// needs the database stores). They hold only what the compiled code calls; delete this file then.
package app.sync

import android.app.Application
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.getImageByFileName
import talsavik.enoler.es.talsavik.MR

class PlatformInfo(application: Application?) {
    private val application: Application = requireNotNull(application)

    fun resolveString(res: StringResource): String {
        return StringDesc.Resource(res).toString(application)
    }

    fun getImage(name: String): ImageResource? {
        return MR.images.getImageByFileName(name)
    }
}

abstract class CountryRepository {
    abstract fun getCountryFlag(code: String?): ImageResource
}
