/*
 * Covers my profile, the detail screens its stat cards open, the friends screen, searching for
 * another user, and that user's profile and read-only map. Several users share one Repositories by
 * signing in and out: each test begins logged out, creates any other user with otherUser(), then
 * signs in as the main user and starts MainActivity. lay() forces a full layout, and views() then
 * collects only the shown views with a given id. next() turns the intent an activity asked for
 * into a running activity. Nicknames carry a random tag so the server's "taken" check only sees
 * this run's users.
 */
package ui.map

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.sync.Repositories
import app.ui.adapter.PassportAdapter
import app.viewmodel.LogoutViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState
import talsavik.enoler.es.talsavik.ui.activities.FriendsActivity
import talsavik.enoler.es.talsavik.ui.activities.LocationDetailActivity
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import talsavik.enoler.es.talsavik.ui.activities.MapReadOnlyActivity
import talsavik.enoler.es.talsavik.ui.activities.StatsDetailActivity
import talsavik.enoler.es.talsavik.ui.activities.UserProfileActivity
import java.time.Duration
import java.util.UUID

/** My profile (the drawer's item), its detail lists, friends, another user's profile and read-only map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProfileScreensTest {
    private lateinit var r: Repositories
    /**
     * Six characters of a random UUID, appended to every nickname, so nicknames left in the server
     * store by other tests don't collide with this one's.
     */
    private val tag = UUID.randomUUID().toString().take(6)

    @Before
    fun setUp() {
        r = AppDriver.start()
        // Logging out first means a user still signed in from an earlier test doesn't carry into
        // this one.
        logOut()
    }

    @After
    fun tearDown() {
        // The preferences' sync job is cancelled while Koin's context still exists. stopKoin()
        // comes after it.
        r.preferences.cancelSyncJob()
        stopKoin()
    }

    /** The signed-in user (an earlier test's too) logs out as the drawer's logout does: the local data goes. */
    private fun logOut() {
        val logout = GlobalContext.get().get<LogoutViewModel>()
        logout.logout()
        // logoutState stays null until the logout finishes, so waiting for a non-null value waits
        // for the local data to be gone.
        assertTrue(AppDriver.until { logout.logoutState.value != null })
    }

    /** A second traveller, signed in on its own, who visits [visits] and asks the first for friendship. */
    private fun otherUser(visits: List<String> = emptyList(), asksFriendshipOf: Int? = null, private: Boolean = false, nickname: String = "bob$tag"): Int = runBlocking {
        AppDriver.signIn(r, origin = "FR", nickname = nickname)
        if (private) r.profile.updatePrivate(true)
        visits.forEach { r.countries.visitCountry(r.countries.findCountryByCode(it)!!, r.sync) }
        // Visits are pushed before the logout, because the logout deletes the local data.
        r.sync.pushLocalChanges()
        asksFriendshipOf?.let { r.legacy.upsertFriendship(it, FriendRequestState.REQUESTED.code) }
        // The id is read while this user is still signed in, and only then does the logout run.
        r.profile.fetchUser()!!.id!!.also { logOut() }
    }

    private fun myId() = runBlocking { r.profile.fetchUser()!!.id!! }

    /** Lays the whole list out, as a long screen would show it, so every row is bound. */
    private fun lay(list: View) = repeat(2) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Changed rows animate from their old holders: the animations end at once (the frames never run).
        (list as? RecyclerView)?.itemAnimator?.endAnimations()
    }

    private fun views(v: View, id: Int): List<View> =
        (if (v.id == id && v.isShown) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } } ?: emptyList())

    /**
     * Throws NoSuchElementException when no shown view has the id.
     */
    private fun text(v: View, id: Int) = (views(v, id).first() as TextView).text.toString()

    /** The stat card titled [title]. */
    private fun card(list: View, title: String) = views(list, R.id.cvStat).first { c -> views(c, R.id.tvStatTitle).any { (it as TextView).text == title } }

    private fun myProfile(main: MainActivity): RecyclerView {
        val profile = AppDriver.open(main, R.id.nav_my_profile)!!
        val list = profile.requireView().findViewById<RecyclerView>(R.id.recyclerViewGeneric)
        // The profile screen fills its list later, so this waits for an adapter and a shown list
        // before laying out.
        assertTrue(AppDriver.until(main) { list.adapter != null && list.isShown })
        // Frames run before the full layout, so work waiting on a pending layout has already been
        // applied.
        frames(main)
        lay(list)
        return list
    }

    /** Lets a few frames run (the clock moves 100 ms): work queued behind a pending layout runs too. */
    private fun frames(activity: AppCompatActivity) {
        // Five 20 ms steps move the main looper's clock 100 ms in total. idle() then runs whatever
        // became due.
        repeat(5) { shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(20)) }
        AppDriver.idle(activity)
    }

    /** Starts the activity that [from] asked for, as the system would. */
    private inline fun <reified A : AppCompatActivity> next(from: AppCompatActivity): Pair<A, Intent> {
        // nextStartedActivity takes the intent off the shadow's queue, so each call sees the next
        // start. A start of a different class fails the assertion.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        // The activity is built from the very intent that was asked for, so its extras arrive as
        // the system would pass them. The function returns the activity together with that intent.
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { AppDriver.idle(it) } to intent
    }

    @Test
    fun myProfileCountsTheVisitsAndOpensTheirListsAndALocation() {
        AppDriver.signIn(r, nickname = "alice$tag")
        // Together with the home country Spain, visiting FR and JP gives 3 countries on 2
        // continents.
        listOf("FR", "JP").forEach { r.countries.visitCountry(r.countries.findCountryByCode(it)!!, r.sync) }
        val main = AppDriver.startMain()
        val list = myProfile(main)

        assertEquals("@alice$tag", text(list, R.id.tvNickname))
        assertEquals("3 countries, 2 continents, 0 territories", text(list, R.id.tvLocations))
        val visited = card(list, "Visited countries")
        // 3 of 203 countries gives 1.478%, shown rounded as 1.48%.
        assertEquals("3/203 (1.48%)", text(visited, R.id.tvStatSubtitle))

        // A ratio opens the grid of countries, the visited ones first; a country opens its detail.
        visited.performClick()
        val (detail, intent) = next<StatsDetailActivity>(main)
        // The "Tag" extra names which detail list the screen shows. The visited-countries ratio
        // sends "ratio_countries".
        assertEquals("ratio_countries", intent.getStringExtra("Tag"))
        val grid = detail.findViewById<RecyclerView>(R.id.recyclerViewGeneric)
        lay(grid)
        // Visited countries come first and in alphabetical order, so position 1 is Japan.
        assertEquals(listOf("France", "Japan", "Spain"), views(grid, R.id.tvLocationName).take(3).map { (it as TextView).text.toString() })
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val (location, _) = next<LocationDetailActivity>(detail)
        assertTrue(AppDriver.until(location) { location.supportActionBar?.title == "Japan" })

        // A ranking opens the plain list under its own title.
        card(list, "Biggest country").performClick()
        val (ranking, _) = next<StatsDetailActivity>(main)
        assertEquals("Biggest country", ranking.supportActionBar!!.title)
        val rows = ranking.findViewById<RecyclerView>(R.id.recyclerViewGeneric)
        lay(rows)
        // The first row of the ranking is the largest country with its area.
        assertEquals("Russia - 17,098,246 km²", text(rows, R.id.content))

        // A visa count opens the passports list.
        card(list, "Visa free").performClick()
        val (visas, _) = next<StatsDetailActivity>(main)
        val passports = visas.findViewById<RecyclerView>(R.id.recyclerViewGeneric)
        lay(passports)
        assertTrue(passports.adapter is PassportAdapter)
        // The visa card opens the passport ranking, whose first two rows are "UK - 5" and "Spain -
        // 5".
        assertEquals(listOf("UK - 5", "Spain - 5"), views(passports, R.id.content).take(2).map { (it as TextView).text.toString() })

        // A map stat whose map can't be had opens under its name with an empty list.
        val noMap = Robolectric.buildActivity(StatsDetailActivity::class.java, Intent(main, StatsDetailActivity::class.java).putExtra("Tag", "map_nowhere")).setup().get()
        assertTrue(AppDriver.until(noMap) { noMap.supportActionBar?.title == "map_nowhere" })
        assertEquals(0, noMap.findViewById<RecyclerView>(R.id.recyclerViewGeneric).adapter!!.itemCount)
    }

    @Test
    fun myProfileShowsTheVisaCardsOfAnyHomeCountry() {
        AppDriver.signIn(r, origin = "PT")
        val list = myProfile(AppDriver.startMain())
        // With origin PT, a score of 0 is shown as 4th out of 4, and the visa-free card reads the
        // same.
        assertEquals("0 (4th / 4)", text(card(list, "Score"), R.id.tvStatSubtitle))
        assertEquals("0 (4th / 4)", text(card(list, "Visa free"), R.id.tvStatSubtitle))
    }

    @Test
    fun theNicknameChangesOnTheServerAndAnInvalidOrTakenOneIsRefused() {
        // bob plus the tag is created on the server first, so submitting that nickname later hits
        // the "taken" check.
        otherUser()
        AppDriver.signIn(r, nickname = "alice$tag")
        val main = AppDriver.startMain()
        val list = myProfile(main)
        views(list, R.id.ivEditNickname).single().performClick()
        AppDriver.idle(main, 2)
        // The dialog is cast to AlertDialog so its buttons can be reached through getButton.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = dialog.findViewById<EditText>(R.id.etNickname)!!
        assertEquals("alice$tag", field.text.toString())
        // An error keeps the dialog open and fills tvError. An accepted nickname closes the
        // dialog.
        fun submit(nickname: String) {
            field.setText(nickname)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppDriver.idle(main)
        }

        submit("no")
        assertTrue(dialog.isShowing)
        assertEquals("Invalid nickname", dialog.findViewById<TextView>(R.id.tvError)!!.text)

        submit("bob$tag")
        assertTrue(dialog.isShowing)
        assertEquals("This nickname is already taken", dialog.findViewById<TextView>(R.id.tvError)!!.text)

        submit("carol$tag")
        assertFalse(dialog.isShowing)
        lay(list)
        // The list is laid out again to show the new nickname, and the server's copy is checked
        // through fetchUser().
        assertEquals("@carol$tag", text(list, R.id.tvNickname))
        assertEquals("carol$tag", runBlocking { r.profile.fetchUser()!!.personalData!!.nickname })
    }

    @Test
    fun aFriendRequestIsAcceptedOnTheServer() {
        // A fixed account string makes both sign-ins land on the same server user: the first one
        // learns her id, and the second comes after bob's request.
        val account = "google-alice-$tag"
        AppDriver.signIn(r, nickname = "alice$tag", account = account)
        val me = myId()
        logOut()
        // bob sends a request to alice's id, then logs out.
        val bob = otherUser(asksFriendshipOf = me)
        AppDriver.signIn(r, nickname = "alice$tag", account = account)
        val main = AppDriver.startMain()
        val list = myProfile(main)

        // The button counts accepted friends and pending requests separately: 0 friends and 1
        // request.
        assertEquals("0 friends (1 requests)", (views(list, R.id.btFriends).single() as TextView).text)
        val (friends, rows) = friends(main, list)
        assertEquals("bob$tag", text(rows, R.id.tvNickname))

        views(rows, R.id.btConfirmFriend).single().performClick()
        frames(friends)
        lay(rows)
        // After the confirm click, frames and a new layout, the confirm button is gone and a
        // single action button remains.
        assertTrue(views(rows, R.id.btConfirmFriend).isEmpty())
        assertEquals(1, views(rows, R.id.btAction).size)
        val friend = runBlocking { r.profile.fetchUser()!!.friendship!!.friends!!.single() }
        assertEquals(bob, friend.userId)
        // On the server, bob is alice's only friend and the friendship type is "active".
        assertEquals("active", friend.friendshipType!!.friendshipType)
    }

    @Test
    fun withNoFriendsMyFriendsScreenSaysSo() {
        AppDriver.signIn(r, nickname = "alice$tag")
        val main = AppDriver.startMain()
        val (friends, rows) = friends(main, myProfile(main))
        // With no friends the list is hidden and tvError carries the message.
        assertFalse(rows.isShown)
        assertEquals("You have no friends yet.", friends.findViewById<TextView>(R.id.tvError).text)
    }

    /** Opens the friends screen from my profile's button: the screen and its list. */
    private fun friends(main: MainActivity, profile: RecyclerView): Pair<FriendsActivity, RecyclerView> {
        views(profile, R.id.btFriends).single().performClick()
        // peekNextStartedActivity leaves the intent queued, so next() can still take it.
        assertTrue(AppDriver.until(main) { shadowOf(main).peekNextStartedActivity() != null })
        val (friends, _) = next<FriendsActivity>(main)
        val rows = friends.findViewById<RecyclerView>(R.id.rvFriends)
        lay(rows)
        return friends to rows
    }

    /** Presses [button] in [nickname]'s row, then the confirmation dialog's Reject. */
    private fun rejectIn(friends: FriendsActivity, rows: RecyclerView, nickname: String, button: Int) {
        // single() fails when no row, or more than one row, carries the nickname.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { text(it, R.id.tvNickname) == nickname }
        views(row, button).single().performClick()
        AppDriver.idle(friends, 2)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to remove this friend?", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        frames(friends)
    }

    @Test
    fun aReceivedRequestIsRejectedAndASentOneCancelledOnceConfirmed() {
        val account = "google-alice-$tag"
        AppDriver.signIn(r, nickname = "alice$tag", account = account)
        val me = myId()
        logOut()
        otherUser(asksFriendshipOf = me)
        val carol = otherUser(nickname = "carol$tag")
        AppDriver.signIn(r, nickname = "alice$tag", account = account)
        // alice also sends a request to carol, so one request is received (from bob) and one is
        // sent (to carol).
        runBlocking { r.legacy.upsertFriendship(carol, FriendRequestState.REQUESTED.code) }
        val main = AppDriver.startMain()
        val (friends, rows) = friends(main, myProfile(main))

        // The received request is rejected with btCancelFriend. The sent one is cancelled with
        // btAction, and both go through the same confirmation.
        rejectIn(friends, rows, "bob$tag", R.id.btCancelFriend)
        rejectIn(friends, rows, "carol$tag", R.id.btAction)
        lay(rows)
        assertTrue(views(rows, R.id.llReceivedButtons).isEmpty())
        // After both removals, no received-request buttons are left and the server lists no
        // friends.
        assertTrue(runBlocking { r.profile.fetchUser()!!.friendship!!.friends!!.isEmpty() })
    }

    /** Finds [nickname] with the toolbar's search on my profile and picks the suggestion: that user's profile. */
    private fun searchProfile(main: MainActivity, nickname: String, id: Int): Pair<UserProfileActivity, RecyclerView> {
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.action_search).isVisible)
        // Performing the toolbar's search action opens the MaterialSearchView.
        menu.performIdentifierAction(R.id.action_search, 0)
        val search = main.findViewById<MaterialSearchView>(R.id.searchView)
        assertTrue(search.isSearchOpen())
        search.setText(nickname)
        // The looper clock moves 1100 ms so a search queued after the typing can run.
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(1100))
        val suggestions = search.findViewById<RecyclerView>(R.id.rvSuggestions)
        // Exactly one suggestion matches, because the tagged nickname is unique.
        assertTrue(AppDriver.until(main) { suggestions.adapter?.itemCount == 1 })
        lay(suggestions)
        suggestions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.idle(main)
        val (profile, intent) = next<UserProfileActivity>(main)
        // getIntExtra defaults to 0, so a missing "user_id" fails this assertion just as a wrong
        // id would.
        assertEquals(id, intent.getIntExtra("user_id", 0))
        val list = profile.findViewById<RecyclerView>(R.id.recyclerViewGeneric)
        assertTrue(AppDriver.until(profile) { list.adapter != null && list.isShown })
        frames(profile)
        lay(list)
        return profile to list
    }

    @Test
    fun anotherUsersProfileOpensTheirVisitsOnTheReadOnlyMap() {
        // With origin FR and a visit to IT, bob's profile shows 2 countries on 1 continent. Europe
        // reads 2/49, which is 4.08%.
        val bob = otherUser(visits = listOf("IT"))
        AppDriver.signIn(r, nickname = "alice$tag")
        val main = AppDriver.startMain()
        myProfile(main)
        val (profile, list) = searchProfile(main, "bob$tag", bob)
        assertEquals("@bob$tag", text(list, R.id.tvFullName))
        assertEquals("2 countries, 1 continents, 0 territories", text(list, R.id.tvLocations))
        assertEquals("2/49 (4.08%)", text(card(list, "Europe"), R.id.tvStatSubtitle))

        // The map link of the visited countries: their markers, and a read-only snackbar on a tap.
        views(card(list, "Visited countries"), R.id.clMap).single().performClick()
        // The clock moves 2100 ms before the map screen's start is read.
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(2100))
        val (map, mapIntent) = next<MapReadOnlyActivity>(profile)
        assertTrue(mapIntent.getBooleanExtra("Tag_read_only", false))
        var googleMap: GoogleMap? = null
        // getMapAsync's callback runs during the frames below, which fill googleMap.
        map.findViewById<MapView>(R.id.map).getMapAsync { googleMap = it }
        frames(map)
        // Marker order isn't part of the check, so the titles are sorted: France, Italy.
        assertEquals(listOf("France", "Italy"), googleMap!!.markers.map { it.title }.sorted())
        googleMap!!.performMarkerClick(googleMap!!.markers.first { it.title == "Italy" })
        frames(map)
        // The tap on Italy's marker leaves a snackbar with the country's name. Its cbContainer
        // view stays INVISIBLE on the read-only map.
        val snack = (map.supportFragmentManager.findFragmentById(R.id.container) as MapReadOnlyFragment).snackbar!!
        assertTrue(snack.isShownOrQueued)
        assertEquals("Italy", snack.view.findViewById<TextView>(R.id.tvLocationName).text)
        assertEquals(View.INVISIBLE, snack.view.findViewById<View>(R.id.cbContainer).visibility)
    }

    @Test
    fun aPrivateUsersProfileShowsOnlyTheNicknameAndAFriendshipRequest() {
        val bob = otherUser(visits = listOf("IT"), private = true)
        AppDriver.signIn(r, nickname = "alice$tag")
        val main = AppDriver.startMain()
        myProfile(main)
        val (profile, list) = searchProfile(main, "bob$tag", bob)
        // For a private user the private panel shows with only the nickname. There is no summary
        // and there are no stat cards.
        assertTrue(profile.findViewById<View>(R.id.clPrivateUser).isShown)
        assertEquals("@bob$tag", text(list, R.id.tvFullName))
        assertTrue(views(list, R.id.clUserSummary).isEmpty())
        assertTrue(views(list, R.id.cvStat).isEmpty())

        views(list, R.id.btAddFriend).single().performClick()
        frames(profile)
        val request = runBlocking { r.profile.fetchUser()!!.friendship!!.friends!!.single() }
        assertEquals(bob, request.userId)
        // The add-friend button stores a "requested" friendship with bob on the server.
        assertEquals("requested", request.friendshipType!!.friendshipType)
    }
}
