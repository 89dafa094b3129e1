/*
 * Binds fragment_full_guidelines, rooted at a ScrollView, to four children: a TextView and the
 * LinearLayout holding it, the fgList RecyclerView and the swipeToRefreshPM layout. Both inflate
 * overloads finish in bind, which performs four ID lookups in order and stops at the first that
 * returns null. The private constructor is called only after all four succeed, so each public
 * field of an instance refers to a view that was found under the bound root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class FragmentFullGuidelinesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView clinicalConsultationNetwork;

  @NonNull
  public final LinearLayout clinicalConsultationNetworkContainer;

  @NonNull
  public final RecyclerView fgList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshPM;

  private FragmentFullGuidelinesBinding(@NonNull ScrollView rootView,
      @NonNull TextView clinicalConsultationNetwork,
      @NonNull LinearLayout clinicalConsultationNetworkContainer, @NonNull RecyclerView fgList,
      @NonNull SwipeRefreshLayout swipeToRefreshPM) {
    // Every field is assigned exactly once here and is final. The binding therefore keeps
    // referring to these views even if they are later removed from the tree.
    this.rootView = rootView;
    this.clinicalConsultationNetwork = clinicalConsultationNetwork;
    this.clinicalConsultationNetworkContainer = clinicalConsultationNetworkContainer;
    this.fgList = fgList;
    this.swipeToRefreshPM = swipeToRefreshPM;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters, while false keeps the inflater from attaching;
    // attachment happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_full_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullGuidelinesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // The labeled block is the single exit for failures. Any null lookup breaks out with id still
    // set to the ID that lookup used.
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

      id = R.id.fgList;
      RecyclerView fgList = ViewBindings.findChildViewById(rootView, id);
      if (fgList == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshPM;
      SwipeRefreshLayout swipeToRefreshPM = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshPM == null) {
        break missingId;
      }

      // The ScrollView cast applies to the root passed to bind, so binding any other view type
      // throws ClassCastException.
      return new FragmentFullGuidelinesBinding((ScrollView) rootView, clinicalConsultationNetwork,
          clinicalConsultationNetworkContainer, fgList, swipeToRefreshPM);
    }
    // With fgList missing, id equals R.id.fgList here, and swipeToRefreshPM was never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
