/*
 * Binds the account-security views and click handlers: it looks up four text fields and four
 * clickable rows by id, routes each row's click to the activity's single onClick, and keeps the
 * rows so unbind can detach their listeners and clear every reference.
 */
package com.garnobex.union.features.auth;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

public class AccountSecurityActivity_ViewBinding extends BaseActivity_ViewBinding
{
  private AccountSecurityActivity target;

  private View authPwdRow;

  private View payPwdRow;

  private View phoneRow;

  private View gesturePwdRow;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target)
  {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source)
  {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if an id is missing from the layout, so a missing view fails at bind
    // time rather than later as a null field.
    target.authPwdText = Utils.findRequiredViewAsType(source, R.id.eg, "field 'authPwdText'", TextView.class);
    target.payPwdText = Utils.findRequiredViewAsType(source, R.id.ei, "field 'payPwdText'", TextView.class);
    target.gesturePwdText = Utils.findRequiredViewAsType(source, R.id.em, "field 'gesturePwdText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.ek, "field 'phoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ef, "method 'onClick'");
    authPwdRow = view;
    // The debouncing listener ignores further clicks until it resets itself on the main thread, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eh, "method 'onClick'");
    payPwdRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ej, "method 'onClick'");
    phoneRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.el, "method 'onClick'");
    gesturePwdRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind()
  {
    AccountSecurityActivity target = this.target;
    // Nulling target first makes a second unbind fail loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authPwdText = null;
    target.payPwdText = null;
    target.gesturePwdText = null;
    target.phoneText = null;

    // Listeners are removed before the rows are dropped, so the rows no longer reach the activity
    // through their anonymous listeners.
    authPwdRow.setOnClickListener(null);
    authPwdRow = null;
    payPwdRow.setOnClickListener(null);
    payPwdRow = null;
    phoneRow.setOnClickListener(null);
    phoneRow = null;
    gesturePwdRow.setOnClickListener(null);
    gesturePwdRow = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
