/*
 * Holds typed references to the views of a calendar entry screen whose root is a
 * CoordinatorLayout, and can only be created through bind. bind looks up each required child in a
 * fixed order and stops at the first one that is absent. The constructor is private, so every
 * instance comes from a root where all eight lookups succeeded. Because the alias fields are
 * assigned from the same parameters, either name reaches the same view object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class CalendarBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final EditText calendarEdit;

  @NonNull
  public final FloatingActionButton okButton;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final ImageView trashIcon;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up, so the two fields never differ.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView errorText;

  /** The same views under the names that callers use: etCalendar, ivPicture, tvError. */
  public final EditText etCalendar;
  public final ImageView ivPicture;
  public final TextView tvError;

  private CalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout dateLayout, @NonNull EditText calendarEdit,
      @NonNull FloatingActionButton okButton, @NonNull ImageView pictureView,
      @NonNull ImageView trashIcon, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ProgressBar loadingBar, @NonNull TextView dateText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.calendarEdit = calendarEdit;
    this.okButton = okButton;
    this.pictureView = pictureView;
    this.trashIcon = trashIcon;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingBar = loadingBar;
    this.dateText = dateText;
    this.errorText = errorText;
    // The aliases take the same arguments as their counterparts, so etCalendar == calendarEdit,
    // ivPicture == pictureView and tvError == errorText hold for every instance.
    this.etCalendar = calendarEdit;
    this.ivPicture = pictureView;
    this.tvError = errorText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CoordinatorLayout. Otherwise the casts below throw ClassCastException, even
   * when every child was found.
   */
  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break from this label skips the return and falls through to the throw, with id still
    // holding the id that failed. For example, if clDate is found but the etCalendar lookup yields
    // null, id is R.id.etCalendar and the later lookups never run.
    missingId: {
      id = R.id.clDate;
      ConstraintLayout dateLayout = (ConstraintLayout) a_2.a(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.etCalendar;
      EditText calendarEdit = (EditText) a_2.a(rootView, id);
      if (calendarEdit == null) {
        break missingId;
      }

      id = R.id.fabOk;
      FloatingActionButton okButton = (FloatingActionButton) a_2.a(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView pictureView = (ImageView) a_2.a(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.ivTrash;
      ImageView trashIcon = (ImageView) a_2.a(rootView, id);
      if (trashIcon == null) {
        break missingId;
      }

      // No lookup happens here and id is left as it is, because the root itself serves as the
      // coordinator.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar loadingBar = (ProgressBar) a_2.a(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = (TextView) a_2.a(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = (TextView) a_2.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new CalendarBinding((CoordinatorLayout) rootView, dateLayout, calendarEdit, okButton,
          pictureView, trashIcon, coordinatorLayout, loadingBar, dateText, errorText);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
