/*
 * Connects a MineFragment to its inflated layout. The constructor looks up thirteen views by id
 * and stores them in the fragment's fields, then hooks fourteen more views to the fragment's
 * single onClick through debouncing listeners. The click views are kept in this object so that
 * unbind can detach their listeners later. unbind undoes everything once, clearing the fragment's
 * fields and the listeners, and a second call throws. The constructor must run on the UI thread,
 * and source must contain every id or construction throws.
 */
package com.garnobex.union.features.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.union.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks the bindings as already
     * released.
     */
    private MineFragment target;

    /**
     * References to the clickable views, held for unbind; they are not written into the fragment.
     */
    private View viewIq;
    private View viewIu;
    private View viewIs;
    private View viewIw;
    private View viewIp;
    private View viewIy;
    private View viewJ0;
    private View viewJ2;
    private View viewJ3;
    private View viewJ4;
    private View viewJ7;
    private View viewJ5;
    private View viewJ9;
    private View viewJ_;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent from source or the view has
        // another type; the quoted text names the field in that message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.ii, "field 'scrollView'", ScrollView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.eq, "field 'toolbar'", Toolbar.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.ij, "field 'background'", ImageView.class);
        // The avatar view must be a CircleImageView, not just any ImageView.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.ik, "field 'avatar'", CircleImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.il, "field 'username'", TextView.class);
        target.xfxjTv = Utils.findRequiredViewAsType(source, R.id.im, "field 'xfxjTv'", TextView.class);
        target.ysfyTv = Utils.findRequiredViewAsType(source, R.id.io, "field 'ysfyTv'", TextView.class);
        target.zsqTv = Utils.findRequiredViewAsType(source, R.id.in, "field 'zsqTv'", TextView.class);
        target.fyTv = Utils.findRequiredViewAsType(source, R.id.ir, "field 'fyTv'", TextView.class);
        target.ffTv = Utils.findRequiredViewAsType(source, R.id.it, "field 'ffTv'", TextView.class);
        target.fdTv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'fdTv'", TextView.class);
        target.fjTv = Utils.findRequiredViewAsType(source, R.id.ix, "field 'fjTv'", TextView.class);
        // Last field lookup; from here on the views found are used only as click targets.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ih, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // Found with findRequiredView because only the View type is needed to set a listener.
        viewIq = Utils.findRequiredView(source, R.id.iq, "method 'onClick'");
        // DebouncingOnClickListener drops a click that arrives before the reset posted after the
        // previous click has run, so a fast double tap calls target.onClick once. Because that
        // flag is shared by every such listener, near-simultaneous taps on two different views
        // also count once. The pressed view is passed through unchanged.
        viewIq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The same pattern repeats for each remaining click view, and every one forwards to the
        // same target.onClick.
        viewIu = Utils.findRequiredView(source, R.id.iu, "method 'onClick'");
        viewIu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewIs = Utils.findRequiredView(source, R.id.is, "method 'onClick'");
        viewIs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewIw = Utils.findRequiredView(source, R.id.iw, "method 'onClick'");
        viewIw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewIp = Utils.findRequiredView(source, R.id.ip, "method 'onClick'");
        viewIp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewIy = Utils.findRequiredView(source, R.id.iy, "method 'onClick'");
        viewIy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewJ0 = Utils.findRequiredView(source, R.id.j0, "method 'onClick'");
        viewJ0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewJ2 = Utils.findRequiredView(source, R.id.j2, "method 'onClick'");
        viewJ2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewJ3 = Utils.findRequiredView(source, R.id.j3, "method 'onClick'");
        viewJ3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewJ4 = Utils.findRequiredView(source, R.id.j4, "method 'onClick'");
        viewJ4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewJ7 = Utils.findRequiredView(source, R.id.j7, "method 'onClick'");
        viewJ7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // viewJ5 is bound after viewJ7; the binding order has no effect, since each lookup and
        // listener stands alone.
        viewJ5 = Utils.findRequiredView(source, R.id.j5, "method 'onClick'");
        viewJ5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewJ9 = Utils.findRequiredView(source, R.id.j9, "method 'onClick'");
        viewJ9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Final click view; after this the constructor returns with every listener attached.
        viewJ_ = Utils.findRequiredView(source, R.id.j_, "method 'onClick'");
        viewJ_.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is nulled, so the rest of the method can still reach
        // the fragment.
        MineFragment target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields keeps it from holding views of a layout that has been torn
        // down.
        target.scrollView = null;
        target.toolbar = null;
        target.background = null;
        target.avatar = null;
        target.username = null;
        target.xfxjTv = null;
        target.ysfyTv = null;
        target.zsqTv = null;
        target.fyTv = null;
        target.ffTv = null;
        target.fdTv = null;
        target.fjTv = null;
        target.swipeRefreshLayout = null;

        // Each click view loses its listener before its reference is dropped, so the listener no
        // longer points back to the fragment through target.
        viewIq.setOnClickListener(null);
        viewIq = null;
        viewIu.setOnClickListener(null);
        viewIu = null;
        viewIs.setOnClickListener(null);
        viewIs = null;
        viewIw.setOnClickListener(null);
        viewIw = null;
        viewIp.setOnClickListener(null);
        viewIp = null;
        viewIy.setOnClickListener(null);
        viewIy = null;
        viewJ0.setOnClickListener(null);
        viewJ0 = null;
        viewJ2.setOnClickListener(null);
        viewJ2 = null;
        viewJ3.setOnClickListener(null);
        viewJ3 = null;
        viewJ4.setOnClickListener(null);
        viewJ4 = null;
        viewJ7.setOnClickListener(null);
        viewJ7 = null;
        viewJ5.setOnClickListener(null);
        viewJ5 = null;
        viewJ9.setOnClickListener(null);
        viewJ9 = null;
        viewJ_.setOnClickListener(null);
        viewJ_ = null;
    }
}
