/*
 * Binds the chat_emotion_layout views (a delete ImageView, a background View and a RecyclerView),
 * whose contents are inflated straight into a caller-supplied parent instead of into a root of
 * their own. inflate adds the layout's views to parent and then runs bind on parent itself, so the
 * stored root is that parent, typed only as View. This is why there is no overload without a
 * parent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

import java.util.Objects;

public final class ChatEmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View operationBg;

  @NonNull
  public final RecyclerView recycler;

  private ChatEmotionLayoutBinding(@NonNull View rootView, @NonNull ImageView delete,
      @NonNull View operationBg, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.delete = delete;
    this.operationBg = operationBg;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is "parent", before
    // any inflation is done.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent as
    // children.
    inflater.inflate(R.layout.chat_emotion_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatEmotionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      ImageView delete = rootView.findViewById(R.id.chat_emotion_delete);
      if (delete == null) {
        id = R.id.chat_emotion_delete;
        break missingId;
      }

      View operationBg = rootView.findViewById(R.id.chat_emotion_operation_bg);
      if (operationBg == null) {
        id = R.id.chat_emotion_operation_bg;
        break missingId;
      }

      RecyclerView recycler = rootView.findViewById(R.id.chat_emotion_recycler);
      if (recycler == null) {
        id = R.id.chat_emotion_recycler;
        break missingId;
      }

      // rootView is stored without a cast because it is whatever view the caller handed in, not a
      // view from this layout.
      return new ChatEmotionLayoutBinding(rootView, delete, operationBg, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
