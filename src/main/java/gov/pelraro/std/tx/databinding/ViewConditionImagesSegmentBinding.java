/*
 * Gives typed fields for the two views of the condition images segment: a RecyclerView and a
 * TextView. The inflate methods load the layout and pass its root to bind. bind looks up both
 * children by ID and builds the binding only when both exist; a missing one raises an error naming
 * its ID.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

/**
 * Holds the views of R.layout.view_condition_images_segment: the images grid and its empty message.
 */
public final class ViewConditionImagesSegmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final TextView noContentMessage;

  private ViewConditionImagesSegmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView imagesList, @NonNull TextView noContentMessage) {
    this.rootView = rootView;
    this.imagesList = imagesList;
    this.noContentMessage = noContentMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConditionImagesSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConditionImagesSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. With attachToParent true it must be non-null,
    // since the root is added to it by hand.
    View root = inflater.inflate(R.layout.view_condition_images_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConditionImagesSegmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing view's ID there for the
    // message.
    missingId: {
      id = R.id.imagesList;
      RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      id = R.id.noContentMessage;
      TextView noContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (noContentMessage == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewConditionImagesSegmentBinding((FrameLayout) rootView, imagesList, noContentMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
