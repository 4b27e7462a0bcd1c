/*
 * Binds MineSettingsActivity to its views in the same way as the fragment binding, on top of what
 * BaseActivity_ViewBinding binds. The superclass constructor runs first, then three fields are
 * filled and four rows are hooked to the activity's onClick through debouncing listeners. The
 * one-argument constructor binds against the window's decor view, so the layout must already be
 * set or the lookups throw. unbind clears this class's bindings and only then calls the base
 * unbind.
 */
package com.garnobex.union.features.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

public class MineSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private MineSettingsActivity target;

    private View clearCacheView;
    private View checkVersionView;
    private View aboutView;
    private View signOutView;

    @UiThread
    public MineSettingsActivity_ViewBinding(MineSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineSettingsActivity_ViewBinding(final MineSettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.downloadImage = Utils.findRequiredViewAsType(source, R.id.es, "field 'downloadImage'", SwitchCompat.class);
        target.totalCacheSize = Utils.findRequiredViewAsType(source, R.id.ev, "field 'totalCacheSize'", TextView.class);
        // hasNewVersion is only toggled between visible and gone, so any View type is accepted.
        target.hasNewVersion = Utils.findRequiredView(source, R.id.ex, "field 'hasNewVersion'");
        // The four click rows match the ids in the activity's @OnClick list; a missing one throws
        // during construction.
        clearCacheView = Utils.findRequiredView(source, R.id.et, "method 'onClick'");
        clearCacheView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        checkVersionView = Utils.findRequiredView(source, R.id.ew, "method 'onClick'");
        checkVersionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        aboutView = Utils.findRequiredView(source, R.id.ey, "method 'onClick'");
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        signOutView = Utils.findRequiredView(source, R.id.ez, "method 'onClick'");
        signOutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MineSettingsActivity target = this.target;
        // Checked before super.unbind, so a repeated call fails here without touching the base
        // bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downloadImage = null;
        target.totalCacheSize = null;
        target.hasNewVersion = null;

        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        checkVersionView.setOnClickListener(null);
        checkVersionView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        signOutView.setOnClickListener(null);
        signOutView = null;

        // Called last so the base clears its own bindings after this class's.
        super.unbind();
    }
}
