/*
 * Checks the enums' string lookups. fromCode matches only the exact case and returns null
 * otherwise, so "received" gives RECEIVED but "Received" gives null. fromValue returns NONE for a
 * wrong case or a null value.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EnumLookupTest {
    @Test
    fun fromCodeFindsOnlyExactCodes() {
        assertEquals(LoginProvider.NONE, LoginProvider.fromCode("Anonymous"))
        assertNull(LoginProvider.fromCode("google"))
        assertEquals(FriendRequestState.RECEIVED, FriendRequestState.fromCode("received"))
        assertNull(FriendRequestState.fromCode("Received"))
    }

    @Test
    fun fromValueFallsBackToNone() {
        assertEquals(MapZoom.MEDIUM, MapZoom.fromValue("Medium"))
        assertEquals(MapZoom.NONE, MapZoom.fromValue("medium"))
        assertEquals(MapZoom.NONE, MapZoom.fromValue(null))
    }
}
