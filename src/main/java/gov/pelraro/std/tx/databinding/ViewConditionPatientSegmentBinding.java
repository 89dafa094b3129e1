/*
 * Holds typed references to the views of the view_condition_patient_segment layout, whose root is
 * a LinearLayout: a nested item-button binding, an HtmlTextView and an ImageView. Callers either
 * use one of the inflate overloads, which end in bind, or pass an already inflated root straight
 * to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;
import gov.pelraro.std.tx.presentation.shared.HtmlTextView;

public final class ViewConditionPatientSegmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButtonBinding getInformationButton;

  @NonNull
  public final HtmlTextView htmldata;

  @NonNull
  public final ImageView qrCode;

  private ViewConditionPatientSegmentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButtonBinding getInformationButton, @NonNull HtmlTextView htmldata,
      @NonNull ImageView qrCode) {
    this.rootView = rootView;
    this.getInformationButton = getInformationButton;
    this.htmldata = htmldata;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConditionPatientSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConditionPatientSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so parent still supplies
    // layout params; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_condition_patient_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConditionPatientSegmentBinding bind(@NonNull View rootView) {
    // Remembers the id of the view being looked up so a missing one can be named.
    int id;
    // Each lookup that returns null breaks out of this block while id still holds the id just
    // tried, so the code after the block can name that view. Example: if htmldata is absent, id is
    // R.id.htmldata and the exception names that resource.
    missingId: {
      id = R.id.getInformationButton;
      View getInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (getInformationButton == null) {
        break missingId;
      }
      ItemButtonBinding binding_getInformationButton = ItemButtonBinding.bind(getInformationButton);

      id = R.id.htmldata;
      HtmlTextView htmldata = ViewBindings.findChildViewById(rootView, id);
      if (htmldata == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type gives a
      // ClassCastException here.
      return new ViewConditionPatientSegmentBinding((LinearLayout) rootView,
          binding_getInformationButton, htmldata, qrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
