/*
 * Abstract typed holder for a label text, an icon image and a value text: subclasses pass the
 * three views in, and the first three constructor arguments go straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView valueText;

    protected ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                TextView labelText, ImageView iconImage,
                TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }
}
