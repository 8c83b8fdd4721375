/*
 * Drives attaching a picture to a location and saving it through PictureStore. setSource must run
 * first: it resolves the location code against countries, territories and USA states in that
 * order, and records the source URL and whether it is a local file. resolvePicture then builds or
 * finds the Picture and keeps it in the picture field, which updateDate, sync, upload and
 * saveToRepository all read and change. sync and upload report progress through loading and their
 * outcome through synced or uploaded, turning any caught exception into a false result.
 */
package app.viewmodel;

import kotlin.text.StringsKt;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateKt;

import dev.icerock.moko.mvvm.livedata.MutableLiveData;

import kotlin.Unit;

import app.base.BaseViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.sync.CountryRepository;
import app.sync.PictureStore;
import app.sync.TerritoryRepository;
import app.sync.SyncRepository;
import app.sync.UsaStateRepository;

import talsavik.enoler.es.talsavik.shared.domain.models.Picture;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2;

public final class PictureUpload extends BaseViewModel {
    private final CountryRepository countryRepository;
    private final PictureStore pictureRepository;
    private final SyncRepository syncRepository;
    private final TerritoryRepository territoryRepository;
    private final UsaStateRepository usaStateRepository;
    /**
     * Null until resolvePicture finds or builds one; while null, updateDate and saveToRepository
     * do nothing, and sync and upload skip their picture steps.
     */
    private Picture picture;
    private boolean isFileSource;
    private final MutableLiveData notFound = new MutableLiveData((Object) null);
    private final MutableLiveData loading = new MutableLiveData((Object) null);
    private final MutableLiveData synced = new MutableLiveData((Object) null);
    private final MutableLiveData uploaded = new MutableLiveData((Object) null);
    private final MutableLiveData selectedLocation = new MutableLiveData((Object) null);
    private final MutableLiveData finalUrl = new MutableLiveData((Object) null);

    public PictureUpload(CountryRepository countryRepository, PictureStore pictureRepository, SyncRepository syncRepository, TerritoryRepository territoryRepository, UsaStateRepository usaStateRepository) {
        this.countryRepository = countryRepository;
        this.pictureRepository = pictureRepository;
        this.syncRepository = syncRepository;
        this.territoryRepository = territoryRepository;
        this.usaStateRepository = usaStateRepository;
    }

    /**
     * Stores the day at midnight, 00:00:00.0, dropping any time of day the picture had; ignored
     * when no picture is resolved.
     */
    public final void updateDate(LocalDate localDateTime) {
        Picture picture = this.picture;
        if (picture != null) {
            picture.setDate(LocalDateKt.atTime(localDateTime, 0, 0, 0, 0));
        }
    }

    /**
     * Sets the picture's uri to the save directory plus the last segment of finalUrl, then hands
     * it to the store's removePicture with the sync repository; synced becomes true even when no
     * picture is held.
     */
    public final void sync() {
        try {
            this.loading.setValue(Boolean.TRUE);
            String dir = this.pictureRepository.getSaveDirectory();
            String fileName = getFileName();
            Picture picture = this.picture;
            if (picture != null) {
                picture.setUri(dir + "/" + fileName);
                this.pictureRepository.removePicture(picture, this.syncRepository);
            }
            this.synced.setValue(Boolean.TRUE);
        } catch (Exception e) {
            this.synced.setValue(Boolean.FALSE);
        } finally {
            // Clearing loading in finally makes it fall back to false after success and failure
            // alike.
            this.loading.setValue(Boolean.FALSE);
        }
    }

    public final String getUrl() {
        return this.isFileSource ? "file://" + ((String) this.finalUrl.getValue()) : (String) this.finalUrl.getValue();
    }

    /**
     * Takes the text after the last "/", so "dir/sub/a.jpg" gives "a.jpg" and a URL with no slash
     * comes back whole; returns null only when finalUrl is null.
     */
    public final String getFileName() {
        String urlAsString = (String) this.finalUrl.getValue();
        if (urlAsString != null) {
            List parts = StringsKt.split(urlAsString, new String[]{"/"}, false, 0);
            if (parts != null) {
                return (String) CollectionsKt.last(parts);
            }
        }
        return null;
    }

    public final MutableLiveData getLoading() {
        return this.loading;
    }

    public final MutableLiveData getSelectedLocation() {
        return this.selectedLocation;
    }

