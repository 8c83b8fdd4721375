package talsavik.enoler.es.talsavik

import resourceids.StringIds
import resources.ApplicationRepository
import resources.LocalizedString

/**
 * Kotlin creates this object once, on its first use. Its only member here is the nested strings
 * container, which also starts once, when it is first touched.
 */
public object MR {
    // String resources for the GR to NP country capitals and KS; the other
    // strings of this container are declared alongside.
    public object strings : ApplicationRepository {
        /**
         * Each property wraps the StringIds entry with the same suffix. If an id is renamed or
         * removed without updating the matching property, the build fails. The property is built
         * once when strings starts up, so every caller gets the same LocalizedString for a given
         * key. The property values do not depend on one another, so their order here does not
         * matter.
         */
        public val capital_GR: LocalizedString = LocalizedString(StringIds.capital_GR)
        public val capital_GT: LocalizedString = LocalizedString(StringIds.capital_GT)
        public val capital_GW: LocalizedString = LocalizedString(StringIds.capital_GW)
        public val capital_GY: LocalizedString = LocalizedString(StringIds.capital_GY)
        public val capital_HN: LocalizedString = LocalizedString(StringIds.capital_HN)
        public val capital_HR: LocalizedString = LocalizedString(StringIds.capital_HR)
        public val capital_HT: LocalizedString = LocalizedString(StringIds.capital_HT)
        public val capital_HU: LocalizedString = LocalizedString(StringIds.capital_HU)
        public val capital_ID: LocalizedString = LocalizedString(StringIds.capital_ID)
        public val capital_IE: LocalizedString = LocalizedString(StringIds.capital_IE)
        public val capital_IL: LocalizedString = LocalizedString(StringIds.capital_IL)
        public val capital_IN: LocalizedString = LocalizedString(StringIds.capital_IN)
        public val capital_IQ: LocalizedString = LocalizedString(StringIds.capital_IQ)
        public val capital_IR: LocalizedString = LocalizedString(StringIds.capital_IR)
        public val capital_IS: LocalizedString = LocalizedString(StringIds.capital_IS)
        public val capital_IT: LocalizedString = LocalizedString(StringIds.capital_IT)
        public val capital_JM: LocalizedString = LocalizedString(StringIds.capital_JM)
        public val capital_JO: LocalizedString = LocalizedString(StringIds.capital_JO)
        public val capital_JP: LocalizedString = LocalizedString(StringIds.capital_JP)
        public val capital_KE: LocalizedString = LocalizedString(StringIds.capital_KE)
        public val capital_KG: LocalizedString = LocalizedString(StringIds.capital_KG)
        public val capital_KH: LocalizedString = LocalizedString(StringIds.capital_KH)
        public val capital_KI: LocalizedString = LocalizedString(StringIds.capital_KI)
        public val capital_KM: LocalizedString = LocalizedString(StringIds.capital_KM)
        public val capital_KN: LocalizedString = LocalizedString(StringIds.capital_KN)
        public val capital_KP: LocalizedString = LocalizedString(StringIds.capital_KP)
        public val capital_KR: LocalizedString = LocalizedString(StringIds.capital_KR)
        public val capital_KW: LocalizedString = LocalizedString(StringIds.capital_KW)
        public val capital_KZ: LocalizedString = LocalizedString(StringIds.capital_KZ)
        public val capital_LA: LocalizedString = LocalizedString(StringIds.capital_LA)
        public val capital_LB: LocalizedString = LocalizedString(StringIds.capital_LB)
        public val capital_LC: LocalizedString = LocalizedString(StringIds.capital_LC)
        public val capital_LI: LocalizedString = LocalizedString(StringIds.capital_LI)
        public val capital_LK: LocalizedString = LocalizedString(StringIds.capital_LK)
        public val capital_LR: LocalizedString = LocalizedString(StringIds.capital_LR)
        public val capital_LS: LocalizedString = LocalizedString(StringIds.capital_LS)
        public val capital_LT: LocalizedString = LocalizedString(StringIds.capital_LT)
        public val capital_LU: LocalizedString = LocalizedString(StringIds.capital_LU)
        public val capital_LV: LocalizedString = LocalizedString(StringIds.capital_LV)
        public val capital_LY: LocalizedString = LocalizedString(StringIds.capital_LY)
        public val capital_MA: LocalizedString = LocalizedString(StringIds.capital_MA)
        public val capital_MC: LocalizedString = LocalizedString(StringIds.capital_MC)
        public val capital_MD: LocalizedString = LocalizedString(StringIds.capital_MD)
        public val capital_ME: LocalizedString = LocalizedString(StringIds.capital_ME)
        public val capital_MG: LocalizedString = LocalizedString(StringIds.capital_MG)
        public val capital_MH: LocalizedString = LocalizedString(StringIds.capital_MH)
        public val capital_MK: LocalizedString = LocalizedString(StringIds.capital_MK)
        public val capital_ML: LocalizedString = LocalizedString(StringIds.capital_ML)
        public val capital_MM: LocalizedString = LocalizedString(StringIds.capital_MM)
        public val capital_MN: LocalizedString = LocalizedString(StringIds.capital_MN)
        public val capital_MR: LocalizedString = LocalizedString(StringIds.capital_MR)
        public val capital_MT: LocalizedString = LocalizedString(StringIds.capital_MT)
        public val capital_MU: LocalizedString = LocalizedString(StringIds.capital_MU)
        public val capital_MV: LocalizedString = LocalizedString(StringIds.capital_MV)
        public val capital_MW: LocalizedString = LocalizedString(StringIds.capital_MW)
        public val capital_MX: LocalizedString = LocalizedString(StringIds.capital_MX)
        public val capital_MY: LocalizedString = LocalizedString(StringIds.capital_MY)
        public val capital_MZ: LocalizedString = LocalizedString(StringIds.capital_MZ)
        public val capital_NA: LocalizedString = LocalizedString(StringIds.capital_NA)
        public val capital_NE: LocalizedString = LocalizedString(StringIds.capital_NE)
        public val capital_NG: LocalizedString = LocalizedString(StringIds.capital_NG)
        public val capital_NI: LocalizedString = LocalizedString(StringIds.capital_NI)
        public val capital_NL: LocalizedString = LocalizedString(StringIds.capital_NL)
        public val capital_NO: LocalizedString = LocalizedString(StringIds.capital_NO)
        public val capital_NP: LocalizedString = LocalizedString(StringIds.capital_NP)
        /**
         * KS comes after NP here, not in alphabetical order, and the header comment names it
         * separately. This placement has no effect on lookup, because each property names its own
         * id directly. A new entry can go anywhere in the list, but its property suffix must match
         * its StringIds member.
         */
        public val capital_KS: LocalizedString = LocalizedString(StringIds.capital_KS)
    }
}
