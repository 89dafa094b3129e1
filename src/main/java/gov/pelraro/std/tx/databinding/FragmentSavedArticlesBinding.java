/*
 * Binds the saved articles layout, a FrameLayout holding the LinearLayout noItemsMessage and the
 * savedArticlesList RecyclerView. bind requires both views and looks up noItemsMessage first. It
 * throws a NullPointerException naming whichever view is absent first. The inflate overloads build
 * the tree and always end in bind.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class FragmentSavedArticlesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the other root fields here, so getRoot returns a FrameLayout and
   * bind's cast fails on any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noItemsMessage;

  @NonNull
  public final RecyclerView savedArticlesList;

  private FragmentSavedArticlesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noItemsMessage, @NonNull RecyclerView savedArticlesList) {
    this.rootView = rootView;
    this.noItemsMessage = noItemsMessage;
    this.savedArticlesList = savedArticlesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root even with a parent; the parent
    // supplies only layout params.
    View root = inflater.inflate(R.layout.fragment_saved_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedArticlesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the break skips construction, leaving id on the missing view's ID
    // for the message below.
    missingId: {
      id = R.id.noItemsMessage;
      LinearLayout noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = R.id.savedArticlesList;
      RecyclerView savedArticlesList = ViewBindings.findChildViewById(rootView, id);
      if (savedArticlesList == null) {
        break missingId;
      }

      return new FragmentSavedArticlesBinding((FrameLayout) rootView, noItemsMessage,
          savedArticlesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
