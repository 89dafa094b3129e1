/*
 * Gives typed fields for the views of one clinical support item, including two nested button
 * bindings. Both inflate methods load the layout and pass its root to bind. bind checks the five
 * required children in a fixed order and stops at the first one missing, raising an error that
 * names its ID. The two buttons are not stored as plain views: each is wrapped by
 * ItemButtonBinding.bind as soon as it is found.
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
 * Holds the views of R.layout.view_clinical_support_item; each part starts hidden.
 */
public final class ViewClinicalSupportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ItemButtonBinding phoneCallButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ItemButtonBinding webLinkButton;

  /**
   * Private, so instances come only from bind, with every view already found.
   */
  private ViewClinicalSupportItemBinding(@NonNull LinearLayout rootView, @NonNull HtmlTextView description, @NonNull TextView footer, @NonNull ItemButtonBinding phoneCallButton, @NonNull TextView title, @NonNull ItemButtonBinding webLinkButton) {
    this.rootView = rootView;
    this.description = description;
    this.footer = footer;
    this.phoneCallButton = phoneCallButton;
    this.title = title;
    this.webLinkButton = webLinkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClinicalSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClinicalSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and the next step does the attaching. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_clinical_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClinicalSupportItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the ID that was not found,
    // and the message turns that ID into a resource name.
    missingId: {
      id = R.id.description;
      HtmlTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.phoneCallButton;
      View phoneCallButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallButton == null) {
        break missingId;
      }
      // The button's root becomes an ItemButtonBinding here, and its bind runs before the title
      // and the web link are looked up.
      ItemButtonBinding binding_phoneCallButton = ItemButtonBinding.bind(phoneCallButton);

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
      ItemButtonBinding binding_webLinkButton = ItemButtonBinding.bind(webLinkButton);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewClinicalSupportItemBinding((LinearLayout) rootView, description, footer, binding_phoneCallButton, title, binding_webLinkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
