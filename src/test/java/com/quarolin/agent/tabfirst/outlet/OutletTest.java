/*
 * Drives the outlet screens end to end with Robolectric. Before every test, newSite logs in and
 * creates a new site, and every screen is then opened with that site's id as the "id" extra. Each
 * test drives a screen's views and then checks either what the screen shows or what RequestClient
 * reads back for the same id. The helpers share the siteId and name fields, find list adapters and
 * shown dialogs, and wait for rows to be laid out before clicking them. Every test relies on
 * newSite having run first, because open always passes siteId.
 */
package com.quarolin.agent.tabfirst.outlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarolin.agent.R;
import com.quarolin.agent.StandIn;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.model.BodyEquipment;
import com.quarolin.agent.common.model.BodyId;
import com.quarolin.agent.common.model.BodyTelSend;
import com.quarolin.agent.tabfirst.outlet.model.SiteListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.dialog.FilterDialog;
import app.ui.dialog.MemberCodeDialog;

/** Outlet management against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OutletTest {
    /**
     * Holds the id read from the site hook's reply. open passes it to every screen, and the
     * RequestClient checks query by it.
     */
    private String siteId;
    /**
     * Made unique with System.nanoTime, so that a search by name or a membership check in a list
     * can pick out this test's outlet among outlets left by other tests.
     */
    private String name;

    @Before
    public void newSite() {
        StandIn.login();
        name = "测试网点" + System.nanoTime();
        // The hook is given the agent's phone and the new name as JSON, and its JSON reply is
        // parsed with fastjson to read the created site's id.
        siteId = com.alibaba.fastjson.JSON.parseObject(StandIn.hook("site",
                "{\"tel\":\"" + StandIn.AGENT_TEL + "\",\"name\":\"" + name + "\"}")).getString("id");
    }

    /**
     * Extras come as key/value pairs read two at a time. For example, open(X.class, "name", name)
     * adds name as the "name" extra. An odd count reads past the array and throws
     * ArrayIndexOutOfBoundsException. setup() runs create, start and resume before the activity is
     * returned.
     */
    private <A extends Activity> A open(Class<A> screen, String... extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("id", siteId);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The cast lets the tests read getData(). A list backed by any other adapter type would throw
     * ClassCastException.
     */
    private static BaseQuickAdapter<?, ?> list(Activity a, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /** Clicks the view of the row's child (lays the list out first). */
    private static void clickRow(Activity a, int list, int child) {
        // getChildAt(0) is null until the RecyclerView has laid out a child, so the method waits
        // for one first. Only the first visible row is ever clicked.
        StandIn.until(() -> ((RecyclerView) a.findViewById(list)).getChildCount() > 0);
        ((RecyclerView) a.findViewById(list)).getChildAt(0).findViewById(child).performClick();
    }

    /**
     * ShadowDialog keeps every dialog that was shown, so the isShowing check skips a dismissed
     * dialog of the same type. If no match is found, the test fails with an AssertionError.
     */
    private static <D extends Dialog> D shown(Class<D> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void text(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    @Test
    public void outletsListedFilteredAndSearched() throws Exception {
        OutletManageActivity a = open(OutletManageActivity.class);
        BaseQuickAdapter<?, ?> rows = list(a, R.id.rvOutlet);
        // Waits for more than one row and a filled outlet count before searching, so that the
        // later check for exactly one row shows the search really narrowed the list.
        StandIn.until(() -> rows.getData().size() > 1 && !"".equals(((TextView) a.findViewById(R.id.tvOutletNum)).getText().toString()));

        text(a, R.id.etKeyword, name);
        a.findViewById(R.id.tvSearch).performClick();
        // Searching by the unique name must leave one row with a count of "1", and that row must
        // be this outlet.
        StandIn.until(() -> rows.getData().size() == 1 && "1".equals(((TextView) a.findViewById(R.id.tvOutletNum)).getText().toString()));
        assertEquals(name, ((SiteListBean) rows.getData().get(0)).getName());

        // Clears the keyword so the filter below applies to all outlets rather than only the
        // searched one.
        text(a, R.id.etKeyword, "");
        // filterOptions is private, so it is read by reflection. The filter is opened only once
        // that list is non-empty.
        java.lang.reflect.Field options = OutletManageActivity.class.getDeclaredField("filterOptions");
        options.setAccessible(true);
        StandIn.until(() -> {
            try {
                return !((List<?>) options.get(a)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        a.findViewById(R.id.llFilter).performClick();
        FilterDialog filter = shown(FilterDialog.class);
        // Idles so the dialog's pending work runs before its views are searched by text.
        StandIn.idle();
        List<View> offline = new java.util.ArrayList<>();
        // findViewsWithText needs an ArrayList, hence the cast. The first view whose text contains
        // 离线 is clicked.
        filter.getWindow().getDecorView().findViewsWithText((java.util.ArrayList<View>) offline, "离线", View.FIND_VIEWS_WITH_TEXT);
        offline.get(0).performClick();
        filter.findViewById(R.id.btn_confirm).performClick();
        // Every row must report isOnline() as "0" and more than one row must remain. The new site,
        // which is never brought online here, must be among them.
        StandIn.until(() -> rows.getData().stream().allMatch(r -> "0".equals(((SiteListBean) r).isOnline())) && rows.getData().size() > 1);
        assertTrue(rows.getData().stream().anyMatch(r -> name.equals(((SiteListBean) r).getName())));
    }

    @Test
    public void outletDetail() throws Exception {
        OutletDetailActivity a = open(OutletDetailActivity.class);
        // Waits for the loaded name, then checks that the code field shows siteId and that
        // tvOutletDetailNum shows "0".
        StandIn.until(() -> name.equals(((TextView) a.findViewById(R.id.tvOutletDetailName)).getText().toString()));
        assertEquals(siteId, ((TextView) a.findViewById(R.id.tvOutletDetailCode)).getText().toString());
        StandIn.until(() -> "0".equals(((TextView) a.findViewById(R.id.tvOutletDetailNum)).getText().toString()));
        StandIn.tap(a.findViewById(R.id.ivOutletEdit));
        // The edit icon starts an activity with a "linkUrl" extra. The page is fetched through
        // java.net.URL, and its UTF-8 body must contain the outlet's name.
        String url = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("linkUrl");
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8").contains(name));
    }

    @Test
    public void outletCancelledAndListedAsCancelled() {
        OutletDetailActivity a = open(OutletDetailActivity.class);
        // ab_right brings up a ConfirmDialog. Confirming it must finish the detail screen, and the
        // outlet must then appear in the cancelled list.
        a.findViewById(R.id.ab_right).performClick();
        shown(app.date.ConfirmDialog.class).findViewById(R.id.btn_ok).performClick();
        StandIn.until(a::isFinishing);
        OutletCancelActivity cancelled = open(OutletCancelActivity.class);
        StandIn.until(() -> list(cancelled, R.id.rvOutletCancel).getData().stream().anyMatch(r -> name.equals(((SiteListBean) r).getName())));
    }

    @Test
    public void deviceInstalledAndUnbound() {
        // Passes the outlet name as an extra alongside siteId.
        InstallEquipmentActivity install = open(InstallEquipmentActivity.class, "name", name);
        text(install, R.id.etInstallEquipmentCode, "RB0000003");
        text(install, R.id.etInstallPlace, "前台");
        install.findViewById(R.id.stvInstallSure).performClick();
        StandIn.until(install::isFinishing);
        // Reads the site's rent boxes straight through RequestClient. A total of 1 here, and 0
        // after the first row is unbound, shows the bind and unbind reached the server.
        assertEquals(1, StandIn.await(RequestClient.getInstance().siteRentBoxList(new BodyEquipment(siteId, 1, 10))).getTotal());

        UnbindEquipmentActivity unbind = open(UnbindEquipmentActivity.class);
        clickRow(unbind, R.id.rvUnbind, R.id.stvUnbind);
        StandIn.until(unbind::isFinishing);
        assertEquals(0, StandIn.await(RequestClient.getInstance().siteRentBoxList(new BodyEquipment(siteId, 1, 10))).getTotal());
    }

    @Test
    public void billingRulesChanged() {
        BillingRulesActivity a = open(BillingRulesActivity.class);
        // Waits for this outlet's name before any change, so the loaded rules cannot overwrite the
        // choice made next.
        StandIn.until(() -> name.equals(((TextView) a.findViewById(R.id.tvRulesName)).getText().toString()));
        StandIn.tap(a.findViewById(R.id.llSetIntervalPrice));
        app.ui.dialog.BillingRulesDialog wheel = shown(app.ui.dialog.BillingRulesDialog.class);
        ((com.quarolin.agent.common.view.wheel.WheelView) wheel.findViewById(R.id.wheelPicker)).setCurrentItem(2);
        wheel.findViewById(R.id.stvSure).performClick();
        StandIn.tap(a.findViewById(R.id.stvUpdate));
        StandIn.until(a::isFinishing);
        assertEquals("3", StandIn.await(RequestClient.getInstance().getRule(new BodyId(siteId))).getCycleFee());
    }

    @Test
    public void revenueShareChanged() {
        DivideIntoActivity a = open(DivideIntoActivity.class);
        // The field is overwritten only after it has been filled from the server, so that load
        // cannot replace the typed "15".
        StandIn.until(() -> !((TextView) a.findViewById(R.id.setCommission)).getText().toString().isEmpty());
        text(a, R.id.setCommission, "15");
        a.findViewById(R.id.stvDivideIntoSubmit).performClick();
        StandIn.until(a::isFinishing);
        assertEquals("15", StandIn.await(RequestClient.getInstance().commission(new BodyId(siteId))).getBusinessCommission());
    }

    @Test
    public void promotionTextSaved() {
        PromotionDrainageActivity a = open(PromotionDrainageActivity.class);
        text(a, R.id.etContent, "扫码借充电宝");
        // The counter shows the typed length over 500. The six-character text gives "6/500",
        // checked straight after setText with no wait.
        assertEquals("6/500", ((TextView) a.findViewById(R.id.tvCount)).getText().toString());
        a.findViewById(R.id.stvSave).performClick();
        StandIn.until(a::isFinishing);
        assertEquals("扫码借充电宝", StandIn.await(RequestClient.getInstance().siteDetail(new BodyId(siteId))).getPromotion());
    }

    @Test
    public void memberCodeCreatedShownAndInvalidated() {
        CreateMemberCodeActivity create = open(CreateMemberCodeActivity.class);
        // Each of the four buttons opens a BillingRulesDialog, which is confirmed with its default
        // selection.
        for (int id : new int[] {R.id.stvMemberNum, R.id.stvMemberZjCs, R.id.stvMemberZjSc, R.id.stvMemberZjQx}) {
            StandIn.tap(create.findViewById(id));
            shown(app.ui.dialog.BillingRulesDialog.class).findViewById(R.id.stvSure).performClick();
        }
        StandIn.tap(create.findViewById(R.id.stvAddCode));
        StandIn.until(create::isFinishing);

        ManageCodeActivity codes = open(ManageCodeActivity.class);
        BaseQuickAdapter<?, ?> rows = list(codes, R.id.rvCode);
        // Exactly one code must exist, because the site is new to this test.
        StandIn.until(() -> rows.getData().size() == 1);
        clickRow(codes, R.id.rvCode, R.id.stvLookCode);
        // The dialog appears later than the click, so the test waits for it; shown would otherwise
        // throw.
        StandIn.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MemberCodeDialog));
        MemberCodeDialog qr = shown(MemberCodeDialog.class);
        // Waits for a drawable on ivCode before checking the name in the dialog.
        StandIn.until(() -> ((android.widget.ImageView) qr.findViewById(R.id.ivCode)).getDrawable() != null);
        assertEquals(name, ((TextView) qr.findViewById(R.id.tvDialogName)).getText().toString());
        qr.dismiss();

        // The first row's id is used with telSend to add a member. The member screen must then
        // list one member and one unclaimed benefit.
        String code = ((com.quarolin.agent.tabfirst.outlet.model.MemberListBean) rows.getData().get(0)).getId();
        StandIn.await(RequestClient.getInstance().telSend(new BodyTelSend(code, "13911112222")));
        OutletMemberActivity members = open(OutletMemberActivity.class);
        StandIn.until(() -> list(members, R.id.rvMember).getData().size() == 1);
        StandIn.until(() -> "1".equals(((TextView) members.findViewById(R.id.tvUnClaimedBenefits)).getText().toString()));

        // codes is still the earlier ManageCodeActivity. Voiding its first code and confirming
        // must turn that row's isLose() to "1" in the same adapter.
        clickRow(codes, R.id.rvCode, R.id.stvVoidRights);
        shown(app.date.ConfirmDialog.class).findViewById(R.id.btn_ok).performClick();
        StandIn.until(() -> "1".equals(((com.quarolin.agent.tabfirst.outlet.model.MemberListBean) rows.getData().get(0)).isLose()));
    }
}
