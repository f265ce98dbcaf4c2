/*
 * Concrete binding over a LinearLayout root that fills RenewalBaseBinding's ten view fields. The
 * public constructor asks mapBindings for an eleven-slot array keyed by sViewsWithIds2. The
 * private constructor casts slots 1 to 10 into the base constructor's parameter order, then tags
 * the root and marks the binding dirty. No variables are declared, so executeBindings only clears
 * the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stanfordtek.pinjamduit.R;

public class RenewalBinding extends RenewalBaseBinding {

	@Nullable
	private static final IncludedLayouts sIncludes2= null;
	@Nullable
	private static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
	static {
		sViewsWithIds2.put(R.id.renewalTimeTv, 1);
		sViewsWithIds2.put(R.id.tv, 2);
		sViewsWithIds2.put(R.id.renewalIdTv, 3);
		sViewsWithIds2.put(R.id.renewalTipsTv, 4);
		sViewsWithIds2.put(R.id.cancelRenewalBtn, 5);
		sViewsWithIds2.put(R.id.renewalTips, 6);
		sViewsWithIds2.put(R.id.toRenewalBtn, 7);
		sViewsWithIds2.put(R.id.renewalRecyclerLay, 8);
		sViewsWithIds2.put(R.id.tv1, 9);
		sViewsWithIds2.put(R.id.renewalRecycler, 10);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;

	public RenewalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes2, sViewsWithIds2));
	}
	private RenewalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's order, so the slots are read as 5, 3, 10, 8, 1,
		// 6, 4, 7, 2, 9. For example, cancelRenewalBtn comes from slot 5 because its id maps to 5
		// above.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[10]
			, (android.widget.RelativeLayout) bindings[8]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[2]
			, (com.ry.sqd.widget.MediumTextView) bindings[9]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting this single bit makes hasPendingBindings report true until
				// executeBindings runs and resets the flags to 0.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
