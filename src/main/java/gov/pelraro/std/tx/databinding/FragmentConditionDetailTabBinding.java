/*
 * Binds fragment_condition_detail_tab, a ScrollView root holding one required LinearLayout,
 * dataSegmentsContainer, to a typed object. inflate forwards to bind, which finds that child or
 * throws, so a returned binding always holds it.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class FragmentConditionDetailTabBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout dataSegmentsContainer;

  private FragmentConditionDetailTabBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout dataSegmentsContainer) {
    this.rootView = rootView;
    this.dataSegmentsContainer = dataSegmentsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes are resolved against it, but false keeps
    // the inflater from attaching; the addView below does that instead.
    View root = inflater.inflate(R.layout.fragment_condition_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionDetailTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Only one child is required here, so the ID reported on failure can only be
      // R.id.dataSegmentsContainer.
      id = R.id.dataSegmentsContainer;
      LinearLayout dataSegmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataSegmentsContainer == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a ScrollView, otherwise it throws
      // ClassCastException.
      return new FragmentConditionDetailTabBinding((ScrollView) rootView, dataSegmentsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
