/*
 * Gives typed access to an accordion view's content container, HTML text view, inner layout root
 * and title. bind looks up content, htmlContent, layoutRoot and title below the given root, in
 * that order, and throws a NullPointerException naming the first missing id. The inflate methods
 * create the view and add it to a parent only when asked.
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
 * Holds the views of R.layout.view_accordion: a title that toggles the content below it.
 */
public final class ViewAccordionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final HtmlTextView htmlContent;

  /**
   * Found by id below rootView, so it is a descendant view distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView title;

  private ViewAccordionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull HtmlTextView htmlContent, @NonNull LinearLayout layoutRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.htmlContent = htmlContent;
    this.layoutRoot = layoutRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the accordion's own LinearLayout for the cast in bind;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_accordion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccordionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so a break reports it; e.g. with htmlContent missing, layoutRoot
    // and title are not searched.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Any non-LinearLayout root throws ClassCastException here.
      return new ViewAccordionBinding((LinearLayout) rootView, content, htmlContent, layoutRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
