/*
 * Turns a software credit into a ListItem whose image is fetched from PlatformInfo based on the
 * URL's text.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import app.sync.PlatformInfo
import dev.icerock.moko.resources.ImageResource as CountryFlag

data class ThirdPartySoftware(val software:String,val author:String, val url:String){
    fun toListItem(platformRepository:PlatformInfo): ListItem {


        var image:CountryFlag? = null
        // The match is case-sensitive, so a URL containing "GitHub" gets the web image.
        if(url.contains("github")){
            image = platformRepository.getImage("github")
        }else{
            image = platformRepository.getImage("web")
        }

        // Throws if getImage returned null for the chosen key.
        return ListItem(software, image!!, software,author,url)

    }
}
