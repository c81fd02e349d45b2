/*
 * Robolectric tests of the mine tab and its profile screens: the user card and module grid, avatar
 * upload, real-name verification, enterprise certification through review, and settlement account
 * changes. Each test makes its own account with StandIn.newUser, and the session is logged out
 * after it. Results are checked both on screen and by reading the API back through RequestClient.
 * pick feeds a picture into a screen's onActivityResult the way a picker result arrives, and text
 * reads a TextView. Submit buttons are pressed inside until loops until the screen finishes.
 */
package com.quarolin.agent.tabfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import app.home.MineFragment;
import com.quarolin.agent.R;
import com.quarolin.agent.StandIn;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.model.BodyAddEnterPrise;
import com.quarolin.agent.tabfour.personal.PersonalInfoActivity;
import com.quarolin.agent.tabfour.realname.RealNameActivity;
import com.quarolin.agent.tabfour.wallet.EnterpriseAuthActivity;
import com.quarolin.agent.tabfour.wallet.EnterpriseAuthSuccessActivity;
import com.quarolin.agent.tabfour.wallet.EnterpriseReviewResultActivity;
import com.quarolin.agent.tabfour.wallet.SettlementAccountUpdateActivity;
import com.quarolin.agent.tabfour.wallet.model.EnterpriseAuthBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;


