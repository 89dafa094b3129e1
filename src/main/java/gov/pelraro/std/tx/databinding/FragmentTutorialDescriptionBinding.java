/*
 * Binds the fragment_tutorial_description layout: a ConstraintLayout root with two TextViews, a
 * FrameLayout, an ImageView and a TopCropImageView. inflate creates the tree and passes it to
 * bind. bind must find all five children by id before the private constructor stores them in final
 * fields. The result is a fixed set of references that callers read directly.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;
import gov.pelraro.std.tx.presentation.shared.TopCropImageView;

public final class FragmentTutorialDescriptionBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  /**
   * bind assigns the found view to this type, so a view of another class under R.id.tutorialImage
   * throws ClassCastException there.
   */
  @NonNull
  public final TopCropImageView tutorialImage;

  private FragmentTutorialDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull FrameLayout descriptionContainer,
      @NonNull TextView title, @NonNull ImageView titleImage,
      @NonNull TopCropImageView tutorialImage) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.title = title;
    this.titleImage = titleImage;
    this.tutorialImage = tutorialImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent to build layout params, but attaching is left to the branch
    // below, so the inflated root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_tutorial_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the message: with both title and titleImage missing, the break
    // happens at title and the exception names that id.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      FrameLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tutorialImage;
      TopCropImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      return new FragmentTutorialDescriptionBinding((ConstraintLayout) rootView, description,
          descriptionContainer, title, titleImage, tutorialImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
