/*
 * Binds the item_data_segment_topic layout, a LinearLayout root with three TextViews, to typed
 * fields. inflate creates the view tree and hands it to bind. bind resolves each child id in turn
 * and builds the binding only after all three are found; the first id that fails is named in the
 * thrown exception.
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

public final class ItemDataSegmentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicDescription;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView viewTopicGuidelines;

  private ItemDataSegmentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topicDescription, @NonNull TextView topicTitle,
      @NonNull TextView viewTopicGuidelines) {
    this.rootView = rootView;
    this.topicDescription = topicDescription;
    this.topicTitle = topicTitle;
    this.viewTopicGuidelines = viewTopicGuidelines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataSegmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataSegmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root parent-based layout
    // params but leaves attaching to the check below.
    View root = inflater.inflate(R.layout.item_data_segment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataSegmentTopicBinding bind(@NonNull View rootView) {
    int id;
    // Checks run topicDescription, topicTitle, viewTopicGuidelines. For example, if only
    // viewTopicGuidelines is absent, the first two lookups succeed and the break leaves id at
    // R.id.viewTopicGuidelines.
    missingId: {
      id = R.id.topicDescription;
      TextView topicDescription = ViewBindings.findChildViewById(rootView, id);
      if (topicDescription == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.viewTopicGuidelines;
      TextView viewTopicGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicGuidelines == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new ItemDataSegmentTopicBinding((LinearLayout) rootView, topicDescription, topicTitle,
          viewTopicGuidelines);
    }
    // Reached only via a break, so id here is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
