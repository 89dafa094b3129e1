/*
 * Binds the fragment_terms layout, whose root is a LinearLayout, to typed references for its
 * RecyclerView and SwipeRefreshLayout. inflate creates the tree and hands it to bind, which
 * resolves both ids or throws, so a returned binding never holds a null view.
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

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView abbreviationsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentTermsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView abbreviationsList, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.abbreviationsList = abbreviationsList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the exception reports
      // abbreviationsList.
      id = R.id.abbreviationsList;
      // findChildViewById searches beneath rootView only, so the root itself never matches.
      RecyclerView abbreviationsList = ViewBindings.findChildViewById(rootView, id);
      if (abbreviationsList == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentTermsBinding((LinearLayout) rootView, abbreviationsList, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
