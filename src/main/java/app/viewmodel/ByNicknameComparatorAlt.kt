/*
 * Orders friends by nickname, with null friends or nicknames sorted first.
 */
package app.viewmodel

import talsavik.enoler.es.talsavik.shared.domain.models.Friend

class ByNicknameComparatorAlt: Comparator<Friend> {
    override fun compare(p0: Friend?, p1: Friend?): Int {
        return compareValues(p0?.nickname, p1?.nickname)
    }
}
