/*
 * Holds typed references to the views of the view_update layout: TextViews content and title and
 * an ImageView dismiss, under a LinearLayout root. inflate builds the tree and passes its root to
 * bind, which finds each view by id in the order content, dismiss, title and throws a
 * NullPointerException naming the first id it cannot find.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class ViewUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView title;

  private ViewUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView dismiss, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dismiss = dismiss;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent afterwards, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateBinding bind(@NonNull View rootView) {
    // Remembers the id of the view being looked up so a missing one can be named.
    int id;
    // Breaking out leaves id at the view just tried, so the code after the block reports exactly
    // that one. Example: content present but dismiss absent gives a message naming dismiss, and
    // title is never looked up.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast, else ClassCastException.
      return new ViewUpdateBinding((LinearLayout) rootView, content, dismiss, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
