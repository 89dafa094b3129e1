/*
 * Holds a typed reference to the single child of the view_condition_screening_segment layout, a
 * nested item-button binding under a LinearLayout root. The inflate overloads inflate the layout
 * and pass the root to bind, which finds the child by id or throws a NullPointerException naming
 * the missing id.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class ViewConditionScreeningSegmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButtonBinding navigateToScreeningButton;

  private ViewConditionScreeningSegmentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButtonBinding navigateToScreeningButton) {
    this.rootView = rootView;
    this.navigateToScreeningButton = navigateToScreeningButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConditionScreeningSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConditionScreeningSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by hand instead, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_condition_screening_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConditionScreeningSegmentBinding bind(@NonNull View rootView) {
    // Remembers the id of the view being looked up so a missing one can be named.
    int id;
    // A failed lookup breaks out with id still set to R.id.navigateToScreeningButton, which the
    // code after the block turns into a resource name for the error message.
    missingId: {
      id = R.id.navigateToScreeningButton;
      View navigateToScreeningButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToScreeningButton == null) {
        break missingId;
      }
      // Binds the button's own child views, so a missing view inside that layout fails there
      // rather than here.
      ItemButtonBinding binding_navigateToScreeningButton = ItemButtonBinding.bind(navigateToScreeningButton);

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new ViewConditionScreeningSegmentBinding((LinearLayout) rootView,
          binding_navigateToScreeningButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
