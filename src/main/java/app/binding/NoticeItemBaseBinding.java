/*
 * Holds the notice item layout's three views as final fields set once by the constructor, which
 * the concrete binding calls after locating them. The other arguments go straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView notice;

  @NonNull
  public final ImageView noticeIv;

  @NonNull
  public final TextView noticeTv;

  protected NoticeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notice, ImageView noticeIv, TextView noticeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice = notice;
    this.noticeIv = noticeIv;
    this.noticeTv = noticeTv;
  }
}
