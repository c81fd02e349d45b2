/*
 * Runs the wallet screens in Robolectric as the seed agent, whom logIn signs in before each test,
 * or as an account a test creates with StandIn.newUser. withdraw drives the common withdrawal
 * path: amount, an optional confirmation dialog, then the security password on the keypad dialog.
 * It returns once a toast appears or a screen is started. shown and text read the dialog and view
 * state that tests wait on. OCR results, SMS and WeChat codes and review verdicts are supplied
 * through StandIn.hook, and outcomes are checked against fresh RequestClient reads or reopened
 * screens.
 */
package com.quarolin.agent.tabfour.wallet;

import static com.quarolin.agent.StandIn.hook;
import static com.quarolin.agent.StandIn.until;
import static com.quarolin.agent.tabfour.MineTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quarolin.agent.R;
import com.quarolin.agent.StandIn;
import com.quarolin.agent.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.tabfour.income.IncomeDetailActivity;
import com.quarolin.agent.tabfour.wallet.model.WalletAccountBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import app.core.UserSession;
import app.lib.android.utils.ToastUtils;

/** The wallet screens against the backend stand-in, as the seed agent (security password 135790) or an account of their own. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void logIn() {
        StandIn.unthrottle(); // a click of the previous test may still hold the throttle
        StandIn.login();
        // ToastUtils is bound to the application context before any screen raises a toast.
        ToastUtils.init(ApplicationProvider.getApplicationContext());
        // The session is filled from a fresh userInfo read, so screens find the logged-in user in
        // UserSession.
        UserSession.getInstance().saveUser(StandIn.await(RequestClient.getInstance().userInfo()));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The array is indexed by digit, so KEYS[7] is R.id.seven.
     */
    static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    /** Types the amount, confirms and taps the security password on the keypad's keys ('<' is its delete key). */
    static void withdraw(Activity screen, int amountId, int sureId, String amount, String password) throws Exception {
        ((EditText) screen.findViewById(amountId)).setText(amount);
        StandIn.tap(screen.findViewById(sureId));
        // After the amount is confirmed, either a confirmation dialog with stvCommit or the keypad
        // with setText comes up. The confirmation, when shown, is accepted first.
        until(() -> shown(R.id.stvCommit) || shown(R.id.setText));
        if (shown(R.id.stvCommit)) {
            ShadowDialog.getLatestDialog().findViewById(R.id.stvCommit).performClick();
        }
        // Toasts are cleared before the password, so the final wait ends only on a toast raised
        // after it, not on one from an earlier step.
        ShadowToast.reset();
        Dialog keypad = ShadowDialog.getLatestDialog();
        for (char key : password.toCharArray()) {
            // A digit maps to its key by key - '0', e.g. '5' gives index 5; '<' taps the delete
            // key instead.
            StandIn.tap(keypad.findViewById(key == '<' ? R.id.delete : KEYS[key - '0']));
        }
        // The wait also ends when the screen starts another, as when the withdrawal is sent to
        // signing instead of raising a toast.
        until(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(screen).peekNextStartedActivity() != null);
    }

    static boolean shown(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and it must be showing and contain the view.
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }

    @Test
    public void walletShowsBalancesAndRoutesEnterpriseWithdrawal() {
        WalletAccountBean account = StandIn.await(RequestClient.getInstance().getWalletAccount());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The withdrawable amount is awaited until it matches getCanWith, and only then is the
        // second figure compared to getSecWith.
        until(() -> text(wallet, R.id.tvProfitPrice).equals(account.getCanWith()));
        assertEquals(account.getSecWith(), text(wallet, R.id.tvPrice));
        wallet.findViewById(R.id.sclWithdrawBalance).performClick();
        // The enterprise withdrawal row's start is awaited, while the deposit row's start is read
        // right after its tap.
        until(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals(CompanyWithdrawalBalanceActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        StandIn.tap(wallet.findViewById(R.id.llDepositReceived));
        assertEquals(DepositReceivedActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalWithdrawalNeedsSigningAndTheRightPassword() throws Exception {
        // The new account carries security code 135790, a 50.00 balance and a bound bank card. The
        // wait on tvBindCard lets that card's info load.
        StandIn.newUser(",\"securityCode\":\"135790\",\"balance\":\"50.00\",\"unionpay\":\"示例银行(6789)\",\"bankCard\":\"6222021234566789\"");
        WithdrawalBalanceActivity screen = Robolectric.buildActivity(WithdrawalBalanceActivity.class).setup().get();
        until(() -> !text(screen, R.id.tvBindCard).isEmpty());
        // 000000 is a wrong password and raises its toast. The confirmation dialog stays among the
        // shown dialogs and states a fee of 0.08 and an arrival of 12.42, which is 12.50 minus
        // 0.08.
        withdraw(screen, R.id.etWithdrawalBalance, R.id.stvWithdrawalSure, "12.50", "000000");
        assertEquals("安全密码错误", ShadowToast.getTextOfLatestToast());
        Dialog confirm = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof app.ui.dialog.WithdrawConfirmDialog).findFirst().get();
        assertTrue(((TextView) confirm.findViewById(R.id.tvDesc)).getText().toString().contains("手续费0.08元，预计到账12.42元"));
        // With the right password, the account is sent to SignActivity instead, built from the
        // intent that withdraw left queued.
        withdraw(screen, R.id.etWithdrawalBalance, R.id.stvWithdrawalSure, "10", "135790");
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The OCR hook answers any URL with a name and ID number, so the uploaded front image is
        // read as that card.
        hook("ocr", "{\"url\":\"*\",\"fields\":{\"name\":\"测试\",\"idNumber\":\"330102199001011234\"}}");
        pick(sign, SignActivity.FRONT_REQUEST_CODE);
        // next taps the button each round. The front upload counts as done once the toast stops
        // saying the front is empty, and the back once no toast is raised at all.
        until(() -> !next(sign).equals("身份证正面不能为空")); // uploaded; its ID card is read meanwhile
        pick(sign, SignActivity.BACK_REQUEST_CODE);
        until(() -> next(sign) == null);
        // Once both sides pass, the started screen is awaited and its linkUrl extra is fetched.
        until(() -> shadowOf(sign).peekNextStartedActivity() != null);
        new URL(shadowOf(sign).getNextStartedActivity().getStringExtra("linkUrl")).openStream().close(); // the face check passed
        // The third attempt succeeds: 50.00 less the 10 withdrawn gives the awaited 40.00, the
        // earlier attempts having taken nothing.
        withdraw(screen, R.id.etWithdrawalBalance, R.id.stvWithdrawalSure, "10", "135790");
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        until(() -> text(screen, R.id.tvAccountBalance).equals("40.00"));
    }

    /** Taps the signing screen's next button and returns the toast it raises, if any. */
    static String next(SignActivity sign) {
        // Clearing first makes the returned toast come from this tap only; null means the tap
        // raised none.
        ShadowToast.reset();
        StandIn.tap(sign.findViewById(R.id.btNext));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bankCardBound() throws Exception {
        BindBankActivity screen = Robolectric.buildActivity(BindBankActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etBankNumber)).setText("6222020012345678");
        ((EditText) screen.findViewById(R.id.etBankName)).setText("工商银行");
        ((EditText) screen.findViewById(R.id.etBankPhone)).setText("13900001111");
        // The code button's dialog is accepted. The code for 13900001111 is read only after the
        // button turns unclickable.
        screen.findViewById(R.id.getPhoneCodeBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        until(() -> !screen.findViewById(R.id.getPhoneCodeBtn).isClickable());
        ((EditText) screen.findViewById(R.id.etPhoneCode)).setText(hook("sms", "{\"phone\":\"13900001111\"}"));
        StandIn.tap(screen.findViewById(R.id.btSubmit));
        until(screen::isFinishing);
        // The bound card shows as the bank name plus the card's last four digits: 6222020012345678
        // gives 工商银行(5678).
        assertEquals("工商银行(5678)", StandIn.await(RequestClient.getInstance().bindSituationByEnter()).getUnionpay());
    }

    @Test
    public void wechatBoundWithWechatsAuthorization() {
        PaymentAccountBindActivity bind = Robolectric.buildActivity(PaymentAccountBindActivity.class).setup().get();
        // The label is awaited before the click because the binding state loads after the screen
        // opens.
        until(() -> text(bind, R.id.tvBindWx).equals("前往绑定"));
        bind.findViewById(R.id.tvBindWx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick(); // the request goes to WeChat
        // The WeChat reply is built by hand, with ERR_OK and a code the hook issues for the
        // agent's number, and handed to WXEntryActivity.onResp.
        SendAuth.Resp agreed = new SendAuth.Resp();
        agreed.errCode = BaseResp.ErrCode.ERR_OK;
        agreed.code = hook("wxCode", "{\"tel\":\"" + StandIn.AGENT_TEL + "\"}");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(agreed);
        // The bind screen's label switching shows the code was used to bind, and the entry screen
        // must finish after handling it.
        until(() -> text(bind, R.id.tvBindWx).equals("更换绑定"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void depositWithdrawnToBoundAlipay() throws Exception {
        StandIn.newUser(",\"securityCode\":\"135790\",\"deposit\":\"100.00\""); // no contract: a deposit needs none
        // 10000000 + (int) (Math.random() * 89999999) lies in 10000000..99999998, always eight
        // digits, so the number has eleven, e.g. 136 followed by 45678901.
        String tel = "136" + (10000000 + (int) (Math.random() * 89999999)); // the Alipay account's own number
        PaymentAccountBindActivity bind = Robolectric.buildActivity(PaymentAccountBindActivity.class).setup().get();
        // The Alipay label is awaited so the binding state has loaded before the click opens the
        // bind dialog.
        until(() -> !text(bind, R.id.tvBindZfb).isEmpty());
        bind.findViewById(R.id.tvBindZfb).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.setBindWxPhone)).setText(tel);
        dialog.findViewById(R.id.getPhoneCodeBtn).performClick();
        // The number, the code and the confirmation all go through the dialog; the code is read
        // only after the dialog's code button turns unclickable.
        until(() -> !dialog.findViewById(R.id.getPhoneCodeBtn).isClickable());
        ((EditText) dialog.findViewById(R.id.etBindWxCode)).setText(hook("sms", "{\"phone\":\"" + tel + "\"}"));
        dialog.findViewById(R.id.stvSure).performClick();
        until(() -> text(bind, R.id.tvBindZfb).equals("更换绑定"));

        DepositAccountActivity screen = Robolectric.buildActivity(DepositAccountActivity.class).setup().get();
        // The expected deposit is read from the backend, and the screen is awaited until it shows
        // the same figure.
        String before = StandIn.await(RequestClient.getInstance().bindSituationByEnter()).getSecWith();
        until(() -> text(screen, R.id.tvDeposit).equals(before));
        // The Alipay row is chosen before 20 is withdrawn with the account's password.
        screen.findViewById(R.id.llZfbPay).performClick();
        withdraw(screen, R.id.etWithDrawalDeposit, R.id.stvWithdrawSure, "20", "135790");
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        until(() -> !text(screen, R.id.tvDeposit).equals(before));
        // The shown deposit must be the earlier one less 20, within 0.001, e.g. 100.00 becomes
        // 80.00.
        assertEquals(Float.parseFloat(before) - 20, Float.parseFloat(text(screen, R.id.tvDeposit)), 0.001);
    }

    @Test
    public void withdrawalRecordsAndDetail() throws Exception {
        CompanyWithdrawalBalanceActivity company = Robolectric.buildActivity(CompanyWithdrawalBalanceActivity.class).setup().get();
        // The password keys 1, 3, 5, 9, then delete, then 7, 9, 0 leave 135790, the seed agent's
        // code.
        withdraw(company, R.id.etCompanyMoney, R.id.stvWithdrawalCompanySure, "100.00", "1359<790"); // a slip deleted
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        WithdrawalRecordActivity records = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rvWithdrawalRecord);
        until(() -> list.getAdapter().getItemCount() > 0);
        // A RecyclerView has no child views until it is measured and laid out. The 1080 by 1920
        // layout creates the row views, so getChildAt(0) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The row click's start is awaited, and its intent, which carries the record's id extra,
        // builds the detail screen.
        until(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent detail = shadowOf(records).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(WithdrawalRecordDetailActivity.class, detail).setup().get();
        // The bottom label is awaited as the sign the detail has loaded, and then the status must
        // read as under review.
        until(() -> text(screen, R.id.tvBottomText).equals("提现金额"));
        assertEquals("审核中", text(screen, R.id.stvDetailStatus));

        // The review hook sets this record, found by the id extra, to state 2 with a fail reason.
        // A freshly opened record list must then show the failure status on its first row and make
        // the reason row visible.
        hook("withdraw/review", "{\"id\":\"" + detail.getStringExtra("id") + "\",\"state\":\"2\",\"failReason\":\"账户信息有误\"}");
        WithdrawalRecordActivity again = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rvWithdrawalRecord);
        until(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("审核失败", ((TextView) rows.getChildAt(0).findViewById(R.id.stvRecordStatus)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.llReason).getVisibility());
    }

    @Test
    public void incomeDetails() {
        IncomeDetailActivity screen = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvIncome);
        until(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first income row's amount must begin with "+".
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvIncomePrice)).getText().toString().startsWith("+"));
    }

    @Test
    public void invoiceTypedByHandAccepted() throws Exception {
        // The enterprise is added with filler fields, and the enterprise review hook sets state 1
        // for this account's number before the entry screen opens.
        String tel = StandIn.newUser(""); // a certified enterprise of its own
        com.quarolin.agent.common.model.BodyAddEnterPrise company = new com.quarolin.agent.common.model.BodyAddEnterPrise();
        company.companyName = company.socialCreditCode = company.registeredAddress = company.openBankName = "测试";
        company.bankAccount = company.phone = company.legalPersonName = company.legalCardNo = "1";
        StandIn.await(RequestClient.getInstance().addEnterprise(company));
        hook("enterprise/review", "{\"tel\":\"" + tel + "\",\"state\":\"1\"}");
        // The OCR hook fills the seller tax number, tax and invoice number for any URL, so the
        // first picture puts 33001111 in the invoice number field.
        hook("ocr", "{\"url\":\"*\",\"fields\":{\"sellerTaxNumber\":\"91330106MA2ZHANG01\",\"invoiceTax\":\"11.32\",\"invoiceNumber\":\"33001111\"}}");
        InvoiceEntryActivity entry = Robolectric.buildActivity(InvoiceEntryActivity.class).setup().get();
        pick(entry, InvoiceEntryActivity.REQUEST_GALLERY); // a first picture, which OCR reads
        until(() -> text(entry, R.id.etInvoiceNumber).equals("33001111"));
        // A three-byte file in the cache directory serves as the OFD document.
        java.io.File ofd = new java.io.File(entry.getCacheDir(), "invoice.ofd"); // then the document itself, with nothing for OCR to read
        java.nio.file.Files.write(ofd.toPath(), new byte[]{1, 2, 3});
        // onActivityResult is protected, so it is reached through reflection on Activity.
        // Method.invoke still dispatches to the screen's own override, here with REQUEST_FILE and
        // the file's URI.
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(entry, InvoiceEntryActivity.REQUEST_FILE, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(ofd)));
        // The upload label ending in ".ofd" shows the document was taken.
        until(() -> text(entry, R.id.tvDetailUpLoad).endsWith(".ofd"));
        // The five fields are paired by index with the typed values, overwriting the invoice
        // number OCR wrote.
        int[] fields = {R.id.etInvoiceSaleName, R.id.etInvoiceBuyName, R.id.etInvoiceBuyCode, R.id.etInvoiceMoney, R.id.etInvoiceNumber};
        String[] typed = {"杭州张记科技有限公司", "夸若林科技有限公司", "91330100MA2QUAROL1", "300.00", "33009999"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) entry.findViewById(fields[i])).setText(typed[i]);
        }
        // The date picker's confirm is taken as offered, and the invoice type dialog's sure button
        // is clicked once it shows.
        StandIn.tap(entry.findViewById(R.id.etInvoiceData));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvInvoiceConfirm).performClick(); // today
        StandIn.tap(entry.findViewById(R.id.llInvoiceType));
        until(() -> shown(R.id.stvSure));
        ShadowDialog.getLatestDialog().findViewById(R.id.stvSure).performClick();
        StandIn.tap(entry.findViewById(R.id.tvCommit));
        until(entry::isFinishing);
        // The first row of invoiceList is read as the invoice just committed.
        com.quarolin.agent.tabfour.wallet.model.InvoiceListBean sent = StandIn.await(RequestClient.getInstance().invoiceList(new java.util.HashMap<>())).getRows().get(0);
        assertEquals("", sent.getSalerTaxCode()); // nothing of the first picture's reading
    }

    @Test
    public void invoiceSubmittedAndListed() throws Exception {
        // The OCR hook supplies every field for any URL. The gallery pick therefore fills the
        // form, and the test only picks an invoice type before committing.
        hook("ocr", "{\"url\":\"*\",\"fields\":{\"sellerName\":\"杭州张记科技有限公司\",\"sellerTaxNumber\":\"91330106MA2ZHANG01\","
                + "\"purchaserName\":\"夸若林科技有限公司\",\"purchaserTaxNumber\":\"91330100MA2QUAROL1\",\"invoiceAmountPreTax\":\"200.00\","
                + "\"invoiceTax\":\"11.32\",\"invoiceNumber\":\"33005678\",\"invoiceDate\":\"2024-12-10\"}}");
        InvoiceEntryActivity entry = Robolectric.buildActivity(InvoiceEntryActivity.class).setup().get();
        // The gallery's answer as PictureSelector returns it (opening the gallery itself would mark
        // PictureSelector's shared double-tap time for later tests).
        pick(entry, InvoiceEntryActivity.REQUEST_GALLERY);
        // The invoice number reaching its field is the sign the OCR reply was applied.
        until(() -> text(entry, R.id.etInvoiceNumber).equals("33005678"));
        StandIn.tap(entry.findViewById(R.id.llInvoiceType));
        until(() -> shown(R.id.stvSure));
        ShadowDialog.getLatestDialog().findViewById(R.id.stvSure).performClick();
        StandIn.tap(entry.findViewById(R.id.tvCommit));
        until(entry::isFinishing);

        InvoiceRecordActivity records = Robolectric.buildActivity(InvoiceRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rvRecord);
        // More than one row is awaited, so the new invoice and the seed's are both listed before
        // the first row is checked.
        until(() -> list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("33005678", ((TextView) list.getChildAt(0).findViewById(R.id.tvInvoiceCode)).getText().toString()); // newest first
        list.getChildAt(0).performClick();
        // Clicking the first row starts the detail screen, which is built from that intent and
        // awaited until it shows the number.
        Activity screen = Robolectric.buildActivity(InvoiceRecordDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        until(() -> text(screen, R.id.tvDetailNo).equals("33005678"));
        assertEquals("电子发票(普通发票)", text(screen, R.id.tvDetailType));
        assertEquals("审核中", text(screen, R.id.tvDetailStatus));
        // While the invoice is under review, the reason row is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.llReason).getVisibility());

        // The review hook rejects this invoice, found by its invoiceId extra, with a reason. A new
        // detail screen built from the same intent must show the failure status, the reason text
        // and a visible reason row.
        hook("invoice/review", "{\"id\":\"" + screen.getIntent().getStringExtra("invoiceId") + "\",\"state\":\"2\",\"failReason\":\"发票抬头有误\"}");
        Activity refused = Robolectric.buildActivity(InvoiceRecordDetailActivity.class, screen.getIntent()).setup().get();
        until(() -> text(refused, R.id.tvDetailStatus).equals("审核失败"));
        assertEquals("发票抬头有误", text(refused, R.id.tvDetailReason));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.llReason).getVisibility());
        // The status tabs sit in rvRecordTitle, and their click listener is called directly for
        // tab 0 and tab 3. The check itself is done by StandIn.secondTabAfterLoadingMore with the
        // record list's adapter.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> states = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) records.findViewById(R.id.rvRecordTitle)).getAdapter();
        StandIn.secondTabAfterLoadingMore(records, list.getAdapter(), () -> states.getOnItemClickListener().onItemClick(states, list, 0),
                () -> states.getOnItemClickListener().onItemClick(states, list, 3)); // 成功: the seed's invoice alone
    }
}
