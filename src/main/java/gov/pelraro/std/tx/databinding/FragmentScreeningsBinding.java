/*
 * Binds the screenings layout, a LinearLayout with an HtmlTextView disclaimer, a RecyclerView and
 * a SwipeRefreshLayout. The inflate overloads build the tree and pass it to bind. bind finds the
 * three views by ID in that order and throws a NullPointerException naming the first one that is
 * absent.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentScreeningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * HtmlTextView comes from the org.sufficientlysecure.htmltextview library. The field name is the
   * camel-case form of the layout ID screening_disclaimer.
   */
  @NonNull
  public final HtmlTextView screeningDisclaimer;

  @NonNull
  public final RecyclerView screeningsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentScreeningsBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView screeningDisclaimer, @NonNull RecyclerView screeningsList,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.screeningDisclaimer = screeningDisclaimer;
    this.screeningsList = screeningsList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreeningsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreeningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root; the parent, if any, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_screenings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreeningsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the disclaimer is absent, id keeps R.id.screening_disclaimer, neither later view is
      // searched, and the message ends in id/screening_disclaimer.
      id = R.id.screening_disclaimer;
      HtmlTextView screeningDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (screeningDisclaimer == null) {
        break missingId;
      }

      id = R.id.screeningsList;
      RecyclerView screeningsList = ViewBindings.findChildViewById(rootView, id);
      if (screeningsList == null) {
        break missingId;
      }

      // This ID is shared with the other refresh layouts. The lookup is confined to rootView, so
      // this tree's view is the one found.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      return new FragmentScreeningsBinding((LinearLayout) rootView, screeningDisclaimer,
          screeningsList, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
