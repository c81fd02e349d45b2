/*
 * Robolectric tests that open the home tab, and the screens reached from it, against StandIn, with
 * a login before each test. Tests seed records with hook and read the same data back through
 * RequestClient with StandIn.await. They wait with until for asynchronous loads to show up in
 * views. Most screens are driven by calling adapter and listener callbacks on holders the test
 * builds itself, not by touching laid-out views. The helpers at the end host HomeFragment, reach
 * its module grid and chips, press confirm dialogs and draw QR pictures.
 */
package com.quarolin.agent.tabfirst;

import static com.quarolin.agent.StandIn.hook;
import static com.quarolin.agent.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quarolin.agent.R;
import com.quarolin.agent.StandIn;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.base.MyCommonCdbWebPageActivity;
import com.quarolin.agent.common.base.MyCommonWebPageActivity;
import com.quarolin.agent.common.model.BodyId;
import com.quarolin.agent.common.model.BodyMessageList;
import com.quarolin.agent.common.model.CommonListBean;
import com.quarolin.agent.tabfirst.equipmentmanagement.EquipmentDetailActivity;
import com.quarolin.agent.tabfirst.message.MessageCenterActivity;
import com.quarolin.agent.tabfirst.message.MessageCenterDetailActivity;
import com.quarolin.agent.tabfirst.message.model.MessageListBean;
import com.quarolin.agent.tabfirst.equipmentmanagement.model.PowerBanksBean;
import com.quarolin.agent.tabfirst.model.HomeDeviceStatsDataBean;
import com.quarolin.agent.tabfirst.model.HomeDictBean;
import com.quarolin.agent.tabfirst.model.ModulesBean;
import com.quarolin.agent.tabfirst.scan.OperationScanActivity;
import com.quarolin.agent.tabfirst.view.CommonViewImageActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import adapter.FunctionBannerAdapter;
import app.core.UserSession;
import app.storage.SpUtils;
import app.date.ConfirmDialog;
import app.message.adapter.MessageListAdapter;
import app.order.detail.HomeFragment;

