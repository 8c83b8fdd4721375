/*
 * Orders friends by nickname; a null friend or nickname sorts first.
 */
package app.viewmodel

import talsavik.enoler.es.talsavik.shared.domain.models.Friend

class ByNicknameComparator: Comparator<Friend> {

    override fun compare(p0: Friend?, p1: Friend?): Int {
        return compareValues(p0?.nickname, p1?.nickname)
    }
}
