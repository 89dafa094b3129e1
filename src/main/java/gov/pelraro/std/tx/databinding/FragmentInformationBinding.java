/*
 * Binds the information screen layout, whose root is a LinearLayout, to its single required child,
 * a RecyclerView. The inflate overloads build the layout and pass the root to bind. bind looks the
 * list up by ID and builds the binding only if it is found; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView navigationActionsList;

  private FragmentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView navigationActionsList) {
    this.rootView = rootView;
    this.navigationActionsList = navigationActionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root even when a parent is
    // supplied; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.navigationActionsList;
      RecyclerView navigationActionsList = ViewBindings.findChildViewById(rootView, id);
      if (navigationActionsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentInformationBinding((LinearLayout) rootView, navigationActionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