    public final Picture resolvePicture() {
        Picture picture;
        if (this.isFileSource) {
            // A file source gets a new Picture built from finalUrl, with no store lookup.
            picture = new Picture((String) this.finalUrl.getValue(), null, null, null, null, false, false, false, false, 0, 0, null, true);
        } else {
            Location2 value = (Location2) this.selectedLocation.getValue();
            if (value != null) {
                String code = value.getCode();
                String name = getFileName();
                if (name == null) {
                    // Same message Kotlin's requireNotNull produces; upload throws it the same way
                    // for a missing location.
                    throw new IllegalArgumentException("Required value was null.");
                }
                picture = null;
                // Picks the first stored picture of the location whose uri contains the file name
                // as a case-sensitive substring, so "a.jpg" also matches ".../xa.jpg" if that
                // entry comes first.
                for (Picture candidate : this.pictureRepository.loadPictures(code, this.syncRepository)) {
                    String uri = candidate.getUri();
                    if (uri != null && StringsKt.contains(uri, name, false)) {
                        picture = candidate;
                        break;
                    }
                }
                if (picture != null) {
                    String uri2 = picture.getUri();
                    if (uri2 != null) {
                        Picture stored = this.pictureRepository.findPicture(uri2);
                        // The date comes from a fresh lookup by uri and becomes null when that
                        // lookup finds nothing.
                        picture.setDate(stored != null ? stored.getDate() : null);
                    }
                }
            } else {
                picture = null;
            }
        }
        if (picture != null) {
            Location2 value3 = (Location2) this.selectedLocation.getValue();
            // Runs for both branches, so the picture carries the code of the currently selected
            // location, or null when none is selected.
            picture.setLocationCode(value3 != null ? value3.getCode() : null);
        }
        // Replaces any earlier picture, with null as well when nothing matched.
        this.picture = picture;
        return picture;
    }

    public final MutableLiveData getNotFound() {
        return this.notFound;
    }

    public final MutableLiveData getFinalUrl() {
        return this.finalUrl;
    }

    public final MutableLiveData getSynced() {
        return this.synced;
    }

    public final MutableLiveData getUploaded() {
        return this.uploaded;
    }

    public final boolean isFileSource() {
        return this.isFileSource;
    }

    public final void upload(String encodedPicture) {
        try {
            this.loading.setValue(Boolean.TRUE);
            Location2 location2 = (Location2) this.selectedLocation.getValue();
            String code = location2 != null ? location2.getCode() : null;
            // A missing location stops the upload before anything is written, and the catch turns
            // it into uploaded false.
            if (code == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Builds the file name with the repository's default for the second argument.
            String fileName = this.pictureRepository.buildFileName(code, null);
            Picture picture = this.picture;
            if (picture != null) {
                // The uri is set before the save so the stored record points at the new file name.
                picture.setUri(this.pictureRepository.getSaveDirectory() + "/" + fileName);
            }
            if (this.pictureRepository.saveBase64Picture(encodedPicture, fileName)) {
                Picture picture2 = this.picture;
                if (picture2 != null) {
                    // storePicture runs only when the base64 data was saved, but saveToRepository
                    // below runs either way, so the record is updated even after a failed save.
                    this.pictureRepository.storePicture(picture2, this.syncRepository);
                }
            }
            saveToRepository();
            this.uploaded.setValue(Boolean.TRUE);
        } catch (Exception e) {
            this.uploaded.setValue(Boolean.FALSE);
        } finally {
            this.loading.setValue(Boolean.FALSE);
        }
    }

    /**
     * isFileSource and finalUrl are recorded whatever the lookup finds.
     */
    public final void setSource(String locationCode, boolean isFile, String finalUrl) {
        this.isFileSource = isFile;
        Location2 country = this.countryRepository.findCountryByCode(locationCode);
        if (country == null) {
            Location2 territory = this.territoryRepository.findTerritoryByCode(locationCode);
            country = territory;
            if (territory == null) {
                country = this.usaStateRepository.getStateByCode(locationCode);
            }
        }
        // On a failed lookup selectedLocation keeps its previous value, and only notFound signals
        // the miss.
        if (country == null) {
            this.notFound.setValue(Boolean.TRUE);
        } else {
            this.notFound.setValue(Boolean.FALSE);
            this.selectedLocation.setValue(country);
        }
        this.finalUrl.setValue(finalUrl);
    }

    /**
     * Returns Unit.INSTANCE after syncing a picture, and null when none is set.
     */
    public final Unit saveToRepository() {
        Unit unit;
        Picture picture = this.picture;
        if (picture != null) {
            // Also called at the end of upload; the returned value shows whether a picture was
            // present.
            this.pictureRepository.updatePictureRecord(picture, this.syncRepository);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
