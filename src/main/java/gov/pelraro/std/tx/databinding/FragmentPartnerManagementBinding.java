/*
 * Binds the partner management layout to its list and its swipe-to-refresh container, with a
 * LinearLayout root. Inflation passes the root to bind, which looks up pmList and then
 * swipeToRefreshPM. The first view that is absent stops the search and raises a
 * NullPointerException carrying that view's resource name.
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

public final class FragmentPartnerManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pmList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshPM;

  private FragmentPartnerManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pmList, @NonNull SwipeRefreshLayout swipeToRefreshPM) {
    this.rootView = rootView;
    this.pmList = pmList;
    this.swipeToRefreshPM = swipeToRefreshPM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is always the layout root; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_partner_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the ID that failed. If
    // pmList is absent, swipeToRefreshPM is never searched.
    missingId: {
      id = R.id.pmList;
      RecyclerView pmList = ViewBindings.findChildViewById(rootView, id);
      if (pmList == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshPM;
      SwipeRefreshLayout swipeToRefreshPM = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshPM == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind also fails if handed a view of another type.
      return new FragmentPartnerManagementBinding((LinearLayout) rootView, pmList,
          swipeToRefreshPM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
