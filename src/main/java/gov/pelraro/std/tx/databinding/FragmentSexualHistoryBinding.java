/*
 * Turns the fragment_sexual_history layout into a holder of typed view references: inflate builds
 * the view tree, optionally adds it to a parent and passes it to bind. bind looks up five required
 * child views by id and builds the instance. Callers reach the top-level ConstraintLayout through
 * getRoot and the children through the public fields. bind throws rather than return a partial
 * binding.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class FragmentSexualHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clinicalConsultationNetwork;

  @NonNull
  public final LinearLayout clinicalConsultationNetworkContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView sexualHistoryTopicsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentSexualHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clinicalConsultationNetwork,
      @NonNull LinearLayout clinicalConsultationNetworkContainer,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView sexualHistoryTopicsList,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.clinicalConsultationNetwork = clinicalConsultationNetwork;
    this.clinicalConsultationNetworkContainer = clinicalConsultationNetworkContainer;
    this.headerLayout = headerLayout;
    this.sexualHistoryTopicsList = sexualHistoryTopicsList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexualHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSexualHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is forced false, the parent, if any, only supplies layout params here.
    // Attaching is done separately below, so bind always gets the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_sexual_history, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexualHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the first missing
    // view and skips the later lookups. For example, if clinicalConsultationNetwork is found but
    // clinicalConsultationNetworkContainer is not, id ends as
    // R.id.clinicalConsultationNetworkContainer.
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

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.sexualHistoryTopicsList;
      RecyclerView sexualHistoryTopicsList = ViewBindings.findChildViewById(rootView, id);
      if (sexualHistoryTopicsList == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentSexualHistoryBinding((ConstraintLayout) rootView,
          clinicalConsultationNetwork, clinicalConsultationNetworkContainer, headerLayout,
          sexualHistoryTopicsList, swipeToRefresh);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
