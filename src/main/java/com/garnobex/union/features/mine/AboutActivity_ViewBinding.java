/*
 * Binds AboutActivity's two version TextViews and wires the agreement, service phone and version
 * rows to its onClick, then undoes all of it in unbind. The constructor looks each view up in the
 * source view, and ButterKnife's required lookups throw if one is missing. Each row gets a
 * debouncing listener that forwards the clicked view, so onClick can switch on its id. The three
 * row views are kept in fields only so that unbind can remove their listeners. A binding can be
 * unbound once; a second call throws.
 */
package com.garnobex.union.features.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AboutActivity target;

    private View agreementView;

    private View servicePhoneView;

    private View versionView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Without an explicit source, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        // The base binding runs first, so views shared through BaseActivity are bound before this
        // class's own views.
        super(target, source);

        this.target = target;

        // One local is reused for each clickable view before it is stored in its own field.
        View view;
        target.newVersionText = Utils.findRequiredViewAsType(source, R.id.eb, "field 'newVersionText'", TextView.class);
        target.currentVersionText = Utils.findRequiredViewAsType(source, R.id.e_, "field 'currentVersionText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ec, "method 'onClick'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ee, "method 'onClick'");
        servicePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ea, "method 'onClick'");
        versionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // target is cleared before anything else, so a repeated unbind hits this check and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newVersionText = null;
        target.currentVersionText = null;

        // Removing the listeners drops their references to the activity, since each anonymous
        // listener captures target.
        agreementView.setOnClickListener(null);
        agreementView = null;
        servicePhoneView.setOnClickListener(null);
        servicePhoneView = null;
        versionView.setOnClickListener(null);
        versionView = null;

        // The base class is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
