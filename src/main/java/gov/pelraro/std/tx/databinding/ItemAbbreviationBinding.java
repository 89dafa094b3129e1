/*
 * Binds the item_abbreviation layout, a LinearLayout with two TextViews, to typed fields; inflate
 * builds the views and bind looks up both children, returning a binding only when both exist.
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

public final class ItemAbbreviationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abbreviation;

  @NonNull
  public final TextView term;

  private ItemAbbreviationBinding(@NonNull LinearLayout rootView, @NonNull TextView abbreviation,
      @NonNull TextView term) {
    this.rootView = rootView;
    this.abbreviation = abbreviation;
    this.term = term;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbbreviationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbbreviationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToRoot false, the parent contributes layout params only;
    // attaching is done below so bind receives the item root.
    View root = inflater.inflate(R.layout.item_abbreviation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbbreviationBinding bind(@NonNull View rootView) {
    int id;
    // abbreviation is checked first, so when both views are missing the error names abbreviation.
    missingId: {
      id = R.id.abbreviation;
      // Searches only under rootView; the root itself is not a candidate.
      TextView abbreviation = ViewBindings.findChildViewById(rootView, id);
      if (abbreviation == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout.
      return new ItemAbbreviationBinding((LinearLayout) rootView, abbreviation, term);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
