/*
 * Wraps an inflated ConstraintLayout holding a progress bar, a sections RecyclerView and an error
 * TextView. The static bind looks up the three ids in order and throws a NullPointerException
 * naming the first id that gives null. On success it hands the views to the private constructor.
 * The constructor also sets pbLoading, rvSections and tvError to the same objects as loading,
 * sectionsList and error.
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

public final class SectionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView sectionsList;

  @NonNull
  public final TextView error;

  /** The same views under the names that callers use: pbLoading, rvSections, tvError. */
  public final ProgressBar pbLoading;
  public final RecyclerView rvSections;
  public final TextView tvError;

  /**
   * The constructor is private, so bind is the only source of instances. The aliases take the same
   * parameters as their named fields.
   */
  private SectionsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loading,
      @NonNull RecyclerView sectionsList, @NonNull TextView error) {
    this.rootView = rootView;
    this.loading = loading;
    this.sectionsList = sectionsList;
    this.error = error;
    this.pbLoading = loading;
    this.rvSections = sectionsList;
    this.tvError = error;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only that id is reported.
      id = R.id.pbLoading;
      ProgressBar loading = (ProgressBar) a_2.a(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvSections;
      RecyclerView sectionsList = (RecyclerView) a_2.a(rootView, id);
      if (sectionsList == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView error = (TextView) a_2.a(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type throws
      // ClassCastException.
      return new SectionsBinding((ConstraintLayout) rootView, loading, sectionsList, error);
    }
    // For example, a null for R.id.rvSections leaves id at that value, and the message ends in
    // package:id/rvSections.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