/** The home tab against the backend stand-in: dashboard, modules, messages, scan, device, web page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Used to grant runtime permissions through its Robolectric shadow and to build intents.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void logIn() {
        // Runs before each test, so the screens load data for a logged-in agent.
        StandIn.login();
    }

    @Test
    public void dashboardShowsStandInStatisticsAndModules() {
        HomeFragment home = showHome();
        HomeDeviceStatsDataBean stats = StandIn.await(RequestClient.getInstance().homeDeviceStatsData());
        TextView total = home.requireView().findViewById(R.id.tvEquipmentNum);
        // The label is compared with the count the same API returns, so the check holds for
        // whatever StandIn serves.
        until(() -> stats.getRentBoxAll().equals(total.getText().toString()));
        List<ModulesBean> page = firstModulePage(home);
        // The first grid page is full at ten modules. The expected first title is the first module
        // in StandIn's config.
        assertEquals(10, page.size());
        assertEquals("网点管理", page.get(0).getTitle());
    }

    @Test
    public void dateChipsAndScopeCountTheirOwnBusiness() {
        // tel is a fresh user. sub is 137 followed by eight random digits in the range 10000000 to
        // 99999998, which makes 11 digits in all.
        String tel = StandIn.newUser(""), sub = "137" + (10000000 + (int) (Math.random() * 89999999));
        // Registers sub as an account whose parentId is the session user's id.
        hook("user", "{\"tel\":\"" + sub + "\",\"pwd\":\"Test@2024\",\"parentId\":\"" + UserSession.getInstance().getUser().userId + "\"}");
        // Four rentals, each on its own site. tel has one now and one 600000 minutes back, which
        // is about 417 days. sub has two now.
        for (String[] rental : new String[][]{{tel, "0"}, {tel, "600000"}, {sub, "0"}, {sub, "0"}}) { // now, or over a year ago
            String site = JSON.parseObject(hook("site", "{\"tel\":\"" + rental[0] + "\",\"name\":\"网点\"}")).getString("id");
            hook("rental", "{\"siteId\":\"" + site + "\",\"minutes\":" + rental[1] + "}");
        }
        HomeFragment home = showHome();
        TextView count = home.requireView().findViewById(R.id.tvHomeDataNum);
        // With all dates, only tel's own two rentals count. sub's rentals count only after the
        // scope toggle below.
        chip(home, "全部");
        until(() -> "2".contentEquals(count.getText()));
        // Today keeps tel's rental made now, which gives 1. It also sets the date label to today
        // at both ends, in the form yyyy-MM-dd-yyyy-MM-dd.
        chip(home, "今日");
        until(() -> "1".contentEquals(count.getText()));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today + "-" + today, ((TextView) home.requireView().findViewById(R.id.tvHomeTime)).getText().toString());
        StandIn.tap(home.requireView().findViewById(R.id.ivHomeStatus)); // the sub-agents' business
        // Still under the today chip, the sub account's two rentals made now give 2.
        until(() -> "2".contentEquals(count.getText()));
        // Ends this test's session; the next test logs in again in logIn.
        StandIn.logout();
    }

    @Test
    public void moduleOpensTheScreenItsConfigNames() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        HomeFragment home = showHome();
        List<ModulesBean> page = firstModulePage(home);
        // Position 7 on page 0 is expected to be the scan module in StandIn's config.
        int scan = 7;
        assertEquals("扫码运维", page.get(scan).getTitle());
        clickModule(home, 0, scan);
        // The module is started for a result, and the started class must be exactly the
        // androidPath its config names.
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(page.get(scan).getAndroidPath(), next.getComponent().getClassName());
    }

    @Test
    public void moduleOpensAWebPageWithATitle() throws Exception {
        HomeFragment home = showHome();
        firstModulePage(home);
        // Page 1, position 0 is a page on the app's own host, so its link carries the session
        // token.
        clickModule(home, 1, 0);
        Intent open = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MyCommonWebPageActivity.class.getName(), open.getComponent().getClassName());
        // Fetches the link over HTTP to check that the URL, with the auth parameters appended,
        // still serves the expected page.
        String page = new String(new java.net.URL(open.getStringExtra("linkUrl")).openStream().readAllBytes(), "UTF-8");
        assertTrue(page.contains("<title>维护作业规范</title>"));
        assertTrue(open.getStringExtra("linkUrl").contains("&token=" + SpUtils.getString("user_token")));
        clickModule(home, 1, 1); // a partner's page gets neither token nor key
        assertFalse(shadowOf(home.requireActivity()).getNextStartedActivity().getStringExtra("linkUrl").contains("token="));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void bannerOpensItsPicture() {
        HomeFragment home = showHome();
        Banner<?, ?> banner = home.requireView().findViewById(R.id.banner);
        // Waits until the config response has filled the banner.
        until(() -> banner.getRealCount() > 0);
        com.youth.banner.adapter.BannerAdapter pages = banner.getAdapter();
        // A holder is created on the ViewPager2's inner RecyclerView and bound by hand, so its
        // item view can be clicked without laying out the pager.
        RecyclerView.ViewHolder holder = pages.onCreateViewHolder((RecyclerView) banner.getViewPager2().getChildAt(0), 0);
        pages.onBindViewHolder(holder, 1);
        holder.itemView.performClick();
        Intent open = shadowOf(home.requireActivity()).getNextStartedActivity();
        // The started intent is replayed into a real CommonViewImageActivity. Its title bar must
        // show the title extra, and its image view must end up with a drawable.
        CommonViewImageActivity page = Robolectric.buildActivity(CommonViewImageActivity.class, open).setup().get();
        assertEquals(open.getStringExtra("title"), ((TextView) page.findViewById(R.id.ab_title)).getText().toString());
        assertTrue(open.getStringExtra("picDetail").endsWith(".png"));
        until(() -> page.ivImg.getDrawable() != null);
    }

    @Test
    public void messageIsReadThenDeleted() throws Exception {
        // Seeds a message addressed to AGENT_TEL before the message screen loads.
        hook("message", "{\"tel\":\"" + StandIn.AGENT_TEL + "\",\"title\":\"新消息\",\"content\":\"RB0000002 离线\"}");
        MessageCenterActivity screen = Robolectric.setupActivity(MessageCenterActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvMessageContent);
        MessageListAdapter adapter = (MessageListAdapter) list.getAdapter();
        until(() -> !adapter.getData().isEmpty() && "新消息".equals(adapter.getData().get(0).getTitle()));
        // Measuring and laying out the list makes the RecyclerView create its child views;
        // getChildAt finds none without this.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        until(() -> ((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.ivMessageIcon)).getDrawable() != null);
        String id = adapter.getData().get(0).getMessageId();
        // Even with the list passed as the clicked view, the call reaches the adapter's
        // child-click handler. That handler opens the detail screen and marks the message read,
        // with status 1.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, list, 0);
        assertEquals(MessageCenterDetailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        until(() -> "1".equals(adapter.getData().get(0).getStatus()));
        // A long click asks for confirmation, and confirm presses OK. The message must then be
        // gone from both the adapter and the list that messageList returns.
        adapter.getOnItemLongClickListener().onItemLongClick(adapter, list, 0);
        confirm();
        until(() -> adapter.getData().stream().noneMatch(m -> id.equals(m.getMessageId())));
        CommonListBean<MessageListBean> left = StandIn.await(RequestClient.getInstance().messageList(new BodyMessageList(1, 10, "1")));
        assertTrue(left.getRows().stream().noneMatch(m -> id.equals(m.getMessageId())));
    }

    /**
     * Native graphics mode lets Robolectric decode the picture's real pixels, which reading the QR
     * code needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedPictureOpensItsDevice() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OperationScanActivity scan = Robolectric.setupActivity(OperationScanActivity.class);
        scan.findViewById(R.id.ivScanPhoto).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        // A QR code for a device page whose deviceId query is RB0000001.
        File picture = qrPicture("https://h5.quarolin.example/device?deviceId=RB0000001");
        // Delivers the picked file to the scan screen as the picker's result. The screen answers
        // with result_type 1 in its own result intent.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals(1, result.getIntExtra("result_type", 0));

        HomeFragment home = showHome();
        // Passes the scan result to the home tab under request code 1001. It must open the device
        // detail with the id taken from the code.
        home.onActivityResult(1001, Activity.RESULT_OK, result);
        Intent device = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(EquipmentDetailActivity.class.getName(), device.getComponent().getClassName());
        assertEquals("RB0000001", device.getStringExtra("id"));
    }

    @Test
    public void deviceCommandReachesStandIn() {
        Intent open = new Intent(app, EquipmentDetailActivity.class).putExtra("id", "RB0000001");
        EquipmentDetailActivity screen = Robolectric.buildActivity(EquipmentDetailActivity.class, open).setup().get();
        RecyclerView slots = screen.findViewById(R.id.rvEquipmentDetail);
        until(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) slots.getAdapter();
        slots.measure(0, 0);
        slots.layout(0, 0, 1080, 1920);
        assertEquals(((PowerBanksBean) adapter.getData().get(0)).getSnAsString(),
                ((TextView) slots.getChildAt(0).findViewById(R.id.tvDeviceIdStatus)).getText().toString()); // a normal slot
        // A detached View with the stvLock id is passed as the clicked child, so the handler sees
        // the lock button's id.
        View lock = new View(screen);
        lock.setId(R.id.stvLock);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, lock, 0);
        confirm();
        // Polls the machine API until the first slot reports locked.
        until(() -> StandIn.await(RequestClient.getInstance().machine(new BodyId("RB0000001")))
                .getPowerBanks().get(0).getLocked());

        StandIn.tap(screen.findViewById(R.id.sllOpen)); // pop all: the locked slot fails, three times
        confirm();
        until(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the retries' waits
            // The test is done once the completion toast shows, and then no progress dialog may
            // still be showing.
            return "所有充电宝弹出操作完成".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        });
        until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
    }

    @Test
    public void webPageOpensWithItsTitle() {
        String url = StandIn.start().baseUrl() + "h5/agreement/app.whzy";
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // startWithLinkBar starts the screen from host. The test picks up that intent and builds
        // the page from it, and the web view must load the URL unchanged.
        MyCommonWebPageActivity.startWithLinkBar(host, "", url, true);
        Intent start = shadowOf(host).getNextStartedActivity();
        MyCommonWebPageActivity page = Robolectric.buildActivity(MyCommonWebPageActivity.class, start).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Simulates the page reporting its title, which the screen must show in ab_title1.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "维护指引");
        assertEquals("维护指引", ((TextView) page.findViewById(R.id.ab_title1)).getText().toString());
        // CDSAction takes a JSON action. The service tag must open the screen whose class name
        // ends in ServiceChatActivity.
        page.CDSAction("{\"actionTag\":\"service\"}");
        assertTrue(shadowOf(page).getNextStartedActivity().getComponent().getClassName().endsWith("ServiceChatActivity"));
        // For nativePage, the router value is itself a JSON string, hence the doubly escaped
        // quotes. It names the Android class to open.
        String openMessages = "{\"actionTag\":\"nativePage\",\"router\":\"{\\\"android\\\":\\\"" + MessageCenterActivity.class.getName() + "\\\"}\"}";
        page.CDSAction(openMessages);
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        web.loadUrl("https://partner.example/agent"); // a page it was led on to opens none of the app's screens
        page.CDSAction(openMessages);
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    /** A web page's camera and microphone request, answered by the screen. */
    private static class MediaRequest extends PermissionRequest {
        final Uri origin;
        String answer;

        MediaRequest(String origin) {
            this.origin = Uri.parse(origin);
        }

        @Override public Uri getOrigin() { return origin; }
        /**
         * Asks for both video and audio capture. grant and deny only record which answer the
         * screen gave.
         */
        @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE}; }
        @Override public void grant(String[] resources) { answer = "grant"; }
        @Override public void deny() { answer = "deny"; }
    }

    @Test
    public void webPagesGiveTheCameraOnlyToThePageTheyOpened() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        String url = StandIn.start().baseUrl() + "h5/agreement/app.whzy";
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // Both web screens are started from the same host, and the loop checks each one in turn by
        // draining the host's started intents.
        MyCommonWebPageActivity.startWithLink(host, "", url);
        MyCommonCdbWebPageActivity.startWithLink(host, "", url);
        for (Intent start = shadowOf(host).getNextStartedActivity(); start != null; start = shadowOf(host).getNextStartedActivity()) {
            Class<? extends Activity> screen = MyCommonWebPageActivity.class.getName().equals(start.getComponent().getClassName())
                    ? MyCommonWebPageActivity.class : MyCommonCdbWebPageActivity.class;
            WebView web = Robolectric.buildActivity(screen, start).setup().get().findViewById(R.id.webview);
            // One request comes from the page's own origin and one from another site; only the
            // first may be granted.
            MediaRequest own = new MediaRequest(url), other = new MediaRequest("https://partner.example/");
            shadowOf(web).getWebChromeClient().onPermissionRequest(own);
            shadowOf(web).getWebChromeClient().onPermissionRequest(other);
            // Lets queued work run before the answers are read.
            StandIn.idle();
            assertEquals(screen.getSimpleName(), "grant", own.answer);
            assertEquals(screen.getSimpleName(), "deny", other.answer);
        }
    }

    private HomeFragment showHome() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        HomeFragment home = HomeFragment.create();
        // commitNow attaches the fragment synchronously, so requireView works as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    @SuppressWarnings("unchecked")
    private List<ModulesBean> firstModulePage(HomeFragment home) {
        Banner<?, ?> grid = home.requireView().findViewById(R.id.bannerFun);
        until(() -> grid.getRealCount() > 0);
        return ((FunctionBannerAdapter) grid.getAdapter()).getRealData(0);
    }

    /**
     * Finds the chip whose dictLabel equals label and fires the adapter's item-click listener for
     * it. A missing label fails the test with an AssertionError.
     */
    private static void chip(HomeFragment home, String label) {
        RecyclerView chips = home.requireView().findViewById(R.id.sll);
        until(() -> chips.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) chips.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (label.equals(((HomeDictBean) adapter.getData().get(i)).getDictLabel())) {
                adapter.getOnItemClickListener().onItemClick(adapter, chips, i);
                return;
            }
        }
        throw new AssertionError("no chip " + label);
    }

    /**
     * Binds the given grid page into a fresh holder, then fires the inner module list's item-click
     * listener at position, as a tap on that module would.
     */
    private void clickModule(HomeFragment home, int page, int position) {
        Banner<?, ?> grid = home.requireView().findViewById(R.id.bannerFun);
        FunctionBannerAdapter pages = (FunctionBannerAdapter) grid.getAdapter();
        FunctionBannerAdapter.FunctionViewHolder holder = pages.onCreateViewHolder((RecyclerView) grid.getViewPager2().getChildAt(0), 0);
        pages.onBindViewHolder(holder, page);
        BaseQuickAdapter<?, ?> modules = (BaseQuickAdapter<?, ?>) holder.recyclerView.getAdapter();
        modules.getOnItemClickListener().onItemClick(modules, holder.itemView, position);
    }

    /**
     * Presses OK on the first ConfirmDialog that is showing. If none is showing, get() throws
     * NoSuchElementException and the test fails.
     */
    private static void confirm() {
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ConfirmDialog && d.isShowing())
                .findFirst().get().findViewById(R.id.btn_ok).performClick();
    }

    /**
     * Draws text as a 300 by 300 QR code into a temporary PNG file, black for set modules and
     * white for the rest.
     */
    private static File qrPicture(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("scan", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }
}