/** The mine tab's profile screens against the backend stand-in, each with an account of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineTest {

    /** Hands the screen a picked picture as PictureSelector does. */
    public static void pick(Activity activity, int requestCode) throws Exception {
        // The file holds three arbitrary bytes; only its path goes into the result.
        File file = new File(activity.getCacheDir(), "pic.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // onActivityResult is protected on Activity, so it is looked up there and made accessible.
        // invoke still dispatches to the screen's own override.
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // The one-item list is wrapped in an intent by PictureSelector.putIntentResult and sent as
        // RESULT_OK with the caller's request code.
        result.invoke(activity, requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /**
     * Reads the text of the TextView with this id; a view of another type fails with
     * ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @After
    public void leave() {
        // Runs after each test, whether it passes or fails, so one test's account does not carry
        // into the next.
        StandIn.logout();
    }

    @Test
    public void minePageShowsUser() {
        // Once loadUserInfo returns, the card must show this new account's phone, and the wallet
        // amount must be non-empty.
        String tel = StandIn.newUser("");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // newInstance is callable as a static method because of @JvmStatic, and commitNow makes
        // the view exist at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow();
        StandIn.until(() -> tel.equals(text(host, R.id.tvUserPhone)) && !text(host, R.id.tvMinePrice).isEmpty());
        host.findViewById(R.id.rivHead).performClick();
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        com.youth.banner.Banner<?, ?> grid = host.findViewById(R.id.bannerFun);
        StandIn.until(() -> grid.getRealCount() > 0);
        adapter.FunctionMeBannerAdapter pages = (adapter.FunctionMeBannerAdapter) grid.getAdapter();
        // Builds and binds a holder for grid page 0 by hand to reach the inner module list's
        // adapter.
        adapter.FunctionMeBannerAdapter.FunctionMeViewHolder holder = pages.onCreateViewHolder((androidx.recyclerview.widget.RecyclerView) grid.getViewPager2().getChildAt(0), 0);
        pages.onBindViewHolder(holder, 0);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> modules = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) holder.recyclerView.getAdapter();
        // Position 5 must be the settings module, which opens MoreSettingActivity.
        assertEquals("设置", ((com.quarolin.agent.tabfirst.model.ModulesBean) modules.getData().get(5)).getTitle());
        modules.getOnItemClickListener().onItemClick(modules, holder.itemView, 5);
        assertEquals(com.quarolin.agent.tabfour.set.MoreSettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        modules.getOnItemClickListener().onItemClick(modules, holder.itemView, 6); // a partner's page gets neither token nor key
        assertFalse(shadowOf(host).getNextStartedActivity().getStringExtra("linkUrl").contains("token="));
    }

    @Test
    public void personalInfoShowsUserAndUploadsAvatar() throws Exception {
        String tel = StandIn.newUser("");
        Activity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        StandIn.until(() -> tel.equals(text(activity, R.id.tvPersonalPhone)));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.stvAuth).getVisibility()); // no certification yet
        StandIn.tap(activity.findViewById(R.id.stvAuth));
        assertEquals(EnterpriseAuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Returns a picture under REQUEST_GALLERY. The avatar counts as uploaded once userInfo's
        // avatar points into /files/ and no longer ends with avatar.png.
        pick(activity, PersonalInfoActivity.REQUEST_GALLERY);
        StandIn.until(() -> StandIn.await(RequestClient.getInstance().userInfo()).avatar.contains("/files/")
                && !StandIn.await(RequestClient.getInstance().userInfo()).avatar.endsWith("avatar.png"));
    }

    @Test
    public void realNameSubmitted() throws Exception {
        StandIn.newUser("");
        // Sets the OCR result that StandIn returns, so picking the front picture fills the name
        // and id fields.
        StandIn.hook("ocr", "{\"url\":\"*\",\"fields\":{\"name\":\"李四\",\"idNumber\":\"330102199303033456\"}}");
        RealNameActivity activity = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        pick(activity, RealNameActivity.REQUEST_CODE_FRONT);
        StandIn.until(() -> "李四".equals(text(activity, R.id.etName)));
        ((EditText) activity.findViewById(R.id.etIDcard)).setText("33010219930303345X"); // OCR misread the last digit
        pick(activity, RealNameActivity.REQUEST_CODE_BACK);
        // Presses next and lets pending work run, repeating until the screen finishes.
        StandIn.until(() -> {
            activity.findViewById(R.id.btNext).performClick();
            StandIn.idle();
            return activity.isFinishing();
        });
        assertEquals("1", StandIn.await(RequestClient.getInstance().userInfo()).isReal);
        // The server keeps the typed id number, not the one from OCR, and isReal becomes 1.
        assertEquals("33010219930303345X", StandIn.await(RequestClient.getInstance().userInfo()).idCard);
    }

    @Test
    public void enterpriseCertificationSubmittedAndShown() throws Exception {
        String tel = StandIn.newUser("");
        EnterpriseAuthActivity auth = Robolectric.buildActivity(EnterpriseAuthActivity.class).setup().get();
        // Each of the eight text fields gets a distinct value built from its view id.
        EditText[] fields = {auth.etEnterpriseFullName, auth.etEnterpriseCode, auth.etEnterpriseRegisterAddress,
                auth.etEnterpriseBankName, auth.etEnterpriseBankAccount, auth.etEnterprisePhone,
                auth.etEnterpriseLegalName, auth.etEnterpriseIDCardNum};
        for (EditText field : fields) {
            field.setText("测试企业" + field.getId());
        }
        // Each picture slot is opened with onClick and answered with request code 12003 before the
        // next one.
        for (android.view.View pic : new android.view.View[]{auth.ivIdCardFront, auth.ivIdCardBack, auth.ivBusinessLicense, auth.rivHandLicencePic}) {
            auth.onClick(pic);
            pick(auth, 12003);
            StandIn.idle();
        }
        StandIn.until(() -> {
            auth.onClick(auth.tvCommit);
            StandIn.idle();
            return auth.isFinishing();
        });
        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // After submission, a fresh info screen must show the under-review label.
        StandIn.until(() -> "审核中".equals(text(info, R.id.tvCompanyAuth)));

        // Review state 2 with a reason. The info screen shows the failed label, and its auth
        // button leads through the review result screen back to the form with the reason filled
        // in.
        StandIn.hook("enterprise/review", "{\"tel\":\"" + tel + "\",\"state\":\"2\",\"failReason\":\"执照不清晰\"}");
        Activity refused = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        StandIn.until(() -> "认证失败".equals(text(refused, R.id.tvCompanyAuth)));
        StandIn.tap(refused.findViewById(R.id.stvAuth));
        // Each next screen is built from the intent the previous one started, so its extras carry
        // over.
        Activity result = Robolectric.buildActivity(EnterpriseReviewResultActivity.class, shadowOf(refused).getNextStartedActivity()).setup().get();
        assertEquals(android.view.View.VISIBLE, result.findViewById(R.id.tvCommit).getVisibility());
        StandIn.tap(result.findViewById(R.id.tvCommit));
        EnterpriseAuthActivity again = Robolectric.buildActivity(EnterpriseAuthActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        StandIn.until(() -> "执照不清晰".equals(again.tvFailResult.getText().toString()));
        StandIn.until(() -> {
            again.onClick(again.tvCommit); // resubmitted as it was
            StandIn.idle();
            return again.isFinishing();
        });

        // State 1 passes review. The label then shows the submitted company name, and tapping it
        // opens the success screen showing the same name.
        StandIn.hook("enterprise/review", "{\"tel\":\"" + tel + "\",\"state\":\"1\"}");
        Activity passed = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        StandIn.until(() -> auth.etEnterpriseFullName.getText().toString().equals(text(passed, R.id.tvCompanyAuth)));
        StandIn.tap(passed.findViewById(R.id.tvCompanyAuth));
        Activity details = Robolectric.buildActivity(EnterpriseAuthSuccessActivity.class, shadowOf(passed).getNextStartedActivity()).setup().get();
        StandIn.until(() -> text(passed, R.id.tvCompanyAuth).equals(text(details, R.id.tvEnterpriseFullName)));
    }

    @Test
    public void settlementAccountUpdated() throws Exception {
        String tel = StandIn.newUser("");
        BodyAddEnterPrise body = new BodyAddEnterPrise();
        // The chained assignments give four fields one value and four others another. The
        // certification is created through the API directly, then passed with state 1.
        body.companyName = body.socialCreditCode = body.registeredAddress = body.openBankName = "测试";
        body.bankAccount = body.phone = body.legalPersonName = body.legalCardNo = "1";
        StandIn.await(RequestClient.getInstance().addEnterprise(body));
        StandIn.hook("enterprise/review", "{\"tel\":\"" + tel + "\",\"state\":\"1\"}");

        Intent intent = new Intent().putExtra("companyName", "测试");
        Activity activity = Robolectric.buildActivity(SettlementAccountUpdateActivity.class, intent).setup().get();
        // One picture for the account first, then the new bank name and account number.
        pick(activity, SettlementAccountUpdateActivity.imageRequestCode);
        StandIn.idle();
        ((EditText) activity.findViewById(R.id.etSettle)).setText("新开户行");
        ((EditText) activity.findViewById(R.id.etSettleCode)).setText("6222000011112222");
        StandIn.until(() -> {
            activity.findViewById(R.id.tvCommit).performClick();
            StandIn.idle();
            return activity.isFinishing();
        });
        // The server must now hold the new bank name and an uploaded picture path under /files/.
        EnterpriseAuthBean bean = StandIn.await(RequestClient.getInstance().getEnterprise());
        assertEquals("新开户行", bean.openBankName);
        assertTrue(bean.openAccountPic.contains("/files/"));
    }
}
