/*
 * Holds typed references to the views of the view_sexual_history_topic_item layout: an
 * HtmlTextView description, a TextView title and a nested item-button binding, all under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind, which checks
 * the three ids in turn and throws a NullPointerException naming the first one absent.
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

public final class ViewSexualHistoryTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView description;

  @NonNull
  public final TextView title;

  /**
   * Nested binding made by ItemButtonBinding.bind over the view with id webLinkButton, giving
   * access to that button's inner views.
   */
  @NonNull
  public final ItemButtonBinding webLinkButton;

  private ViewSexualHistoryTopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView description, @NonNull TextView title,
      @NonNull ItemButtonBinding webLinkButton) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.webLinkButton = webLinkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSexualHistoryTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSexualHistoryTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true; a null
    // parent in that case fails at addView.
    View root = inflater.inflate(R.layout.view_sexual_history_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSexualHistoryTopicItemBinding bind(@NonNull View rootView) {
    // Remembers the id of the view being looked up so a missing one can be named.
    int id;
    // Lookup order is description, title, webLinkButton; a null result breaks out with id naming
    // that view. Example: description and title found but no webLinkButton gives a message naming
    // webLinkButton.
    missingId: {
      id = R.id.description;
      HtmlTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webLinkButton;
      View webLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (webLinkButton == null) {
        break missingId;
      }
      // Binding the button's own children can fail inside ItemButtonBinding.bind if that layout
      // lacks a required view.
      ItemButtonBinding binding_webLinkButton = ItemButtonBinding.bind(webLinkButton);

      // The cast requires a LinearLayout root, else ClassCastException.
      return new ViewSexualHistoryTopicItemBinding((LinearLayout) rootView, description, title,
          binding_webLinkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
