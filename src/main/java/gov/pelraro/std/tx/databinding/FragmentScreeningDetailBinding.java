/*
 * Binds the screening detail layout, rooted at a ConstraintLayout, to seven required views: three
 * TextViews, three LinearLayouts and a ScrollView. bind looks them up in a fixed order and stops
 * at the first absent one, throwing a NullPointerException that names it; otherwise it hands all
 * seven to the private constructor. The inflate overloads only produce the tree and pass it to
 * bind.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class FragmentScreeningDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clinicalConsultationNetwork;

  @NonNull
  public final LinearLayout clinicalConsultationNetworkContainer;

  @NonNull
  public final LinearLayout dataSegmentsContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView screeningName;

  @NonNull
  public final TextView screeningSubcategoryName;

  @NonNull
  public final ScrollView scroller;

  /**
   * Parameter order matches the field order and the call in bind; a change to one must be mirrored
   * in the others.
   */
  private FragmentScreeningDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clinicalConsultationNetwork,
      @NonNull LinearLayout clinicalConsultationNetworkContainer,
      @NonNull LinearLayout dataSegmentsContainer, @NonNull LinearLayout headerLayout,
      @NonNull TextView screeningName, @NonNull TextView screeningSubcategoryName,
      @NonNull ScrollView scroller) {
    this.rootView = rootView;
    this.clinicalConsultationNetwork = clinicalConsultationNetwork;
    this.clinicalConsultationNetworkContainer = clinicalConsultationNetworkContainer;
    this.dataSegmentsContainer = dataSegmentsContainer;
    this.headerLayout = headerLayout;
    this.screeningName = screeningName;
    this.screeningSubcategoryName = screeningSubcategoryName;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreeningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreeningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; when attaching
    // is asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_screening_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreeningDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order. For example, if headerLayout is absent, the three earlier
    // views were found, id holds R.id.headerLayout, and the last three views are never searched.
    missingId: {
      id = R.id.clinicalConsultationNetwork;
      TextView clinicalConsultationNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clinicalConsultationNetwork == null) {
        break missingId;
      }

      id = R.id.clinicalConsultationNetworkContainer;
      LinearLayout clinicalConsultationNetworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (clinicalConsultationNetworkContainer == null) {
        break missingId;
      }

      id = R.id.dataSegmentsContainer;
      LinearLayout dataSegmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataSegmentsContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.screeningName;
      TextView screeningName = ViewBindings.findChildViewById(rootView, id);
      if (screeningName == null) {
        break missingId;
      }

      id = R.id.screeningSubcategoryName;
      TextView screeningSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (screeningSubcategoryName == null) {
        break missingId;
      }

      // The lookup covers rootView's descendants, so scroller need not be a direct child.
      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      return new FragmentScreeningDetailBinding((ConstraintLayout) rootView,
          clinicalConsultationNetwork, clinicalConsultationNetworkContainer,
          dataSegmentsContainer, headerLayout, screeningName, screeningSubcategoryName, scroller);
    }
    // The thrown message ends with the entry name, for example id/headerLayout in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
