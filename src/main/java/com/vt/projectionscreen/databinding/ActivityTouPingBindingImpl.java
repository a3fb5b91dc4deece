/*
 * Binding for the cast screen: it writes the SSID into one text view, sets one click listener on
 * three others, then runs the three included screen-type items' bindings. Each setter marks its
 * own bit in mDirtyFlags (SSID 0x1, listener 0x2), and invalidateAll marks 0x4. executeBindings
 * reads and clears the bits, then re-applies only the values whose own bit or the full-refresh bit
 * is set.
 */
package com.vt.projectionscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vt.projectionscreen.R;

public class ActivityTouPingBindingImpl extends ActivityTouPingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 the SSID text, 2 tvNetState, 3 and 4 clickable texts, 5 to 7 the
        // three layout_screen_type_item includes, 8 tvName and 9 tvDlnaConnect. The last two are
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_screen_type_item", "layout_screen_type_item", "layout_screen_type_item"},
            new int[] {5, 6, 7},
            new int[] {R.layout.layout_screen_type_item, R.layout.layout_screen_type_item, R.layout.layout_screen_type_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_dlnaConnect, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityTouPingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTouPingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the screens, then tvDlnaConnect, tvName and tvNetState, so
        // the slots go in as 5, 6, 7, 9, 8, 2.
        super(bindingComponent, root, 0
            , (com.vt.projectionscreen.databinding.LayoutScreenTypeItemBinding) bindings[5]
            , (com.vt.projectionscreen.databinding.LayoutScreenTypeItemBinding) bindings[6]
            , (com.vt.projectionscreen.databinding.LayoutScreenTypeItemBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view found here has the tag that mapBindings used cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNetState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Every included item is invalidated too, so the first pass binds all of them.
        screen1.invalidateAll();
        screen2.invalidateAll();
        screen3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included item keeps this binding pending.
        return screen1.hasPendingBindings() || screen2.hasPendingBindings() || screen3.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 sets the SSID and id 6 the listener. Other ids return false.
        if (9 == variableId) {
            setWifiSSID((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiSSID(@Nullable java.lang.String WifiSSID) {
        this.mWifiSSID = WifiSSID;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wifiSSID = mWifiSSID;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 means the SSID bit or a full refresh. After only setWifiSSID the flags are 0x1,
        // which passes this test but not the 0x6 test below, so the listeners are not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(wifiSSID);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener object goes to all three views. A null listener removes any
            // earlier one from them.
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
            this.tvNetState.setOnClickListener(onClickListener);
        }
        // The included items bind after this layout's own values on every pass, whether or not any
        // bit was set.
        executeBindingsOn(screen1);
        executeBindingsOn(screen2);
        executeBindingsOn(screen3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
