/*
 * Maps picture rows into PictureEntity objects and forwards picture inserts, updates and deletes,
 * keyed either by a place code or by a URI. List reads copy every row of a select into a new list
 * presized to the row count. The single-row read by URI returns null when nothing matches. Each
 * method makes exactly one call on the query object taken from the DatabaseProvider.
 */
package app.data.store;

import app.database.AppDatabaseQueries;
import app.database.DatabaseProvider;
import app.database.Picture;
import app.entity.PictureEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PictureStore {
    private final AppDatabaseQueries dao;

    public PictureStore(DatabaseProvider databaseProvider) {
        this.dao = databaseProvider.database();
    }

    public final void clearPictures() {
        this.dao.deleteAllPictures();
    }

    public final void deletePicturesByLocation(String str) {
        // Passes the argument to the place-code delete; the same string selects pictures in
        // getPicturesByLocation.
        this.dao.deletePicturesByPlaceCode(str);
    }

    public final void deletePictureByUri(String str) {
        this.dao.deletePictureByUri(str);
    }

    public final List<PictureEntity> getPicturesByLocation(String str) {
        Iterable<Picture> rows = this.dao.selectPicturesByPlaceCode(str).executeAsList();
        Collection<PictureEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Picture picture : rows) {
            arrayList.add(PictureEntity.Companion.from(picture));
        }
        return (List) arrayList;
    }

    public final PictureEntity getPictureByUri(String str) {
        // executeAsOneOrNull gives null for an empty result, and this method passes that on as
        // null instead of mapping it.
        Picture picture = this.dao.selectPictureByUri(str).executeAsOneOrNull();
        if (picture != null) {
            return PictureEntity.Companion.from(picture);
        }
        return null;
    }

    public final List<PictureEntity> getAllPictures() {
        // Reads selectDeletedPictures; getUnsyncedPictures and getSharedPictures read
        // selectNotDeletedPictures and selectNotSyncPictures, so each result is whatever its query
        // returns.
        Iterable<Picture> rows = this.dao.selectDeletedPictures().executeAsList();
        Collection<PictureEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Picture picture : rows) {
            arrayList.add(PictureEntity.Companion.from(picture));
        }
        return (List) arrayList;
    }

    public final List<PictureEntity> getUnsyncedPictures() {
        Iterable<Picture> rows = this.dao.selectNotDeletedPictures().executeAsList();
        Collection<PictureEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Picture picture : rows) {
            arrayList.add(PictureEntity.Companion.from(picture));
        }
        return (List) arrayList;
    }

    public final List<PictureEntity> getSharedPictures() {
        Iterable<Picture> rows = this.dao.selectNotSyncPictures().executeAsList();
        Collection<PictureEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Picture picture : rows) {
            arrayList.add(PictureEntity.Companion.from(picture));
        }
        return (List) arrayList;
    }

    public final void savePicture(PictureEntity pictureEntity) {
        // The six fields are forwarded by position, with the location code before the city code.
        this.dao.insertPicture(pictureEntity.getUri(), pictureEntity.getLocationCode(), pictureEntity.getCityCode(), pictureEntity.getDate(), pictureEntity.getSync(), pictureEntity.getAllowedShow());
    }

    public final void updatePictureDate(String str, String str2) {
        // The second argument is sent first, so for updatePictureDate(a, b) the query gets (b, a).
        this.dao.updatePictureDate(str2, str);
    }

    public final void updatePictureSync(String str, int i) {
        this.dao.updatePictureSync(i, str);
    }

    public final void updatePictureShow(String str, String str2) {
        // Forwards both strings, in their given order, to updatePictureUri.
        this.dao.updatePictureUri(str, str2);
    }
}
