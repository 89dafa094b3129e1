/*
 * Binds the item_condition_segment_image layout, a ConstraintLayout holding one ImageView, to a
 * typed field; bind returns a binding only if that ImageView is found beneath the root.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class ItemConditionSegmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView conditionImage;

  private ItemConditionSegmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView conditionImage) {
    this.rootView = rootView;
    this.conditionImage = conditionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionSegmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionSegmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is the item's own root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_condition_segment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionSegmentImageBinding bind(@NonNull View rootView) {
    // findChildViewById ignores rootView itself, so the image must sit beneath the root.
    ImageView conditionImage = ViewBindings.findChildViewById(rootView, R.id.conditionImage);
    if (conditionImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.conditionImage);
      // Reports the missing view by its full resource name, not the raw integer id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemConditionSegmentImageBinding((ConstraintLayout) rootView, conditionImage);
  }
}
