/*
 * Binds the screening subcategories layout, a LinearLayout with a population name TextView, a
 * RecyclerView and a SwipeRefreshLayout. bind looks up those three views in that order, stops at
 * the first missing one and throws a NullPointerException naming it; otherwise it constructs the
 * binding. Both inflate overloads create the tree and hand it straight to bind, so no instance
 * exists without all three views.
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

public final class FragmentScreeningSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView populationName;

  @NonNull
  public final RecyclerView screeningsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentScreeningSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView populationName, @NonNull RecyclerView screeningsList,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.populationName = populationName;
    this.screeningsList = screeningsList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreeningSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreeningSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; attaching happens on
    // the next lines when requested.
    View root = inflater.inflate(R.layout.fragment_screening_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreeningSubcategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.populationName;
      TextView populationName = ViewBindings.findChildViewById(rootView, id);
      if (populationName == null) {
        break missingId;
      }

      id = R.id.screeningsList;
      RecyclerView screeningsList = ViewBindings.findChildViewById(rootView, id);
      if (screeningsList == null) {
        break missingId;
      }

      // This is the same ID as the populations layout's refresh view. Because the search is
      // limited to rootView's tree, each binding gets its own layout's view.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new FragmentScreeningSubcategoriesBinding((LinearLayout) rootView, populationName,
          screeningsList, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
