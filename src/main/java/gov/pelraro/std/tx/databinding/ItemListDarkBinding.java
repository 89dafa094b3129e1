/*
 * Gives typed access to the dark-styled list row's description text. Either inflate method creates
 * the row from its layout and passes the root to bind. bind requires a TextView with the
 * description id below that root and otherwise throws a NullPointerException naming the id.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

/**
 * Binds R.layout.item_list_dark, a list row with one TextView in the dark style.
 */
public final class ItemListDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  private ItemListDarkBinding(@NonNull LinearLayout rootView, @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes root the row itself, which bind casts to LinearLayout;
    // attaching to parent is done afterwards.
    View root = inflater.inflate(R.layout.item_list_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDarkBinding bind(@NonNull View rootView) {
    // The search covers the root's descendants, not the root.
    TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
    if (description == null) {
      String missingId = rootView.getResources().getResourceName(R.id.description);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of another type throws ClassCastException.
    return new ItemListDarkBinding((LinearLayout) rootView, description);
  }
}
