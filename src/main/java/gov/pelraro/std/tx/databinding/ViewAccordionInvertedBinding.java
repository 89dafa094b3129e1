/*
 * Gives typed fields for the views of one accordion layout. Both inflate methods load the layout
 * and hand its root to bind. bind looks up the five required children by ID and builds the binding
 * only when every one is found. The first missing view raises an error that names its ID, so a
 * layout change that drops or renames a view fails at bind time.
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

/**
 * Holds the views of R.layout.view_accordion_inverted: the accordion with an extra upper container.
 */
public final class ViewAccordionInvertedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final HtmlTextView htmlContent;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutUpper;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private ViewAccordionInvertedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull HtmlTextView htmlContent, @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutUpper, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.htmlContent = htmlContent;
    this.layoutRoot = layoutRoot;
    this.layoutUpper = layoutUpper;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccordionInvertedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccordionInvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the next step does the attaching. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_accordion_inverted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccordionInvertedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.htmlContent;
      HtmlTextView htmlContent = ViewBindings.findChildViewById(rootView, id);
      if (htmlContent == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layoutUpper;
      LinearLayout layoutUpper = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewAccordionInvertedBinding((LinearLayout) rootView, content, htmlContent, layoutRoot, layoutUpper, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
