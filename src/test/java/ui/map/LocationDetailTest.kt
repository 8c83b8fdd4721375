package ui.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.sync.PictureStore
import app.sync.Repositories
import app.state.SearchState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.material.tabs.TabLayout
import com.robertlevonyan.views.chip.Chip
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.StandInMediaStore
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import talsavik.enoler.es.talsavik.ui.activities.LocationDetailActivity
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import talsavik.enoler.es.talsavik.ui.activities.PictureViewActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LocationDetailTest {
    private lateinit var r: Repositories

    @Before
    fun signIn() {
        r = AppDriver.start()
        // The visas held in memory are another test's traveller's (a static that outlives an app).
        SearchState.lookupCache = hashMapOf()
        AppDriver.signIn(r)
        StandInMediaStore.install()
    }

    @After
    fun stop() = stopKoin()

    /** As AppDriver.idle, and moves the clock too, so that layout passes (and the messages behind them) run. */
    private fun run(a: Activity, rounds: Int = 10) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        (a as? FragmentActivity)?.supportFragmentManager?.executePendingTransactions()
        Thread.sleep(20)
    }

    private fun until(a: Activity, done: () -> Boolean): Boolean {
        repeat(200) { if (done()) return true; run(a, 1); Thread.sleep(80) }
        return done()
    }

    /** OK on the dialog shown last; its listener runs from the main looper. */
    private fun pressOk(a: Activity) {
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        run(a)
    }

    /** The countries map with the place's snackbar open, as a tap on its marker leaves it. */
    private fun snackbar(code: String): MainActivity {
        val main = AppDriver.startMain()
        var map: GoogleMap? = null
        main.findViewById<MapView>(R.id.map).getMapAsync { map = it }
        run(main)
        map!!.moveCamera(CameraUpdateFactory.zoomTo(5f))
        run(main)
        val name = r.countries.findCountryByCode(code)!!.name
        map!!.performMarkerClick(map!!.markers.first { it.title == name })
        run(main)
        return main
    }

    /** The detail's lifecycle, to pause it while the picture view is in front. */
    private lateinit var detail: ActivityController<LocationDetailActivity>

    private fun detail(intent: Intent): LocationDetailActivity {
        detail = Robolectric.buildActivity(LocationDetailActivity::class.java, intent).setup()
        return detail.get().also { run(it) }
    }

    /** "More info" in the place's snackbar; the detail it starts. */
    private fun openDetail(code: String): LocationDetailActivity {
        val main = snackbar(code)
        main.findViewById<TextView>(R.id.tvMoreInfo).performClick()
        return detail(shadowOf(main).nextStartedActivity)
    }

    /** The activity started that [match]es (the list is the application's). */
    private fun started(a: Activity, match: (Intent) -> Boolean) =
        generateSequence { shadowOf(a).nextStartedActivity }.first(match)

    /** The activity started for a result that [match]es (the list is the application's: the map's starts are in it too). */
    private fun startedForResult(a: Activity, match: (Intent) -> Boolean) =
        generateSequence { shadowOf(a).nextStartedActivityForResult }.first { match(it.intent) }

    private fun pickers(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun detailFragment(d: LocationDetailActivity) = d.supportFragmentManager.findFragmentById(R.id.container)!!

    /** The pictures tab, as a tap on it shows it. */
    private fun album(d: LocationDetailActivity): RecyclerView {
        d.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        run(d)
        val tab = detailFragment(d).childFragmentManager.fragments.filterIsInstance<LocationPicturesFragment>().single()
        return tab.requireView().findViewById(R.id.rvAlbum)
    }

    /** The pictures tab once it shows the place's own picture (the storage permission granted). */
    private fun localAlbum(d: LocationDetailActivity): RecyclerView {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val album = album(d)
        assertTrue(until(d) { pictures(album).any { it.isLocal } })
        run(d)
        return album
    }

    /** The picture view's month picker: [month] 0-11 and [year], then OK. */
    private fun pickMonth(pv: Activity, month: Int, year: Int) {
        pv.findViewById<EditText>(R.id.etCalendar).performClick()
        run(pv)
        val (m, y) = pickers(ShadowDialog.getLatestDialog().window!!.decorView)
        m.value = month
        y.value = year
        pressOk(pv)
    }

    /** A tap on the album's first picture; the picture view it starts. */
    private fun viewFirstPicture(album: RecyclerView): PictureViewActivity {
        album.getChildAt(0).performClick()
        val view = startedForResult(detail.get()) { it.component?.className == PictureViewActivity::class.java.name }
        return Robolectric.buildActivity(PictureViewActivity::class.java, view.intent).setup().get().also { run(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun pictures(album: RecyclerView) = (album.adapter as adapters.PictureAdapter).pictures as List<Picture>

    /** The picker's answer: a small PNG picked in the gallery; returns the picture view's start. */
    private fun pickImage(d: LocationDetailActivity): Intent {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val fab = d.findViewById<View>(R.id.fabAddPicture)
        // The add button shows on the pictures tab while the place has no picture of its own.
        album(d)
        assertTrue(fab.isShown)
        fab.performClick()
        run(d)
        pressOk(d)
        val pick = startedForResult(d) { it.action == Intent.ACTION_GET_CONTENT }
        val png = File(d.cacheDir, "trip.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        shadowOf(d).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        run(d)
        return startedForResult(d) { it.component?.className == PictureViewActivity::class.java.name }.intent
    }

    /** The header picture's address, as a tap on it opens the picture view. */
    private fun header(d: LocationDetailActivity): String {
        d.findViewById<View>(R.id.ivHeader).performClick()
        return started(d) { it.component?.className == PictureViewActivity::class.java.name }.getStringExtra("url")!!
    }

    /** A picture of [code] saved in the app's folder, as the picker leaves one. */
    private fun localPicture(code: String) = GlobalContext.get().get<PictureStore>().let {
        assertTrue(it.saveBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), it.buildFileName(code)))
    }

    @Test
    fun detailShowsThePlaceAndItsVisitedChip() {
        val d = openDetail("FR")
        assertEquals("France", d.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.ivFlag).visibility)
        // With no picture of its own, the header shows the place's picture from the server.
        assertTrue(header(d).endsWith("/images/FR-1.jpg"))
        val chip = d.findViewById<Chip>(R.id.cbVisited)
        chip.performClick()
        assertTrue(r.countries.isCountryVisited("FR"))
        chip.performClick()
        assertFalse(r.countries.isCountryVisited("FR"))
        assertFalse(chip.isSelected)
    }

    @Test
    fun withNoPictureAnywhereTheHeaderHides() {
        // Germany has no picture of its own and none on the server.
        val d = openDetail("DE")
        assertEquals(View.GONE, d.findViewById<View>(R.id.ivHeader).visibility)
    }

    @Test
    fun theOriginCountryCannotBeUnmarked() {
        val d = openDetail("ES")
        d.findViewById<Chip>(R.id.cbVisited).performClick()
        run(d)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(d.getString(R.string.pais_origen_cambiar), message)
        assertTrue(r.countries.isCountryVisited("ES"))
        assertTrue(d.findViewById<Chip>(R.id.cbVisited).isSelected)
    }

    @Test
    @Config(qualifiers = "h1200dp") // a tall screen, where every fact shows
    fun factsTabShowsThePlaceRowsAndItsLink() {
        val d = openDetail("FR")
        val info = detailFragment(d).childFragmentManager.fragments.filterIsInstance<LocationInfoFragment>().single()
        val rows = info.requireView().findViewById<RecyclerView>(R.id.rvLocationInformation)
        run(d)
        val texts = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvInformation).text.toString() }
        val facts = listOf("Visa free for citizens of Spain", "Capital: Paris", "Currency: Euro", "Phone code: +33")
        assertTrue(texts.toString(), texts.containsAll(facts))
        rows.getChildAt(rows.childCount - 1).performClick()
        val link = started(d) { it.action == Intent.ACTION_VIEW }
        assertEquals("https://en.wikipedia.org/wiki/France", link.dataString)
    }

    @Test
    fun picturesTabOpensAPictureAndDeletesTheSelected() {
        localPicture("FR")
        val d = openDetail("FR")
        val album = localAlbum(d)
        val local = pictures(album).first { it.isLocal }
        album.getChildAt(0).performClick()
        val view = startedForResult(d) { it.component?.className == PictureViewActivity::class.java.name }
        assertEquals(local.uri, view.intent.getStringExtra("url"))
        val delete = shadowOf(d).optionsMenu.findItem(R.id.action_delete)
        assertFalse(delete.isVisible)
        album.getChildAt(0).performLongClick()
        assertTrue(delete.isVisible)
        shadowOf(d).clickMenuItem(R.id.action_delete)
        run(d)
        pressOk(d)
        assertTrue(pictures(album).none { it.isLocal })
        assertTrue(GlobalContext.get().get<PictureStore>().loadPictures("FR", r.sync).isEmpty())
    }

    @Test
    fun addingAPhotoOpensThePictureViewOnThePickedFile() {
        val d = openDetail("FR")
        val view = pickImage(d)
        // The picker's copy of the picked file.
        assertEquals(File(d.cacheDir, "trip.png").length(), File(view.getStringExtra("url")!!).length())
        assertEquals("FR", view.getStringExtra("code"))
        assertTrue(view.getBooleanExtra("isUploading", false))
    }

    @Test
    fun thePictureViewSavesThePickedImageAndTheDetailTakesIt() {
        val d = openDetail("FR")
        val view = pickImage(d)
        detail.pause().stop()
        val pv = Robolectric.buildActivity(PictureViewActivity::class.java, view).setup().get()
        val picture = pv.findViewById<android.widget.ImageView>(R.id.ivPicture)
        assertTrue(until(pv) { picture.drawable is android.graphics.drawable.BitmapDrawable })
        pickMonth(pv, 4, 2023)
        assertTrue(pv.findViewById<EditText>(R.id.etCalendar).text.contains("2023"))
        pv.findViewById<View>(R.id.fabOk).performClick()
        run(pv)
        assertEquals(pv.getString(R.string.picture_save_successful), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        pressOk(pv)
        assertTrue(pv.isFinishing)
        // The detail reads the picture view's answer (LocationDetailActivity.handleUploadResult) and
        // takes the saved picture as its header; the album shows it.
        shadowOf(d).receiveResult(view, shadowOf(pv).resultCode, shadowOf(pv).resultIntent)
        detail.restart().resume()
        run(d)
        val saved = header(d)
        assertTrue(saved, saved.startsWith("Pictures/World Traveller/FR_"))
        val album = album(d)
        assertTrue(until(d) { pictures(album).any { it.isLocal && it.uri == saved } })
        // The record reaches the server with the month picked.
        val uid = Firebase.auth.currentUser!!.uid
        assertTrue(until(d) { (StandInServer.store.user(uid, null)["pictures"] as List<*>).isNotEmpty() })
        val record = (StandInServer.store.user(uid, null)["pictures"] as List<*>).single() as Map<*, *>
        assertEquals(saved, record["uri"])
        assertEquals("FR", record["placeCode"])
        assertEquals(LocalDate.of(2023, 5, 1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond().toDouble(), record["date"])
        // Deleted in the picture view: the server drops it, the local record goes, and a later change is synced too.
        val deleting = viewFirstPicture(album)
        deleting.findViewById<View>(R.id.ivTrash).performClick()
        run(deleting)
        pressOk(deleting)
        val store = GlobalContext.get().get<PictureStore>()
        assertTrue(until(d) { (StandInServer.store.user(uid, null)["pictures"] as List<*>).isEmpty() && store.getPicturesByLocation("FR").isEmpty() })
        d.findViewById<Chip>(R.id.cbVisited).performClick()
        assertTrue(until(d) { "FR" in (StandInServer.store.user(uid, null)["locations"] as Map<*, *>)["countries"] as List<*> })
    }

    @Test
    fun backClearsTheAlbumSelectionBeforeLeaving() {
        localPicture("FR")
        val d = openDetail("FR")
        val album = localAlbum(d)
        album.getChildAt(0).performLongClick()
        d.onBackPressedDispatcher.onBackPressed()
        assertTrue(pictures(album).none { it.isSelected })
        assertFalse(d.isFinishing)
        d.onBackPressedDispatcher.onBackPressed()
        assertTrue(d.isFinishing)
    }

    @Test
    fun aPictureTappedInTheSnackbarHeadsTheDetail() {
        localPicture("FR")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = snackbar("FR")
        // The snackbar's strip shows the place's own picture first.
        main.findViewById<RecyclerView>(R.id.rvListPics).getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val clicked = intent.getStringExtra("pictureClicked")!!
        assertTrue(clicked, clicked.startsWith("Pictures/World Traveller/FR_"))
        assertEquals(clicked, header(detail(intent)))
    }

    @Test
    fun thePictureViewRedatesAPictureOfTheAlbum() {
        localPicture("FR")
        val album = localAlbum(openDetail("FR"))
        val uri = pictures(album).first { it.isLocal }.uri!!
        val pv = viewFirstPicture(album)
        assertEquals(View.VISIBLE, pv.findViewById<View>(R.id.ivTrash).visibility)
        pickMonth(pv, 1, 2020)
        pv.findViewById<View>(R.id.fabOk).performClick()
        run(pv)
        assertTrue(pv.isFinishing)
        assertTrue(shadowOf(pv).resultIntent.getBooleanExtra("isSuccessful", false))
        val date = GlobalContext.get().get<PictureStore>().findPicture(uri)!!.date!!
        assertEquals(2020 to 2, date.year to date.monthNumber)
    }

    @Test
    fun thePictureViewDeletesAPictureOfTheAlbum() {
        localPicture("FR")
        val pv = viewFirstPicture(localAlbum(openDetail("FR")))
        pv.findViewById<View>(R.id.ivTrash).performClick()
        run(pv)
        pressOk(pv)
        assertTrue(pv.isFinishing)
        assertTrue(GlobalContext.get().get<PictureStore>().loadPictures("FR", r.sync).isEmpty())
    }
}
