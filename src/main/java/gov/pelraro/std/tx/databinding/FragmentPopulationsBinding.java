/*
 * Binds the populations layout, a LinearLayout holding a condition name label, a RecyclerView and
 * a SwipeRefreshLayout. bind finds the three views by ID in that order and throws a
 * NullPointerException naming the first one absent; only when all three are present does it build
 * the binding. The inflate overloads create the view tree and route it through bind, so every
 * instance wraps a complete tree.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class FragmentPopulationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionName;

  @NonNull
  public final RecyclerView populationsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentPopulationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conditionName, @NonNull RecyclerView populationsList,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.conditionName = conditionName;
    this.populationsList = populationsList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from it while keeping the
    // return value the layout root.
    View root = inflater.inflate(R.layout.fragment_populations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopulationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.conditionName;
      TextView conditionName = ViewBindings.findChildViewById(rootView, id);
      if (conditionName == null) {
        break missingId;
      }

      id = R.id.populationsList;
      RecyclerView populationsList = ViewBindings.findChildViewById(rootView, id);
      if (populationsList == null) {
        break missingId;
      }

      // R.id.swipeToRefresh is also used by the screening subcategories layout. The search is
      // confined to rootView, so the shared ID finds only this tree's view.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      return new FragmentPopulationsBinding((LinearLayout) rootView, conditionName, populationsList,
          swipeToRefresh);
    }
    // For example, if conditionName is missing, id still holds R.id.conditionName and the message
    // ends in id/conditionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
