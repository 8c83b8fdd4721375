/*
 * Binds a visa search screen in a LinearLayout root: a search button, a text field, a search icon,
 * a loading bar, a RelativeLayout, a results list and an error text. bind checks all seven
 * children in the order listed and throws a NullPointerException naming the first one missing.
 * Only then does it cast the root and build the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class VisasSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button searchButton;

  /**
   * bind casts the etSearch lookup result to this library widget type, so the layout must declare
   * that class for etSearch or the cast throws ClassCastException.
   */
  @NonNull
  public final MaterialEditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Found through its own id relativeLayout, not by casting the root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView visasList;

  @NonNull
  public final TextView errorText;

  /** The same views under the names that callers use: pbLoading, rvVisas, tvError. */
  public final ProgressBar pbLoading;
  public final RecyclerView rvVisas;
  public final TextView tvError;

  private VisasSearchBinding(@NonNull LinearLayout rootView, @NonNull Button searchButton,
      @NonNull MaterialEditText searchEdit, @NonNull ImageView searchIcon,
      @NonNull ProgressBar loadingBar, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView visasList, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.loadingBar = loadingBar;
    this.relativeLayout = relativeLayout;
    this.visasList = visasList;
    this.errorText = errorText;
    this.pbLoading = loadingBar;
    this.rvVisas = visasList;
    this.tvError = errorText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisasSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Example: if btSearch, etSearch and ivSearch resolve but pbLoading does not, id is
    // R.id.pbLoading at the break, and relativeLayout, rvVisas and tvError are not looked up.
    missingId: {
      id = R.id.btSearch;
      Button searchButton = (Button) a_2.a(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.etSearch;
      MaterialEditText searchEdit = (MaterialEditText) a_2.a(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = (ImageView) a_2.a(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar loadingBar = (ProgressBar) a_2.a(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) a_2.a(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvVisas;
      RecyclerView visasList = (RecyclerView) a_2.a(rootView, id);
      if (visasList == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = (TextView) a_2.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Cast only after all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new VisasSearchBinding((LinearLayout) rootView, searchButton, searchEdit, searchIcon,
          loadingBar, relativeLayout, visasList, errorText);
    }
    // Reached only through a break. The id left by the last attempted lookup becomes a resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
