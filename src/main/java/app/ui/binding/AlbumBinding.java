/*
 * Wraps an inflated ConstraintLayout that holds a progress bar, a RecyclerView and an error
 * TextView in typed final fields. The static bind is the only way to get an instance, because the
 * constructor is private. bind looks up each child id in a fixed order and stops at the first null
 * result, throwing a NullPointerException that names that id. When every lookup succeeds, the root
 * and the found views go to the constructor. pbLoading, rvAlbum and tvError are then set to the
 * same objects as loading, albumList and error.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class AlbumBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout albumLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final TextView error;

  /** The same views under the names that callers use: pbLoading, rvAlbum, tvError. */
  public final ProgressBar pbLoading;
  public final RecyclerView rvAlbum;
  public final TextView tvError;

  private AlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout albumLayout,
      @NonNull ProgressBar loading, @NonNull RecyclerView albumList, @NonNull TextView error) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.loading = loading;
    this.albumList = albumList;
    this.error = error;
    this.pbLoading = loading;
    this.rvAlbum = albumList;
    this.tvError = error;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view error. albumLayout is the same object as rootView, not a
    // separate child.
    ConstraintLayout albumLayout = (ConstraintLayout) rootView;
    int id;
    // id lives outside the labeled block, so after a break it still holds the id whose lookup gave
    // null.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar loading = (ProgressBar) a_2.a(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView albumList = (RecyclerView) a_2.a(rootView, id);
      if (albumList == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView error = (TextView) a_2.a(rootView, id);
      if (error == null) {
        break missingId;
      }

      return new AlbumBinding((ConstraintLayout) rootView, albumLayout, loading, albumList, error);
    }
    // This is reached only through a break. For example, a null for R.id.rvAlbum yields a message
    // ending in the resource name of the form package:id/rvAlbum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
