/*
 * Personal page that loads the user's info with the stored access token when the view is set up
 * and again on pull-to-refresh. showUserInfo then fills in the avatar, the display name and seven
 * account figures. The click handler routes the rows to MineAccountActivity with types 1 to 4, to
 * OrdersActivity with types 0 to 4, to the launcher intent of another app, to account security or
 * to settings. The mobile number kept from the last user info decides whether account security can
 * be opened.
 */
package com.garnobex.union.features.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.image.BitmapCallback;
import com.garnobex.lib.alpha.image.BitmapLoader;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.auth.AccountSecurityActivity;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.features.mine.account.UserInfoPresenter;
import com.garnobex.union.features.orders.OrdersActivity;
import com.garnobex.union.model.net.UserModel;
import com.garnobex.union.util.DensityUtils;
import com.tapadoo.alerter.Alerter;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BaseFragment<UserInfoPresenter> implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ik)
    CircleImageView avatar;
    @BindView(R.id.ij)
    ImageView background;
    @BindView(R.id.ii)
    ScrollView scrollView;
    @BindView(R.id.eq)
    Toolbar toolbar;
    @BindView(R.id.il)
    TextView username;

    @BindView(R.id.im)
    TextView xfxjTv;
    @BindView(R.id.io)
    TextView ysfyTv;
    @BindView(R.id.in)
    TextView zsqTv;
    @BindView(R.id.ir)
    TextView fyTv;
    @BindView(R.id.iv)
    TextView fdTv;
    @BindView(R.id.it)
    TextView ffTv;
    @BindView(R.id.ix)
    TextView fjTv;

    /**
     * Stays empty until user info with a mobile number has been shown, and until then the account
     * security row does nothing.
     */
    private String mobile = "";

    /**
     * Ids listed here that have no case in the switch, such as the numeric one, receive clicks
     * that do nothing.
     */
    @OnClick({R.id.iq, R.id.iu, R.id.is, R.id.iw, R.id.ip, R.id.iy, R.id.j0, R.id.j2, R.id.j3, R.id.j4, R.id.j7, R.id.j5, R.id.j9, 2131689841})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both of these ids open the same first account tab.
            case R.id.ip:
            case R.id.iq:
                Router.with(activity).to(MineAccountActivity.class).putInt("type", 1).launch();
                break;
            case R.id.is:
                Router.with(activity).to(MineAccountActivity.class).putInt("type", 2).launch();
                break;
            case R.id.iu:
                Router.with(activity).to(MineAccountActivity.class).putInt("type", 3).launch();
                break;
            case R.id.iw:
                Router.with(activity).to(MineAccountActivity.class).putInt("type", 4).launch();
                break;
            case R.id.iy:
                // The order types do not follow the id order: j2 sends 3 and j3 sends 2.
                Router.with(activity).to(OrdersActivity.class).putInt("type", 0).launch();
                break;
            case R.id.j0:
                Router.with(activity).to(OrdersActivity.class).putInt("type", 1).launch();
                break;
            case R.id.j2:
                Router.with(activity).to(OrdersActivity.class).putInt("type", 3).launch();
                break;
            case R.id.j3:
                Router.with(activity).to(OrdersActivity.class).putInt("type", 2).launch();
                break;
            case R.id.j4:
                Router.with(activity).to(OrdersActivity.class).putInt("type", 4).launch();
                break;
            case R.id.j5:
                // 启动已安装的应用，未安装时提示
                Intent intentInstall = activity.getPackageManager().getLaunchIntentForPackage("com.wanthings.ftx");
                if (intentInstall != null) {
                    startActivity(intentInstall);
                } else {
                    Alerter.create(activity)
                            .setText("您尚未安装此应用,请去应用市场下载!")
                            .show();
                }
                break;
            case R.id.j7:
                // This guard stops the security screen from opening without a number.
                if (!TextUtils.isEmpty(mobile)) {
                    Router.with(activity).to(AccountSecurityActivity.class).putString("mobile", mobile).launch();
                }
                break;
            case R.id.j9:
                Router.with(activity).to(MineSettingsActivity.class).launch();
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Uses the token stored at this moment; onRefresh repeats the same call.
        getPresenter().loadUserInfo(AuthInfoStore.getAccessToken());

        swipeRefreshLayout.setColorSchemeResources(R.color.ag);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void showUserInfo(UserModel model) {
        // The spinner is stopped before the model is checked, so a null or empty model still ends
        // a refresh.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (model != null && model.single() != null) {
            UserModel.User user = model.single();
            // Kept for the account security row; a later model with a different number replaces
            // it.
            mobile = user.getMobile();
            if (user.getUserInfo() != null && user.getUserInfo().getAvatar() != null) {
                // The avatar loads asynchronously, and the callback sets the bitmap when it
                // arrives; it is skipped when the user has no info or no avatar.
                BitmapLoader.getInstance().load(activity,
                        DensityUtils.buildImageUrl(user.getUserInfo().getAvatar().getName()), null, new BitmapCallback() {
                            @Override
                            public void onLoaded(Bitmap bmp) {
                                avatar.setImageBitmap(bmp);
                            }
                        });
            }
            // If no username is set, the masked mobile number is shown instead.
            if (TextUtils.isEmpty(user.getUsername())) {
                username.setText(DensityUtils.maskMobile(user.getMobile()));
            } else {
                username.setText(user.getUsername());
            }
            // getUserAccount is used without a null check. getPvNum is converted with
            // String.valueOf, while the other account values go to setText as returned.
            xfxjTv.setText(user.getUserAccount().getMoneyPay());
            ysfyTv.setText(user.getUserAccount().getPvTotal());
            zsqTv.setText(String.valueOf(user.getUserAccount().getPvNum()));
            fyTv.setText(user.getUserAccount().getPv());
            fdTv.setText(user.getUserAccount().getBean());
            ffTv.setText(user.getUserAccount().getCents());
            fjTv.setText(user.getUserAccount().getForkin());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bs;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    /**
     * The arguments bundle is empty, so the fragment needs no input to be created.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ih)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onRefresh() {
        // The refresh reloads with the token stored at that moment; the spinner is stopped later
        // in showUserInfo.
        getPresenter().loadUserInfo(AuthInfoStore.getAccessToken());
    }
}
