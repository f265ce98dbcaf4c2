/*
 * Abstract data-binding base that holds a start icon, an end icon and a title text view, and
 * passes the subclass's binding component, root view and observable-field count straight on to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final TextView titleText;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconStart, ImageView iconEnd, TextView titleText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
    }
}
