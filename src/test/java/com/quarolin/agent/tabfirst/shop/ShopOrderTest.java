/*
 * Drives the equipment shop and order screens with Robolectric, chaining screens by hand. Each tap
 * that starts an activity is followed by building the next activity from
 * shadowOf(previous).getNextStartedActivity(), and results are handed back with receiveResult.
 * Orders are created directly through RequestClient.generate and moved on with the "order/pay" and
 * "order/ship" hooks. Each test then compares the screens with what RequestClient reads back.
 * setUp logs in before every test, and lists are measured and laid out by hand so their view
 * holders exist before they are tapped.
 */
package com.quarolin.agent.tabfirst.shop;

import static com.quarolin.agent.StandIn.hook;
import static com.quarolin.agent.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quarolin.agent.R;
import com.quarolin.agent.StandIn;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.model.BodyOrderList;
import com.quarolin.agent.common.model.BodyOrder;
import com.quarolin.agent.tabfirst.address.AddAddressActivity;
import com.quarolin.agent.tabfirst.address.MyAddressActivity;
import com.quarolin.agent.tabfirst.shop.model.ConfirmOrderBean;
import com.quarolin.agent.tabfirst.shop.model.FeeBodyBean;
import com.quarolin.agent.tabfour.order.LogisticsActivity;
import com.quarolin.agent.tabfour.order.MyOrderActivity;
import com.quarolin.agent.tabfour.order.OrderDetailActivity;
import com.quarolin.agent.tabfour.order.model.OrderDetailBean;
import com.quarolin.agent.tabfour.order.model.OrderListBean;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.order.adapter.OrderAdapter;
import app.order.list.OrderListFragment;

