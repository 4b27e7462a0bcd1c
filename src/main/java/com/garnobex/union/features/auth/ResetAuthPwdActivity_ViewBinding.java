/*
 * Butter Knife binding that fills ResetAuthPwdActivity's view fields and routes confirm-button
 * clicks to its onClick. The one-argument constructor binds against the window's decor view, and
 * the two-argument one looks up this screen's views after the superclass has bound its own. unbind
 * drops the target reference first so a second call throws, then nulls each field, detaches the
 * click listener and lets the superclass unbind last.
 */
package com.garnobex.union.features.auth;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ResetAuthPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResetAuthPwdActivity target;

  private View viewConfirm;

  @UiThread
  public ResetAuthPwdActivity_ViewBinding(ResetAuthPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetAuthPwdActivity_ViewBinding(final ResetAuthPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout changes fail here at bind time.
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.fd, "field 'oldPwd'", MaterialEditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.fh, "field 'newPwd'", MaterialEditText.class);
    target.newPwdConfirm = Utils.findRequiredViewAsType(source, R.id.fi, "field 'newPwdConfirm'", MaterialEditText.class);
    target.oldPwdLayout = Utils.findRequiredViewAsType(source, R.id.fc, "field 'oldPwdLayout'", RelativeLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.ff, "field 'divider'");
    target.dividerWithPadding = Utils.findRequiredView(source, R.id.fg, "field 'dividerWithPadding'");
    // The confirm view is found once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.fj, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.fj, "field 'confirm'", RoundCornerBorderButton.class);
    // Kept so unbind can remove the listener after the target's field has been nulled.
    viewConfirm = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResetAuthPwdActivity target = this.target;
    // A null target means unbind already ran, and a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.newPwd = null;
    target.newPwdConfirm = null;
    target.oldPwdLayout = null;
    target.divider = null;
    target.dividerWithPadding = null;
    target.confirm = null;

    // Removing the listener stops the anonymous class, which holds the activity, from outliving
    // the binding.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    super.unbind();
  }
}
