/*
 * Covers rental orders, refunds, device and power bank lists, and device allocation and recall,
 * logging in before each test. Lists and labels are read through their BaseQuickAdapter and
 * TextViews. Several tests act on one screen and check the outcome with a direct RequestClient
 * query, or on a second screen built from the intent the first one recorded. The helpers adapter,
 * text and classOf fetch a list's adapter, a view's text, and the Activity class an intent
 * targets.
 */
package com.quarolin.agent.tabfirst;

import static com.quarolin.agent.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarolin.agent.R;
import com.quarolin.agent.StandIn;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.tabfirst.allocation.AllocateRecordActivity;
import com.quarolin.agent.tabfirst.allocation.AllocationCenterActivity;
import com.quarolin.agent.tabfirst.allocation.EquipmentAllocateActivity;
import com.quarolin.agent.tabfirst.allocation.EquipmentCallbackActivity;
import com.quarolin.agent.tabfirst.brineno.BrineNoActivity;
import com.quarolin.agent.tabfirst.brineno.RequestRefundActivity;
import com.quarolin.agent.tabfirst.equipmentmanagement.EquipmentManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.equipment.ui.PowerSingleFragment;

/** Rental orders, devices and power banks, allocation against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RentalTest {

    @Before
    public void logIn() {
        StandIn.login();
    }

    @Test
    public void rentalOrdersListedFilteredAndShown() {
        BrineNoActivity list = Robolectric.setupActivity(BrineNoActivity.class);
        BaseQuickAdapter<?, ?> rows = adapter(list, R.id.rvBrineNo);
        // More than one row is required first, so the search below is seen to narrow the list.
        until(() -> rows.getItemCount() > 1);
        ((TextView) list.findViewById(R.id.etKeyword)).setText("R2025402");
        list.findViewById(R.id.tvSearch).performClick();
        // The search must leave one row and the count label must read 1; both are polled together
        // because they update after the request.
        until(() -> rows.getItemCount() == 1 && "1".equals(text(list, R.id.tvBrineNoNum)));
        rows.getOnItemClickListener().onItemClick(rows, list.findViewById(R.id.rvBrineNo), 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        // The clicked row opens its order with id 402.
        assertEquals("402", open.getStringExtra("id"));
        // The detail class is known only from the intent, so classOf resolves it before the
        // activity is built.
        Activity shown = Robolectric.buildActivity(classOf(open), open).setup().get();
        until(() -> "R2025402".equals(text(shown, R.id.tvRentalDetailCode)));
    }

    @Test
    public void refundRequested() {
        // Fetches rental 401 and passes it as the item extra. setClassName is needed because a
        // bare Intent has no component to build.
        Intent open = new Intent().putExtra("item", StandIn.await(RequestClient.getInstance().rentalDetail("401")));
        RequestRefundActivity screen = Robolectric.buildActivity(RequestRefundActivity.class,
                open.setClassName("com.quarolin.agent", RequestRefundActivity.class.getName())).setup().get();
        ((TextView) screen.findViewById(R.id.etRefundBackPrice)).setText("1.00");
        ((TextView) screen.findViewById(R.id.tvRefundReason)).setText("设备故障");
        screen.findViewById(R.id.stvApply).performClick();
        until(screen::isFinishing);
        // After the refund is applied, a query with refundType 1 must return exactly one order.
        assertEquals(1, StandIn.await(RequestClient.getInstance().rentalList(
                Collections.singletonMap("refundType", "1"))).getRows().size());
    }

    @Test
    public void devicesAndPowerBanksListed() {
        EquipmentManagementActivity devices = Robolectric.setupActivity(EquipmentManagementActivity.class);
        BaseQuickAdapter<?, ?> boxes = adapter(devices, R.id.rvCabinet);
        // Waits until the count label equals the number of loaded rows, not just for rows to
        // appear.
        until(() -> boxes.getItemCount() > 0
                && String.valueOf(boxes.getItemCount()).equals(text(devices, R.id.tvCabinetEquipmentNum)));
        RecyclerView cards = devices.findViewById(R.id.rvCabinet);
        // A view holder exists only once the list has laid out, so this waits for position 0
        // before reading its status.
        until(() -> cards.findViewHolderForAdapterPosition(0) != null);
        assertEquals("已绑定", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCabinetStatus)).getText().toString());
        // PowerSingleFragment is hosted in a bare FragmentActivity with an empty argument; its
        // list must reach three power banks.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PowerSingleFragment.newInstance("")).commitNow();
        BaseQuickAdapter<?, ?> banks = adapter(host, R.id.rvPower);
        until(() -> banks.getItemCount() == 3);
    }

    @Test
    public void allocationCentreCountsDevices() {
        AllocationCenterActivity centre = Robolectric.setupActivity(AllocationCenterActivity.class);
        EquipmentManagementActivity devices = Robolectric.setupActivity(EquipmentManagementActivity.class);
        until(() -> !text(devices, R.id.tvCabinetEquipmentNum).isEmpty()
                && text(devices, R.id.tvCabinetEquipmentNum).equals(text(centre, R.id.tvAllocationEquipmentNum)));
        int bound = Integer.parseInt(text(centre, R.id.tvAllocationBindEquipmentNum));
        // Bound plus unbound must equal the total; for example, 5 bound and 3 unbound make 8.
        assertEquals(text(centre, R.id.tvAllocationEquipmentNum), String.valueOf(bound + Integer.parseInt(text(centre, R.id.tvAllocationUnBindEquipmentNum))));
    }

    @Test
    public void devicesAllocatedAndRecalledWithRecords() {
        EquipmentAllocateActivity down = Robolectric.setupActivity(EquipmentAllocateActivity.class);
        BaseQuickAdapter<?, ?> free = adapter(down, R.id.rvSn);
        until(() -> free.getItemCount() > 0);
        // Selects the first free device; stvSure then opens the recipient page, which is built
        // from the recorded intent.
        free.getOnItemClickListener().onItemClick(free, down.findViewById(R.id.rvSn), 0);
        StandIn.tap(down.findViewById(R.id.stvSure));
        Intent next = shadowOf(down).getNextStartedActivity();
        Activity recipient = Robolectric.buildActivity(classOf(next), next).setup().get();
        recipient.findViewById(R.id.tvSelectRecipient).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.stvSure) != null); // not the loading box
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.stvSure));
        // Committing shows a confirm dialog, and its OK sends the allocation; the page finishes
        // once the request completes.
        StandIn.tap(recipient.findViewById(R.id.tvCommit));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        until(recipient::isFinishing);

        EquipmentCallbackActivity back = Robolectric.setupActivity(EquipmentCallbackActivity.class);
        BaseQuickAdapter<?, ?> given = adapter(back, R.id.rvSn);
        // The recall list shows allocated devices, so the device just given out makes it
        // non-empty.
        until(() -> given.getItemCount() > 0);
        given.getOnItemClickListener().onItemClick(given, back.findViewById(R.id.rvSn), 0);
        StandIn.tap(back.findViewById(R.id.stvSure));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        until(back::isFinishing);

        AllocateRecordActivity records = Robolectric.setupActivity(AllocateRecordActivity.class);
        BaseQuickAdapter<?, ?> rows = adapter(records, R.id.rvAllocateRecord);
        // At least two records are expected, one for the allocation and one for the recall.
        until(() -> rows.getItemCount() >= 2);
        rows.getOnItemChildClickListener().onItemChildClick(rows, records.findViewById(R.id.rvAllocateRecord), 0);
        Intent open = shadowOf(records).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(classOf(open), open).setup().get();
        // The detail page shows the batch code it was opened with once it has loaded.
        until(() -> open.getStringExtra("batchCode").equals(text(detail, R.id.tvDetailCode)));
        // StandIn gets the record list and the actions that switch to the all tab and the llDown
        // tab.
        StandIn.secondTabAfterLoadingMore(records, rows, records.findViewById(R.id.llAll)::performClick, records.findViewById(R.id.llDown)::performClick);
    }

    @Test
    public void allocationSearchNarrowsTheEarlierResult() {
        EquipmentAllocateActivity down = Robolectric.setupActivity(EquipmentAllocateActivity.class);
        BaseQuickAdapter<?, ?> free = adapter(down, R.id.rvSn);
        until(() -> free.getItemCount() > 1);
        int all = free.getItemCount();
        ((TextView) down.findViewById(R.id.etKeyword)).setText("RB");
        StandIn.tap(down.findViewById(R.id.tvSearch));
        // A search for "RB" leaves the row count unchanged.
        assertEquals(all, free.getItemCount());
        String first = ((com.quarolin.agent.tabfirst.allocation.model.EquipmentAllocateBean) free.getData().get(0)).getDeviceId();
        ((TextView) down.findViewById(R.id.etKeyword)).setText(first);
        StandIn.tap(down.findViewById(R.id.tvSearch));
        // Searching for the first row's exact device id leaves one row.
        assertEquals(1, free.getItemCount());
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity screen, int list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter();
    }

    private static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        // Returns null when the id is not on this screen.
        return view == null ? null : view.getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent open) {
        try {
            return (Class<Activity>) Class.forName(open.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Rethrown as AssertionError so a bad class name fails the test instead of forcing a
            // checked exception on callers.
            throw new AssertionError(e);
        }
    }
}
