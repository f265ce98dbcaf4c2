/*
 * An abstract data-binding class that exposes three text views as public fields. Concrete
 * subclasses pass the binding component, the root view and the local field count up to
 * ViewDataBinding along with the three views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
