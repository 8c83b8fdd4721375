package app.viewmodel;

import ci.m_2;

import datetime.g_2;
import datetime.h_2;

import td.c_2;

import ve.l0_2;

import vd.a_2;

import we.s_2;

import java.util.List;

import repository.CountryRepository;
import app.sync.PictureStore;
import repository.TerritoryRepository;
import app.sync.TravelDataSync;
import repository.UsaStateRepository;

import talsavik.enoler.es.talsavik.shared.domain.models.Picture;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2;

/**
 * Handles one picture for one location, taken either from a local file or from a stored picture.
 * setSource must run first, because the other methods read selectedLocation and finalUrl.
 */
public final class PictureUpload extends a_2 {
    private final CountryRepository countryRepository;
    private final PictureStore pictureRepository;
    private final TravelDataSync syncRepository;
    private final TerritoryRepository territoryRepository;
    private final UsaStateRepository usaStateRepository;
    private Picture picture;
    private boolean isFileSource;
    private final c_2 notFound = new c_2(null);
    private final c_2 loading = new c_2(null);
    private final c_2 synced = new c_2(null);
    private final c_2 uploaded = new c_2(null);
    private final c_2 selectedLocation = new c_2(null);
    private final c_2 finalUrl = new c_2(null);

    public PictureUpload(CountryRepository countryRepository, PictureStore pictureRepository, TravelDataSync syncRepository, TerritoryRepository territoryRepository, UsaStateRepository usaStateRepository) {
        this.countryRepository = countryRepository;
        this.pictureRepository = pictureRepository;
        this.syncRepository = syncRepository;
        this.territoryRepository = territoryRepository;
        this.usaStateRepository = usaStateRepository;
    }

    /**
     * Has no effect until resolvePicture has set a picture.
     */
    public final void updateDate(g_2 localDateTime) {
        Picture picture = this.picture;
        if (picture != null) {
            picture.setDate(h_2.b(localDateTime, 0, 0, 0, 0, 12, null));
        }
    }

    /**
     * loading always returns to FALSE. synced becomes TRUE even when no picture is set, and FALSE
     * on any exception.
     */
    public final void sync() {
        try {
            this.loading.i(Boolean.TRUE);
            String dir = this.pictureRepository.getSaveDirectory();
            String fileName = getFileName();
            Picture picture = this.picture;
            if (picture != null) {
                // The URI joins the save directory and getFileName() with "/".
                picture.setUri(dir + "/" + fileName);
                this.pictureRepository.savePicture(picture, this.syncRepository);
            }
            this.synced.i(Boolean.TRUE);
        } catch (Exception e) {
            this.synced.i(Boolean.FALSE);
        } finally {
            this.loading.i(Boolean.FALSE);
        }
    }

    public final String getUrl() {
        return this.isFileSource ? "file://" + ((String) this.finalUrl.e()) : (String) this.finalUrl.e();
    }

    /**
     * Returns null when finalUrl is null. Otherwise the name comes from finalUrl, using "/" as the
     * separator.
     */
    public final String getFileName() {
        String urlAsString = (String) this.finalUrl.e();
        if (urlAsString != null) {
            List parts = m_2.A0(urlAsString, new String[]{"/"}, false, 0, 6, null);
            if (parts != null) {
                return (String) s_2.r0(parts);
            }
        }
        return null;
    }

    public final c_2 getLoading() {
        return this.loading;
    }

    public final c_2 getSelectedLocation() {
        return this.selectedLocation;
    }

    /**
     * The result replaces this.picture even when it is null, and updateDate, sync, upload and
     * saveToRepository all act on that field.
     */
    public final Picture resolvePicture() {
        Picture picture;
        if (this.isFileSource) {
            picture = new Picture((String) this.finalUrl.e(), null, null, null, null, false, false, false, false, 0, 0, null, true, 4094, null);
        } else {
            Location2 value = (Location2) this.selectedLocation.e();
            if (value != null) {
                String code = value.getCode();
                String name = getFileName();
                if (name == null) {
                    // A selected location with no file name from finalUrl is rejected before any
                    // lookup.
                    throw new IllegalArgumentException("Required value was null.");
                }
                picture = null;
                for (Picture candidate : this.pictureRepository.loadPictures(code, this.syncRepository)) {
                    String uri = candidate.getUri();
                    if (uri != null && m_2.K(uri, name, false, 2, null)) {
                        picture = candidate;
                        break;
                    }
                }
                if (picture != null) {
                    String uri2 = picture.getUri();
                    if (uri2 != null) {
                        Picture stored = this.pictureRepository.findPicture(uri2);
                        // When findPicture returns nothing, the date is cleared to null.
                        picture.setDate(stored != null ? stored.getDate() : null);
                    }
                }
            } else {
                picture = null;
            }
        }
        // The location code always comes from selectedLocation, replacing whatever the stored
        // picture carried.
        if (picture != null) {
            Location2 value3 = (Location2) this.selectedLocation.e();
            picture.setLocationCode(value3 != null ? value3.getCode() : null);
        }
        this.picture = picture;
        return picture;
    }

    public final c_2 getNotFound() {
        return this.notFound;
    }

    public final c_2 getFinalUrl() {
        return this.finalUrl;
    }

    public final c_2 getSynced() {
        return this.synced;
    }

    public final c_2 getUploaded() {
        return this.uploaded;
    }

    public final boolean isFileSource() {
        return this.isFileSource;
    }

    /**
     * Without a selected location, the thrown exception is caught and uploaded becomes FALSE. The
     * local save depends on saveBase64Picture returning true, but saveToRepository and uploaded =
     * TRUE run either way.
     */
    public final void upload(String encodedPicture) {
        try {
            this.loading.i(Boolean.TRUE);
            Location2 location2 = (Location2) this.selectedLocation.e();
            String code = location2 != null ? location2.getCode() : null;
            if (code == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Builds the file name with the repository's default for the second argument.
            String fileName = PictureStore.buildFileNameWithDefaults(this.pictureRepository, code, null, 2, null);
            Picture picture = this.picture;
            if (picture != null) {
                // The URI is set before the file is written, so the locally saved picture already
                // points at the new file.
                picture.setUri(this.pictureRepository.getSaveDirectory() + "/" + fileName);
            }
            if (this.pictureRepository.saveBase64Picture(encodedPicture, fileName)) {
                Picture picture2 = this.picture;
                if (picture2 != null) {
                    this.pictureRepository.savePictureLocally(picture2, this.syncRepository);
                }
            }
            saveToRepository();
            this.uploaded.i(Boolean.TRUE);
        } catch (Exception e) {
            this.uploaded.i(Boolean.FALSE);
        } finally {
            this.loading.i(Boolean.FALSE);
        }
    }

    /**
     * Lookup order is country, then territory, then USA state, and the first hit wins. On a miss,
     * selectedLocation keeps its previous value. finalUrl is stored in every case.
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
        if (country == null) {
            this.notFound.i(Boolean.TRUE);
        } else {
            this.notFound.i(Boolean.FALSE);
            this.selectedLocation.i(country);
        }
        this.finalUrl.i(finalUrl);
    }

    /**
     * Returns l0_2.a after syncing a picture, and null when none is set.
     */
    public final l0_2 saveToRepository() {
        l0_2 unit;
        Picture picture = this.picture;
        if (picture != null) {
            this.pictureRepository.syncPicture(picture, this.syncRepository);
            unit = l0_2.a;
        } else {
            unit = null;
        }
        return unit;
    }
}
