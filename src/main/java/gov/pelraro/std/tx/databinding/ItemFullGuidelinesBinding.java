/*
 * Binds the item_full_guidelines layout, a LinearLayout root with an HtmlTextView and a TextView,
 * to typed fields; inflate builds the views and bind finds both children or throws, naming the
 * first one missing.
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
import gov.pelraro.std.tx.presentation.shared.HtmlTextView;

public final class ItemFullGuidelinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HtmlTextView, so the view under R.id.fgBody must be of that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView fgBody;

  @NonNull
  public final TextView fgWebLink;

  private ItemFullGuidelinesBinding(@NonNull LinearLayout rootView, @NonNull HtmlTextView fgBody,
      @NonNull TextView fgWebLink) {
    this.rootView = rootView;
    this.fgBody = fgBody;
    this.fgWebLink = fgWebLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the item root; the branch below adds it to parent only when
    // asked.
    View root = inflater.inflate(R.layout.item_full_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // fgBody is looked up first, so with both views missing the message names fgBody.
    missingId: {
      id = R.id.fgBody;
      HtmlTextView fgBody = ViewBindings.findChildViewById(rootView, id);
      if (fgBody == null) {
        break missingId;
      }

      id = R.id.fgWebLink;
      TextView fgWebLink = ViewBindings.findChildViewById(rootView, id);
      if (fgWebLink == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemFullGuidelinesBinding((LinearLayout) rootView, fgBody, fgWebLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
