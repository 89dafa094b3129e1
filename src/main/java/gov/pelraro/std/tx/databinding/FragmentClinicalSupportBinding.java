/*
 * Exposes the clinical support screen's consultation-network container, support list and
 * swipe-to-refresh layout as typed fields. The inflate methods build the layout and pass its root
 * to bind. bind finds each view by id below the root, stopping with a NullPointerException at the
 * first id not found. getRoot returns the root LinearLayout, the type bind casts to.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

/**
 * Holds the views of R.layout.fragment_clinical_support.
 */
public final class FragmentClinicalSupportBinding implements ViewBinding {
  /**
   * The root itself is not one of the looked-up views; bind receives it directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clinicalConsultationNetworkContainer;

  @NonNull
  public final RecyclerView clinicalSupportsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentClinicalSupportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clinicalConsultationNetworkContainer, @NonNull RecyclerView clinicalSupportsList, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.clinicalConsultationNetworkContainer = clinicalConsultationNetworkContainer;
    this.clinicalSupportsList = clinicalSupportsList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root rather than parent, so bind gets
    // the view it expects; attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clinical_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicalSupportBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports that view; e.g. a missing
    // clinicalSupportsList is named and swipeToRefresh is not searched.
    missingId: {
      id = R.id.clinicalConsultationNetworkContainer;
      LinearLayout clinicalConsultationNetworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (clinicalConsultationNetworkContainer == null) {
        break missingId;
      }

      id = R.id.clinicalSupportsList;
      RecyclerView clinicalSupportsList = ViewBindings.findChildViewById(rootView, id);
      if (clinicalSupportsList == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentClinicalSupportBinding((LinearLayout) rootView, clinicalConsultationNetworkContainer, clinicalSupportsList, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
