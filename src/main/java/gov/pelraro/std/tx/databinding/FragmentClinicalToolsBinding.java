/*
 * Wraps fragment_clinical_tools, whose root is a LinearLayout, and exposes the clinicalToolsList
 * RecyclerView and the swipeToRefresh layout as final fields. Callers either inflate the layout
 * through one of the two inflate overloads or hand an existing view to bind. Both paths end in the
 * same lookups, so a returned binding always has all of its fields set.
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

public final class FragmentClinicalToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clinicalToolsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentClinicalToolsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clinicalToolsList, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.clinicalToolsList = clinicalToolsList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicalToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and does not attach, so the root's layout attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicalToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clinical_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicalToolsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // keeps the value that failed. Falling through to the return means both lookups succeeded.
    missingId: {
      id = R.id.clinicalToolsList;
      RecyclerView clinicalToolsList = ViewBindings.findChildViewById(rootView, id);
      if (clinicalToolsList == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      return new FragmentClinicalToolsBinding((LinearLayout) rootView, clinicalToolsList,
          swipeToRefresh);
    }
    // getResourceName turns the int id into its package-qualified form,
    // package:id/clinicalToolsList, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
