package talsavik.enoler.es.talsavik

import resources.StringIds
import wd.b_2
import wd.d_2

/**
 * The annotation only silences that naming inspection for this file's declarations and has no
 * effect at run time.
 */
@Suppress("PrivatePropertyName")
object MR {

    /**
     * Every member is a val built from the StringIds entry of the same name. Because this is a
     * Kotlin object, all of them are constructed together the first time any member is read, and
     * they are never rebuilt.
     */
    object strings : b_2 {
        /**
         * Each read of a property returns the one d_2 instance made during that first
         * initialization, so callers may compare or cache them by identity.
         */
        val request_friend: d_2 = d_2(StringIds.request_friend)
        val delete_friend: d_2 = d_2(StringIds.delete_friend)
        val button_yes: d_2 = d_2(StringIds.button_yes)
        val received_friend: d_2 = d_2(StringIds.received_friend)
        /**
         * The property name copies the StringIds entry letter for letter. Renaming either side
         * alone breaks the pairing, and renaming the property also means updating every caller
         * that uses this name.
         */
        val dialog_cancel_frienship: d_2 = d_2(StringIds.dialog_cancel_frienship)
        val button_user_friends: d_2 = d_2(StringIds.button_user_friends)
        val no_friends_yet: d_2 = d_2(StringIds.no_friends_yet)
        val title_friends: d_2 = d_2(StringIds.title_friends)
        val title_friend_request: d_2 = d_2(StringIds.title_friend_request)
        val other_user_no_friends: d_2 = d_2(StringIds.other_user_no_friends)
        val button_friends_requests: d_2 = d_2(StringIds.button_friends_requests)
        val go_to_my_profile: d_2 = d_2(StringIds.go_to_my_profile)
        val dialog_new_section_friends: d_2 = d_2(StringIds.dialog_new_section_friends)
        /**
         * The step numbers in the tutorial keys have gaps, such as no title_2 or title_4 for
         * countries. Nothing here checks them, so a missing step only shows up where the key is
         * used.
         */
        val tutorial_countries_title_1: d_2 = d_2(StringIds.tutorial_countries_title_1)
        val tutorial_countries_description_1: d_2 =
            d_2(StringIds.tutorial_countries_description_1)
        val tutorial_countries_description_2: d_2 =
            d_2(StringIds.tutorial_countries_description_2)
        val tutorial_countries_title_3_1: d_2 = d_2(StringIds.tutorial_countries_title_3_1)
        val tutorial_countries_description_3_1: d_2 =
            d_2(StringIds.tutorial_countries_description_3_1)
        val tutorial_countries_description_3_2: d_2 =
            d_2(StringIds.tutorial_countries_description_3_2)
        val tutorial_countries_description_4: d_2 =
            d_2(StringIds.tutorial_countries_description_4)
        val tutorial_countries_title_5: d_2 = d_2(StringIds.tutorial_countries_title_5)
        val tutorial_countries_description_5: d_2 =
            d_2(StringIds.tutorial_countries_description_5)
        val tutorial_cities_title_1: d_2 = d_2(StringIds.tutorial_cities_title_1)
        val tutorial_cities_description_1: d_2 = d_2(StringIds.tutorial_cities_description_1)
        val tutorial_cities_description_2: d_2 = d_2(StringIds.tutorial_cities_description_2)
        /**
         * Sub-steps share the step number and add a second index, for example title_3_1 to
         * title_3_3 and description_3_1 to description_3_3.
         */
        val tutorial_cities_title_3_1: d_2 = d_2(StringIds.tutorial_cities_title_3_1)
        val tutorial_cities_title_3_2: d_2 = d_2(StringIds.tutorial_cities_title_3_2)
        val tutorial_cities_title_3_3: d_2 = d_2(StringIds.tutorial_cities_title_3_3)
        val tutorial_cities_description_3_1: d_2 =
            d_2(StringIds.tutorial_cities_description_3_1)
        val tutorial_cities_description_3_2: d_2 =
            d_2(StringIds.tutorial_cities_description_3_2)
        val tutorial_cities_description_3_3: d_2 =
            d_2(StringIds.tutorial_cities_description_3_3)
        val tutorial_cities_description_4: d_2 = d_2(StringIds.tutorial_cities_description_4)
        val tutorial_cities_title_5: d_2 = d_2(StringIds.tutorial_cities_title_5)
        val tutorial_cities_description_5: d_2 = d_2(StringIds.tutorial_cities_description_5)
        val tutorial_users_title_1: d_2 = d_2(StringIds.tutorial_users_title_1)
        val tutorial_users_description_1: d_2 = d_2(StringIds.tutorial_users_description_1)
        val tutorial_users_description_2: d_2 = d_2(StringIds.tutorial_users_description_2)
        val tutorial_users_description_3: d_2 = d_2(StringIds.tutorial_users_description_3)
        val tutorial_users_title_4: d_2 = d_2(StringIds.tutorial_users_title_4)
        val tutorial_users_description_4_1: d_2 = d_2(StringIds.tutorial_users_description_4_1)
        val tutorial_users_description_4_2: d_2 = d_2(StringIds.tutorial_users_description_4_2)
        /**
         * The users entries are not in numeric order: 6, 7, 9_2, 5, 8, 9_1. Lookups go by name,
         * and these vals do not depend on each other, so the order here changes nothing.
         */
        val tutorial_users_title_6: d_2 = d_2(StringIds.tutorial_users_title_6)
        val tutorial_users_description_6: d_2 = d_2(StringIds.tutorial_users_description_6)
        val tutorial_users_description_7: d_2 = d_2(StringIds.tutorial_users_description_7)
        val tutorial_users_description_9_2: d_2 =
            d_2(StringIds.tutorial_users_description_9_2)
        val tutorial_users_title_5: d_2 = d_2(StringIds.tutorial_users_title_5)
        val tutorial_users_description_5: d_2 = d_2(StringIds.tutorial_users_description_5)
        val tutorial_users_description_8: d_2 = d_2(StringIds.tutorial_users_description_8)
        val tutorial_users_description_9_1: d_2 =
            d_2(StringIds.tutorial_users_description_9_1)
        val dialog_watch_ad_button: d_2 = d_2(StringIds.dialog_watch_ad_button)
        val dialog_watch_ad_title: d_2 = d_2(StringIds.dialog_watch_ad_title)
        val dialog_watch_ad_description: d_2 = d_2(StringIds.dialog_watch_ad_description)
        val georgian: d_2 = d_2(StringIds.georgian)
        val per_capita: d_2 = d_2(StringIds.per_capita)
        val ad_not_available: d_2 = d_2(StringIds.ad_not_available)
        val ok: d_2 = d_2(StringIds.ok)
        val cancel: d_2 = d_2(StringIds.cancel)
        val untitled: d_2 = d_2(StringIds.untitled)
        val asturian: d_2 = d_2(StringIds.asturian)
        val continue_facebook: d_2 = d_2(StringIds.continue_facebook)
        val continue_google: d_2 = d_2(StringIds.continue_google)
        val map_airport_title: d_2 = d_2(StringIds.map_airport_title)
        val map_airport_description: d_2 = d_2(StringIds.map_airport_description)
        val MK: d_2 = d_2(StringIds.MK)
        val RE: d_2 = d_2(StringIds.RE)
        val RG: d_2 = d_2(StringIds.RG)
        val RH: d_2 = d_2(StringIds.RH)
        val RI: d_2 = d_2(StringIds.RI)
        /**
         * Each changelog block is a version title, then its build, then numbered items starting at
         * 1 and keyed by the build. Here build 167 carries items 167_1 to 167_6. Blocks run from
         * the highest build down to the lowest.
         */
        val changelog_version_8_2_1: d_2 = d_2(StringIds.changelog_version_8_2_1)
        val changelog_build_167: d_2 = d_2(StringIds.changelog_build_167)
        val changelog_167_1: d_2 = d_2(StringIds.changelog_167_1)
        val changelog_167_2: d_2 = d_2(StringIds.changelog_167_2)
        val changelog_167_3: d_2 = d_2(StringIds.changelog_167_3)
        val changelog_167_4: d_2 = d_2(StringIds.changelog_167_4)
        val changelog_167_5: d_2 = d_2(StringIds.changelog_167_5)
        val changelog_167_6: d_2 = d_2(StringIds.changelog_167_6)
        /**
         * Version names leave out trailing parts. The version_8_2 block pairs with build_164, and
         * its items are 164_1 to 164_3, keyed by the build rather than the version.
         */
        val changelog_version_8_2: d_2 = d_2(StringIds.changelog_version_8_2)
        val changelog_build_164: d_2 = d_2(StringIds.changelog_build_164)
        val changelog_164_1: d_2 = d_2(StringIds.changelog_164_1)
        val changelog_164_2: d_2 = d_2(StringIds.changelog_164_2)
        val changelog_164_3: d_2 = d_2(StringIds.changelog_164_3)
        val changelog_version_8_1_12: d_2 = d_2(StringIds.changelog_version_8_1_12)
        val changelog_build_161: d_2 = d_2(StringIds.changelog_build_161)
        val changelog_161_1: d_2 = d_2(StringIds.changelog_161_1)
        val changelog_161_2: d_2 = d_2(StringIds.changelog_161_2)
        val changelog_161_3: d_2 = d_2(StringIds.changelog_161_3)
        val changelog_161_4: d_2 = d_2(StringIds.changelog_161_4)
        val changelog_161_5: d_2 = d_2(StringIds.changelog_161_5)
        val changelog_version_8_1_9: d_2 = d_2(StringIds.changelog_version_8_1_9)
        val changelog_build_158: d_2 = d_2(StringIds.changelog_build_158)
        val changelog_158_1: d_2 = d_2(StringIds.changelog_158_1)
        val changelog_158_2: d_2 = d_2(StringIds.changelog_158_2)
        val changelog_158_3: d_2 = d_2(StringIds.changelog_158_3)
        val changelog_158_4: d_2 = d_2(StringIds.changelog_158_4)
        val changelog_version_8_1_8: d_2 = d_2(StringIds.changelog_version_8_1_8)
        val changelog_build_157: d_2 = d_2(StringIds.changelog_build_157)
        val changelog_157_1: d_2 = d_2(StringIds.changelog_157_1)
        val changelog_157_2: d_2 = d_2(StringIds.changelog_157_2)
        val changelog_157_3: d_2 = d_2(StringIds.changelog_157_3)
        val changelog_157_4: d_2 = d_2(StringIds.changelog_157_4)
        val changelog_157_5: d_2 = d_2(StringIds.changelog_157_5)
        val changelog_157_6: d_2 = d_2(StringIds.changelog_157_6)
        val changelog_157_7: d_2 = d_2(StringIds.changelog_157_7)
        val changelog_157_8: d_2 = d_2(StringIds.changelog_157_8)
        val changelog_157_9: d_2 = d_2(StringIds.changelog_157_9)
        val changelog_157_10: d_2 = d_2(StringIds.changelog_157_10)
        /**
         * Item counts differ per block. This one has ten items, 145_1 to 145_10, and build 137
         * below has twelve.
         */
        val changelog_version_8_1_0: d_2 = d_2(StringIds.changelog_version_8_1_0)
        val changelog_build_145: d_2 = d_2(StringIds.changelog_build_145)
        val changelog_145_1: d_2 = d_2(StringIds.changelog_145_1)
        val changelog_145_2: d_2 = d_2(StringIds.changelog_145_2)
        val changelog_145_3: d_2 = d_2(StringIds.changelog_145_3)
        val changelog_145_4: d_2 = d_2(StringIds.changelog_145_4)
        val changelog_145_5: d_2 = d_2(StringIds.changelog_145_5)
        val changelog_145_6: d_2 = d_2(StringIds.changelog_145_6)
        val changelog_145_7: d_2 = d_2(StringIds.changelog_145_7)
        val changelog_145_8: d_2 = d_2(StringIds.changelog_145_8)
        val changelog_145_9: d_2 = d_2(StringIds.changelog_145_9)
        val changelog_145_10: d_2 = d_2(StringIds.changelog_145_10)
        val changelog_version_8_0_7: d_2 = d_2(StringIds.changelog_version_8_0_7)
        val changelog_build_144: d_2 = d_2(StringIds.changelog_build_144)
        val changelog_144_1: d_2 = d_2(StringIds.changelog_144_1)
        val changelog_144_2: d_2 = d_2(StringIds.changelog_144_2)
        val changelog_144_3: d_2 = d_2(StringIds.changelog_144_3)
        val changelog_version_8_0: d_2 = d_2(StringIds.changelog_version_8_0)
        val changelog_build_137: d_2 = d_2(StringIds.changelog_build_137)
        val changelog_137_1: d_2 = d_2(StringIds.changelog_137_1)
        val changelog_137_2: d_2 = d_2(StringIds.changelog_137_2)
        val changelog_137_3: d_2 = d_2(StringIds.changelog_137_3)
        val changelog_137_4: d_2 = d_2(StringIds.changelog_137_4)
        val changelog_137_5: d_2 = d_2(StringIds.changelog_137_5)
        val changelog_137_6: d_2 = d_2(StringIds.changelog_137_6)
        val changelog_137_7: d_2 = d_2(StringIds.changelog_137_7)
        val changelog_137_8: d_2 = d_2(StringIds.changelog_137_8)
        val changelog_137_9: d_2 = d_2(StringIds.changelog_137_9)
        val changelog_137_10: d_2 = d_2(StringIds.changelog_137_10)
        val changelog_137_11: d_2 = d_2(StringIds.changelog_137_11)
        val changelog_137_12: d_2 = d_2(StringIds.changelog_137_12)
        /**
         * Several blocks from here down hold a single item, for example 134_1. A block still needs
         * its version and build entries even with only one item.
         */
        val changelog_version_7_7_0: d_2 = d_2(StringIds.changelog_version_7_7_0)
        val changelog_build_134: d_2 = d_2(StringIds.changelog_build_134)
        val changelog_134_1: d_2 = d_2(StringIds.changelog_134_1)
        val changelog_version_7_6_5: d_2 = d_2(StringIds.changelog_version_7_6_5)
        val changelog_build_133: d_2 = d_2(StringIds.changelog_build_133)
        val changelog_133_1: d_2 = d_2(StringIds.changelog_133_1)
        val changelog_version_7_6_4: d_2 = d_2(StringIds.changelog_version_7_6_4)
        val changelog_build_132: d_2 = d_2(StringIds.changelog_build_132)
        val changelog_132_1: d_2 = d_2(StringIds.changelog_132_1)
        val changelog_version_7_6_2: d_2 = d_2(StringIds.changelog_version_7_6_2)
        val changelog_build_130: d_2 = d_2(StringIds.changelog_build_130)
        val changelog_130_1: d_2 = d_2(StringIds.changelog_130_1)
        val changelog_version_7_6_1: d_2 = d_2(StringIds.changelog_version_7_6_1)
        val changelog_build_129: d_2 = d_2(StringIds.changelog_build_129)
        val changelog_129_1: d_2 = d_2(StringIds.changelog_129_1)
        val changelog_129_2: d_2 = d_2(StringIds.changelog_129_2)
        val changelog_version_7_4: d_2 = d_2(StringIds.changelog_version_7_4)
        val changelog_build_124: d_2 = d_2(StringIds.changelog_build_124)
        val changelog_124_1: d_2 = d_2(StringIds.changelog_124_1)
        val changelog_124_2: d_2 = d_2(StringIds.changelog_124_2)
        val changelog_version_7_3_2: d_2 = d_2(StringIds.changelog_version_7_3_2)
        val changelog_build_122: d_2 = d_2(StringIds.changelog_build_122)
        val changelog_122_1: d_2 = d_2(StringIds.changelog_122_1)
        val changelog_122_2: d_2 = d_2(StringIds.changelog_122_2)
        val changelog_version_7_3_1: d_2 = d_2(StringIds.changelog_version_7_3_1)
        val changelog_build_118: d_2 = d_2(StringIds.changelog_build_118)
        val changelog_118_1: d_2 = d_2(StringIds.changelog_118_1)
        val changelog_version_7_2_1: d_2 = d_2(StringIds.changelog_version_7_2_1)
        val changelog_build_109: d_2 = d_2(StringIds.changelog_build_109)
        val changelog_109_1: d_2 = d_2(StringIds.changelog_109_1)
        val changelog_109_2: d_2 = d_2(StringIds.changelog_109_2)
        val changelog_109_3: d_2 = d_2(StringIds.changelog_109_3)
        val changelog_version_7_0_1: d_2 = d_2(StringIds.changelog_version_7_0_1)
        val changelog_build_105: d_2 = d_2(StringIds.changelog_build_105)
        val changelog_105_1: d_2 = d_2(StringIds.changelog_105_1)
        val changelog_105_2: d_2 = d_2(StringIds.changelog_105_2)
        val changelog_version_7_0: d_2 = d_2(StringIds.changelog_version_7_0)
        val changelog_build_100: d_2 = d_2(StringIds.changelog_build_100)
        val changelog_100_1: d_2 = d_2(StringIds.changelog_100_1)
        val changelog_100_2: d_2 = d_2(StringIds.changelog_100_2)
        val changelog_version_6_0_7: d_2 = d_2(StringIds.changelog_version_6_0_7)
        /**
         * Build numbers skip values, such as 100, 96, 93, 83. Only builds that have a block
         * appear, so consecutive numbers are not expected.
         */
        val changelog_build_96: d_2 = d_2(StringIds.changelog_build_96)
        val changelog_96_1: d_2 = d_2(StringIds.changelog_96_1)
        val changelog_96_2: d_2 = d_2(StringIds.changelog_96_2)
        val changelog_96_3: d_2 = d_2(StringIds.changelog_96_3)
        val changelog_96_4: d_2 = d_2(StringIds.changelog_96_4)
        val changelog_version_6_0_6: d_2 = d_2(StringIds.changelog_version_6_0_6)
        val changelog_build_93: d_2 = d_2(StringIds.changelog_build_93)
        val changelog_93_1: d_2 = d_2(StringIds.changelog_93_1)
        val changelog_93_2: d_2 = d_2(StringIds.changelog_93_2)
        val changelog_93_3: d_2 = d_2(StringIds.changelog_93_3)
        val changelog_93_4: d_2 = d_2(StringIds.changelog_93_4)
        val changelog_version_6_0: d_2 = d_2(StringIds.changelog_version_6_0)
        val changelog_build_83: d_2 = d_2(StringIds.changelog_build_83)
        val changelog_83_1: d_2 = d_2(StringIds.changelog_83_1)
        val changelog_83_2: d_2 = d_2(StringIds.changelog_83_2)
        val changelog_83_3: d_2 = d_2(StringIds.changelog_83_3)
        val changelog_83_4: d_2 = d_2(StringIds.changelog_83_4)
        val changelog_version_5_6: d_2 = d_2(StringIds.changelog_version_5_6)
        val changelog_build_79: d_2 = d_2(StringIds.changelog_build_79)
        val changelog_79_1: d_2 = d_2(StringIds.changelog_79_1)
        val changelog_79_2: d_2 = d_2(StringIds.changelog_79_2)
        val changelog_79_3: d_2 = d_2(StringIds.changelog_79_3)
        val changelog_79_4: d_2 = d_2(StringIds.changelog_79_4)
        val changelog_79_5: d_2 = d_2(StringIds.changelog_79_5)
        val changelog_79_6: d_2 = d_2(StringIds.changelog_79_6)
        val changelog_79_7: d_2 = d_2(StringIds.changelog_79_7)
        val changelog_79_8: d_2 = d_2(StringIds.changelog_79_8)
        val changelog_79_9: d_2 = d_2(StringIds.changelog_79_9)
        val changelog_79_10: d_2 = d_2(StringIds.changelog_79_10)
        val changelog_version_5_5: d_2 = d_2(StringIds.changelog_version_5_5)
        val changelog_build_75: d_2 = d_2(StringIds.changelog_build_75)
        val changelog_75_1: d_2 = d_2(StringIds.changelog_75_1)
        val changelog_75_2: d_2 = d_2(StringIds.changelog_75_2)
        val changelog_75_3: d_2 = d_2(StringIds.changelog_75_3)
        val changelog_75_4: d_2 = d_2(StringIds.changelog_75_4)
        val changelog_version_5_4: d_2 = d_2(StringIds.changelog_version_5_4)
        val changelog_build_73: d_2 = d_2(StringIds.changelog_build_73)
        val changelog_73_1: d_2 = d_2(StringIds.changelog_73_1)
        val changelog_73_2: d_2 = d_2(StringIds.changelog_73_2)
        val changelog_version_5_3: d_2 = d_2(StringIds.changelog_version_5_3)
        val changelog_build_69: d_2 = d_2(StringIds.changelog_build_69)
        val changelog_69_1: d_2 = d_2(StringIds.changelog_69_1)
        val changelog_69_2: d_2 = d_2(StringIds.changelog_69_2)
        val changelog_69_3: d_2 = d_2(StringIds.changelog_69_3)
        val changelog_69_4: d_2 = d_2(StringIds.changelog_69_4)
        val changelog_version_5_2: d_2 = d_2(StringIds.changelog_version_5_2)
        val changelog_build_68: d_2 = d_2(StringIds.changelog_build_68)
        val changelog_68_1: d_2 = d_2(StringIds.changelog_68_1)
        val changelog_68_2: d_2 = d_2(StringIds.changelog_68_2)
        val changelog_68_3: d_2 = d_2(StringIds.changelog_68_3)
        val changelog_68_4: d_2 = d_2(StringIds.changelog_68_4)
        val changelog_68_5: d_2 = d_2(StringIds.changelog_68_5)
        val changelog_68_6: d_2 = d_2(StringIds.changelog_68_6)
        val changelog_68_7: d_2 = d_2(StringIds.changelog_68_7)
        val changelog_68_8: d_2 = d_2(StringIds.changelog_68_8)
        val changelog_version_5_1_1: d_2 = d_2(StringIds.changelog_version_5_1_1)
        val changelog_build_66: d_2 = d_2(StringIds.changelog_build_66)
        val changelog_66_1: d_2 = d_2(StringIds.changelog_66_1)
        val changelog_66_2: d_2 = d_2(StringIds.changelog_66_2)
        val changelog_66_3: d_2 = d_2(StringIds.changelog_66_3)
        val changelog_66_4: d_2 = d_2(StringIds.changelog_66_4)
        val changelog_66_5: d_2 = d_2(StringIds.changelog_66_5)
        val changelog_66_6: d_2 = d_2(StringIds.changelog_66_6)
        val changelog_66_7: d_2 = d_2(StringIds.changelog_66_7)
        val changelog_version_5_1: d_2 = d_2(StringIds.changelog_version_5_1)
        val changelog_build_64: d_2 = d_2(StringIds.changelog_build_64)
        val changelog_64_1: d_2 = d_2(StringIds.changelog_64_1)
        val changelog_64_2: d_2 = d_2(StringIds.changelog_64_2)
        val changelog_version_5_0_2: d_2 = d_2(StringIds.changelog_version_5_0_2)
        val changelog_build_59: d_2 = d_2(StringIds.changelog_build_59)
        val changelog_59_1: d_2 = d_2(StringIds.changelog_59_1)
        val changelog_59_2: d_2 = d_2(StringIds.changelog_59_2)
        val changelog_59_3: d_2 = d_2(StringIds.changelog_59_3)
        val changelog_59_4: d_2 = d_2(StringIds.changelog_59_4)
        val changelog_59_5: d_2 = d_2(StringIds.changelog_59_5)
        val changelog_59_6: d_2 = d_2(StringIds.changelog_59_6)
        val changelog_version_5_0: d_2 = d_2(StringIds.changelog_version_5_0)
        val changelog_build_55: d_2 = d_2(StringIds.changelog_build_55)
        /**
         * This is the lowest build in the list and has one item. An older block would go after it,
         * and a newer one before changelog_version_8_2_1.
         */
        val changelog_55_1: d_2 = d_2(StringIds.changelog_55_1)
        
    }

}
