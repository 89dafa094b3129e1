/*
 * Holds typed references to the views of the home screen layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds ten required descendants by ID in a fixed order and passes them, with the root, to the
 * private constructor, so a binding exists only when every view was found. The fields are final
 * and set once, so a binding stays tied to the one view tree it was built from.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout whose top element is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout homeBanner;

  @NonNull
  public final FrameLayout navigateAlerts;

  @NonNull
  public final FrameLayout navigateClinicalTools;

  @NonNull
  public final FrameLayout navigateConditions;

  @NonNull
  public final FrameLayout navigateSaved;

  @NonNull
  public final FrameLayout navigateScreening;

  @NonNull
  public final FrameLayout navigateSexualHistory;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull LinearLayout homeBanner,
      @NonNull FrameLayout navigateAlerts, @NonNull FrameLayout navigateClinicalTools,
      @NonNull FrameLayout navigateConditions, @NonNull FrameLayout navigateSaved,
      @NonNull FrameLayout navigateScreening, @NonNull FrameLayout navigateSexualHistory,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.homeBanner = homeBanner;
    this.navigateAlerts = navigateAlerts;
    this.navigateClinicalTools = navigateClinicalTools;
    this.navigateConditions = navigateConditions;
    this.navigateSaved = navigateSaved;
    this.navigateScreening = navigateScreening;
    this.navigateSexualHistory = navigateSexualHistory;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // left false so that inflate returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the value passed to bind the layout root in both
      // cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view that was not found; later views are not looked up.
    missingId: {
      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      LinearLayout homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.navigateAlerts;
      FrameLayout navigateAlerts = ViewBindings.findChildViewById(rootView, id);
      if (navigateAlerts == null) {
        break missingId;
      }

      id = R.id.navigateClinicalTools;
      FrameLayout navigateClinicalTools = ViewBindings.findChildViewById(rootView, id);
      if (navigateClinicalTools == null) {
        break missingId;
      }

      id = R.id.navigateConditions;
      FrameLayout navigateConditions = ViewBindings.findChildViewById(rootView, id);
      if (navigateConditions == null) {
        break missingId;
      }

      id = R.id.navigateSaved;
      FrameLayout navigateSaved = ViewBindings.findChildViewById(rootView, id);
      if (navigateSaved == null) {
        break missingId;
      }

      id = R.id.navigateScreening;
      FrameLayout navigateScreening = ViewBindings.findChildViewById(rootView, id);
      if (navigateScreening == null) {
        break missingId;
      }

      id = R.id.navigateSexualHistory;
      FrameLayout navigateSexualHistory = ViewBindings.findChildViewById(rootView, id);
      if (navigateSexualHistory == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, headerContainer, homeBanner,
          navigateAlerts, navigateClinicalTools, navigateConditions, navigateSaved,
          navigateScreening, navigateSexualHistory, subtitle, title);
    }
    // getResourceName gives the package:type/entry form, so a missing homeBanner, for example,
    // produces a message ending in id/homeBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
