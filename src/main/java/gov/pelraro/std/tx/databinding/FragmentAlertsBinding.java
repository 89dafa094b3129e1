/*
 * Wraps the alerts screen's list, empty-state message and swipe-to-refresh layout in typed fields
 * after verifying each one is present. Callers either inflate the layout, optionally adding it to
 * a parent, or pass an existing root to bind. bind searches below that root for the three ids in
 * turn and raises a NullPointerException with the name of the first missing id.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

/**
 * Holds the views of R.layout.fragment_alerts.
 */
public final class FragmentAlertsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView alertsList;

  @NonNull
  public final LinearLayout noItemsMessage;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentAlertsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView alertsList, @NonNull LinearLayout noItemsMessage, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.alertsList = alertsList;
    this.noItemsMessage = noItemsMessage;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root equal to the layout's FrameLayout; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the message can name it; e.g. if noItemsMessage is
    // absent, swipeToRefresh is never searched.
    missingId: {
      id = R.id.alertsList;
      RecyclerView alertsList = ViewBindings.findChildViewById(rootView, id);
      if (alertsList == null) {
        break missingId;
      }

      id = R.id.noItemsMessage;
      LinearLayout noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new FragmentAlertsBinding((FrameLayout) rootView, alertsList, noItemsMessage, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
