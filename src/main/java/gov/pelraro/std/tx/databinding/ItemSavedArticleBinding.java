/*
 * Provides typed fields for a saved-article row's four text views: category, subcategory,
 * description and remove. bind searches below the row root for them in the order category,
 * description, remove, subcategory. It throws a NullPointerException naming the first view not
 * found, so a constructed binding always holds all four. The inflate methods only create the row
 * and optionally add it to a parent before binding.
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

/**
 * Holds the views of R.layout.item_saved_article: the condition, its population and sub-population, and the remove control.
 */
public final class ItemSavedArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView subcategory;

  private ItemSavedArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView category, @NonNull TextView description, @NonNull TextView remove, @NonNull TextView subcategory) {
    this.rootView = rootView;
    this.category = category;
    this.description = description;
    this.remove = remove;
    this.subcategory = subcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the row's LinearLayout; attaching to a null parent would
    // throw at addView.
    View root = inflater.inflate(R.layout.item_saved_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedArticleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being sought; e.g. if remove is missing, description has been found,
    // subcategory is skipped, and remove is reported.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.subcategory;
      TextView subcategory = ViewBindings.findChildViewById(rootView, id);
      if (subcategory == null) {
        break missingId;
      }

      // The row root must be a LinearLayout or the cast throws.
      return new ItemSavedArticleBinding((LinearLayout) rootView, category, description, remove, subcategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