/** The equipment shop and its orders against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {
    @Before
    public void setUp() {
        StandIn.login();
    }

    @Test
    public void goodsListedAndShown() {
        Activity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        RecyclerView goods = shop.findViewById(R.id.rvShop);
        RecyclerView types = shop.findViewById(R.id.rvTitle);
        until(() -> goods.getAdapter().getItemCount() == 4 && types.getAdapter().getItemCount() == 4); // types: 全部 once, then the goods types
        // The detail of row 0 must show a name longer than one character.
        assertTrue(((TextView) detail(shop, goods, 0).findViewById(R.id.tvName)).getText().length() > 1);
        assertEquals("/1", ((TextView) detail(shop, goods, 1).findViewById(R.id.bannerNumber)).getText().toString()); // 自助充电宝: its list picture
        Activity part = detail(shop, goods, 3); // an accessory (goods type 3)
        StandIn.tap(part.findViewById(R.id.llBuy));
        // Buying from the accessory's detail screen must show a GoodsDetailDialog as the latest
        // dialog.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.GoodsDetailDialog);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> tabs = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) types.getAdapter();
        // The goods adapter and two tab clicks are passed in: first tab 0, then tab 2.
        StandIn.secondTabAfterLoadingMore(shop, goods.getAdapter(), () -> tabs.getOnItemClickListener().onItemClick(tabs, goods, 0),
                () -> tabs.getOnItemClickListener().onItemClick(tabs, goods, 2)); // 充电宝: one of the goods
    }

    /** Taps the goods row and returns its detail screen once loaded. */
    private static Activity detail(Activity shop, RecyclerView goods, int row) {
        // Measuring and laying out at a fixed 1000x3000 creates view holders without a window, so
        // findViewHolderForAdapterPosition returns a holder for the first rows.
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 3000);
        StandIn.tap(goods.findViewHolderForAdapterPosition(row).itemView);
        // Builds the detail screen from the intent the tap started, so it gets the same extras the
        // shop put on it.
        Activity detail = Robolectric.buildActivity(ShopDetailActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.tvName);
        // Waits until tvName holds text that is neither empty nor "-".
        until(() -> !name.getText().toString().isEmpty() && !"-".contentEquals(name.getText()));
        return detail;
    }

    @Test
    public void orderConfirmedToAnAddressAddedThere() {
        Intent toConfirm = new Intent(ApplicationProvider.getApplicationContext(), ConfirmOrderActivity.class);
        com.quarolin.agent.tabfirst.shop.model.ShopBean goods = StandIn.await(RequestClient.getInstance().goodsDetail(new com.quarolin.agent.common.model.BodyId("502")));
        goods.setBuyNum(1); // as ShopDetailActivity does once the detail arrives
        toConfirm.putExtra("bean", goods);
        // The goods are fetched through RequestClient and handed over in the "bean" extra,
        // skipping the shop screens.
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, toConfirm).setup().get();
        // Waits for a receiver name to appear before the address list is opened.
        until(() -> ((TextView) confirm.findViewById(R.id.tvPersonName)).length() > 0);
        StandIn.tap(confirm.findViewById(R.id.llAddress));
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        StandIn.tap(addresses.findViewById(R.id.btnAddNew));
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(addresses).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.etConsignee)).setText("李收货");
        ((TextView) add.findViewById(R.id.etPhone)).setText("13900000009");
        ((TextView) add.findViewById(R.id.etAddressDetail)).setText("滨江区测试路9号");
        StandIn.tap(add.findViewById(R.id.etRegion));
        // Accepts the region dialog's default choice through btn_ok.
        StandIn.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        StandIn.tap(add.findViewById(R.id.btSubmit));
        until(add::isFinishing);
        // Robolectric does not deliver activity results by itself. Feeding RESULT_OK to the
        // address list is followed by a wait for two addresses.
        shadowOf(addresses).receiveResult(shadowOf(addresses).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        RecyclerView list = addresses.findViewById(R.id.rvAddress);
        until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // The new address may be listed first or second, so its position is chosen by consignee
        // name: 0 if row 0 matches, otherwise 1.
        int added = ((app.tabfirst.address.adapter.AddressAdapter) list.getAdapter()).getData().get(0).getConsigneeName().equals("李收货") ? 0 : 1;
        StandIn.tap(list.findViewHolderForAdapterPosition(added).itemView);
        // Hands the address list's result code and intent back to the confirm screen, which must
        // then show the new receiver.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent,
                shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李收货", ((TextView) confirm.findViewById(R.id.tvPersonName)).getText().toString());
        // Waits for a price before the order is confirmed.
        until(() -> ((TextView) confirm.findViewById(R.id.tvPrice1)).length() > 0);
        StandIn.tap(confirm.findViewById(R.id.tvConfirmOrder));
        until(confirm::isFinishing);
        // Takes the newest order as the highest numeric id among orders of status "0". parseLong
        // throws on a non-numeric id, and get() throws if the list is empty.
        OrderListBean order = orders("0").stream().max((a, b) -> Long.compare(Long.parseLong(a.getId()), Long.parseLong(b.getId()))).get();
        OrderDetailBean detail = StandIn.await(RequestClient.getInstance().OrderDetail(order.getId()));
        assertEquals("李收货", detail.getReceiver());
    }

    @Test
    public void paymentChosenAndTransferReceiptUploaded() {
        ConfirmOrderBean order = newOrder();
        Intent toChoose = new Intent(ApplicationProvider.getApplicationContext(), ChoosePayActivity.class)
                .putExtra("id", order.getId()).putExtra("uuid", order.getUuid()).putExtra("total", "59.00");
        ChoosePayActivity choose = Robolectric.buildActivity(ChoosePayActivity.class, toChoose).setup().get();
        RecyclerView ways = choose.findViewById(R.id.rvPay);
        // Two pay ways are expected. Row 1 is tapped, and the bank transfer screen is built from
        // the intent that btnPay starts.
        until(() -> ways.getAdapter().getItemCount() == 2);
        ways.measure(0, 0);
        ways.layout(0, 0, 1000, 3000);
        StandIn.tap(ways.findViewHolderForAdapterPosition(1).itemView);
        StandIn.tap(choose.findViewById(R.id.btnPay));
        TransferBanPayActivity transfer = Robolectric.buildActivity(TransferBanPayActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        TextView account = transfer.findViewById(R.id.tvTargetBankNo);
        until(() -> account.length() > 0);
        // The target account shown must match the value the server returns.
        assertEquals("6222000011112222333", account.getText().toString());
        ((TextView) transfer.findViewById(R.id.etTransferCode)).setText("6222000099998888");
        ((TextView) transfer.findViewById(R.id.etTransferName)).setText("李收货");
        LocalMedia voucher = new LocalMedia();
        voucher.setPath(writePng());
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(voucher));
        // Calls onActivityResult directly with request code 1 and PictureSelector's result intent,
        // as if the picker had returned one picture.
        transfer.onActivityResult(1, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The test waits for the toast text that marks the upload as done.
        until(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String shown = String.valueOf(transfer.findViewById(R.id.ivPic).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)); // Glide's request
        assertTrue(shown, shown.matches(".*model=http\\S+/files/\\d+\\.png,.*")); // the voucher is stored as a png picture
        StandIn.tap(transfer.findViewById(R.id.tvCommit));
        until(transfer::isFinishing);
        // After commit, the order's status read back must be "1".
        assertEquals("1", StandIn.await(RequestClient.getInstance().OrderDetail(order.getId())).getStatus());
    }

    @Test
    public void ordersListedByStateAndOneShown() {
        ConfirmOrderBean unpaid = newOrder();
        // A second order is created and paid through the hook, so more than one order state has
        // rows. The first order stays unpaid.
        hook("order/pay", "{\"id\":\"" + newOrder().getId() + "\"}");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MyOrderActivity.class).putExtra("position", 1);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, open).setup().get();
        // Waits until three OrderListFragment pages are attached.
        until(() -> lists(orders).size() == 3);
        for (Fragment f : lists(orders)) {
            String type = f.getArguments().getString("type");
            OrderAdapter shown = (OrderAdapter) ((RecyclerView) f.getView().findViewById(R.id.rvOrder)).getAdapter();
            until(() -> shown.getItemCount() > 0);
            for (OrderListBean o : shown.getItems()) {
                // A page's "type" argument is either empty, which allows any row, or a string that
                // must contain each row's status.
                assertTrue(type.isEmpty() || type.contains(o.getStatus()));
            }
        }
        // Launcher.start only records the started intent. The detail screen is built from that
        // intent, and the unpaid order must show 待支付.
        OrderDetailActivity.Launcher.start(orders, unpaid.getId());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        TextView status = detail.findViewById(R.id.tvOrderDetailStatue);
        until(() -> status.length() > 0);
        assertEquals("待支付", status.getText().toString());
    }

    @Test
    public void logisticsOfAShippedOrder() {
        String id = newOrder().getId();
        // Paying and shipping through the hooks must give one logistics entry, with a title that
        // begins with the carrier text.
        hook("order/pay", "{\"id\":\"" + id + "\"}");
        hook("order/ship", "{\"id\":\"" + id + "\"}");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), LogisticsActivity.class).putExtra("id", id);
        Activity logistics = Robolectric.buildActivity(LogisticsActivity.class, open).setup().get();
        RecyclerView track = logistics.findViewById(R.id.rvLogistics);
        until(() -> track.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) logistics.findViewById(R.id.tvLogisticeTitle)).getText().toString().startsWith("顺丰速运 SF"));
    }

    /**
     * Generates an order holding a single FeeBodyBean("502", "1"). The other BodyOrder arguments
     * are passed as they stand.
     */
    private ConfirmOrderBean newOrder() {
        return StandIn.await(RequestClient.getInstance().generate(new BodyOrder("", "1", "", "601", "1", "0", "0",
                List.of(new FeeBodyBean("502", "1")))));
    }

    private static List<Fragment> lists(MyOrderActivity orders) {
        // Copies the fragment list before filtering, so removeIf never changes the manager's own
        // list.
        List<Fragment> out = new ArrayList<>(orders.getSupportFragmentManager().getFragments());
        out.removeIf(f -> !(f instanceof OrderListFragment));
        return out;
    }

    private static List<OrderListBean> orders(String status) {
        // Reads orders of one status straight through RequestClient and returns the page's rows.
        return StandIn.await(RequestClient.getInstance().OrderList(new BodyOrderList(1, 50, status))).getRows();
    }

    private static String writePng() {
        try {
            // Writes a real 4x4 ARGB PNG to a temp file so the upload gets a valid image. Any I/O
            // failure becomes an AssertionError.
            File png = File.createTempFile("voucher", ".png");
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
            return png.getPath();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
