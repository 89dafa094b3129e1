/*
 * Binds the fragment_condition_detail layout, rooted at a LinearLayout, to six typed child views,
 * including a ViewPager and a ConditionDetailTabLayout. inflate builds the view tree and passes it
 * to bind. bind resolves the children in a fixed order and only then calls the private
 * constructor, so every public field on a returned instance is non-null. The fields are final, so
 * a binding stays tied to the view tree it was made from, and a fresh tree needs a fresh bind
 * call.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gov.pelraro.std.tx.R;
import gov.pelraro.std.tx.presentation.conditions.detail.tabs.ConditionDetailTabLayout;

public final class FragmentConditionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clinicalConsultationNetwork;

  @NonNull
  public final LinearLayout clinicalConsultationNetworkContainer;

  @NonNull
  public final ViewPager conditionDetailPager;

  @NonNull
  public final ConditionDetailTabLayout conditionDetailTabLayout;

  @NonNull
  public final TextView conditionName;

  @NonNull
  public final TextView selectedPopulationDescription;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null
   * annotations true.
   */
  private FragmentConditionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clinicalConsultationNetwork,
      @NonNull LinearLayout clinicalConsultationNetworkContainer,
      @NonNull ViewPager conditionDetailPager,
      @NonNull ConditionDetailTabLayout conditionDetailTabLayout, @NonNull TextView conditionName,
      @NonNull TextView selectedPopulationDescription) {
    this.rootView = rootView;
    this.clinicalConsultationNetwork = clinicalConsultationNetwork;
    this.clinicalConsultationNetworkContainer = clinicalConsultationNetworkContainer;
    this.conditionDetailPager = conditionDetailPager;
    this.conditionDetailTabLayout = conditionDetailTabLayout;
    this.conditionName = conditionName;
    this.selectedPopulationDescription = selectedPopulationDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_condition_detail, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly. The inflater itself was told not to attach, so the view is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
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

      id = R.id.conditionDetailPager;
      ViewPager conditionDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (conditionDetailPager == null) {
        break missingId;
      }

      id = R.id.conditionDetailTabLayout;
      // The lookup is generic, so its result is typed by the variable it is assigned to. A view
      // with this ID but of another class fails with a ClassCastException rather than producing a
      // null.
      ConditionDetailTabLayout conditionDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.conditionName;
      TextView conditionName = ViewBindings.findChildViewById(rootView, id);
      if (conditionName == null) {
        break missingId;
      }

      id = R.id.selectedPopulationDescription;
      TextView selectedPopulationDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectedPopulationDescription == null) {
        break missingId;
      }

      // All six lookups must pass before this point. If conditionName is missing, for example, the
      // block is left with id equal to R.id.conditionName, and selectedPopulationDescription is
      // never looked up.
      return new FragmentConditionDetailBinding((LinearLayout) rootView, clinicalConsultationNetwork,
          clinicalConsultationNetworkContainer, conditionDetailPager, conditionDetailTabLayout,
          conditionName, selectedPopulationDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
